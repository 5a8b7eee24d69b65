/*
 * Holds one answer choice as a key and value, with a mutable selection flag.
 */
package com.ixletor.app.app.bean.yizuo

data class AnswerOption(val answer_key:String,
                        val answer_value:String,
                        var isSelector :Boolean)
