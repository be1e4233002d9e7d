/*
 * Gives callers one access point to the local notification table by forwarding each call directly
 * to ExpenseDao, with no caching or conversion.
 */
package com.ralranex.uangsaku.data.local

import com.ralranex.uangsaku.data.local.room.ExpenseDao
import com.ralranex.uangsaku.model.Notification
import kotlinx.coroutines.flow.Flow

class LocalDataSource(private val expenseDao: ExpenseDao) {
    suspend fun getAllNotifications(): List<Notification> = expenseDao.getAllNotifications()

    suspend fun getNotification(id:Int) = expenseDao.getNotificationById(id)

    suspend fun insertNotification(notification: Notification) = expenseDao.insertNotification(notification)

    suspend fun setReadNotification(id:Int) = expenseDao.setReadNotification(id)

    /**
     * Not suspending: the returned Flow emits a new unread count whenever the notifications table
     * changes.
     */
    fun getCountUnreadNotification(): Flow<Int> = expenseDao.getUnreadCountNotification()

    suspend fun deleteAllNotification() = expenseDao.deleteAllNotifications()
}
