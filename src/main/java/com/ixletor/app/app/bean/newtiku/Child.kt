package com.ixletor.app.app.bean.newtiku

import android.os.Parcel
import android.os.Parcelable

/**
 * A category below a Data: a subject when it has no child; is_look "1" = open to the user.
 * Parcelable, so a level of the tree can be handed to the next screen.
 */
data class Child(
    val id: String,
    val title: String,
    val is_look: String,
    val child: ArrayList<Child>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(is_look)
        dest.writeTypedList(child)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Child> {
            override fun createFromParcel(p: Parcel) =
                Child(p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.createTypedArrayList(this) ?: ArrayList())

            override fun newArray(size: Int) = arrayOfNulls<Child>(size)
        }
    }
}
