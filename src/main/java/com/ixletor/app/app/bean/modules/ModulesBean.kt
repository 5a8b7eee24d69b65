/*
 * Pairs an Int code and a message with a non-null list of Data entries.
 */
package com.ixletor.app.app.bean.modules

data class ModulesBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String
)
