/*
 * Holds a Double average, with transcend_rate kept as a String.
 */
package com.ixletor.app.app.bean.kaoshijieguo

data class Avg(
    val avg: Double,
    val transcend_rate: String
)
