/*
 * Holds one per-user entry with score as a String; inside this package it takes the place of
 * Kotlin's List.
 */
package com.ixletor.app.app.bean.kaoshijieguo

data class List(
    val anser_time: Int,
    val rank_nomber: Int,
    val score: String,
    val uid: Int,
    val userface: String,
    val username: String
)
