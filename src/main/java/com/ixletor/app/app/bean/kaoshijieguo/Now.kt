/*
 * Holds one result record as an immutable data class. Its counts, scores and timestamps are all
 * typed String, remark is typed Any, and type_data holds a list of TypeData entries.
 */
package com.ixletor.app.app.bean.kaoshijieguo

/**
 * Data class equality compares every field, including each TypeData in type_data, so two records
 * match only when all fields agree.
 */
data class Now(
    val anser_time: String,
    val completion_rate: String,
    val content: String,
    val course_hour_id: String,
    val create_time: String,
    val examiner_data: String,
    val examiner_uid: String,
    val exams_mode: String,
    val exams_paper_id: String,
    val exams_users_id: String,
    val is_del: String,
    val paper_options: String,
    val pid: String,
    val progress: String,
    val rank: String,
    val rank_nomber: String,
    val remark: Any,
    val right_count: String,
    val score: String,
    val status: String,
    val total_count: String,
    val total_score: String,
    val type_data: kotlin.collections.List<TypeData>,
    val uid: String,
    val update_time: String,
    val userface: String,
    val username: String,
    val wrong_count: String
)
