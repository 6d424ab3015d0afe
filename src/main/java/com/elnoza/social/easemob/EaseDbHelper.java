/*
 * Opens the chat database as one shared instance per process. It creates the cached-user table and
 * the invitation table on first use. UserDao and InviteMessgeDao both go through get() and use the
 * table-name constants here.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat database: cached chat users and received friend/group invitations.
 */
class EaseDbHelper extends SQLiteOpenHelper {
    /**
     * Keyed by username, so saving the same user twice overwrites the row instead of adding one.
     */
    static final String USER_TABLE = "users";
    /**
     * Rows get an autoincrement id, which the invitation DAO uses to update a single row.
     */
    static final String INVITE_TABLE = "new_friends_msgs";
    private static EaseDbHelper instance;

    private EaseDbHelper(Context context) {
        // The application context is used so the shared instance never keeps the caller's activity
        // alive.
        super(context.getApplicationContext(), "easemob.db", null, 1);
    }

    /**
     * Synchronized so two threads calling at once still create only one helper.
     */
    static synchronized EaseDbHelper get(Context context) {
        if (instance == null) instance = new EaseDbHelper(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + USER_TABLE + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT, sex INTEGER)");
        db.execSQL("CREATE TABLE " + INVITE_TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT,"
                + " groupid TEXT, reason TEXT, time INTEGER, status INTEGER)");
    }

    /**
     * Schema version is 1, so this is never called yet.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
