// Stand-in for the app's backend server: dynamics (moments), their comments, replies, likes and topics.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;

/** Handlers of the dynamic calls. */
final class DynamicApi {
    private DynamicApi() {
    }

    static Map<String, Object> json(Store st, Store.Dynamic d, Store.User viewer) {
        Store.User u = st.user(d.userId);
        int comments = 0;
        for (Store.Comment c : st.comments.values()) if (c.momentId == d.id) comments++;
        List<Map<String, Object>> topics = new ArrayList<>();
        for (Map<String, Object> t : st.cat("topics")) if (d.topics.contains(((Number) t.get("id")).intValue())) topics.add(t);
        Map<String, Object> w = ware(st, d);
        return obj("id", String.valueOf(d.id), "userId", u.id, "avatar", u.name, "profilePictureKey", u.picture,
                "gender", u.gender, "age", st.age(u), "content", d.text, "pictures", d.pictures,
                "releaseTime", Store.time(d.time), "releaseTimeStr", Store.time(d.time), "createTime", d.time,
                "likes", d.likes.size(), "like", viewer != null && d.likes.contains(viewer.id), "comments", comments,
                "relation", viewer != null && viewer.id == u.id ? 99 : st.relation(viewer, u), "delete", viewer != null && viewer.id == u.id, "momentsTopicList", topics,
                "shops", w == null ? 0 : 1, "waresId", d.wares, "wares", w, "moreUrl", w == null ? "" : w.get("moreUrl"),
                "membershipLevel", u.membershipLevel);
    }

    /** The item a post sells (catalog "wares"), with its status: 1 on sale, 2 sold; null when none. */
    static Map<String, Object> ware(Store st, Store.Dynamic d) {
        for (Map<String, Object> w : st.cat("wares")) {
            if (((Number) w.get("id")).intValue() != d.wares) continue;
            w.put("goodsStatus", st.soldWares.contains(d.wares) ? 2 : 1);
            w.put("createTime", d.time);
            return w;
        }
        return null;
    }

    /** getBuyShop: the buyer pays price x count for a post's item, which is then sold. */
    static Object buyWare(BackendServer.Req r, int id) {
        Store.User u = r.me();
        for (Store.Dynamic d : r.st.dynamics.values()) {
            if (d.wares != id) continue;
            Map<String, Object> w = ware(r.st, d);
            if (r.st.soldWares.contains(id)) throw fail("该商品已售出");
            int cost = ((Number) w.get("goodsPrice")).intValue() * ((Number) w.get("goodsNum")).intValue();
            if (u.diamonds < cost) throw new BackendServer.Fail(201, "余额不足，请充值");
            u.diamonds -= cost;
            r.st.user(d.userId).diamonds += cost;
            r.st.soldWares.add(id);
            return null;
        }
        throw fail("该商品已下架");
    }

    static Map<String, Object> json(Store st, Store.Comment c, Store.User viewer) {
        Store.User u = st.user(c.userId);
        Store.User to = st.user(c.replyUser);
        int replies = 0;
        for (Store.Comment o : st.comments.values()) if (o.replyTo == c.id) replies++;
        return obj("id", String.valueOf(c.id), "momentId", String.valueOf(c.momentId), "userId", u.id, "avatar", u.name,
                "profilePictureKey", u.picture, "gender", u.gender, "content", c.content, "createTime", Store.time(c.time),
                "delete", viewer != null && viewer.id == u.id, "comments", replies, "replyUser", c.replyUser,
                "replyUserAvatar", to == null ? "" : to.name);
    }

    interface Filter {
        boolean keep(Store.Dynamic d);
    }

