/*
 * Holds five string fields describing one question type, compared by value.
 */
package com.ixletor.app.app.bean.cuiti

data class TypeInfo(
    val exams_question_type_id: String,
    val mhm_id: String,
    val question_type_key: String,
    val question_type_title: String,
    val source_id: String
)
