/*
 * A form for setting a new password. Pressing update first checks both fields and shows errors on
 * their input layouts. When both match and are not empty, the fragment calls
 * ProfileViewModel.changePassword and observes the returned LiveData with changePasswordObserver.
 * A success shows the server's text and navigates up, while an error keeps the form open.
 */
package com.ralranex.uangsaku.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentChangePasswordBinding
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    private val viewModel: ProfileViewModel by viewModel()
    private var binding: FragmentChangePasswordBinding? = null

    /**
     * On success the server's message is shown and the screen closes itself.
     */
    private val changePasswordObserver = Observer<Resource<String>> { change ->
        when (change.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                showToast(change.data.toString())
                findNavController().navigateUp()
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(change.message.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy, so the click listener can use binding without ?.; the field is
        // kept for showLoading and onDestroyView.
        val binding = FragmentChangePasswordBinding.bind(view)
        this.binding = binding

        binding.btnUpdate.setOnClickListener {
            val password = binding.etPassword.text.toString()
            val passwordConfirm = binding.etPasswordConfirm.text.toString()
            // Both errors are reassigned on every press, so a null clears an error left from the
            // previous attempt.
            binding.tilPassword.error =
                if (password.isEmpty()) getString(R.string.password_kosong) else null
            // For example, "abc" and "abd" give the mismatch error and no request is sent, while
            // an empty confirmation gives the empty error instead.
            binding.tilPasswordConfirm.error = when {
                passwordConfirm.isEmpty() -> getString(R.string.password_kosong)
                passwordConfirm != password -> getString(R.string.password_tidak_sama)
                else -> null
            }
            // Each valid press calls changePassword again and observes the new LiveData with the
            // same observer instance.
            if (password.isNotEmpty() && password == passwordConfirm) {
                viewModel.changePassword(password)
                    .observe(viewLifecycleOwner, changePasswordObserver)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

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
}
