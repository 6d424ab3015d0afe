/*
 * A stored friend or group invitation with its row id, sender and status. InviteMessgeDao fills it
 * from the database, and the id is the handle for updating that row later.
 */
package com.elnoza.social.easemob;

/**
 * A received friend or group invitation kept in the chat database.
 */
public class InviteMessage {
    private int id;
    private String from;
    private InviteMessageStatus status;

    /**
     * The stored status column holds an index into this order: 0 is BEINVITEED, 1 AGREED and 2
     * REFUSED. Reordering the constants changes the meaning of rows already saved.
     */
    public enum InviteMessageStatus {
        BEINVITEED,
        AGREED,
        REFUSED
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public InviteMessageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMessageStatus status) {
        this.status = status;
    }
}
