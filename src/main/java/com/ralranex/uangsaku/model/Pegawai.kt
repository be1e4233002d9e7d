/*
 * Holds one record decoded by Moshi, where @Json maps snake_case keys such as id_pegawai and
 * nama_cabang onto camelCase properties.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class Pegawai(
    @Json(name = "id_pegawai") var id: Int,
    @Json(name = "nama_pegawai") var nama: String,
    var username: String,
    var email: String,
    var alamat: String,
    @Json(name = "no_telp") var noTelp: String,
    @Json(name = "tempat_lahir") var tempatLahir: String,
    @Json(name = "tgl_lahir") var tglLahir: String,
    @Json(name = "jenis_kelamin") var jenisKelamin: String,
    @Json(name = "nama_department") var department: String,
    @Json(name = "nama_jabatan") var jabatan: String,
    @Json(name = "nama_cabang") var cabang: String,
    var approval: List<Approval>
)
