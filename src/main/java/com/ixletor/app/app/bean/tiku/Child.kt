/*
 * Middle level of a three-level subject tree, holding ChildX leaves beneath one subject_id.
 */
package com.ixletor.app.app.bean.tiku

data class Child(
    val child: List<ChildX>,
    val subject_id: Int,
    val title: String
)
