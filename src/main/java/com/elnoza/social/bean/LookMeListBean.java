/*
 * Has the same shape as LikeMeListBean, but under the field mylist: items, lock data and page
 * data, with hasMore testing a loaded list against the page count.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class LookMeListBean<T> implements Serializable {
    private ListBean<T> mylist;

    public ListBean<T> getMylist() {
        return mylist;
    }

    public void setMylist(ListBean<T> mylist) {
        this.mylist = mylist;
    }

    public static class ListBean<T> implements Serializable {
        private List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        /**
         * lockInfo, isLock and pages have no setters, so only deserialization or reflection fills
         * them.
         */
        private OtherData lockInfo;
        private Integer isLock;
        private PageBean pages;

        public OtherData getLockInfo() {
            return lockInfo;
        }

        public Integer getIsLock() {
            return isLock;
        }
    }

    /**
     * For example, a count of 30 with 30 items loaded returns false. A null mylist or pages also
     * returns false.
     */
    public boolean hasMore(List<T> source) {
        return mylist != null && mylist.pages != null && source.size() < mylist.pages.getCount();
    }
}
