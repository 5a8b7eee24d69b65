/*
 * Pairs an integer id with a title; equality compares both fields.
 */
package com.ixletor.app.app.bean.newhome

data class ClassCate(
    val id: Int,
    val title: String
)
