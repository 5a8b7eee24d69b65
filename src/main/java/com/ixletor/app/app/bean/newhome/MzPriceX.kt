/*
 * Data-class equality compares all eight fields; turning an MzPrice into this type needs
 * field-by-field copying.
 */
package com.ixletor.app.app.bean.newhome

data class MzPriceX(
    val disPrice: Int,
    val dis_type: Int,
    val discount: Int,
    val oriPrice: Int,
    val price: Int,
    val selPrice: Int,
    val user_vip: Boolean,
    val vipPrice: Int
)
