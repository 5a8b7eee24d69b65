/*
 * Holds a teacher's id, name, info and head_img, all stored as strings.
 */
package com.ixletor.app.newmvp.bean.newtab

data class Teacher(
    val head_img: String,
    val id: String,
    val info: String,
    val name: String
)
