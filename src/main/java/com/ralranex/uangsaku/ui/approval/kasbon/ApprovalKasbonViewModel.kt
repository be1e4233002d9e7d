/*
 * Keeps one LiveData with the latest Resource for a kasbon approval list, and it starts in the
 * loading state. Each fetchData call cancels the collection still running, posts loading, and then
 * forwards every Resource that the repository flow emits.
 */
package com.ralranex.uangsaku.ui.approval.kasbon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.FilterApproval
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.vo.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApprovalKasbonViewModel(private val expenseRepository: ExpenseRepository) : ViewModel(){

    /**
     * Set to loading in init, so the first observer sees a loading state even before fetchData
     * runs.
     */
    val listData = MutableLiveData<Resource<ListData<Kasbon>>>()
    init {
        listData.value = Resource.loading(null)
    }

    private var fetchJob: Job? = null

    fun fetchData(tipePengajuan: TipePengajuan?, id: Int, filter: FilterApproval?, page: Int?){
        // An earlier fetch still collecting is cancelled, so its list cannot land after this one's.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Loading is posted first, so a new filter or page replaces the previous result before
            // the repository emits anything.
            listData.postValue(Resource.loading(null))
            expenseRepository.getListKasbonByApprovals(tipePengajuan, id, filter, page).collect {
                listData.postValue(it)
            }
        }
    }

}
