/*
 * Serves the reimbursement approval detail screen: setReimburse stores an id, and switchMap turns
 * each new id into the repository's detail LiveData, which reimburse exposes read-only. Actions
 * are passed straight through setActionReimburseByApproval.
 */
package com.ralranex.uangsaku.ui.approval.reimburse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.ActionReimburseApproval
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.vo.Resource

class DetailApprovalReimburseViewModel(private val expenseRepository: ExpenseRepository) : ViewModel(){
    private val idReimburse = MutableLiveData<Int>()

    private val _reimburse = idReimburse.switchMap { id ->
        expenseRepository.getDetailReimburse(id)
    }
    val reimburse : LiveData<Resource<Reimburse>>
        get() = _reimburse

    fun setReimburse(id: Int) {
        idReimburse.value = id
    }

    /**
     * Each call returns a fresh LiveData from the repository, and nothing here caches it.
     */
    fun setActionReimburseByApproval(id: Int, action: ActionReimburseApproval): LiveData<Resource<String>> = expenseRepository.setActionReimburseByApproval(id, action)

}
