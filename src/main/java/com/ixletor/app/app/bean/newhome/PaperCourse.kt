/*
 * String-only course record; ids and counts are text, so numeric comparison needs parsing first.
 */
package com.ixletor.app.app.bean.newhome

data class PaperCourse(
    val cover: String,
    val id: String,
    val teacher_id: String,
    val teacher_name: String,
    val video_order_count: String,
    val video_order_count_mark: String,
    val video_title: String
)
