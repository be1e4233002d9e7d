/*
 * Room queries for the notifications table: list, fetch by id, bulk delete, insert, mark one row
 * read, and a live unread count.
 */
package com.ralranex.uangsaku.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralranex.uangsaku.model.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface ExpenseDao {
    //notification dao
    @Query("SELECT * FROM notifications")
    suspend fun getAllNotifications(): List<Notification>

    @Query("SELECT * FROM notifications WHERE id= :id")
    suspend fun getNotificationById(id:Int): Notification

    @Query("DELETE FROM notifications")
    suspend fun deleteAllNotifications()

    /**
     * Uses Room's default abort strategy, so inserting a row whose primary key already exists
     * fails instead of replacing it.
     */
    @Insert
    suspend fun insertNotification(notification: Notification)

    /**
     * isRead is stored as an integer flag, 1 meaning read; the count query below relies on 0
     * meaning unread.
     */
    @Query("UPDATE notifications SET isRead=1 WHERE id=:id")
    suspend fun setReadNotification(id:Int)

    @Query("SELECT COUNT(*) FROM notifications WHERE isRead=0")
    fun getUnreadCountNotification(): Flow<Int>
}
