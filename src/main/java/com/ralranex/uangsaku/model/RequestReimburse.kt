/*
 * Matches RequestKasbon field for field under the same JSON keys. The one difference is that its
 * items are RincianRealisasiReimburse objects stored under rincian_realisasi, not
 * rincian_pengajuan.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

/**
 * As a data class, its equals, hashCode and copy cover all twelve constructor properties. Each of
 * them is a mutable var.
 */
data class RequestReimburse(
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
    @Json(name = "rincian_realisasi") var rincianRealisasi: List<RincianRealisasiReimburse>
)
