/*
 * Holds one category record as immutable values: every field is a non-null String except
 * middle_ids and middle_ids3, which are typed Any.
 */
package com.ixletor.app.app.bean.newhome

data class ReCate(
    val is_choice_app: String,
    val is_choice_pc: String,
    val is_choice_ranking: String,
    val is_h5_and_app: String,
    val is_nav_left: String,
    val mhm_id: String,
    val middle_ids: Any,
    val middle_ids3: Any,
    val pid: String,
    val re_sort: String,
    val sort: String,
    val title: String,
    val zy_currency_category_id: String
)
