/*
 * Holds an optional paged list of visitors, with getters that fall back to defaults when fields
 * are null; whether visitors are shown also depends on the current user.
 */
package com.elnoza.social.bean

import com.elnoza.social.model.UserManager

data class VisitorList<out T>(private var totalCount: String? = null, private var showLimit: Int? = null, private var type: Int? = null, private var models: List<T>? = null, private var pages: PageBean? = null) {
    fun getLimit(): Int {
        return showLimit.orDefaultValue()
    }

    fun getTotal(): String {
        return totalCount.orDefaultValue("0")
    }

    // Hidden only for users with sex 1 when the show limit is 1
    val showVisitor: Boolean
        get() {
            // Reads the current user from UserManager on every access, so the result can change
            // between reads.
            return type == 1 && !(UserManager.getUser().sex == 1 && getLimit() == 1)
        }

    fun getPageInfo(): PageBean {
        return pages.orDefaultValue(PageBean())
    }

    fun getData(): List<T> {
        // A null models field yields a new empty list, so callers never receive null.
        return models ?: ArrayList()
    }
}
