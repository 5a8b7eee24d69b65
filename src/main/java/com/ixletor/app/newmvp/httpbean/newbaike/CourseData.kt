/*
 * Holds one course item with only a cover and an id, both strings.
 */
package com.ixletor.app.newmvp.httpbean.newbaike

data class CourseData(
    val cover: String,
    val id: String
)
