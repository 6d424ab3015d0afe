// Stands in for the backend's club/party paths (members, joins, reports, red-packet tasks) and red packets.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.stream.Collectors;

import static com.elnoza.social.server.Api.fail;
import static com.elnoza.social.server.Api.ok;
import static com.elnoza.social.server.Api.page;
import static com.elnoza.social.server.Store.arr;
import static com.elnoza.social.server.Store.i;
import static com.elnoza.social.server.Store.s;

class Clubs {
    static boolean isMember(JsonObject p, int uid) { return arr(p, "members").contains(new JsonPrimitive(uid)); }

    static BackendServer.Res answer(Api a, BackendServer.Req r) {
        Store st = a.st();
        JsonObject me = r.me;
        int meId = r.meId;
        JsonObject party = st.get("parties", r.get("party_id").isEmpty() ? r.get("id") : r.get("party_id"));
        if (party == null && !r.get("room_id").isEmpty()) party = st.first("parties", o -> s(o, "room_id").equals(r.get("room_id")));
        final JsonObject p = party;
        switch (r.path) {
            // the club gate: "0" lets VIPs and verified women in; otherwise "1" (VIP centre) for men, "2" (verification) for women
            case "party/check-show-list": return ok(i(me, "is_vip") > 0 || (i(me, "sex") == 2 && i(me, "user_auth") > 0) ? "0" : i(me, "sex") == 2 ? "2" : "1");
            case "party/check-publish": return Posts.answer(a, r); // the publish checks live with the other posts
            case "party/theme": return ok(a.refList("party_themes"));
            case "party/redbag-times": return ok(a.refList("redbag_times"));
            case "party/publish": {
                if (r.num("gold") > 0) { BackendServer.Res c = a.chargeGold(r, r.num("gold"), 1); if (c != null) return c; }
                JsonObject n = new JsonObject();
                n.addProperty("uid", meId);
                for (String k : new String[]{"theme_id", "icon", "name", "content", "room_id", "times_type"}) n.addProperty(k, r.get(k));
                JsonArray ms = new JsonArray();
                ms.add(meId);
                n.add("members", ms);
                st.insert("parties", n);
                return ok(s(n, "id"));
            }
            case "party/list": return ok(page(Api.newest(st.find("parties", o -> r.get("theme_id").isEmpty() || s(o, "theme_id").equals(r.get("theme_id")))).stream().map(o -> club(a, o, meId)).collect(Collectors.toList()), r));
            case "party/my-parties": {
                int who = r.num("uid") > 0 ? r.num("uid") : meId;
                JsonArray l = new JsonArray();
                st.find("parties", o -> isMember(o, who)).forEach(o -> l.add(club(a, o, meId)));
                return ok(l);
            }
            case "party/ta-list": return ok(page(st.find("parties", o -> isMember(o, r.num("uid"))).stream().map(o -> club(a, o, meId)).collect(Collectors.toList()), r));
        }
        if (r.path.startsWith("redbag")) return redbag(a, r);
        if (p == null) return fail(404, "社团不存在", null);
        boolean owner = i(p, "uid") == meId;
        switch (r.path) {
            case "party/info": {
                JsonObject o = new JsonObject();
                o.add("party", club(a, p, meId));
                JsonArray ms = new JsonArray();
                for (JsonElement m : arr(p, "members")) { JsonObject u = a.view(st.user(m.getAsInt()), meId); if (u != null) ms.add(u); }
                o.add("members_info", ms);
                o.add("user", a.view(st.user(i(p, "uid")), meId));
                List<JsonObject> acts = Api.newest(st.find("party_activities", x -> s(x, "party_id").equals(s(p, "id"))));
                JsonObject act = acts.isEmpty() ? new JsonObject() : acts.get(0).deepCopy();
                if (s(act, "type").equals("1")) { // a picture activity: its picture apart, its date line the day it was posted
                    act.add("pic", act.get("start_time"));
                    act.addProperty("start_time", Api.dateText(act.get("createAt").getAsLong()));
                }
                o.add("activity", act);
                return ok(o);
            }
            case "party/update": {
                if (!owner) return fail(403, "只有社长可以修改", null);
                for (String k : new String[]{"icon", "name", "content"}) if (r.f.containsKey(k)) p.addProperty(k, r.get(k));
                return ok(club(a, p, meId));
            }
            case "party/bind-room": {
                if (!owner) return fail(403, "只有社长可以操作", null);
                p.addProperty("room_id", r.get("room_id"));
                for (String m : r.get("member_ids").split(",")) if (m.matches("\\d+") && !isMember(p, Integer.parseInt(m))) arr(p, "members").add(Integer.parseInt(m));
                return ok("");
            }
            case "party/publish-activity": {
                if (!isMember(p, meId)) return fail(403, "请先加入社团", null);
                JsonObject act = new JsonObject();
                for (String k : new String[]{"party_id", "type", "start_time_type", "start_time", "name", "address", "cost"}) act.addProperty(k, r.get(k));
                act.addProperty("uid", meId);
                st.insert("party_activities", act);
                JsonObject c = new JsonObject();
                c.addProperty("record_id", s(act, "id"));
                return ok(c);
            }
            case "party/my-friend": {
                JsonArray l = new JsonArray();
                for (JsonObject f : st.find("friends", o -> i(o, "a") == meId || i(o, "b") == meId)) {
                    int other = i(f, "a") == meId ? i(f, "b") : i(f, "a");
                    JsonObject u = a.view(st.user(other), meId);
                    if (u == null) continue;
                    u.addProperty("is_join", isMember(p, other) ? 1 : 0);
                    l.add(u);
                }
                // MyFriendsBean: the friends grouped under the first letter of their names
                java.util.Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
                for (JsonElement u : l) { String n = s(u.getAsJsonObject(), "nick_name"); byLetter.computeIfAbsent(n.isEmpty() ? "#" : n.substring(0, 1).toUpperCase(), k -> new JsonArray()).add(u); }
                JsonArray groups = new JsonArray();
                byLetter.forEach((k, v) -> { JsonObject g = new JsonObject(); g.addProperty("letter", k); g.add("friend", v); groups.add(g); });
                return ok(groups);
            }
            case "party/members": {
                List<JsonObject> us = new java.util.ArrayList<>();
                for (JsonElement m : arr(p, "members")) { JsonObject u = a.view(st.user(m.getAsInt()), meId); if (u != null) { u.addProperty("is_owner", m.getAsInt() == i(p, "uid") ? 1 : 0); us.add(u); } }
                return ok(page(us, r));
            }
            case "party/apply-join": {
                if (isMember(p, meId)) return ok("已在社团中");
                JsonObject ext = new JsonObject();
                ext.addProperty("kind", "party");
                ext.addProperty("party_id", s(p, "id"));
                ext.addProperty("info_id", meId);
                ext.addProperty("room_id", s(p, "room_id"));
                ext.addProperty("reason", r.get("remark"));
                a.notice(i(p, "uid"), meId, 2, "入社申请", s(me, "nick_name") + " 申请加入 " + s(p, "name") + "：" + r.get("remark"), ext);
                return ok("申请已发送");
            }
            case "party/report": {
                JsonObject rep = new JsonObject();
                rep.addProperty("uid", meId);
                rep.addProperty("party_id", s(p, "id"));
                rep.addProperty("remark", r.get("remark"));
                st.insert("reports", rep);
                return ok("举报成功");
            }
            case "party/remove": {
                if (!owner) return fail(403, "只有社长可以移除成员", null);
                arr(p, "members").remove(new JsonPrimitive(r.num("uid")));
                a.notice(r.num("uid"), meId, 2, "社团通知", "你已被移出 " + s(p, "name"), null);
                return ok("");
            }
            case "party/quit": arr(p, "members").remove(new JsonPrimitive(meId)); return ok("");
            case "party/delete": {
                if (!owner) return fail(403, "只有社长可以解散", null);
                st.remove("parties", o -> o == p);
                return ok("");
            }
            case "party/redbag-task-detail": {
                JsonObject t = st.first("redbag_tasks", o -> s(o, "party_id").equals(s(p, "id")));
                if (t == null) {
                    t = new JsonObject();
                    t.addProperty("party_id", s(p, "id"));
                    t.addProperty("theme_id", r.get("theme_id"));
                    t.addProperty("gold", 0);
                    t.addProperty("times_type", 1);
                    st.insert("redbag_tasks", t);
                }
                JsonObject o = t.deepCopy();
                o.addProperty("id", s(t, "id"));
                for (JsonElement e : a.data().getAsJsonArray("redbag_times"))
                    if (i(e.getAsJsonObject(), "times_type") == i(t, "times_type")) o.add("times_type_txt", e.getAsJsonObject().get("times_type_txt"));
                return ok(o);
            }
            case "party/redbag-task-update": {
                if (!owner) return fail(403, "只有社长可以设置", null);
                BackendServer.Res c = a.chargeGold(r, r.num("gold"), 1);
                if (c != null) return c;
                JsonObject t = st.first("redbag_tasks", o -> s(o, "party_id").equals(s(p, "id")));
                if (t == null) { t = new JsonObject(); t.addProperty("party_id", s(p, "id")); st.insert("redbag_tasks", t); }
                t.addProperty("gold", r.num("gold"));
                t.addProperty("times_type", r.num("times_type"));
                t.addProperty("theme_id", r.get("theme_id"));
                return ok("");
            }
        }
        return fail(404, "unknown path " + r.path, null);
    }

