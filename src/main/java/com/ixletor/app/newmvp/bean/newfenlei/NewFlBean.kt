/*
 * Holds a response made of a numeric code, a message and a list of Data entries.
 */
package com.ixletor.app.newmvp.bean.newfenlei

data class NewFlBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
