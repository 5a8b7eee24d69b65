/*
 * Wraps a response as a status code, a message and a nested Data total.
 */
package com.ixletor.app.app.bean.yizuonum

data class YiZuoNumBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
