// Stands in for the app's backend database: a generic in-memory store of JSON objects, per table.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {
    private final Map<String, Map<String, JsonObject>> tables = new ConcurrentHashMap<>();
    private int nextId = 1000;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** The code the SMS step last issued for a phone (what the user would read on the phone). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }
    final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> uid

    public synchronized Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public synchronized JsonObject insert(String table, JsonObject o) {
        String id = String.valueOf(nextId++);
        o.addProperty("id", Integer.parseInt(id));
        if (!o.has("createAt")) o.addProperty("createAt", System.currentTimeMillis() / 1000);
        table(table).put(id, o);
        return o;
    }

    public synchronized JsonObject get(String table, Object id) {
        return id == null ? null : table(table).get(String.valueOf(id));
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (p.test(o)) out.add(o);
        return out;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table).values()) if (p.test(o)) return o;
        return null;
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> p) {
        return table(table).values().removeIf(p);
    }

    public JsonObject user(Object uid) {
        return get("users", uid);
    }

    /** For tests only: no HTTP path calls this. Sets an account's gold and VIP level. */
    public synchronized void setPaid(int uid, int gold, int vipLevel) {
        JsonObject u = user(uid);
        if (u == null) return;
        u.addProperty("gold", gold);
        u.addProperty("is_vip", vipLevel);
        u.addProperty("vip_date", vipLevel > 0 ? "2099-12-31" : "");
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try { return (int) Double.parseDouble(s(o, k)); } catch (Exception e) { return 0; }
    }

    static JsonArray arr(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        JsonArray a = new JsonArray();
        o.add(k, a);
        return a;
    }
}
