/*
 * One answer record that links a user, a paper and a question, holding the given answer, a
 * correctness flag and question details.
 */
package com.ixletor.app.app.bean.cuiti

data class Data(
    val exams_logs_id: String,
    val exams_paper_id: String,
    val exams_question_id: String,
    val exams_users_id: String,
    val user_answer: Any,
    val is_right:String,
    var question_info: QuestionInfo,
    val uid: String,
    val update_time: String
)
