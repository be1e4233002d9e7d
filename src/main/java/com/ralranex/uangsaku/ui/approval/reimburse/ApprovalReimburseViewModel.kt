/*
 * Loads the reimbursement list for an approval screen and exposes it through listData as a
 * Resource. The list starts in a loading state. Each fetchData call cancels the previous call's
 * job, posts loading again, then posts every value the repository flow emits. Observers therefore
 * see only the latest request's results.
 */
package com.ralranex.uangsaku.ui.approval.reimburse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.FilterApproval
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.vo.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApprovalReimburseViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {
    private val filterParams = MutableLiveData<FilterApproval>()
    val listData = MutableLiveData<Resource<ListData<Reimburse>>>()

    init {
        filterParams.value = FilterApproval(null, null, null, null, null, null)
        listData.value = Resource.loading(null)
    }

    private var fetchJob: Job? = null

    fun fetchData(tipePengajuan: TipePengajuan, id: Int, filter: FilterApproval?, page: Int?) {
        // An earlier fetch still collecting is cancelled, so its list cannot land after this one's.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Loading is posted before collecting, so a new filter or page clears the shown result
            // until the repository answers.
            listData.postValue(Resource.loading(null))
            expenseRepository.getListReimburseByApprovals(tipePengajuan, id, filter, page).collect {
                listData.postValue(it)
            }
        }
    }
}
