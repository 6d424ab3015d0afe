/*
 * Counts down and, on each tick, passes the whole seconds left to the bean, so 2999 ms shows as 2.
 * Finishing does nothing.
 */
package com.elnoza.social.activity

import android.os.CountDownTimer

import com.elnoza.social.bean.TaInfoBean

class AudioCountDownTimer(private val result: TaInfoBean, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        result.updateAudioText((millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
    }

}
