/*
 * Holds integer lists of all, approved and progress steps, plus a nullable active.
 */
package com.ralranex.uangsaku.model

data class ApprovalFlow (
        val all: List<Int>,
        val active: Int?,
        val approved: List<Int>,
        val progress: List<Int>
)
