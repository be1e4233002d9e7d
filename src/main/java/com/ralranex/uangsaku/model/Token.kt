/*
 * Groups a token string and its type with the User it belongs to.
 */
package com.ralranex.uangsaku.model

data class Token (

    var token : String,
    var type : String,
    var user : User
)
