/*
 * Immutable record of one album's fields, which keep their snake_case names as they stand.
 */
package com.ixletor.app.app.bean.newhome

/**
 * Every field is non-null, and most are Strings, counts and flags included; only order_count_mark
 * and price are Int, so a caller must parse the others to do arithmetic.
 */
data class AlbumData(
    val album_category: String,
    val album_intro: String,
    val album_title: String,
    val audition_url: String,
    val category_name: String,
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
    val order_count_mark: Int,
    val pay_url: String,
    val price: Int,
    val show_place: String,
    val status: String,
    val teacher_headimg: String,
    val teacher_name: String,
    val uid: String,
    val video_count: String,
    val view_nums: String,
    val view_nums_mark: String,
    val vip_level: String
)
