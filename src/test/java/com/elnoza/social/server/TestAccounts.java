package com.elnoza.social.server;

import com.google.gson.JsonObject;

/** Test-only: puts a user into the stand-in's store and hands out a session token for it. */
public final class TestAccounts {
    private TestAccounts() {
    }

    public static JsonObject signedIn(BackendServer server, String mobile, String nick, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("nick_name", nick);
        u.addProperty("sex", 1);
        server.store.insert("users", u);
        server.store.tokens.put(token, u.get("id").getAsString());
        return u;
    }
}
