/*
 * Event payload holding a required type string and optional extra text.
 */
package com.elnoza.social.model

data class CommonEvent(var type:String,var extra:String="")
