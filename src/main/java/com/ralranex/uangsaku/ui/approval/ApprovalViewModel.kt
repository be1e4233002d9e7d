/*
 * Exposes the repository's approval list; every read of approvalInfo calls getApprovalInfo() again
 * and wraps the result in a new LiveData through asLiveData().
 */
package com.ralranex.uangsaku.ui.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Approval
import com.ralranex.uangsaku.vo.Resource

class ApprovalViewModel(val expenseRepository: ExpenseRepository) : ViewModel() {

    val approvalInfo: LiveData<Resource<List<Approval>>>
        get() = expenseRepository.getApprovalInfo().asLiveData()
}
