/*
 * Holds a minimal teacher reference as three immutable, non-null String values.
 */
package com.ixletor.app.app.bean.newhome

data class TeacherData(
    val teacher_headimg: String,
    val teacher_id: String,
    val teacher_name: String
)
