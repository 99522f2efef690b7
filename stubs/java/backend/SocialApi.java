// Stand-in for the app's backend server: follows, fans, blacklist, visitors, homepages, user search, intimacy, reports, notices.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;

/** Handlers of the social calls. */
final class SocialApi {
    private SocialApi() {
    }

    static List<Map<String, Object>> users(Store st, Iterable<Integer> ids, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ids) if (st.user(id) != null) out.add(st.userJson(st.user(id), viewer));
        return out;
    }

    /** Users a viewer may be shown in people lists: completed profiles, not the viewer, not blacklisted. */
    static List<Integer> people(Store st, Store.User viewer) {
        List<Integer> out = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (!u.completed || u == viewer || u.hideUser) continue;
            if (viewer != null && (viewer.blacklist.contains(u.id) || u.blacklist.contains(viewer.id))) continue;
            out.add(u.id);
        }
        return out;
    }

    static Map<String, Object> homepage(BackendServer.Req r, Store.User u) {
        Store.User me = r.me();
        if (u != me) {
            u.visitors.remove(me.id);
            u.visitors.put(me.id, System.currentTimeMillis());
        }
        Map<String, Object> m = r.st.userJson(u, me);
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.received.entrySet()) {
            Map<String, Object> g = r.st.giftById(e.getKey());
            gifts.add(obj("name", g.get("giftName"), "picture", g.get("heightPicture"), "pictureKey", g.get("heightPicture"), "number", e.getValue()));
        }
        m.put("gifts", gifts);
        m.put("giftCount", u.received.size()); // kinds of gifts, as the row's label says
        if (u == me) {
            // 亲密卡: the cards others sent that wait for the owner's answer, the latest sender's picture on the entry
            int cards = 0;
            for (Store.Intimacy i : r.st.intimacies.values())
                if (i.to == me.id && waiting(r.st, i)) {
                    cards++;
                    m.put("qmUserProfilePictureKey", r.st.user(i.from).picture);
                }
            m.put("qmNum", cards);
        }
        m.put("cars", new ArrayList<>());
        m.put("decorations", new ArrayList<>());
        return m;
    }

    /** The deadline of a card's answer: applyTime hours after it was sent. */
    static long deadline(Store st, Store.Intimacy i) {
        return i.time + ((Number) st.catObj("intimacyConfig").get("applyTime")).longValue() * 3600000L;
    }

    /** A card not yet answered whose deadline has not passed. */
    static boolean waiting(Store st, Store.Intimacy i) {
        return i.status == 0 && st.now() < deadline(st, i);
    }

    static Map<String, Object> intimacy(Store st, Store.Intimacy i, Store.User viewer) {
        Store.User a = st.user(i.unbind != 0 ? i.unbind : i.from); // an unbind card comes from its asker
        Store.User b = st.user(a.id == i.from ? i.to : i.from);
        // the app reads createTime as the deadline of the answer, flag 1 as "the viewer sent it", and totalStatus as
        // 0 a bond card waiting (a non-zero one in the list as an unbind card: none here), 2 refused, 3 timed out,
        // 1 bound, 4 an unbind card waiting for the partner, 5 unbound
        int total = waiting(st, i) ? 0 : i.status == 0 ? 3 : i.status == 2 ? 2 : i.status == 3 ? 5 : i.unbind != 0 ? 4 : 1;
        return obj("id", i.id, "applyId", i.id, "applyUserId", a.id, "applyAvatar", a.name, "applyProfilePictureKey", a.picture,
                "receiveId", b.id, "receiveAvatar", b.name, "receiveProfilePictureKey", b.picture, "type", i.type,
                "applyType", i.type, "status", i.status, "flag", viewer != null && viewer.id == a.id ? 1 : 0, "totalStatus", total,
                "gender", a.gender, "remark", i.remark, "createTime", deadline(st, i), "updateTime", Store.time(i.time), "value", i.value,
                "level", 1, "shDay", (int) ((st.now() - i.time) / 86400000L));
    }

    /** How far away (km) someone still counts as nearby. */
    private static final double NEAR_KM = 50;

    static void register(BackendServer s) {
        s.on("addAttentionOrBlackList", r -> {
            Store.User me = r.me();
            Store.User u = r.st.user(String.valueOf(r.i("targetUid", 0)));
            if (u == me) throw fail("不能对自己操作");
            String url = r.s("apiUrl");
            if (url.endsWith("unFollow")) me.following.remove(u.id);
            else if (url.endsWith("follow")) {
                if (me.blacklist.contains(u.id) || u.blacklist.contains(me.id)) throw fail("已拉黑无法关注！");
                me.following.add(u.id);
            } else if (url.endsWith("removeFromBlackList")) me.blacklist.remove(u.id);
            else if (url.endsWith("addToBlackList")) {
                me.blacklist.add(u.id);
                me.following.remove(u.id);
                u.following.remove(me.id);
            } else throw fail("不支持的操作");
            return null;
        });
        s.on("getAttentionOrFansUserList", r -> {
            Store.User me = r.me();
            Store.User who = r.st.users.getOrDefault(r.i("currentId", 0), me);
            String url = r.s("url");
            List<Integer> ids = new ArrayList<>();
            if (url.endsWith("followers")) ids.addAll(who.following);
            else if (url.endsWith("fans")) {
                for (Store.User o : r.st.users.values()) if (o.following.contains(who.id)) ids.add(o.id);
            } else {
                ids.addAll(who.visitors.keySet());
                java.util.Collections.reverse(ids);
            }
            List<Map<String, Object>> out = users(r.st, ids, me);
            // The fans list marks each fan 1 (not followed back) or 2 (mutual), as its follow-back button reads it.
            if (url.endsWith("fans"))
                for (Map<String, Object> m : out) m.put("relation", me.following.contains(((Number) m.get("userId")).intValue()) ? 2 : 1);
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("getBlackListUserList", r -> {
            Store.User me = r.me();
            return page(users(r.st, me.blacklist, me), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("getVisitorsUserList", r -> {
            Store.User me = r.me();
            List<Integer> ids = new ArrayList<>(me.visitors.keySet());
            java.util.Collections.reverse(ids);
            List<Map<String, Object>> out = users(r.st, ids, me);
            for (Map<String, Object> m : out)
                m.put("createTime", Store.time(me.visitors.get(((Number) m.get("userId")).intValue())));
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("getHomePageTop", r -> homepage(r, r.st.user(r.s("targetId"))));
        s.on("getHomePageDown", r -> homepage(r, r.st.user(r.s("targetIMUserId"))));
        s.on("getOtherUserInfoMessage", r -> r.st.userJson(r.st.user(r.s("targetIMId")), r.meOrNull()));
        s.on("getOtherInfoMessage", r -> r.st.userJson(r.st.user(r.s("targetUserId")), r.meOrNull()));
        s.on("getOtherInfoSIMPLE", r -> r.st.userJson(r.st.user(r.s("targetUserId")), r.meOrNull()));
        s.on("queryUserMessageList", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.s("userId").split(",")) if (r.st.isUser(id)) ids.add(Integer.parseInt(id.trim()));
            return page(users(r.st, ids, r.meOrNull()), 1, Math.max(1, ids.size()));
        });
        s.on("searchUserResultList", r -> {
            String key = r.s("searchName").trim();
            List<Integer> ids = new ArrayList<>();
            for (int id : people(r.st, r.meOrNull()))
                if (!key.isEmpty() && (r.st.user(id).name.contains(key) || String.valueOf(id).equals(key))) ids.add(id);
            return page(users(r.st, ids, r.meOrNull()), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("getHomeExcellentUser", r -> page(users(r.st, people(r.st, r.meOrNull()), r.meOrNull()), r.i("type", 1), 20));
        s.on("getHomeBestUserList", r -> users(r.st, people(r.st, r.meOrNull()), r.meOrNull()));
        s.on("getNearList", r -> {
            Store.User me = r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id : people(r.st, me)) {
                Store.User u = r.st.user(id);
                if (u.hideLocation || (u.latitude == 0 && u.longitude == 0)) continue;
                Map<String, Object> m = r.st.userJson(u, me);
                double km = Math.hypot(u.latitude - me.latitude, (u.longitude - me.longitude) * Math.cos(Math.toRadians(me.latitude))) * 111.2;
                if (km > NEAR_KM) continue;
                m.put("distance", String.format("%.1fkm", km));
                m.put("km", km);
                out.add(m);
            }
            out.sort((a, b) -> Double.compare((Double) a.get("km"), (Double) b.get("km"))); // nearest first
            return page(out, r.i("type", 1), 20);
        });

        // ---- intimacy (CP / friend relations)
        s.on("intimacyConfig", r -> r.st.catObj("intimacyConfig"));
        s.on("applyIntimacyRelationGift", r -> {
            Map<String, Object> cfg = r.st.catObj("intimacyConfig");
            int giftId = ((Number) cfg.get(r.i("type", 1) == 1 ? "cpGiftId" : "zyGiftId")).intValue();
            return obj("gift", r.st.giftById(giftId), "remark", cfg.get(r.i("type", 1) == 1 ? "cpApplyRemark" : "zyApplyRemark"));
        });
        s.on("applyIntimacyRelation", r -> {
            Store.User me = r.me();
            Store.User u = r.st.user(String.valueOf(r.i("upUserId", 0)));
            if (u == me) throw fail("不能向自己申请");
            for (Store.Intimacy i : r.st.intimacies.values())
                if ((i.status == 1 || waiting(r.st, i)) && i.type == r.i("type", 1) && ((i.from == me.id && i.to == u.id) || (i.from == u.id && i.to == me.id)))
                    throw fail(i.status == 0 ? "已申请，请等待对方同意" : "你们已经是该关系了");
            Map<String, Object> cfg = r.st.catObj("intimacyConfig"); // the card costs its gift, at the price the card dialog shows
            int cost = GiftApi.price(r.st.giftById(((Number) cfg.get(r.i("type", 1) == 1 ? "cpGiftId" : "zyGiftId")).intValue()));
            if (me.diamonds < cost) throw fail("余额不足，请充值");
            me.diamonds -= cost;
            Store.Intimacy i = new Store.Intimacy();
            i.id = r.st.nextId();
            i.from = me.id;
            i.to = u.id;
            i.type = r.i("type", 1);
            i.remark = r.s("remark");
            i.time = r.st.now();
            r.st.intimacies.put(i.id, i);
            tell(me, u, "ApplyIntimacyMessage", "applyId", i.id, "type", i.type, "createTime", i.time, "expireTime", deadline(r.st, i), "status", i.status);
            return null;
        });
        s.on("applyRecordIntimacy", r -> { // the cards sent or received that still wait for their answer
            Store.User me = r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Intimacy i : r.st.intimacies.values())
                if ((i.from == me.id || i.to == me.id) && waiting(r.st, i)) out.add(intimacy(r.st, i, me));
            return out;
        });
        s.on("applyIntimacyInfo", r -> {
            Store.Intimacy i = r.st.intimacies.get(r.i("id", -1));
            if (i == null) throw fail("申请不存在");
            return intimacy(r.st, i, r.meOrNull());
        });
        s.on("applyRecordUpdate", r -> {
            Store.User me = r.me();
            Store.Intimacy i = r.st.intimacies.get(r.i("id", -1));
            if (i == null || i.to != me.id) throw fail("申请不存在");
            if (i.status != 0) throw fail("该申请已处理");
            if (!waiting(r.st, i)) throw fail("该申请已超时");
            if (r.i("status", 2) == 1 && i.type == 1)
                for (Store.Intimacy o : r.st.intimacies.values()) // one CP at most
                    if (o.status == 1 && o.type == 1 && (o.from == i.from || o.to == i.from || o.from == i.to || o.to == i.to))
                        throw fail("已有CP，无法再绑定CP");
            i.status = r.i("status", 2);
            i.time = r.st.now();
            if (i.status == 1) RoomApi.intimacyMade(r.st, i);
            tell(me, r.st.user(i.from), "ApplyIntimacyStatusMessage", "applyId", String.valueOf(i.id), "type", i.type, "mold", 1, "status", i.status); // the answer to a bond card
            return null;
        });
        s.on("intimacyCheack", r -> {
            Store.User me = r.me();
            for (Store.Intimacy i : r.st.intimacies.values())
                if (i.status == 1 && ((i.from == me.id && i.to == r.i("userId", 0)) || (i.to == me.id && i.from == r.i("userId", 0))))
                    throw fail("你们已经建立了亲密关系");
            return null;
        });
        s.on("getMyCp", r -> {
            Store.User who = r.st.users.getOrDefault(r.i("userId", 0), r.me());
            List<Map<String, Object>> out = new ArrayList<>();
            boolean cp = false;
            // Slots of the page owner: 2 a relation, 1 a card the owner sent that waits for an answer, 0 a free slot.
            for (Store.Intimacy i : r.st.intimacies.values()) {
                if ((i.from != who.id && i.to != who.id) || i.status > 1 || (i.status == 0 && (i.from != who.id || !waiting(r.st, i)))) continue;
                Store.User other = r.st.user(i.from == who.id ? i.to : i.from);
                cp |= i.type == 1;
                out.add(obj("id", i.id, "userId", String.valueOf(who.id), "userAvatar", who.name, "userProfilePictureKey", who.picture,
                        "tarUserId", String.valueOf(other.id), "tarUsername", other.name, "tarUserAvatar", other.name,
                        "tarUserProfilePictureKey", other.picture, "level", "1", "value", String.valueOf(i.value),
                        "shDay", (int) ((r.st.now() - i.time) / 86400000L), "createTime", Store.time(i.time),
                        "applyId", i.id, "status", i.status == 1 ? 2 : 1, "type", i.type));
            }
            // One CP at most; friends without limit.
            if (!cp) out.add(obj("userId", String.valueOf(who.id), "tarUserId", "", "status", 0, "type", 1));
            out.add(obj("userId", String.valueOf(who.id), "tarUserId", "", "status", 0, "type", 2));
            return out;
        });
        s.on("getMyFriend", r -> {
            Store.User me = r.me();
            String search = r.s("search").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id : me.following) {
                Store.User u = r.st.user(id);
                if (!u.following.contains(me.id) || (!search.isEmpty() && !u.name.contains(search))) continue;
                int status = 0; // 1 while my card of the asked type to him waits for his answer
                for (Store.Intimacy i : r.st.intimacies.values())
                    if (i.from == me.id && i.to == u.id && i.type == r.i("type", 1) && waiting(r.st, i)) status = 1;
                int price = 0; // the gifts between us since this Monday
                long monday = java.time.Instant.ofEpochMilli(r.st.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                        .with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                for (Map<String, Object> g : r.st.sent)
                    if (between(g, me.id, u.id) && (long) g.get("time") >= monday) price += (int) g.get("changeValue");
                out.add(obj("userId", u.id, "avatar", u.name, "gender", u.gender, "profilePictureKey", u.picture, "status", status, "giftPrice", price));
            }
            return page(out, r.i("pageNum", 1), r.i("pageSize", 20));
        });
        s.on("intimacyUnbound", r -> { // id: 1 the partner agrees, 2 refuses, 3 the asker ends it without asking
            Store.User me = r.me();
            Store.Intimacy i = relation(r);
            int action = r.i("id", 0);
            if (action != 3 && (i.unbind == 0 || i.unbind == me.id)) throw fail("解绑申请不存在");
            if (action == 3) charge(r.st, me, i, true);
            if (action == 2) i.unbind = 0;
            else {
                if (action == 3) i.unbind = me.id;
                i.status = 3;
                i.time = r.st.now();
            }
            tell(me, r.st.user(i.from == me.id ? i.to : i.from), "ApplyIntimacyStatusMessage", "applyId", String.valueOf(i.id), "type", i.type,
                    "mold", action == 3 ? 3 : 2, "status", action == 2 ? 2 : 1); // mold 2: the answer to an unbind card, 3: a forced unbind
            return null;
        });
        s.on("intimacyApplyUnbound", r -> { // the relation stays until the partner answers
            Store.User me = r.me();
            Store.Intimacy i = relation(r);
            if (i.unbind != 0) throw fail("已申请解绑，请等待对方处理");
            charge(r.st, me, i, false);
            i.unbind = me.id;
            tell(me, r.st.user(i.from == me.id ? i.to : i.from), "ApplyIntimacyUnboundMessage", "applyId", i.id);
            return null;
        });
        s.on("intimacyValueList", r -> { // the gifts between me and the other (his id in type, as the app sends it) while bound, newest first
            Store.User me = r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.st.sent) if (g.get("status").equals(1) && between(g, me.id, r.i("type", 0))) out.add(g);
            return page(out, r.i("pageNum", 1), r.i("pageSize", 20));
        });

        // ---- reports, notices
        s.on("submitReportMessage", r -> report(r));
        s.on("submitReportUserMessage", r -> report(r));
        s.on("getSystemMessageList", r -> page(r.me().systemMessages, 1, 50));
        s.on("getPointStatus", r -> {
            Store.User me = r.me();
            int[] n = points(r.st, me);
            for (int k = 0; k < n.length; k++) n[k] = Math.max(0, n[k] - me.read[k]);
            String orderTime = "";
            for (Map<String, Object> o : r.st.orders)
                if (((Number) o.get("userId")).intValue() == me.id) orderTime = Store.time(((Number) o.get("time")).longValue());
            return obj("systemMessageStatus", n[0], "noticeStatus", n[1], "momentNewsStatus", n[2],
                    "orderNoReadMsgNum", n[3], "orderTime", orderTime,
                    "lastMessageTime", me.systemMessages.isEmpty() ? "" : me.systemMessages.get(0).get("createTime"),
                    "lastMessageCount", String.valueOf(n[0]), "lastMomentsUserNewsCount", String.valueOf(n[2]), "lastMomentsUserNewsTime", "");
        });
        s.on("clearAllRedPoint", r -> {
            Store.User me = r.me();
            me.read = points(r.st, me);
            return null;
        });
        s.on("getKillList", r -> r.st.user(r.s("type")).skills); // the app sends the user's id in type
        s.on("operatorSetSkill", r -> { // the operators' console: a skill the qualification page (web 15) certified after its review; the same name again replaces it
            Store.User u = r.st.user(r.s("userId"));
            u.skills.removeIf(p -> p.get("playName").equals(r.s("playName")));
            u.skills.add(obj("playName", r.s("playName"), "pic", r.s("pic"), "danName", r.s("danName"), "price", r.i("price", 0),
                    "startLevel", r.d("startLevel", 0), "orderNum", r.i("orderNum", 0), "voice", r.s("voice"), "voiceTime", r.i("voiceTime", 0),
                    "synopsis", r.s("synopsis"), "qualificationUrl", r.s("qualificationUrl")));
            return 1;
        });
    }

    /** What the red points count: system messages, notices (others' broadcasts since the user joined), others' likes and comments on the user's posts, the user's orders. */
    static int[] points(Store st, Store.User me) {
        int notices = 0;
        int moments = 0;
        int orders = 0;
        for (Map<String, Object> b : st.broadcasts)
            if (((Number) b.get("userId")).intValue() != me.id && ((Number) b.get("time")).longValue() >= me.createdAt) notices++;
        for (Store.Dynamic d : st.dynamics.values())
            if (d.userId == me.id) for (int id : d.likes) if (id != me.id) moments++;
        for (Store.Comment c : st.comments.values()) {
            Store.Dynamic d = st.dynamics.get(c.momentId);
            if (d != null && d.userId == me.id && c.userId != me.id) moments++;
        }
        for (Map<String, Object> o : st.orders) if (((Number) o.get("userId")).intValue() == me.id) orders++;
        return new int[]{me.systemMessages.size(), notices, moments, orders};
    }

    /** A sent gift (Store.sent) between the two users, either way. */
    private static boolean between(Map<String, Object> g, int a, int b) {
        return g.get("userId").equals(a) && g.get("tarUserId").equals(b) || g.get("userId").equals(b) && g.get("tarUserId").equals(a);
    }

    /** An intimacy message sent privately from one user to the other: the given fields and both users, in msg as the app's message classes read it. */
    private static void tell(Store.User from, Store.User to, String type, Object... fields) {
        Map<String, Object> msg = obj(fields);
        msg.putAll(obj("userId", from.id, "userAvatar", from.name, "tarUserId", to.id, "tarUserAvatar", to.name));
        ImLink.user(from.id, to.id, type, obj("msg", BackendServer.GSON.toJson(msg)));
    }

    /** Takes from the asker the unbind price its dialog shows: unboundGtAmount once the relation's whole days pass unboundHours / 24,
     *  else unboundLtAmount; forced, unboundLtAmount × multipleNum. */
    private static void charge(Store st, Store.User me, Store.Intimacy i, boolean forced) {
        Map<String, Object> cfg = st.catObj("intimacyConfig");
        int lt = ((Number) cfg.get("unboundLtAmount")).intValue();
        int cost = forced ? lt * ((Number) cfg.get("multipleNum")).intValue() : (st.now() - i.time) / 86400000L
                > ((Number) cfg.get("unboundHours")).intValue() / 24 ? ((Number) cfg.get("unboundGtAmount")).intValue() : lt;
        if (me.diamonds < cost) throw fail("余额不足，请充值");
        me.diamonds -= cost;
    }

    /** The user's relation the unbind calls name: the app sends its record id (applyId) as bubbleType. */
    private static Store.Intimacy relation(BackendServer.Req r) {
        Store.User me = r.me();
        Store.Intimacy i = r.st.intimacies.get(r.i("bubbleType", -1));
        if (i == null || (i.from != me.id && i.to != me.id) || i.status != 1) throw fail("关系不存在");
        return i;
    }

    private static Object report(BackendServer.Req r) {
        Store.User me = r.me();
        if (r.s("text").trim().isEmpty()) throw fail("请填写举报内容");
        r.st.reports.add(obj("userId", me.id, "targetType", r.i("targetType", 0), "targetId", r.s("targetId"), "text", r.s("text")));
        return null;
    }
}
