/*
 * Serves the reimbursement form with a category detail and a reimbursement detail, each switched
 * from an id the screen sets. Resource, create and update calls pass straight to
 * ExpenseRepository. updateReimburse depends on an earlier setReimburse call.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.KategoriPengajuan
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RequestReimburse
import com.ralranex.uangsaku.vo.Resource

class FormPengajuanReimburseViewModel(private val expenseRepository: ExpenseRepository):ViewModel(){

    private val idKategoriPengajuan = MutableLiveData<Int>()
    val kategoriPengajuan:LiveData<Resource<KategoriPengajuan>>
    init {
        // switchMap drops the previous id's source when a new id arrives, so observers only see
        // the latest category.
        kategoriPengajuan = idKategoriPengajuan.switchMap {
            expenseRepository.getDetailKategoriPengajuan(it)
        }
    }
    fun setKategoriPengajuan(id:Int){
        // setValue must run on the main thread, and each new id triggers a fresh repository
        // lookup.
        idKategoriPengajuan.value = id
    }

    private val idReimburse = MutableLiveData<Int>()
    val reimburse:LiveData<Resource<Reimburse>>
    init {
        reimburse = idReimburse.switchMap {
            expenseRepository.getDetailReimburse(it)
        }
    }

    fun setReimburse(id:Int){
        idReimburse.value = id
    }

    fun getResource():LiveData<Resource<PengajuanResource>>{
        return expenseRepository.getResourcePengajuan()
    }

    fun createReimburse(reimburse: RequestReimburse):LiveData<Resource<String>>{
        return expenseRepository.createReimburse(reimburse)
    }
    fun updateReimburse(reimburse: RequestReimburse):LiveData<Resource<String>>{
        // This reads the last id given to setReimburse, and the !! throws NullPointerException if
        // none was set.
        return expenseRepository.updateReimburse(idReimburse.value!!,reimburse)
    }

}
