/*
 * Shows one reimbursement submission to an approver and lets them reject or approve it with a
 * note. onViewCreated reads the navigation arguments, starts the load in the view model, sets up
 * the three list adapters and the collapsible detail card, and connects the two action buttons to
 * a CatatanDialog. observerReimburse passes loaded data to provideData, which fills the views and
 * shows the action buttons only for the approval step that is currently active. When the dialog
 * returns a note, onSendClicked submits the action, and observerAction reports the result and
 * leaves the screen on success. The binding exists only between onViewCreated and onDestroyView,
 * so every view access goes through a null-safe call.
 */
package com.ralranex.uangsaku.ui.approval.reimburse

import android.os.Bundle
import android.text.TextUtils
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
import com.ralranex.uangsaku.databinding.FragmentDetailApprovalReimburseBinding
import com.ralranex.uangsaku.model.ActionReimburseApproval
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.CatatanDialog
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian.RincianRealisasiReimburseAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both listener interfaces so the note dialog and the rincian list adapter can call
 * back into this fragment.
 */
class DetailApprovalReimburseFragment : BaseFragment(), CatatanDialog.OnSendClickListener,
    RincianRealisasiReimburseAdapter.OnItemClickListener {

    private val viewModel: DetailApprovalReimburseViewModel by viewModel()
    private val args: DetailApprovalReimburseFragmentArgs by navArgs()

    private var binding: FragmentDetailApprovalReimburseBinding? = null

    private lateinit var rincianRealisasiReimburseAdapter: RincianRealisasiReimburseAdapter
    private lateinit var approvalAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter

    private lateinit var catatanDialog: CatatanDialog

    /**
     * Copied from the navigation arguments in onViewCreated and read again in onSendClicked.
     */
    private var idReimburse: Int? = null
    private var idApproval: Int? = null
    /**
     * Set by whichever action button was pressed before the dialog opens, and sent as the action
     * in onSendClicked; it stays empty until a button is pressed.
     */
    private var status: String = ""

    companion object {
        const val EXTRA_ID = "extra_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_detail_approval_reimburse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDetailApprovalReimburseBinding.bind(view)

        rincianRealisasiReimburseAdapter = RincianRealisasiReimburseAdapter()
        rincianRealisasiReimburseAdapter.setOnItemClickListener(this)

        approvalAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()

        idReimburse = args.idPengajuan

        // The load is requested only when an id is present, and before the LiveData below is
        // observed.
        if (idReimburse != null) {
            viewModel.setReimburse(idReimburse!!)
        }

        idApproval = args.idApproval

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // provideData is not driven after binding is cleared.
        viewModel.reimburse.observe(viewLifecycleOwner, observerReimburse)
        binding?.rvRincianRealisasi?.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = rincianRealisasiReimburseAdapter
        }
        binding?.includeDetailPengajuan?.apply {
            rvAdditionalInfo.apply {
                layoutManager =
                    LinearLayoutManager(context)
                adapter = additionalInfoAdapter
            }
            rvDetailProgresApprovalPengajuan.apply {
                layoutManager =
                    LinearLayoutManager(context)
                adapter = approvalAdapter
            }
            // The switch controls whether the approval adapter shows every approval entry or a
            // reduced set.
            switchHistoryCatatanPengajuan.setOnCheckedChangeListener { buttonView, isChecked ->
                approvalAdapter.setShowAll(isChecked)
            }

            // This screen uses only the submission approval progress, so the report approval
            // title, list and switch are always hidden.
            tvRincianApprovalLaporan.visibility = View.GONE
            rvDetailProgresApprovalLaporan.visibility = View.GONE
            switchHistoryCatatanLaporan.visibility = View.GONE

            // Tapping the card toggles the extra section. Calling beginDelayedTransition before
            // the visibility change animates it. When expanded, the agenda shows in full; when
            // collapsed, it is limited to one line ending in an ellipsis.
            root.setOnClickListener {
                if (expandLayoutDetailPengajuanApproval.visibility == View.GONE) {
                    TransitionManager.beginDelayedTransition(root, AutoTransition())
                    expandLayoutDetailPengajuanApproval.visibility = View.VISIBLE
                    ibExpandDetailPengajuanApproval.setImageResource(R.drawable.ic_expandable_up)
                    tvAgenda.maxLines = Integer.MAX_VALUE
                    tvAgenda.ellipsize = null
                } else {
                    TransitionManager.beginDelayedTransition(root, AutoTransition())
                    expandLayoutDetailPengajuanApproval.visibility = View.GONE
                    ibExpandDetailPengajuanApproval.setImageResource(R.drawable.ic_expandable_down)
                    tvAgenda.maxLines = 1
                    tvAgenda.ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        // Both buttons set status first, because onSendClicked reads it later. Each press creates
        // a fresh dialog on the child fragment manager; the two buttons differ only in the status
        // value and the boolean passed to getInstance.
        binding?.btnTolak?.setOnClickListener {
            status = "tolak"
            catatanDialog = CatatanDialog.getInstance("Catatan Approval", true)
            catatanDialog.setOnSendClickListener(this)
            catatanDialog.show(childFragmentManager, "catatan")
        }
        binding?.btnSetuju?.setOnClickListener {
            status = "setuju"
            catatanDialog = CatatanDialog.getInstance("Catatan Approval", false)
            catatanDialog.setOnSendClickListener(this)
            catatanDialog.show(childFragmentManager, "catatan")
        }
    }

    /**
     * Returns early once the view is gone, so a late result does not touch released views.
     */
    private fun provideData(reimburse: Reimburse) {
        if (binding == null) return

        binding?.tvNomorPengajuan?.text = reimburse.nomorPengajuan
        binding?.tvTglPengajuan?.text = DateHelper.formatDate(reimburse.tglPengajuan)

        binding?.includeDetailPengajuan?.apply {
            tvNamaPegawai.text = reimburse.namaPegawai
            tvTujuanPerjalanan.text = reimburse.tujuan
            tvTempatTujuan.text = reimburse.tempatTujuan
            tvDepartemenCabang.text =
                getString(
                    R.string.format_departemen_cabang,
                    reimburse.namaDepartment,
                    reimburse.namaCabang
                )
            tvTglMulai.text = DateHelper.formatDateMin(
                reimburse.tglMulai
            )
            tvTglSelesai.text = DateHelper.formatDateMin(
                reimburse.tglSelesai
            )

            // Without a disbursement date, only the heading is hidden; the value view is left as
            // it is.
            if (reimburse.tglPencairan != null) {
                binding?.tvTglPencairan?.text = reimburse.tglPencairan?.let { it1 ->
                    DateHelper.formatDate(
                        it1
                    )
                }
            } else {
                binding?.tvJudulTglPencairan?.visibility = View.GONE
            }
            tvAgenda.text = reimburse.agenda
            tvCatatan.text = reimburse.catatan
            // The team count is the number of pelaksana names, and each name gets its own Chip.
            tvJmlTim.text = reimburse.pelaksana.size.toString()

            for (p in reimburse.pelaksana) {
                val chip = Chip(requireContext())
                chip.text = p
                chipGroupNamaPelaksana.addView(chip)
            }

            // A null list leaves this section as laid out. An empty list hides the title, list and
            // switch. Otherwise the adapter is filled, and the switch is hidden when the adapter
            // reports no history.
            if (reimburse.catatanApproval != null) {
                if (reimburse.catatanApproval!!.isEmpty()) {
                    tvRincianApprovalPengajuan.visibility = View.GONE
                    rvDetailProgresApprovalPengajuan.visibility = View.GONE
                    switchHistoryCatatanPengajuan.visibility = View.GONE
                } else {
                    approvalAdapter.setDataApproval(reimburse.catatanApproval!!)
                    if (approvalAdapter.isEmptyHistory()) {
                        switchHistoryCatatanPengajuan.visibility = View.GONE
                    }

                }
            }

            // Follows the same rule: null leaves the views unchanged, empty hides them, and
            // anything else fills the adapter.
            if (reimburse.additionalInfo != null) {
                if (reimburse.additionalInfo!!.isEmpty()) {
                    tvAdditionalInfo.visibility = View.GONE
                    rvAdditionalInfo.visibility = View.GONE
                } else {
                    additionalInfoAdapter.setData(reimburse.additionalInfo!!)
                }
            }
        }

        binding?.tvTotalRealisasi?.text = RupiahFormatter.format(reimburse.nominalRealisasi)

        // A null rincian list leaves the adapter with whatever data it already holds.
        if (reimburse.rincianRealisasi != null) {
            rincianRealisasiReimburseAdapter.setData(reimburse.rincianRealisasi!!)
        }

        // Only the approver whose step is active may act. For example, active 5 with idApproval 5
        // shows both buttons, while active 4 with idApproval 5 hides them.
        if (reimburse.approvalFlow.active == idApproval) {
            binding?.btnTolak?.visibility = View.VISIBLE
            binding?.btnSetuju?.visibility = View.VISIBLE
        } else {
            binding?.btnTolak?.visibility = View.GONE
            binding?.btnSetuju?.visibility = View.GONE
        }
    }

    /**
     * The binding is cleared before calling super, so any null-safe view access that runs later
     * does nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * LOADING hides the content behind the progress bar. SUCCESS restores the content and renders
     * the data if there is any, so null data just leaves the content unchanged. ERROR restores the
     * content and shows the message when one is present.
     */
    private val observerReimburse: Observer<Resource<Reimburse>> = Observer {
        when (it.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                it.data?.let { data -> provideData(data) }
            }
            Status.ERROR -> {
                showLoading(false)
                it.message?.let { msg -> showMessage(msg) }
            }
        }
    }

    /**
     * On success, the returned string is shown as a message and the fragment goes back through the
     * activity, closing this detail screen.
     */
    private val observerAction: Observer<Resource<String>> = Observer {
        when (it.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                it.data?.let { data -> showMessage(data) }
                activity?.onBackPressed()
            }
            Status.ERROR -> {
                showLoading(false)
                it.message?.let { msg -> showMessage(msg) }
            }
        }
    }

    /**
     * The progress bar and the content container are always shown one at a time: whenever one is
     * visible, the other is gone.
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
     * Builds the action from the reimbursement id, the status chosen by the pressed button and the
     * note. Nothing is sent when either id is null. Each send observes the new LiveData returned
     * by the view model, and observerAction handles the result.
     */
    override fun onSendClicked(catatan: String) {
        val approval = idReimburse?.let { ActionReimburseApproval(it, status, catatan) }
        if (approval != null) {
            if (idApproval != null) {
                viewModel.setActionReimburseByApproval(idApproval!!, approval).observe(
                    viewLifecycleOwner,
                    observerAction
                )
            }
        }
    }

    /**
     * Opens a detail dialog showing the rincian item that was tapped.
     */
    override fun onClicked(position: Int, rincianRealisasiReimburse: RincianRealisasiReimburse) {
        DetailRincianPengajuanDialog.getInstance(rincianRealisasiReimburse).show(
            childFragmentManager,
            "rincian"
        )
    }
}
