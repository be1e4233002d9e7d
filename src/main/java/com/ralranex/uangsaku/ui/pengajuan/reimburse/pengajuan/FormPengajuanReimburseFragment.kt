/*
 * Drives a form screen that builds a RequestReimburse, either as a new request or, when the
 * navigation argument id is non-zero, prefilled from an existing Reimburse and sent as an update.
 * onViewCreated creates the adapters, wires every listener and then observes the view model:
 * getResource fills the dropdowns and kategoriBiaya, reimburse feeds provideForm, and
 * kategoriPengajuan rebuilds the additional-info fields whenever a category is chosen. Detail
 * items are added, edited or deleted through RincianPengajuanReimburseDialog, and each callback
 * adjusts nominalPengajuan by the change so the shown total follows the adapter. Submitting runs
 * validateData, which calls updateReimburse or createReimburse and goes back on success, while the
 * detail list survives recreation through onSaveInstanceState under EXTRA_STATE.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentFormPengajuanReimburseBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.Cabang
import com.ralranex.uangsaku.model.KategoriBiaya
import com.ralranex.uangsaku.model.KategoriPengajuan
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RequestReimburse
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian.RincianPengajuanReimburseAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian.RincianPengajuanReimburseDialog
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the detail adapter's click listener so that tapping a detail item reaches
 * onEditClicked, which opens the edit and delete dialog.
 */
