/*
 * Bundles an integer code, a message string and a list of teacher Data records.
 */
package com.ixletor.app.app.bean.teacherintro

data class TeacherIntroBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
