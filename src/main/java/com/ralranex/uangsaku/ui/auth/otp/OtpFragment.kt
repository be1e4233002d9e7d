/*
 * Lets the user enter an emailed one-time code and either verify it or ask for a new one. The
 * email comes from the navigation arguments. When the code field reports completion, the code and
 * email go to the view model, whose LiveData result drives otpObserver. A successful check
 * navigates to the reset-password screen with the same email and code, while the resend button
 * feeds forgotPasswordObserver. Both observers toggle the progress bar and show errors as toasts.
 */
package com.ralranex.uangsaku.ui.auth.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentOtpBinding
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpFragment : BaseFragment() {

    private val viewModel: OtpViewModel by viewModel()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing while no view exists.
     */
    private var binding: FragmentOtpBinding? = null
    private val args: OtpFragmentArgs by navArgs()
    private var email: String? = null
    /**
     * Holds the last code entered, so the success branch of otpObserver can forward it; it stays 0
     * until the first completion.
     */
    private var otp: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOtpBinding.bind(view)

        email = args.email

        // toInt drops leading zeros, so a typed 0042 is sent as 42, and a non-numeric entry throws
        // NumberFormatException.
        binding?.otpView?.setOtpCompletionListener { otpCode ->
            otp = otpCode.toInt()

            email?.let { viewModel.verifyOTP(it, otp).observe(viewLifecycleOwner, otpObserver) }
        }

        binding?.btnKirimUlangOtp?.setOnClickListener {
            viewModel.forgotPassword(args.email).observe(viewLifecycleOwner, forgotPasswordObserver)
        }
    }

    private val otpObserver = Observer<Resource<String>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.ERROR -> {
                showLoading(false)
                // Clearing the field lets the user type a fresh code, which fires the completion
                // listener again.
                binding?.otpView?.text?.clear()
                showToast(resource.message.toString())

            }
            Status.SUCCESS -> {
                showLoading(false)
                val toResetPasswordFragment =
                    OtpFragmentDirections.actionOtpFragmentToResetPasswordFragment(
                        email.toString(),
                        otp
                    )
                if (view != null) {
                    view?.findNavController()?.navigate(toResetPasswordFragment)
                }
            }
        }
    }

    private val forgotPasswordObserver = Observer<Resource<String>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.ERROR -> {
                showLoading(false)
                showToast(resource.message.toString())

            }
            Status.SUCCESS -> {
                showLoading(false)
                showToast("Kode OTP Berhasil dikirimkan ulang")
            }
        }
    }

    private fun showLoading(state: Boolean) {
        if (state) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
