/*
 * Shows one kasbon and its realisation report, and lets the user fill in the report while the
 * kasbon is still editable. The id comes from the navigation arguments and is handed to the view
 * model, whose LiveData streams feed the observers here. The kasbon observer fills the screen, and
 * the resource observer supplies the cost categories used by the item dialog. The fragment keeps a
 * running realisation total that add, edit and delete adjust step by step, and refreshBiaya
 * redraws it with the difference. Sending the report and extending the end date each start a
 * view-model request whose LiveData is observed only while the view lives.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentFormLaporanKasbonBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.KategoriBiaya
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanKasbonDialog
import com.ralranex.uangsaku.ui.dialog.DetailRincianRealisasiKasbonDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian.RincianRealisasiKasbonAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian.RincianRealisasiKasbonDialog
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail.RincianPengajuanKasbonAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the click interfaces of both item adapters and of the date picker, so it receives
 * item taps and the picked date through the overrides at the bottom.
 */
class FormLaporanKasbonFragment : BaseFragment(), RincianRealisasiKasbonAdapter.OnItemClickListener,
    RincianPengajuanKasbonAdapter.OnItemClickListener, DatePickerFragment.OnClickListener{

    /**
     * The view model is obtained through Koin's viewModel delegate, so it outlives view recreation
     * within this fragment.
     */
    private val viewModel: FormLaporanKasbonViewModel by viewModel()
    private val args : FormLaporanKasbonFragmentArgs by navArgs()

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every UI access goes through
     * binding?.apply, so a late callback after the view is gone changes nothing on screen.
     */
    private var binding: FragmentFormLaporanKasbonBinding? = null
    private lateinit var rincianPengajuanKasbonAdapter : RincianPengajuanKasbonAdapter
    lateinit var rincianRealisasiKasbonAdapter : RincianRealisasiKasbonAdapter
    private lateinit var approvalPengajuanAdapter: ApprovalAdapter
    private lateinit var approvalRealisasiAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter
    /**
     * Starts empty in onViewCreated and fills only when observerResource gets SUCCESS. Item
     * dialogs opened before that receive the list as it is at that moment.
     */
    lateinit var kategoriBiaya : ArrayList<KategoriBiaya>
    private lateinit var datePicker: DatePickerFragment



    /**
     * The three amounts keep the rule nominalSelisih = nominalPengajuan - nominalRealisasi. For
     * example, 1,000,000 minus 750,000 gives 250,000, and spending more than the baseline gives a
     * negative difference.
     */
    private var nominalPengajuan : Double = 0.0
    var nominalRealisasi : Double = 0.0
    private var nominalSelisih : Double = 0.0

    /**
     * True lets a tap on a realisation item open the edit dialog. provideData sets it to false for
     * any non-zero statusPengajuan, and nothing here sets it back to true.
     */
    private var isForm : Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only inflates the layout; the binding is attached to the inflated view later, in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_form_laporan_kasbon, container, false)

    }

    companion object{
        const val  EXTRA_ID = "extra_id"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every adapter and the date picker are created before the observers are attached, because
        // observerKasbon and observerResource write into them.
        binding = FragmentFormLaporanKasbonBinding.bind(view)
        datePicker = DatePickerFragment(null, null, null)
        rincianPengajuanKasbonAdapter = RincianPengajuanKasbonAdapter()
        rincianRealisasiKasbonAdapter = RincianRealisasiKasbonAdapter(true, false)
        approvalPengajuanAdapter = ApprovalAdapter()
        approvalRealisasiAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()
        kategoriBiaya = arrayListOf()

        rincianRealisasiKasbonAdapter.setOnClickListener(this)
        rincianPengajuanKasbonAdapter.setOnItemClickListener(this)

        datePicker.setOnClickListener(this)

        val itemId = args.id
        // An id of 0 skips loading, yet the observers below are still attached, so the screen
        // stays empty unless the view model emits by other means.
        if(itemId != 0){
            viewModel.setKasbon(itemId)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again when it is recreated.
        viewModel.kasbon.observe(viewLifecycleOwner, observerKasbon)

        viewModel.resource.observe(viewLifecycleOwner, observerResource)

            binding?.apply {
                includeRincianPengajuan.rvRincianPengajuan.layoutManager =
                    LinearLayoutManager(
                        includeRincianPengajuan.rvRincianPengajuan.context
                    )
                includeRincianPengajuan.rvRincianPengajuan.adapter =
                    rincianPengajuanKasbonAdapter

                rvListRincianRealisasi.layoutManager =
                    LinearLayoutManager(
                        rvListRincianRealisasi.context
                    )
                rvListRincianRealisasi.adapter =
                    rincianRealisasiKasbonAdapter

                includeProgressApproval.rvDetailProgresApproval.layoutManager =
                    LinearLayoutManager(
                        includeProgressApproval.rvDetailProgresApproval.context
                    )
                includeProgressApproval.rvDetailProgresApproval.adapter =
                    approvalRealisasiAdapter

                // Toggling the switch only tells the adapter whether to show the full approval
                // history; the list data itself is unchanged.
                includeProgressApproval.switchShowAll.setOnCheckedChangeListener { buttonView, isChecked ->
                    approvalRealisasiAdapter.setShowAll(isChecked)
                }

                // Tapping the card header toggles the collapsible part. The delayed transition is
                // started before the visibility changes so that the change is animated. The arrow
                // icon is switched to match the new state.
                includeProgressApproval.root.setOnClickListener {
                    val expandLayout = includeProgressApproval.expandLayoutProgresApproval

                    if (expandLayout.visibility == View.GONE){
                        TransitionManager.beginDelayedTransition(includeProgressApproval.root, AutoTransition())
                        expandLayout.visibility = View.VISIBLE
                        includeProgressApproval.ibExpandProgresApproval.setImageResource(
                            R.drawable.ic_expandable_up
                        )
                    }else{
                        TransitionManager.beginDelayedTransition(includeProgressApproval.root, AutoTransition())
                        expandLayout.visibility = View.GONE
                        includeProgressApproval.ibExpandProgresApproval.setImageResource(
                            R.drawable.ic_expandable_down
                        )
                    }
                }


                includeDetailKasbon.rvApprovalPengajuan.layoutManager =
                    LinearLayoutManager(
                        includeDetailKasbon.rvApprovalPengajuan.context
                    )
                includeDetailKasbon.rvApprovalPengajuan.adapter =
                    approvalPengajuanAdapter

                includeDetailKasbon.rvAdditionalInfo.layoutManager =
                    LinearLayoutManager(
                        includeDetailKasbon.rvAdditionalInfo.context
                    )
                includeDetailKasbon.rvAdditionalInfo.adapter =
                    additionalInfoAdapter

                includeDetailKasbon.switchHistoryCatatanPengajuan.setOnCheckedChangeListener { buttonView, isChecked ->
                    approvalPengajuanAdapter.setShowAll(isChecked)
                }

                // Same toggle as the progress card, but with a fade-through transition. It also
                // releases the agenda text to unlimited lines when expanded and clamps it back to
                // one ellipsized line when collapsed.
                includeDetailKasbon.root.setOnClickListener {
                    val transition = MaterialFadeThrough()
                    val expandLayout = includeDetailKasbon.expandLayoutDetailLaporanPengajuanKasbon

                    if (expandLayout.visibility == View.GONE){
                        TransitionManager.beginDelayedTransition(includeDetailKasbon.root, transition)
                        expandLayout.visibility = View.VISIBLE
                        includeDetailKasbon.ibExpandDetailLaporanPengajuanKasbon.setImageResource(
                            R.drawable.ic_expandable_up
                        )
                        includeDetailKasbon.tvAgenda.apply {
                            maxLines = Int.MAX_VALUE
                            ellipsize = null
                        }
                    }else{
                        TransitionManager.beginDelayedTransition(includeDetailKasbon.root, transition)
                        expandLayout.visibility = View.GONE
                        includeDetailKasbon.ibExpandDetailLaporanPengajuanKasbon.setImageResource(
                            R.drawable.ic_expandable_down
                        )
                        includeDetailKasbon.tvAgenda.apply {
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    }

                }

                // A null item opens the dialog in create mode. On save, the new item is appended
                // and its total is added to the running sum, so for example 750,000 plus a 50,000
                // item shows 800,000.
                layoutTambahRincianRealisasi.setOnClickListener {
                    val rincianRealisasiKasbonDialog = RincianRealisasiKasbonDialog.getInstance(null,kategoriBiaya)
                    rincianRealisasiKasbonDialog.show(
                        childFragmentManager,
                        "rincian"
                    )
                    rincianRealisasiKasbonDialog.setOnSaveClickListener(object :
                        RincianRealisasiKasbonDialog.OnSaveClickListener {
                        override fun onClicked(rincianRealisasiKasbon: RincianRealisasiKasbon) {
                            rincianRealisasiKasbonAdapter.addItem(rincianRealisasiKasbon)

                            nominalRealisasi += rincianRealisasiKasbon.total
                            refreshBiaya()

                        }

                    })
                }

                btnExtendTanggal.setOnClickListener {
                    datePicker.show(
                        childFragmentManager,
                        "picker"
                    )

                }

                // Sends whatever the realisation adapter currently holds. An empty list is stopped
                // here with a message, and no request is made.
                btnLaporkan.setOnClickListener {
                    val data = rincianRealisasiKasbonAdapter.data
                    Log.d(FormLaporanKasbonViewModel::class.java.simpleName,data.toString())
                    if (data.isEmpty()){
                        showMessage("Rincian Realisasi Masih kosong")
                    }else{
                        // Each tap creates a new request LiveData and observes it with
                        // observerLaporan.
                        viewModel.createLaporanKasbon(data).observe(viewLifecycleOwner, observerLaporan)
                    }
                }
            }

    }

    /**
     * On SUCCESS the received categories are appended with addAll to whatever kategoriBiaya
     * already holds.
     */
    private val observerResource = Observer<Resource<PengajuanResource>>{ resource ->
        when(resource.status){
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)

                resource.data?.let {
                    kategoriBiaya.addAll(it.kategoriBiaya)
                }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
        }
    }
    /**
     * Result of the date extension. On ERROR a message is shown only when the resource carries
     * one.
     */
    private val observerExtendKasbon = Observer<Resource<String>>{ resource ->
        when(resource.status){
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                showMessage("Pengajuan Kasbon Berhasil di Extend")
            }
            Status.ERROR -> {
                showLoading(false)
                resource.message?.let {
                    showMessage(
                        it
                    )
                }
            }
        }
    }

    /**
     * Every SUCCESS with data redraws the whole screen through provideData, which also resets the
     * item lists and the running realisation total.
     */
    private val observerKasbon = Observer<Resource<Kasbon>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                resource.data?.let {
                    provideData(it)
                }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
        }
    }

    /**
     * After the report is sent successfully, the fragment leaves the screen through the activity's
     * back handling.
     */
    private val observerLaporan = Observer<Resource<String>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                showMessage("Laporan Kasbon telah dikirimkan")
                activity?.onBackPressed()
            }
            Status.ERROR -> {
                showLoading(false)
                resource.message?.let {
                    showMessage(
                        it
                    )
                }
            }
        }
    }

    /**
     * Fills the header, the detail card, the amounts, both item lists and the approval progress
     * from one kasbon. It also decides, from statusPengajuan, whether the screen stays an editable
     * form.
     */
    private fun provideData(kasbon: Kasbon){

        binding?.apply {


            tvNomorPengajuan.text = kasbon.nomorPengajuan
            tvTglPengajuan.text = DateHelper.formatDate(kasbon.tglPengajuan)
            // A null disbursement date passes null to the TextView, which then shows nothing.
            tvTglPencairan.text = kasbon.tglPencairan?.let { DateHelper.formatDate(it) }


            includeDetailKasbon.apply {
                tvTujuanPerjalanan.text = kasbon.tujuan
                tvTempatTujuan.text = kasbon.tempatTujuan
                tvDeptDanCabang.text =
                    getString(
                        R.string.format_departemen_cabang,
                        kasbon.namaDepartment,
                        kasbon.namaCabang
                    )
                tvTglMulai.text = DateHelper.formatDateMin(kasbon.tglMulai)
                tvTglSelesai.text = DateHelper.formatDateMin(kasbon.tglSelesai)
                tvAgenda.text = kasbon.agenda
                tvJmlTim.text = kasbon.pelaksana.size.toString()
                tvCatatan.text = kasbon.catatan

                // Chips are rebuilt, one per executor name.
                chipsPelaksana.removeAllViews()
                for (pelaksana in kasbon.pelaksana) {
                    val chip = Chip(requireContext())
                    chip.text = pelaksana
                    chipsPelaksana.addView(chip)
                }
                // A null list leaves these views as they were. An empty list hides both the label
                // and the list, and only a non-empty list is handed to the adapter.
                kasbon.additionalInfo?.let {
                    if (it.isEmpty()){
                        tvAdditionalInfo.visibility = View.GONE
                        rvAdditionalInfo.visibility = View.GONE
                    }else{
                        additionalInfoAdapter.setData(it)
                    }
                }
                kasbon.catatanApprovalPengajuan?.let {
                    approvalPengajuanAdapter.setDataApproval(
                        it
                    )
                }
                // Checked after the data is set, so the switch is hidden whenever the adapter ends
                // up with no history to expand.
                if (approvalPengajuanAdapter.isEmptyHistory()){
                    switchHistoryCatatanPengajuan.visibility = View.GONE
                }

            }



            // The baseline for the difference is the kasbon's nominalPencairan. Its text is set
            // once here, since later edits change only the realisation side.
            nominalPengajuan = kasbon.nominalPencairan
            tvBiayaPengajuan.text = RupiahFormatter.format(nominalPengajuan)

            // The running total starts from the server's nominalRealisasi rather than a sum of the
            // items. Local add, edit and delete then adjust it from this starting value.
            nominalRealisasi = kasbon.nominalRealisasi
            refreshBiaya()

            kasbon.rincianPengajuan?.let { rincianPengajuanKasbonAdapter.setData(it) }
            kasbon.rincianRealisasi?.let { rincianRealisasiKasbonAdapter.setData(it) }

            // Any status other than 0 makes the screen read-only. It hides the add and send
            // controls and switches item taps to the detail dialog.
            if (kasbon.statusPengajuan != 0) {
                layoutTambahRincianRealisasi.visibility = View.GONE
                btnLaporkan.visibility = View.GONE
                isForm = false
            }


            includeProgressApproval.apply {
                // Without an approval flow the whole progress card is hidden. With one, the
                // progress is approved.size / all.size * 100 truncated, so 2 of 3 gives 66. Empty
                // lists on both sides give NaN, which toInt turns into 0.
                if (kasbon.approvalFlow != null){
                    // Percentage of approved steps out of all steps in the flow
                    val value = kasbon.approvalFlow?.all?.size?.let { size ->
                        kasbon.approvalFlow?.approved?.size?.let { (it.toFloat() / size * 100).toInt() }
                    }
                    // A null value means one of the two lists is missing; the bar and label then
                    // keep their previous state.
                    if (value != null) {
                        progressBarApproval.progress = value
                        tvProgresBarApproval.text =
                            getString(R.string.format_percent, value)
                    }
                    tvStatusProgresApproval.text = kasbon.statusApproval
                    kasbon.catatanApprovalRealisasi?.let {
                        approvalRealisasiAdapter.setDataApproval(
                            it
                        )
                    }

                    if (approvalRealisasiAdapter.isEmptyHistory()){
                        switchShowAll.visibility = View.GONE
                    }



                }else{
                    tvProgressApproval.visibility = View.GONE
                    root.visibility = View.GONE
                }

            }


        }
    }

    override fun onDestroyView() {
        // The binding is released before the superclass runs, so later observer or dialog
        // callbacks find null and skip their UI work.
        binding = null
        super.onDestroyView()

    }

    /**
     * Recomputes only the difference from the two current amounts and redraws the realisation and
     * difference texts. Callers must update nominalRealisasi first.
     */
    fun refreshBiaya() {
        nominalSelisih = nominalPengajuan - nominalRealisasi
        binding?.apply {
            tvBiayaRealisasi.text = RupiahFormatter.format(nominalRealisasi)
            tvBiayaSelisih.text = RupiahFormatter.format(nominalSelisih)
        }
    }

    /**
     * Swaps the spinner and the content container. Whichever request finishes first shows the
     * content again, even if another request is still loading.
     */
    private fun showLoading(state : Boolean){
        binding?.apply {
            if (state){
                progressBar.visibility = View.VISIBLE
                container.visibility = View.GONE
            }else{
                progressBar.visibility = View.GONE
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * In form mode the dialog edits the tapped item. oldTotal is captured before the dialog opens,
     * so a save can swap old for new: an item of 100,000 saved as 150,000 raises the sum by
     * 50,000.
     */
    override fun onClicked(position: Int, rincianRealisasiKasbon : RincianRealisasiKasbon){
        if (isForm){
            val oldTotal = rincianRealisasiKasbon.total
            val rincianRealisasiKasbonDialog = RincianRealisasiKasbonDialog.getInstance(
                rincianRealisasiKasbon,kategoriBiaya
            )
            rincianRealisasiKasbonDialog.show(
                childFragmentManager,
                "rincian"
            )
            rincianRealisasiKasbonDialog.setOnSaveClickListener(object :
                RincianRealisasiKasbonDialog.OnSaveClickListener {
                override fun onClicked(rincianRealisasiKasbon: RincianRealisasiKasbon) {
                    rincianRealisasiKasbonAdapter.updateItem(position, rincianRealisasiKasbon)
                    nominalRealisasi -= oldTotal
                    nominalRealisasi += rincianRealisasiKasbon.total
                    refreshBiaya()
                }
            })
            rincianRealisasiKasbonDialog.setOnDeleteClickListener(object :
                RincianRealisasiKasbonDialog.OnDeleteClickListener {
                // Delete subtracts the total of the item as it was when tapped and removes it by
                // the position captured at tap time.
                override fun onClicked() {
                    nominalRealisasi -= rincianRealisasiKasbon.total
                    rincianRealisasiKasbonAdapter.deleteItem(position)
                    refreshBiaya()
                }
            })
        }else{
            // In read-only mode the same tap opens a view-only detail dialog instead.
            DetailRincianRealisasiKasbonDialog
                .getInstance(rincianRealisasiKasbon)
                .show(childFragmentManager, "detail")
        }
    }

    /**
     * Request items are always shown read-only, whatever the state of isForm.
     */
    override fun onItemClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon) {
        DetailRincianPengajuanKasbonDialog
            .getInstance(rincianPengajuanKasbon)
            .show(childFragmentManager, "detail")
    }

    /**
     * Called by the date picker with the chosen date, which goes into the confirmation text. Only
     * "Ya" starts the extension. If extendKasbon returns null, nothing is observed and no result
     * message appears.
     */
    override fun onSaveClicked(date: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Extend Tanggal")
            .setMessage("Apakah anda yakin akan mengextend tanggal selesai sampai ${DateHelper.formatDate(date)}")
            .setPositiveButton("Ya"){ dialogInterface, i ->
                viewModel.extendKasbon(date)?.observe(viewLifecycleOwner, observerExtendKasbon)
            }
            .setNegativeButton("Tidak"){ dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }.create().show()
    }
}
