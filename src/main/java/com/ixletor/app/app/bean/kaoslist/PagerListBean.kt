package com.ixletor.app.app.bean.kaoslist

/**
 * 考试列表
 */
data class PagerListBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
