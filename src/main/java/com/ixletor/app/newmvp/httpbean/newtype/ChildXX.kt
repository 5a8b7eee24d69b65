package com.ixletor.app.newmvp.httpbean.newtype

/**
 * Fourth level of the tree, nested in ChildX.
 */
data class ChildXX(
    val id: String,
    val title: String
)
