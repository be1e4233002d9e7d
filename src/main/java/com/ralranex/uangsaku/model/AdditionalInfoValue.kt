/*
 * Pairs a label with a value of any type, null until set.
 */
package com.ralranex.uangsaku.model

data class AdditionalInfoValue(val label: String,
                               var value: Any? = null)
