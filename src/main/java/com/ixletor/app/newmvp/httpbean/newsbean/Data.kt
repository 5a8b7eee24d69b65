/*
 * Holds one news article; even readcount and is_del are kept as Strings.
 */
package com.ixletor.app.newmvp.httpbean.newsbean

data class Data(
    val cover: String,
    val ctime: String,
    val desc: String,
    val id: String,
    val is_del: String,
    val mhm_id: String,
    val re: String,
    val readcount: String,
    val text: String,
    val title: String
)
