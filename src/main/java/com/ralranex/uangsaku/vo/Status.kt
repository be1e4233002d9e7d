/*
 * The three states a Resource reports: success, error or loading.
 */
package com.ralranex.uangsaku.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
