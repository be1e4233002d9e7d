/*
 * Shows one kasbon record read-only: its fields, its itemised request and realisation lines, both
 * approval histories and any additional info. onViewCreated binds the view, builds the five
 * adapters, attaches them to their lists, then starts fetchKasbon with the navigation id and
 * observes kasbonResource. The observer switches the loading state and, on success, hands the
 * record to provideData, which fills the adapters and text views. Tapping a request or realisation
 * line opens a detail dialog. binding is null once the view is gone, so every access goes through
 * safe calls.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentDetailRiwayatKasbonBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanKasbonDialog
import com.ralranex.uangsaku.ui.dialog.DetailRincianRealisasiKasbonDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian.RincianRealisasiKasbonAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail.DetailPengajuanKasbonViewModel
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail.RincianPengajuanKasbonAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailRiwayatKasbonFragment : BaseFragment(),
    RincianPengajuanKasbonAdapter.OnItemClickListener,
    RincianRealisasiKasbonAdapter.OnItemClickListener {

    /**
     * Koin scopes this view model to the fragment; it runs the fetch and exposes kasbonResource,
     * the only data source for this screen.
     */
    private val viewModel: DetailPengajuanKasbonViewModel by viewModel()
    private val args by navArgs<DetailRiwayatKasbonFragmentArgs>()

    /**
     * Nullable so onDestroyView can release the view; callbacks that arrive while it is null
     * simply do nothing.
     */
    private var binding: FragmentDetailRiwayatKasbonBinding? = null
    /**
     * Each lateinit adapter is created in onViewCreated before the observer is registered, so
     * provideData never sees one uninitialised.
     */
    private lateinit var rincianPengajuanKasbonAdapter: RincianPengajuanKasbonAdapter
    private lateinit var rincianRealisasiKasbonAdapter: RincianRealisasiKasbonAdapter
    private lateinit var approvalPengajuanAdapter: ApprovalAdapter
    private lateinit var approvalRealisasiAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detail_riwayat_kasbon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDetailRiwayatKasbonBinding.bind(view)

        rincianPengajuanKasbonAdapter = RincianPengajuanKasbonAdapter()
        rincianRealisasiKasbonAdapter = RincianRealisasiKasbonAdapter(false, true)
        approvalPengajuanAdapter = ApprovalAdapter()
        approvalRealisasiAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()

        // The fragment is the listener for both lists, so taps route to onItemClicked and
        // onClicked below.
        rincianRealisasiKasbonAdapter.setOnClickListener(this)
        rincianPengajuanKasbonAdapter.setOnItemClickListener(this)

        binding?.apply {
            rvRincianPengajuan.layoutManager = LinearLayoutManager(rvRincianPengajuan.context)
            rvRincianPengajuan.adapter = rincianPengajuanKasbonAdapter
            rvRincianRealisasi.layoutManager = LinearLayoutManager(rvRincianRealisasi.context)
            rvRincianRealisasi.adapter = rincianRealisasiKasbonAdapter
            rvApprovalPengajuan.layoutManager = LinearLayoutManager(rvApprovalPengajuan.context)
            rvApprovalPengajuan.adapter = approvalPengajuanAdapter
            rvApprovalRealisasi.layoutManager = LinearLayoutManager(rvApprovalRealisasi.context)
            rvApprovalRealisasi.adapter = approvalRealisasiAdapter
            rvAdditionalInfo.layoutManager = LinearLayoutManager(rvAdditionalInfo.context)
            rvAdditionalInfo.adapter = additionalInfoAdapter

            // Toggling only changes what the adapter shows of the history it already holds;
            // nothing is fetched again.
            switchHistoryCatatanPengajuan.setOnCheckedChangeListener { _, isChecked ->
                approvalPengajuanAdapter.setShowAll(isChecked)
            }
            switchHistoryCatatanLaporan.setOnCheckedChangeListener { _, isChecked ->
                approvalRealisasiAdapter.setShowAll(isChecked)
            }
        }

        val id = args.id
        // lifecycleScope follows the fragment, not its view, so this job is cancelled only when
        // the fragment is destroyed; the result arrives through kasbonResource rather than a
        // return value.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.fetchKasbon(id)
        }

        // viewLifecycleOwner stops delivery when the view is destroyed; because LiveData replays
        // its latest value on registration, a result set before this line is still shown.
        viewModel.kasbonResource.observe(viewLifecycleOwner, observerKasbon)
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    /**
     * A SUCCESS with null data only hides the spinner, and an ERROR with no message only hides it
     * as well.
     */
    private val observerKasbon = Observer<Resource<Kasbon>> {
        when (it.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                it.data?.let { kasbon -> provideData(kasbon) }
            }
            Status.ERROR -> {
                showLoading(false)
                it.message?.let { msg -> showMessage(msg) }
            }
        }
    }

    /**
     * A null list leaves its adapter with its earlier contents, which is empty on the first load;
     * for example, a null rincianRealisasi keeps the realisation list unchanged.
     */
    private fun provideData(kasbon: Kasbon) {
        kasbon.catatanApprovalPengajuan?.let { approvalPengajuanAdapter.setDataApproval(it) }
        kasbon.catatanApprovalRealisasi?.let { approvalRealisasiAdapter.setDataApproval(it) }
        kasbon.rincianPengajuan?.let { rincianPengajuanKasbonAdapter.setData(it) }
        kasbon.rincianRealisasi?.let { rincianRealisasiKasbonAdapter.setData(it) }

        binding?.apply {
            tvNomorPengajuan.text = kasbon.nomorPengajuan
            tvTglPengajuan.text = DateHelper.formatDateMin(kasbon.tglPengajuan)
            // A null tglPencairan yields null text, so the field shows empty instead of a
            // formatted date.
            tvTglPencairan.text = kasbon.tglPencairan?.let { DateHelper.formatDateMin(it) }
            tvKategoriPengajuan.text = kasbon.namaKategoriPengajuan
            tvTujuan.text = kasbon.tujuan
            tvTempatTujuan.text = kasbon.tempatTujuan
            // The format string receives the department name first and the branch name second.
            tvDeptDanCabang.text = getString(R.string.format_departemen_cabang, kasbon.namaDepartment, kasbon.namaCabang)
            tvTglMulai.text = DateHelper.formatDateMin(kasbon.tglMulai)
            tvTglSelesai.text = DateHelper.formatDateMin(kasbon.tglSelesai)
            tvAgenda.text = kasbon.agenda
            tvCatatan.text = kasbon.catatan
            // The count and the chips both come from pelaksana; three names give "3" and three
            // chips.
            tvJmlTim.text = kasbon.pelaksana.size.toString()
            // Adds one chip per name. The group is cleared first, so a second delivery adds none twice.
            chipsPelaksana.removeAllViews()
            kasbon.pelaksana.forEach {
                val chip = Chip(requireContext())
                chip.text = it
                chipsPelaksana.addView(chip)
            }
            // A null additionalInfo leaves the section as it is; an empty list hides both the
            // heading and the list; a non-empty list only fills the adapter and sets no
            // visibility.
            kasbon.additionalInfo?.let {
                if (it.isEmpty()) {
                    tvAdditionalInfo.visibility = View.GONE
                    rvAdditionalInfo.visibility = View.GONE
                } else {
                    additionalInfoAdapter.setData(it)
                }
            }
            // Runs after setDataApproval above, so it checks the history just loaded. A later load
            // with history shows a switch hidden by an earlier one.
            switchHistoryCatatanPengajuan.visibility =
                if (approvalPengajuanAdapter.isEmptyHistory()) View.GONE else View.VISIBLE
            // Same rule as the line above, applied to the realisation history switch.
            switchHistoryCatatanLaporan.visibility =
                if (approvalRealisasiAdapter.isEmptyHistory()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The progress bar and the content container are always opposite, so the content is hidden
     * while loading.
     */
    private fun showLoading(state: Boolean) {
        if (state) {
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.container?.visibility = View.GONE
        } else {
            binding?.progressBar?.visibility = View.GONE
            binding?.container?.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog is hosted by childFragmentManager, so its lifetime is bound to this fragment;
     * both dialogs share the tag "detail".
     */
    override fun onItemClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon) {
        val dialog = DetailRincianPengajuanKasbonDialog.getInstance(rincianPengajuanKasbon)

        dialog.show(childFragmentManager, "detail")
    }

    /**
     * Same as onItemClicked, but for a realisation line, using its own dialog type.
     */
    override fun onClicked(position: Int, rincianRealisasiKasbon: RincianRealisasiKasbon) {
        val dialog = DetailRincianRealisasiKasbonDialog.getInstance(rincianRealisasiKasbon)

        dialog.show(childFragmentManager, "detail")
    }

    companion object {
        const val EXTRA_ID = "extra_id"
    }
}
