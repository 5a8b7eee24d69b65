/*
 * Immutable holder grouping a list of MExamBean items under one subject id and title.
 */
package com.ixletor.app.app.bean.tiku2

import com.ixletor.app.app.bean.examination.MExamBean

data class Data(
    val `data`: List<MExamBean>,
    val subject_id: String,
    val title: String
)
