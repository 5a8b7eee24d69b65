/*
 * Immutable all-String record, price and counts included; each date exists in camelCase and
 * snake_case fields, held independently.
 */
package com.ixletor.app.app.bean.newhome

data class Live(
    val buy_num: String,
    val cover: String,
    val invalidDate: String,
    val invalid_date: String,
    val is_charge: String,
    val live_id: String,
    val price: String,
    val startDate: String,
    val start_date: String,
    val video_order_count: String,
    val video_order_count_mark: String,
    val video_title: String
)
