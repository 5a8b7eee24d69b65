/*
 * Holds one school entry as four immutable, non-null String values compared by value.
 */
package com.ixletor.app.app.bean.newhome

data class School(
    val cover: String,
    val id: String,
    val info: String,
    val title: String
)
