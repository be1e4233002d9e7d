/*
 * Holds the body of a kasbon request for Moshi JSON. Each @Json annotation sets the snake_case key
 * that a property maps to, and properties without one keep their Kotlin name as the key.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

/**
 * Only catatan and additionalInfo may be null. Every other property is non-null, and the list of
 * items goes under the rincian_pengajuan key.
 */
data class RequestKasbon(
    @Json(name = "id_cabang") var idCabang: Int,
    @Json(name = "id_kategori_pengajuan") var idKategoriPengajuan: Int,
    var tujuan: String,
    @Json(name = "tempat_tujuan") var tempatTujuan: String,
    var agenda: String,
    var pelaksana: List<String>,
    @Json(name = "tgl_mulai") var tglMulai: String,
    @Json(name = "tgl_selesai") var tglSelesai: String,
    @Json(name = "jenis_pencairan") var jenisPencairan: String,
    var catatan: String?,
    @Json(name = "additional_info") var additionalInfo: List<AdditionalInfoValue>?,
    @Json(name = "rincian_pengajuan") var rincianPengajuan: List<RincianPengajuanKasbon>
)
