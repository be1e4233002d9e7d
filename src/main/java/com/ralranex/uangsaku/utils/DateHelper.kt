/*
 * Converts dates from the yyyy-MM-dd and yyyy-MM-dd HH:mm:ss input patterns into display text, and
 * formats epoch milliseconds the same way. Every formatter is one shared SimpleDateFormat built
 * with the default locale, so month names follow the device language.
 */
package com.ralranex.uangsaku.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateHelper {
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val outputDateFormat = SimpleDateFormat("d MMMM yyyy")
    private val outputDateMinFormat = SimpleDateFormat("d MMM yyyy")
    private val inputDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val outputDateTimeFormat = SimpleDateFormat("HH:mm, d MMM yyyy")

    fun formatDate(date: String): String =
        outputDateFormat.format(inputDateFormat.parse(date))

    /**
     * Takes milliseconds since the epoch and uses the same time-first pattern as formatTime.
     */
    fun formatDate(date: Long): String = outputDateTimeFormat.format(Date(date))

    /**
     * Unparseable text makes parse throw; the null check only leaves the calendar at the current
     * time when parse returns null.
     */
    fun formatDateToCalendar(date: String): Calendar {
        val calendar = Calendar.getInstance()
        val parsed = inputDateFormat.parse(date)
        if (parsed != null) {
            calendar.time = parsed
        }
        return calendar
    }

    fun formatDateMin(date: String): String =
        outputDateMinFormat.format(inputDateFormat.parse(date))

    fun formatTime(dateTime: String): String =
        outputDateTimeFormat.format(inputDateTimeFormat.parse(dateTime))
}
