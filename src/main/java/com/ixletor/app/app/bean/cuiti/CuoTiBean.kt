/*
 * A response wrapper holding a status code, a message and a list of Data records.
 */
package com.ixletor.app.app.bean.cuiti

data class CuoTiBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String
)
