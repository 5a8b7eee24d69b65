/*
 * Wraps a response as an Int code, a message and a Data payload.
 */
package com.ixletor.app.app.bean.newhome

data class HomeBean(val code: Int, val data: Data, val msg: String)
