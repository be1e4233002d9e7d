/*
 * Bundles the lists one response carries: pegawai decodes as plain strings, while every other list
 * decodes into its own model type.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class PengajuanResource(
    @Json(name = "kategori_pengajuan") val kategoriPengajuan: List<KategoriPengajuan>,
    @Json(name = "kategori_biaya") val kategoriBiaya: List<KategoriBiaya>,
    val cabang: List<Cabang>,
    val pegawai: List<String>,
    val department: List<Department>
)
