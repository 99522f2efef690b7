// Stand-in for the app's backend server: home page entries, public hall, rankings, music, duels and the remaining calls.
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
        s.on("getNetTime", r -> obj("time", System.currentTimeMillis()));
        s.on("getTopCard", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Room room : r.st.roomsByHeat()) {
                for (Map<String, Object> g : room.giftLog) {
                    if (out.size() >= 10) break;
                    Store.User giver = r.st.user(((Number) g.get("giver")).intValue());
                    Store.User accepter = r.st.user(((Number) g.get("accepter")).intValue());
                    out.add(obj("link", r.st.base + "/h5/topCard?roomId=" + room.id, "type", 1, "profilePictureKey", giver.picture,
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
            if (h == null || ((Number) h.get("startTime")).longValue() + ((Number) h.get("timeLength")).longValue() < System.currentTimeMillis() / 1000)
                return obj("userId", 0, "avatar", "", "profilePictureKey", "", "level", 0, "rankLevel", 0, "message", "",
                        "startTime", 0L, "timeLength", 0L);
            return h;
        });
        s.on("getPublicRoomHeadLinesAmount", r -> r.st.catInt("headlineAmount"));
        s.on("getPublicRoomSeizeHeadLine", r -> {
            Store.User me = r.me();
            int cost = r.st.catInt("headlineAmount");
            if (me.diamonds < cost) throw fail("余额不足，请充值");
            me.diamonds -= cost;
            r.st.headline = obj("userId", me.id, "avatar", me.name, "profilePictureKey", me.picture, "level", 0, "rankLevel", 0,
                    "message", r.s("roomId"), "startTime", System.currentTimeMillis() / 1000, "timeLength", 300L); // the app sends the declaration as roomId
            return r.st.headline;
        });
        s.on("getPublicRoomRestrict", r -> r.st.catObj("publicRoomRestrict"));
        s.on("getBroadcastRestrict", r -> r.st.catObj("publicRoomRestrict"));
        s.on("recallPublicMessage", r -> {
            r.me();
            return null;
        });
        s.on("chatRoomSetBrand", r -> {
            Store.Room room = r.st.rooms.get(r.me().lastRoom);
            if (room == null) throw fail("您不在房间中");
            RoomApi.requireAdmin(room, r.me());
            room.description = r.s("value");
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

        // ---- duels between two users in a room
        s.on("startCombat", r -> {
            Store.User me = r.me();
            Store.User other = r.st.user(r.s("sendId"));
            int stake = r.i("dressMoney", 0);
            if (me.diamonds < stake) throw fail("余额不足，请充值");
            int id = r.st.nextId();
            r.st.combats.put(id, obj("id", id, "from", me.id, "to", other.id, "stake", stake,
                    "end", System.currentTimeMillis() + r.i("combatTime", 60) * 1000L, "closed", false));
            return id;
        });
        s.on("startCombatAddTime", r -> {
            Map<String, Object> c = combat(r, "sendId");
            c.put("end", ((Number) c.get("end")).longValue() + r.i("addTime", 0) * 1000L);
            return null;
        });
        s.on("getCombatClose", r -> {
            combat(r, "id").put("closed", true);
            return null;
        });
        s.on("getCombatPunishment", r -> {
            combat(r, "id");
            return null;
        });
        s.on("getCombatResult", r -> {
            Map<String, Object> c = combat(r, "id");
            Store.User a = r.st.user(((Number) c.get("from")).intValue());
            Store.User b = r.st.user(((Number) c.get("to")).intValue());
            return a.charm >= b.charm ? a.id : b.id;
        });
    }

    private static Map<String, Object> combat(BackendServer.Req r, String k) {
        r.me();
        Map<String, Object> c = r.st.combats.get(r.i(k, -1));
        if (c == null) throw fail("对决不存在");
        return c;
    }
}
