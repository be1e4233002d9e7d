/*
 * Signs the user in with email and password. On success it stores the session and the email, opens
 * the home activity and finishes the hosting activity. The email field offers the stored emails as
 * suggestions, and a link leads to the forgot-password screen. Each click on the login button
 * observes the LiveData that login returns with the shared loginObserver, which reads the email
 * field set by that click.
 */
package com.ralranex.uangsaku.ui.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentLoginBinding
import com.ralranex.uangsaku.model.Token
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.utils.HistoryLogin
import com.ralranex.uangsaku.utils.TokenPreference
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment() {

    private val viewModel: LoginViewModel by viewModel()
    private val tokenPreference: TokenPreference by inject()
    private val historyLogin: HistoryLogin by inject()
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding
    private var email: String = ""

    /**
     * On success the session and the email are stored, then the home screen replaces this one.
     */
    private val loginObserver = Observer<Resource<Token>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                resource.data?.let {
                    // Saved before navigating, because the home screen reads the stored user, for
                    // example to decide whether the approval card shows.
                    tokenPreference.saveToken(it.token, it.user)
                    // Stores the trimmed email that was sent, so the drop-down built in
                    // onViewCreated can offer it later.
                    historyLogin.saveHistoryLogin(email)
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToHomeActivity(afterLogin = true)
                    )
                    // Finishing the hosting activity after starting the home one takes the sign-in
                    // screens off the back stack, so Back from home does not return here.
                    requireActivity().finish()
                }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLoginBinding.bind(view)

        // The drop-down offers the emails of earlier successful logins.
        binding?.etEmail?.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                historyLogin.getHistoryLogin().toList()
            )
        )

        binding?.btnLogin?.setOnClickListener {
            // Only the email is trimmed; the password is sent exactly as typed.
            email = binding?.etEmail?.text.toString().trim()
            val password = binding?.etPassword?.text.toString()
            viewModel.login(email, password).observe(viewLifecycleOwner, loginObserver)
        }

        binding?.tvForgotPassword?.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment()
            )
        }
    }

    /**
     * Only the progress bar changes; the form stays visible and the button stays enabled while
     * loading.
     */
    private fun showLoading(state: Boolean) {
        binding?.progressBar?.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
