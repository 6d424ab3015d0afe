/*
 * Holds observable chat-input state for data binding: voice and input flags, a menu mode, and the
 * emoji button's icon resource.
 */
package com.elnoza.social.easemob

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elnoza.social.R

class ChatInputModel {
    val voiceObservable = ObservableBoolean()
    val inputObservable = ObservableBoolean()
    val emojiObservable = ObservableInt(R.mipmap.icon_emijo)
    val menuMode    = ObservableInt(1)
    /**
     * True shows the keyboard icon; false restores the emoji icon, the initial value.
     */
    fun setEmoji(emoji:Boolean){
        emojiObservable.set(if(emoji) R.mipmap.icon_keyboard else R.mipmap.icon_emijo)
    }
}
