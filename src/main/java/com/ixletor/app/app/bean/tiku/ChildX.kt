/*
 * Leaf level of the subject tree, with only a subject_id and title and no child list.
 */
package com.ixletor.app.app.bean.tiku

data class ChildX(
    val subject_id: Int,
    val title: String
)
