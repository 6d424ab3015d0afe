// Stands in for the app's backend API: answers each path RequestUtils posts to, from the Store.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.elnoza.social.server.Store.arr;
import static com.elnoza.social.server.Store.i;
import static com.elnoza.social.server.Store.s;

class Api {
    private final BackendServer srv;
    private final Store st;
    private final JsonObject d;

    Api(BackendServer srv) {
        this.srv = srv;
        this.st = srv.store;
        this.d = srv.data;
        for (JsonElement e : d.getAsJsonArray("subjects")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            st.insert("topics", t);
            t.addProperty("pic", "");
        }
    }

    // ---- answer helpers
    static BackendServer.Res ok(Object data) { return new BackendServer.Res(200, "ok", data); }
    static BackendServer.Res fail(int code, String msg, Object data) { return new BackendServer.Res(code, msg, data); }
    private static boolean isStringAnswer(String p) {
        return !Arrays.asList("chatup-task/send", "redbag/create", "comment/create").contains(p);
    }
    /** 999 when the caller's gold is short (data: the pay type, or {} for typed answers); null after charging. */
    private BackendServer.Res charge(BackendServer.Req r, int gold, int payType) {
        if (gold <= 0) return null;
        if (i(r.me, "gold") < gold)
            return fail(999, "金币不足", isStringAnswer(r.path) ? new JsonPrimitive(String.valueOf(payType)) : new JsonObject());
        r.me.addProperty("gold", i(r.me, "gold") - gold);
        return null;
    }
    private BackendServer.Res needVip(BackendServer.Req r) {
        return i(r.me, "is_vip") > 0 ? null : fail(9999, "开通VIP后可使用该功能", isStringAnswer(r.path) ? new JsonPrimitive("10") : new JsonObject());
    }
    private int price(String k) { return d.getAsJsonObject("prices").get(k).getAsInt(); }

