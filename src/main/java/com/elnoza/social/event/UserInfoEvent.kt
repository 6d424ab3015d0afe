/*
 * Event carrying four profile text fields, each nullable but defaulting to an empty string.
 */
package com.elnoza.social.event

data class UserInfoEvent(var nickName: String? = "",var remark: String? ="",var wx: String? ="",var job: String? ="")
