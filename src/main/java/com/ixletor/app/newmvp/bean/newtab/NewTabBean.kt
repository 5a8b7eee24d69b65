/*
 * Tops the tree with a numeric code and a message, plus Data groups that each hold Content items.
 */
package com.ixletor.app.newmvp.bean.newtab

data class NewTabBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
