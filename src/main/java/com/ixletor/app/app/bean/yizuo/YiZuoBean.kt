/*
 * Wraps a response code and message around a reassignable Data payload.
 */
package com.ixletor.app.app.bean.yizuo

data class YiZuoBean(
    val code: Int,
    var data: Data,
    val msg: String
)
