/*
 * Teacher record with the same fields as the index Teacher, plus a one_word field.
 */
package com.ixletor.app.app.bean.teacherintro

data class Data(
    val head_img: String,
    val id: String,
    val one_word: String,
    val info: String,
    val name: String
)
