// Stands in for the backend's my/* paths: follows, fans, visitors, friends, gifts, super-likes, paid messages.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static com.elnoza.social.server.Api.fail;
import static com.elnoza.social.server.Api.ok;
import static com.elnoza.social.server.Api.page;
import static com.elnoza.social.server.Store.i;
import static com.elnoza.social.server.Store.s;

class My {
    static BackendServer.Res answer(Api a, BackendServer.Req r) {
        Store st = a.st();
        JsonObject me = r.me;
        int meId = r.meId;
        switch (r.path) {
            case "my/follows": return ok(page(a.usersOf(Api.newest(st.find("follows", o -> i(o, "uid") == meId)), "f_uid", meId), r));
            case "my/fans": {
                List<JsonObject> rel = Api.newest(st.find("follows", o -> i(o, "f_uid") == meId));
                List<JsonObject> us = a.usersOf(rel, "uid", meId);
                for (JsonObject u : us) { // days since the fan liked me, that day counted
                    JsonObject f = st.first("follows", o -> i(o, "uid") == i(u, "id") && i(o, "f_uid") == meId);
                    u.addProperty("days", Users.today() - (int) (f.get("createAt").getAsLong() / 86400) + 1);
                }
                JsonObject pg = page(markUnlocked(a, r, us), r);
                pg.addProperty("showLimit", i(me, "is_vip") > 0 ? 0 : 1);
                rel.forEach(o -> o.addProperty("is_new", 0));
                return ok(locked("commonListBean", pg, i(me, "is_vip") > 0));
            }
            case "my/is-friend": return ok(a.areFriends(meId, r.num("receive_uid")) ? 1 : 0);
            case "my/apply-follow": {
                int f = Integer.parseInt(r.get("f_uid").isEmpty() ? "0" : r.get("f_uid"));
                if (st.user(f) == null) return fail(404, "用户不存在", null);
                Misc.follow(a, meId, f);
                return ok(a.isFollowing(f, meId) ? "1" : "0");
            }
            case "my/cancel-follow": {
                st.remove("follows", o -> i(o, "uid") == meId && s(o, "f_uid").equals(r.get("f_uid")));
                return ok("");
            }
            case "my/send-super-like": {
                int to = r.num("receive_uid");
                if (st.user(to) == null) return fail(404, "用户不存在", null);
                boolean free = st.find("super_likes", o -> i(o, "uid") == meId && i(o, "day") == Users.today()).isEmpty();
                if (!free) {
                    BackendServer.Res c = a.chargeGold(r, a.data().getAsJsonObject("super_like_gift").get("gold").getAsInt(), 2);
                    if (c != null) return c;
                }
                JsonObject sl = new JsonObject();
                sl.addProperty("uid", meId);
                sl.addProperty("dst", to);
                sl.addProperty("gift_id", r.get("gift_id"));
                sl.addProperty("day", Users.today());
                st.insert("super_likes", sl);
                a.srv().push(to, 2, String.valueOf(meId)); // the popup reads the sender's uid
                Misc.follow(a, meId, to);
                return ok("发送成功");
            }
            case "my/send-gift": {
                int num = Math.max(1, r.num("num"));
                JsonObject gift = null;
                for (var e : a.data().getAsJsonArray("gifts")) if (s(e.getAsJsonObject(), "id").equals(r.get("gift_id"))) gift = e.getAsJsonObject();
                if (gift == null || st.user(r.get("receive_uid")) == null) return fail(404, "礼物或用户不存在", null);
                BackendServer.Res c = a.chargeGold(r, i(gift, "gold") * num, 2);
                if (c != null) return c;
                JsonObject g = new JsonObject();
                g.addProperty("uid", meId);
                g.addProperty("receive_uid", r.num("receive_uid"));
                g.addProperty("gift_id", i(gift, "id"));
                g.addProperty("num", num);
                g.addProperty("party_id", r.get("party_id"));
                st.insert("gifts", g);
                a.notice(r.num("receive_uid"), meId, 5, "收到礼物", s(me, "nick_name") + " 送你 " + num + " 个" + s(gift, "title"), null);
                return ok(String.valueOf(i(me, "gold")));
            }
            case "my/gift": {
                List<JsonObject> l = new java.util.ArrayList<>();
                for (var e : a.data().getAsJsonArray("gifts")) l.add(e.getAsJsonObject().deepCopy());
                JsonObject pg = page(l, r);
                pg.addProperty("gold", i(me, "gold"));
                return ok(pg);
            }
            case "my/send-msg2": {
                if (st.user(r.get("receive_uid")) == null) return fail(404, "用户不存在", null);
                boolean free = a.areFriends(meId, r.num("receive_uid")) || i(me, "is_vip") > 0
                        || !st.find("paid_msgs", o -> i(o, "uid") == r.num("receive_uid") && i(o, "receive_uid") == meId).isEmpty();
                if (!free) {
                    BackendServer.Res c = a.chargeGold(r, a.priceOf("paid_msg"), 2);
                    if (c != null) return c;
                }
                JsonObject m = new JsonObject();
                m.addProperty("uid", meId);
                m.addProperty("receive_uid", r.num("receive_uid"));
                m.addProperty("content", r.get("content"));
                m.addProperty("chat_source", r.get("chat_source"));
                st.insert("paid_msgs", m);
                return ok(String.valueOf(i(me, "gold")));
            }
            case "my/look": return ok(visitors(a, r, st.find("visits", o -> i(o, "uid") == meId), "dst"));
            case "my/ta-look2": return ok(locked("mylist", visitors(a, r, st.find("visits", o -> i(o, "dst") == meId), "uid"), i(me, "is_vip") > 0));
            case "my/ta-new-look": case "my/new-fans": {
                boolean fans = r.path.equals("my/new-fans");
                List<JsonObject> rel = fans ? st.find("follows", o -> i(o, "f_uid") == meId && (r.num("is_all") == 1 || i(o, "is_new") == 1))
                        : st.find("visits", o -> i(o, "dst") == meId && i(o, "is_new") == 1);
                List<JsonObject> us = a.usersOf(Api.newest(rel), "uid", meId);
                JsonObject n = new JsonObject();
                n.addProperty("total", us.size());
                n.addProperty("newTotal", rel.stream().filter(o -> i(o, "is_new") == 1).count());
                JsonArray heads = new JsonArray(), p1 = new JsonArray(), p2 = new JsonArray();
                for (int k = 0; k < us.size(); k++) { heads.add(s(us.get(k), "head_url")); (k % 2 == 0 ? p1 : p2).add(us.get(k)); }
                n.add("heads", heads);
                n.add("part1", p1);
                n.add("part2", p2);
                n.addProperty("content", us.size() + (fans ? " 人喜欢了你" : " 人看过你"));
                return ok(n);
            }
            case "my/friend": {
                List<JsonObject> fr = st.find("friends", o -> i(o, "a") == meId || i(o, "b") == meId);
                List<JsonObject> us = fr.stream().map(o -> a.view(st.user(i(o, "a") == meId ? i(o, "b") : i(o, "a")), meId))
                        .filter(x -> x != null).collect(Collectors.toList());
                return ok(page(us, r));
            }
            case "my/apply-friend": {
                int f = r.num("f_uid");
                if (st.user(f) == null) return fail(404, "用户不存在", null);
                if (a.areFriends(meId, f)) return ok("已经是好友");
                JsonObject ext = new JsonObject();
                ext.addProperty("kind", "friend");
                ext.addProperty("info_id", meId);
                a.notice(f, meId, 1, "好友申请", s(me, "nick_name") + " 申请加你为好友：" + r.get("remark"), ext);
                return ok("申请已发送");
            }
            case "my/cancel-friend":
                st.remove("friends", o -> (i(o, "a") == meId && i(o, "b") == r.num("f_uid")) || (i(o, "b") == meId && i(o, "a") == r.num("f_uid")));
                return ok("");
        }
        return fail(404, "unknown path " + r.path, null);
    }

