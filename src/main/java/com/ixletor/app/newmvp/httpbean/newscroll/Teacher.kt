/*
 * Immutable teacher entry holding id, head_id, head_img, name, wechat and wechat_qrcode as
 * non-null strings.
 */
package com.ixletor.app.newmvp.httpbean.newscroll

data class Teacher(
    val head_id: String,
    val head_img: String,
    val wechat_qrcode: String,
    val wechat: String,
    val id: String,
    val name: String
)
