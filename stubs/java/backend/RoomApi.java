// Stand-in for the app's backend server: rooms (creation, lists, entering, seats, managers, mutes, kicks, charm, PK, rounds).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;

/** Handlers of the room calls. */
final class RoomApi {
    private RoomApi() {
    }

    static Store.Room create(Store st, Store.User u) {
        Store.Room r = new Store.Room();
        r.id = st.nextRoom++;
        r.owner = u.id;
        r.title = (u.name.isEmpty() ? String.valueOf(u.id) : u.name) + "的房间";
        List<Map<String, Object>> cats = st.cat("roomCategories");
        if (!cats.isEmpty()) r.typeId = ((Number) cats.get(0).get("typeId")).intValue();
        List<Map<String, Object>> bgs = st.cat("roomBackgrounds");
        if (!bgs.isEmpty()) r.background = (String) bgs.get(0).get("pictureKey");
        r.cover = u.picture;
        for (int p = 1; p < Store.SEATS; p++) {
            Store.Seat s = new Store.Seat();
            s.position = p;
            r.seats.put(p, s);
        }
        st.rooms.put(r.id, r);
        BackendServer.log("room " + r.id + " created by " + u.id);
        return r;
    }

    static boolean isAdmin(Store.Room r, Store.User u) {
        return r.owner == u.id || r.managers.contains(u.id);
    }

    /** The room's owner and managers, or a platform super-admin (operatorSetSuperAdmin), who manages every room. */
    static boolean manages(Store.Room r, Store.User u) {
        return isAdmin(r, u) || u.superAdmin;
    }

    static void requireAdmin(Store.Room r, Store.User u) {
        if (!manages(r, u)) throw fail("您没有权限进行此操作");
    }

    /** The caller's current room: the one named by k if given, else the room last entered. */
    static Store.Room current(BackendServer.Req r, String k) {
        if (r.st.rooms.containsKey(r.i(k, -1))) return r.st.rooms.get(r.i(k, -1));
        Store.Room room = r.st.rooms.get(r.me().lastRoom);
        if (room == null) throw fail("您不在房间中");
        return room;
    }

    static Store.Seat seatOf(Store.Room r, int userId) {
        for (Store.Seat s : r.seats.values()) if (s.userId == userId) return s;
        return null;
    }

    static void leaveSeat(Store st, Store.Room r, int userId) {
        Store.Seat s = seatOf(r, userId);
        if (s == null) return;
        s.userId = 0;
        s.muted = false;
        if (s.state == 2) s.state = 0;
        ImLink.seat(st, r, s);
    }

    /** Puts u on position (or the first open numbered seat when position <= 0). */
    static Store.Seat takeSeat(Store st, Store.Room r, Store.User u, int position) {
        Store.Seat s = r.seats.get(position);
        if (position <= 0) {
            for (Store.Seat o : r.seats.values()) {
                if (o.position >= 3 && o.userId == 0 && o.state == 0) {
                    s = o;
                    break;
                }
            }
            if (r.owner == u.id && r.seats.get(1).userId == 0) s = r.seats.get(1);
        }
        if (s == null) throw fail("麦位已满");
        if (s.state != 0) throw fail("该麦位已锁定");
        if (s.userId != 0 && s.userId != u.id) throw fail("该麦位已有人");
        leaveSeat(st, r, u.id);
        s.userId = u.id;
        if (r.applies.remove(u.id) != null) ImLink.queue(st, r);
        ImLink.seat(st, r, s);
        return s;
    }

    /** Sets userId's game status in r and tells the room, with its new spectator count. */
    static void game(Store st, Store.Room r, int userId, String status) {
        r.game.put(userId, status);
        ImLink.room(r, "ChatRoomGameStatusMessage", obj("msg", BackendServer.GSON.toJson(obj("userId", String.valueOf(userId), "gameStatus", status))));
        gameSee(st, r);
    }

    /** Those in r who watch its game: everyone online not playing. */
    static List<Integer> spectators(Store.Room r) {
        List<Integer> out = new ArrayList<>();
        for (int id : r.online) if (!"1".equals(r.game.get(id))) out.add(id);
        return out;
    }

    /** Tells a game room how many watch its game. */
    static void gameSee(Store st, Store.Room r) {
        if (r.typeId == st.catInt("gameRoomTypeId"))
            ImLink.room(r, "ChatRoomGameSeeMessage", obj("msg", BackendServer.GSON.toJson(obj("count", spectators(r).size()))));
    }

    static boolean gagged(Store.Room r, int userId) {
        Long until = r.gagged.get(userId);
        return until != null && (until == 0 || until > System.currentTimeMillis());
    }

    static boolean kicked(Store.Room r, int userId) {
        Long until = r.kicked.get(userId);
        return until != null && (until == 0 || until > System.currentTimeMillis());
    }

    /** Who handled a kick, mute or mic ban of userId, and when (the record rows show it). */
    static void handled(Store.Room r, String kind, int userId, Store.User by) {
        r.handled.put(kind + ":" + userId, obj("createTime", Store.time(System.currentTimeMillis()), "createUser", by.name));
    }

    static Map<String, Object> member(Store st, Store.Room r, Store.User u, Store.User viewer) {
        Map<String, Object> m = st.userJson(u, viewer);
        m.put("charmValue", r.charm.getOrDefault(u.id, 0));
        Store.Seat s = seatOf(r, u.id);
        m.put("position", r.owner == u.id ? 1 : r.managers.contains(u.id) ? r.roles.getOrDefault(u.id, 2) : 0);
        m.put("micPosition", s == null ? 0 : s.position);
        boolean gag = gagged(r, u.id), micBan = s != null && s.muted;
        m.put("condition", gag && micBan ? 4 : gag ? 2 : micBan ? 3 : 0);
        m.put("createTime", Store.time(u.createdAt));
        List<Map<String, Object>> plays = new ArrayList<>(); // the card's skills, each opening its order page
        for (Map<String, Object> p : u.skills)
            plays.add(obj("playName", p.get("playName"), "playPicture", p.get("pic"), "acceptOrderNum", p.get("orderNum"), "clickTurnUrl", p.get("qualificationUrl")));
        m.put("playTypeList", plays);
        return m;
    }

