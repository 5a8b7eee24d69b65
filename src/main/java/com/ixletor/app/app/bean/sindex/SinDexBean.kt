package com.ixletor.app.app.bean.sindex

/**
 * A topic page (home.sindex): its banners, buttons and tabbed lists in data.
 */
data class SinDexBean(
    val code: Int,
    val data: Data,
    val msg: String
)
