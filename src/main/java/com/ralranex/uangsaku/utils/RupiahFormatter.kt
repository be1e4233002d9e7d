/*
 * Formats an amount as Indonesian currency text with a fresh formatter.
 */
package com.ralranex.uangsaku.utils

import java.text.NumberFormat
import java.util.Locale

object RupiahFormatter {
    fun format(value: Double): String = NumberFormat.getCurrencyInstance(Locale("in", "ID")).format(value)
}
