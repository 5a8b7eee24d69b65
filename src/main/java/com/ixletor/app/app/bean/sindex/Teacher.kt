/*
 * Immutable data class holding one teacher's head image, id, info text and name.
 */
package com.ixletor.app.app.bean.sindex

data class Teacher(
    val head_img: String,
    val id: String,
    val info: String,
    val name: String
)
