/*
 * Top level of the subject tree, containing Child nodes beneath this subject_id and title.
 */
package com.ixletor.app.app.bean.tiku

data class Data(
    val child: List<Child>,
    val subject_id: Int,
    val title: String
)
