/*
 * Maps id_department and nama_department JSON fields onto id and nama.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class Department (
    @Json(name ="id_department")  var id : Int,
    @Json(name ="nama_department")var nama : String
)
