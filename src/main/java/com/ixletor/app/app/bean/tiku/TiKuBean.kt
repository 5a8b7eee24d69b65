/*
 * Bundles an integer code, a message string and the top-level Data nodes of the subject tree.
 */
package com.ixletor.app.app.bean.tiku

data class TiKuBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
