package com.ixletor.app.newmvp.httpbean.newscroll

/**
 * A major of a school's page.
 */
data class Major(
    val title: String
)
