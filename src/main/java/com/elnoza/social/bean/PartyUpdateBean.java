/*
 * Holds only a room id string, null until it is set.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class PartyUpdateBean implements Serializable {
    private String room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
