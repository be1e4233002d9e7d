/*
 * Backs the kasbon form. setKategoriPengajuan and setKasbon push ids into private LiveData, and
 * switchMap turns each new id into a repository detail query. Create and update calls go straight
 * to ExpenseRepository.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.KategoriPengajuan
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.RequestKasbon
import com.ralranex.uangsaku.vo.Resource

class FormPengajuanKasbonViewModel(
    private val expenseRepository: ExpenseRepository
) : ViewModel() {

    private val idKategoriPengajuan = MutableLiveData<Int>()
    private val idKasbon = MutableLiveData<Int>()

    /**
     * This is a getter, so each read calls getResourcePengajuan again; observe the LiveData from a
     * single read.
     */
    val resource: LiveData<Resource<PengajuanResource>>
        get() = expenseRepository.getResourcePengajuan()

    val kategoriPengajuan: LiveData<Resource<KategoriPengajuan>> = idKategoriPengajuan.switchMap {
        expenseRepository.getDetailKategoriPengajuan(it)
    }

    /**
     * A new id replaces the previous detail query, so only the latest id's result reaches
     * observers of kasbon.
     */
    val kasbon: LiveData<Resource<Kasbon>> = idKasbon.switchMap {
        expenseRepository.getDetailKasbon(it)
    }

    fun setKategoriPengajuan(id: Int) {
        idKategoriPengajuan.value = id
    }

    fun setKasbon(id: Int) {
        idKasbon.value = id
    }

    fun createKasbon(kasbon: RequestKasbon): LiveData<Resource<String>> {
        return expenseRepository.createKasbon(kasbon)
    }

    fun updateKasbon(kasbon: RequestKasbon): LiveData<Resource<String>> {
        // setKasbon must run before this, because the id comes from idKasbon and the !! throws if
        // it was never set.
        return expenseRepository.updateKasbon(idKasbon.value!!, kasbon)
    }
}
