/*
 * Top-level response with an integer code, a text message and the Data payload.
 */
package com.ixletor.app.newmvp.httpbean.newbaike

data class NewBaiKBean(
    val code: Int,
    val data: Data,
    val msg: String
)
