/*
 * Models one album entry as an immutable data class; counts, flags and timestamps are kept as
 * String, only price is an Int, and teacher_data nests TeacherData records.
 */
package com.ixletor.app.newmvp.bean.albumlist

import com.ixnetia.app.newmvp.httpbean.albumlist.TeacherData

/**
 * Being a data class, equals, hashCode and copy cover every constructor property listed here.
 */
data class Data(
    val album_category: String,
    val album_category_name: String,
    val album_intro: String,
    val album_title: String,
    val audition_url: String,
    val class_cate: String,
    val collect_count: String,
    val comment_count: String,
    val cover: String,
    val ctime: String,
    val id: String,
    val imageurl: String,
    val is_best: String,
    val is_del: String,
    val is_mount: String,
    val is_present: String,
    val mhm_id: String,
    val order_count: String,
    val order_count_mark: String,
    val pay_url: String,
    val price: Int,
    val show_place: String,
    val status: String,
    val teacher_data: List<TeacherData>,
    val uid: String,
    val video_count: String,
    val view_nums: String,
    val view_nums_mark: String,
    val vip_level: String
)