    /** A page of items in every wrapper form the list beans read: {list:{models,pages}, models, pages, total}. */
    static JsonObject page(List<? extends JsonElement> all, BackendServer.Req r) {
        int size = r.num("pageSize") > 0 ? r.num("pageSize") : r.num("size") > 0 ? r.num("size") : 10;
        int pg = Math.max(1, r.num("page"));
        JsonArray models = new JsonArray();
        for (int k = (pg - 1) * size; k < Math.min(all.size(), pg * size); k++) models.add(all.get(k));
        JsonObject pages = new JsonObject();
        pages.addProperty("totalCount", all.size());
        pages.addProperty("pageCount", (all.size() + size - 1) / size);
        pages.addProperty("currentPage", pg);
        JsonObject list = new JsonObject();
        list.add("models", models);
        list.add("pages", pages);
        JsonObject o = list.deepCopy();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("totalCount", String.valueOf(all.size()));
        return o;
    }
    static JsonArray arrOf(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }
    /** Unix seconds as the date text the rows show. */
    static String dateText(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(seconds * 1000));
    }
    private JsonArray ref(String k) { return d.getAsJsonArray(k).deepCopy(); }
    private static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        return l;
    }

    // ---- people
    private boolean follows(int a, int b) { return st.first("follows", o -> i(o, "uid") == a && i(o, "f_uid") == b) != null; }
    private boolean friends(int a, int b) {
        return st.first("friends", o -> (i(o, "a") == a && i(o, "b") == b) || (i(o, "a") == b && i(o, "b") == a)) != null;
    }
    /** A user as others see it: stored fields plus counts and relations to the viewer. */
    JsonObject view(JsonObject u, int viewer) {
        if (u == null) return null;
        JsonObject v = u.deepCopy();
        int id = i(u, "id");
        v.addProperty("uid", id);
        v.addProperty("follow_num", String.valueOf(st.find("follows", o -> i(o, "uid") == id).size()));
        v.addProperty("fan_num", String.valueOf(st.find("follows", o -> i(o, "f_uid") == id).size()));
        v.addProperty("friend_num", String.valueOf(st.find("friends", o -> i(o, "a") == id || i(o, "b") == id).size()));
        v.addProperty("visitor_num", st.find("visits", o -> i(o, "dst") == id).size());
        v.addProperty("is_like", follows(viewer, id) ? 1 : 0);
        v.addProperty("is_follow", follows(viewer, id) ? 1 : 0);
        v.addProperty("is_each", follows(viewer, id) && follows(id, viewer) ? 1 : 0);
        v.addProperty("is_friend", friends(viewer, id) ? 1 : 0);
        v.addProperty("identity_dj", String.valueOf(id)); // the user's number, as the invite link carries it
        v.add("user_desire", arrOf(st.find("wishes", o -> i(o, "uid") == id)));
        return v;
    }
    private JsonObject brief(int uid) {
        JsonObject u = st.user(uid), b = new JsonObject();
        if (u == null) return b;
        for (String k : new String[]{"id", "nick_name", "head_url", "sex", "age_scope", "is_vip", "city_txt", "level", "identity_dj"})
            if (u.has(k)) b.add(k, u.get(k));
        return b;
    }
    private List<JsonObject> users(List<JsonObject> rel, String key, int viewer) {
        return rel.stream().map(o -> view(st.user(i(o, key)), viewer)).filter(x -> x != null).collect(Collectors.toList());
    }

    /**
     * Records a notice for a user and pushes type 3 to them. Notice types as the app reads them: 1 friend
     * request, 2 club application, 3 invitation sign-up, 4 reward, 8 comment on a post (info_id), 10 strike-up
     * sent (info_id: the task).
     */
    JsonObject notice(int to, int from, int type, String title, String content, JsonObject ext) {
        JsonObject n = new JsonObject();
        n.addProperty("uid", to);
        n.addProperty("from_uid", from);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("state", 0);
        n.addProperty("is_read", 0);
        n.add("user", brief(from));
        JsonObject u = brief(from);
        n.add("nick_name", u.get("nick_name"));
        n.add("head_url", u.get("head_url"));
        n.add("sex", u.get("sex"));
        if (ext != null) { n.add("ext", ext.deepCopy()); n.add("info_id", ext.get("info_id")); n.add("room_id", ext.get("room_id")); }
        st.insert("notices", n);
        n.addProperty("info_id", n.has("info_id") && !n.get("info_id").isJsonNull() ? s(n, "info_id") : s(n, "id"));
        srv.push(to, 3, n);
        return n;
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", phone);
        u.addProperty("nick_name", "");
        u.addProperty("head_url", "");
        u.addProperty("photo_url", "");
        u.addProperty("sex", 0);
        u.addProperty("is_vip", 0);
        u.addProperty("gold", 0);
        u.addProperty("integral", 0);
        u.addProperty("growth", 0);
        u.addProperty("level", "1");
        u.addProperty("is_online", 1);
        u.addProperty("user_auth", 0);
        u.addProperty("face_state", 0);
        u.addProperty("age_scope", "");
        u.addProperty("city_txt", "");
        for (String k : new String[]{"height", "weight", "job", "income_txt", "remark", "birthday", "sanwei"}) u.addProperty(k, "");
        u.addProperty("vip_date", "");
        u.add("arr_photo_url", new JsonArray());
        u.add("characterInfo", new JsonArray());
        u.add("auth_info", new JsonObject());
        return st.insert("users", u);
    }

    // ---- dispatch
    BackendServer.Res answer(BackendServer.Req r) {
        String p = r.path;
        if (p.startsWith("im/")) return im(r);
        switch (p) {
            case "public/send-sms-code": {
                String code = String.format("%04d", new Random().nextInt(10000));
                st.smsCodes.put(r.get("phone"), code);
                System.out.println("SMS code for " + r.get("phone") + ": " + code);
                return ok("验证码已发送");
            }
            case "public/login": {
                String code = st.smsCodes.get(r.get("phone"));
                if (code == null || !code.equals(r.get("smscode"))) return fail(400, "验证码错误", null);
                st.smsCodes.remove(r.get("phone"));
                JsonObject u = st.first("users", o -> s(o, "mobile").equals(r.get("phone")));
                boolean isNew = u == null;
                if (isNew) u = newUser(r.get("phone"));
                String token = UUID.randomUUID().toString().replace("-", "");
                st.tokens.put(token, s(u, "id"));
                JsonObject b = new JsonObject();
                b.addProperty("uid", s(u, "id"));
                b.addProperty("id", i(u, "id"));
                b.addProperty("token", token);
                b.addProperty("sex", i(u, "sex"));
                b.addProperty("is_new", isNew || i(u, "sex") == 0 ? 1 : 0);
                b.add("nick_name", u.get("nick_name"));
                b.add("head_url", u.get("head_url"));
                return ok(b);
            }
            case "public/get-crypt-key": {
                JsonObject c = new JsonObject();
                c.addProperty("crypt_key", "");
                return ok(c);
            }
            case "public/upload-multi": {
                JsonArray a = new JsonArray();
                for (String[] f : r.files) a.add(srv.fileUrl(f[1]));
                return ok(a);
            }
            case "public/upload":
                return ok(r.files.isEmpty() ? "" : srv.fileUrl(r.files.get(0)[1]));
        }
        String uid = st.tokens.get(r.get("token"));
        if (uid == null || st.user(uid) == null) return fail(40007, "登录已失效，请重新登录", null);
        r.me = st.user(uid);
        r.meId = Integer.parseInt(uid);
        String fam = p.contains("/") ? p.substring(0, p.indexOf('/')) : p;
        switch (fam) {
            case "public": case "user": case "user-auth": case "user-stroke-record": case "user-stroke-golds":
            case "user-follow": case "user-visitor": case "user-gift": case "user-appearance": case "user-chat": case "gift":
                return Users.answer(this, r);
            case "my": return My.answer(this, r);
            case "article": case "subject": case "comment": case "activity": case "activity-record": case "activity-record-point":
                return Posts.answer(this, r);
            case "party": case "redbag": case "redbag-record": return Clubs.answer(this, r);
            default: return Misc.answer(this, r);
        }
    }

    // ---- IM relay (used by the IM SDK stand-in)
    private BackendServer.Res im(BackendServer.Req r) {
        String p = r.path.substring(3);
        JsonObject g = st.get("im_groups", r.get("group_id"));
        switch (p) {
            case "send": {
                List<String> to = new ArrayList<>();
                if ("groupchat".equals(r.get("chat_type"))) {
                    if (g == null) return fail(404, "no such group", null);
                    for (JsonElement m : arr(g, "members")) if (!m.getAsString().equals(r.get("from"))) to.add(m.getAsString());
                } else to.add(r.get("to"));
                long time = r.get("time").isEmpty() ? System.currentTimeMillis() : Long.parseLong(r.get("time"));
                for (String t : to) imSend(t, time, r.get("msg_id"), r.get("body"));
                return ok(r.get("msg_id"));
            }
            case "sync": {
                long after = r.get("after").isEmpty() ? 0 : Long.parseLong(r.get("after"));
                JsonArray a = new JsonArray();
                for (JsonObject m : st.find("im_messages", o -> s(o, "to_uid").equals(r.get("uid")) && o.get("received").getAsLong() > after))
                    a.add(s(m, "body"));
                return ok(a);
            }
            case "group/create": {
                JsonObject ng = new JsonObject();
                ng.addProperty("owner", r.get("owner"));
                ng.addProperty("name", r.get("name"));
                ng.addProperty("desc", r.get("desc"));
                JsonArray ms = new JsonArray();
                ms.add(r.get("owner"));
                for (String m : r.get("members").split(",")) if (!m.isEmpty() && !m.equals(r.get("owner"))) ms.add(m);
                ng.add("members", ms);
                st.insert("im_groups", ng);
                ng.addProperty("group_id", s(ng, "id"));
                return ok(s(ng, "id"));
            }
            case "contact/add": case "contact/delete": case "contact/accept": {
                String a = r.get("uid"), b = r.get("target");
                st.remove("im_contacts", o -> (s(o, "a").equals(a) && s(o, "b").equals(b)) || (s(o, "a").equals(b) && s(o, "b").equals(a)));
                if (!p.equals("contact/delete")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("a", a);
                    c.addProperty("b", b);
                    c.addProperty("state", p.equals("contact/accept") ? "accepted" : "invited");
                    st.insert("im_contacts", c);
                }
                return ok("");
            }
        }
        if (g == null) return fail(404, "no such group", null);
        JsonArray ms = arr(g, "members");
        switch (p) {
            case "group/join": if (!ms.contains(new JsonPrimitive(r.get("uid")))) ms.add(r.get("uid")); break;
            case "group/leave": ms.remove(new JsonPrimitive(r.get("uid"))); break;
            case "group/destroy": st.remove("im_groups", o -> o == g); break;
            case "group/add":
                for (String m : r.get("members").split(",")) if (!m.isEmpty() && !ms.contains(new JsonPrimitive(m))) ms.add(m);
                break;
            case "group/remove": for (String m : r.get("members").split(",")) ms.remove(new JsonPrimitive(m)); break;
            case "group/info": break;
            default: return fail(404, "unknown path " + r.path, null);
        }
        JsonObject info = new JsonObject();
        info.addProperty("group_id", s(g, "id"));
        info.add("owner", g.get("owner"));
        info.add("name", g.get("name"));
        info.add("members", ms);
        return ok(info);
    }

    /** Queues an IM message (body: the IM client's message JSON) for user to, as im/sync hands it out. */
    void imSend(String to, long time, String msgId, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("to_uid", to);
        m.addProperty("time", time);
        m.addProperty("received", System.currentTimeMillis());
        m.addProperty("msg_id", msgId);
        m.addProperty("body", body);
        st.insert("im_messages", m);
    }

    // shared accessors for the handler groups
    Store st() { return st; }
    JsonObject data() { return d; }
    BackendServer srv() { return srv; }
    JsonArray refList(String k) { return ref(k); }
    /** The name (or cname) of the entry of reference list k whose id is id; "" when none is. */
    String refName(String k, String id) {
        for (JsonElement e : d.getAsJsonArray(k)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "id").equals(id)) return o.has("name") ? s(o, "name") : s(o, "cname");
        }
        return "";
    }
    /** The name of the city whose id is id; "" when none is. */
    String cityName(int id) {
        for (JsonElement p : d.getAsJsonArray("cities"))
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("city"))
                if (i(c.getAsJsonObject(), "id") == id) return s(c.getAsJsonObject(), "name");
        return "";
    }
    int priceOf(String k) { return price(k); }
    BackendServer.Res chargeGold(BackendServer.Req r, int gold, int payType) { return charge(r, gold, payType); }
    BackendServer.Res vip(BackendServer.Req r) { return needVip(r); }
    boolean isFollowing(int a, int b) { return follows(a, b); }
    boolean areFriends(int a, int b) { return friends(a, b); }
    JsonObject briefOf(int uid) { return brief(uid); }
    List<JsonObject> usersOf(List<JsonObject> rel, String key, int viewer) { return users(rel, key, viewer); }
    static List<JsonObject> newest(List<JsonObject> l) { return newestFirst(l); }
    static JsonElement json(String s) { try { return JsonParser.parseString(s); } catch (Exception e) { return new JsonPrimitive(s); } }
}
