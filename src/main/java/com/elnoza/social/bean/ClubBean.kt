package com.elnoza.social.bean

/**
 * 俱乐部数据
 * @property id String?
 * @property theme_id String?
 * @property icon String?
 * @property name String?
 * @property person_num String?
 * @property sum_times String?
 * @property activity_name String?
 * @property content String?
 */
data class ClubBean(
        private var id: String? = null,
        private val theme_id: String? = null,
        private val icon: String? = null,
        private val name: String? = null,
        private val person_num: String? = null,
        private val sum_times: String? = null,
        private val activity_name: String? = null,
        private val content: String? = "",//社团内容
) {
    /**
     * Each getter turns a null field into "", so callers never see null.
     */
    val clubId: String get() {
        return id?:""
    }

    fun getThemeId(): String {
        return theme_id?:""
    }

    fun getImage(): String {
        return icon?:""
    }

    fun getClubName(): String {
        return name?:""
    }

    fun getPersonNum(): String {
        return person_num?:""
    }

    /**
     * Returns sum_times.
     */
    fun getGifts(): String {
        return sum_times?:""
    }

    fun getActivityName(): String {
        return activity_name?:""
    }

    fun getClubContent(): String {
        return content?:""
    }


    /**
     * Appends 人 to the count, e.g. "12" gives "12人". A missing count gives just "人".
     */
    fun getPersonCount(): String {
        return getPersonNum() + "人"
    }
}
