// Stand-in for the app's backend server: its in-memory state (accounts, rooms, gifts, dynamics, social) and catalog.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static backend.BackendServer.obj;

/** All state of the stand-in; handlers run one at a time under its lock. */
class Store {
    /** Seats of a room are positions 1..SEATS-1: 1 host, 2 boss, 3..10 the eight numbered seats (the room screen has ten). */
    static final int SEATS = 11;

    static class User {
        int id;
        String phone;
        String password = "";
        String exchangePassword = "";
        String token;
        String name = "";
        String picture = "";
        String gender = "";
        String birthday = "";
        String constellation = "";
        String signature = "";
        String bindingCode = "";
        List<String> labels = new ArrayList<>();
        /** The skills the qualification page certified (operatorSetSkill), each with the PlayInfo fields the app reads. */
        List<Map<String, Object>> skills = new ArrayList<>();
        boolean completed;
        boolean hideLocation;
        boolean hideUser;
        boolean hideRecharge;
        boolean onlineSwitch;
        /** A platform super-admin (operatorSetSuperAdmin): manages every room; sealed, the account signs in no more (adminTitle). */
        boolean superAdmin;
        boolean sealed;
        String youthPassword = "";
        /** Real-name verification as the app reads it: 2 never applied, 0 under review, 1 approved, 3 refused. */
        int verified = 2;
        int level = 1;
        int membershipLevel;
        /** The wealth rank the operators give (operatorSetRank); 0 for none. */
        int rankLevel;
        int diamonds;
        int charm;
        int starMoney;
        int starIncome;
        double longitude;
        double latitude;
        long createdAt = System.currentTimeMillis();
        int lastRoom;
        Set<Integer> following = new LinkedHashSet<>();
        Set<Integer> blacklist = new LinkedHashSet<>();
        Map<Integer, Long> visitors = new LinkedHashMap<>();
        Map<Integer, Integer> backpack = new LinkedHashMap<>();
        Map<Integer, Integer> received = new LinkedHashMap<>();
        Set<Integer> props = new LinkedHashSet<>();
        Map<String, String> thirdBindings = new LinkedHashMap<>();
        Map<String, String> thirdNames = new LinkedHashMap<>();
        List<Map<String, Object>> systemMessages = new ArrayList<>();
        /** The counts of system messages, notices, post interactions and orders already read (clearAllRedPoint). */
        int[] read = new int[4];
    }

    static class Seat {
        int position;
        int state;
        int userId;
        boolean muted;
        /** When the seat's mic timer runs out, by the server's clock (0 none). */
        long timerEnd;
    }

    static class Room {
        int id;
        int owner;
        String title = "";
        int typeId;
        int mode;
        String cover = "";
        String background = "";
        String password = "";
        String description = "";
        int cardType;
        int guardGame;
        Map<Integer, Integer> guards = new LinkedHashMap<>();
        boolean charmOpen = true;
        boolean open;
        int heat;
        int closeScreen;
        int allowMicFree;
        TreeMap<Integer, Seat> seats = new TreeMap<>();
        Set<Integer> online = new LinkedHashSet<>();
        Set<Integer> managers = new LinkedHashSet<>();
        Map<Integer, Integer> roles = new LinkedHashMap<>();
        Set<Integer> collectors = new LinkedHashSet<>();
        Map<Integer, Long> kicked = new LinkedHashMap<>();
        Map<Integer, Long> gagged = new LinkedHashMap<>();
        Map<String, Map<String, Object>> handled = new LinkedHashMap<>();
        Map<Integer, Integer> charm = new LinkedHashMap<>();
        Map<Integer, Integer> contribution = new LinkedHashMap<>();
        Map<Integer, Integer> applies = new LinkedHashMap<>();
        List<Map<String, Object>> giftLog = new ArrayList<>();
        Map<String, Object> pk;
        Map<String, Object> round;
        Map<String, Object> dispatch;
        int weekDispatches;
        int guildId;
        Map<Integer, String> game = new LinkedHashMap<>();
    }

