/*
 * Immutable record of one exam paper entry: ids, titles, counts, limits, flags, price, score and
 * timing values, all non-null.
 */
package com.ixletor.app.app.bean.tiku2

/**
 * As a data class, its equals, hashCode, copy and componentN functions come from all thirty
 * constructor properties in declaration order, so reordering them changes positional
 * destructuring.
 */
data class DataX(
    val assembly_type: String,
    val create_time: String,
    val description: String,
    val end_time: String,
    val exams_count: Int,
    val exams_limit: Int,
    val exams_module_id: Int,
    val exams_module_title: String,
    val exams_paper_id: Int,
    val exams_paper_title: String,
    val exams_subject_category_id: String,
    val exams_subject_id: Int,
    val is_buy: Int,
    val is_del: String,
    val is_rand: String,
    val is_screen: String,
    val level: String,
    val level_title: String,
    val mhm_id: String,
    val paper_subject: String,
    val paper_subject_fullpath: String,
    val price: String,
    val questions_count: Int,
    val reply_time: Int,
    val score: String,
    val share_mhm_id: String,
    val show_user_group: String,
    val sort: String,
    val start_time: String,
    val update_time: String
)
