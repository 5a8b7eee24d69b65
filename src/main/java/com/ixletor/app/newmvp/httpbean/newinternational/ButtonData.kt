/*
 * Button record with id, title, open_url, open_html_id and two middle_ids strings, all non-null.
 */
package com.ixletor.app.newmvp.httpbean.newinternational

data class ButtonData(
    val id: String,
    val middle_ids: String,
    val middle_ids3: String,
    val open_html_id: String,
    val open_url: String,
    val title: String
)
