/*
 * Holds a memo with an id, a title and its text.
 */
package com.ralranex.uangsaku.model

data class Memo(var id: Int, var title: String, var memo: String)
