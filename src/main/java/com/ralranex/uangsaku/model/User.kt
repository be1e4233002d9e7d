/*
 * Holds user data, where the JSON key is_approval is mapped to isApproval.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class User (

    val name : String,
    val email : String,
    @Json(name = "is_approval") val isApproval : Boolean
)
