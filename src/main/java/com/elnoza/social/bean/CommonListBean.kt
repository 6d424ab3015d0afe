/*
 * Wraps paged results: null fields give empty defaults, and hasMore compares a loaded list's size
 * with the page count.
 */
package com.elnoza.social.bean

data class CommonListBean<T>(
        private val models:List<T>? = null,
        private val pages: PageBean? = null
) {

    val data: List<T> get() = models ?: ArrayList()
    fun getPageInfo(): PageBean = pages ?: PageBean()
    fun hasMore(source: List<T>): Boolean {
        return source.size < getPageInfo().count
    }
}
