/*
 * Teacher's id, name and head image string, with snake_case property names.
 */
package com.ixnetia.app.newmvp.httpbean.albumlist

data class TeacherData(
    val teacher_headimg: String,
    val teacher_id: String,
    val teacher_name: String
)
