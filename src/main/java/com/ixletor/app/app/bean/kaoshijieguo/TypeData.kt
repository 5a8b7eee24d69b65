/*
 * Holds one entry of the type_data list that Now carries.
 */
package com.ixletor.app.app.bean.kaoshijieguo

/**
 * questions_count and right_count are Int, while the score fields stay String.
 */
data class TypeData(
    val question_type: String,
    val question_type_key: String,
    val questions_count: Int,
    val rate: String,
    val right_count: Int,
    val right_score: String,
    val score: String,
    val total_score: String,
    val type_info: TypeInfo
)
