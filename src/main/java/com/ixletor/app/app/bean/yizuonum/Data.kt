/*
 * Holds the single total count nested inside YiZuoNumBean's data field.
 */
package com.ixletor.app.app.bean.yizuonum

data class Data(
    val total: Int
)
