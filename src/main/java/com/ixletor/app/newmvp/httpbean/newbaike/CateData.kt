package com.ixletor.app.newmvp.httpbean.newbaike

/**
 * An encyclopedia category; the id becomes the tag of its tab.
 */
data class CateData(
    val id: String,
    val title: String
)
