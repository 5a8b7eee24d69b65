/*
 * Carries one row of a topic page's tab through fragment arguments as two string arrays. The first
 * holds the six plain fields. The second holds each teacher's four fields one after another.
 * createFromParcel reads the arrays back in the same order, so the two methods must change
 * together.
 */
package com.ixletor.app.app.bean.sindex

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of a topic page's tab: video_type 1 course, 3 live course, else a package. Parcelable, as
 * ContentListFragment takes its rows in its arguments.
 */
data class Content(
    val cate_name: String,
    val id: String,
    val order_count: String,
    val price: String,
    val teacher_list: List<Teacher>,
    val title: String,
    val video_type: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringArray(arrayOf(cate_name, id, order_count, price, title, video_type))
        out.writeStringArray(teacher_list.flatMap { listOf(it.head_img, it.id, it.info, it.name) }.toTypedArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Content> {
            override fun createFromParcel(p: Parcel): Content {
                val s = p.createStringArray()!!
                // Regroups the flat array four at a time; two teachers give eight strings and two
                // Teacher objects, and an empty list gives none.
                val t = p.createStringArray()!!.toList().chunked(4) { Teacher(it[0], it[1], it[2], it[3]) }
                return Content(s[0], s[1], s[2], s[3], t, s[4], s[5])
            }

            override fun newArray(size: Int) = arrayOfNulls<Content>(size)
        }
    }
}
