/*
 * Top-level wrapper pairing an integer code and message with Data groups.
 */
package com.ixletor.app.app.bean.tiku2

data class PagerListBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String
)
