/*
 * Holds one exam question with its answer options, correct answers, analysis, subject, module and
 * point ids and titles, and per-user done and favourite flags; its nested TypeInfo carries the
 * question type details, and only is_collect can be reassigned after construction.
 */
package com.ixletor.app.app.bean.yizuo

/**
 * Data-class equality covers every field, so toggling is_collect makes an otherwise identical
 * question compare unequal; exams_question_article is typed Any, so callers must cast it before
 * use.
 */
data class QuestionInfo(
    val analyze: String,//答案及解析
    val answer_options: List<AnswerOption>,//选择项
    val answer_true_option: List<String>,//正确答案
    val content: String,//题目名
    val create_time: String,//创建时间
    val exams_module_id: Int,//题库三级id
    val exams_module_title: String,//题库三级标题
    val exams_point_id: Int,//考点id
    val exams_point_title: String,//考点title
    val exams_question_article: Any,//可能是结构化的
    val exams_question_article_id: String,
    val exams_question_id: Int,//题目Id
    val exams_question_type_id: Int,//题型Id
    val exams_question_type_title: String,//题型title
    val exams_subject_id: Int,//科目id
    var is_collect: Int,//是否收藏（0：未收藏，1：已收藏）
    val is_del: String,
    val is_do: Int,//是否做过该题（0：没做过，1：做过）
    val level: String,//难度等级
    val level_title: String,//难度等级title
    val mhm_id: String,
    val pid: String,
    val question_module_fullpath: String,
    val question_subject: String,
    val question_subject_fullpath: String,
    val type: String,
    val type_info: TypeInfo,
    val update_time: String,
    val year:String,//年份
)
