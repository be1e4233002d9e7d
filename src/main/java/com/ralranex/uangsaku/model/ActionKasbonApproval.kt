/*
 * Moshi model; the id property maps to the JSON key id_pengajuan_kasbon.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class ActionKasbonApproval(
    @Json(name = "id_pengajuan_kasbon") var id:Int,
    var status: String,
    var catatan: String,
    var tipe: String
)
