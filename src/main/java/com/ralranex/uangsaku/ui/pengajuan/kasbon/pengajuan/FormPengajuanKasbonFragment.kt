/*
 * Runs a form for creating a new kasbon or editing an existing one, chosen by whether the
 * navigation argument id is non-zero. onViewCreated wires the date pickers, dropdowns, pelaksana
 * chip input and detail rows, then observes the view model's LiveData for lookup lists, category
 * details and the kasbon being edited. The fields hold the form's shared state: selected ids,
 * payment type, dates, names and a running total that every row add, edit and delete keeps in
 * step. The submit button runs validateData, which builds a RequestKasbon, sends it to create or
 * update, and leaves the screen on success.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentFormPengajuanKasbonBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.Cabang
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.KategoriBiaya
import com.ralranex.uangsaku.model.KategoriPengajuan
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.RequestKasbon
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.rincian.RincianPengajuanKasbonAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.rincian.RincianPengajuanKasbonDialog
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class FormPengajuanKasbonFragment : BaseFragment(), RincianPengajuanKasbonAdapter.OnItemClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so callbacks that arrive after the view
     * is gone use safe calls and do nothing.
     */
    private var binding: FragmentFormPengajuanKasbonBinding? = null
    private val viewModel by viewModel<FormPengajuanKasbonViewModel>()
    private val args by navArgs<FormPengajuanKasbonFragmentArgs>()
    private lateinit var kategoriPengajuanAdapter: ArrayAdapter<KategoriPengajuan>
    private lateinit var cabangAdapter: ArrayAdapter<Cabang>
    private lateinit var pelaksanaAdapter: ArrayAdapter<String>
    lateinit var rincianPengajuanKasbonAdapter: RincianPengajuanKasbonAdapter
    private lateinit var additionalInfoAdapter : AdditionalInfoAdapter
    /**
     * Zero means no branch chosen yet, and validateData rejects zero.
     */
    private var idCabang = 0
    private var idKategoriPengajuanKasbon = 0
    /**
     * Empty until a payment chip is checked; afterwards it holds "cash" or "transfer".
     */
    private var jenisPencairan = ""
    /**
     * Set when an id came in the navigation arguments, and it makes submit call update instead of
     * create.
     */
    private var isEdited = false
    /**
     * Names kept in the order their chips were added, and duplicates are allowed because addName
     * does not check for them.
     */
    private lateinit var listPelaksana: ArrayList<String>
    /**
     * Raw date strings from the picker or the loaded kasbon, and they stay null until one of those
     * sets them.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Running sum of row totals shown in tvTotalKasbon, and validateData rejects 0.0.
     */
    var nominalPengajuan: Double = 0.0
    lateinit var kategoriBiaya: ArrayList<KategoriBiaya>

    companion object {
        // Bundle key under which onSaveInstanceState stores the detail rows.
        const val EXTRA_STATE = "extra_state"
        const val EXTRA_ID = "extra_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_form_pengajuan_kasbon, container, false)
    }

    /**
     * The adapters are created before the observers are attached because observerResource and
     * observerKasbon write into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFormPengajuanKasbonBinding.bind(view)
        binding?.apply {
            etTglPelaksanaan.setOnClickListener {
                // The start picker is given the current endDate and the end picker the current
                // startDate, so each picker receives the other chosen date.
                val dialogFragment = DatePickerFragment(startDate, null, endDate)
                dialogFragment.setOnClickListener(object : DatePickerFragment.OnClickListener {
                    override fun onSaveClicked(date: String) {
                        startDate = date
                        // Keeps the raw date string for the request and shows only its formatted
                        // form.
                        etTglPelaksanaan.setText(DateHelper.formatDateMin(date))
                    }
                })
                dialogFragment.show(childFragmentManager, "start")
            }

            etTglSelesai.setOnClickListener {
                val dialogFragment = DatePickerFragment(endDate, startDate, null)
                dialogFragment.setOnClickListener(object : DatePickerFragment.OnClickListener {
                    override fun onSaveClicked(date: String) {
                        endDate = date
                        etTglSelesai.setText(DateHelper.formatDateMin(date))
                    }
                })
                dialogFragment.show(childFragmentManager, "end")
            }

            rincianPengajuanKasbonAdapter = RincianPengajuanKasbonAdapter()
            // Registers this fragment so row taps reach onEditClicked.
            rincianPengajuanKasbonAdapter.setOnItemClickListener(this@FormPengajuanKasbonFragment)

            with(rvListRincianPengajuan) {
                layoutManager = LinearLayoutManager(this@FormPengajuanKasbonFragment.context)
                adapter = rincianPengajuanKasbonAdapter
            }

            additionalInfoAdapter = AdditionalInfoAdapter(childFragmentManager)
            with(rvAdditionalInfo) {
                setLayoutManager(LinearLayoutManager(this@FormPengajuanKasbonFragment.context))
                setAdapter(additionalInfoAdapter)
            }

            cabangAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
            actCabang.setAdapter(cabangAdapter)
            kategoriPengajuanAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
            actKategoriPengajuan.setAdapter(kategoriPengajuanAdapter)
            // A new empty list for each view creation, because onSaveInstanceState saves only the
            // detail rows and not these names.
            listPelaksana = ArrayList()
            pelaksanaAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
            actTagChipPelaksana.apply {
                // IME_ACTION_DONE turns the typed text into a name and clears the field, and
                // returning true consumes the event. Any other action returns false and falls
                // through to default handling.
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val name = v.text.toString()
                        v.text = null
                        addName(name)
                        return@setOnEditorActionListener true
                    }
                    false
                }
                // Choosing a suggestion clears the typed text and adds the selected employee name.
                setOnItemClickListener { parent, view, position, id ->
                    actTagChipPelaksana.text = null
                    addName(pelaksanaAdapter.getItem(position) as String)
                }
            }

            // Restores the rows and the total they add up to.
            val list = savedInstanceState?.getParcelableArrayList<RincianPengajuanKasbon>(EXTRA_STATE)
            // Only a non-empty saved list replaces the adapter's rows.
            if (list != null && list.isNotEmpty()) rincianPengajuanKasbonAdapter.setData(list)
            // Rows whose action equals Action.DELETE are left out. For example, rows of 50000 and
            // 30000 with the second marked DELETE give 50000.
            nominalPengajuan = rincianPengajuanKasbonAdapter.data.filter { it.action != Action.DELETE.toString() }.sumOf { it.total }
            tvTotalKasbon.text = RupiahFormatter.format(nominalPengajuan)
            actTagChipPelaksana.setAdapter(pelaksanaAdapter)
            kategoriBiaya = arrayListOf()
        }
        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed.
        viewModel.resource.observe(viewLifecycleOwner, observerResource)
        viewModel.kategoriPengajuan.observe(viewLifecycleOwner, observerKategoriPengajuan)

        binding?.layoutTambahRincianRealisasi?.setOnClickListener {
            // A null row opens the dialog for a new entry.
            val bottomSheet = RincianPengajuanKasbonDialog.getInstance(null, kategoriBiaya)
            bottomSheet.show(childFragmentManager, "dialog")
            bottomSheet.setOnSaveClickListener(object : RincianPengajuanKasbonDialog.OnSaveClickListener {
                override fun onClicked(rincianPengajuanKasbon: RincianPengajuanKasbon) {
                    rincianPengajuanKasbonAdapter.addItem(rincianPengajuanKasbon)
                    nominalPengajuan += rincianPengajuanKasbon.total
                    binding?.tvTotalKasbon?.text = RupiahFormatter.format(nominalPengajuan)
                }
            })
        }


        // Stores the chosen category id and asks the view model to load its details. The result
        // arrives in observerKategoriPengajuan, which builds the additional info form.
        binding?.actKategoriPengajuan?.setOnItemClickListener { parent, view, position, id ->
            val item: KategoriPengajuan? = kategoriPengajuanAdapter.getItem(position)
            if (item != null){
                idKategoriPengajuanKasbon = item.id
                viewModel.setKategoriPengajuan(idKategoriPengajuanKasbon)
            }
        }
        binding?.actCabang?.setOnItemClickListener { parent, view, position, id ->
            val item: Cabang? = cabangAdapter.getItem(position)
            if (item != null) {
                idCabang = item.id
            }
        }
        // Any checked id other than the two chips, including an uncheck, leaves jenisPencairan
        // unchanged.
        binding?.chipGroupJenisPencairan?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.chip_cash -> {
                    jenisPencairan = "cash"
                }
                R.id.chip_tf -> {
                    jenisPencairan = "transfer"
                }
            }
        }
        binding?.btnSubmit?.setOnClickListener { validateData() }

        val idKasbon = args.id
        // An id of 0 means a new kasbon, so nothing is loaded.
        if (idKasbon != 0){
            isEdited = true
            viewModel.setKasbon(idKasbon)
        }
        viewModel.kasbon.observe(viewLifecycleOwner, observerKasbon)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * On success it appends the lookup lists to the adapters and to kategoriBiaya, so a second
     * success emission would add the entries again.
     */
    private val observerResource = Observer<Resource<PengajuanResource?>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                resource.data?.let { pengajuanResource ->
                    kategoriPengajuanAdapter.addAll(pengajuanResource.kategoriPengajuan)
                    cabangAdapter.addAll(pengajuanResource.cabang)
                    pelaksanaAdapter.addAll(pengajuanResource.pegawai)
                    kategoriBiaya.addAll(pengajuanResource.kategoriBiaya)
                }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
            else -> {}
        }
    }

    /**
     * Builds the additional info form from the loaded category, and a null additionalInfo leaves
     * the form as it was.
     */
    private val observerKategoriPengajuan = Observer<Resource<KategoriPengajuan?>> { resource ->
        when (resource.status) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                resource.data?.let { data ->
                    data.additionalInfo?.let { additionalInfoAdapter.setAdditionalInfoForm(it) }
                }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
            else -> {}
        }
    }

    /**
     * Handles the create or update result: on success it shows the returned message, if any, and
     * goes back.
     */
    private val observerCreateKasbon = Observer<Resource<String?>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                resource.data?.let {
                    showMessage(it)
                }
                activity?.onBackPressed()
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
            else -> {}
        }
    }

    private val observerKasbon = Observer<Resource<Kasbon?>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // Fills the form only when data is present.
                resource.data?.let { provideForm(it) }
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
            else -> {}
        }
    }

    /**
     * Copies a loaded kasbon into every field and into the shared state, so that submitting
     * without changes sends the same values back.
     */
    private fun provideForm(kasbon: Kasbon) {
        binding?.apply {
            etTujuanPengajuanKasbon.setText(kasbon.tujuan)
            etTempatTujuanPengajuanKasbon.setText(kasbon.tempatTujuan)
            etAgendaKasbon.setText(kasbon.agenda)
            etCatatan.setText(kasbon.catatan)
            // Passing false to setText sets the dropdown text without filtering, so the suggestion
            // list does not open.
            actCabang.setText(kasbon.namaCabang, false)
            actKategoriPengajuan.setText(kasbon.namaKategoriPengajuan, false)
            idCabang = kasbon.idCabang
            idKategoriPengajuanKasbon = kasbon.idKategoriPengajuan
            // Loads the category's details so the additional info form can be built for this
            // kasbon.
            viewModel.setKategoriPengajuan(kasbon.idKategoriPengajuan)
            kasbon.additionalInfo?.let { additionalInfoAdapter.setFormValue(it) }
            // Sums every row's total, with no DELETE filter, and a null row list gives 0.0.
            nominalPengajuan = kasbon.rincianPengajuan?.sumOf { it.total } ?: 0.0
            binding?.tvTotalKasbon?.text = RupiahFormatter.format(nominalPengajuan)
            startDate = kasbon.tglMulai
            endDate = kasbon.tglSelesai
            // Clears the names and chips first, so a repeated emission does not duplicate them.
            listPelaksana.clear()
            chipGroupPelaksana.removeAllViews()
            kasbon.pelaksana.forEach {
                addName(it)
            }
            // Checking a chip fires the chip group listener, which sets jenisPencairan. Any other
            // value checks no chip and leaves it empty.
            when (kasbon.jenisPencairan){
                "cash" -> binding?.chipCash?.isChecked = true
                "transfer" -> binding?.chipTf?.isChecked = true
            }
            etTglPelaksanaan.setText(DateHelper.formatDateMin(kasbon.tglMulai))
            etTglSelesai.setText(DateHelper.formatDateMin(kasbon.tglSelesai))
            // Replaces the adapter's rows with the loaded ones.
            kasbon.rincianPengajuan?.let { rincianPengajuanKasbonAdapter.setData(it) }
        }
    }

    /**
     * Reads the text fields trimmed and checks the required fields before building the request.
     */
    private fun validateData() {
        val tujuan = binding?.etTujuanPengajuanKasbon?.text.toString().trim()
        val tempatTujuan = binding?.etTempatTujuanPengajuanKasbon?.text.toString().trim()
        val agenda = binding?.etAgendaKasbon?.text.toString().trim()
        val catatan = binding?.etCatatan?.text.toString().trim()

        // Each field except catatan is required. nominalPengajuan of 0.0 rejects an empty row
        // list, and also rows whose totals add up to zero.
        if (tujuan.isEmpty() || tempatTujuan.isEmpty() ||
                startDate == null || endDate == null ||
                agenda.isEmpty() || idKategoriPengajuanKasbon == 0 || idCabang == 0 ||
                jenisPencairan.isEmpty() || nominalPengajuan == 0.0 || listPelaksana.isEmpty()
        ) {
            showToast("Form Harus Disi Lengkap")
        } else {
            // The additional info form is checked only after the main fields pass.
            if (additionalInfoAdapter.validateForm()){
                val kasbon = RequestKasbon(
                        idCabang = idCabang,
                        idKategoriPengajuan = idKategoriPengajuanKasbon,
                        tujuan = tujuan,
                        tempatTujuan = tempatTujuan,
                        agenda = agenda,
                        pelaksana = listPelaksana,
                        tglMulai = startDate!!,
                        tglSelesai = endDate!!,
                        jenisPencairan = jenisPencairan,
                        catatan = catatan,
                        additionalInfo = additionalInfoAdapter.getFormValue(),
                        rincianPengajuan = rincianPengajuanKasbonAdapter.data
                )
                // Each submit observes a new LiveData returned by the view model with the same
                // observer.
                if (isEdited) viewModel.updateKasbon(kasbon).observe(viewLifecycleOwner, observerCreateKasbon)
                else
                    viewModel.createKasbon(kasbon).observe(viewLifecycleOwner, observerCreateKasbon)
            } else {
                showToast("Form Harus Disi Lengkap")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only the rows, which onViewCreated restores and re-sums.
        outState.putParcelableArrayList(EXTRA_STATE, rincianPengajuanKasbonAdapter.data)
        super.onSaveInstanceState(outState)
    }

    private fun addName(name: String) {
        // Empty names are ignored.
        if (name.isNotEmpty()) {
            listPelaksana.add(name)
            addChip(name)
        }
    }

    private fun addChip(name: String) {
        val chip = Chip(requireContext())
        chip.text = name
        chip.isClickable = true
        chip.isCheckable = false
        chip.isCloseIconVisible = true
        binding?.chipGroupPelaksana?.addView(chip)
        // Closing a chip removes its view and the first list entry equal to its name. With
        // duplicate names, the count of chips and list entries therefore stays equal.
        chip.setOnCloseIconClickListener {
            binding?.chipGroupPelaksana?.removeView(chip)
            listPelaksana.remove(name)
        }
    }

    /**
     * The position is captured when the row is tapped, and both dialog callbacks use it.
     */
    override fun onEditClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon) {
        // total of the item before editing, to replace it in the sum
        val oldTotal = rincianPengajuanKasbon.total
        val bottomSheet = RincianPengajuanKasbonDialog.getInstance(rincianPengajuanKasbon, kategoriBiaya)
        bottomSheet.show(childFragmentManager, "edit")
        bottomSheet.setOnSaveClickListener(object : RincianPengajuanKasbonDialog.OnSaveClickListener {
            override fun onClicked(rincianPengajuanKasbon: RincianPengajuanKasbon) {
                rincianPengajuanKasbonAdapter.updateItem(position, rincianPengajuanKasbon)
                // Swaps this row's old amount for the new one in the running total, e.g. 50000
                // edited to 75000 adds 25000.
                nominalPengajuan += -oldTotal + rincianPengajuanKasbon.total
                binding?.tvTotalKasbon?.text = RupiahFormatter.format(nominalPengajuan)
            }
        })
        bottomSheet.setOnDeleteClickListener(object : RincianPengajuanKasbonDialog.OnDeleteClickListener{
            override fun onClicked() {
                rincianPengajuanKasbonAdapter.deleteItem(position)
                // Subtracts the total the row had when it was tapped.
                nominalPengajuan -= rincianPengajuanKasbon.total
                binding?.tvTotalKasbon?.text = RupiahFormatter.format(nominalPengajuan)
            }
        })
    }

    /**
     * Shows the progress bar and hides the form container while loading, and does the reverse once
     * loading ends.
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
}
