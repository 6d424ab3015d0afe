// Stands in for the backend's posts, topics, comments, rewards and invitations (activity) paths.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.elnoza.social.server.Api.fail;
import static com.elnoza.social.server.Api.ok;
import static com.elnoza.social.server.Api.page;
import static com.elnoza.social.server.Store.i;
import static com.elnoza.social.server.Store.s;

class Posts {
    static BackendServer.Res answer(Api a, BackendServer.Req r) {
        Store st = a.st();
        JsonObject me = r.me;
        int meId = r.meId;
        switch (r.path) {
            case "article/check-publish": case "activity/is-free":
                return s(me, "nick_name").isEmpty() ? fail(9994, "请先完善资料", null) : ok("1");
            case "activity/is-user-auth": case "party/check-publish":
                return i(me, "sex") == 2 && i(me, "face_state") == 0 ? fail(9995, "请先完成真人认证", null) : ok("1");
            case "activity/is-anonymous": {
                JsonObject o = new JsonObject();
                o.addProperty("is_anonymous", i(me, "is_vip") > 0 ? 1 : 0);
                o.addProperty("msg", i(me, "is_vip") > 0 ? "" : "开通VIP后可匿名发布");
                return ok(o);
            }
            case "article/publish": {
                JsonObject p = new JsonObject();
                p.addProperty("uid", meId);
                p.addProperty("theme_id", r.get("theme_id"));
                p.addProperty("title", r.get("title"));
                p.addProperty("city_name", r.get("city_name"));
                p.addProperty("is_anonymous", r.num("is_anonymous"));
                for (String k : new String[]{"meeting_date", "meeting_time", "city_id", "expect", "scope", "payment_method"}) p.addProperty(k, r.get(k));
                JsonArray pics = new JsonArray();
                for (String u : r.get("pic").split(",")) if (!u.isEmpty()) pics.add(u);
                p.add("arrPic", pics);
                p.addProperty("pic", r.get("pic"));
                p.addProperty("subject_id", r.get("subject_id"));
                p.addProperty("type", r.get("meeting_date").isEmpty() ? 0 : 1);
                st.insert("posts", p);
                return ok(s(p, "id"));
            }
            case "article/anotice": return ok(String.valueOf(st.find("posts", o -> s(o, "theme_id").equals(r.get("theme_id"))).size()));
            case "article/theme": case "article/all-theme": return ok(a.refList("article_themes"));
            case "article/payment-method": return ok(a.refList("payment_methods"));
            case "article/time": return ok(a.refList("article_times"));
            case "article/list": {
                // a positive theme_id lists that theme only; -1, -2 and empty mean every theme
                List<JsonObject> l = st.find("posts", o -> (r.num("theme_id") <= 0 || i(o, "theme_id") == r.num("theme_id"))
                        && (r.get("subject_id").isEmpty() || Arrays.asList(s(o, "subject_id").split(",")).contains(r.get("subject_id"))));
                l = Api.newest(l);
                if (r.num("is_hot") == 1 && r.num("is_new") != 1) l.sort((x, y) -> votes(st, i(y, "id"), 1) - votes(st, i(x, "id"), 1));
                return ok(page(l.stream().map(o -> post(a, o, meId)).collect(Collectors.toList()), r));
            }
            case "article/ta-list": return ok(page(Api.newest(st.find("posts", o -> i(o, "uid") == r.num("uid"))).stream().map(o -> post(a, o, meId)).collect(Collectors.toList()), r));
            case "article/my-public":
                return ok(page(Api.newest(st.find("posts", o -> i(o, "uid") == meId && i(o, "type") == r.num("type"))).stream().map(o -> post(a, o, meId)).collect(Collectors.toList()), r));
            case "article/detail": {
                JsonObject p = st.get("posts", r.get("id"));
                return p == null ? fail(404, "动态不存在", null) : ok(post(a, p, meId));
            }
            case "article/delete": {
                boolean gone = st.remove("posts", o -> s(o, "id").equals(r.get("article_id")) && i(o, "uid") == meId);
                return gone ? ok("删除成功") : fail(403, "只能删除自己的动态", null);
            }
            case "article/report": {
                JsonObject rep = new JsonObject();
                rep.addProperty("uid", meId);
                rep.addProperty("article_id", r.get("article_id"));
                rep.addProperty("type", r.get("type"));
                rep.addProperty("remark", r.get("remark"));
                st.insert("reports", rep);
                return ok("举报成功");
            }
            case "article/reward": {
                JsonObject p = st.get("posts", r.get("article_id"));
                if (p == null) return fail(404, "动态不存在", null);
                BackendServer.Res c = a.chargeGold(r, a.priceOf("reward"), 2);
                if (c != null) return c;
                JsonObject rw = new JsonObject();
                rw.addProperty("uid", meId);
                rw.addProperty("post", i(p, "id"));
                rw.addProperty("gold", a.priceOf("reward"));
                st.insert("rewards", rw);
                JsonObject owner = st.user(i(p, "uid"));
                if (owner != null) owner.addProperty("integral", i(owner, "integral") + a.priceOf("reward"));
                a.notice(i(p, "uid"), meId, 4, "打赏", s(me, "nick_name") + " 打赏了你的动态", null);
                return ok(String.valueOf(i(me, "gold")));
            }
            case "subject/list": {
                List<JsonObject> l = Api.newest(st.find("topics", o -> r.num("is_hot") == 0 || i(o, "is_hot") == 1));
                return ok(page(l.stream().map(t -> topic(a, t, meId)).collect(Collectors.toList()), r));
            }
            case "subject/detail": {
                JsonObject t = st.get("topics", r.get("id"));
                return t == null ? fail(404, "话题不存在", null) : ok(topic(a, t, meId));
            }
            case "comment/list": {
                List<JsonObject> l = st.find("comments", o -> s(o, "object_id").equals(r.get("object_id")) && (s(o, "pid").isEmpty() || s(o, "pid").equals("0")));
                List<JsonObject> out = l.stream().map(c -> {
                    JsonObject x = comment(a, c);
                    JsonArray ch = new JsonArray();
                    st.find("comments", o -> s(o, "pid").equals(s(c, "id"))).forEach(k -> ch.add(comment(a, k)));
                    x.add("children", ch);
                    return x;
                }).collect(Collectors.toList());
                JsonObject pg = page(out, r);
                pg.addProperty("comment_total", String.valueOf(st.find("comments", o -> s(o, "object_id").equals(r.get("object_id"))).size()));
                return ok(pg);
            }
            case "comment/create": {
                JsonObject p = st.get("posts", r.get("object_id"));
                if (p == null) return fail(404, "动态不存在", null);
                JsonObject c = new JsonObject();
                for (String k : new String[]{"content", "object_id", "pid", "reply_user_id", "reply_user_nickname", "comment_type"}) c.addProperty(k, r.get(k));
                c.addProperty("create_user_id", meId);
                st.insert("comments", c);
                int to = r.num("reply_user_id") > 0 ? r.num("reply_user_id") : i(p, "uid");
                JsonObject post = new JsonObject();
                post.addProperty("info_id", i(p, "id"));
                if (to != meId) a.notice(to, meId, 8, "评论", s(me, "nick_name") + " 评论了你：" + r.get("content"), post);
                return ok(common(st, r.get("object_id"), s(c, "id")));
            }
            case "comment/delete": {
                JsonObject c = st.get("comments", r.get("id"));
                if (c == null) return fail(404, "评论不存在", null);
                JsonObject p = st.get("posts", s(c, "object_id"));
                if (i(c, "create_user_id") != meId && i(p, "uid") != meId) return fail(403, "无权删除", null);
                st.remove("comments", o -> o == c || s(o, "pid").equals(s(c, "id")));
                return ok(common(st, s(c, "object_id"), s(c, "id")));
            }
            // invitations (activities) and sign-ups
            case "activity/create": {
                JsonObject v = new JsonObject();
                v.addProperty("uid", meId);
                for (String k : new String[]{"desire_category_id", "title", "city_id", "city_name", "meeting_date", "pic", "expect", "scope"}) v.addProperty(k, r.get(k));
                v.addProperty("is_anonymous", r.num("is_anonymous"));
                st.insert("activities", v);
                return ok(s(v, "id"));
            }
            case "activity/list": return ok(page(acts(a, st.find("activities", o -> r.get("desire_category_id").isEmpty() || r.get("desire_category_id").equals("0") || s(o, "desire_category_id").equals(r.get("desire_category_id"))), meId), r));
            case "activity/my-release": return ok(page(acts(a, st.find("activities", o -> i(o, "uid") == meId), meId), r));
            case "activity/my-join": {
                List<String> ids = st.find("signups", o -> i(o, "uid") == meId).stream().map(o -> s(o, "activity_id")).collect(Collectors.toList());
                return ok(page(acts(a, st.find("activities", o -> ids.contains(s(o, "id"))), meId), r));
            }
            case "activity/delete": {
                boolean gone = st.remove("activities", o -> s(o, "id").equals(r.get("id")) && i(o, "uid") == meId);
                return gone ? ok("删除成功") : fail(403, "只能删除自己的邀约", null);
            }
            case "activity/join": {
                JsonObject v = joinable(st, r.get("activity_id"));
                if (v == null) return fail(404, "邀约不存在", null);
                if (st.first("signups", o -> i(o, "uid") == meId && s(o, "activity_id").equals(r.get("activity_id"))) != null) return ok("已报名");
                JsonObject su = new JsonObject();
                su.addProperty("uid", meId);
                su.addProperty("activity_id", r.get("activity_id"));
                su.addProperty("remark", r.get("remark"));
                su.addProperty("status", 0);
                st.insert("signups", su);
                JsonObject ext = new JsonObject();
                ext.addProperty("kind", "signup");
                ext.addProperty("info_id", i(su, "id"));
                a.notice(i(v, "uid"), meId, 3, "邀约报名", s(me, "nick_name") + " 报名了你的邀约：" + r.get("remark"), ext);
                return ok("报名成功");
            }
            case "activity/members": case "article/members": {
                String id = r.path.startsWith("activity") ? r.get("activity_id") : r.get("article_id");
                List<JsonObject> us = st.find("signups", o -> s(o, "activity_id").equals(id)).stream().map(o -> {
                    JsonObject u = a.view(st.user(i(o, "uid")), meId);
                    if (u != null) { u.addProperty("r_id", i(o, "id")); u.addProperty("status", i(o, "status")); u.add("remark", o.get("remark")); u.addProperty("join_date", Api.dateText(o.get("createAt").getAsLong())); }
                    return u;
                }).filter(x -> x != null).collect(Collectors.toList());
                return ok(page(us, r));
            }
            case "article/apply-info": {
                JsonObject su = st.get("signups", r.get("r_id"));
                return su == null ? fail(404, "申请不存在", null) : ok(applyInfo(a, su, meId));
            }
            case "article/agree": case "article/reject": {
                JsonObject su = st.get("signups", r.get("r_id"));
                JsonObject v = su == null ? null : joinable(st, s(su, "activity_id"));
                if (v == null || i(v, "uid") != meId) return fail(404, "申请不存在", null);
                boolean agree = r.path.endsWith("agree");
                su.addProperty("status", agree ? 1 : 2);
                a.notice(i(su, "uid"), meId, 3, "邀约报名", agree ? "你的报名已通过" : "你的报名未通过", null);
                return ok("");
            }
            case "activity-record/create": {
                JsonObject rec = new JsonObject();
                rec.addProperty("uid", meId);
                rec.addProperty("activity_id", r.get("activity_id"));
                rec.addProperty("url_path", r.get("url_path"));
                st.insert("records", rec);
                JsonObject c = new JsonObject();
                c.addProperty("record_id", s(rec, "id"));
                return ok(c);
            }
            case "activity-record-point/create": {
                if (st.get("records", r.get("record_id")) == null) return fail(404, "记录不存在", null);
                st.remove("record_points", o -> i(o, "uid") == meId && s(o, "record_id").equals(r.get("record_id")));
                JsonObject pt = new JsonObject();
                pt.addProperty("uid", meId);
                pt.addProperty("record_id", r.get("record_id"));
                st.insert("record_points", pt);
                JsonObject c = new JsonObject();
                c.addProperty("point_total", String.valueOf(st.find("record_points", o -> s(o, "record_id").equals(r.get("record_id"))).size()));
                c.addProperty("record_id", r.get("record_id"));
                return ok(c);
            }
            case "activity-record/info": {
                JsonObject rec = st.get("records", r.get("record_id"));
                if (rec == null) return fail(404, "记录不存在", null);
                JsonObject o = rec.deepCopy();
                o.addProperty("activity_type", 1);
                o.addProperty("point_up", st.find("record_points", x -> s(x, "record_id").equals(r.get("record_id"))).size());
                o.addProperty("join_flag", st.first("signups", x -> i(x, "uid") == meId && s(x, "activity_id").equals(s(rec, "activity_id"))) != null ? 1 : 0);
                return ok(o);
            }
        }
        return fail(404, "unknown path " + r.path, null);
    }

