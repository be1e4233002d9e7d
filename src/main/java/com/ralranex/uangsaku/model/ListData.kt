/*
 * Pairs a list of T items with an optional Properties value.
 */
package com.ralranex.uangsaku.model

data class ListData<T>(
    var properties: Properties?,
    var data: List<T>
) {

    override fun toString(): String {
        return "ListData(properties=${properties}, data=${data})"
    }

}