    static class Dynamic {
        int id;
        int userId;
        String text = "";
        List<String> pictures = new ArrayList<>();
        String video = "";
        long time = System.currentTimeMillis();
        Set<Integer> likes = new LinkedHashSet<>();
        List<Integer> topics = new ArrayList<>();
        int wares;
    }

    static class Comment {
        int id;
        int momentId;
        int userId;
        int replyTo;
        int replyUser;
        String content = "";
        long time = System.currentTimeMillis();
    }

    static class Intimacy {
        int id;
        int from;
        int to;
        int type;
        String remark = "";
        int status;
        int value;
        /** Who asked to end the relation (0 none): the partner's answer is pending while it stays bound. */
        int unbind;
        /** When the card was sent, then answered or ended, by the server's clock. */
        long time;
    }

    /** Reads catalog numbers as Long (whole) or Double, so they go out as they came in. */
    private static final com.google.gson.Gson CAT = new com.google.gson.GsonBuilder()
            .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
    final BackendServer server;
    JsonObject catalog;
    String base;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Dynamic> dynamics = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Intimacy> intimacies = new LinkedHashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> broadcasts = new ArrayList<>();
    final List<Map<String, Object>> luckLog = new ArrayList<>();
    /** Every gift sent, newest first, as a row of the intimacy history (status 1 between bound partners) with the two ids and its time. */
    final List<Map<String, Object>> sent = new ArrayList<>();
    Map<String, Object> headline;
    final Set<Integer> hallMuted = new LinkedHashSet<>();
    /** The public hall: one IM chat room, and the users the operator made its admins. */
    final String hallId = "public-hall";
    final Set<Integer> hallAdmins = new LinkedHashSet<>();
    final Set<Integer> soldWares = new LinkedHashSet<>();
    /** The uploaded files (avatars, post pictures, recordings) by the key each was uploaded under. */
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextUser = 100001;
    int nextRoom = 8001;
    int nextId = 1;
    long clockShift;

    Store(BackendServer server) {
        this.server = server;
    }

    /** The server's clock: the real time, moved on by what tests let pass (BackendServer.passTime). */
    long now() {
        return System.currentTimeMillis() + clockShift;
    }

