/*
 * Generic envelope for single-item replies; errors_detail and data default to null.
 */
package com.ralranex.uangsaku.data.remote.response

data class SingleResponse<T>(var success: Boolean,
                             var message: String,
                             var errors_detail: List<String>? = null,
                             var data: T? = null)
