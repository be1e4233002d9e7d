/*
 * Collects an email for a password reset, asks the ViewModel to send the code, and on success
 * moves to the OTP screen with that email as its argument. A button click checks the field, then
 * observes the LiveData that forgotPassword returns, and the observer switches the button and
 * progress bar by status. The email is kept in a field because the observer reads it only when
 * SUCCESS arrives, after the click handler has returned.
 */
package com.ralranex.uangsaku.ui.auth.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentForgotPasswordBinding
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModel()
    private var binding: FragmentForgotPasswordBinding? = null
    private var email: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentForgotPasswordBinding.bind(view)

        binding?.btnKirim?.setOnClickListener {
            // Trimmed, so an input of only spaces counts as empty and gets the error below.
            email = binding?.etEmail?.text.toString().trim()
            val error = when {
                email.isEmpty() -> getString(R.string.lupa_password_email_kosong)
                else -> null
            }
            // Setting null clears an error left by an earlier click.
            binding?.tilEmail?.error = error
            if (error == null) {
                viewModel.forgotPassword(email).observe(viewLifecycleOwner, forgotPasswordObserver)
            }
        }
    }

    private val forgotPasswordObserver = Observer<Resource<String>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
            Status.SUCCESS -> {
                showLoading(false)
                val toOtpFragment =
                    ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToOtpFragment(email)
                view?.findNavController()?.navigate(toOtpFragment)
            }
        }
    }

    /**
     * Disables the button while a request runs, so a second tap cannot start another request
     * meanwhile.
     */
    private fun showLoading(state: Boolean) {
        binding?.btnKirim?.isEnabled = !state
        binding?.progressBar?.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
