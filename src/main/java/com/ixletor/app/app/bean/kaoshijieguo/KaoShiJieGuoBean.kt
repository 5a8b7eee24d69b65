/*
 * Wraps this package's Data with an integer code and a message string.
 */
package com.ixletor.app.app.bean.kaoshijieguo

data class KaoShiJieGuoBean(
    val code: Int,
    val data: Data,
    val msg: String
)
