/*
 * Exposes one kasbon record from ExpenseRepository in two ways: setKasbon drives the kasbon
 * LiveData through switchMap, and fetchKasbon collects the repository flow on the IO dispatcher,
 * posting each emission to kasbonResource, which starts as loading. cancelKasbon hands the request
 * straight to the repository.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class DetailPengajuanKasbonViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {
    private val idKasbon = MutableLiveData<Int>()
    private val TAG = DetailPengajuanKasbonViewModel::class.java.simpleName

    val kasbonResource = MutableLiveData<Resource<Kasbon>>()

    init {
        kasbonResource.value = Resource.loading(null)
    }


    /**
     * Each id set through setKasbon drops the previous source and observes a new one, and nothing
     * loads until setKasbon is first called.
     */
    val kasbon: LiveData<Resource<Kasbon>> = idKasbon.switchMap { id ->
        expenseRepository.getItemKasbon(id).asLiveData()
    }

    fun setKasbon(id: Int) {
        idKasbon.value = id
    }

    suspend fun fetchKasbon(id: Int) {
        withContext(Dispatchers.IO) {
            expenseRepository.getItemKasbon(id)
                .collect {
                    // postValue is used because this runs off the main thread; posts that come
                    // close together may be merged, so observers may see only the latest one.
                    kasbonResource.postValue(it)
                }
        }
    }

    fun cancelKasbon(id: Int, catatan: String): LiveData<Resource<String>> {
        return expenseRepository.cancelKasbon(id, catatan)
    }
}
