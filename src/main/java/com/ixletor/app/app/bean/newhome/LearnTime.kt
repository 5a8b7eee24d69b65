/*
 * Immutable value pairing an integer time with a free-text unit string.
 */
package com.ixletor.app.app.bean.newhome

data class LearnTime(
    val time: Int,
    val unit: String
)
