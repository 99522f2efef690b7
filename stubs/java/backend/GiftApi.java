// Stand-in for the app's backend server: gifts, backpacks, wallet balances, exchanges, recharge orders and the shop.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;

/** Handlers of the gift and wallet calls. */
final class GiftApi {
    private GiftApi() {
    }

    static Map<String, Object> wallet(Store.User u) {
        return obj("diamondNum", u.diamonds, "charmValue", u.charm, "starMoney", u.starMoney, "starIncome", u.starIncome);
    }

    static List<Map<String, Object>> giftsOfType(Store st, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.cat("gifts")) if (((Number) g.get("giftType")).intValue() == type) out.add(named(st, g));
        return out;
    }

    /** A naming tag (type 2) names the user who has received the most of the gift; without one the tag is left off. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> named(Store st, Map<String, Object> gift) {
        List<Map<String, Object>> tags = (List<Map<String, Object>>) gift.get("tags");
        if (tags == null) return gift;
        int giftId = ((Number) gift.get("giftId")).intValue();
        Store.User top = null;
        for (Store.User u : st.users.values())
            if (u.received.getOrDefault(giftId, 0) > (top == null ? 0 : top.received.getOrDefault(giftId, 0))) top = u;
        for (Map<String, Object> tag : new ArrayList<>(tags)) {
            if (((Number) tag.get("type")).intValue() != 2) continue;
            if (top == null) tags.remove(tag);
            else tag.putAll(obj("userId", top.id, "url", top.picture, "prompt", top.name + tag.get("prompt")));
        }
        return gift;
    }

    static int price(Map<String, Object> gift) {
        return ((Number) gift.get("bidPrice")).intValue();
    }

    /** Sends count of gift to each receiver: from the backpack or the balance, into the receivers' charm. */
    static String send(Store st, Store.User from, Store.Room room, int giftId, List<Store.User> to, int count, boolean fromPack) {
        Map<String, Object> gift = st.giftById(giftId);
        if (gift == null) throw fail("礼物不存在");
        if (to.isEmpty()) throw fail("请选择人员");
        if (count <= 0) throw fail("请选择礼物数量");
        int need = count * to.size();
        int value = price(gift) * count;
        if (fromPack) {
            if (from.backpack.getOrDefault(giftId, 0) < need) throw fail("背包礼物数量不足");
            int left = from.backpack.get(giftId) - need;
            if (left == 0) from.backpack.remove(giftId);
            else from.backpack.put(giftId, left);
        } else {
            if (from.diamonds < value * to.size()) throw fail("余额不足，请充值");
            from.diamonds -= value * to.size();
        }
        List<Map<String, Object>> accepts = new ArrayList<>();
        for (Store.User u : to) {
            u.charm += value;
            u.received.merge(giftId, count, Integer::sum);
            boolean bound = false; // a gift between partners raises their relation's value by what it cost
            for (Store.Intimacy i : st.intimacies.values())
                if (i.status == 1 && (i.from == from.id && i.to == u.id || i.from == u.id && i.to == from.id)) {
                    i.value += value;
                    bound = true;
                }
            st.sent.add(0, obj("userId", from.id, "tarUserId", u.id, "time", st.now(), "status", bound ? 1 : 0, "changeValue", value,
                    "remark", "", "createTime", Store.time(st.now()), "userAvatar", from.name, "tarUserAvatar", u.name));
            if (room != null) {
                room.charm.merge(u.id, value, Integer::sum);
                room.contribution.merge(from.id, value, Integer::sum);
                room.heat += value;
                room.giftLog.add(0, obj("giver", from.id, "giverNickname", from.name, "accepter", u.id,
                        "accepterNickName", u.name, "giftId", giftId, "giftName", gift.get("giftName"), "giftNum", String.valueOf(count),
                        "giftPicture", gift.get("heightPicture"), "createTimeStr", Store.time(st.now())));
                accepts.add(obj("giverId", from.id, "giverAvatar", from.name, "giverHeadImage", from.picture, "acceptId", u.id,
                        "acceptAvatar", u.name, "giftId", giftId, "giftName", gift.get("giftName"), "giftImage", gift.get("heightPicture"),
                        "giftNum", count));
                if (((Number) gift.get("giftType")).intValue() == st.catInt("luckyGiftType"))
                    st.luckLog.add(0, obj("type", 2, "userId", from.id, "nickName", from.name, "accepter", u.id, "accepterNickName", u.name,
                            "giftInfo", " " + gift.get("giftName") + " x " + count, "num", count, "remark", room.title, "prefixMsg", "", "suffixMsg", ""));
                Store.Seat seat = RoomApi.seatOf(room, u.id);
                if (seat != null) {
                    ImLink.seat(st, room, seat);
                    ImLink.room(room, "CharmValueMessage", obj("roomId", String.valueOf(room.id), "position", String.valueOf(seat.position),
                            "value", String.valueOf(room.charm.get(u.id)), "userId", String.valueOf(u.id))); // the seat's new sum, as the room shows it
                }
            }
            if (room != null && room.pk != null) RoomApi.pkValue(st, room, value);
        }
        if (room != null) { // the room's gift lines and effects: one entry per receiver
            ImLink.room(room, "SendGiftListMessage", obj("msg", BackendServer.GSON.toJson(obj("roomId", String.valueOf(room.id),
                    "acceptList", accepts, "list", accepts, "showSvg", 0))));
            MiscApi.combatGift(room, to, value);
            ImLink.push(room, from.id, "UserDiamondMsg", obj("num", String.valueOf(from.diamonds))); // the sender's panel shows the new balance
            if (fromPack) { // the sender's 背包 page takes off the gifts sent and shows what the rest is worth
                int worth = 0;
                for (Map.Entry<Integer, Integer> e : from.backpack.entrySet()) {
                    Map<String, Object> g = st.giftById(e.getKey());
                    if (g != null) worth += price(g) * e.getValue();
                }
                ImLink.push(room, from.id, "SendPackGiftNumMsg", obj("giftId", String.valueOf(giftId), "num", String.valueOf(need),
                        "totalPrice", String.valueOf(worth)));
            }
        }
        BackendServer.log(from.id + " sent " + count + "x gift " + giftId + " to " + to.size() + " user(s)");
        return String.valueOf(from.diamonds);
    }

    /** The receivers: the comma list of user ids in userId; the count in giftCount. */
    private static Object[] receiversAndCount(BackendServer.Req r) {
        List<Store.User> to = new ArrayList<>();
        for (String id : r.s("userId").split(",")) if (r.st.isUser(id)) to.add(r.st.user(id));
        int n;
        try {
            n = Integer.parseInt(r.s("giftCount").trim());
        } catch (NumberFormatException e) {
            n = 1;
        }
        return new Object[]{to, n};
    }

    private static List<Map<String, Object>> billboard(Store st, Map<Integer, Integer> values) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(values.entrySet());
        list.sort((x, y) -> y.getValue() - x.getValue());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : list) {
            Store.User u = st.user(e.getKey());
            if (u == null) continue;
            Map<String, Object> m = st.userJson(u, null);
            m.put("value", String.valueOf(e.getValue()));
            m.put("level", 0);
            m.put("rankPictureKey", "");
            out.add(m);
        }
        return out;
    }

    static void register(BackendServer s) {
        s.on("getMyWalletBalance", r -> wallet(r.me()));
        s.on("getTabGiftList", r -> r.st.cat("giftTabs"));
        s.on("getGiftList", r -> {
            if (!r.p.containsKey("type")) return giftsOfType(r.st, 1);
            // With a type, the gifts received by the user whose id it carries (the caller when none).
            Store.User u = r.st.users.getOrDefault(r.i("type", 0), r.me());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : u.received.entrySet()) {
                Map<String, Object> g = r.st.giftById(e.getKey());
                out.add(obj("name", g.get("giftName"), "picture", g.get("heightPicture"), "pictureKey", g.get("heightPicture"), "number", e.getValue()));
            }
            return out;
        });
        s.on("getGiftListData", r -> giftsOfType(r.st, r.i("type", 1)));
        s.on("getLimitGiftList", r -> giftsOfType(r.st, r.st.catInt("limitGiftType")));
        s.on("getConfessionGiftList", r -> giftsOfType(r.st, r.st.catInt("confessionGiftType")));
        s.on("getLuckyGiftList", r -> giftsOfType(r.st, r.st.catInt("luckyGiftType")));
        s.on("getRankGiftList", r -> giftsOfType(r.st, r.st.catInt("rankGiftType")));
        s.on("getPackGiftList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : r.me().backpack.entrySet()) {
                Map<String, Object> g = r.st.giftById(e.getKey());
                if (g == null) continue;
                g.put("num", e.getValue());
                out.add(g);
            }
            return out;
        });
        s.on("sendGiftToUsers", r -> {
            Store.User me = r.me();
            Object[] rc = receiversAndCount(r);
            Store.Room room = r.st.rooms.get(r.i("roomId", -1));
            @SuppressWarnings("unchecked")
            List<Store.User> to = (List<Store.User>) rc[0];
            return send(r.st, me, room, r.i("giftId", -1), to, (Integer) rc[1], r.i("type", 1) == 2);
        });
        s.on("sendGiftToUser", r -> {
            Store.User me = r.me();
            Store.User to = r.st.user(r.s("user"));
            List<Store.User> list = new ArrayList<>();
            list.add(to);
            return send(r.st, me, r.st.rooms.get(me.lastRoom), r.i("extraOne", -1), list, r.i("count", 1), false);
        });
        s.on("sendGiftOneKey", r -> {
            Store.User me = r.me();
            Store.User to = r.st.user(r.s("giftId"));
            Store.Room room = r.st.rooms.get(r.i("roomId", -1));
            if (me.backpack.isEmpty()) throw fail("背包暂无礼物");
            List<Store.User> list = new ArrayList<>();
            list.add(to);
            for (Map.Entry<Integer, Integer> e : new ArrayList<>(me.backpack.entrySet()))
                send(r.st, me, room, e.getKey(), list, e.getValue(), true);
            return String.valueOf(me.diamonds);
        });
        s.on("getGiveAwayGiftList", r -> {
            Store.Room room = r.room("id");
            return page(room.giftLog, r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("getRoomCharmList", r -> {
            Store.Room room = r.room("rid");
            return page(billboard(r.st, r.i("type", 1) == 2 ? room.charm : room.contribution), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("getContributionList", r -> {
            Store.Room room = r.st.rooms.get(r.i(r.p.containsKey("rid") ? "rid" : "roomId", -1));
            if (room == null) throw fail("房间不存在");
            return page(billboard(r.st, room.contribution), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("luckyDetails", r -> {
            Map<String, Object> g = r.st.giftById(r.i("giftId", -1));
            if (g == null) throw fail("礼物不存在");
            Map<String, Object> big = r.st.giftById(((Number) g.getOrDefault("bigGiftId", g.get("giftId"))).intValue());
            return obj("big", obj("giftName", big.get("giftName"), "pic", big.get("heightPicture")), "downTimes", 0L);
        });

        // ---- exchange
        s.on("getRate", r -> (double) r.st.catInt("charmToDiamondRate"));
        s.on("getExchangeStarMoneyRate", r -> (double) r.st.catInt("incomeToStarMoneyRate"));
        s.on("userExchange", r -> {
            Store.User u = r.me();
            int amount = r.i("wealth_id", 0);
            if (u.exchangePassword.isEmpty()) throw fail("请先设置兑换密码");
            if (!AccountApi.passwordMatches(u.exchangePassword, r.s("fromUser"))) throw fail("兑换密码错误");
            if (amount <= 0) throw fail("请输入兑换数量");
            if (amount % 100 != 0) throw fail("请输入100的倍数");
            if (u.charm < amount) throw fail("余额不足");
            u.charm -= amount;
            u.diamonds += amount * r.st.catInt("charmToDiamondRate") / 100;
            return null;
        });
        s.on("userExchangeStarMoney", r -> {
            Store.User u = r.me();
            int amount = r.i("starCount", 0);
            if (u.exchangePassword.isEmpty()) throw fail("请先设置兑换密码");
            if (!AccountApi.passwordMatches(u.exchangePassword, r.s("payPwd"))) throw fail("兑换密码错误");
            if (amount <= 0) throw fail("请输入兑换数量");
            if (u.starIncome < amount) throw fail("余额不足");
            u.starIncome -= amount;
            u.starMoney += amount * r.st.catInt("incomeToStarMoneyRate") / 100;
            return null;
        });

        // ---- recharge: orders are created and stay unpaid
        s.on("getCreatePay", r -> {
            Map<String, Object> o = order(r, "wechat");
            return obj("mchId", "", "nonceStr", o.get("orderNo"), "packageX", "Sign=WXPay", "paySign", "", "timeStamp",
                    String.valueOf(System.currentTimeMillis() / 1000));
        });
        s.on("getCreateAliPay", r -> "out_trade_no=" + order(r, "alipay").get("orderNo"));
        s.on("getCreateStarAliPay", r -> "out_trade_no=" + order(r, "alipay-star").get("orderNo"));
        s.on("playOrderDetail", r -> {
            r.me();
            for (Map<String, Object> o : r.st.orders)
                if (o.get("orderNo").equals(r.s("url")))
                    return obj("status", o.get("status"), "outTime", o.get("time"), "serverTime", System.currentTimeMillis());
            throw fail("订单不存在");
        });
        s.on("getRechargeActivities", r -> r.st.catObj("rechargeActivity"));

        // ---- shop and props
        s.on("getShopMallPropsList", r -> r.st.cat("shopProps"));
        s.on("userBuyProps", r -> buy(r, r.i("typeCode", -1)));
        s.on("getBuyShop", r -> DynamicApi.buyWare(r, r.i("id", -1)));
        s.on("getVipMessageInfo", r -> obj("membershipLevel", r.me().membershipLevel, "diamondNum", r.me().diamonds));
        s.on("operatorSetMembership", r -> { // the operators' console: a membership bought outside the app (web page 36)
            r.st.user(r.s("userId")).membershipLevel = r.i("level", 0);
            return 1;
        });
        s.on("operatorSetSuperAdmin", r -> { // the operators' console: a platform super-admin (isAdmin 1) or no longer one (0)
            r.st.user(r.s("userId")).superAdmin = r.b("isAdmin");
            return 1;
        });
        s.on("operatorSetRank", r -> { // the operators' console: a user's wealth rank
            r.st.user(r.s("userId")).rankLevel = r.i("level", 0);
            return 1;
        });
        s.on("getKnighthoodMessageInfo", r -> obj("level", 0, "diamondNum", r.me().diamonds));
        s.on("openKnighthoodLevel", r -> {
            r.me();
            throw fail("余额不足，请充值");
        });

        // ---- lucky draws: the lucky gifts sent, newest first
        s.on("getLuckInfoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : r.st.luckLog) if (r.i("type", 0) <= 0 || m.get("type").equals(r.i("type", 0))) out.add(m);
            return page(out, r.i("page", 1), 20);
        });
        s.on("getLuckMessageList", r -> page(r.st.luckLog, r.i("page", 1), r.i("pageSize", 20)));
        s.on("getLuckPage", r -> { // "status" carries the room's type id; each luck page names the room type it shows in
            List<Map<String, Object>> out = r.st.cat("luckPages");
            out.removeIf(m -> ((Number) m.remove("typeId")).intValue() != r.i("status", 0));
            return out;
        });
        s.on("getLuckPageBanner", r -> { // the lucky bag fills with the room's heat; once full it counts down to its next draw
            Store.Room room = r.room("roomId");
            long now = r.st.now();
            List<Map<String, Object>> out = r.st.cat("luckBanners");
            for (Map<String, Object> b : out) {
                int max = ((Number) b.remove("max")).intValue();
                long period = ((Number) b.remove("minutes")).longValue() * 60000L;
                int amount = Math.min(max, r.st.heat(room));
                b.put("pageProgress", obj("status", amount >= max ? 1 : 0, "amount", amount, "max", max, "now", now, "end", (now / period + 1) * period));
            }
            return out;
        });
    }

    private static Map<String, Object> order(BackendServer.Req r, String channel) {
        Store.User u = r.me();
        Map<String, Object> o = obj("orderNo", "HY" + System.currentTimeMillis() + r.st.nextId(), "userId", u.id,
                "channel", channel, "package", r.i("id", 0), "status", 0, "time", System.currentTimeMillis());
        r.st.orders.add(o);
        BackendServer.log("order " + o.get("orderNo") + " created (unpaid)");
        return o;
    }

    private static Object buy(BackendServer.Req r, int id) {
        Store.User u = r.me();
        for (Map<String, Object> p : r.st.cat("shopProps")) {
            if (((Number) p.get("id")).intValue() != id) continue;
            int price = ((Number) p.get("price")).intValue();
            if (u.diamonds < price) throw fail("余额不足，请充值");
            u.diamonds -= price;
            u.props.add(id);
            return null;
        }
        throw fail("商品不存在");
    }
}
