/*
 * Two-level place record: a CityBean with an id, name, parent id pid and a list of City children,
 * each child having its own id, name and pid. Ids are strings. Both types have an empty
 * constructor and a full one.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    private String id;
    private String pid;
    private String name;
    /**
     * Null when the object is built with the no-argument constructor.
     */
    private List<City> city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }
    public CityBean() {}
    /**
     * Takes its arguments in the order id, name, pid, city, which differs from the field order id,
     * pid, name, so two String arguments are easy to swap.
     */
    public CityBean(String id, String name, String pid, List<City> city) { this.id = id; this.name = name; this.pid = pid; this.city = city; }

    public static class City implements Serializable {
        private String id;
        private String name;
        private String pid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
        public City() {}
        /**
         * Takes id, name, pid in that order, while the fields are declared id, name, pid.
         */
        public City(String id, String name, String pid) { this.id = id; this.name = name; this.pid = pid; }
    }
}
