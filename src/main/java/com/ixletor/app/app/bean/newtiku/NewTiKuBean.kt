package com.ixletor.app.app.bean.newtiku

/**
 * 题库分类 (exams.getCategory2): the category tree of the question bank.
 */
data class NewTiKuBean(
    val code: Int,
    val `data`: MutableList<Data>,
    val msg: String
)
