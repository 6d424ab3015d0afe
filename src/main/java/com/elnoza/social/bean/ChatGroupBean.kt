/*
 * Makes a chat group Parcelable by hand: writeToParcel writes the child count, each child, then
 * id, pid, power and title, and Creator reads them back in that same order. CREATOR is the field
 * Android looks up to rebuild it.
 */
package com.elnoza.social.bean

import android.os.Parcel
import android.os.Parcelable

/*
* 聊天群组
* */
data class ChatGroupBean(val child:List<ChatGroupChildBean>, val id:String, val pid:String, val power:String, val title:String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many child records come before the group's
        // strings.
        parcel.writeInt(child.size)
        child.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(id)
        parcel.writeString(pid)
        parcel.writeString(power)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatGroupBean> {
        override fun createFromParcel(parcel: Parcel): ChatGroupBean {
            val  size = parcel.readInt()
            val list = mutableListOf<ChatGroupChildBean>()
            var  i:Int = size
            // With a count of 3, the loop reads three children and then stops at zero.
            while (i != 0) {
                list.add(ChatGroupChildBean.CREATOR.createFromParcel(parcel))
                i-=1
            }
            return ChatGroupBean(
                    list,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatGroupBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGroupBean> = Creator()
    }
}
