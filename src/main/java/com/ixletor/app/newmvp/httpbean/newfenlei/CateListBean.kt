/*
 * Top-level result holding a status code, a message and a list of Data entries, each the root of a
 * three-level tree.
 */
package com.ixletor.app.newmvp.httpbean.newfenlei

data class CateListBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