class FormPengajuanReimburseFragment : BaseFragment(),
    RincianPengajuanReimburseAdapter.OnItemClickListener {

    /**
     * Bound in onViewCreated and cleared in onDestroyView; every access goes through a safe call,
     * so callbacks that run while no view exists leave the views untouched.
     */
    private var binding: FragmentFormPengajuanReimburseBinding? = null
    lateinit var rincianPengajuanReimburseAdapter: RincianPengajuanReimburseAdapter
    private val viewModel: FormPengajuanReimburseViewModel by viewModel()
    /**
     * Zero means no category chosen yet, and validateData rejects zero; set either by a dropdown
     * pick or by provideForm.
     */
    private var idKategoriPengajuanReimburse: Int = 0
    /**
     * Zero means no branch chosen, which validateData rejects; set by the dropdown or by
     * provideForm.
     */
    private var idCabang: Int = 0
    private lateinit var kategoriPengajuanAdapter: ArrayAdapter<KategoriPengajuan>
    private lateinit var cabangAdapter: ArrayAdapter<Cabang>
    private lateinit var additionalInfoAdapter: AdditionalInfoAdapter
    /**
     * Handed to every detail dialog; replaced with an empty list in onViewCreated and filled only
     * when the resource load succeeds.
     */
    lateinit var kategoriBiaya: ArrayList<KategoriBiaya>
    private val args: FormPengajuanReimburseFragmentArgs by navArgs()
    /**
     * True only when args.id is non-zero, and it makes validateData call updateReimburse instead
     * of createReimburse.
     */
    private var isEdited = false
    /**
     * Stays empty until a disbursement chip is checked. validateData rejects an empty value.
     */
    private var jenisPencairan = ""
    /**
     * Running sum of the detail totals, kept up to date by adding and subtracting rather than
     * recomputing: items of 50000 and 20000 give 70000, and editing the 20000 item to 35000 gives
     * 70000 - 20000 + 35000 = 85000. A value of 0.0 blocks submission.
     */
    var nominalPengajuan:Double = 0.0
    /**
     * Names in the order their chips were added. Duplicates are kept, and closing a chip removes
     * the first equal entry.
     */
    private lateinit var listPelaksana: ArrayList<String>
    lateinit var pelaksanaAdapter: ArrayAdapter<String>
    /**
     * Raw date strings from the picker or the loaded record, and these are what get submitted; the
     * text fields show only the formatDateMin form. Null means the date has not been chosen.
     */
    var startDate: String? = null
    var endDate: String? = null

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the detail list and onViewCreated
         * reads it back.
         */
        const val EXTRA_STATE = "extra_state"
        const val EXTRA_ID = "extra_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is attached to this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_form_pengajuan_reimburse, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFormPengajuanReimburseBinding.bind(view)
        // All adapters are created again on each onViewCreated, so after the view is recreated
        // they start empty and are refilled by the observers registered below.
        rincianPengajuanReimburseAdapter = RincianPengajuanReimburseAdapter()
        rincianPengajuanReimburseAdapter.setOnItemClickListener(this)
        additionalInfoAdapter = AdditionalInfoAdapter(childFragmentManager)
        // The three dropdown adapters start empty and receive their items through addAll in
        // observerResource.
        cabangAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        kategoriPengajuanAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        listPelaksana = ArrayList<String>()
        pelaksanaAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)

        binding?.rvListRincianPengajuan?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rincianPengajuanReimburseAdapter
        }
        binding?.rvAdditionalInfo?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = additionalInfoAdapter
        }
        binding?.apply {
            this.actCabang.setAdapter(cabangAdapter)
            this.actKategoriPengajuan.setAdapter(kategoriPengajuanAdapter)
            this.actTagChipPelaksana.setAdapter(pelaksanaAdapter)
            etTglPelaksanaan.setOnClickListener {
                // The start picker gets the current startDate first and endDate third, while the
                // end picker gets endDate first and startDate second. The picked value is kept raw
                // in the field and shown formatted.
                val dateStartPicker = DatePickerFragment(startDate, null, endDate)
                dateStartPicker.setOnClickListener(object : DatePickerFragment.OnClickListener{
                    override fun onSaveClicked(date: String) {
                        startDate = date
                        etTglPelaksanaan.setText(DateHelper.formatDateMin(date))
                    }

                })
                dateStartPicker.show(childFragmentManager, "start")
            }
            etTglSelesai.setOnClickListener {
                val dateEndPicker = DatePickerFragment(endDate, startDate, null)
                dateEndPicker.setOnClickListener(object : DatePickerFragment.OnClickListener{
                    override fun onSaveClicked(date: String) {
                        endDate = date
                        etTglSelesai.setText(DateHelper.formatDateMin(date))
                    }
                })
                dateEndPicker.show(childFragmentManager, "end")
            }
            this.actTagChipPelaksana.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Pressing Done commits the typed text as a name. The field is cleared before
                    // addName, and an empty entry is ignored there; returning false for other
                    // actions leaves them to default handling.
                    return if (actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        val text = v!!.text.toString()
                        v.text = null
                        addName(text)
                        true
                    } else false
                }
            })
            // Choosing a suggestion clears the input and adds the chosen item as a name chip, so
            // the dropdown's filled-in text does not stay in the field.
            this.actTagChipPelaksana.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    actTagChipPelaksana.text = null
                    val item = pelaksanaAdapter.getItem(position)
                    addName(item!!)
                }

            this.layoutTambahRincianRealisasi.setOnClickListener {
                // Passing null opens the dialog with no item; on save the new item is appended and
                // its total added to nominalPengajuan.
                val dialog = RincianPengajuanReimburseDialog.getInstance(null,kategoriBiaya)
                dialog.show(childFragmentManager, "da")
                dialog.setOnSaveClickListener(object : RincianPengajuanReimburseDialog.OnSaveClickListener{
                    override fun onClicked(rincianRealisasiReimburse: RincianRealisasiReimburse) {
                        rincianPengajuanReimburseAdapter.addItem(rincianRealisasiReimburse)
                        nominalPengajuan += rincianRealisasiReimburse.total
                        tvTotalReimburse.text = RupiahFormatter.format(nominalPengajuan)
                    }
                })
            }
            // Stores the chosen category id and asks the view model to load that category, whose
            // result reaches observerKategoriPengajuan and rebuilds the additional-info fields.
            this.actKategoriPengajuan.onItemClickListener = object : AdapterView.OnItemClickListener{
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    val item = kategoriPengajuanAdapter.getItem(position)
                    item?.let {
                        idKategoriPengajuanReimburse = it.id
                        viewModel.setKategoriPengajuan(idKategoriPengajuanReimburse)
                    }
                }
            }
            // A branch pick only records its id; nothing else is loaded.
            this.actCabang.onItemClickListener = object : AdapterView.OnItemClickListener{
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    val item = cabangAdapter.getItem(position)
                    item?.let {
                        idCabang = it.id
                    }
                }
            }
            // Only the two known chips set a value. Any other checkedId, including the one
            // reported when no chip is checked, leaves the earlier value in place.
            this.chipGroupJenisPencairan.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                    when (checkedId) {
                        R.id.chip_cash -> {
                            jenisPencairan = "cash"
                        }
                        R.id.chip_tf -> {
                            jenisPencairan = "transfer"
                        }

                    }
                }
            })
            this.btnSubmit.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    validateData()
                }

            })
        }

        // Restores the detail items and their running total after recreation, but only when the
        // saved list is non-empty. Items marked deleted are not counted.
        savedInstanceState?.run {
            val list = this.getParcelableArrayList<RincianRealisasiReimburse>(EXTRA_STATE)
            if (list != null && list.isNotEmpty()) {
                rincianPengajuanReimburseAdapter.setData(list)
                // Example: restored totals of 10000 with action DELETE and 25000 with another
                // action give a total of 25000.
                nominalPengajuan = list.filter { it.action != Action.DELETE.toString() }.sumOf { it.total }
                binding?.tvTotalReimburse?.text = RupiahFormatter.format(nominalPengajuan)
            }
        }
        // Reset here before the observers are registered; the click listeners above read it only
        // later, when a dialog is opened.
        kategoriBiaya = ArrayList()

        // An id of 0 means a new request, and any other value loads that record for editing.
        val idReimburse = args.id
        if (idReimburse != 0){
            isEdited = true
            viewModel.setReimburse(idReimburse)
        }
        // Registered after setReimburse, so the reimburse observer receives the requested record
        // once the view model publishes it.
        viewModel.getResource().observe(viewLifecycleOwner, observerResource)

        viewModel.kategoriPengajuan.observe(viewLifecycleOwner, observerKategoriPengajuan)

        viewModel.reimburse.observe(viewLifecycleOwner, observerReimburse)

    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so no later callback writes to views that are being
        // torn down.
        binding = null
        super.onDestroyView()
    }

    /**
     * Fills the form from an existing record: texts, dropdown labels, ids, names, dates,
     * disbursement chip and detail items. It also requests the record's category so the
     * additional-info fields are loaded, and it passes the saved values to the adapter.
     */
    private fun provideForm(data: Reimburse) {
        binding?.apply {
            this.etTujuanPengajuanReimburse.setText(data.tujuan)
            this.etTempatTujuan.setText(data.tempatTujuan)
            this.etAgendaReimburse.setText(data.agenda)
            this.etCatatanPengajuanReimburse.setText(data.catatan)
            // Passing false sets the label without filtering the dropdown list.
            this.actCabang.setText(data.namaCabang, false)
            this.actKategoriPengajuan.setText(data.namaKategoriPengajuan, false)
            idCabang = data.idCabang
            idKategoriPengajuanReimburse = data.idKategoriPengajuan
            viewModel.setKategoriPengajuan(idKategoriPengajuanReimburse)
            data.additionalInfo?.let {
                additionalInfoAdapter.setFormValue(it)
            }
            // Sums every detail item the record holds without looking at its action; for example
            // 30000 and 45000 give 75000, which replaces any restored total.
            var total: Double = 0.0
            data.rincianRealisasi?.forEach {
                total += it.total
            }
            nominalPengajuan = total

            this.tvTotalReimburse.text = RupiahFormatter.format(nominalPengajuan)
            startDate = data.tglMulai
            endDate = data.tglSelesai
            // Each stored name goes through addName, so it gets a chip and an entry in
            // listPelaksana.
            data.pelaksana.forEach {
                addName(it)
            }
            // Checking a chip fires the chip group listener, which sets jenisPencairan. Any other
            // stored value leaves both chips unchecked.
            when(data.jenisPencairan){
                "cash" -> this.chipCash.isChecked = true
                "transfer" -> this.chipTf.isChecked = true
            }
            this.etTglPelaksanaan.setText(DateHelper.formatDateMin(data.tglMulai))
            this.etTglSelesai.setText(DateHelper.formatDateMin(data.tglSelesai))
        }
        // Replaces the adapter's list with the record's items after the views are filled.
        data.rincianRealisasi?.let {
            rincianPengajuanReimburseAdapter.setData(it)
        }

    }

    /**
     * Builds and sends the request only when every required field is present, at least one name is
     * listed and the additional-info form is valid. Each failing branch shows the same toast and
     * sends nothing.
     */
    private fun validateData() {
        val tujuan = binding?.etTujuanPengajuanReimburse?.text.toString().trim()
        val tempatTujuan = binding?.etTempatTujuan?.text.toString().trim()
        val agenda = binding?.etAgendaReimburse?.text.toString().trim()
        val catatan = binding?.etCatatanPengajuanReimburse?.text.toString().trim()
        // The dates are checked here for null, which is why the later non-null assertions hold.
        // The sum must also be non-zero.
        if (tujuan.isNotEmpty() && tempatTujuan.isNotEmpty()
            && startDate != null && endDate != null
            && agenda.isNotEmpty() && idKategoriPengajuanReimburse != 0
            && idCabang != 0 && jenisPencairan.isNotEmpty() && nominalPengajuan != 0.0
        ) {
            if (listPelaksana.isNotEmpty()) {
                // The additional-info adapter does its own validation here; its values are read
                // only when it passes.
                if (additionalInfoAdapter.validateForm()) {
                    val addInfoForm = additionalInfoAdapter.getFormValue()
                    // The adapter's whole list is sent as it stands, together with each item's
                    // action value.
                    val rincianRealisasi = rincianPengajuanReimburseAdapter.data
                    val data = RequestReimburse(
                        idCabang,
                        idKategoriPengajuanReimburse,
                        tujuan,
                        tempatTujuan,
                        agenda,
                        listPelaksana,
                        startDate!!,
                        endDate!!,
                        jenisPencairan,
                        catatan,
                        addInfoForm,
                        rincianRealisasi
                    )
                    // Each submit observes the LiveData returned by the call with
                    // observerCreateReimburse, which handles loading, success and error.
                    if (isEdited){
                        viewModel.updateReimburse(data).observe(viewLifecycleOwner, observerCreateReimburse)
                    }else{
                        viewModel.createReimburse(data).observe(viewLifecycleOwner, observerCreateReimburse)
                    }
                } else {
                    showToast("Form Harus Diisi Lengkap")
                    return
                }
            }else{
                showToast("Form Harus Diisi Lengkap")
                return
            }
        }else{
            showToast("Form Harus Diisi Lengkap")
            return
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the adapter's current list, including any items whose action marks them deleted;
        // the restore code leaves those out of the total.
        outState.putParcelableArrayList(EXTRA_STATE, rincianPengajuanReimburseAdapter.data)
        super.onSaveInstanceState(outState)
    }

    override fun onEditClicked(
        position: Int,
        rincianRealisasiReimburse: RincianRealisasiReimburse
    ) {
        // Read before the dialog opens, so the save callback subtracts the value the item had when
        // editing began and then adds the new one.
        val oldTotal = rincianRealisasiReimburse.total
        val dialog = RincianPengajuanReimburseDialog.getInstance(rincianRealisasiReimburse,kategoriBiaya)
        dialog.show(childFragmentManager, "edit")
        dialog.setOnSaveClickListener(object : RincianPengajuanReimburseDialog.OnSaveClickListener{
            override fun onClicked(rincianRealisasiReimburse: RincianRealisasiReimburse) {
                // Example: if the total was 85000 and this item goes from 35000 to 15000, the
                // total becomes 85000 - 35000 + 15000 = 65000.
                rincianPengajuanReimburseAdapter.updateItem(position, rincianRealisasiReimburse)
                nominalPengajuan -= oldTotal
                nominalPengajuan += rincianRealisasiReimburse.total

                binding?.tvTotalReimburse?.text = RupiahFormatter.format(nominalPengajuan)

            }
        })
        dialog.setOnDeleteClickListener(object : RincianPengajuanReimburseDialog.OnDeleteClickListener{
            override fun onClicked() {
                // The adapter removes the item at this position, and the item's total at delete
                // time is subtracted from the sum.
                rincianPengajuanReimburseAdapter.deleteItem(position)
                nominalPengajuan -= rincianRealisasiReimburse.total
                binding?.tvTotalReimburse?.text = RupiahFormatter.format(nominalPengajuan)
            }
        })
    }

    /**
     * Ignores only empty strings; names are neither trimmed nor checked for duplicates before a
     * chip is added.
     */
    fun addName(name: String) {
        if (name.isNotEmpty()) {
            listPelaksana.add(name)
            addChip(name)
        }
    }

    /**
     * Builds a chip that can be closed but not checked. Closing it removes the chip view and the
     * first entry equal to the name captured here.
     */
    private fun addChip(name: String) {

        val chip = Chip(requireContext())

        chip.text = name
        chip.isClickable = true
        chip.isCheckable = false
        chip.isCloseIconVisible = true

        binding?.chipGroupPelaksana?.addView(chip)
        chip.setOnCloseIconClickListener {
            binding?.chipGroupPelaksana?.removeView(chip)
            listPelaksana.remove(name)
        }
    }

    /**
     * Shows either the progress bar or the form container, never both. It does nothing once the
     * binding is cleared.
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

    /**
     * On success it appends the loaded categories, branches and employee names to the dropdown
     * adapters, and the cost categories to kategoriBiaya. Errors hide the loader and show the
     * message.
     */
    private val observerResource = object : Observer<Resource<PengajuanResource>>{
        override fun onChanged(resource: Resource<PengajuanResource>) {
            when(resource.status){
                Status.SUCCESS -> {
                    showLoading(false)
                    resource.data?.let { data ->
                        kategoriPengajuanAdapter.addAll(data.kategoriPengajuan)
                        cabangAdapter.addAll(data.cabang)
                        pelaksanaAdapter.addAll(data.pegawai)
                        kategoriBiaya.addAll(data.kategoriBiaya)
                    }
                }
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    showMessage(resource.message.toString())
                }
            }
        }
    }

    /**
     * On success it rebuilds the additional-info fields only when the category carries a
     * definition; a null definition leaves the current fields in place.
     */
    private val observerKategoriPengajuan = object : Observer<Resource<KategoriPengajuan>>{
        override fun onChanged(resource: Resource<KategoriPengajuan>) {
            when(resource.status){
                Status.SUCCESS -> {
                    showLoading(false)
                    resource.data?.let { data ->
                        data.additionalInfo?.let { additionalInfoAdapter.setAdditionalInfoForm(it) }
                    }
                }
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    showMessage(resource.message.toString())
                }
            }
        }
    }
    /**
     * On success it shows the returned message and then goes back through the activity; on error
     * the screen stays so the user can resubmit.
     */
    private val observerCreateReimburse = object : Observer<Resource<String>>{
        override fun onChanged(resource: Resource<String>) {
            when(resource.status){
                Status.SUCCESS -> {
                    showLoading(false)
                    resource.data?.let { data -> showMessage(data)  }
                    activity?.onBackPressed()
                }
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    showMessage(resource.message.toString())
                }
            }
        }
    }
    /**
     * A successful load fills the whole form through provideForm. Loading shows the progress bar,
     * and an error hides it and shows the message.
     */
    private val observerReimburse = object : Observer<Resource<Reimburse>>{
        override fun onChanged(resource: Resource<Reimburse>) {
            when(resource.status){
                Status.SUCCESS -> {
                    resource.data?.let { data ->
                        provideForm(data)
                    }
                }
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    showMessage(resource.message.toString())
                }
            }
        }
    }
}
