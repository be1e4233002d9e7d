/*
 * Generic envelope for list replies: success flag, message, optional Properties, optional error
 * details, and the item list.
 */
package com.ralranex.uangsaku.data.remote.response

import com.ralranex.uangsaku.model.Properties

data class MultiResponse<T>(var success: Boolean,
                            var message: String,
                            var properties: Properties?,
                            var errors_detail: List<String>? = null,
                            var data: List<T>
)
