package com.ralranex.uangsaku.ui.pengajuan.reimburse

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.vo.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReimburseViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {

    val listData = MutableLiveData<Resource<ListData<Reimburse>>>()

    //get data filter tanggal
    private val dateFilter = MutableLiveData<Pair<String, String>>()

    private var fetchJob: Job? = null

    init {
        // Starts in loading so observers show a loading state before the first fetch posts
        // anything.
        listData.value = Resource.loading(null)
        dateFilter.value = Pair.create(null, null)
    }

    //load data reimburse dari repository
    fun fetchData(tipePengajuan: TipePengajuan?, date: Pair<String?, String?>, page: Int?) {
        // The coroutine runs in viewModelScope, so collection stops when the ViewModel is cleared.
        // An earlier fetch still collecting is cancelled, so its list cannot land after this one's.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Each fetch posts loading again before collecting. Values posted close together may
            // merge, so observers may only see the latest.
            listData.postValue(Resource.loading(null))
            expenseRepository.getListReimburse(tipePengajuan, date.first, date.second, page)
                    .collect {
                        listData.postValue(it)
                    }
        }
    }
}
