/*
 * Exposes the detail of one kasbon, following whichever id was set last, and hands approval
 * actions straight to the repository.
 */
package com.ralranex.uangsaku.ui.approval.kasbon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.ActionKasbonApproval
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.vo.Resource

class DetailApprovalKasbonViewModel(private val expenseRepository: ExpenseRepository) : ViewModel(){

    private val idKasbon = MutableLiveData<Int>()
    /**
     * switchMap drops the previous repository LiveData when a new id arrives. Nothing loads until
     * setKasbon is first called.
     */
    val kasbon: LiveData<Resource<Kasbon>> = idKasbon.switchMap { id ->
        expenseRepository.getDetailKasbon(id)
    }

    fun setKasbon(id: Int){
        // Assigning value directly must happen on the main thread.
        this.idKasbon.value = id
    }

    fun setActionKasbonByApproval(id: Int, action: ActionKasbonApproval) : LiveData<Resource<String>>{
        return expenseRepository.setActionKasbonByApproval(id, action)
    }

}
