/*
 * Holds one entry of the exam list that PagerListBean carries in its data field, as read-only
 * values with no behaviour of its own.
 */
package com.ixletor.app.app.bean.kaoslist

/**
 * Every property is non-nullable, so each one must be given on construction;
 * exams_subject_category_id and share_mhm_id are typed Any, so they accept any non-null value of
 * any type.
 */
data class Data(
    val assembly_type: String,
    val create_time: String,
    val description: String,
    val end_time: String,
    val exams_count: Int,
    val exams_limit: Int,
    val exams_module_id: Int,
    val exams_paper_id: Int,
    val exams_paper_title: String,
    val exams_plate: String,
    val exams_subject_category_id: Any,
    val exams_subject_id: Int,
    val exams_user_count: String,
    val is_buy: Int,
    val is_del: String,
    val is_rand: String,
    val is_screen: String,
    val level: String,
    val level_title: String,
    val mhm_id: String,
    val paper_exams_module: PaperExamsModule,
    val paper_module_fullpath: String,
    val paper_subject: String,
    val paper_subject_fullpath: String,
    val price: String,
    val questions_count: Int,
    val reply_time: Int,
    val score: String,
    val share_mhm_id: Any,
    val show_user_group: String,
    val sort: String,
    val source_id: String,
    val start_time: String,
    val update_time: String
)