    static JsonArray arrOf(List<JsonObject> l) { return Api.arrOf(l); }

    static JsonObject club(Api a, JsonObject p, int viewer) {
        JsonObject o = p.deepCopy();
        o.addProperty("id", s(p, "id"));
        o.addProperty("person_num", String.valueOf(arr(p, "members").size()));
        o.addProperty("is_join", isMember(p, viewer) ? 1 : 2); // 2: may apply
        o.addProperty("is_owner", i(p, "uid") == viewer ? 1 : 0);
        o.addProperty("sum_times", String.valueOf(a.st().find("party_activities", x -> s(x, "party_id").equals(s(p, "id"))).size()));
        o.remove("members");
        return o;
    }

    /** Red packets: the sender pays the payable total (the amount times the fee rate) up front; opening splits the amount evenly. */
    private static BackendServer.Res redbag(Api a, BackendServer.Req r) {
        Store st = a.st();
        int meId = r.meId;
        switch (r.path) {
            case "redbag/amount-percent": return ok(s(a.data(), "redbag_fee_rate")); // the payable total is the amount times this
            case "redbag/create": {
                int amount = r.num("amount"), num = Math.max(1, r.num("num"));
                if (amount <= 0) return fail(400, "请输入金额", null);
                BackendServer.Res c = a.chargeGold(r, r.num("actual_amount") > 0 ? r.num("actual_amount") : amount, 1);
                if (c != null) return c;
                JsonObject b = new JsonObject();
                b.addProperty("uid", meId);
                for (String k : new String[]{"object_id", "object_type", "desc", "confirm_code"}) b.addProperty(k, r.get(k));
                b.addProperty("amount", amount);
                b.addProperty("left", amount);
                b.addProperty("num", num);
                b.addProperty("left_num", num);
                st.insert("redbags", b);
                JsonObject cb = new JsonObject();
                cb.addProperty("redbag_id", s(b, "id"));
                return ok(cb);
            }
        }
        JsonObject b = st.get("redbags", r.get("redbag_id"));
        if (b == null) return fail(404, "红包不存在", null);
        List<JsonObject> recs = st.find("redbag_records", o -> s(o, "redbag_id").equals(s(b, "id")));
        JsonObject mine = st.first("redbag_records", o -> s(o, "redbag_id").equals(s(b, "id")) && i(o, "uid") == meId);
        switch (r.path) {
            case "redbag-record/get":
                if (mine == null && i(b, "left_num") > 0) {
                    int got = i(b, "left_num") == 1 ? i(b, "left") : i(b, "left") / i(b, "left_num");
                    b.addProperty("left", i(b, "left") - got);
                    b.addProperty("left_num", i(b, "left_num") - 1);
                    r.me.addProperty("gold", i(r.me, "gold") + got);
                    JsonObject rec = new JsonObject();
                    rec.addProperty("uid", meId);
                    rec.addProperty("redbag_id", s(b, "id"));
                    rec.addProperty("amount", got);
                    st.insert("redbag_records", rec);
                    mine = rec;
                }
                // fall through: answer the opened state
            case "redbag-record/open": {
                JsonObject o = new JsonObject();
                o.addProperty("redbag_id", s(b, "id"));
                o.addProperty("type", mine != null ? 1 : i(b, "left_num") > 0 ? 4 : 2);
                o.addProperty("amount", mine == null ? "0" : s(mine, "amount"));
                o.add("desc", b.get("desc"));
                o.add("user", a.briefOf(i(b, "uid")));
                o.addProperty("nick_name", s(a.briefOf(i(b, "uid")), "nick_name"));
                o.addProperty("head_url", s(a.briefOf(i(b, "uid")), "head_url"));
                return ok(o);
            }
            case "redbag-record/list": {
                JsonObject o = b.deepCopy();
                o.add("user", a.briefOf(i(b, "uid")));
                JsonArray l = new JsonArray();
                for (JsonObject rec : recs) { JsonObject x = a.briefOf(i(rec, "uid")); x.add("uid", rec.get("uid")); x.add("amount", rec.get("amount")); x.add("createAt", rec.get("createAt")); l.add(x); }
                o.add("list", l);
                o.addProperty("get_num", recs.size());
                return ok(o);
            }
        }
        return fail(404, "unknown path " + r.path, null);
    }
}
