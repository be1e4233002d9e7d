/*
 * Models a submission category from JSON, shown by name alone; additionalInfo defaults to null.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class KategoriPengajuan(
        @Json(name = "id_kategori_pengajuan")
        val id: Int,
        @Json(name = "nama_kategori_pengajuan")
        val nama: String,
        @Json(name = "additional_info")
        val additionalInfo: List<AdditionalInfo>? = null
) {
    override fun toString(): String {
        return nama
    }
}
