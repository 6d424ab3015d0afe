/*
 * Paging data whose getters fill gaps: no total count gives 0, no page size gives 10, and no
 * current page gives 1.
 */
package com.elnoza.social.bean

data class PageBean(
    private var totalCount: Int? = null,
    private var pageCount: Int? = null,
    private var currentPage: Int? = null

) {
    val count: Int
        get() = if (totalCount == null) 0 else totalCount!!

    fun getPageSize(): Int {
        return if (pageCount == null) 10 else pageCount!!
    }

    fun getPage(): Int {
        return currentPage?:1
    }
}
