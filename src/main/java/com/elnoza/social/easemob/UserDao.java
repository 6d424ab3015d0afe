/*
 * Stores and loads cached chat users in the users table through the shared EaseDbHelper. Save
 * writes name, nickname, avatar and sex. Loading rebuilds EaseUser objects keyed by user name, and
 * delete removes a user by name.
 */
package com.elnoza.social.easemob;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat users cached in the local database.
 */
public class UserDao {
    private final EaseDbHelper helper;

    public UserDao(Context context) {
        helper = EaseDbHelper.get(context);
    }

    /**
     * The other EaseUser fields are not written, so they come back at their defaults after a
     * reload.
     */
    public void saveContact(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        values.put("nick", user.getNickname());
        values.put("avatar", user.getAvatar());
        values.put("sex", user.getSex());
        // replace inserts or overwrites the row with the same username, so saving is also how a
        // cached profile is updated.
        helper.getWritableDatabase().replace(EaseDbHelper.USER_TABLE, null, values);
    }

    /**
     * Returns a new map on each call; changing it does not touch the database.
     */
    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new HashMap<>();
        try (Cursor c = helper.getReadableDatabase().query(EaseDbHelper.USER_TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                EaseUser user = new EaseUser(c.getString(c.getColumnIndexOrThrow("username")));
                // This overwrites the constructor's default, so a row with a null nick yields a
                // user with a null nickname.
                user.setNickname(c.getString(c.getColumnIndexOrThrow("nick")));
                user.setAvatar(c.getString(c.getColumnIndexOrThrow("avatar")));
                user.setSex(c.getInt(c.getColumnIndexOrThrow("sex")));
                users.put(user.getUsername(), user);
            }
        }
        return users;
    }

    public void deleteContact(String username) {
        // Deleting a name that is not stored removes nothing and does not fail.
        helper.getWritableDatabase().delete(EaseDbHelper.USER_TABLE, "username = ?", new String[]{username});
    }
}