    /** An invitation, or an older play-together post, that can be signed up to. */
    private static JsonObject joinable(Store st, String id) {
        JsonObject v = st.get("activities", id);
        return v != null ? v : st.get("posts", id);
    }

    /** A sign-up as its detail reads it: the signer, the invitation's theme, theme_id and title, and the reason. */
    static JsonObject applyInfo(Api a, JsonObject su, int viewer) {
        JsonObject info = su.deepCopy(), v = joinable(a.st(), s(su, "activity_id"));
        info.add("user", a.view(a.st().user(i(su, "uid")), viewer));
        info.add("activity", v);
        boolean post = v != null && !v.has("desire_category_id");
        int theme = i(v, post ? "theme_id" : "desire_category_id");
        info.addProperty("theme_id", theme);
        info.addProperty("theme", post ? a.refName("article_themes", String.valueOf(theme)) : a.refName("wish_groups", String.valueOf(theme)));
        info.addProperty("title", s(v, "title"));
        info.add("reason", su.get("remark"));
        return info;
    }

    private static int votes(Store st, int post, int type) {
        return st.find("votes", o -> i(o, "post") == post && i(o, "type") == type).size();
    }

    static JsonObject post(Api a, JsonObject p, int viewer) {
        Store st = a.st();
        JsonObject o = p.deepCopy();
        int id = i(p, "id");
        JsonObject u = a.view(st.user(i(p, "uid")), viewer);
        if (u == null) u = new JsonObject();
        o.add("user", u);
        o.addProperty("create_user_id", i(p, "uid"));
        o.addProperty("create_user_nickname", s(u, "nick_name"));
        o.addProperty("create_user_icon", s(u, "head_url"));
        for (String k : new String[]{"nick_name", "head_url", "sex", "age_scope", "is_vip"}) if (u.has(k)) o.add(k, u.get(k));
        o.addProperty("point_up", votes(st, id, 1));
        o.addProperty("point_down", votes(st, id, 2));
        // the rows and the detail read is_like / like_num as "I rewarded it" / "rewards it got"
        o.addProperty("like_num", st.find("rewards", c -> i(c, "post") == id).size());
        o.addProperty("is_point_up", st.first("votes", v -> i(v, "post") == id && i(v, "uid") == viewer && i(v, "type") == 1) != null ? 1 : 0);
        o.addProperty("is_point_down", st.first("votes", v -> i(v, "post") == id && i(v, "uid") == viewer && i(v, "type") == 2) != null ? 1 : 0);
        o.addProperty("is_like", st.first("rewards", c -> i(c, "post") == id && i(c, "uid") == viewer) != null ? 1 : 0);
        if (s(p, "city_name").isEmpty()) o.remove("city_name"); // the feed leaves out a location only when absent
        o.addProperty("comment_total", String.valueOf(st.find("comments", c -> s(c, "object_id").equals(String.valueOf(id))).size()));
        o.addProperty("reward_num", st.find("rewards", c -> i(c, "post") == id).size());
        o.addProperty("create_date", Api.dateText(p.get("createAt").getAsLong()));
        JsonArray subjects = new JsonArray();
        for (String sid : s(p, "subject_id").split(",")) { JsonObject t = st.get("topics", sid); if (t != null) subjects.add(t); }
        o.add("subjectList", subjects);
        // the older play-together rows: the payment method's name ("0" when none was picked), theme, date, place,
        // is_join: 2 may apply, 0 applied, 1 accepted, and join_num: the sign-ups it got
        String pay = a.refName("payment_methods", s(p, "payment_method"));
        o.addProperty("payment_txt", pay.isEmpty() ? "0" : pay);
        o.addProperty("theme_name", a.refName("article_themes", s(p, "theme_id")));
        String day = s(p, "meeting_date").isEmpty() || s(p, "meeting_date").equals("0") ? "不限时间" : s(p, "meeting_date");
        o.addProperty("date", (day + " " + a.refName("article_times", s(p, "meeting_time"))).trim());
        o.addProperty("address", s(p, "city_name").isEmpty() ? a.cityName(i(p, "city_id")) : s(p, "city_name"));
        JsonObject su = st.first("signups", x -> i(x, "uid") == viewer && s(x, "activity_id").equals(String.valueOf(id)));
        o.addProperty("is_join", su == null ? 2 : i(su, "status") == 1 ? 1 : 0);
        o.addProperty("join_num", st.find("signups", x -> s(x, "activity_id").equals(String.valueOf(id))).size());
        return o;
    }

