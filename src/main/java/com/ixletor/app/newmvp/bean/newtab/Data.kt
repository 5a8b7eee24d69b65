/*
 * Groups a list of Content items under one id and title.
 */
package com.ixletor.app.newmvp.bean.newtab

data class Data(
    val content_list: List<Content>,
    val id: String,
    val title: String
)
