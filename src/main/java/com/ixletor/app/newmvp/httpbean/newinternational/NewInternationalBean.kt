/*
 * Top-level result wrapping a single Data object together with a status code and message.
 */
package com.ixletor.app.newmvp.httpbean.newinternational

data class NewInternationalBean(
    val code: Int,
    val data: Data,
    val msg: String
)
