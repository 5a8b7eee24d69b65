/*
 * Holds another teacher shape as four non-null Strings; equality and copy come from the data
 * class.
 */
package com.ixletor.app.app.bean.newhome

data class TeacherX(
    val name: String,
    val head_id: String,
    val id: String,
    val head_img: String
)
