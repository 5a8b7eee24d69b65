/*
 * Holds one banner's two strings, both non-null constructor values.
 */
package com.ixletor.app.app.bean.sindex

data class AdData(
    val banner: String,
    val banner_title: String
)
