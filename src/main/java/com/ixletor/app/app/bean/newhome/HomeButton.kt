/*
 * Holds a button's title and string ids.
 */
package com.ixletor.app.app.bean.newhome

/**
 * Only zhankai is var, so it can change after construction.
 */
data class HomeButton(val id: String,
                      val middle_ids: String,
                      val middle_ids3: String,
                      val open_html_id: String,
                      var zhankai: Int,
                      val title: String)
