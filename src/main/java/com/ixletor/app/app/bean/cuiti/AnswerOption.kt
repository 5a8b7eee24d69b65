package com.ixletor.app.app.bean.cuiti

/**
 * 答案
 */
data class AnswerOption(
    var answer_key: String,
    var answer_value: String,
    var isSelector: Boolean
)
