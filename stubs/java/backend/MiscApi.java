// Stand-in for the app's backend server: home page entries, public hall, rankings, music, make-friend room combats and the remaining calls.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;

/** Handlers of the home, public-hall, ranking and other calls. */
final class MiscApi {
    private MiscApi() {
    }

    /** Users ranked by charm received (or by gifts given when byGiving), as ranking entries. */
    static List<Map<String, Object>> ranking(Store st, boolean byGiving) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u.completed) list.add(u);
        Map<Integer, Integer> given = new java.util.HashMap<>();
        for (Store.Room r : st.rooms.values()) for (Map.Entry<Integer, Integer> e : r.contribution.entrySet()) given.merge(e.getKey(), e.getValue(), Integer::sum);
        list.sort((a, b) -> byGiving ? given.getOrDefault(b.id, 0) - given.getOrDefault(a.id, 0) : b.charm - a.charm);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : list) {
            int score = byGiving ? given.getOrDefault(u.id, 0) : u.charm;
            if (score <= 0) continue;
            Map<String, Object> info = st.userJson(u, null);
            out.add(obj("userInfo", info, "score", score));
        }
        return out;
    }

    /** The catalog's banners; one of goType 2 leads to the hottest room (its url is the room id) and shows while a room exists. */
    static List<Map<String, Object>> banners(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Store.Room> rooms = st.roomsByHeat();
        for (Map<String, Object> b : st.cat("banners")) {
            if (((Number) b.get("goType")).intValue() == 2) {
                if (rooms.isEmpty()) continue;
                b.put("url", String.valueOf(rooms.get(0).id));
            }
            out.add(b);
        }
        return out;
    }

    static void register(BackendServer s) {
        s.on("getHomeBannerList", r -> banners(r.st));
        s.on("getSeeBannerList", r -> banners(r.st));
        s.on("getHomeSuperior", r -> r.st.cat("homeSuperior"));
        s.on("getHomePermanent", r -> r.st.cat("homePermanent"));
        s.on("getHomePlayList", r -> r.st.cat("plays"));
        s.on("getPlayMoreList", r -> r.st.cat("playMore"));
        s.on("getMineIcon", r -> r.st.cat("mineIcons"));
        s.on("getIsHidePlay", r -> obj("isShowPlay", !r.st.cat("plays").isEmpty()));
        s.on("getHomeNoticeMessageList", r -> {
            List<String> out = new ArrayList<>();
            for (Map<String, Object> b : r.st.broadcasts) out.add(String.valueOf(b.get("content")));
            return out;
        });
        s.on("getNetTime", r -> obj("time", r.st.now()));
        s.on("getTopCard", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Room room : r.st.roomsByHeat()) {
                for (Map<String, Object> g : room.giftLog) {
                    if (out.size() >= 10) break;
                    Store.User giver = r.st.user(((Number) g.get("giver")).intValue());
                    Store.User accepter = r.st.user(((Number) g.get("accepter")).intValue());
                    // as the card adapter reads it: 1 a confession card, 2 a reward card
                    int type = ((Number) r.st.giftById((Integer) g.get("giftId")).get("giftType")).intValue() == r.st.catInt("confessionGiftType") ? 1 : 2;
                    out.add(obj("link", r.st.base + "/h5/topCard?roomId=" + room.id, "type", type, "profilePictureKey", giver.picture,
                            "giftNum", Integer.parseInt(String.valueOf(g.get("giftNum"))), "giftPicture", g.get("giftPicture"),
                            "acceptProfilePictureKey", accepter.picture));
                }
            }
            return out;
        });
        s.on("getPartTop", r -> {
            List<String> pics = new ArrayList<>();
            for (Store.Room room : r.st.roomsByHeat())
                for (int id : room.online) if (pics.size() < 3) pics.add(r.st.user(id).picture);
            return obj("link", r.st.base + "/h5/partyTop", "userPicture", pics);
        });
        s.on("getRecommendHomeBest", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Room room : r.st.roomsByHeat()) {
                if (room.online.isEmpty()) continue;
                List<Map<String, Object>> mics = new ArrayList<>();
                for (Store.Seat seat : room.seats.values())
                    if (seat.userId != 0) mics.add(obj("userInfo", obj("profilePictureKey", r.st.user(seat.userId).picture, "avatar", r.st.user(seat.userId).name)));
                out.add(obj("status", 1, "micPositionInfoList", mics, "partRoomView", r.st.roomJson(room)));
            }
            return out;
        });
        s.on("getMusicList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String name = r.s("name").trim();
            for (Map<String, Object> m : r.st.cat("music"))
                if (name.isEmpty() || String.valueOf(m.get("name")).contains(name)) out.add(m);
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });

        // ---- public hall
        s.on("getPublicRoomHeadLine", r -> {
            Map<String, Object> h = r.st.headline;
            if (h == null || ((Number) h.get("startTime")).longValue() + ((Number) h.get("timeLength")).longValue() < r.st.now() / 1000)
                return null; // no holder
            return h;
        });
        s.on("getPublicRoomHeadLinesAmount", r -> r.st.catInt("headlineAmount"));
        s.on("getPublicRoomSeizeHeadLine", r -> {
            Store.User me = r.me();
            int cost = r.st.catInt("headlineAmount");
            if (me.diamonds < cost) throw fail("余额不足，请充值");
            me.diamonds -= cost;
            r.st.headline = obj("userId", me.id, "avatar", me.name, "profilePictureKey", me.picture, "level", 0, "rankLevel", me.rankLevel,
                    "message", r.s("roomId"), "startTime", r.st.now() / 1000, "timeLength", 300L); // the app sends the declaration as roomId
            return r.st.headline;
        });
        s.on("getPublicRoomRestrict", r -> r.st.catObj("publicRoomRestrict"));
        s.on("getBroadcastRestrict", r -> r.st.catObj("publicRoomRestrict"));
        s.on("recallPublicMessage", r -> { // the app sends the message's uid as roomId, its sender as msgId and its text as type
            Store.User me = r.me();
            if (!r.st.hallAdmins.contains(me.id)) throw fail("您不是大厅管理员");
            if (!ImLink.hallRecall(r.st, r.s("roomId"), me.id)) throw fail("消息不存在或已撤回");
            r.st.broadcasts.removeIf(b -> String.valueOf(b.get("userId")).equals(r.s("msgId")) && r.s("type").equals(b.get("content")));
            return null;
        });
        s.on("chatRoomSetBrand", r -> { // restarts the guard game of the room its router names
            Store.Room room = RoomApi.routed(r);
            RoomApi.requireAdmin(room, r.me());
            if (room.guardGame == 0) throw fail("守护星座未开启");
            ImLink.room(room, "RoomGuardGameMessage", obj("msg", BackendServer.GSON.toJson(obj("roomId", String.valueOf(room.id), "status", "1"))));
            return null;
        });

        // ---- rankings
        s.on("getTodayUserList", r -> ranking(r.st, !r.s("apiUrl").toLowerCase().contains("charm")));
        s.on("getWeekStarUserList", r -> {
            List<Map<String, Object>> rank = ranking(r.st, false);
            return obj("giftARanking", rank, "userInfo", rank.isEmpty() ? null : rank.get(0).get("userInfo"),
                    "score", rank.isEmpty() ? 0 : rank.get(0).get("score"));
        });
        s.on("getGZBUserList", r -> new ArrayList<>());
        s.on("getGuardUserList", r -> new ArrayList<>());
        s.on("getZABUserList", r -> new ArrayList<>());

        // ---- a make-friend room's combat (mode 1), kept in the room's round
        s.on("startCombat", r -> { // as the app sends it: the room, the minutes and the punishment
            Map<String, Object> c = combat(r, "roomId", 0);
            long now = System.currentTimeMillis();
            c.putAll(obj("status", 1, "start", now, "time", r.i("time", 5), "end", now + r.i("time", 5) * 60000L,
                    "punishment", r.s("info"), "leftValue", 0, "rightValue", 0));
            return combatNotice(r, c);
        });
        s.on("startCombatAddTime", r -> { // the room in sendId
            Map<String, Object> c = combat(r, "sendId", 1);
            c.put("end", ((Number) c.get("end")).longValue() + r.i("addTime", 0) * 60000L);
            c.put("time", ((Number) c.get("time")).intValue() + r.i("addTime", 0));
            return combatNotice(r, c);
        });
        s.on("getCombatPunishment", r -> {
            Map<String, Object> c = combat(r, "id", 1);
            c.put("status", 2);
            return combatNotice(r, c);
        });
        s.on("getCombatClose", r -> {
            Map<String, Object> c = combat(r, "id", 2);
            c.putAll(obj("status", 0, "punishment", "", "leftValue", 0, "rightValue", 0));
            return combatNotice(r, c);
        });
        s.on("getCombatResult", r -> { // 1 the left side won, 2 the right side, 0 a draw
            Map<String, Object> c = RoomApi.round(r.room("id"));
            int left = ((Number) c.get("leftValue")).intValue(), right = ((Number) c.get("rightValue")).intValue();
            return left > right ? 1 : right > left ? 2 : 0;
        });
    }

    /** A gift of value to each of to while room's combat runs: a receiver on mics 1-4 adds to the left side, on mics 5-8 to the right; the room is told. */
    static void combatGift(Store.Room room, List<Store.User> to, int value) {
        Map<String, Object> c = room.round;
        if (c == null || !Integer.valueOf(1).equals(c.get("status"))) return;
        for (Store.User u : to) {
            Store.Seat seat = RoomApi.seatOf(room, u.id);
            if (seat == null || seat.position < 3) continue;
            String side = seat.position < 7 ? "leftValue" : "rightValue";
            c.put(side, ((Number) c.get(side)).intValue() + value);
        }
        ImLink.room(room, "MakeFriendRoomCombatValue", obj("msg", BackendServer.GSON.toJson(obj("leftValue", c.get("leftValue"), "rightValue", c.get("rightValue")))));
    }

    /** The combat of the room named by k, which the caller runs and which is in the given status. */
    private static Map<String, Object> combat(BackendServer.Req r, String k, int status) {
        Store.Room room = r.room(k);
        RoomApi.requireAdmin(room, r.me());
        Map<String, Object> c = RoomApi.round(room);
        if (((Number) c.get("status")).intValue() != status) throw fail(status == 0 ? "对抗进行中" : "对抗未开始");
        c.put("roomId", room.id);
        return c;
    }

    /** Tells the room of its combat's new status. */
    private static Object combatNotice(BackendServer.Req r, Map<String, Object> c) {
        ImLink.room(r.st.rooms.get((Integer) c.get("roomId")), "MakeFriendRoomStatus", obj("msg", BackendServer.GSON.toJson(c)));
        return null;
    }
}
