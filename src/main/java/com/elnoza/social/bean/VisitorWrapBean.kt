/*
 * Wraps an optional VisitorList and decides paging from its page count.
 */
package com.elnoza.social.bean

data class VisitorWrapBean<T : Any>(private var list: VisitorList<T>? = null) {

    fun hasMore(source: List<T>): Boolean {
        // Example: 20 loaded against a count of 35 gives true, so more remain.
        return source.size < commonListBean.getPageInfo().count
    }

    val commonListBean: VisitorList<T> get() = list.orDefaultValue(VisitorList())
}
