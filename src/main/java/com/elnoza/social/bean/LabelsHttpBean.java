/*
 * Groups labels under a title. Each ChildBean is one label with an id, title, color and an
 * observable selection flag. Labels compare and hash by id alone, so list removal, contains and
 * hash sets treat two labels with the same id as one, even when their titles differ.
 */
package com.elnoza.social.bean;

import androidx.databinding.ObservableBoolean;
import java.io.Serializable;
import java.util.List;

public class LabelsHttpBean implements Serializable {
    private String title;
    /**
     * Starts as an empty list, so getChild returns a list unless setChild has stored null.
     */
    private List<ChildBean> child = new java.util.ArrayList<>(); // the strike-up filter fills a fresh one

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public static class ChildBean implements Serializable {
        private int id;
        private String title;
        private String color;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
        /**
         * Starts false and takes no part in equals or hashCode, so selecting a label does not
         * change how it matches.
         */
        private ObservableBoolean selected = new ObservableBoolean();
        public ObservableBoolean getSelected() { return selected; }
        public ChildBean() {}
        /**
         * color is not set here and stays null.
         */
        public ChildBean(int id, String title) { this.id = id; this.title = title; }
        // a label is the same label by id (the strike-up filter drops a fetched label from the held ones)
        @Override public boolean equals(Object o) { return o instanceof ChildBean && ((ChildBean) o).id == id; }
        /**
         * Returning the id keeps hashCode consistent with equals. For example, new ChildBean(3,
         * "a") and new ChildBean(3, "b") are equal and share hash 3.
         */
        @Override public int hashCode() { return id; }
    }
}
