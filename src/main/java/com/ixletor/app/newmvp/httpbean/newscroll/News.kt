/*
 * Immutable news entry holding cover, id, source and title, all as non-null strings.
 */
package com.ixletor.app.newmvp.httpbean.newscroll

data class News(
    val cover: String,
    val id: String,
    val source: String,
    val title: String
)
