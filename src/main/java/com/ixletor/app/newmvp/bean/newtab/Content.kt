/*
 * Holds one listed item, with price and order_count stored as strings rather than numbers, next to
 * its list of Teacher entries.
 */
package com.ixletor.app.newmvp.bean.newtab

data class Content(
    val album_category: String,
    val cate_name: String,
    val id: String,
    val order_count: String,
    val price: String,
    val teacher_list: List<Teacher>,
    val title: String,
    val video_type: String
)