    /** Visitor lists: a non-VIP sees the count and the list locked (showLimit 1, type 0) unless unlocked. */
    private static JsonObject visitors(Api a, BackendServer.Req r, List<JsonObject> rel, String key) {
        List<JsonObject> us = a.usersOf(Api.newest(rel), key, r.meId).stream()
                .collect(Collectors.toMap(u -> i(u, "id"), u -> u, (x, y) -> x, java.util.LinkedHashMap::new)).values()
                .stream().collect(Collectors.toList());
        for (JsonObject u : us) u.addProperty("visitor_num", rel.stream().filter(o -> i(o, key) == i(u, "id")).count()); // visits in this list
        boolean vip = i(r.me, "is_vip") > 0;
        JsonObject pg = page(markUnlocked(a, r, us), r);
        JsonObject list = pg.getAsJsonObject("list");
        list.addProperty("totalCount", String.valueOf(us.size()));
        list.addProperty("showLimit", vip ? 0 : 1);
        list.addProperty("type", vip ? 1 : 0);
        rel.forEach(o -> o.addProperty("is_new", 0));
        return pg;
    }

    /** Marks each user unlocked (VIP, or paid to unlock) or locked for the caller. */
    private static List<JsonObject> markUnlocked(Api a, BackendServer.Req r, List<JsonObject> us) {
        boolean vip = i(r.me, "is_vip") > 0;
        for (JsonObject u : us) {
            boolean unlocked = !a.st().find("unlocks", o -> i(o, "uid") == r.meId && i(o, "dstid") == i(u, "id")).isEmpty();
            u.addProperty("unlock", vip || unlocked ? 1 : 0);
            u.addProperty("is_lock", vip || unlocked ? 0 : 1);
        }
        return us;
    }

    /** A page wrapped under key as {list, pages, lockInfo, isLock}: locked for users without VIP. */
    private static JsonObject locked(String key, JsonObject pg, boolean vip) {
        JsonObject l = new JsonObject(), info = new JsonObject(), o = pg.deepCopy();
        info.addProperty("type", 112);
        info.addProperty("before_action_type", 112);
        l.add("list", pg.get("models"));
        l.add("pages", pg.get("pages"));
        l.add("lockInfo", info);
        l.addProperty("isLock", vip ? 0 : 1);
        o.add(key, l);
        return o;
    }
}
