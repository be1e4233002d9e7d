/*
 * Loads one reimbursement by the id from the navigation arguments and shows its read-only detail.
 * That covers the header fields, payout details, the list of realised items, and an expandable
 * section with trip data, team members, additional info and approval notes. The ViewModel gets the
 * id first, and then its reimburse LiveData is observed. LOADING hides the content, and SUCCESS
 * passes the data to provideData, which fills every view and only then shows the content. The
 * fragment is also the click listener of the items adapter and opens a dialog for the tapped item.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.history

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentDetailRiwayatReimburseBinding
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail.DetailPengajuanReimburseViewModel
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian.RincianRealisasiReimburseAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Read-only detail of a finished reimbursement. It loads through the same ViewModel as the
 * request detail.
 */
class DetailRiwayatReimburseFragment : BaseFragment(),
    RincianRealisasiReimburseAdapter.OnItemClickListener {

    private val viewModel: DetailPengajuanReimburseViewModel by viewModel()
    private val args by navArgs<DetailRiwayatReimburseFragmentArgs>()

    /**
     * Created in onViewCreated, so each new view gets fresh adapters bound to its own
     * RecyclerViews.
     */
    private lateinit var approvalAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter
    private lateinit var rincianRealisasiReimburseAdapter: RincianRealisasiReimburseAdapter
    private var _binding: FragmentDetailRiwayatReimburseBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_detail_riwayat_reimburse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDetailRiwayatReimburseBinding.bind(view)

        approvalAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()
        rincianRealisasiReimburseAdapter = RincianRealisasiReimburseAdapter()
        // The fragment itself handles item taps through onClicked at the bottom.
        rincianRealisasiReimburseAdapter.setOnItemClickListener(this)

        binding?.apply {
            rvRincianReimburse.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rincianRealisasiReimburseAdapter
            }
            includeDetailRiwayat.apply {
                rvDetailProgresApproval.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = approvalAdapter
                }
                rvAdditionalInfo.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = additionalInfoAdapter
                }
                // The switch state goes straight to the approval adapter's show-all flag; the
                // switch is hidden when the adapter has no history.
                switchHistoryCatatanPengajuan.setOnCheckedChangeListener { _, isChecked ->
                    approvalAdapter.setShowAll(isChecked)
                }
                // Tapping anywhere on the included section toggles its expandable part.
                root.setOnClickListener {
                    // Called before the visibility change so that AutoTransition animates it; the
                    // arrow icon follows the new state and points up when expanded.
                    TransitionManager.beginDelayedTransition(root, AutoTransition())
                    if (expandLayoutDetailPengajuanReimburse.visibility == View.GONE) {
                        expandLayoutDetailPengajuanReimburse.visibility = View.VISIBLE
                        ibExpandDetailPengajuanReimburse.setImageResource(R.drawable.ic_expandable_up)
                    } else {
                        expandLayoutDetailPengajuanReimburse.visibility = View.GONE
                        ibExpandDetailPengajuanReimburse.setImageResource(R.drawable.ic_expandable_down)
                    }
                }
            }
        }

        // The ViewModel receives the id before its reimburse LiveData is observed, and results
        // stop reaching this fragment after onDestroyView.
        viewModel.setReimburse(args.id)
        viewModel.reimburse.observe(viewLifecycleOwner, observerReimburse)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Fills every view from one reimbursement and ends by showing the content, so the SUCCESS
     * branch needs no loading call of its own.
     */
    private fun provideData(reimburse: Reimburse) {
        binding?.apply {
            tvNomorPengajuan.text = reimburse.nomorPengajuan
            tvTglPengajuan.text = DateHelper.formatDate(reimburse.tglPengajuan)
            // The payout date and its heading show only once the request has been paid out.
            val tglPencairan = reimburse.tglPencairan
            // Read once into a local so the null check and the formatting use the same value.
            if (tglPencairan != null) {
                tvTglPencairan.text = DateHelper.formatDate(tglPencairan)
            } else {
                tvJudulTglPencairan.visibility = View.GONE
                tvTglPencairan.visibility = View.GONE
            }
            tvKategoriPengajuan.text = reimburse.namaKategoriPengajuan
            chipJenisPencairan.text = reimburse.jenisPencairan
            tvTotalReimburse.text = RupiahFormatter.format(reimburse.nominalRealisasi)
            // A null item list leaves the adapter as it is.
            reimburse.rincianRealisasi?.let { rincianRealisasiReimburseAdapter.setData(it) }

            includeDetailRiwayat.apply {
                tvTujuanPerjalanan.text = reimburse.tujuan
                tvTempatTujuan.text = reimburse.tempatTujuan
                // Department and branch are combined by the format_departemen_cabang string
                // resource.
                tvDepartemenCabang.text = getString(R.string.format_departemen_cabang,
                    reimburse.namaDepartment, reimburse.namaCabang)
                tvTglMulai.text = DateHelper.formatDateMin(reimburse.tglMulai)
                tvTglSelesai.text = DateHelper.formatDateMin(reimburse.tglSelesai)
                tvAgendaPerjalananReimburse.text = reimburse.agenda
                tvCatatanPengajuanReimburse.text = reimburse.catatan
                // The team size is the number of names in pelaksana, and each name becomes one
                // chip, in list order.
                tvJmlTim.text = reimburse.pelaksana.size.toString()
                for (s in reimburse.pelaksana) {
                    val chip = Chip(requireContext())
                    chip.text = s
                    chipGroupNamaPelaksana.addView(chip)
                }

                // An empty list hides the heading and the list; a null list changes neither.
                reimburse.additionalInfo?.let {
                    if (it.isEmpty()) {
                        tvAdditionalInfo.visibility = View.GONE
                        rvAdditionalInfo.visibility = View.GONE
                    } else {
                        additionalInfoAdapter.setData(it)
                    }
                }

                // isEmptyHistory is checked after setDataApproval so it sees the notes just set.
                // With no notes, the show-all switch has nothing to act on and is hidden.
                reimburse.catatanApproval?.let { approvalAdapter.setDataApproval(it) }
                if (approvalAdapter.isEmptyHistory()) {
                    switchHistoryCatatanPengajuan.visibility = View.GONE
                }
            }
        }
        showLoading(false)
    }

    private val observerReimburse = Observer<Resource<Reimburse>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> resource.data?.let { provideData(it) }
            // Only a non-null message is shown.
            Status.ERROR -> {
                showLoading(false)
                resource.message?.let { showMessage(it) }
            }
        }
    }

    /**
     * Loading swaps the content container for the progress bar; finishing swaps them back.
     */
    private fun showLoading(state: Boolean) {
        binding?.apply {
            if (state) {
                progressBar.visibility = View.VISIBLE
                container.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shown on childFragmentManager with the tag "rincian", so the dialog belongs to this
     * fragment; the position is not used.
     */
    override fun onClicked(position: Int, rincianRealisasiReimburse: RincianRealisasiReimburse) {
        DetailRincianPengajuanDialog.getInstance(rincianRealisasiReimburse)
            .show(childFragmentManager, "rincian")
    }
}
