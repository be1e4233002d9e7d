/*
 * Exposes ExpenseRepository's profile operations as LiveData of Resource states. profile is a
 * getter, so every read converts a fresh repository call, while updateProfile and changePassword
 * wrap one call per invocation.
 */
package com.ralranex.uangsaku.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Pegawai
import com.ralranex.uangsaku.vo.Resource

class ProfileViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {

    val profile: LiveData<Resource<Pegawai>>
        get() = expenseRepository.getProfile().asLiveData()

    fun updateProfile(pegawai: Pegawai): LiveData<Resource<String>> =
        expenseRepository.updateProfile(pegawai).asLiveData()

    fun changePassword(password: String): LiveData<Resource<String>> =
        expenseRepository.changePassword(password).asLiveData()
}
