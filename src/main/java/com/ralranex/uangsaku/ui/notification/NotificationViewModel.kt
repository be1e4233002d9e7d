/*
 * Publishes the notification list through resource as a loading state, followed by success or
 * error. Marking a notification read and deleting all notifications each post loading, run the
 * repository change, then fetch the list again. The unread count comes from a repository stream
 * turned into LiveData.
 */
package com.ralranex.uangsaku.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Notification
import com.ralranex.uangsaku.vo.Resource

import kotlinx.coroutines.launch

class NotificationViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {

    val resource: MutableLiveData<Resource<List<Notification>>> = MutableLiveData()

    fun fetchNotifications(){
        viewModelScope.launch {
            // postValue can be called from any thread, and observers may see only the latest of
            // several quick posts.
            resource.postValue(Resource.loading(null))

            try {
                val list = expenseRepository.getAllNotifications()
                resource.postValue(Resource.success(list))
            }catch (e: Exception){
                e.printStackTrace()
                // The error carries the exception's message, which may be null, and no data.
                resource.postValue(Resource.error(e.message, null))
            }
        }
    }

    fun setReadNotification(id: Int){
        viewModelScope.launch {
            resource.postValue(Resource.loading(null))
            expenseRepository.setReadNotification(id)
            // It runs after the repository call above finishes, so the fetched list already
            // includes the change.
            fetchNotifications()
        }
    }

    fun deleteAllNotification(){
        viewModelScope.launch {
            resource.postValue(Resource.loading(null))
            expenseRepository.deleteAllNotification()
            fetchNotifications()
        }
    }

    fun getUnreadCountNotification(): LiveData<Int> {
        // A new LiveData is made on each call, so callers should observe one instance instead of
        // calling this again.
        return expenseRepository.getUnReadCountNotification().asLiveData()
    }


}
