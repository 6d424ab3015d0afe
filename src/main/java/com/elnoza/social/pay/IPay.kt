/*
 * Single-method contract for starting a payment from an Activity using JSON parameters.
 */
package com.elnoza.social.pay

import android.app.Activity

import org.json.JSONObject

interface IPay {
    fun pay(activity: Activity, params: JSONObject)
}
