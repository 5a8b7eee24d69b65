/*
 * Carries one advertisement banner as three non-null strings.
 */
package com.ixletor.app.app.bean.newhome

data class HomeAd(val banner: String, val banner_title: String, val bannerurl: String)
