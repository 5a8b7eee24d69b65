/*
 * Holds one exam question record: its content, answer options, correct option list and analysis
 * text, the module, point, subject and type it belongs to, and status fields. It has no behaviour
 * beyond what a Kotlin data class generates.
 */
package com.ixletor.app.app.bean.cuiti

import com.ixletor.app.newmvp.bean.MyEvent

/**
 * Generated equals, hashCode and copy use every constructor property. Because answer_options,
 * myEvents, is_collect and iszk are var, reassigning them changes equality and the hash.
 */
data class QuestionInfo(
    val analyze: String,
    var answer_options: List<AnswerOption>,
    val answer_true_option: List<String>,
    var myEvents: ArrayList<MyEvent>,
    val content: String,
    val create_time: String,
    val exams_module_id: Int,
    val exams_module_title: String,
    val exams_point_id: Int,
    val exams_point_title: Any,
    val exams_question_article: Any,
    val exams_question_article_id: String,
    val exams_question_id: Int,
    val exams_question_type_id: Int,
    val exams_question_type_title: String,
    val exams_subject_category_id: Any,
    val exams_subject_id: Int,
    val is_charge: String,
    var is_collect: Int,
    val is_del: String,
    val is_do: Int,
    val level: String,
    val level_title: String,
    val mhm_id: String,
    var iszk: Boolean,
    val pid: String,
    val question_module_fullpath: String,
    val question_subject: String,
    val question_subject_fullpath: String,
    val source_id: String,
    val type: String,
    val type_info: TypeInfo,
    val update_time: String,
    val year: String
)
