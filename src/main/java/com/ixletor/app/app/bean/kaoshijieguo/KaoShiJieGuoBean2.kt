/*
 * Uses the same code and msg wrapper, but data is a mutable list of List entries.
 */
package com.ixletor.app.app.bean.kaoshijieguo

data class KaoShiJieGuoBean2(
    val code: Int,
    val data: MutableList<List>,
    val msg: String
)
