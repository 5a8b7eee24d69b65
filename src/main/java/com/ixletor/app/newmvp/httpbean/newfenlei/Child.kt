/*
 * Middle level of the tree: an id, title and icon, plus its own list of ChildX entries.
 */
package com.ixletor.app.newmvp.httpbean.newfenlei

data class Child(
    val child: List<ChildX>,
    val icon: String,
    val id: String,
    val title: String
)
