// Stands in for the backend's notices, notification settings, wishes and matches, strike-up tasks and billing paths.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static com.elnoza.social.server.Api.fail;
import static com.elnoza.social.server.Api.ok;
import static com.elnoza.social.server.Api.page;
import static com.elnoza.social.server.Store.arr;
import static com.elnoza.social.server.Store.i;
import static com.elnoza.social.server.Store.s;

class Misc {
    /** a follows b (likes); a notice tells b; mutual follows make a match. */
    static void follow(Api a, int from, int to) {
        Store st = a.st();
        if (from == to || a.isFollowing(from, to)) return;
        JsonObject f = new JsonObject();
        f.addProperty("uid", from);
        f.addProperty("f_uid", to);
        f.addProperty("is_new", 1);
        st.insert("follows", f);
        a.notice(to, from, 1, "新的喜欢", s(st.user(from), "nick_name") + " 喜欢了你", null);
        if (a.isFollowing(to, from)) {
            JsonObject m = new JsonObject();
            m.addProperty("a", from);
            m.addProperty("b", to);
            st.insert("matches", m);
        }
    }

    static BackendServer.Res answer(Api a, BackendServer.Req r) {
        Store st = a.st();
        JsonObject me = r.me;
        int meId = r.meId;
        switch (r.path) {
            // ---- notices
            case "notice/list": case "notice/category-notices": {
                List<JsonObject> l = Api.newest(st.find("notices", o -> i(o, "uid") == meId && (!r.path.endsWith("category-notices") || r.num("type") == 0 || i(o, "type") == r.num("type"))));
                JsonObject pg = page(l.stream().map(Misc::shown).collect(Collectors.toList()), r);
                l.forEach(o -> o.addProperty("is_read", 1));
                return ok(pg);
            }
            case "notice/notice-count": {
                JsonObject c = new JsonObject();
                List<JsonObject> unread = st.find("notices", o -> i(o, "uid") == meId && i(o, "is_read") == 0);
                c.addProperty("total", unread.size());
                String[] names = {"", "system", "activity", "party"}; // the notice tabs, each listing its type
                for (int t = 1; t < names.length; t++) { int tt = t; c.addProperty(names[t], (int) unread.stream().filter(o -> i(o, "type") == tt).count()); }
                return ok(c);
            }
            case "notice/is-notice": {
                JsonObject c = new JsonObject();
                c.addProperty("is_notice", st.first("notices", o -> i(o, "uid") == meId && i(o, "is_read") == 0) != null ? 1 : 0);
                return ok(c);
            }
            case "notice/clear": st.remove("notices", o -> i(o, "uid") == meId); return ok("");
            case "notice/info": {
                JsonObject n = st.get("notices", r.get("id"));
                if (n == null || i(n, "uid") != meId) return fail(404, "通知不存在", null);
                n.addProperty("is_read", 1);
                JsonObject o = shown(n), ext = n.has("ext") ? Api.json(s(n, "ext")).getAsJsonObject() : new JsonObject();
                o.add("user", a.view(st.user(i(n, "from_uid")), meId));
                JsonObject club = "party".equals(s(ext, "kind")) ? st.get("parties", s(ext, "party_id")) : null;
                JsonObject su = "signup".equals(s(ext, "kind")) ? st.get("signups", s(ext, "info_id")) : null;
                if (club != null) { // an application to join: the club's theme and name, and the applicant's reason
                    o.addProperty("theme_id", i(club, "theme_id"));
                    o.addProperty("theme", a.refName("party_themes", s(club, "theme_id")));
                    o.add("title", club.get("name"));
                    o.add("reason", ext.get("reason"));
                }
                if (su != null) for (String k : new String[]{"theme_id", "theme", "title", "reason"}) o.add(k, Posts.applyInfo(a, su, meId).get(k));
                return ok(o);
            }
            case "notice/agree": case "notice/reject": {
                JsonObject n = st.get("notices", r.get("id"));
                if (n == null || i(n, "uid") != meId) return fail(404, "通知不存在", null);
                if (i(n, "state") != 0) return ok("已处理");
                boolean agree = r.path.endsWith("agree");
                n.addProperty("state", agree ? 1 : 2);
                JsonObject ext = n.has("ext") ? Api.json(s(n, "ext")).getAsJsonObject() : new JsonObject();
                int from = i(n, "from_uid");
                if (agree && "friend".equals(s(ext, "kind")) && !a.areFriends(meId, from)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("a", from);
                    f.addProperty("b", meId);
                    st.insert("friends", f);
                }
                if (agree && "party".equals(s(ext, "kind"))) {
                    JsonObject p = st.get("parties", s(ext, "party_id"));
                    if (p != null && !Clubs.isMember(p, from)) arr(p, "members").add(from);
                }
                if (agree && "signup".equals(s(ext, "kind"))) { JsonObject su = st.get("signups", s(ext, "info_id")); if (su != null) su.addProperty("status", 1); }
                a.notice(from, meId, i(n, "type"), s(n, "title"), s(me, "nick_name") + (agree ? " 同意了你的申请" : " 拒绝了你的申请"), null);
                return ok("");
            }
            case "notice-settings/info": {
                JsonObject c = st.first("notice_settings", o -> i(o, "uid") == meId);
                JsonObject out = new JsonObject();
                for (String k : new String[]{"notice", "shock", "interact", "applay"}) out.addProperty(k, c == null || !c.has(k) ? 0 : i(c, k)); // 0 = on, as the app reads it
                return ok(out);
            }
            case "notice-settings/save": {
                JsonObject c = st.first("notice_settings", o -> i(o, "uid") == meId);
                if (c == null) { c = new JsonObject(); c.addProperty("uid", meId); st.insert("notice_settings", c); }
                for (String k : new String[]{"notice", "shock", "interact", "applay"}) if (r.f.containsKey(k)) c.addProperty(k, r.num(k));
                return ok("");
            }
            case "broadcast-notice/index": {
                // Each notice: content with the nicks in it, info = [{id, nick, type 0 user / 1 club}].
                JsonArray l = new JsonArray();
                for (JsonObject m : Api.newest(st.find("matches", o -> true)).stream().limit(10).collect(Collectors.toList())) {
                    String na = s(a.briefOf(i(m, "a")), "nick_name"), nb = s(a.briefOf(i(m, "b")), "nick_name");
                    JsonArray us = new JsonArray();
                    us.add(notice(i(m, "a"), na, 0));
                    us.add(notice(i(m, "b"), nb, 0));
                    l.add(notice(us, na + " 和 " + nb + " 互相喜欢了", "user"));
                }
                for (JsonObject p : Api.newest(st.find("parties", o -> true)).stream().limit(5).collect(Collectors.toList())) {
                    JsonArray us = new JsonArray();
                    us.add(notice(i(p, "id"), s(p, "name"), 1));
                    l.add(notice(us, s(p, "name") + " 社团成立了", "club"));
                }
                return ok(l);
            }
            // ---- wishes and matches
            case "user-desire-category/list": return ok(a.refList("wish_groups"));
            case "user-desire/user-list": {
                JsonArray l = new JsonArray();
                for (JsonObject w : st.find("wishes", o -> i(o, "uid") == meId)) l.add(wish(a, w));
                return ok(l);
            }
            case "user-desire/create": case "user-desire/update": {
                JsonObject w = r.path.endsWith("update") ? st.get("wishes", r.get("id")) : new JsonObject();
                if (w == null || (w.has("uid") && i(w, "uid") != meId)) return fail(404, "心愿不存在", null);
                w.addProperty("uid", meId);
                w.addProperty("content", r.get("content"));
                w.addProperty("category_id", r.num("category_id"));
                if (!w.has("id")) {
                    boolean first = st.find("wishes", o -> i(o, "uid") == meId).isEmpty();
                    w.addProperty("is_show", first ? 1 : 2);
                    st.insert("wishes", w);
                }
                return ok(s(w, "id"));
            }
            case "user-desire/delete":
                return st.remove("wishes", o -> s(o, "id").equals(r.get("id")) && i(o, "uid") == meId) ? ok("") : fail(404, "心愿不存在", null);
            case "user-desire/update-show":
                for (JsonObject w : st.find("wishes", o -> i(o, "uid") == meId)) w.addProperty("is_show", s(w, "id").equals(r.get("id")) ? 1 : 2);
                return ok("");
            case "user-desire/list": {
                List<JsonObject> tags = new ArrayList<>();
                for (JsonObject w : Api.newest(st.find("wishes", o -> i(o, "uid") != meId && i(o, "is_show") == 1))) {
                    JsonObject u = st.user(i(w, "uid"));
                    if (u == null || (r.num("sex") > 0 && i(u, "sex") != r.num("sex"))) continue;
                    JsonObject t = wish(a, w);
                    t.add("user", a.view(u, meId));
                    t.addProperty("uid", i(u, "id"));
                    t.addProperty("id", i(u, "id")); // a tag's id opens its user's profile
                    t.addProperty("left", 0.1 + 0.6 * (tags.size() % 3) / 2);
                    t.addProperty("top", 0.1 + 0.8 * (tags.size() % 5) / 4);
                    t.add("head_url", u.get("head_url"));
                    t.add("nick_name", u.get("nick_name"));
                    tags.add(t);
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", tags.size());
                JsonArray p1 = new JsonArray(), p2 = new JsonArray();
                for (int k = 0; k < tags.size(); k++) (k % 2 == 0 ? p1 : p2).add(tags.get(k));
                o.add("part1", p1);
                o.add("part2", p2);
                return ok(o);
            }
            case "user-desire-record/check": {
                int used = st.find("wish_matches", o -> i(o, "uid") == meId && i(o, "day") == Users.today()).size();
                int free = i(me, "is_vip") > 0 ? 10 : 3;
                return ok(String.valueOf(Math.max(0, free - used)));
            }
            case "user-desire-record/create": {
                int used = st.find("wish_matches", o -> i(o, "uid") == meId && i(o, "day") == Users.today()).size();
                if (used >= (i(me, "is_vip") > 0 ? 10 : 3)) return i(me, "is_vip") > 0 ? fail(9996, "今日匹配次数已用完", null) : fail(9999, "今日免费匹配次数已用完，开通VIP获得更多次数", "10");
                JsonObject mine = st.first("wishes", o -> i(o, "uid") == meId && i(o, "is_show") == 1);
                List<JsonObject> cands = st.find("wishes", o -> i(o, "uid") != meId && i(o, "is_show") == 1 && st.user(i(o, "uid")) != null
                        && (r.num("sex") == 0 || i(st.user(i(o, "uid")), "sex") == r.num("sex")));
                cands.sort((x, y) -> (i(y, "category_id") == i(mine, "category_id") ? 1 : 0) - (i(x, "category_id") == i(mine, "category_id") ? 1 : 0));
                if (cands.isEmpty()) return fail(404, "暂时没有匹配的心愿", null);
                JsonObject hit = cands.get(0);
                JsonObject m = new JsonObject();
                m.addProperty("uid", meId);
                m.addProperty("dst", i(hit, "uid"));
                m.addProperty("day", Users.today());
                st.insert("wish_matches", m);
                return ok(s(hit, "uid"));
            }
            // ---- strike-up
            case "chatup-words/list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : a.data().getAsJsonArray("greetings")) l.add(e.getAsJsonObject().deepCopy());
                return ok(page(l, r));
            }
            case "chatup-words/audio-words": { // each request turns to the next passage
                JsonObject turn = st.first("audio_word_turns", o -> i(o, "uid") == meId);
                if (turn == null) { turn = new JsonObject(); turn.addProperty("uid", meId); st.insert("audio_word_turns", turn); }
                JsonArray words = a.data().getAsJsonArray("audio_words");
                int k = i(turn, "next");
                turn.addProperty("next", (k + 1) % words.size());
                return ok(words.get(k % words.size()).deepCopy());
            }
            case "chatup-task/golds": return ok(String.valueOf(Math.max(1, r.num("num")) * a.priceOf("strike_per_user") * (r.num("is_random") == 1 ? 2 : 1)));
            case "chatup-task/send": {
                int num = Math.max(1, r.num("num"));
                if (r.num("is_vip") == 1) { BackendServer.Res v = a.vip(r); if (v != null) return v; }
                int cost = num * a.priceOf("strike_per_user") * (r.num("is_random") == 1 ? 2 : 1);
                List<JsonObject> cands = st.find("users", u -> i(u, "id") != meId && i(u, "sex") > 0 && i(u, "sex") != i(me, "sex")
                        && (r.num("city_id") <= 0 || i(u, "city_id") == r.num("city_id")));
                if (cands.isEmpty()) return fail(404, "附近暂时没有可搭讪的人", null);
                BackendServer.Res c = a.chargeGold(r, cost, 1);
                if (c != null) return c;
                Collections.shuffle(cands);
                // those in the filter's age bracket sharing a chosen label go first, my city first when is_distance is 1;
                // the others fill up what the filter's range lacks
                String age = r.get("age_scope");
                List<String> labels = java.util.Arrays.asList(r.get("character_ids").split(","));
                cands.sort(java.util.Comparator.comparingInt(u -> {
                    boolean aged = age.isEmpty() || age.equals("不限") || age.equals(s(u, "age_scope"));
                    boolean labelled = r.get("character_ids").isEmpty()
                            || java.util.stream.StreamSupport.stream(arr(u, "characterInfo").spliterator(), false).anyMatch(l -> labels.contains(s(l.getAsJsonObject(), "id")));
                    boolean near = r.num("is_distance") == 1 && i(me, "city_id") > 0 && i(u, "city_id") == i(me, "city_id");
                    return (aged && labelled ? 0 : 2) + (near ? 0 : 1);
                }));
                String words = "";
                for (JsonElement e : a.data().getAsJsonArray("greetings")) if (i(e.getAsJsonObject(), "id") == r.num("words_id")) words = s(e.getAsJsonObject(), "title");
                JsonObject task = new JsonObject();
                task.addProperty("uid", meId);
                task.addProperty("words", words);
                JsonArray to = new JsonArray();
                long now = System.currentTimeMillis();
                for (JsonObject u : cands.subList(0, Math.min(num, cands.size()))) { // each receiver gets the greeting as a chat message
                    to.add(i(u, "id"));
                    JsonObject m = new JsonObject();
                    m.addProperty("msg_id", "strike" + now + "-" + i(u, "id"));
                    m.addProperty("from", String.valueOf(meId));
                    m.addProperty("to", s(u, "id"));
                    m.addProperty("chat_type", "Chat");
                    m.addProperty("time", now);
                    m.addProperty("type", "TXT");
                    m.addProperty("text", words);
                    m.add("attrs", new JsonObject());
                    a.imSend(s(u, "id"), now, s(m, "msg_id"), m.toString());
                }
                task.add("users", to);
                st.insert("strike_tasks", task);
                JsonObject ext = new JsonObject(); // the sender's notice opens the list of receivers
                ext.addProperty("info_id", s(task, "id"));
                a.notice(meId, meId, 10, "搭讪", "你向 " + to.size() + " 人发送了搭讪：" + words, ext);
                JsonObject out = new JsonObject();
                out.addProperty("task_id", s(task, "id"));
                out.addProperty("id", s(task, "id"));
                out.addProperty("num", to.size());
                out.addProperty("content", words);
                return ok(out);
            }
            case "chatup-task/user-list": {
                JsonObject task = st.get("strike_tasks", r.get("task_id"));
                if (task == null || i(task, "uid") != meId) return fail(404, "任务不存在", null);
                JsonArray l = new JsonArray();
                for (JsonElement e : arr(task, "users")) { JsonObject u = a.view(st.user(e.getAsInt()), meId); if (u != null) l.add(u); }
                return ok(l);
            }
            // ---- billing: unpaid. Price lists come from the data file; buying grants nothing.
            case "vip/all-list": return ok(a.refList("vip_prices"));
            case "vip/gold-list": return ok(a.refList("gold_prices"));
            case "vip/buy": {
                JsonObject order = new JsonObject();
                order.addProperty("uid", meId);
                order.addProperty("vip_id", r.get("vip_id"));
                order.addProperty("pay_type", r.get("pay_type"));
                order.addProperty("before_action_type", r.get("before_action_type"));
                order.addProperty("paid", 0);
                st.insert("orders", order);
                if (!r.get("pay_type").isEmpty() && !"2".equals(r.get("pay_type"))) { // 2 Alipay (order string), others WeChat
                    JsonObject wx = new JsonObject();
                    wx.addProperty("appid", "");
                    wx.addProperty("partnerid", "");
                    wx.addProperty("prepayid", "order" + s(order, "id"));
                    wx.addProperty("noncestr", s(order, "id"));
                    wx.addProperty("timestamp", System.currentTimeMillis() / 1000);
                    wx.addProperty("package", "Sign=WXPay");
                    wx.addProperty("pack", "Sign=WXPay");
                    wx.addProperty("sign", "");
                    return ok(wx);
                }
                return ok("out_trade_no=order" + s(order, "id"));
            }
        }
        return fail(404, "unknown path " + r.path, null);
    }

    /** A notice as the rows read it: createAt as date text. */
    private static JsonObject shown(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("createAt", Api.dateText(n.get("createAt").getAsLong()));
        return o;
    }

    private static JsonObject wish(Api a, JsonObject w) {
        JsonObject o = w.deepCopy();
        for (JsonElement e : a.data().getAsJsonArray("wish_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (i(g, "id") == i(w, "category_id")) for (String k : new String[]{"cname", "icon", "placeholder", "bg_color", "bg_img", "pos_color"}) o.add(k, g.get(k));
        }
        o.addProperty("city_id", i(a.st().user(i(w, "uid")), "city_id"));
        return o;
    }

    private static JsonObject notice(int id, String nick, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("nick", nick);
        o.addProperty("type", type);
        return o;
    }

    private static JsonObject notice(JsonArray info, String content, String type) {
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.addProperty("content", content);
        o.addProperty("power", "");
        o.addProperty("type", type);
        return o;
    }
}
