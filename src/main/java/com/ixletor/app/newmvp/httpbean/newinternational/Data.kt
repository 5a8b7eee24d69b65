/*
 * Groups three lists, ad_data, button_data and school_data, as the payload of
 * NewInternationalBean.
 */
package com.ixletor.app.newmvp.httpbean.newinternational

data class Data(
    val ad_data: List<AdData>,
    val button_data: List<ButtonData>,
    val school_data: List<SchoolData>
)
