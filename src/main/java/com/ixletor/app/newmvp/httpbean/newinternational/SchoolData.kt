/*
 * Carries one school record; every field, tuition included, is kept as a String.
 */
package com.ixletor.app.newmvp.httpbean.newinternational

data class SchoolData(
    val app_logo: String,
    val edu_system: String,
    val id: String,
    val learn_way: String,
    val mhm_id: String,
    val title: String,
    val tuition: String
)
