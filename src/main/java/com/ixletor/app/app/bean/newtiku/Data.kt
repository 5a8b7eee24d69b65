package com.ixletor.app.app.bean.newtiku

/**
 * A category of the question bank; is_look "1" = open to the user.
 */
data class Data(
    val id: String,
    val title: String,
    val is_look: String,
    val child: ArrayList<Child>
)
