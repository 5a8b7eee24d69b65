/*
 * Holds one recommended item, with the same four string fields as AudioData.
 */
package com.ixletor.app.newmvp.httpbean.newbaike

data class RecommendData(
    val cover: String,
    val id: String,
    val readcount: String,
    val title: String
)
