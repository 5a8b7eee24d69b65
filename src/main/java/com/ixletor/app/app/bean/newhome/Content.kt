/*
 * Carries one content record; counts, prices and times stay strings.
 */
package com.ixletor.app.app.bean.newhome

/**
 * The four var fields join equals and hashCode, so changing them changes both.
 */
data class Content(
    val album_category: String,
    val cate_name: String,
    val fullcategorypath: String,
    val id: String,
    val listingtime: String,
    val order_count: String,
    var open_id: String,
    val price: String,
    val teacher_ids: String,
    val teacher_list: List<TeacherX>,
    val title: String,
    val uctime: String,
    val video_type: String,
    var xmltitle: String,
    var xmlid: String,
    var xmlcontent: Boolean
)
