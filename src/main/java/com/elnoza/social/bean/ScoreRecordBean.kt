/*
 * Holds one score record and gives a default for each missing field: uid 0, empty avatar and nick,
 * score "0", time 0, a fixed description, and gender 1.
 */
package com.elnoza.social.bean

import com.elnoza.social.utils.TimeUtils
import java.util.Date

data class ScoreRecordBean(
    private var id: Int?=null,
    private var head_url: String?=null,
    private var nick_name: String?=null,
    private var score: String?=null,
    private var updateAt: Long?=null,
    private var score_desc: String?=null,
    private var sex: Int?=null
) {

    fun getUid(): Int {
        return id?:0
    }

    fun getAvatar(): String {
        return head_url?:""
    }

    fun getNick(): String {
        return nick_name?:""
    }

    fun getFaceScore(): String {
        return score?:"0"
    }

    fun getUpdateTime(): Long {
        return updateAt ?: 0
    }

    fun getDesc(): String {
        return score_desc?:"对您颜值点评了“4.7”分，优秀照片墙可以获得更高评分"
    }

    fun getGender(): Int {
        return if (sex == null) 1 else sex!!
    }

    /**
     * updateAt is multiplied by 1000 to compare it with Date().time in milliseconds. When
     * TimeUtils.isSameYear matches the current year, the pattern leaves out the year. A null
     * updateAt formats as time 0.
     */
    fun getFormatTime(): String {
        return if (TimeUtils.isSameYear(getUpdateTime() * 1000, Date().time)) TimeUtils.getFormatDate(
            getUpdateTime() * 1000,
            "MM月dd日 HH:mm"
        ) else TimeUtils.getFormatDate(getUpdateTime() * 1000, "yyyy年MM月dd日 HH:mm")
    }
}