    /** Reads backend/catalog.json from the class path; "@HOST@" in it becomes this server's URL. */
    void loadCatalog(String url) {
        base = url;
        try (InputStream in = Store.class.getResourceAsStream("/backend/catalog.json")) {
            if (in == null) throw new IllegalStateException("backend/catalog.json missing from the class path");
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("@HOST@", url);
            catalog = BackendServer.GSON.fromJson(text, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A catalog list as plain maps/values (a fresh copy each call). */
    List<Map<String, Object>> cat(String key) {
        if (!catalog.has(key)) return new ArrayList<>();
        return CAT.fromJson(catalog.get(key), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }

    Map<String, Object> catObj(String key) {
        return CAT.fromJson(catalog.get(key), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    List<String> catStrings(String key) {
        return BackendServer.GSON.fromJson(catalog.get(key), new TypeToken<List<String>>() {
        }.getType());
    }

    int catInt(String key) {
        return catalog.get(key).getAsInt();
    }

    User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    User user(int id) {
        return users.get(id);
    }

    /** The user whose id is in s, or a refusal. */
    User user(String s) {
        try {
            User u = users.get(Integer.parseInt(s.trim()));
            if (u != null) return u;
        } catch (NumberFormatException ignored) {
        }
        throw BackendServer.fail("用户不存在");
    }

    boolean isUser(String s) {
        try {
            return users.containsKey(Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    User account(String phone) {
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = nextUser++;
            u.phone = phone;
            u.diamonds = catInt("newUserDiamonds");
            for (Map<String, Object> g : cat("newUserBackpack"))
                u.backpack.put(((Number) g.get("giftId")).intValue(), ((Number) g.get("num")).intValue());
            users.put(u.id, u);
            byPhone.put(phone, u);
            BackendServer.log("account " + u.id + " created for " + phone);
        }
        return u;
    }

    /** A new token for u (the old one stops working). */
    String login(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    void logout(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = null;
    }

    /** A system message to u, newest first (its 系统消息 entry and red point). */
    void systemMessage(User u, String content) {
        u.systemMessages.add(0, obj("content", content, "createTime", time(System.currentTimeMillis())));
    }

    /** Issues a 4-digit code for phone and type. */
    String issueCode(String phone, int type) {
        String code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
        codes.put(phone + "#" + type, code);
        lastCode.put(phone, code);
        BackendServer.log("SMS to " + phone + " (type " + type + "): 验证码 " + code);
        return code;
    }

    /** True when code is the last one issued to phone (of any type); it is used up. */
    boolean takeCode(String phone, String code) {
        if (code == null || code.isEmpty()) return false;
        for (Map.Entry<String, String> e : codes.entrySet()) {
            if (e.getKey().startsWith(phone + "#") && e.getValue().equals(code)) {
                codes.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    int nextId() {
        return nextId++;
    }

    Room roomOf(User u) {
        for (Room r : rooms.values()) if (r.owner == u.id) return r;
        return null;
    }

    /** As the app reads it: 0 none, 1 I follow them, 2 we follow each other, 3 I blacklisted them. */
    int relation(User viewer, User other) {
        if (viewer == null || other == null) return 0;
        if (viewer.blacklist.contains(other.id)) return 3;
        if (!viewer.following.contains(other.id)) return 0;
        return other.following.contains(viewer.id) ? 2 : 1;
    }

    int fans(User u) {
        int n = 0;
        for (User o : users.values()) if (o.following.contains(u.id)) n++;
        return n;
    }

    /** A newcomer, as the 新人 list and every user's isNewUser count one: a profile not completed, or signed up within the last 24 hours. */
    boolean newcomer(User u) {
        return !u.completed || System.currentTimeMillis() - u.createdAt < 86400000L;
    }

    int age(User u) {
        try {
            int year = Integer.parseInt(u.birthday.substring(0, 4));
            return Math.max(0, Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - year);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    /** A user as the UserInfo JSON the app reads (the shared fields of the app's user beans too). */
    Map<String, Object> userJson(User u, User viewer) {
        Room own = roomOf(u);
        Room in = rooms.get(u.lastRoom);
        boolean live = in != null && in.online.contains(u.id);
        List<Map<String, Object>> labels = new ArrayList<>();
        for (String l : u.labels) { // the app sends the tags' ids: each answers as its name in the catalog
            String name = l;
            for (Map<String, Object> t : cat("interestTags")) if (String.valueOf(t.get("labelId")).equals(l)) name = (String) t.get("labelName");
            labels.add(obj("labelName", name));
        }
        int moments = 0;
        for (Dynamic d : dynamics.values()) if (d.userId == u.id) moments++;
        Map<String, Object> m = obj("userId", u.id, "username", String.valueOf(u.id), "avatar", u.name,
                "profilePictureKey", u.picture, "gender", u.gender, "age", age(u), "status", u.signature,
                "completed", u.completed, "relation", relation(viewer, u), "onlineStatus", byToken.containsValue(u) ? 1 : 0,
                "liveStatus", live ? 1 : 0, "roomId", live ? in.id : own != null ? own.id : 0,
                "liveRoomTitle", live ? in.title : "", "coverPictureKey", own != null ? own.cover : "",
                "createRoomPermission", own == null ? 1 : 2, "fansNum", fans(u), "followNum", u.following.size(),
                "visitNum", u.visitors.size(), "momentNum", moments, "labelList", labels, "plays", u.skills,
                "backgroundPictureKeys", new ArrayList<>(), "isNewUser", newcomer(u) ? 1 : 0);
        m.put("rank", obj("level", u.rankLevel, "rankName", "", "rankPictureKey", "")); // the catalog names and pictures no rank
        m.put("rankLevelEncryption", levelCipher(u.rankLevel)); // enciphered as the member level, for the own cache and the cards' kick rule
        m.put("membershipLevelEncryption", levelCipher(u.membershipLevel)); // enciphered as vipLevelEncryption; every user's, for the room cards' checks too
        m.put("membershipLevel", u.membershipLevel); // and plain, for the member mark every list and card shows
        m.put("isAdmin", u.superAdmin ? 1 : 0); // the platform's super-admin flag (operatorSetSuperAdmin), marked on 我的, homepages and room cards
        if (viewer == u) {
            m.put("token", u.token);
            m.put("rongToken", "im:" + u.id);
            m.put("newUser", u.completed ? 0 : 1);
            m.put("homeIndex", 0);
            m.put("condition", u.verified);
            m.put("mobile", u.phone);
            m.put("undefinedPwd", u.password.isEmpty() ? 1 : 0);
            m.put("undefinedExchangePwd", u.exchangePassword.isEmpty() ? 1 : 0);
            List<Map<String, Object>> binds = new ArrayList<>();
            for (Map.Entry<String, String> e : u.thirdBindings.entrySet())
                binds.add(obj("platform", e.getKey(), "type", Integer.parseInt(e.getKey()), "openId", e.getValue(),
                        "nickname", u.thirdNames.get(e.getKey())));
            m.put("userProviders", binds);
            m.put("publicChatRoomId", hallId);
            m.put("isPublicChatAdmin", hallAdmins.contains(u.id) ? 1 : 0);
            m.put("vipLevel", u.level);
            m.put("vipLevelEncryption", levelCipher(u.level));
            m.put("stealth", u.hideUser);
            m.put("rechargePublishHide", u.hideRecharge);
            m.put("hideLocation", u.hideLocation);
            m.put("membershipOnlineStatus", u.onlineSwitch);
        }
        return m;
    }

    /** A level as the app receives it: AES of the level and two check digits, under the key the app reads its cached level with. */
    static String levelCipher(int level) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(c.doFinal((level + "00").getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A room as a list entry (HuYuRecommendList and the other room-tile beans). */
    Map<String, Object> roomJson(Room r) {
        User owner = user(r.owner);
        List<String> pics = new ArrayList<>();
        for (Seat s : r.seats.values()) if (s.userId != 0 && user(s.userId) != null) pics.add(user(s.userId).picture);
        List<String> heads = new ArrayList<>();
        for (int id : r.online) if (user(id) != null && heads.size() < 3) heads.add(user(id).picture);
        return obj("roomId", r.id, "roomNo", r.id, "owner", r.owner, "title", r.title, "typeId", r.typeId,
                "typeName", typeName(r.typeId), "mode", r.mode, "coverPictureKey", r.cover,
                "backgroundPictureKey", r.background, "labelPic", "", "heatValue", String.valueOf(heat(r)),
                "existPwd", !r.password.isEmpty(), "open", r.open, "pk", r.pk != null,
                "presenterName", owner == null ? "" : owner.name, "presenterGender", owner == null ? "" : owner.gender,
                "presenterProfilePicture", owner == null ? "" : owner.picture, "positionProfilePicture", pics,
                "headImgList", heads);
    }

    int heat(Room r) {
        return r.heat + r.online.size() * 10;
    }

    /** The name of every room type the app knows (more than the categories offered). */
    String typeName(int typeId) {
        return (String) catObj("roomTypeNames").getOrDefault(String.valueOf(typeId), "");
    }

    /** The name of a guild of the catalog ("guilds"), or null where there is none of that id. */
    String guildName(int guildId) {
        for (Map<String, Object> g : cat("guilds")) if (((Number) g.get("guildId")).intValue() == guildId) return (String) g.get("guildName");
        return null;
    }

    /** Rooms, hottest first. */
    List<Room> roomsByHeat() {
        List<Room> list = new ArrayList<>(rooms.values());
        list.sort((a, b) -> heat(b) - heat(a));
        return list;
    }

    Map<String, Object> giftById(int giftId) {
        for (Map<String, Object> g : cat("gifts"))
            if (((Number) g.get("giftId")).intValue() == giftId) return g;
        return null;
    }
}
