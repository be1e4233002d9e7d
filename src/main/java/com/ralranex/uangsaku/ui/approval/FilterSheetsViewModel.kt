/*
 * Fetches the repository's pengajuan resource once, at construction, and keeps that same LiveData
 * for every observer during the ViewModel's life.
 */
package com.ralranex.uangsaku.ui.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.vo.Resource

class FilterSheetsViewModel(expenseRepository: ExpenseRepository) : ViewModel() {
    val resource: LiveData<Resource<PengajuanResource>> = expenseRepository.getResourcePengajuan()
}
