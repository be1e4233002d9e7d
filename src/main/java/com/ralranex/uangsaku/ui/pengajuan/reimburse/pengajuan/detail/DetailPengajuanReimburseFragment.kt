/*
 * Shows one open reimbursement request, picked by the id in the navigation arguments.
 * onViewCreated wires three adapters (items, approval notes, extra info) and the expandable trip
 * section. It then asks the view model for the request and observes the result. observerReimburse
 * sends a successful result to provideData, which fills every view and hides the progress bar only
 * at the end. Tapping an item opens a detail dialog, and the edit button opens the form with the
 * same id.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentDetailPengajuanReimburseBinding
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian.RincianRealisasiReimburseAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail of one open reimbursement request: its trip, items, approval progress and notes. The
 * request can be edited from here while no approver has acted on it.
 */
class DetailPengajuanReimburseFragment : BaseFragment(),
    RincianRealisasiReimburseAdapter.OnItemClickListener {

    private val viewModel: DetailPengajuanReimburseViewModel by viewModel()
    /**
     * Generated from the navigation arguments. Its id selects the request here and is passed on to
     * the edit form.
     */
    private val args: DetailPengajuanReimburseFragmentArgs by navArgs()

    private lateinit var approvalAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter
    private lateinit var rincianRealisasiReimburseAdapter: RincianRealisasiReimburseAdapter
    private var _binding: FragmentDetailPengajuanReimburseBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_detail_pengajuan_reimburse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDetailPengajuanReimburseBinding.bind(view)

        approvalAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()
        rincianRealisasiReimburseAdapter = RincianRealisasiReimburseAdapter()
        // The item list reports taps through onClicked below.
        rincianRealisasiReimburseAdapter.setOnItemClickListener(this)

        binding?.apply {
            rvRincianReimburse.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rincianRealisasiReimburseAdapter
            }
            includePengajuanPerjalanan.apply {
                rvDetailProgresApproval.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = approvalAdapter
                }
                rvAdditionalInfo.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = additionalInfoAdapter
                }
                // The switch's state is handed straight to the approval adapter's setShowAll. The
                // switch is hidden later if the adapter has no history.
                switchShowAll.setOnCheckedChangeListener { _, isChecked ->
                    approvalAdapter.setShowAll(isChecked)
                }
                // Tapping anywhere on the trip card toggles its expandable section. For example,
                // GONE becomes VISIBLE with the up arrow, and a second tap brings back GONE and
                // the down arrow.
                root.setOnClickListener {
                    // Called before the visibility change so the change is animated. Calling it
                    // after would let the layout jump without a transition.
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
            btnEditPengajuan.setOnClickListener {
                // Opens the form with this request's id, so the form edits this request instead of
                // creating a new one.
                view.findNavController().navigate(
                    DetailPengajuanReimburseFragmentDirections
                        .actionDetailPengajuanReimburseFragmentToFormPengajuanReimburseFragment(args.id)
                )
            }
        }

        // Set on every new view, so coming back from the edit form loads the changed request.
        viewModel.setReimburse(args.id)
        // The observer is registered against the view lifecycle, so a recreated view gets a fresh
        // registration and stale views receive nothing.
        viewModel.reimburse.observe(viewLifecycleOwner, observerReimburse)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Fills every view from one Reimburse, then reveals the content. Every UI access is inside
     * binding?.apply, so nothing happens if the view is already gone.
     */
    private fun provideData(reimburse: Reimburse) {
        binding?.apply {
            tvNomorPengajuan.text = reimburse.nomorPengajuan
            tvTglPengajuan.text = DateHelper.formatDate(reimburse.tglPengajuan)
            tvKategoriPengajuan.text = reimburse.namaKategoriPengajuan
            chipJenisPencairan.text = reimburse.jenisPencairan
            tvTotalReimburse.text = RupiahFormatter.format(reimburse.nominalRealisasi)
            // A null item list leaves the adapter's current rows as they are.
            reimburse.rincianRealisasi?.let { rincianRealisasiReimburseAdapter.setData(it) }

            includePengajuanPerjalanan.apply {
                tvTujuanPerjalananReimburse.text = reimburse.tujuan
                tvTempatTujuanReimburse.text = reimburse.tempatTujuan
                tvDeptDanCabang.text = getString(R.string.format_departemen_cabang,
                    reimburse.namaDepartment, reimburse.namaCabang)
                tvTglMulai.text = DateHelper.formatDateMin(reimburse.tglMulai)
                tvTglSelesai.text = DateHelper.formatDateMin(reimburse.tglSelesai)
                tvAgendaReimburse.text = reimburse.agenda
                tvCatatanPengajuanReimburse.text = reimburse.catatan
                // The team count is the number of names in pelaksana. Each name then gets its own
                // Chip in the group.
                tvJmlTim.text = reimburse.pelaksana.size.toString()
                for (s in reimburse.pelaksana) {
                    val chip = Chip(requireContext())
                    chip.text = s
                    chipGroupNamaPelaksana.addView(chip)
                }

                // A null list changes nothing. An empty list hides both the title and the list.
                // Otherwise the values go to the adapter.
                reimburse.additionalInfo?.let {
                    if (it.isEmpty()) {
                        tvAdditionalInfo.visibility = View.GONE
                        rvAdditionalInfo.visibility = View.GONE
                    } else {
                        additionalInfoAdapter.setData(it)
                    }
                }

                reimburse.catatanApproval?.let { approvalAdapter.setDataApproval(it) }
                // Checked only after the approval notes are set, so the switch is hidden when the
                // adapter ends up with no history.
                if (approvalAdapter.isEmptyHistory()) switchShowAll.visibility = View.GONE

                // Share of the flow's roles that have approved: 1 of 3 gives 33.
                val progress = ((reimburse.approvalFlow.approved.size.toFloat() /
                        reimburse.approvalFlow.all.size) * 100).toInt()
                // An empty flow gives 0f/0, which is NaN, and NaN.toInt() is 0, so the bar shows
                // 0.
                progressBarApproval.progress = progress
                tvProgresBarApproval.text = getString(R.string.format_percent, progress)
                tvStatusProgresApproval.text = reimburse.statusApproval
            }

            // Editing is offered only while statusPengajuan is 0, as for kasbon.
            btnEditPengajuan.visibility =
                if (reimburse.statusPengajuan == 0) View.VISIBLE else View.GONE
        }
        // Hiding the progress bar here, after every field is set, keeps the half-filled container
        // out of sight.
        showLoading(false)
    }

    /**
     * A SUCCESS result with null data skips provideData, so the progress bar stays up. An error
     * hides the progress bar and shows the message only when one is present.
     */
    private val observerReimburse = Observer<Resource<Reimburse>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> resource.data?.let { provideData(it) }
            Status.ERROR -> {
                showLoading(false)
                resource.message?.let { showMessage(it) }
            }
        }
    }

    /**
     * The progress bar and the content container are always given opposite visibility.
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

    override fun onClicked(position: Int, rincianRealisasiReimburse: RincianRealisasiReimburse) {
        // The tapped item goes to the dialog's getInstance, and the dialog is shown in the child
        // fragment manager under the tag rincian.
        DetailRincianPengajuanDialog.getInstance(rincianRealisasiReimburse)
            .show(childFragmentManager, "rincian")
    }
}
