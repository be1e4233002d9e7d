/*
 * Loads a reimburse's detail for a chosen id: setReimburse stores the id, and reimburse follows it
 * through switchMap to the repository.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.vo.Resource

class DetailPengajuanReimburseViewModel(private val expenseRepository: ExpenseRepository) :
    ViewModel() {

    private val idReimburse = MutableLiveData<Int>()

    fun setReimburse(id: Int) {
        idReimburse.value = id
    }

    /**
     * Each new id swaps in a fresh repository LiveData and drops the previous one; nothing is
     * emitted before setReimburse is first called.
     */
    val reimburse: LiveData<Resource<Reimburse>> = idReimburse.switchMap { id ->
        expenseRepository.getDetailReimburse(id)
    }
}
