/*
 * Wraps one Data payload with an integer code and a message string.
 */
package com.ixletor.app.app.bean.jiaojuan

data class JiaoJuanBean(
    val code: Int,
    val data: Data,
    val msg: String
)
