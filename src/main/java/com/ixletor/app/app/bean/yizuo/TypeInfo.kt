/*
 * Describes a question type; its id is a String, unlike QuestionInfo's Int.
 */
package com.ixletor.app.app.bean.yizuo

data class TypeInfo(
    val exams_question_type_id: String,
    val mhm_id: String,
    val question_type_key: String,
    val question_type_title: String
)
