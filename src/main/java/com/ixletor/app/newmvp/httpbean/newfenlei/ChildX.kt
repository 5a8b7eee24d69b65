/*
 * Leaf level of the tree: an id, title and icon, with no further children.
 */
package com.ixletor.app.newmvp.httpbean.newfenlei

data class ChildX(
    val icon: String,
    val id: String,
    val title: String
)
