/*
 * Pairs a banner string with a bannerurl string, both non-null.
 */
package com.ixletor.app.newmvp.httpbean.newinternational

data class AdData(
    val banner: String,
    val bannerurl: String
)
