/*
 * Maps an approval level's JSON fields through Moshi; both counts default to null when absent.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class Approval (
    @Json(name ="id_approval")  var id : Int,
    @Json(name ="nama_approval")  var nama : String,
    @Json(name ="kasbon_count")  var kasbonCount : Int?=null,
    @Json(name ="reimburse_count")  var reimburseCount : Int?=null
)