    static List<Map<String, Object>> list(BackendServer.Req r, Filter f, boolean hot) {
        Store.User me = r.meOrNull();
        List<Store.Dynamic> found = new ArrayList<>();
        for (Store.Dynamic d : r.st.dynamics.values()) {
            if (me != null && me.blacklist.contains(d.userId)) continue;
            if (f.keep(d)) found.add(d);
        }
        found.sort((a, b) -> hot ? b.likes.size() - a.likes.size() : Long.compare(b.time, a.time));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Dynamic d : found) out.add(json(r.st, d, me));
        return out;
    }

    static List<String> pictures(String picJson) {
        List<String> out = new ArrayList<>();
        String s = picJson.trim();
        if (s.isEmpty()) return out;
        if (s.startsWith("[")) {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(s).getAsJsonArray()) {
                if (e.isJsonPrimitive()) out.add(e.getAsString());
                else if (e.isJsonObject()) {
                    for (String k : new String[]{"url", "pictureKey", "path"})
                        if (e.getAsJsonObject().has(k)) {
                            out.add(e.getAsJsonObject().get(k).getAsString());
                            break;
                        }
                }
            }
        } else {
            for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    static void register(BackendServer s) {
        s.on("submitDynamic", r -> {
            Store.User u = r.me();
            Store.Dynamic d = new Store.Dynamic();
            // the topic ids come as video
            d.text = r.s("text").trim();
            d.pictures = pictures(r.s("picJson"));
            if (d.text.isEmpty() && d.pictures.isEmpty()) throw fail("请输入动态内容");
            for (Map<String, Object> t : r.st.cat("topics"))
                if (("," + r.s("video") + ",").contains("," + ((Number) t.get("id")).intValue() + ",")) d.topics.add(((Number) t.get("id")).intValue());
            d.id = r.st.nextId();
            d.userId = u.id;
            // an item for sale (catalog "wares") is listed by the operators, never by the app's form
            d.wares = r.i("waresId", 0);
            r.st.dynamics.put(d.id, d);
            return obj("status", 1);
        });
        s.on("newDynamicResultList", r -> page(list(r, d -> true, false), r.i("page", 1), r.i("pageCount", 20)));
        s.on("hotDynamicResultList", r -> page(list(r, d -> true, true), r.i("page", 1), r.i("pageSize", 20)));
        s.on("attentionDynamicResultList", r -> {
            Store.User me = r.me();
            return page(list(r, d -> me.following.contains(d.userId), false), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("myDynamicResultList", r -> {
            Store.User me = r.me();
            return page(list(r, d -> d.userId == me.id, false), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("otherDynamicResultList", r -> {
            int id = r.i("userId", 0);
            return page(list(r, d -> d.userId == id, false), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("hotSpeakDynamicResultList", r -> {
            int topic = r.i("topicId", 0);
            boolean hot = r.s("url").toLowerCase().contains("hot");
            return page(list(r, d -> d.topics.contains(topic), hot), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("dynamicDetailResultList", r -> {
            // the detail screen sends (page, pageSize, momentId) into (publicId, topicId, userCursor)
            Store.Dynamic d = r.st.dynamics.get(r.i("userCursor", r.i("publicId", -1)));
            if (d == null) throw fail("动态不存在或已删除");
            return json(r.st, d, r.meOrNull());
        });
        s.on("dynamicDetailMessageResultList", r -> {
            // the detail screen sends (page, pageSize, momentId) into (momentId, sort, cursor)
            int id = r.i("cursor", -1);
            if (!r.st.dynamics.containsKey(id)) throw fail("动态不存在或已删除");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Comment c : r.st.comments.values())
                if (c.momentId == id && c.replyTo == 0) out.add(json(r.st, c, r.meOrNull()));
            return page(out, r.i("momentId", 1), r.i("sort", 20));
        });
        s.on("getDynamicReply", r -> {
            // the reply screen sends (page, pageSize, commentId) into (replyId, sort, cursor)
            int id = r.i("cursor", -1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Comment c : r.st.comments.values()) if (c.replyTo == id) out.add(json(r.st, c, r.meOrNull()));
            return page(out, r.i("replyId", 1), r.i("sort", 20));
        });
        s.on("dynamicDetailSendMessageResultList", r -> {
            Store.User u = r.me();
            Store.Dynamic d = r.st.dynamics.get(r.i("momentsId", -1));
            if (d == null) throw fail("动态不存在或已删除");
            if (r.s("reContent").trim().isEmpty()) throw fail("请输入评论内容");
            Store.Comment c = new Store.Comment();
            c.id = r.st.nextId();
            c.momentId = d.id;
            c.userId = u.id;
            c.content = r.s("reContent").trim();
            Store.Comment parent = r.st.comments.get(r.i("momentsReplyId", -1));
            if (parent != null) {
                c.replyTo = parent.replyTo != 0 ? parent.replyTo : parent.id;
                c.replyUser = parent.userId;
            }
            r.st.comments.put(c.id, c);
            return json(r.st, c, u);
        });
        s.on("addZan", r -> {
            Store.User u = r.me();
            Store.Dynamic d = r.st.dynamics.get(r.i("targetId", -1));
            if (d == null) throw fail("动态不存在或已删除");
            if (!d.likes.remove(u.id)) d.likes.add(u.id);
            return null;
        });
        s.on("deleteDynamic", r -> {
            Store.User u = r.me();
            Store.Dynamic d = r.st.dynamics.get(r.i("dynamicId", -1));
            if (d == null) throw fail("动态不存在或已删除");
            if (d.userId != u.id) throw fail("只能删除自己的动态");
            r.st.dynamics.remove(d.id);
            r.st.comments.values().removeIf(c -> c.momentId == d.id);
            return null;
        });
        s.on("deleteMessage", r -> {
            Store.User u = r.me();
            Store.Comment c = r.st.comments.get(r.i("id", -1));
            if (c == null) throw fail("评论不存在");
            Store.Dynamic d = r.st.dynamics.get(c.momentId);
            if (c.userId != u.id && (d == null || d.userId != u.id)) throw fail("只能删除自己的评论");
            r.st.comments.remove(c.id);
            r.st.comments.values().removeIf(o -> o.replyTo == c.id);
            return null;
        });
        s.on("hotSpeakList", r -> r.st.cat("topics"));
        s.on("SpeakList", r -> page(topicsWithCounts(r.st), r.i("page", 1), r.i("pageCount", 20)));
        s.on("getSpeakDetail", r -> {
            for (Map<String, Object> t : topicsWithCounts(r.st))
                if (((Number) t.get("id")).intValue() == r.i("topicId", -1)) return t;
            throw fail("话题不存在");
        });
        s.on("chatRoomBroadcastRequest", r -> r.st.catObj("broadcastRule"));
        s.on("submitChatRoomBroadcast", r -> {
            Store.User u = r.me();
            Map<String, Object> rule = r.st.catObj("broadcastRule");
            int cost = ((Number) rule.get("fullBroadCastAmount")).intValue();
            String content = r.s("content").trim();
            if (content.isEmpty()) throw fail("请输入广播内容");
            if (content.length() > ((Number) rule.get("charLength")).intValue()) throw fail("广播内容过长");
            if (u.diamonds < cost) throw fail("余额不足，请充值");
            u.diamonds -= cost;
            r.st.broadcasts.add(obj("userId", u.id, "roomId", r.s("chatRoomId"), "content", content, "time", System.currentTimeMillis()));
            long now = r.st.now();
            Map<String, Object> msg = obj("userId", u.id, "remark", content, "avatar", u.name, "roomId", r.s("chatRoomId"), "gender", u.gender,
                    "level", 0, "profilePictureKey", u.picture, "serverTime", now,
                    "fullBroadCastEndTime", now / 1000 + ((Number) rule.get("timeLength")).intValue());
            for (Store.Room room : r.st.rooms.values()) // to every room with people in it (SendFullBroadcastMsg)
                if (!room.online.isEmpty()) ImLink.room(room, "SendFullBroadcastMsg", obj("msg", BackendServer.GSON.toJson(msg)));
            ImLink.hall(r.st, u.id, "SendFullBroadcastMsg", obj("msg", BackendServer.GSON.toJson(msg))); // and the public hall (its planet)
            return obj("status", 1);
        });
    }

    static List<Map<String, Object>> topicsWithCounts(Store st) {
        List<Map<String, Object>> out = st.cat("topics");
        for (Map<String, Object> t : out) {
            int n = 0;
            for (Store.Dynamic d : st.dynamics.values()) if (d.topics.contains(((Number) t.get("id")).intValue())) n++;
            t.put("joinCount", n);
            t.put("id", ((Number) t.get("id")).intValue());
        }
        return out;
    }
}
