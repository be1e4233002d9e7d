/*
 * Holds a paged list of kasbon requests and a check on whether a new kasbon may be created.
 * fetchData cancels any running fetch, posts a loading state, then forwards every Resource the
 * repository flow emits into listData, so observers see each filter or page change as loading
 * followed by the repository's results. canCreateKasbon builds a fresh LiveData on each call,
 * which emits loading and then one success or error taken from the repository response.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.vo.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class KasbonViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {
    val listData: MutableLiveData<Resource<out ListData<Kasbon>>> = MutableLiveData()
    init {
        // Set directly rather than posted, so listData already reads loading as soon as the
        // ViewModel exists.
        listData.value = Resource.loading(null)
    }

    private var fetchJob: Job? = null

    fun fetchData(
        tipePengajuan: TipePengajuan?,
        date: Pair<String, String>,
        page: Int?
    ) {
        // An earlier fetch still collecting is cancelled, so its list cannot land after this one's.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Posted first so a new filter or page drops back to loading before the repository's
            // first emission.
            listData.postValue(Resource.loading(null))
            expenseRepository.getListKasbon(tipePengajuan, date.first, date.second, page)
                .collect {
                    listData.postValue(it)
                }
        }
    }

    fun canCreateKasbon() =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val response = expenseRepository.canCreateKasbon()
                if (response.success) {
                    emit(Resource.success(response.message))
                } else {
                    emit(Resource.error(response.message, null))
                }
            } catch (e: Exception) {
                // Any thrown exception becomes an error resource carrying its message, which can
                // be null.
                emit(Resource.error(e.message, null))
            }
        }
}
