/*
 * One tree node under Child, holding an id, a title and ChildXX nodes.
 */
package com.ixletor.app.newmvp.httpbean.newtype

data class ChildX(
    val child: List<ChildXX>,
    val id: String,
    val title: String
)
