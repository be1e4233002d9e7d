/*
 * Moshi model; the id property maps to the JSON key id_pengajuan_reimburse.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class ActionReimburseApproval(
    @Json(name = "id_pengajuan_reimburse") var id:Int,
    var status: String,
    var catatan: String
)
