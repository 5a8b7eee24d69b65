/*
 * Holds one exam module record as immutable values with generated equality, copy and toString.
 */
package com.ixletor.app.app.bean.kaoslist

/**
 * Every field is a String except description, which is a non-null Any.
 */
data class PaperExamsModule(
    val btn_text: String,
    val description: Any,
    val exams_module_id: String,
    val exams_subject_id: String,
    val icon: String,
    val is_practice: String,
    val ksflid: String,
    val mhm_id: String,
    val module_type: String,
    val pid: String,
    val sort: String,
    val source_id: String,
    val title: String
)
