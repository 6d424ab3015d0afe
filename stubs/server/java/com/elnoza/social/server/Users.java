// Stands in for the backend's account, profile, verification, card, gift and score paths.
package com.elnoza.social.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.elnoza.social.server.Api.arrOf;
import static com.elnoza.social.server.Api.fail;
import static com.elnoza.social.server.Api.ok;
import static com.elnoza.social.server.Api.page;
import static com.elnoza.social.server.Store.arr;
import static com.elnoza.social.server.Store.i;
import static com.elnoza.social.server.Store.s;

class Users {
    private static final Set<String> SIGN_FIELDS = Set.of("uid", "token", "timestamp", "sign", "sign_version", "idfa_des", "idfa_version", "id");

    static BackendServer.Res answer(Api a, BackendServer.Req r) {
        Store st = a.st();
        JsonObject me = r.me;
        int meId = r.meId;
        switch (r.path) {
            case "public/login-delete":
                st.remove("users", o -> i(o, "id") == meId);
                st.tokens.values().removeIf(v -> v.equals(String.valueOf(meId)));
                for (String t : new String[]{"follows", "visits", "friends"})
                    st.remove(t, o -> i(o, "uid") == meId || i(o, "f_uid") == meId || i(o, "dst") == meId || i(o, "a") == meId || i(o, "b") == meId);
                return ok("账号已注销");
            case "user/info": {
                JsonObject v = a.view(me, meId);
                v.addProperty("progress", progress(me));
                v.addProperty("left_day", i(me, "is_vip") > 0 && s(me, "vip_date").matches("\\d{4}-\\d{2}-\\d{2}")
                        ? Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(me, "vip_date")))) : 0);
                v.add("service", a.data().get("service"));
                return ok(v);
            }
            case "user/ta-info": {
                JsonObject u = st.user(r.get("uid"));
                if (u == null) return fail(404, "用户不存在", null);
                JsonObject v = a.view(u, meId);
                boolean scored = !st.find("scores", o -> i(o, "a_uid") == i(u, "id")).isEmpty();
                v.addProperty("score", scored ? avgScore(st, i(u, "id")) : "");
                v.addProperty("age", age(u));
                v.add("user", v.deepCopy());
                v.add("user_wish", v.get("user_desire"));
                return ok(v);
            }
            case "user/update":
                r.f.forEach((k, v) -> { if (!SIGN_FIELDS.contains(k)) me.addProperty(k, v); });
                if (r.f.containsKey("sex")) me.addProperty("sex", r.num("sex"));
                if (r.f.containsKey("sex")) me.addProperty("sex_txt", r.num("sex") == 1 ? "男" : "女");
                if (r.f.containsKey("income")) me.addProperty("income", r.num("income"));
                if (r.f.containsKey("city_id")) {
                    me.addProperty("city_id", r.num("city_id"));
                    if (!a.cityName(r.num("city_id")).isEmpty()) me.addProperty("city_txt", a.cityName(r.num("city_id")));
                }
                if (r.f.containsKey("income") && !a.refName("incomes", r.get("income")).isEmpty()) me.addProperty("income_txt", a.refName("incomes", r.get("income")));
                if (r.f.containsKey("birthday")) me.addProperty("conste", conste(a, r.get("birthday")));
                if (r.f.containsKey("character_id")) {
                    JsonArray ch = new JsonArray();
                    List<String> ids = Arrays.asList(r.get("character_id").split(","));
                    for (JsonElement g : a.data().getAsJsonArray("labels"))
                        for (JsonElement c : g.getAsJsonObject().getAsJsonArray("child"))
                            if (ids.contains(s(c.getAsJsonObject(), "id"))) ch.add(c);
                    me.add("characterInfo", ch);
                }
                return ok("保存成功");
            case "user/conste": return ok(conste(a, r.get("birthday")));
            case "user-auth/save": {
                int type = r.num("auth_type");
                String url = r.get("url_path");
                String[] keys = {"", "head", "wall", "audio", "video", "self_video"};
                JsonObject auth = me.has("auth_info") && me.get("auth_info").isJsonObject() ? me.getAsJsonObject("auth_info") : new JsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(type));
                item.addProperty("url_path", url);
                item.addProperty("auth_type", String.valueOf(type));
                item.addProperty("status", type == 5 ? "0" : "1");
                item.addProperty("remark", "");
                JsonArray urls = new JsonArray();
                for (String u : url.split(",")) if (!u.isEmpty()) urls.add(u);
                item.add("url_path_info", urls);
                if (type >= 1 && type <= 5) auth.add(keys[type], item);
                me.add("auth_info", auth);
                if (type == 1) { me.addProperty("head_url", url); me.addProperty("photo_url", url); }
                if (type == 2) me.add("arr_photo_url", urls);
                if (type == 3) me.addProperty("audio_url", url);
                if (type == 4) me.addProperty("video_url", url);
                if (type == 5) me.addProperty("face_state", 1);
                return ok("提交成功");
            }
            case "user-auth/info": {
                JsonObject auth = me.getAsJsonObject("auth_info");
                JsonObject w = auth != null && auth.has("self_video") ? auth.getAsJsonObject("self_video").deepCopy() : new JsonObject();
                w.addProperty("status", w.has("status") ? i(w, "status") : 9);
                w.add("user", a.view(me, meId));
                return ok(w);
            }
            case "user-auth/rand-number": return ok(String.format("%04d", (int) (Math.random() * 10000)));
            case "user/city": return ok(a.refList("cities"));
            case "user/income": return ok(a.refList("incomes"));
            case "user/character": return ok(a.refList("labels"));
            case "user/child-character": {
                JsonArray all = new JsonArray();
                for (JsonElement g : a.data().getAsJsonArray("labels")) all.addAll(g.getAsJsonObject().getAsJsonArray("child").deepCopy());
                return ok(all);
            }
            case "user/chat-character": return ok(a.refList("chat_groups"));
            case "user/recommend": case "user/stroke": {
                List<JsonObject> l = others(a, r);
                if (r.path.equals("user/stroke")) {
                    Set<Integer> seen = st.find("cards", o -> i(o, "uid") == meId).stream().map(o -> i(o, "dstid")).collect(Collectors.toSet());
                    l = l.stream().filter(u -> !seen.contains(i(u, "id"))).limit(Math.max(1, r.num("pageSize"))).collect(Collectors.toList());
                    BackendServer.Res res = ok(arrOf(l));
                    JsonObject other = new JsonObject(); // the card screen reads its swipe quota here
                    other.addProperty("stroke_remain", Math.max(0, 10 - seen.size())); // bought cards clear the record
                    other.addProperty("type", 3);
                    other.addProperty("tips", "今日卡片已用完");
                    other.addProperty("info", "购买10张卡片继续");
                    res.other = other;
                    return res;
                }
                JsonObject pg = page(l, r);
                JsonArray man = new JsonArray(), female = new JsonArray();
                for (JsonObject u : l) (i(u, "sex") == 1 ? man : female).add(u);
                pg.add("man", man);
                pg.add("female", female);
                return ok(pg);
            }
            case "user/star": { // the stars: the most liked man and woman (StarBean's man and female)
                List<JsonObject> l = stars(a, r);
                JsonObject sb = new JsonObject();
                sb.add("list", arrOf(l.stream().limit(10).collect(Collectors.toList())));
                sb.add("models", sb.get("list"));
                sb.add("man", l.stream().filter(u -> i(u, "sex") == 1).findFirst().orElse(new JsonObject()));
                sb.add("female", l.stream().filter(u -> i(u, "sex") == 2).findFirst().orElse(new JsonObject()));
                return ok(sb);
            }
            case "user/star-list": return ok(arrOf(stars(a, r)));
            case "user/visitor": {
                int dst = r.num("uid");
                if (dst != meId && st.user(dst) != null) {
                    JsonObject v = new JsonObject();
                    v.addProperty("uid", meId);
                    v.addProperty("dst", dst);
                    v.addProperty("is_new", 1);
                    st.insert("visits", v);
                }
                return ok("");
            }
            case "user/say-hi": {
                if (st.user(r.num("uid")) == null) return fail(404, "用户不存在", null);
                a.notice(r.num("uid"), meId, 1, "打招呼", s(me, "nick_name") + " 向你打了个招呼", null);
                return ok("已打招呼");
            }
            case "user/point": {
                JsonObject post = st.get("posts", r.get("article_id"));
                if (post == null) return fail(404, "动态不存在", null);
                String key = r.num("point_type") == 1 ? "point_up" : "point_down";
                boolean had = st.remove("votes", o -> i(o, "uid") == meId && i(o, "post") == r.num("article_id"));
                JsonObject v = new JsonObject();
                v.addProperty("uid", meId);
                v.addProperty("post", r.num("article_id"));
                v.addProperty("type", r.num("point_type") == 1 ? 1 : 2);
                if (!had) st.insert("votes", v);
                return ok(String.valueOf(st.find("votes", o -> i(o, "post") == r.num("article_id") && s(o, "type").equals(r.num("point_type") == 1 ? "1" : "2")).size()));
            }
            case "user/report": {
                JsonObject rep = new JsonObject();
                rep.addProperty("uid", meId);
                rep.addProperty("target", r.get("user_id"));
                rep.addProperty("remark", r.get("remark"));
                rep.addProperty("pic_path", r.get("pic_path"));
                st.insert("reports", rep);
                return ok("举报成功");
            }
            case "user-stroke-record/create": {
                JsonObject c = new JsonObject();
                c.addProperty("uid", meId);
                c.addProperty("dstid", r.num("dstid"));
                c.addProperty("act_type", r.num("act_type"));
                st.insert("cards", c);
                if (r.num("act_type") == 1) Misc.follow(a, meId, r.num("dstid"));
                return ok(a.isFollowing(r.num("dstid"), meId) && r.num("act_type") == 1 ? "1" : "0");
            }
            case "user-stroke-golds/create": {
                BackendServer.Res c = a.chargeGold(r, a.priceOf("card"), 1);
                if (c != null) return c;
                st.remove("cards", o -> i(o, "uid") == meId);
                return ok("");
            }
            case "user-follow/create": case "user-visitor/create": {
                BackendServer.Res c = a.chargeGold(r, a.priceOf("unlock"), 1);
                if (c != null) return c;
                JsonObject u = new JsonObject();
                u.addProperty("uid", meId);
                u.addProperty("dstid", r.num("dstid"));
                u.addProperty("kind", r.path);
                st.insert("unlocks", u);
                return ok("解锁成功");
            }
            case "gift/super-like": return ok(a.data().get("super_like_gift").deepCopy());
            case "user-gift/number": {
                JsonObject g = new JsonObject();
                // Super likes received and not yet shown: how many, and who sent them (user ids).
                List<JsonObject> got = st.find("super_likes", o -> i(o, "dst") == meId && !o.has("seen"));
                g.addProperty("num", got.size());
                JsonArray from = new JsonArray();
                for (JsonObject s : got) from.add(s(s, "uid"));
                g.add("data", from);
                return ok(g);
            }
            case "user-gift/update":
                for (JsonObject s : st.find("super_likes", o -> i(o, "dst") == meId)) s.addProperty("seen", 1);
                return ok("");
            case "user-gift/send-list": case "user-gift/receive-list": {
                boolean send = r.path.endsWith("send-list");
                int who = r.num("uid") > 0 ? r.num("uid") : meId;
                JsonArray l = new JsonArray();
                for (JsonElement ge : a.data().getAsJsonArray("gifts")) {
                    JsonObject g = ge.getAsJsonObject();
                    int n = st.find("gifts", o -> i(o, send ? "uid" : "receive_uid") == who && i(o, "gift_id") == i(g, "id")).stream().mapToInt(o -> i(o, "num")).sum();
                    if (n == 0) continue;
                    JsonObject gi = new JsonObject();
                    gi.add("icon", g.get("icon"));
                    gi.add("title", g.get("title"));
                    gi.addProperty("num", String.valueOf(n));
                    l.add(gi);
                }
                return ok(l);
            }
            case "user-appearance/save": {
                st.remove("scores", o -> i(o, "uid") == meId && i(o, "a_uid") == r.num("a_uid"));
                JsonObject sc = new JsonObject();
                sc.addProperty("uid", meId);
                sc.addProperty("a_uid", r.num("a_uid"));
                sc.addProperty("score", r.get("score"));
                sc.addProperty("updateAt", System.currentTimeMillis() / 1000);
                st.insert("scores", sc);
                a.notice(r.num("a_uid"), meId, 5, "颜值评分", s(me, "nick_name") + " 给你打了 " + r.get("score") + " 分", null);
                return ok(avgScore(st, r.num("a_uid")));
            }
            case "user-appearance/get": return ok(avgScore(st, r.num("a_uid")));
            case "user-appearance/list": {
                List<JsonObject> l = Api.newest(st.find("scores", o -> i(o, "a_uid") == meId)).stream().map(o -> {
                    JsonObject x = a.briefOf(i(o, "uid"));
                    x.add("score", o.get("score"));
                    x.add("updateAt", o.get("updateAt"));
                    x.addProperty("score_desc", s(o, "score") + "分");
                    return x;
                }).collect(Collectors.toList());
                return ok(page(l, r));
            }
            case "user-chat/save": {
                JsonObject m = new JsonObject();
                r.f.forEach(m::addProperty);
                m.addProperty("uid", meId);
                st.insert("chat_log", m);
                return ok("");
            }
            case "user-chat/detail": {
                JsonObject dst = st.user(r.get("dstid"));
                JsonObject club = st.first("parties", o -> s(o, "room_id").equals(r.get("dstid"))); // a club's IM group
                JsonObject c = new JsonObject();
                c.add("head_url", me.get("head_url"));
                c.addProperty("dst_head_url", club != null ? s(club, "icon") : s(dst, "head_url"));
                c.addProperty("dst_nick_name", club != null ? s(club, "name") : s(dst, "nick_name"));
                JsonObject w = st.first("wishes", o -> i(o, "uid") == r.num("dstid") && i(o, "is_show") == 1);
                c.addProperty("desire_content", s(w, "content"));
                JsonArray other = new JsonArray();
                JsonObject clubs = new JsonObject();
                clubs.addProperty("title", "共同社团");
                clubs.addProperty("is_match", "0");
                JsonArray info = new JsonArray();
                for (JsonObject p : st.find("parties", o -> Clubs.isMember(o, meId) && Clubs.isMember(o, r.num("dstid")))) {
                    JsonObject ci = new JsonObject();
                    ci.addProperty("id", s(p, "id"));
                    ci.add("name", p.get("name"));
                    info.add(ci);
                }
                clubs.add("info", info);
                other.add(clubs);
                c.add("other", other);
                return ok(c);
            }
        }
        return fail(404, "unknown path " + r.path, null);
    }

    static int today() { return (int) (System.currentTimeMillis() / 86400000L); }

    private static String avgScore(Store st, int uid) {
        List<JsonObject> l = st.find("scores", o -> i(o, "a_uid") == uid);
        double sum = 0;
        for (JsonObject o : l) sum += Double.parseDouble(s(o, "score").isEmpty() ? "0" : s(o, "score"));
        return l.isEmpty() ? "0" : String.format("%.1f", sum / l.size());
    }

    /**
     * Other users with a profile (sex set), as viewed by me, narrowed by the request's filters when given: sex, age
     * bracket, income, cup, my city (is_province) and recommended (is_recommend: users with a head picture, most
     * liked first).
     */
    static List<JsonObject> others(Api a, BackendServer.Req r) {
        int sex = r.num("sex"), income = r.num("income"), city = i(r.me, "city_id");
        boolean recommend = r.num("is_recommend") == 1;
        List<JsonObject> l = Api.newest(a.st().find("users", u -> i(u, "id") != r.meId && i(u, "sex") > 0 && (sex == 0 || i(u, "sex") == sex)
                && (r.get("age_scope").isEmpty() || s(u, "age_scope").equals(r.get("age_scope")))
                && (income == 0 || i(u, "income") == income) && (r.get("cup").isEmpty() || s(u, "cup").equals(r.get("cup")))
                && (r.num("is_province") != 1 || (city > 0 && i(u, "city_id") == city))
                && (!recommend || !s(u, "head_url").isEmpty())))
                .stream().map(u -> a.view(u, r.meId)).collect(Collectors.toList());
        return recommend ? mostLiked(l) : l;
    }

    /** The ranking: other users (of the requested sex), most liked first. */
    private static List<JsonObject> stars(Api a, BackendServer.Req r) {
        return mostLiked(others(a, r));
    }

    private static List<JsonObject> mostLiked(List<JsonObject> l) {
        l.sort(Comparator.comparingInt((JsonObject u) -> i(u, "fan_num")).reversed());
        return l;
    }

    /** Share of the profile editor's fields that are filled, in percent (income and job count for men only). */
    private static int progress(JsonObject u) {
        List<String> keys = new java.util.ArrayList<>(Arrays.asList("head_url", "audio_url", "video_url", "arr_photo_url", "nick_name", "sex",
                "age_scope", "conste", "city_txt", "height", "weight", "weixin", "remark", "characterInfo"));
        if (i(u, "sex") != 2) keys.addAll(Arrays.asList("income_txt", "job"));
        long filled = keys.stream().map(k -> s(u, k)).filter(v -> !v.isEmpty() && !v.equals("[]") && !v.equals("0")).count();
        return (int) (filled * 100 / keys.size());
    }

    /** Age in years from the birthday when one is stored, otherwise the age bracket. */
    private static String age(JsonObject u) {
        String b = s(u, "birthday");
        if (!b.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) return s(u, "age_scope");
        String[] ymd = b.split("\\D");
        LocalDate born = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        return java.time.Period.between(born, LocalDate.now()).getYears() + "岁";
    }

    static String conste(Api a, String birthday) {
        String md = birthday.replaceAll("\\D", "");
        if (md.length() < 8) return "";
        md = md.substring(4, 8);
        for (JsonElement e : a.data().getAsJsonArray("stars")) {
            JsonObject s = e.getAsJsonObject();
            String from = s(s, "from"), to = s(s, "to");
            if (from.compareTo(to) <= 0 ? md.compareTo(from) >= 0 && md.compareTo(to) <= 0 : md.compareTo(from) >= 0 || md.compareTo(to) <= 0)
                return s(s, "name");
        }
        return "";
    }
}
