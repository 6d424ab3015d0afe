/*
 * Parcelable item that writes only type and name to a Parcel. extra is never written, so a copy
 * rebuilt from a Parcel always has a null extra.
 */
package com.elnoza.social.model

import android.os.Parcel
import android.os.Parcelable

data class PageItem(var type: Int = 0, var name: String = "", var extra: Any? = null) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, int then string, and turns a null
     * string into an empty one.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the field name the Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<PageItem> {
        override fun createFromParcel(parcel: Parcel): PageItem {
            return PageItem(parcel)
        }

        override fun newArray(size: Int): Array<PageItem?> {
            return arrayOfNulls(size)
        }
    }
}
