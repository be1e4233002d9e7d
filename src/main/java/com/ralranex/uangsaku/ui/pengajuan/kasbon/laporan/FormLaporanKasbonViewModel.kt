/*
 * Holds the kasbon id that the form works on, and routes each request through ExpenseRepository
 * keyed on that id. setKasbon has to run first. kasbon re-queries the repository each time the id
 * is set. createLaporanKasbon throws if no id has been set, and extendKasbon returns null in that
 * case.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.vo.Resource

class FormLaporanKasbonViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {
    private val idKasbon = MutableLiveData<Int>()

    fun setKasbon(id: Int) {
        idKasbon.value = id
    }

    val kasbon: LiveData<Resource<Kasbon>> = idKasbon.switchMap {
        expenseRepository.getDetailKasbon(it)
    }

    /**
     * The getter runs again on each read, so every access asks the repository for a new LiveData.
     */
    val resource: LiveData<Resource<PengajuanResource>>
        get(){
            return expenseRepository.getResourcePengajuan()
        }

    fun createLaporanKasbon(rincianRealisasi: List<RincianRealisasiKasbon>): LiveData<Resource<String>> {
        // The !! throws a NullPointerException if setKasbon has not been called yet.
        return expenseRepository.createLaporanKasbon(idKasbon.value!!, rincianRealisasi)
    }

    fun extendKasbon(tglSelesai: String): LiveData<Resource<String>>? {
        return idKasbon.value?.let { expenseRepository.extendKasbon(it, tglSelesai) }
    }
}
