/*
 * Holds one audio item's cover, id, read count and title, all as strings.
 */
package com.ixletor.app.newmvp.httpbean.newbaike

data class AudioData(
    val cover: String,
    val id: String,
    val readcount: String,
    val title: String
)
