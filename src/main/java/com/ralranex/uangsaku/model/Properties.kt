/*
 * Carries paging details, mapping total_page, page_size and has_more_pages onto camelCase fields.
 */
package com.ralranex.uangsaku.model

import com.squareup.moshi.Json

data class Properties(
    val page: Int,
    val total: Int,
    @Json(name = "total_page") val totalPage: Int,
    @Json(name = "page_size") val pageSize: Int,
    @Json(name = "has_more_pages") val hasMorePages: Boolean
)
