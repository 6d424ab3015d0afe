/*
 * Reads, updates and deletes invitation rows through the shared EaseDbHelper. getMessagesList
 * returns all rows sorted by ascending time. Updates target one row by id, while deletes remove
 * every row from a given sender.
 */
package com.elnoza.social.easemob;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Invitations in the chat database, oldest first.
 */
public class InviteMessgeDao {
    private final EaseDbHelper helper;

    public InviteMessgeDao(Context context) {
        helper = EaseDbHelper.get(context);
    }

    public List<InviteMessage> getMessagesList() {
        List<InviteMessage> msgs = new ArrayList<>();
        // The cursor is closed by try-with-resources even when building a message throws.
        try (Cursor c = helper.getReadableDatabase().query(EaseDbHelper.INVITE_TABLE, null, null, null, null, null, "time ASC")) {
            while (c.moveToNext()) {
                InviteMessage msg = new InviteMessage();
                msg.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                msg.setFrom(c.getString(c.getColumnIndexOrThrow("username")));
                // The integer is used as an index into the enum order; a value outside 0 to 2
                // throws ArrayIndexOutOfBoundsException and aborts the whole list.
                msg.setStatus(InviteMessage.InviteMessageStatus.values()[c.getInt(c.getColumnIndexOrThrow("status"))]);
                msgs.add(msg);
            }
        }
        return msgs;
    }

    public void updateMessage(int msgId, ContentValues values) {
        // Only the columns present in values change; an id with no row updates nothing.
        helper.getWritableDatabase().update(EaseDbHelper.INVITE_TABLE, values, "id = ?", new String[]{String.valueOf(msgId)});
    }

    public void deleteMessage(String from) {
        // Removes every invitation from that sender, not just one row.
        helper.getWritableDatabase().delete(EaseDbHelper.INVITE_TABLE, "username = ?", new String[]{from});
    }
}
