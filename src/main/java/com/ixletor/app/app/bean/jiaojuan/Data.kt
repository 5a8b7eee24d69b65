/*
 * Pairs two integer ids, log_id and paper_id, with value-based equality.
 */
package com.ixletor.app.app.bean.jiaojuan

data class Data(
    val log_id: Int,
    val paper_id: Int
)
