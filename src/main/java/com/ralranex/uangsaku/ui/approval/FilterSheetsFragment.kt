/*
 * Lets the user edit a FilterApproval. When the view is created, the current filter is restored
 * into the date fields and status chips. The department, cabang and kategori chips are built once
 * FilterSheetsViewModel delivers the choices. Edits live only in the views and the two working
 * date fields. Simpan collects everything into a new FilterApproval, stores it in filter, hands it
 * to the listener and dismisses, while Reset only clears the controls.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FilterSheetsApprovalBinding
import com.ralranex.uangsaku.model.FilterApproval
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet for filtering an approval list by department, cabang, kategori, status and dates.
 * The saved filter is kept here, so the sheet opens again with the current choices.
 */
class FilterSheetsFragment : BottomSheetDialogFragment() {
    private val viewModel: FilterSheetsViewModel by viewModel()
    /**
     * Set by the host before showing. Without it a save still updates filter, but no one is told.
     */
    private var onClickListener: OnClickListener? = null

    /**
     * Public so the host can preset it. The arguments, in the order used on save, are status,
     * start date, end date, department ids, cabang ids and kategori ids; all null means no
     * filtering.
     */
    var filter = FilterApproval(null, null, null, null, null, null)

    /**
     * Working copies of the dates. They reach filter only on Simpan, so closing the sheet any
     * other way leaves the filter as it was.
     */
    private var tglMulai: String? = null
    private var tglSelesai: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.filter_sheets_approval, container, false)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FilterSheetsApprovalBinding.bind(view)

        tglMulai = filter.startDate
        tglSelesai = filter.endDate
        // The raw date stays in the working field; only the formatted text is shown.
        tglMulai?.let { binding.etTglMulai.setText(DateHelper.formatDate(it)) }
        tglSelesai?.let { binding.etTglSelesai.setText(DateHelper.formatDate(it)) }
        // These strings must match the ones written on save. Any other value, or null, leaves
        // every status chip unchecked.
        when (filter.status) {
            "menunggu" -> binding.chipMenunggu.isChecked = true
            "setuju" -> binding.chipSetuju.isChecked = true
            "tolak" -> binding.chipTolak.isChecked = true
        }

        // The container is hidden while loading, so the chip groups appear only once the choices
        // are known.
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.container.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    // Each list is turned into id-to-nama pairs, and the ids saved in filter check
                    // the matching chips again.
                    resource.data?.let { data ->
                        addChips(binding.chipGroupDivisi, data.department.map { it.id to it.nama }, filter.department)
                        addChips(binding.chipGroupCabang, data.cabang.map { it.id to it.nama }, filter.cabang)
                        addChips(
                            binding.chipGroupKategoriPengajuan,
                            data.kategoriPengajuan.map { it.id to it.nama },
                            filter.kategoriPengajuan
                        )
                    }
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    Toast.makeText(context, resource.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.etTglMulai.setOnClickListener {
            // The start picker also gets the current end date, in its third argument; the end
            // picker gets the start date in its second.
            val dialog = DatePickerFragment(tglMulai, null, tglSelesai)
            dialog.setOnClickListener(object : DatePickerFragment.OnClickListener {
                override fun onSaveClicked(date: String) {
                    tglMulai = date
                    binding.etTglMulai.setText(DateHelper.formatDate(date))
                }
            })
            // The tags "start" and "end" tell the two picker dialogs apart in the child fragment
            // manager.
            dialog.show(childFragmentManager, "start")
        }

        binding.etTglSelesai.setOnClickListener {
            val dialog = DatePickerFragment(tglSelesai, tglMulai, null)
            dialog.setOnClickListener(object : DatePickerFragment.OnClickListener {
                override fun onSaveClicked(date: String) {
                    tglSelesai = date
                    binding.etTglSelesai.setText(DateHelper.formatDate(date))
                }
            })
            dialog.show(childFragmentManager, "end")
        }

        // Clears the controls and the working dates but not filter. The cleared state only counts
        // once Simpan is pressed.
        binding.btnReset.setOnClickListener {
            tglMulai = null
            tglSelesai = null
            binding.etTglMulai.text?.clear()
            binding.etTglSelesai.text?.clear()
            binding.chipGroupDivisi.clearCheck()
            binding.chipGroupCabang.clearCheck()
            binding.chipGroupKategoriPengajuan.clearCheck()
            binding.chipGroupStatus.clearCheck()
        }

        binding.btnSimpan.setOnClickListener {
            // checkedChipId is View.NO_ID when no status chip is checked, which falls through to
            // null.
            val status = when (binding.chipGroupStatus.checkedChipId) {
                R.id.chip_menunggu -> "menunggu"
                R.id.chip_setuju -> "setuju"
                R.id.chip_tolak -> "tolak"
                else -> null
            }
            filter = FilterApproval(
                status,
                tglMulai,
                tglSelesai,
                checkedIds(binding.chipGroupDivisi),
                checkedIds(binding.chipGroupCabang),
                checkedIds(binding.chipGroupKategoriPengajuan)
            )
            // The listener gets the new filter before the sheet closes.
            onClickListener?.onSaveClicked(filter)
            dismiss()
        }
    }

    /**
     * Each chip keeps its model id as tag; ids found in checked are shown checked.
     */
    private fun addChips(chipGroup: ChipGroup, items: List<Pair<Int, String>>, checked: List<Int>?) {
        // Rebuilt from scratch on every result, so a repeated load does not add the chips twice.
        chipGroup.removeAllViews()
        items.forEach { (id, nama) ->
            val chip = Chip(requireContext())
            chip.text = nama
            chip.tag = id
            chip.isCheckable = true
            // Example: with checked [2, 5] and items with ids 1, 2 and 3, only chip 2 is checked.
            // A null list checks none.
            chip.isChecked = checked?.contains(id) == true
            chipGroup.addView(chip)
        }
    }

    /**
     * No chip checked gives null, so the request leaves that filter out.
     */
    private fun checkedIds(chipGroup: ChipGroup): List<Int>? =
        chipGroup.children.filter { (it as Chip).isChecked }.map { it.tag as Int }.toList()
            .ifEmpty { null }

    /**
     * Implemented by the list that shows the sheet, so it receives the saved filter.
     */
    interface OnClickListener {
        fun onSaveClicked(filter: FilterApproval)
    }
}
