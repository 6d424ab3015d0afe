/*
 * Holds one user's profile as non-null properties, and implementing Serializable allows Java
 * object serialization of it.
 */
package com.elnoza.social.bean

import java.io.Serializable

data class UserMeetBean (
    val age_scope: String,
    val arr_photo_url: List<String>,
    val audio_url: Any,
    val birthday: String,
    val city_id: Int,
    val city_txt: String,
    val conste: String,
    val cup: String,
    val distance: Int,
    val head_url: String,
    val id: Int,
    val identity_dj: String,
    val is_online: String,
    val is_vip: Int,
    val last_login_time: String,
    val level: String,
    val nick_name: String,
    val photo_url: String,
    val score: String,
    val sex: String,
    val user_auth: Int,
    val user_tips: UserTips,
    val video_url: Any
): Serializable
