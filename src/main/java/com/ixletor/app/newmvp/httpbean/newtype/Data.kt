/*
 * Top tree node in NewTypeBean, holding an id, a title and Child nodes.
 */
package com.ixletor.app.newmvp.httpbean.newtype

data class Data(
    val child: List<Child>,
    val id: String,
    val title: String
)
