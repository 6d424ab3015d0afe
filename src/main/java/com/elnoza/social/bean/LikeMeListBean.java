/*
 * Wraps a paged list with lock fields. commonListBean holds the items, lockInfo, a nullable isLock
 * and the page data, and hasMore compares a list the caller has already loaded against the page
 * count.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class LikeMeListBean<T> implements Serializable {
    private ListBean<T> commonListBean;

    public ListBean<T> getCommonListBean() {
        return commonListBean;
    }

    public void setCommonListBean(ListBean<T> commonListBean) {
        this.commonListBean = commonListBean;
    }

    public static class ListBean<T> implements Serializable {
        private List<T> list;
        private OtherData lockInfo;
        /**
         * A boxed Integer, so it reads null when absent instead of 0.
         */
        private Integer isLock;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public OtherData getLockInfo() {
            return lockInfo;
        }

        public void setLockInfo(OtherData lockInfo) {
            this.lockInfo = lockInfo;
        }

        public Integer getIsLock() {
            return isLock;
        }

        public void setIsLock(Integer isLock) {
            this.isLock = isLock;
        }

        /**
         * Has no accessor. Only hasMore reads it, which works because an outer class can reach
         * private members of its nested class.
         */
        private PageBean pages;
    }

    /**
     * True only when both levels are set and source holds fewer items than the count. With a count
     * of 45, 20 loaded items give true and 45 give false. source must not be null.
     */
    public boolean hasMore(List<T> source) {
        return commonListBean != null && commonListBean.pages != null && source.size() < commonListBean.pages.getCount();
    }
}
