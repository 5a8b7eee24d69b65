package com.ixletor.app.app.bean.shoucang

/**
 * Reply of exams.collect (收藏): code 1 when the question was collected or removed.
 */
data class ShouCangBean(
    val code: Int,
    val msg: String
)
