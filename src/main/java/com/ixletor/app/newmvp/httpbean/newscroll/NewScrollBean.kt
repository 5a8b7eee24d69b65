/*
 * Response envelope pairing an Int code and msg text with one non-null Data payload.
 */
package com.ixletor.app.newmvp.httpbean.newscroll

data class NewScrollBean(
    val code: Int,
    val data: Data,
    val msg: String
)
