/*
 * Holds one exam log entry tying user, paper and question ids to an answer.
 */
package com.ixletor.app.app.bean.yizuo

/**
 * user_answer is typed Any; question_info is the only reassignable field.
 */
data class Data(val content: String,
                val exams_logs_id: String,
                val exams_paper_id: String,
                val exams_question_id: String,
                val exams_users_id: String,
                val is_right: String,
                val user_answer: Any,
                var question_info: QuestionInfo,
                val uid: String,
                val update_time: String)
