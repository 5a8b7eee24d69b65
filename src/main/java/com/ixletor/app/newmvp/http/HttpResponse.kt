/*
 * Callback contract: each request reports either a parsed result or an error message.
 */
package com.ixletor.app.newmvp.http

interface HttpResponse<T> {
    fun error(msg:String)
    fun success(t:T)
}
