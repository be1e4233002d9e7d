/*
 * Shows one Kasbon record, loaded by the id passed in the navigation arguments, and lets the user
 * send an approval action on it with a note. onViewCreated builds the list adapters and starts the
 * load through the view model. observerKasbon switches the loading state and hands the loaded
 * Kasbon to provideData, which fills the views, hides empty sections and sets tipe and the
 * visibility of the two buttons. btnTolak and btnSetuju store status and open a CatatanDialog,
 * whose send callback, onSendClicked, builds an ActionKasbonApproval from idKasbon, status, the
 * note and tipe. status and tipe are shared fields that are written by clicks and by provideData,
 * and read only when the note is sent.
 */
package com.ralranex.uangsaku.ui.approval.kasbon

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
import com.ralranex.uangsaku.databinding.FragmentDetailApprovalKasbonBinding
import com.ralranex.uangsaku.model.ActionKasbonApproval
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.CatatanDialog
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanKasbonDialog
import com.ralranex.uangsaku.ui.dialog.DetailRincianRealisasiKasbonDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.history.RiwayatKasbonAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian.RincianRealisasiKasbonAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailApprovalKasbonFragment : BaseFragment(),
    CatatanDialog.OnSendClickListener, RiwayatKasbonAdapter.OnItemClickListener,
    RincianRealisasiKasbonAdapter.OnItemClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every use goes through binding?.let, so
     * an observer callback that arrives after the view is destroyed changes nothing.
     */
    private var binding: FragmentDetailApprovalKasbonBinding? = null
    private val viewModel: DetailApprovalKasbonViewModel by viewModel()
    private val args: DetailApprovalKasbonFragmentArgs by navArgs()

    /**
     * A new dialog is created and assigned on each button click, so this always refers to the
     * dialog opened most recently.
     */
    private lateinit var catatanDialog: CatatanDialog

    private lateinit var rincianPengajuanKasbonAdapter: RiwayatKasbonAdapter
    private lateinit var rincianRealisasiKasbonAdapter: RincianRealisasiKasbonAdapter
    private lateinit var approvalPengajuanKasbonAdapter: ApprovalAdapter
    private lateinit var approvalLaporanKasbonAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter

    /**
     * idKasbon and idApproval are copied from the arguments. status is set by the button clicks
     * and tipe by provideData. Until data loads, tipe keeps its initial empty value.
     */
    private var idKasbon: Int? = null
    private var idApproval: Int? = null
    private var status = ""
    private var tipe = ""

    /**
     * Only inflates the layout. The binding is created from the returned view in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_detail_approval_kasbon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDetailApprovalKasbonBinding.bind(view)

        rincianPengajuanKasbonAdapter = RiwayatKasbonAdapter()
        rincianRealisasiKasbonAdapter = RincianRealisasiKasbonAdapter(true, true)
        approvalPengajuanKasbonAdapter = ApprovalAdapter()
        approvalLaporanKasbonAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()

        // The fragment is the click listener for both adapters. The matching onClicked overload is
        // picked by the parameter type.
        rincianPengajuanKasbonAdapter.setOnItemClickListener(this)
        rincianRealisasiKasbonAdapter.setOnItemClickListener(this)

        // The load starts here. Its result comes through observerKasbon, which is registered with
        // viewLifecycleOwner so it stops when the view is destroyed.
        idKasbon = args.idPengajuan
        idKasbon?.let {
            viewModel.setKasbon(it)
        }
        idApproval = args.idApproval
        viewModel.kasbon.observe(viewLifecycleOwner, observerKasbon)

        binding?.let { fragmentApproval ->
            with(fragmentApproval.rvRincianPengajuan) {
                layoutManager = LinearLayoutManager(context)
                adapter = rincianPengajuanKasbonAdapter
            }
            with(fragmentApproval.rvRincianRealisasi) {
                layoutManager = LinearLayoutManager(context)
                adapter = rincianRealisasiKasbonAdapter
            }
            with(fragmentApproval.includeDetailPengajuan) {
                rvDetailProgresApprovalPengajuan.layoutManager =
                    LinearLayoutManager(rvDetailProgresApprovalPengajuan.context)
                rvDetailProgresApprovalPengajuan.adapter = approvalPengajuanKasbonAdapter
                rvDetailProgresApprovalLaporan.layoutManager =
                    LinearLayoutManager(rvDetailProgresApprovalLaporan.context)
                rvDetailProgresApprovalLaporan.adapter = approvalLaporanKasbonAdapter
                rvAdditionalInfo.layoutManager =
                    LinearLayoutManager(rvAdditionalInfo.context)
                rvAdditionalInfo.adapter = additionalInfoAdapter

                // Each switch passes its checked state to setShowAll on the adapter of the same
                // section.
                switchHistoryCatatanPengajuan.setOnCheckedChangeListener { _, isChecked ->
                    approvalPengajuanKasbonAdapter.setShowAll(isChecked)
                }
                switchHistoryCatatanLaporan.setOnCheckedChangeListener { _, isChecked ->
                    approvalLaporanKasbonAdapter.setShowAll(isChecked)
                }
                // Tapping the included card toggles the expandable section. beginDelayedTransition
                // runs before the visibility change so the change is animated. When expanded, the
                // agenda has no line limit; when collapsed, it is one line, cut off with an
                // ellipsis at the end.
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
            with(fragmentApproval) {
                // status is stored before the dialog opens because onSendClicked reads it later.
                // The two buttons differ only in this value and in the boolean passed to
                // getInstance, which is true here and false for btnSetuju.
                btnTolak.setOnClickListener {
                    status = "tolak"
                    catatanDialog = CatatanDialog.getInstance("Catatan Approval", true)
                    catatanDialog.setOnSendClickListener(this@DetailApprovalKasbonFragment)
                    catatanDialog.show(childFragmentManager, "catatan")
                }
                btnSetuju.setOnClickListener {
                    status = "setuju"
                    catatanDialog = CatatanDialog.getInstance("Catatan Approval", false)
                    catatanDialog.setOnSendClickListener(this@DetailApprovalKasbonFragment)
                    catatanDialog.show(childFragmentManager, "catatan")
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released before super.onDestroyView(), so it does not keep views that are
        // being torn down.
        binding = null
        super.onDestroyView()
    }

    /**
     * Fills every section from one Kasbon. Sections are only ever hidden here, never made visible
     * again, so it expects a freshly created view.
     */
    private fun provideData(data: Kasbon) {
        binding?.let { fragmentApproval ->
            with(fragmentApproval) {
                tvNomorPengajuan.text = data.nomorPengajuan
                tvTglPengajuan.text = DateHelper.formatDate(data.tglPengajuan)
                // A statusPencairan of 1 shows the disbursement date. If statusPencairan is 1 and
                // tglPencairan is null, the text becomes empty. Any other value hides both the
                // label and the date.
                if (data.statusPencairan == 1) {
                    tvTglPencairan.text = data.tglPencairan?.let { DateHelper.formatDate(it) }
                } else {
                    tvJudulTglPencairan.visibility = View.GONE
                    tvTglPencairan.visibility = View.GONE
                }
                with(includeDetailPengajuan) {
                    tvNamaPegawai.text = data.namaPegawai
                    tvTujuanPerjalanan.text = data.tujuan
                    tvTempatTujuan.text = data.tempatTujuan
                    tvDepartemenCabang.text =
                        getString(
                            R.string.format_departemen_cabang,
                            data.namaDepartment,
                            data.namaCabang
                        )
                    tvTglMulai.text = DateHelper.formatDateMin(data.tglMulai)
                    tvTglSelesai.text = DateHelper.formatDateMin(data.tglSelesai)
                    tvAgenda.text = data.agenda
                    tvCatatan.text = data.catatan
                    tvJmlTim.text = data.pelaksana.size.toString()
                    // The chips are cleared first, so calling this again does not duplicate the
                    // names.
                    chipGroupNamaPelaksana.removeAllViews()
                    data.pelaksana.forEach { namaPelaksana ->
                        val chip = Chip(requireContext())
                        chip.text = namaPelaksana
                        chipGroupNamaPelaksana.addView(chip)
                    }
                    // A null list leaves the section as it is, an empty list hides it, and a
                    // non-empty list is sent to the adapter.
                    data.additionalInfo?.let { listAdditionalInfo ->
                        if (listAdditionalInfo.isEmpty()) {
                            tvAdditionalInfo.visibility = View.GONE
                            rvAdditionalInfo.visibility = View.GONE
                        } else {
                            additionalInfoAdapter.setData(listAdditionalInfo)
                        }
                    }
                    data.catatanApprovalPengajuan?.let { listApprovalPengajuan ->
                        if (listApprovalPengajuan.isEmpty()) {
                            tvRincianApprovalPengajuan.visibility = View.GONE
                            rvDetailProgresApprovalPengajuan.visibility = View.GONE
                            switchHistoryCatatanPengajuan.visibility = View.GONE
                        } else {
                            approvalPengajuanKasbonAdapter.setDataApproval(listApprovalPengajuan)
                            // Even when entries exist, the history switch is hidden if the adapter
                            // reports no history.
                            if (approvalPengajuanKasbonAdapter.isEmptyHistory()) {
                                switchHistoryCatatanPengajuan.visibility = View.GONE
                            }
                        }
                    }
                    data.catatanApprovalRealisasi?.let { listApprovalLaporan ->
                        if (listApprovalLaporan.isEmpty()) {
                            tvRincianApprovalLaporan.visibility = View.GONE
                            rvDetailProgresApprovalLaporan.visibility = View.GONE
                            switchHistoryCatatanLaporan.visibility = View.GONE
                        } else {
                            approvalLaporanKasbonAdapter.setDataApproval(listApprovalLaporan)
                            if (approvalLaporanKasbonAdapter.isEmptyHistory()) {
                                switchHistoryCatatanLaporan.visibility = View.GONE
                            }
                        }
                    }
                }
                tvTotalPengajuan.text = RupiahFormatter.format(data.nominalPencairan)
                // The check is an exact comparison with 0.0. A total of exactly zero hides the
                // amount and its title, while any other value, negative ones included, is
                // formatted.
                if (data.nominalRealisasi != 0.0) {
                    tvTotalRealisasi.text = RupiahFormatter.format(data.nominalRealisasi)
                } else {
                    tvTotalRealisasi.visibility = View.GONE
                    tvTotalRealisasiTitle.visibility = View.GONE
                }
                data.rincianPengajuan?.let { rincianPengajuanKasbonAdapter.setData(it) }
                data.rincianRealisasi?.let { rincianRealisasiKasbonAdapter.setData(it) }
                // tipe follows statusPencairan. For example, 1 gives "laporan". A value of 0 gives
                // "pengajuan" and also hides the realisation list.
                if (data.statusPencairan != 1) {
                    tipe = "pengajuan"
                    tvRincianRealisasi.visibility = View.GONE
                    rvRincianRealisasi.visibility = View.GONE
                } else {
                    tipe = "laporan"
                }
                // The action buttons show only when approvalFlow.active equals idApproval, for
                // example active 3 with idApproval 3. A null approvalFlow gives null, which
                // matches only when idApproval is null too.
                if (data.approvalFlow?.active == idApproval) {
                    btnTolak.visibility = View.VISIBLE
                    btnSetuju.visibility = View.VISIBLE
                } else {
                    btnTolak.visibility = View.GONE
                    btnSetuju.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows either the progress bar or the content container, never both.
     */
    private fun showLoading(state: Boolean) {
        binding?.let {
            if (state) {
                it.progressBar.visibility = View.VISIBLE
                it.container.visibility = View.GONE
            } else {
                it.progressBar.visibility = View.GONE
                it.container.visibility = View.VISIBLE
            }
        }
    }

    override fun onSendClicked(catatan: String) {
        // Nothing is sent, and no message is shown, unless both idKasbon and idApproval are set.
        // Each send observes a new LiveData returned by the view model.
        idKasbon?.let {
            val actionKasbon = ActionKasbonApproval(it, status, catatan, tipe)
            idApproval?.let { idApproval ->
                viewModel.setActionKasbonByApproval(idApproval, actionKasbon)
                    .observe(viewLifecycleOwner, observerAction)
            }
        }
    }

    /**
     * LOADING hides the content and SUCCESS shows the record. ERROR shows the message if there is
     * one, and any other status is ignored.
     */
    private val observerKasbon = Observer<Resource<Kasbon>> {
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
            else -> {}
        }
    }

    /**
     * On success, the returned text is shown and the screen is left through onBackPressed. On
     * error, the user stays on the screen and can send again.
     */
    private val observerAction = Observer<Resource<String>> { res ->
        when (res.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                res.data?.let { showMessage(it) }
                activity?.onBackPressed()
            }
            Status.ERROR -> {
                showLoading(false)
                res.message?.let { showMessage(it) }
            }
            else -> {}
        }
    }

    /**
     * Comes from the realisation adapter and opens a detail dialog for the tapped row. Both
     * overloads use the same "detail" tag.
     */
    override fun onClicked(position: Int, rincianRealisasiKasbon: RincianRealisasiKasbon) {
        DetailRincianRealisasiKasbonDialog.getInstance(rincianRealisasiKasbon)
            .show(childFragmentManager, "detail")
    }

    /**
     * Comes from the request-detail adapter and opens the matching detail dialog.
     */
    override fun onClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon) {
        DetailRincianPengajuanKasbonDialog.getInstance(rincianPengajuanKasbon)
            .show(childFragmentManager, "detail")
    }

    companion object {
        const val EXTRA_ID = "extra_id"
    }
}
