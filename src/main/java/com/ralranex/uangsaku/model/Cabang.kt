/*
 * Maps id_cabang and nama_cabang from JSON; toString returns only nama, so string rendering shows
 * the name.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class Cabang (
    @Json(name ="id_cabang")  val id : Int,
    @Json(name ="nama_cabang")  val nama : String
){
    override fun toString(): String {
        return nama
    }
}