    private static JsonObject topic(Api a, JsonObject t, int viewer) {
        JsonObject o = t.deepCopy();
        String id = s(t, "id");
        List<JsonObject> posts = Api.newest(a.st().find("posts", p -> Arrays.asList(s(p, "subject_id").split(",")).contains(id)));
        o.addProperty("total", posts.size());
        JsonArray ps = new JsonArray();
        posts.stream().limit(3).forEach(p -> ps.add(post(a, p, viewer)));
        o.add("children", ps);
        return o;
    }

    private static JsonObject comment(Api a, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject u = a.briefOf(i(c, "create_user_id"));
        o.add("user", u);
        o.addProperty("create_user_nickname", s(u, "nick_name"));
        o.addProperty("create_user_icon", s(u, "head_url"));
        o.addProperty("create_date", Api.dateText(c.get("createAt").getAsLong()));
        return o;
    }

    private static JsonObject common(Store st, String objectId, String commentId) {
        JsonObject c = new JsonObject();
        c.addProperty("comment_total", String.valueOf(st.find("comments", o -> s(o, "object_id").equals(objectId)).size()));
        c.addProperty("comment_id", commentId);
        return c;
    }

    private static List<JsonObject> acts(Api a, List<JsonObject> l, int viewer) {
        return Api.newest(l).stream().map(v -> {
            JsonObject o = v.deepCopy();
            JsonObject au = a.view(a.st().user(i(v, "uid")), viewer);
            o.add("user", au);
            // InvationBean reads the author's fields, its own state and the sign-up count flat on the row
            if (au != null) for (String k : new String[]{"nick_name", "head_url", "sex", "age_scope", "is_vip", "user_auth"}) if (au.has(k)) o.add(k, au.get(k));
            o.addProperty("is_self", i(v, "uid") == viewer ? 1 : 0);
            o.addProperty("is_end", 0);
            o.addProperty("sign_num", a.st().find("signups", x -> s(x, "activity_id").equals(s(v, "id"))).size());
            o.add("join_num", o.get("sign_num"));
            o.addProperty("is_join", a.st().first("signups", x -> i(x, "uid") == viewer && s(x, "activity_id").equals(s(v, "id"))) != null ? 1 : 0);
            o.addProperty("meeting_date_txt", i(v, "meeting_date") == 0 ? "不限时间" : Api.dateText(i(v, "meeting_date")));
            JsonArray pics = new JsonArray();
            for (String u : s(v, "pic").split(",")) if (!u.isEmpty()) { JsonObject pi = new JsonObject(); pi.addProperty("url", u); pics.add(pi); }
            JsonObject pj = new JsonObject();
            pj.addProperty("pic_type", 1);
            pj.add("mime_info", pics);
            o.add("pic_json", pj);
            return o;
        }).collect(Collectors.toList());
    }
}
