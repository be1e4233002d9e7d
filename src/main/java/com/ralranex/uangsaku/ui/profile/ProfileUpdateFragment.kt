/*
 * Shows a form for editing the user's profile, filled from the view model's profile stream and
 * sent back through updateProfile on submit. Both observers map Resource states onto the same
 * loading toggle, so the form hides while a request is running. The view binding is stored on a
 * nullable field so that these callbacks can skip UI work once the view is gone. The birth date is
 * kept raw in tglLahir, apart from the text shown in the field.
 */
package com.ralranex.uangsaku.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentProfileUpdateBinding
import com.ralranex.uangsaku.model.Pegawai
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileUpdateFragment : BaseFragment() {
    /**
     * Raw birth date, set from the loaded profile or from the date picker; the field only shows
     * DateHelper.formatDate of it, and this raw value is what gets submitted.
     */
    var tglLahir: String? = null

    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Cleared in onDestroyView; observers and helpers read it with ?. so late results after the
     * view is destroyed touch no views.
     */
    private var binding: FragmentProfileUpdateBinding? = null
    
    /**
     * On success, fills the form only when data is non-null; on error, message.toString() shows
     * "null" if no message was given.
     */
    private val profileObserver = Observer<Resource<Pegawai>> { profile ->
        when (profile.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                profile.data?.let { provideData(it) }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(profile.message.toString())
            }
        }
    }
    
    /**
     * On success, confirms with a toast and leaves the screen.
     */
    private val updateProfileObserver = Observer<Resource<String>> { update ->
        when (update.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                showToast("Profil berhasil diupdate")
                activity?.onBackPressed()
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(update.message.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated in onCreateView and only bound here, so the binding exists from
        // this point on.
        val binding = FragmentProfileUpdateBinding.bind(view)
        this.binding = binding

        // The profile getter converts a new repository call on each read, so the profile is loaded
        // again every time this view is created.
        viewModel.profile.observe(viewLifecycleOwner, profileObserver)

        binding.etTglLahir.setOnClickListener {
            // The picker opens on the currently held date; its save callback updates both the raw
            // value and the formatted display.
            val datePicker = DatePickerFragment(tglLahir, null, null)
            datePicker.setOnClickListener(object : DatePickerFragment.OnClickListener {
                override fun onSaveClicked(date: String) {
                    tglLahir = date
                    binding.etTglLahir.setText(DateHelper.formatDate(date))
                }
            })
            datePicker.show(childFragmentManager, "edit")
        }

        binding.btnSubmit.setOnClickListener {
            validateForm()
        }
    }

    override fun onDestroyView() {
        // Dropped before super so nothing keeps the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    private fun provideData(data: Pegawai) {
        binding?.apply {
            etNama.setText(data.nama)
            etUsername.setText(data.username)
            etEmail.setText(data.email)
            etPhoneNumber.setText(data.noTelp)
            etTempatLahir.setText(data.tempatLahir)
            etTglLahir.setText(DateHelper.formatDate(data.tglLahir))
            etAlamat.setText(data.alamat)
        }
        // Stored after the fields are set so a later submit sends the loaded date unless the
        // picker changes it.
        tglLahir = data.tglLahir
    }

    private fun validateForm() {
        // Values are trimmed, so fields holding only spaces fail the emptiness check below.
        val nama = binding?.etNama?.text.toString().trim()
        val username = binding?.etUsername?.text.toString().trim()
        val email = binding?.etEmail?.text.toString().trim()
        val noTelp = binding?.etPhoneNumber?.text.toString().trim()
        val tempat = binding?.etTempatLahir?.text.toString().trim()
        val alamat = binding?.etAlamat?.text.toString().trim()

        // All six text fields and the birth date must be present, otherwise only a toast is shown
        // and nothing is sent.
        if (nama.isNotEmpty() && username.isNotEmpty() && email.isNotEmpty() && noTelp.isNotEmpty() && tempat.isNotEmpty() && alamat.isNotEmpty() && tglLahir != null) {
            val profile = Pegawai(
                0,
                nama,
                username,
                email,
                alamat,
                noTelp,
                tempat,
                tglLahir!!,
                "",
                "",
                "",
                "",
                listOf()
            )
            // Each valid submit starts its own update call, and its states are observed until the
            // view is destroyed.
            viewModel.updateProfile(profile).observe(viewLifecycleOwner, updateProfileObserver)
        } else {
            showToast("Form belum diisi lengkap")
        }
    }

    /**
     * Shows either the form container or the progress bar, never both at once.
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
}
