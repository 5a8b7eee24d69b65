/*
 * Immutable holder of four integer counts, with data-class equality and copy.
 */
package com.ixletor.app.app.bean.moduletotal

data class Data(
    val doNum: Int,
    val num: Int,
    val total: Int,
    val wrongNum: Int
)
