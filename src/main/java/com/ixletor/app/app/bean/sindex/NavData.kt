package com.ixletor.app.app.bean.sindex

/**
 * A tab of a topic page and its rows.
 */
data class NavData(
    val content_list: List<Content>,
    val title: String
)
