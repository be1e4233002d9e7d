/*
 * Holds home-screen state and forwards calls to the repository. Saving the FCM token and reading
 * approval info return LiveData, and notification deletion runs in viewModelScope.
 * fetchApprovalCount totals the pending items of every approval into approvalCount.
 */
package com.ralranex.uangsaku.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Approval
import com.ralranex.uangsaku.vo.Resource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {

    val approvalCount = MutableLiveData<Int>()

    init {
        // Starts at zero, so observers see a count before the first fetch completes.
        approvalCount.value = 0
    }

    fun saveFcmToken(token: String): LiveData<Resource<String>> {
        return expenseRepository.saveTokenFCM(token)
    }

    fun deleteAllNotifications() {
        viewModelScope.launch {
            expenseRepository.deleteAllNotification()
        }
    }

    // only fetch
    fun fetchApprovalCount() {
        viewModelScope.launch {
            // Every emission is handled. One whose data is null leaves the last posted count
            // unchanged.
            expenseRepository.getApprovalInfo().collect{
                var tempCount = 0
                if(it.data != null) {
                    for (approval in it.data) {
                        // Null counts add nothing. For example, approvals with (kasbon 2,
                        // reimburse null) and (kasbon 1, reimburse 3) give 6.
                        tempCount += approval.kasbonCount ?: 0
                        tempCount += approval.reimburseCount ?: 0
                    }

                    // postValue is used because the update comes from inside a coroutine.
                    approvalCount.postValue(tempCount)
                }
            }
        }
    }

    /**
     * Each call builds a new LiveData over a fresh repository flow.
     */
    fun getApprovalInfo(): LiveData<Resource<List<Approval>>> =
        expenseRepository.getApprovalInfo().asLiveData()

}
