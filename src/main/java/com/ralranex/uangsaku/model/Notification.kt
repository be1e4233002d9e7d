/*
 * Room row in the notifications table; id 0 lets Room assign a key on insert, and rows start
 * unread.
 */
package com.ralranex.uangsaku.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class Notification(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String?,
    var message: String?,
    var time: Long,
    var isRead: Boolean = false,
    var uri:String?= null
)
