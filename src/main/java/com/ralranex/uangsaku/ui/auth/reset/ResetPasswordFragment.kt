/*
 * Sets a new password for the email and OTP received as navigation arguments. A click on the
 * button checks both fields and shows an error under each one that fails. Only when the two fields
 * match and are not empty does it observe the LiveData from resetPassword. On success a toast
 * confirms the change and the screen navigates back to login, and while loading the whole form is
 * hidden behind the progress bar.
 */
package com.ralranex.uangsaku.ui.auth.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentResetPasswordBinding
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseFragment() {

    private val viewModel: ResetPasswordViewModel by viewModel()
    private var binding: FragmentResetPasswordBinding? = null
    private val args: ResetPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentResetPasswordBinding.bind(view)

        binding?.btnReset?.setOnClickListener {
            val password = binding?.etPassword?.text.toString()
            val passwordConfirm = binding?.etPasswordConfirm?.text.toString()
            // Both errors are recomputed on every click, so an error fixed since the last try is
            // cleared.
            binding?.tilPassword?.error =
                if (password.isEmpty()) getString(R.string.password_kosong) else null
            // Emptiness is checked first. With password "abc" and an empty confirmation the
            // message is password_kosong, and with confirmation "abd" it is password_tidak_sama.
            binding?.tilPasswordConfirm?.error = when {
                passwordConfirm.isEmpty() -> getString(R.string.password_kosong)
                passwordConfirm != password -> getString(R.string.password_tidak_sama)
                else -> null
            }
            // Repeats the checks above without reading the error fields. When the password is not
            // empty and equals the confirmation, the confirmation is not empty either.
            if (password.isNotEmpty() && password == passwordConfirm) {
                viewModel.resetPassword(args.email, args.otp, password)
                    .observe(viewLifecycleOwner, resetPasswordObserver)
            }
        }
    }

    private val resetPasswordObserver = Observer<Resource<out String>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
            Status.SUCCESS -> {
                showLoading(false)
                showToast(getString(R.string.reset_password_berhasil))
                view?.findNavController()?.navigate(
                    ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment()
                )
            }
        }
    }

    /**
     * Hides the whole form container while loading and shows the progress bar in its place.
     */
    private fun showLoading(state: Boolean) {
        binding?.let {
            if (state) {
                it.container.visibility = View.GONE
                it.progressBar.visibility = View.VISIBLE
            } else {
                it.container.visibility = View.VISIBLE
                it.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
