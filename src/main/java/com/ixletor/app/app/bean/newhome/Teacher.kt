/*
 * Holds one teacher record; all seven fields are immutable, non-null Strings compared by value.
 */
package com.ixletor.app.app.bean.newhome

data class Teacher(
    val head_id: String,
    val headimg: String,
    val id: String,
    val info: String,
    val name: String,
    val teacher_title: String,
    val title_category: String
)
