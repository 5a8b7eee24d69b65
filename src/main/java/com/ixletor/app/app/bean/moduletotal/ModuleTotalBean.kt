/*
 * Wraps an integer code and a message around one Data instance.
 */
package com.ixletor.app.app.bean.moduletotal

data class ModuleTotalBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
