/*
 * Moshi model for an additional-info entry; type reads from nama_type, and source defaults to
 * null.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class AdditionalInfo(
    val nama: String,
    @Json(name = "nama_type") val type: String,
    val mandatory: Boolean,
    val placeholder: String,
    val source: List<String>? = null
)
