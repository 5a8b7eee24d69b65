/*
 * Holds one topic entry as four immutable, non-null Strings, with its dateline kept as text.
 */
package com.ixletor.app.app.bean.newhome

data class TopicData(
    val dateline: String,
    val id: String,
    val image: String,
    val title: String
)
