/*
 * Callback that reports a click by its type position and its question position.
 */
package com.ixletor.app.app.listener

interface OnDatikaClicklistener {
    fun onClick(typePosition: Int,questionPosition:Int)
}
