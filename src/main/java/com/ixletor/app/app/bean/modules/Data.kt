/*
 * Holds one module entry; unlike PaperExamsModule, exams_module_id, is_child and is_practice are
 * Int, not String.
 */
package com.ixletor.app.app.bean.modules

data class Data(
    val btn_text: String,
    val description: Any,
    val exams_module_id: Int,
    val exams_subject_id: String,
    val icon: String,
    val is_child: Int,
    val is_practice: Int,
    val ksflid: String,
    val mhm_id: String,
    val module_type: String,
    val source_id: String,
    val title: String
)
