/*
 * Int pricing fields plus user_vip; same fields as MzPriceX, yet a separate, non-interchangeable
 * type.
 */
package com.ixletor.app.app.bean.newhome

data class MzPrice(
    val disPrice: Int,
    val dis_type: Int,
    val discount: Int,
    val oriPrice: Int,
    val price: Int,
    val selPrice: Int,
    val user_vip: Boolean,
    val vipPrice: Int
)
