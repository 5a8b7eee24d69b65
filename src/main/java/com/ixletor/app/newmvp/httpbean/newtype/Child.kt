/*
 * One tree node under Data, holding an id, a title and ChildX nodes.
 */
package com.ixletor.app.newmvp.httpbean.newtype

data class Child(
    val child: List<ChildX>,
    val id: String,
    val title: String
)
