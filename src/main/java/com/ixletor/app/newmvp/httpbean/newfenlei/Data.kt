/*
 * First level under CateListBean: an id, title and icon, each owning a list of Child entries.
 */
package com.ixletor.app.newmvp.httpbean.newfenlei

data class Data(
    val child: List<Child>,
    val icon: String,
    val id: String,
    val title: String
)
