/*
 * Groups an Avg, a mutable list of this package's List entries, and a Now.
 */
package com.ixletor.app.app.bean.kaoshijieguo

data class Data(
    val avg: Avg,
    val list: MutableList<List>,
    val now: Now
)
