/*
 * Event carrying an int type and its message data as a string.
 */
package com.elnoza.social.model

data class SocketMessageEvent(var type: Int, var data: String)
