package com.ralranex.uangsaku.model

/**
 * Without explicit values, id starts at 0, isRead false, uri null.
 */
data class Notification(
    var id: Int = 0,
    var title: String?,
    var message: String?,
    var time: Long,
    var isRead: Boolean = false,
    var uri:String?= null
)
