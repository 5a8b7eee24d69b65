/*
 * The data part of a topic page: banners, buttons and tabs.
 */
package com.ixletor.app.app.bean.sindex

data class Data(
    val ad_data: List<AdData>,
    val button_data: List<ButtonData>,
    val nav_data: List<NavData>
)
