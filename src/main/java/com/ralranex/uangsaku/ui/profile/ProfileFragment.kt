/*
 * Shows the signed-in employee's profile loaded through ProfileViewModel. onViewCreated binds the
 * layout, observes the profile LiveData with profileObserver, and wires two buttons that go to the
 * update-profile and change-password screens. The observer switches between the progress bar and
 * the content, and on success hands the Pegawai to provideData, which writes each field into its
 * text view.
 */
package com.ralranex.uangsaku.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentProfileBinding
import com.ralranex.uangsaku.model.Pegawai
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment() {

    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Set in onViewCreated and cleared in onDestroyView. showLoading and provideData go through it
     * with ?., so they do nothing once the view is gone.
     */
    private var binding: FragmentProfileBinding? = null

    /**
     * Success with null data hides the progress bar but leaves the fields as they were. An error
     * shows the message converted with toString.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy for use inside this method, while the field serves the other
        // methods.
        val binding = FragmentProfileBinding.bind(view)
        this.binding = binding

        // Read again each time the view is created, so an update shows on return.
        viewModel.profile.observe(viewLifecycleOwner, profileObserver)

        binding.btnEditProfile.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavProfileToProfileUpdateFragment()
            )
        }

        binding.btnChangePassword.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionNavProfileToChangePasswordFragment()
            )
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun provideData(data: Pegawai) {
        binding?.apply {
            tvNama.text = data.nama
            tvUsername.text = data.username
            tvEmail.text = data.email
            tvNoTelp.text = data.noTelp
            // Birthplace and the date formatted by DateHelper.formatDate are put into one text by
            // the profil_format_ttl string.
            tvTtl.text = getString(
                R.string.profil_format_ttl, data.tempatLahir, DateHelper.formatDate(data.tglLahir)
            )
            tvAlamat.text = data.alamat
            tvJenisKelamin.text = data.jenisKelamin
            tvDepartment.text = data.department
            tvJabatan.text = data.jabatan
            tvCabang.text = data.cabang
        }
    }

    /**
     * Content and progress bar always get opposite visibility. true hides the content, false shows
     * it.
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
