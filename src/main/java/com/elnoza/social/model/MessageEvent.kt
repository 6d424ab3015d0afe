/*
 * Pairs a string key with an optional payload of any type. Both fields have defaults.
 */
package com.elnoza.social.model

data class MessageEvent(val key: String = "", val message: Any? = null)
