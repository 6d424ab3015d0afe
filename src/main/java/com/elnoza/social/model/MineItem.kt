/*
 * One row of a list. type selects the summary text that getAll builds from total, and state maps
 * to a review-status label.
 */
package com.elnoza.social.model

data class MineItem(var type: Int, var icon: Int, var name: String, var rightIcon: Int = 0) {
    var newTotal = 0
    var total = 0
    var heads: List<String> = ArrayList()
    var state = -1
    var extra = ""

    /**
     * Type 1 or type 2 with a total of 3 gives that type's "3人…" text. Any other type, or a total
     * of zero or less, gives an empty string.
     */
    fun getAll(): String {
        if (type == 1) {
            return if (total > 0) "${total}人喜欢我" else ""
        }
        return if (type == 2 && total > 0) "${total}人看过我" else ""
    }

    fun setFaceStatus(state: Int) {
        this.state = state
    }

    /**
     * state starts at -1, which falls to the empty-string default. Only 0, 1, 2 and 9 have labels.
     */
    fun getStatusText(): String {
        return when (state) {
            0 -> "待审核"
            1 -> "审核通过"
            2 -> "审核失败"
            9 -> "去认证"
            else -> ""
        }
    }

    fun getNew(): String {
        return "+$newTotal"
    }


}
