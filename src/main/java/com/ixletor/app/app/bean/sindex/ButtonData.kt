package com.ixletor.app.app.bean.sindex

/**
 * A topic page's button: without open_url it opens the tab screen of its id, else that page.
 */
data class ButtonData(
    val id: String,
    val middle_ids: String,
    val middle_ids3: String,
    val open_url: String,
    val title: String
)
