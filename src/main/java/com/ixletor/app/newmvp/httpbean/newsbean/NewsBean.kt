/*
 * Wraps a single Data article with an Int code and a message.
 */
package com.ixletor.app.newmvp.httpbean.newsbean

data class NewsBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
