/*
 * Makes one chat group child Parcelable by hand: its four strings are written in a fixed order and
 * Creator reads them back in that order, so the two methods must change together.
 */
package com.elnoza.social.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatGroupChildBean(val id:String, val pid:String, val power:String, val title:String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pid)
        parcel.writeString(power)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatGroupChildBean> {
        override fun createFromParcel(parcel: Parcel): ChatGroupChildBean {
            // Each readString result is asserted non-null, so a parcel holding a null string makes
            // this throw.
            return ChatGroupChildBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatGroupChildBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGroupChildBean> = Creator()
    }
}
