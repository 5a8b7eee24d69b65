/*
 * Groups five read-only string fields into one value, with generated equality, hashing and copy.
 */
package com.ixletor.app.app.bean.kaoshijieguo

data class TypeInfo(
    val exams_question_type_id: String,
    val mhm_id: String,
    val question_type_key: String,
    val question_type_title: String,
    val source_id: String
)
