/*
 * Maps one approval note from JSON; waktu, catatan and status keep their property names, and
 * catatan may be null.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class CatatanApproval(
    @Json(name ="nama_approval") var namaApproval : String,
    @Json(name ="nama_pegawai") var namaPegawai:String,
    var waktu : String,
    var catatan : String?,
    var status: Int,
    @Json(name ="status_aktif") var statusAktif: Int
)