    static List<Map<String, Object>> members(Store st, Store.Room r, Iterable<Integer> ids, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ids) if (st.user(id) != null) out.add(member(st, r, st.user(id), viewer));
        return out;
    }

    static Map<String, Object> roomData(Store st, Store.Room r, Store.User viewer) {
        Map<String, Object> room = st.roomJson(r);
        room.put("enableCount", r.charmOpen ? 1 : 0);
        room.put("closeScreen", r.closeScreen);
        room.put("allowMicFree", r.allowMicFree);
        room.put("description", r.description);
        room.put("userRoomStarShine", new ArrayList<>());
        Store.User owner = st.user(r.owner);
        List<Map<String, Object>> charm = new ArrayList<>();
        Map<String, String> times = new LinkedHashMap<>();
        for (Store.Seat s : r.seats.values()) {
            charm.add(obj("position", String.valueOf(s.position), "value", String.valueOf(s.userId == 0 ? 0 : r.charm.getOrDefault(s.userId, 0))));
            if (s.timerEnd > st.now()) times.put(String.valueOf(s.position), String.valueOf((s.timerEnd - st.now() + 999) / 1000)); // the seconds left
        }
        return obj("room", room, "owner", obj("profilePictureKey", owner == null ? "" : owner.picture),
                "pkRoom", r.pk == null ? null : r.pk.get("pkRoom"), "pkRoomStatus", r.pk == null ? 0 : 1,
                "collection", viewer != null && r.collectors.contains(viewer.id), "serverTime", System.currentTimeMillis(),
                "total", r.applies.size(), "totalPeoPle", r.online.size(), "listCharm", charm, "positionTime", times,
                "fullBroadSwitch", st.catInt("fullBroadSwitch"), "isOpenExpression", 1, "isSign", st.catStrings("signedRoomTypes").contains(String.valueOf(r.typeId)) ? 1 : 0,
                "guildId", r.guildId, "guildName", java.util.Objects.requireNonNullElse(st.guildName(r.guildId), ""));
    }

    static List<Map<String, Object>> roomList(Store st, List<Store.Room> rooms) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Room r : rooms) out.add(st.roomJson(r));
        return out;
    }

    static List<Store.Room> ofType(Store st, int typeId) {
        List<Store.Room> out = new ArrayList<>();
        for (Store.Room r : st.roomsByHeat()) if (typeId <= 0 || r.typeId == typeId) out.add(r);
        return out;
    }

    static void register(BackendServer s) {
        // ---- creating and listing
        s.on("getRoomID", r -> {
            Store.User u = r.me();
            Store.Room room = r.st.roomOf(u);
            return (room == null ? create(r.st, u) : room).id;
        });
        s.on("createChatRoom", r -> {
            Store.User u = r.me();
            Store.Room room = r.st.roomOf(u);
            if (room == null) room = create(r.st, u);
            if (!r.s("title").trim().isEmpty()) room.title = r.s("title").trim();
            if (r.p.containsKey("typeId")) room.typeId = r.i("typeId", room.typeId);
            if (r.p.containsKey("mode")) room.mode = r.i("mode", room.mode);
            if (!r.s("coverPictureKey").isEmpty()) room.cover = r.s("coverPictureKey");
            if (!r.s("backgroundPictureKey").isEmpty()) room.background = r.s("backgroundPictureKey");
            if (r.p.containsKey("description")) room.description = r.s("description");
            if (r.p.containsKey("password")) room.password = r.s("password");
            if (r.p.containsKey("allowMicFree")) room.allowMicFree = r.i("allowMicFree", 0);
            room.open = true;
            return r.st.roomJson(room);
        });
        s.on("getRoomCategory", r -> r.st.cat("roomCategories"));
        s.on("getHomeCategoryList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(obj("typeId", 0, "typeName", "推荐"));
            out.addAll(r.st.cat("roomCategories"));
            return out;
        });
        s.on("getRoomBackgroundList", r -> r.st.cat("roomBackgrounds"));
        s.on("getHomeRoomList", r -> roomList(r.st, ofType(r.st, r.i("id", 0))));
        s.on("getGameListData", r -> roomList(r.st, ofType(r.st, r.st.catInt("gameRoomTypeId"))));
        s.on("getHomeBest", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Room room : r.st.roomsByHeat()) {
                if (out.size() >= 4) break;
                out.add(r.st.roomJson(room));
            }
            return out;
        });
        s.on("searchRoomResultList", r -> {
            String key = r.s("key").trim();
            List<Store.Room> found = new ArrayList<>();
            for (Store.Room room : r.st.roomsByHeat())
                if (!key.isEmpty() && (room.title.contains(key) || String.valueOf(room.id).equals(key))) found.add(room);
            return page(roomList(r.st, found), r.i("page", 1), r.i("pageCount", 20));
        });
        s.on("getRoomRecommend", r -> {
            List<Map<String, Object>> all = roomList(r.st, r.st.roomsByHeat());
            return obj("bestRoom", all.subList(0, Math.min(3, all.size())), "recommendedRoom", all);
        });
        s.on("getMyCreateOrCollectionRoomList", r -> page(myRooms(r), 1, 100));
        s.on("getMyCollectionRoomList", r -> page(myRooms(r), r.i("pageNum", 1), 20));
        s.on("homeGoRoom", r -> {
            Store.Room room = r.st.rooms.get(r.me().lastRoom);
            return obj("roomId", room == null ? 0 : room.id);
        });
        s.on("getUserGameRoom", r -> {
            int game = r.st.catInt("gameRoomTypeId");
            Store.Room room = r.st.roomOf(r.me());
            if (room == null || room.typeId != game) room = r.st.rooms.get(r.me().lastRoom);
            if (room == null || room.typeId != game) throw new BackendServer.Fail(14001, "暂无游戏房间");
            return room.id;
        });

        // ---- entering and leaving
        s.on("getRoomDataInfo", r -> roomData(r.st, r.room("roomId"), r.meOrNull()));
        s.on("joinLiveRoom", r -> {
            Store.User u = r.me();
            Store.Room room = r.room("roomId");
            if (kicked(room, u.id)) throw fail("您已被踢出该房间，暂时无法进入");
            if (!room.password.isEmpty() && !manages(room, u) && !room.password.equals(r.s("password")))
                throw fail("房间密码错误");
            Store.Room before = r.st.rooms.get(u.lastRoom);
            if (before != null && before != room) {
                before.online.remove(u.id);
                leaveSeat(r.st, before, u.id);
            }
            room.online.add(u.id);
            u.lastRoom = room.id;
            ImLink.ensureSeats(r.st, room);
            ImLink.room(room, "RoomWelcome", obj("msg", BackendServer.GSON.toJson(obj("roomId", String.valueOf(room.id),
                    "userId", String.valueOf(u.id), "avatar", u.name, "head", u.picture, "level", "0", "rankLevel", String.valueOf(u.rankLevel),
                    "membershipLevel", u.membershipLevel, "usingTags", new ArrayList<>(), "msg", "欢迎 " + u.name + " 进入直播间"))));
            gameSee(r.st, room);
            Map<String, Object> m = r.st.roomJson(room);
            m.put("isAdmin", isAdmin(room, u) ? 1 : 0);
            return m;
        });
        s.on("roomQuit", r -> {
            Store.User u = r.me();
            Store.Room room = r.st.rooms.get(u.lastRoom);
            if (room != null) {
                room.online.remove(u.id);
                leaveSeat(r.st, room, u.id);
                if (room.applies.remove(u.id) != null) ImLink.queue(r.st, room);
                room.game.remove(u.id);
                gameSee(r.st, room);
            }
            return 1;
        });
        s.on("liveClose", r -> {
            Store.User u = r.me();
            Store.Room room = r.room("liveId");
            if (manages(room, u)) {
                for (Store.Seat seat : room.seats.values()) if (seat.userId != 0) leaveSeat(r.st, room, seat.userId);
                room.online.clear();
                room.open = false;
                ImLink.room(room, "RoomClose", obj("roomId", String.valueOf(room.id)));
            } else {
                room.online.remove(u.id);
                leaveSeat(r.st, room, u.id);
            }
            return 1;
        });
        s.on("liveCollection", r -> {
            Store.Room room = r.room("uid");
            room.collectors.add(r.me().id);
            return 1;
        });
        s.on("liveCancel", r -> {
            Store.Room room = r.room("uid");
            room.collectors.remove(r.me().id);
            return 1;
        });
        s.on("setRoomPassword", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            room.password = r.s("psd");
            return null;
        });
        s.on("liveUpdate", r -> {
            Store.Room room = r.room("id");
            requireAdmin(room, r.me());
            if (!r.s("title").trim().isEmpty()) room.title = r.s("title").trim();
            if (!r.s("cover").isEmpty()) room.cover = r.s("cover");
            // as the room-info screen sends it: the description in grade, the category in roomTypeIds, the mode in type
            if (r.p.containsKey("grade")) room.description = r.s("grade");
            if (r.i("roomTypeIds", 0) > 0) room.typeId = r.i("roomTypeIds", room.typeId);
            if (r.i("type", 0) > 0 && r.i("type", 0) != room.mode) changeMode(room, r.i("type", 0)); // every phone takes the saved mode up, as on a switch
            if (r.p.containsKey("isSound")) room.closeScreen = r.i("isSound", 0);
            if (r.p.containsKey("allowMicFree")) room.allowMicFree = r.i("allowMicFree", 0);
            if (r.p.containsKey("title")) ImLink.room(room, "UpdateRoomMessage", obj("roomId", String.valueOf(room.id)));
            return 1;
        });
        s.on("getRoomUserInfo", r -> {
            Store.Room room = r.room("roomId");
            Store.User u = r.st.user(String.valueOf(r.i("userId", 0)));
            Map<String, Object> m = member(r.st, room, u, r.meOrNull());
            int position = ((Number) m.get("position")).intValue(); // the queue's managers (1, 2) read its size, others their own place (0 when not queued)
            m.put("applyMicNum", position == 1 || position == 2 ? room.applies.size() : new ArrayList<>(room.applies.keySet()).indexOf(u.id) + 1);
            m.put("noType", 0);
            return m;
        });
        s.on("getRoomTotalPeople", r -> {
            Store.Room room = r.room("roomId");
            int vip = 0, n = 0;
            String[] heads = {"", ""}; // the pictures of the room's first two online users
            for (int id : room.online) {
                if (r.st.user(id).membershipLevel > 0) vip++;
                if (n < 2) heads[n++] = r.st.user(id).picture;
            }
            return obj("roomId", String.valueOf(room.id), "num", String.valueOf(room.online.size()),
                    "membershipNum", String.valueOf(vip), "firstOnline", heads[0], "secondOnline", heads[1], "msg", "");
        });

        // ---- member lists
        s.on("getRoomOnlineUserInfo", r -> {
            Store.Room room = r.room("roomId");
            String name = r.s("nickName").trim();
            List<Integer> ids = new ArrayList<>();
            for (int id : room.online) if (name.isEmpty() || r.st.user(id).name.contains(name)) ids.add(id);
            return page(members(r.st, room, ids, r.meOrNull()), r.i("index", 1), 20);
        });
        s.on("getRoomMemberList", r -> { // the users in the room who hold no role; as the app sends it: the page in direction, its size in pageNum
            Store.Room room = r.room("roomId");
            List<Integer> ids = new ArrayList<>();
            for (int id : room.online) if (!isAdmin(room, r.st.user(id))) ids.add(id);
            return page(members(r.st, room, ids, r.meOrNull()), r.i("direction", 1), r.i("pageNum", 20));
        });
        s.on("getRoomCommonMemberList", r -> { // ordinary managers (role 4); the page in direction, its size in pageNum
            Store.Room room = r.room("roomId");
            List<Integer> ids = new ArrayList<>();
            for (int id : room.managers) if (room.roles.getOrDefault(id, 0) == 4) ids.add(id);
            return page(members(r.st, room, ids, r.meOrNull()), r.i("direction", 1), r.i("pageNum", 20));
        });
        s.on("getRoomReceiverMemberList", r -> { // reception managers (role 3); the page in mode, its size in pageNum
            Store.Room room = r.room("roomId");
            List<Integer> ids = new ArrayList<>();
            for (int id : room.managers) if (room.roles.getOrDefault(id, 0) == 3) ids.add(id);
            return page(members(r.st, room, ids, r.meOrNull()), r.i("mode", 1), r.i("pageNum", 20));
        });
        s.on("getRoomUserMemberList", r -> {
            Store.Room room = r.room("roomId");
            List<Integer> ids = new ArrayList<>();
            for (int id : room.online) if (r.st.user(id).membershipLevel > 0) ids.add(id);
            List<Map<String, Object>> out = members(r.st, room, ids, r.meOrNull());
            return page(out, r.i("currentPage", 1), r.i("count", 20));
        });
        s.on("getNewcomerList", r -> { // as the app sends it: the page in index, the page size in type; the caller's room
            Store.Room room = current(r, "roomId");
            List<Integer> ids = new ArrayList<>();
            for (int id : room.online) if (r.st.newcomer(r.st.user(id))) ids.add(id);
            return page(members(r.st, room, ids, r.meOrNull()), r.i("index", 1), r.i("type", 20));
        });
        s.on("getGameLockUserList", r -> {
            Store.Room room = r.room("roomId");
            return page(members(r.st, room, spectators(room), r.meOrNull()), r.i("pageNo", 1), r.i("pageSize", 20));
        });

        // ---- managers, mutes, kicks
        s.on("getRoomManagers", r -> {
            Store.Room room = r.room("rid");
            return obj("managers", members(r.st, room, room.managers, r.meOrNull()), "waiters", new ArrayList<>());
        });
        s.on("setManager", r -> {
            Store.Room room = r.room("roomId");
            if (room.owner != r.me().id) throw fail("只有房主可以设置管理员");
            Store.User u = r.st.user(r.s("userId"));
            if ("0".equals(r.s("type"))) room.managers.remove(u.id);
            else room.managers.add(u.id);
            room.roles.put(u.id, r.i("type", 0)); // "4" ordinary, "3" reception: the position the app reads
            return 1;
        });
        s.on("cancelManager", r -> {
            Store.Room room = r.room("roomId");
            if (room.owner != r.me().id) throw fail("只有房主可以取消管理员");
            room.managers.remove(r.st.user(r.s("uid")).id);
            room.roles.remove(r.st.user(r.s("uid")).id);
            return 1;
        });
        s.on("adminTitle", r -> { // 封号: a platform super-admin seals the account; its phone shows the offline dialog, its sign-ins are refused
            Store.User me = r.me(), u = r.st.user(r.s("userId"));
            if (!me.superAdmin) throw fail("您没有权限进行此操作");
            u.sealed = true;
            r.st.logout(u);
            ImLink.user(me.id, u.id, "UserBlockMsg", obj("userId", String.valueOf(u.id)));
            return 1;
        });
        s.on("longGag", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Store.User u = r.st.user(r.s("userId"));
            if (u.id == room.owner) throw fail("不能禁言房主");
            long minutes = r.l("time", 0); // the room's menus send "add" / "remove" here
            if ("remove".equals(r.s("time"))) room.gagged.remove(u.id);
            else room.gagged.put(u.id, minutes <= 0 ? 0L : System.currentTimeMillis() + minutes * 60000L);
            handled(room, "gag", u.id, r.me());
            ImLink.push(room, u.id, "GagMessage", obj("roomId", String.valueOf(room.id), "operationType", "remove".equals(r.s("time")) ? "remove" : "add"));
            return 1;
        });
        s.on("longKick", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Store.User u = r.st.user(r.s("userId"));
            if (u.id == room.owner) throw fail("不能踢出房主");
            room.kicked.put(u.id, System.currentTimeMillis() + 3600000L);
            room.online.remove(u.id);
            leaveSeat(r.st, room, u.id);
            handled(room, "kick", u.id, r.me());
            ImLink.push(room, u.id, "KickMemberMessage", obj("roomId", String.valueOf(room.id)));
            return 1;
        });
        s.on("removeKick", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Store.User u = r.st.user(r.s("userId"));
            room.kicked.remove(u.id);
            room.gagged.remove(u.id);
            return 1;
        });
        for (String m : new String[]{"kickMembers", "gagMembers", "gagMicMembers", "memberListGagState",
                "memberListKickState", "memberListMicState"}) {
            // the action page (type / wheatState 0) lists who can be kicked, muted or mic-banned; the record page (1) who is
            s.on(m, r -> {
                Store.Room room = r.room("roomId");
                requireAdmin(room, r.me());
                String kind = m.contains("ick") ? "kick" : m.contains("Mic") ? "mic" : "gag";
                boolean record = !m.startsWith("memberList") || "1".equals(r.s(kind.equals("mic") ? "wheatState" : "type"));
                List<Integer> ids = new ArrayList<>(kind.equals("kick") && record ? room.kicked.keySet() : kind.equals("gag") && record ? room.gagged.keySet() : room.online);
                List<Map<String, Object>> out = new ArrayList<>();
                for (int id : ids) {
                    Store.Seat seat = seatOf(room, id);
                    if (kind.equals("mic") && seat == null || id == room.owner || id == r.me().id) continue;
                    boolean done = kind.equals("kick") ? kicked(room, id) : kind.equals("gag") ? gagged(room, id) : seat.muted;
                    if (done != record) continue;
                    Map<String, Object> row = member(r.st, room, r.st.user(id), r.me());
                    if (record) row.putAll(room.handled.getOrDefault(kind + ":" + id, new HashMap<>()));
                    out.add(row);
                }
                return page(out, r.i("page", 1), r.i("pageSize", 20));
            });
        }
        s.on("publicChatRoomSpeech", r -> { // the public hall's mute: the app sends the muted user's id as roomId
            if (!r.st.hallAdmins.contains(r.me().id)) throw fail("您不是大厅管理员");
            Store.User u = r.st.user(r.s("roomId"));
            if ("add".equals(r.s("disableSecond"))) r.st.hallMuted.add(u.id);
            else r.st.hallMuted.remove(u.id);
            ImLink.hallMute(r.st, u.id, r.st.hallMuted.contains(u.id));
            return 1;
        });
        s.on("cleanPublicScreen", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            ImLink.room(room, "ClearChatMessage", obj("roomId", String.valueOf(room.id)));
            return 1;
        });

        // ---- seats
        s.on("chatRoomMic", r -> {
            Store.User u = r.me();
            Store.Room room = r.room("roomId");
            if (gagged(room, u.id)) throw fail("您已被禁言");
            if (isAdmin(room, u) || room.allowMicFree == 1) return takeSeat(r.st, room, u, -1).position;
            room.applies.put(u.id, -1);
            ImLink.queue(r.st, room);
            return 0;
        });
        s.on("roomMicApply", r -> {
            Store.User u = r.me();
            boolean idIsRoom = r.st.rooms.containsKey(r.i("id", -1)) && !r.st.rooms.containsKey(r.i("mic", -1));
            Store.Room room = r.room(idIsRoom ? "id" : "mic");
            int position = r.i(idIsRoom ? "mic" : "id", -1);
            if (isAdmin(room, u) || room.allowMicFree == 1) takeSeat(r.st, room, u, position);
            else room.applies.put(u.id, position);
            ImLink.queue(r.st, room);
            return null;
        });
        s.on("cancelMicApply", r -> {
            Store.User u = r.me();
            Store.Room room = current(r, "id");
            room.applies.remove(u.id);
            ImLink.queue(r.st, room);
            return null;
        });
        s.on("getMicApplyMembers", r -> {
            Store.Room room = r.room("roomId");
            List<Map<String, Object>> out = members(r.st, room, room.applies.keySet(), r.meOrNull());
            return out;
        });
        s.on("acceptWheat", r -> { // as the app sends it: the seat the admin chose in isAdmin (0 none: where the user applied)
            Store.Room room = current(r, "id");
            requireAdmin(room, r.me());
            Store.User u = r.st.user(r.s("userId"));
            if (!room.applies.containsKey(u.id)) throw fail("该用户未申请上麦");
            Integer wanted = r.i("isAdmin", 0) > 0 ? r.i("isAdmin", 0) : room.applies.get(u.id);
            return takeSeat(r.st, room, u, wanted == null ? -1 : wanted).position;
        });
        s.on("forceWheat", r -> {
            Store.Room room = r.room("id");
            requireAdmin(room, r.me());
            Store.User u = r.st.user(r.s("userId"));
            if (!room.online.contains(u.id)) throw fail("该用户不在房间内");
            return takeSeat(r.st, room, u, -1).position;
        });
        s.on("downWheat", r -> {
            Store.User u = r.me();
            Store.Room room = r.room("roomId");
            leaveSeat(r.st, room, u.id);
            return 1;
        });
        s.on("kickMicUser", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Store.User u = r.st.user(r.s("userId"));
            if (seatOf(room, u.id) == null) throw fail("该用户不在麦上");
            leaveSeat(r.st, room, u.id);
            return 1;
        });
        s.on("takeOverHost", r -> { // as the app sends it: the room in userId; the caller takes the host seat
            Store.User me = r.me();
            Store.Room room = current(r, "userId");
            requireAdmin(room, me);
            return takeSeat(r.st, room, me, 1).position;
        });
        s.on("lockOrUnLockMicro", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Store.Seat seat = seatOf(room, r.i("userId", 0));
            if (seat == null) seat = room.seats.get(r.i("userId", 0));
            if (seat == null) throw fail("麦位不存在");
            seat.muted = !r.s("router").replaceAll(".*/", "").startsWith("un"); // the ban "ant/live/gagMic", its lift "ant/live/unGagMic"
            if (seat.userId != 0) handled(room, "mic", seat.userId, r.me());
            if (seat.userId != 0) ImLink.push(room, seat.userId, "BanWheatMessage", obj("roomId", String.valueOf(room.id), "operationType", seat.muted ? "add" : "remove"));
            ImLink.seat(r.st, room, seat);
            return null;
        });
        s.on("setMicroStatus", r -> {
            Store.Room room = r.room("roomId");
            Store.Seat seat = room.seats.get(r.i("orderId", -1));
            if (r.i("orderId", -1) == 0) { // the app sends seat 0 for a host or guest without a seat: the caller's own seat, if any
                seat = seatOf(room, r.me().id);
                if (seat == null) return null;
            }
            if (seat == null) throw fail("麦位不存在");
            if (seat.userId != r.me().id) requireAdmin(room, r.me());
            seat.state = r.i("voiceType", 0);
            if (seat.state == 1 && seat.userId != 0) seat.userId = 0;
            ImLink.seat(r.st, room, seat);
            return null;
        });
        s.on("setAllMicroStatus", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            for (Store.Seat seat : room.seats.values()) {
                if (seat.position < 3) continue;
                seat.state = r.i("voiceControlType", 0); // 1 locks every numbered seat, 0 opens them, as setMicroStatus does one
                if (seat.state == 1 && seat.userId != 0) seat.userId = 0;
                ImLink.seat(r.st, room, seat);
            }
            return null;
        });
        s.on("existentPosition", r -> {
            Store.Room room = current(r, "roomId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seat seat : room.seats.values()) {
                if (seat.userId == 0) continue;
                out.add(obj("userId", String.valueOf(seat.userId), "position", seat.position,
                        "userInfo", r.st.userJson(r.st.user(seat.userId), r.me())));
            }
            return out;
        });
        s.on("wheatTimeDown", r -> { // as the app sends it: the seat in userId, the seconds in isManyWheat; the room's seat counts down
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Store.Seat seat = room.seats.get(r.i("userId", -1));
            if (seat == null) throw fail("麦位不存在");
            seat.timerEnd = r.st.now() + r.i("isManyWheat", 0) * 1000L;
            ImLink.room(room, "PositionsTimeDownMsg", obj("roomId", String.valueOf(room.id), "position", String.valueOf(seat.position),
                    "time", String.valueOf(r.i("isManyWheat", 0))));
            return 1;
        });
        s.on("quitGame", r -> {
            Store.Room room = r.room("roomId");
            leaveSeat(r.st, room, r.me().id);
            game(r.st, room, r.me().id, "0");
            return 1;
        });
        s.on("closeGame", r -> {
            Store.Room room = r.room("liveId");
            requireAdmin(room, r.me());
            room.mode = 0;
            for (int id : new ArrayList<>(room.game.keySet())) game(r.st, room, id, "0");
            return 1;
        });
        s.on("getChatRoomGameWheatStatus", r -> {
            Store.Room room = r.room("huYuRoomId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seat seat : room.seats.values())
                if (seat.userId != 0) out.add(obj("userId", String.valueOf(seat.userId), "gameStatus", room.game.getOrDefault(seat.userId, "0"), "msg", ""));
            return out;
        });
        // the room's H5 game page (game-room) reports the caller's play: gameStatus 1 in a game, 0 out of it
        s.on("chatRoomGameStatus", r -> {
            Store.Room room = r.room("roomId");
            if (seatOf(room, r.me().id) == null) throw fail("请先上麦");
            game(r.st, room, r.me().id, "1".equals(r.s("gameStatus")) ? "1" : "0");
            return null;
        });

        // ---- charm
        s.on("getCharmValue", r -> {
            Store.Room room = r.room("roomId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seat seat : room.seats.values())
                out.add(obj("position", String.valueOf(seat.position), "value", String.valueOf(seat.userId == 0 ? 0 : room.charm.getOrDefault(seat.userId, 0))));
            return out;
        });
        s.on("cleanCharmValue", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            room.charm.remove(r.i("userId", 0));
            Store.Seat seat = seatOf(room, r.i("userId", 0));
            if (seat != null) ImLink.seat(r.st, room, seat);
            ImLink.room(room, "CharmValueChangeMessage", obj("roomId", String.valueOf(room.id), "target", r.i("userId", 0)));
            return 1;
        });
        s.on("cleanRoomCharmValue", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            room.charm.clear();
            for (Store.Seat seat : room.seats.values()) if (seat.userId != 0) ImLink.seat(r.st, room, seat);
            ImLink.room(room, "CharmValueChangeMessage", obj("roomId", String.valueOf(room.id), "target", -1)); // the whole room
            return 1;
        });
        s.on("openCharmValue", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            room.charmOpen = true;
            return 1;
        });
        s.on("closeCharmValue", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            room.charmOpen = false;
            return 1;
        });
        s.on("getRoomCardType", r -> routed(r).cardType);
        s.on("roomSwitchCardType", r -> { // the guard game's card type, five cards or three
            Store.Room room = routed(r);
            requireAdmin(room, r.me());
            room.cardType = room.cardType == 3 ? 5 : 3;
            return room.cardType;
        });

        // ---- make-friend rounds
        s.on("getMakeFriendRoomDataInfo", r -> round(r.room("roomId")));
        s.on("chatRoomChangeMode", r -> { // between combat (1) and blind date (2)
            Store.Room room = r.room("huYuRoomId");
            requireAdmin(room, r.me());
            room.mode = room.mode == 2 ? 1 : 2;
            Map<String, Object> round = round(room);
            ImLink.room(room, "MakeFriendRoomDataInfo", obj("msg", BackendServer.GSON.toJson(round)));
            return round;
        });
        s.on("chatRoomDefaultChangeMode", r -> { // as the app sends it: the room id in mode; switches game (2) / platform (1) mode
            Store.Room room = current(r, "mode");
            requireAdmin(room, r.me());
            changeMode(room, room.mode == 2 ? 1 : 2);
            return null;
        });
        s.on("setMakeFriendBeckoning", r -> { // the router's last part names the stage the round moves to
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            Map<String, Object> round = round(room);
            int schedule = java.util.Arrays.asList("miaiClose", "openMiai", "openHoldHands", "lovePublic")
                    .indexOf(r.s("router").substring(r.s("router").lastIndexOf('/') + 1));
            if (schedule < 0) throw fail("操作不存在");
            round.put("schedule", schedule);
            @SuppressWarnings("unchecked")
            Map<String, Object> choices = (Map<String, Object>) round.computeIfAbsent("choices", k -> new LinkedHashMap<>());
            if (schedule == 3) { // the pairs who chose each other
                List<Map<String, Object>> pairs = new ArrayList<>();
                for (Map.Entry<String, Object> e : choices.entrySet()) {
                    Store.User a = r.st.user(Integer.parseInt(e.getKey())), b = r.st.user(((Number) e.getValue()).intValue());
                    if (a != null && b != null && a.id < b.id && Integer.valueOf(a.id).equals(choices.get(String.valueOf(b.id))))
                        pairs.add(obj("leftAvatar", a.name, "leftProfilePictureKey", a.picture, "rightAvatar", b.name, "rightProfilePictureKey", b.picture));
                }
                ImLink.room(room, "RoomFriendMiaiLovePublic", obj("msg", BackendServer.GSON.toJson(pairs)));
            }
            if (schedule == 0) choices.clear();
            ImLink.room(room, "MakeFriendRoomLoveStatus", obj("msg", String.valueOf(schedule)));
            return null;
        });
        s.on("chooseLove", r -> { // as the app sends it: the room in providerId, the chosen user in receiverId
            Store.Room room = current(r, "providerId");
            Store.User me = r.me();
            @SuppressWarnings("unchecked")
            Map<String, Object> choices = (Map<String, Object>) round(room).computeIfAbsent("choices", k -> new LinkedHashMap<>());
            if (r.b("toClear")) choices.remove(String.valueOf(me.id));
            else choices.put(String.valueOf(me.id), r.i("receiverId", 0));
            Store.Seat mine = seatOf(room, me.id), chosen = seatOf(room, r.i("receiverId", 0));
            ImLink.room(room, "MakeLoveChoose", obj("msg", BackendServer.GSON.toJson(List.of(obj("position", mine == null ? 0 : mine.position,
                    "holdPosition", chosen == null ? 0 : chosen.position, "giveUp", r.b("toClear"))))));
            return null;
        });

        // ---- PK
        s.on("liveOpenPk", r -> {
            r.me();
            return obj("status", r.st.catInt("pkOpen"));
        });
        s.on("searchRoomPkList", r -> {
            String key = r.s("key").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            Store.Room mine = r.st.rooms.get(r.me().lastRoom);
            for (Store.Room room : r.st.roomsByHeat()) {
                if (room == mine || !(key.isEmpty() || room.title.contains(key) || String.valueOf(room.id).equals(key))) continue;
                out.add(obj("roomId", room.id, "roomNo", String.valueOf(room.id), "title", room.title, "coverPictureKey", room.cover,
                        "heatValue", r.st.heat(room), "typeId", room.typeId, "typeName", r.st.typeName(room.typeId)));
            }
            int page = Math.max(1, r.i("page", 1));
            return out.subList(Math.min(out.size(), (page - 1) * 20), Math.min(out.size(), page * 20));
        });
        s.on("sendPkApply", r -> {
            // as the app sends it: its own room in reviverType, the target room in status, the minutes in reviverId
            Store.Room mine = current(r, "reviverType");
            requireAdmin(mine, r.me());
            Store.Room other = r.room("status");
            if (other == mine) throw fail("不能与自己的房间PK");
            if (mine.pk != null || other.pk != null) throw fail("房间正在PK中");
            Map<String, Object> pk = obj("id", r.st.nextId(), "from", mine.id, "to", other.id, "status", 0,
                    "time", Math.max(1, r.i("reviverId", 5)), "remarks", r.s("remarks"), "createTime", r.st.now());
            other.round = other.round == null ? new LinkedHashMap<>() : other.round;
            @SuppressWarnings("unchecked") // each invitation waits, by its id, until answered or 60 s pass (the app's downTime)
            Map<String, Object> invites = (Map<String, Object>) other.round.computeIfAbsent("pkInvites", k -> new LinkedHashMap<>());
            invites.put(String.valueOf(pk.get("id")), pk);
            Map<String, Object> apply = obj("id", pk.get("id"), "roomId", String.valueOf(mine.id), "roomNo", String.valueOf(mine.id),
                    "title", mine.title, "userId", String.valueOf(r.me().id), "profilePictureKey", r.me().picture, "coverPictureKey", mine.cover,
                    "createTime", pk.get("createTime"), "downTime", 60, "time", String.valueOf(pk.get("time")),
                    "punishment", r.s("remarks"), "typeId", mine.typeId, "typeName", r.st.typeName(mine.typeId));
            for (int id : other.online)
                if (isAdmin(other, r.st.user(id))) ImLink.push(other, id, "PkApplyMsg", obj("msg", BackendServer.GSON.toJson(apply)));
            return null;
        });
        s.on("pkAccept", r -> {
            // as the app sends it: the invitation in pkId, the answer in reviverRoomId (2 accept, 3 refuse)
            Store.Room mine = null;
            for (Store.Room room : r.st.rooms.values())
                if (room.round != null && room.round.get("pkInvites") instanceof Map
                        && ((Map<?, ?>) room.round.get("pkInvites")).containsKey(r.s("pkId"))) mine = room;
            if (mine == null) throw fail("PK邀请已失效");
            requireAdmin(mine, r.me());
            @SuppressWarnings("unchecked")
            Map<String, Object> invite = (Map<String, Object>) ((Map<?, ?>) mine.round.get("pkInvites")).remove(r.s("pkId"));
            if (r.st.now() > ((Number) invite.get("createTime")).longValue() + 60_000) throw fail("PK邀请已失效");
            Store.Room other = r.st.rooms.get(((Number) invite.get("from")).intValue());
            if (r.i("reviverRoomId", 2) == 3) {
                pkNotice(r.st, other, obj("status", 3, "roomId", other.id, "targetRoomId", mine.id));
                return null;
            }
            if (mine.pk != null || other.pk != null) throw fail("房间正在PK中");
            long start = r.st.now();
            mine.pk = pkState(r.st, mine, other, invite, start);
            other.pk = pkState(r.st, other, mine, invite, start);
            Store.User o = r.st.user(other.owner);
            Map<String, Object> choose = obj("status", 2, "id", invite.get("id"), "start", start, "time", invite.get("time"), "isC", 0,
                    "roomId", other.id, "roomNo", String.valueOf(other.id), "title", other.title, "coverPictureKey", other.cover,
                    "profilePictureKey", o == null ? "" : o.picture, "userName", o == null ? "" : o.name,
                    "targetRoomId", mine.id, "targetRoomNo", String.valueOf(mine.id), "targetTitle", mine.title, "targetCoverPictureKey", mine.cover,
                    "targetProfilePictureKey", r.me().picture, "targetUserName", r.me().name);
            pkNotice(r.st, mine, choose);
            pkNotice(r.st, other, choose);
            return null;
        });
        s.on("RoomPkGetInfo", r -> {
            // the two rooms of a PK to send: the caller's own room and the target in roomId
            Store.Room mine = r.st.rooms.get(r.me().lastRoom);
            Store.Room other = r.room("roomId");
            if (mine == null) throw fail("房间不存在");
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) pkState(r.st, mine, other, obj("id", 0L, "time", 0), 0).get("info");
            info.put("times", "5,10,15");
            info.put("timeDef", "10");
            return info;
        });
        s.on("pkEndAgree", r -> { // as the app sends it: its room in pkId, 6 agree / 7 refuse in agree
            Store.Room mine = current(r, "pkId");
            requireAdmin(mine, r.me());
            if (mine.pk == null || mine.pk.remove("endApply") == null) throw fail("对方未申请结束PK");
            if (r.i("agree", 6) == 6) return endPk(r.st, mine);
            Store.Room other = r.st.rooms.get(((Number) mine.pk.get("other")).intValue());
            if (other != null) pkNotice(r.st, other, obj("status", 7, "roomId", other.id, "targetRoomId", mine.id));
            return null;
        });
        s.on("chatRoomPKEndApply", r -> { // as the app sends it: its room in pkId; asks the admins of the other room
            Store.Room mine = current(r, "pkId");
            requireAdmin(mine, r.me());
            if (mine.pk == null) throw fail("当前没有PK");
            Store.Room other = r.st.rooms.get(((Number) mine.pk.get("other")).intValue());
            if (other == null || other.pk == null) throw fail("当前没有PK");
            other.pk.put("endApply", mine.id);
            for (int id : other.online)
                if (isAdmin(other, r.st.user(id))) ImLink.push(other, id, "PkEndApply", obj("msg", BackendServer.GSON.toJson(obj("roomId", mine.id))));
            return null;
        });
        s.on("getPkResult", r -> {
            Store.Room room = r.st.rooms.get(r.me().lastRoom);
            if (room != null && room.pk != null && r.st.now() >= pkEnd(room)) endPk(r.st, room);
            if (room == null || room.round == null || room.round.get("pkResult") == null) throw fail("暂无PK结果");
            return room.round.get("pkResult");
        });
        s.on("setPKVoice", r -> {
            Store.Room room = current(r, "audioId");
            if (room.pk == null) throw fail("当前没有PK");
            @SuppressWarnings("unchecked")
            Map<String, Object> pkRoom = (Map<String, Object>) room.pk.get("pkRoom");
            boolean mute = !Boolean.TRUE.equals(pkRoom.get("muteOtherRoom"));
            pkRoom.put("muteOtherRoom", mute);
            ImLink.room(room, "SetPkVoiceMsg", obj("msg", BackendServer.GSON.toJson(obj("muteOtherRoom", mute))));
            return obj("muteOtherRoom", mute);
        });

        // ---- other room services
        s.on("getFastReply", r -> r.st.cat("fastReplies"));
        s.on("getRoomDispatch", r -> dispatch(r.room("roomId")));
        s.on("sendDispatchTask", r -> {
            // as the app sends it: the play in gameType, the gender in gameAreaId, the highest and lowest price in realIntegral and isSpeedUp
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            if (room.dispatch != null) throw fail("当前派单未结束");
            Map<String, Object> play = null;
            for (Map<String, Object> type : r.st.cat("playMore"))
                for (Object p : (List<?>) type.get("plays"))
                    if (((Number) ((Map<?, ?>) p).get("playId")).intValue() == r.i("gameType", -1)) play = (Map<String, Object>) p;
            if (play == null) throw fail("玩法不存在");
            room.dispatch = obj("deliveryId", String.valueOf(r.st.nextId()), "qualificaName", play.get("playName"), "gender", r.i("gameAreaId", 0),
                    "minPrice", r.i("isSpeedUp", 0), "maxPrice", r.i("realIntegral", 0), "priceUnit", play.get("unit"), "remark", r.s("desc"));
            room.weekDispatches++;
            ImLink.room(room, "DispatchDeliveryMessage", obj("msg", BackendServer.GSON.toJson(dispatch(room))));
            return null;
        });
        s.on("stopCurrentDispatch", r -> {
            Store.Room room = r.room("roomId");
            requireAdmin(room, r.me());
            if (room.dispatch == null || !r.s("dispatchId").equals(room.dispatch.get("deliveryId"))) throw fail("派单不存在");
            room.dispatch = null;
            ImLink.room(room, "DispatchDeliveryMessage", obj("msg", BackendServer.GSON.toJson(dispatch(room))));
            return null;
        });
        s.on("getGuardLevel", r -> obj("guardLLevel", r.room("roomId").guards.getOrDefault(r.me().id, 0)));
        s.on("openGuardGame", r -> guardGame(r, 1));
        s.on("closeGuardGame", r -> guardGame(r, 0));
        s.on("wheatIntimacyList", r -> wheatIntimacy(r.st, r.room("roomId")));
        s.on("roomItemOperating", r -> {
            if (r.s("router").endsWith("cleanMicApplyMembers")) {
                Store.Room room = current(r, "data");
                requireAdmin(room, r.me());
                room.applies.clear();
                ImLink.queue(r.st, room);
            }
            return null;
        });
        s.on("getRoomWaterList", r -> obj("records", new ArrayList<>(), "total", 0));
    }

    /** Each seated user of room whose accepted CP (1) / friend (2) partner is also seated. */
    static Map<String, Object> wheatIntimacy(Store st, Store.Room room) {
        Map<Integer, Integer> seatOf = new HashMap<>();
        for (Store.Seat seat : room.seats.values()) if (seat.userId != 0) seatOf.put(seat.userId, seat.position);
        Map<Integer, Integer> marks = new TreeMap<>();
        for (Store.Intimacy i : st.intimacies.values())
            if (i.status == 1 && seatOf.containsKey(i.from) && seatOf.containsKey(i.to)) {
                marks.put(seatOf.get(i.from), i.type);
                marks.put(seatOf.get(i.to), i.type);
            }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : marks.entrySet()) list.add(obj("position", e.getKey(), "type", e.getValue()));
        return obj("roomId", room.id, "msg", "", "userCpZyMessageList", list);
    }

    /** A new bond i: each room where both sit on mics gets its marks (RoomUserIntimacyMessage) and the banner (BannerIntimacySuccessMessage). */
    static void intimacyMade(Store st, Store.Intimacy i) {
        Store.User from = st.user(i.from), to = st.user(i.to);
        for (Store.Room room : st.rooms.values()) {
            if (seatOf(room, i.from) == null || seatOf(room, i.to) == null) continue;
            ImLink.room(room, "RoomUserIntimacyMessage", obj("msg", BackendServer.GSON.toJson(wheatIntimacy(st, room))));
            ImLink.room(room, "BannerIntimacySuccessMessage", obj("msg", BackendServer.GSON.toJson(obj("roomId", room.id, "type", i.type,
                    "remark", i.remark, "applyId", i.id, "userId", from.id, "userAvatar", from.name, "userProfilePictureKey", from.picture,
                    "tarUserId", to.id, "tarUserAvatar", to.name, "tarUserProfilePictureKey", to.picture))));
        }
    }

    private static List<Map<String, Object>> myRooms(BackendServer.Req r) {
        Store.User u = r.me();
        List<Store.Room> rooms = new ArrayList<>();
        boolean own = r.s("apiUrl").toLowerCase().contains("create") || r.s("apiUrl").toLowerCase().contains("my");
        for (Store.Room room : r.st.rooms.values()) {
            if (own ? room.owner == u.id : room.collectors.contains(u.id)) rooms.add(room);
        }
        return roomList(r.st, rooms);
    }

    /** The room a card-game router ("ant/play/card/<step>/<roomId>") names. */
    static Store.Room routed(BackendServer.Req r) {
        Store.Room room = r.st.rooms.get(Integer.parseInt("0" + r.s("value").replaceAll(".*/", "").replaceAll("\\D", "")));
        if (room == null) throw fail("房间不存在");
        return room;
    }

    /** Opens (1) or closes (0) the guard-constellation game of a room and tells the room. */
    static Object guardGame(BackendServer.Req r, int status) {
        Store.Room room = r.room("roomId");
        requireAdmin(room, r.me());
        room.guardGame = status;
        if (room.cardType == 0) room.cardType = 5;
        ImLink.room(room, "RoomGuardGameMessage", obj("msg", BackendServer.GSON.toJson(obj("roomId", String.valueOf(room.id), "status", String.valueOf(status)))));
        return null;
    }

    /** The room's dispatch as the app reads it: status 1 while one runs, with its record. */
    private static Map<String, Object> dispatch(Store.Room room) { // allBanWheat 1 while the numbered seats are locked: the app offers 一键解锁, and 一键锁麦 on 0
        return obj("status", room.dispatch == null ? 0 : 1, "deliveryRecord", room.dispatch, "weekDeliveryNum", room.weekDispatches,
                "allBanWheat", room.seats.get(3).state == 1 ? 1 : 0);
    }

    /** Puts the room in game (2) or platform (1) mode and tells every phone in it. */
    private static void changeMode(Store.Room room, int mode) {
        room.mode = mode;
        ImLink.room(room, "RoomDefaultChangeModelInfo", obj("msg", BackendServer.GSON.toJson(obj("mode", mode, "msg", ""))));
    }

    static Map<String, Object> round(Store.Room room) {
        if (room.round == null) room.round = new LinkedHashMap<>();
        if (!room.round.containsKey("schedule")) {
            room.round.putAll(obj("id", String.valueOf(room.id), "schedule", 0, "status", 0, "mode", room.mode,
                    "leftValue", 0, "rightValue", 0, "times", "5,10,15", "msg", "", "punishment", "", "start", 0L, "end", 0L, "time", 0));
        }
        room.round.put("mode", room.mode);
        return room.round;
    }

    private static Map<String, Object> pkState(Store st, Store.Room mine, Store.Room other, Map<String, Object> invite, long start) {
        Store.User o = st.user(other.owner);
        Store.User m = st.user(mine.owner);
        int time = ((Number) invite.get("time")).intValue();
        Map<String, Object> pkRoom = obj("id", ((Number) invite.get("id")).longValue(), "roomId", other.id, "roomNo", String.valueOf(other.id),
                "title", other.title, "userName", o == null ? "" : o.name, "coverPictureKey", other.cover,
                "profilePictureKey", o == null ? "" : o.picture, "start", start, "time", time, "value", 0, "valueTarget", 0,
                "muteOtherRoom", false);
        Map<String, Object> info = obj("title", mine.title, "roomNo", String.valueOf(mine.id), "typeId", mine.typeId,
                "typeName", st.typeName(mine.typeId), "coverPictureKey", mine.cover, "profilePictureKey", m == null ? "" : m.picture,
                "targetUserId", other.owner, "targetTitle", other.title, "targetRoomNo", String.valueOf(other.id),
                "targetTypeId", other.typeId, "targetTypeName", st.typeName(other.typeId), "targetCoverPictureKey", other.cover,
                "targetProfilePictureKey", o == null ? "" : o.picture, "times", String.valueOf(time), "timeDef", "0");
        return obj("pkRoom", pkRoom, "info", info, "other", other.id, "value", 0, "remarks", invite.get("remarks"));
    }

    /** When the PK of room runs out: its start and length (minutes). */
    private static long pkEnd(Store.Room room) {
        @SuppressWarnings("unchecked")
        Map<String, Object> pkRoom = (Map<String, Object>) room.pk.get("pkRoom");
        return ((Number) pkRoom.get("start")).longValue() + ((Number) pkRoom.get("time")).intValue() * 60000L;
    }

    /** A gift of value given in room during its PK: the score of both sides, told to both rooms (PkValueMsg). */
    @SuppressWarnings("unchecked")
    static void pkValue(Store st, Store.Room room, int value) {
        int score = ((Number) room.pk.get("value")).intValue() + value;
        room.pk.put("value", score);
        ((Map<String, Object>) room.pk.get("pkRoom")).put("value", score);
        Store.Room other = st.rooms.get(((Number) room.pk.get("other")).intValue());
        Map<String, Object> msg = obj("msg", BackendServer.GSON.toJson(obj("roomId", room.id, "value", score)));
        ImLink.room(room, "PkValueMsg", msg);
        if (other == null || other.pk == null) return;
        ((Map<String, Object>) other.pk.get("pkRoom")).put("valueTarget", score);
        ImLink.room(other, "PkValueMsg", msg);
    }

    /** Ends the PK of mine and its opponent: each side's result (getPkResult), the rooms told when it ends early. */
    private static Object endPk(Store st, Store.Room mine) {
        boolean early = st.now() < pkEnd(mine);
        long end = Math.min(st.now(), pkEnd(mine));
        Store.Room other = st.rooms.get(((Number) mine.pk.get("other")).intValue());
        for (Store.Room[] pair : new Store.Room[][]{{mine, other}, {other, mine}}) {
            if (pair[0] == null || pair[0].pk == null) continue;
            int value = ((Number) pair[0].pk.get("value")).intValue();
            int target = pair[1] == null || pair[1].pk == null ? 0 : ((Number) pair[1].pk.get("value")).intValue();
            round(pair[0]).put("pkResult", obj("roomId", pair[0].id, "roomNo", String.valueOf(pair[0].id), "title", pair[0].title,
                    "userId", pair[0].owner, "value", value, "valueTarget", target, "isC", value > target ? 1 : value == target ? 0 : 2,
                    "targetRoomId", pair[1] == null ? 0 : pair[1].id, "targetRoomNo", pair[1] == null ? "" : String.valueOf(pair[1].id),
                    "targetTitle", pair[1] == null ? "" : pair[1].title, "targetUserId", pair[1] == null ? 0 : pair[1].owner,
                    "endTime", end, "punishment", pair[0].pk.get("remarks"), "punishmentTime", st.catInt("pkPunishmentTime")));
        }
        for (Store.Room[] pair : new Store.Room[][]{{mine, other}, {other, mine}}) {
            if (pair[0] == null || pair[0].pk == null) continue;
            pair[0].pk = null;
            if (pair[1] != null && early) pkNotice(st, pair[0], obj("status", 6, "roomId", pair[0].id, "targetRoomId", pair[1].id));
        }
        return null;
    }

    /** A PK state change (PkChooseMsg) to everyone in room. */
    private static void pkNotice(Store st, Store.Room room, Map<String, Object> choose) {
        for (int id : room.online) ImLink.push(room, id, "PkChooseMsg", obj("msg", BackendServer.GSON.toJson(choose)));
    }
}
