package com.eltalio.huyu.room.gift;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.tapTab;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.maskedOver;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.seen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static com.eltalio.huyu.AppTestSupport.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.recommend.model.LiveRoomSet;
import com.eltalio.huyu.rongIM.message.RoomClose;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.adapter.GiftAdapter;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.dialog.SendGiftDialogFragment;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IMHub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Part C of the jobs: gifts, room settings, room events and modes. */
@RunWith(RobolectricTestRunner.class)
public class RoomEventJobsTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** One test's user leaves IM with its test, as in the other room test classes: else the next room's IM chat room counts them online.
     *  Its Main ends too, so that its IM listener hands no message on twice; the room and the test's other windows go too. */
    @After
    public void disconnectIm() {
        if (mainPage != null) mainPage.pause().stop().destroy();
        mainPage = null;
        com.eltalio.huyu.AppTestSupport.closeWindows();
        io.rong.imlib.RongIMClient.getInstance().disconnect();
    }

    private static int roomId;
    private static String token;
    private static org.robolectric.android.controller.ActivityController<MainActivity> mainPage;
    private static MainActivity main;

    /** Signs the owner in, makes a room of the given type and enters it from Main as the app does. */
    private static ChatRoomActivity enterOwnRoom(String phone, String name, int typeId) {
        token = signIn(phone, name).getToken();
        roomId = newRoom(token, phone, typeId);
        return enterRoom();
    }

    private static int newRoom(String owner, String title, int typeId) {
        return call("createChatRoom", owner, "title=" + title + "&typeId=" + typeId).getAsJsonObject("data").get("roomId").getAsInt();
    }

    /** Enters roomId from Main as the app does. */
    private static ChatRoomActivity enterRoom() {
        main = (mainPage = Robolectric.buildActivity(MainActivity.class).setup()).get();
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        Intent[] frame = new Intent[1];
        waitUntil("room frame", () -> (frame[0] = nextStarted()) != null
                && frame[0].getComponent() != null && frame[0].getComponent().getClassName().equals(RoomFrameActivity.class.getName()));
        // the frame's LocalActivityManager cannot start its pages here: the room page gets the extras the frame hands it
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtras(frame[0].getExtras())).setup().get();
        waitUntil("room data", () -> screen(room).contains("ID: " + roomId));
        return room;
    }

    /** A second user who joins the owner's room and is put on a mic by the owner; returns the user's id. */
    private static int guestOnMic(String phone, String name) {
        String guest = login(phone);
        call("joinLiveRoom", guest, "roomId=" + roomId + "&password=");
        int id = call("getUserInfoMessage", guest, "").getAsJsonObject("data").get("userId").getAsInt();
        call("forceWheat", token, "id=" + roomId + "&userId=" + id);
        return id;
    }

    /** Logs a user in on the backend alone (not in the app); returns the token. */
    private static String login(String phone) {
        call("getVerificationCode", null, "type=0&phone=" + phone);
        return call("mobileVerificationCodeLogin", null, "phone=" + phone + "&verificationCode="
                + backend().lastSmsCode(phone)).getAsJsonObject("data").get("token").getAsString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, String tag) {
        waitUntil("dialog " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        @SuppressWarnings("unchecked")
        T found = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return found;
    }

    private static GiftAdapter gifts(SendGiftDialogFragment panel) {
        return ReflectionHelpers.getField(panel, "giftAdapter");
    }

    /** C28: the gift panel lists the mic users; all chosen, the first common gift goes to each of them, as many as typed after 自定义. A gift another user sends shows in the 礼物 tab.
     *  The owner, a level-3 member, sends the 会员 tab's level-3 gift and is refused its level-5 one. */
    @Test
    public void sendGiftToMicUsers() {
        token = signIn("13940000001", "礼一").getToken();
        call("operatorSetMembership", null, "userId=" + UserInfo.getUserInfo().getUserId() + "&level=3"); // bought on the member page
        roomId = newRoom(token, "13940000001", 1);
        ChatRoomActivity room = enterRoom();
        int guest = guestOnMic("13940000002", "礼二");
        tap(room.findViewById(R.id.chat_room_gift_view));
        SendGiftDialogFragment panel = fragment(room, "gift");
        View sheet = panel.getDialog().getWindow().getDecorView();
        RecyclerView mics = sheet.findViewById(R.id.wheatRecyclerView);
        waitUntil("mic users and gifts", () -> mics.getAdapter() != null && mics.getAdapter().getItemCount() == 1
                && gifts(panel).getCurrencyGiftFragment() != null && gifts(panel).getCurrencyGiftFragment().getList() != null
                && gifts(panel).getCurrencyGiftFragment().getList().size() > 0);
        tap(sheet.findViewById(R.id.rlShowSelectGiftNumberLayout));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_gift_layout_custom)); // 自定义
        ((EditText) sheet.findViewById(R.id.room_gift_number_input)).setText("3");
        tap(sheet.findViewById(R.id.room_gift_number_but));
        assertEquals("3", ((TextView) sheet.findViewById(R.id.tvGiftNumber)).getText().toString());
        tap(sheet.findViewById(R.id.tvAllServeWheat));
        tap(sheet.findViewById(R.id.tvSendGift));
        waitUntil("gift recorded", () -> giftLog().size() > 0);
        JsonObject sent = giftLog().get(0).getAsJsonObject();
        assertEquals(guest, sent.get("accepter").getAsInt());
        assertEquals("3", sent.get("giftNum").getAsString());
        TextView balance = sheet.findViewById(R.id.tvCharmValue);
        String left = call("getMyWalletBalance", token, "").getAsJsonObject("data").get("diamondNum").getAsString();
        assertTrue(!"1000".equals(left));
        waitUntil("the panel shows the new balance", () -> left.equals(balance.getText().toString()) && seen(balance));
        tap(room.findViewById(R.id.chat_room_classify_item_gift));
        waitUntil("own gift in the 礼物 tab", () -> giftLines(room).contains("礼一  打赏  "));
        call("sendGiftToUsers", login("13940000002"), "roomId=" + roomId + "&userId=" + UserInfo.getUserInfo().getUserId() + "&giftId=2&giftCount=1");
        waitUntil("the guest's gift in the 礼物 tab", () -> giftLines(room).contains("打赏  礼一  棒棒糖"));
        waitUntil("the guest's gift on the room's gift rows", () -> words(room.findViewById(R.id.ll_gift_parent)).contains("送给 礼一 棒棒糖"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // a row leaves 3 s after its last gift
        waitUntil("the gift rows to leave", () -> words(room.findViewById(R.id.ll_gift_parent)).isEmpty());
        tapTab((TabLayout) sheet.findViewById(R.id.room_gift_manager_tab), 6); // 会员
        waitUntil("member gifts", () -> gifts(panel).getDefaultFragment() != null && gifts(panel).getDefaultFragment().getList() != null);
        tap(sheet.findViewById(R.id.tvSendGift)); // the level-3 gift, chosen first
        waitUntil("member gift recorded", () -> "至尊王冠".equals(giftLog().get(0).getAsJsonObject().get("giftName").getAsString()));
        RecyclerView memberGifts = gifts(panel).getDefaultFragment().getView().findViewById(R.id.room_default_gift);
        View above = memberGifts.findViewHolderForAdapterPosition(1).itemView; // the level-5 gift, locked
        assertTrue(seen(above.findViewById(R.id.chat_room_gift_item_lock)));
        tap(above.findViewById(R.id.llGiftRootItemLayout));
        assertEquals("传说等级才可以赠送哦", toast());
        tapTab((TabLayout) sheet.findViewById(R.id.room_gift_manager_tab), 5); // 贵族
        waitUntil("noble gifts", () -> gifts(panel).getNobleFragment() != null && gifts(panel).getNobleFragment().getList() != null);
        RecyclerView nobleGifts = gifts(panel).getNobleFragment().getView().findViewById(R.id.room_noble_bag_gift);
        ViewGroup noble = nobleGifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llGiftRootItemLayout); // level 3, the owner is rank 0
        assertTrue("the mask is drawn over the gift's picture and name", maskedOver(noble, noble.findViewById(R.id.chat_room_gift_noble_mask), noble.findViewById(R.id.ivGiftPhoto), noble.findViewById(R.id.gift_item_name)));
    }

    /** The gift lines the 礼物 tab of room shows. */
    private static String giftLines(ChatRoomActivity room) {
        RecyclerView list = room.findViewById(R.id.roomGiftMessageRecyclerView);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; list != null && i < laidOut(list).getChildCount(); i++) {
            TextView line = list.getChildAt(i).findViewById(R.id.room_message_text_item_content);
            if (line != null) lines.append(line.getText()).append('\n');
        }
        return lines.toString();
    }

    /** C29: 赠送 2 of the 5 in the 背包 leaves the page at 3 and 全部 then makes the count 3; 一键送出 to the one chosen mic user, confirmed: the whole backpack goes to that user. */
    @Test
    public void sendWholeBackpackInOneTap() {
        ChatRoomActivity room = enterOwnRoom("13940000011", "礼三", 1);
        int guest = guestOnMic("13940000012", "礼四");
        tap(room.findViewById(R.id.chat_room_gift_view));
        SendGiftDialogFragment panel = fragment(room, "gift");
        View sheet = panel.getDialog().getWindow().getDecorView();
        RecyclerView mics = sheet.findViewById(R.id.wheatRecyclerView);
        ViewPager2 pages = sheet.findViewById(R.id.room_gift_manage_pager);
        waitUntil("gift tabs", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 7);
        tapTab((TabLayout) sheet.findViewById(R.id.room_gift_manager_tab), 3); // 背包
        waitUntil("mic users and backpack", () -> mics.getAdapter() != null && mics.getAdapter().getItemCount() == 1
                && gifts(panel).getBackpackFragment() != null && gifts(panel).getBackpackFragment().getList() != null
                && gifts(panel).getBackpackFragment().getList().size() == 1);
        tap(mics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wheat_item_layout)); // the guest's row
        tap(sheet.findViewById(R.id.rlShowSelectGiftNumberLayout));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_gift_layout_custom)); // 自定义
        ((EditText) sheet.findViewById(R.id.room_gift_number_input)).setText("2");
        tap(sheet.findViewById(R.id.room_gift_number_but));
        tap(sheet.findViewById(R.id.tvSendGift)); // 赠送 2 of the 5
        RecyclerView pack = gifts(panel).getBackpackFragment().getView().findViewById(R.id.room_pack_gift);
        waitUntil("the 背包 page shows 3 left", () -> pack.findViewHolderForAdapterPosition(0) != null
                && ((TextView) pack.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gift_item_num)).getText().toString().endsWith("x3"));
        tap(sheet.findViewById(R.id.rlShowSelectGiftNumberLayout));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_gift_layout_whole)); // 全部
        assertEquals("3", ((TextView) sheet.findViewById(R.id.tvGiftNumber)).getText().toString());
        tap(sheet.findViewById(R.id.tvOneKeyAllSend));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("backpack sent", () -> call("getPackGiftList", token, "").getAsJsonArray("data").size() == 0);
        JsonObject sent = giftLog().get(0).getAsJsonObject();
        assertEquals(guest, sent.get("accepter").getAsInt());
        assertEquals("3", sent.get("giftNum").getAsString());
    }

    private static JsonArray giftLog() {
        return call("getGiveAwayGiftList", token, "id=" + roomId + "&page=1&pageSize=20").getAsJsonObject("data").getAsJsonArray("records");
    }

    private static JsonObject roomState() {
        return call("getRoomDataInfo", token, "roomId=" + roomId).getAsJsonObject("data").getAsJsonObject("room");
    }

    /** Opens the function menu (chat_room_function) and returns its panel: it opens once the room's answers have come, so a person taps again till it does. */
    private static View functionPanel(ChatRoomActivity room) {
        PopupWindow before = ReflectionHelpers.getField(ChatRoomFunctionDialog.getInstance(), "window"), window[] = {before};
        waitUntil("function menu", () -> {
            tap(room.findViewById(R.id.chat_room_function));
            return (window[0] = ReflectionHelpers.getField(ChatRoomFunctionDialog.getInstance(), "window")) != before && window[0].isShowing();
        });
        return window[0].getContentView();
    }

    /** The titles of the owner's settings in the function menu just opened. */
    private static List<String> settings() {
        List<String> titles = new ArrayList<>();
        for (LiveRoomSet set : ReflectionHelpers.<List<LiveRoomSet>>getField(ChatRoomFunctionDialog.getInstance(), "liveRoomSets"))
            titles.add(set.getItemTitle());
        return titles;
    }

    /** Lays a list out in full so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080; // in its place and at its width on the phone
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list;
    }

    /** Taps the function menu's setting with the given title. */
    private static void setting(ChatRoomActivity room, String title) {
        RecyclerView list = functionPanel(room).findViewById(R.id.chat_room_function_setting_recycler);
        int at = settings().indexOf(title);
        assertTrue(title + " in " + settings(), at >= 0);
        list.scrollToPosition(at);
        tap(laidOut(list).findViewHolderForAdapterPosition(at).itemView);
    }

    /** C35, C36: the owner clears the public screen (the messages leave the list), closes it and turns charm values off; the menu then offers to turn them back on. */
    @Test
    public void ownerClosesPublicScreenAndCharm() {
        token = signIn("13940000021", "设一").getToken();
        roomId = newRoom(token, "13940000021", 1);
        int guest = guestOnMic("13940000022", "设二");
        call("sendGiftToUsers", login("13940000023"), "roomId=" + roomId + "&userId=" + guest + "&giftId=2&giftCount=1"); // a fan's gift to the guest
        ChatRoomActivity room = enterRoom();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        TextView charm = room.findViewById(R.id.chat_room_mp_mic_1).findViewById(com.eltalio.base_library.R.id.chat_room_charm);
        waitUntil("the guest's charm on the seat", () -> "10".equals(charm.getText().toString()) && seen(charm));
        setting(room, "魅力值清零");
        waitUntil("the seat's charm reset", () -> "0".equals(charm.getText().toString()) && seen(charm));
        tap(room.findViewById(R.id.chat_room_send_text));
        ((EditText) room.findViewById(R.id.chat_send_input)).setText("清屏前的话");
        tap(room.findViewById(R.id.char_send_but));
        waitUntil("message in the list", () -> screen(room).contains("清屏前的话"));
        setting(room, "清除公屏");
        waitUntil("messages cleared", () -> !screen(room).contains("清屏前的话"));
        setting(room, "关闭公屏");
        waitUntil("screen closed", () -> roomState().get("closeScreen").getAsInt() == 1);
        setting(room, "关闭魅力值");
        waitUntil("charm off", () -> roomState().get("enableCount").getAsInt() == 0);
        waitUntil("menu updated", () -> {
            functionPanel(room);
            List<String> titles = settings();
            return titles.contains("开启公屏") && titles.contains("开启魅力值");
        });
    }

    /** C34: 房间加密 asks for a four-digit password; the room then needs it. */
    @Test
    public void ownerLocksRoomWithPassword() {
        ChatRoomActivity room = enterOwnRoom("13940000031", "锁一", 1);
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        setting(room, "房间加密");
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.editReportReason)).setText("1234");
        tap(ask.findViewById(R.id.tvDetermine));
        waitUntil("room locked", () -> roomState().get("existPwd").getAsBoolean());
        waitUntil("menu offers unlock", () -> functionPanel(room) != null && settings().contains("房间解密"));
    }

    /** C33: 房间资料 saves name, description, category and mode; the open room shows the new name and takes each saved mode up, a listener in it. */
    @Test
    public void c33_editRoomInfo() {
        token = signIn("13940000042", "资一").getToken();
        roomId = newRoom(token, "13940000042", 1);
        call("createChatRoom", token, "mode=2"); // a game room
        call("joinLiveRoom", login("13940000044"), "roomId=" + roomId + "&password="); // a listener
        ChatRoomActivity room = enterRoom();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        setting(room, "房间资料");
        HyCreateRoomActivity edit = Robolectric.buildActivity(HyCreateRoomActivity.class, nextStarted()).setup().get();
        ((EditText) edit.findViewById(R.id.editRoomName)).setText("新房名");
        ((EditText) edit.findViewById(R.id.editRoomDesc)).setText("周末一起唱歌");
        waitUntil("categories", () -> {
            tap(edit.findViewById(R.id.tvRoomCategory));
            return ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        String category = ((TextView) edit.findViewById(R.id.tvRoomCategory)).getText().toString();
        tap(edit.findViewById(R.id.create_room_make_friends_back_group));
        tap(edit.findViewById(R.id.tvCreateRoom));
        waitUntil("saved", () -> ShadowToast.showedToast("修改成功")); // the mode's own toast may come after it
        assertEquals("周末一起唱歌", roomState().get("description").getAsString());
        assertEquals(category, roomState().get("typeName").getAsString());
        waitUntil("open room renamed", () -> screen(room).contains("新房名"));
        waitUntil("the room leaves the game layout", () -> !room.findViewById(R.id.chat_room_game_layout).isShown());
        setting(room, "房间资料");
        HyCreateRoomActivity again = Robolectric.buildActivity(HyCreateRoomActivity.class, nextStarted()).setup().get();
        tap(again.findViewById(R.id.create_room_game_back_group));
        tap(again.findViewById(R.id.tvCreateRoom));
        waitUntil("the game layout again", () -> room.findViewById(R.id.chat_room_game_layout).isShown());
        // now 男神 in game mode (the room was entered as 娱乐): the room's own background stays off, the game one stays
        setting(room, "房间资料");
        HyCreateRoomActivity god = Robolectric.buildActivity(HyCreateRoomActivity.class, nextStarted()).setup().get();
        waitUntil("categories again", () -> {
            tap(god.findViewById(R.id.tvRoomCategory));
            return ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        tap(god.findViewById(R.id.tvCreateRoom));
        waitUntil("open room shows 男神", () -> screen(room).contains("【男神】"));
        String back = String.valueOf(room.findViewById(R.id.chat_room_layout_back).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(back, back.contains("model=" + R.drawable.hy_game_bg + ","));
    }

    /** C38: the owner's function menu ▸ 关闭房间, confirmed, closes the room; everyone in it is sent out: a viewer's phone is told (RoomClose) and the owner's room screen goes back to Main. */
    @Test
    public void c38_closeRoomSendsEveryoneOut() {
        ChatRoomActivity room = enterOwnRoom("13940000041", "关一", 1);
        String viewer = login("13940000043");
        call("joinLiveRoom", viewer, "roomId=" + roomId + "&password=");
        IMHub.Client phone = new IMHub.Client(call("getUserInfoMessage", viewer, "").getAsJsonObject("data").get("userId").getAsString());
        IMHub.connect(phone);
        IMHub.joinChatRoom(phone, String.valueOf(roomId), 0);
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        while (nextStarted() != null) ;
        setting(room, "关闭房间");
        waitUntil("asked", () -> screen(room).contains("您确认关闭此房间吗？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("the viewer's phone told", () -> phone.getReceived().stream().anyMatch(m -> m.getContent() instanceof RoomClose));
        waitUntil("back to Main", () -> {
            for (Intent next; (next = nextStarted()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) return true;
            return false;
        });
        assertTrue(!roomState().get("open").getAsBoolean());
        IMHub.disconnect(phone);
    }

    /** C32, C39: the statement opens as web page 7; the speaker toggle tells the room on its screen. */
    @Test
    public void statementPageAndSpeakerToggle() {
        ChatRoomActivity room = enterOwnRoom("13940000051", "流一", 1);
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        setting(room, "房间流水");
        Intent web = nextStarted();
        assertEquals(HuYuWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(7, web.getIntExtra("type", -1));
        tap(functionPanel(room).findViewById(R.id.chat_audio_icon));
        waitUntil("speaker message", () -> screen(room).contains("听筒已"));
    }

    /** C52: the room shows the lottery banner and the lucky bag filling with the room's heat; the lottery entrance opens web page 6. */
    @Test
    public void c52_lotteryBannersAndEntrance() {
        ChatRoomActivity room = enterOwnRoom("13940000061", "会一", 1);
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        Banner lottery = room.findViewById(R.id.chat_room_banner_view);
        Banner bag = room.findViewById(R.id.chat_room_luck_banner_view);
        waitUntil("banners", () -> lottery.getAdapter() != null && ((BannerAdapter<?, ?>) lottery.getAdapter()).getRealCount() == 1
                && bag.getAdapter() != null && ((BannerAdapter<?, ?>) bag.getAdapter()).getRealCount() == 1);
        waitUntil("lucky bag filled by the room's heat (10 of 100)", () -> {
            ProgressBar filled = bag.findViewById(R.id.room_banner_item_progress_bar);
            return filled != null && filled.isShown() && filled.getMax() == 100 && filled.getProgress() == 10;
        });
        tap(room.findViewById(R.id.room_lottery_entrance));
        Intent web = nextStarted();
        assertEquals(HuYuWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(6, web.getIntExtra("type", -1));
    }

    /** C55: the guild entrance of a room the operator put into a guild opens that guild's page (web page 38). */
    @Test
    public void c55_guildRoomOpensGuildPage() {
        token = signIn("13940000062", "会二").getToken();
        roomId = newRoom(token, "13940000062", 1);
        backend().setRoomGuild(roomId, 7);
        ChatRoomActivity room = enterRoom();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        waitUntil("guild named", () -> "公会：星光公会".equals(((TextView) room.findViewById(R.id.chat_room_union_view)).getText().toString().trim()));
        tap(room.findViewById(R.id.chat_room_union_view));
        Intent web = nextStarted();
        assertEquals(HuYuWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(38, web.getIntExtra("type", -1));
        assertEquals(7, web.getIntExtra("giftId", -1));
    }

    /** C40: a host (an admin on the first mic) finds another room in the PK list and sends it an invitation. */
    @Test
    public void hostInvitesAnotherRoomToPk() {
        newRoom(login("13940000071"), "对手房", 3);
        newRoom(login("13940000074"), "对手厅", 4);
        String owner = login("13940000072");
        roomId = newRoom(owner, "主场房", 1);
        UserInfo host = signIn("13940000073", "主持");
        token = host.getToken();
        call("setManager", owner, "roomId=" + roomId + "&userId=" + host.getUserId() + "&type=1");
        ChatRoomActivity room = enterRoom();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        call("roomMicApply", token, "id=" + roomId + "&mic=1");
        waitUntil("PK allowed", () -> "开启PK".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
        tap(functionPanel(room).findViewById(R.id.chat_gift_pk));
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rooms = list.findViewById(R.id.pkListRecyclerView);
        waitUntil("rooms listed", () -> rooms.getAdapter().getItemCount() > 0); // the first page comes before the user searches
        ((EditText) list.findViewById(R.id.etPkListsearch)).setText("对手");
        tap(list.findViewById(R.id.pkListsearch));
        waitUntil("rival rooms listed", () -> laidOut(rooms).getChildCount() == 2 && rooms.getChildAt(1).findViewById(R.id.pkListName) != null
                && "对手房".equals(((TextView) rooms.getChildAt(0).findViewById(R.id.pkListName)).getText().toString()));
        assertEquals("女神", ((TextView) rooms.getChildAt(0).findViewById(R.id.pkListType)).getText().toString()); // each row names its room's kind
        assertEquals("男神", ((TextView) rooms.getChildAt(1).findViewById(R.id.pkListType)).getText().toString());
        tap(rooms.getChildAt(0).findViewById(R.id.pkListChoose));
        waitUntil("send dialog", () -> ShadowDialog.getLatestDialog() != list);
        Dialog send = ShadowDialog.getLatestDialog();
        waitUntil("PK times", () -> ((RecyclerView) send.findViewById(R.id.pkSendTimeRv)).getAdapter().getItemCount() == 3);
        assertEquals("对手房", ((TextView) send.findViewById(R.id.pkSendRightName)).getText().toString());
        ((EditText) send.findViewById(R.id.pkSendInfoEt)).setText("唱一首歌");
        tap(send.findViewById(R.id.pkSend));
        waitUntil("invitation sent", () -> "发送成功".equals(toast()));
    }

    /** C53: a full-server broadcast is paid from the balance, confirmed, and shows its text in the room's broadcast bar and on Main's planet. */
    @Test
    public void c53_sendFullServerBroadcast() {
        ChatRoomActivity room = enterOwnRoom("13940000081", "播一", 1);
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        int before = call("getMyWalletBalance", token, "").getAsJsonObject("data").get("diamondNum").getAsInt();
        waitUntil("broadcast entry shown", () -> seen(room.findViewById(R.id.llChatRoomBroadcast)));
        tap(room.findViewById(R.id.llChatRoomBroadcast));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etBroadcast)).setText("大家来玩");
        tap(dialog.findViewById(R.id.tvBroadcastSend));
        waitUntil("broadcast sent", () -> "全服广播内容发送成功！".equals(toast()));
        assertTrue(call("getMyWalletBalance", token, "").getAsJsonObject("data").get("diamondNum").getAsInt() < before);
        waitUntil("broadcast bar", () -> "大家来玩".equals(((TextView) room.findViewById(R.id.fullBroadcastInfo)).getText().toString()));
        assertTrue(room.findViewById(R.id.rlFullBroadcast).isShown());
        assertEquals("播一", ((TextView) room.findViewById(R.id.fullBroadcastName)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // halfway through its 10 s a second broadcast comes
        tap(room.findViewById(R.id.llChatRoomBroadcast));
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.etBroadcast)).setText("再来一次");
        tap(second.findViewById(R.id.tvBroadcastSend));
        waitUntil("second broadcast", () -> "再来一次".equals(((TextView) room.findViewById(R.id.fullBroadcastInfo)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the first one's end, within the second's
        assertTrue("the second broadcast keeps its own time", room.findViewById(R.id.rlFullBroadcast).isShown());
        tap(main.findViewById(R.id.tab_view_main));
        waitUntil("broadcast on the planet", () -> {
            android.view.ViewGroup planet = main.findViewById(R.id.home_fragment_planet_view);
            for (int i = 0; planet != null && i < planet.getChildCount(); i++)
                if ("大家来玩".contentEquals(String.valueOf(planet.getChildAt(i).getContentDescription()))) return true;
            return false;
        });
    }

    /** C37: 禁言管理's action page mutes a user in the room; the record page, seen empty before, shows the muted user's row, whose 解除 lifts the mute.
     *  With 21 in the room who may be muted, the action page shows 20, and a pull up past the list's end brings the 21st. */
    @Test
    public void c37_muteManagementListsAndUndoes() {
        ChatRoomActivity room = enterOwnRoom("13942000001", "管一", 1);
        String guest = login("13942000002");
        call("joinLiveRoom", guest, "roomId=" + roomId + "&password=");
        int guestId = call("getUserInfoMessage", guest, "").getAsJsonObject("data").get("userId").getAsInt();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        setting(room, "禁言管理");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("禁言", ((TextView) sheet.findViewById(R.id.operation_room_user_dialog_title)).getText().toString());
        tap(sheet.findViewById(R.id.operation_room_user_dialog_switch_record));
        waitUntil("no one muted yet", () -> screen(room).contains("暂无成员"));
        tap(sheet.findViewById(R.id.operation_room_user_dialog_switch_operation));
        waitUntil("the guest's row to mute", () -> button(sheet.getWindow().getDecorView(), "禁言") != null);
        tap(button(sheet.getWindow().getDecorView(), "禁言"));
        waitUntil("guest muted", () -> condition(guestId) == 2);
        tap(sheet.findViewById(R.id.operation_room_user_dialog_switch_record));
        waitUntil("the muted guest's row", () -> screen(room).contains("被管一禁言") && button(sheet.getWindow().getDecorView(), "解除") != null);
        tap(button(sheet.getWindow().getDecorView(), "解除"));
        waitUntil("mute lifted", () -> condition(guestId) == 0);
        waitUntil("row gone", () -> !screen(room).contains("被管一禁言"));
        for (int i = 1; i <= 20; i++) call("joinLiveRoom", login(String.format("139420001%02d", i)), "roomId=" + roomId + "&password=");
        tap(sheet.findViewById(R.id.operation_room_user_dialog_switch_operation));
        waitUntil("a row to mute", () -> button(sheet.getWindow().getDecorView(), "禁言") != null);
        View list = button(sheet.getWindow().getDecorView(), "禁言");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView rows = (RecyclerView) list;
        waitUntil("a page of 20 rows to mute", () -> rows.getAdapter().getItemCount() == 20);
        for (int i = 0; i < 10 && rows.getAdapter().getItemCount() < 21; i++) pullUp(sheet, rows);
        pullUp(sheet, rows);
        assertEquals(21, rows.getAdapter().getItemCount());
        assertTrue(seen(rows.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.tvCancelKick)));
    }

    /** A finger drags over the shown part of the sheet's list from its foot to its head, then the app answers and the list rests (swipe, in a dialog). */
    private static void pullUp(Dialog sheet, RecyclerView list) {
        android.graphics.Rect shown = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        long t = android.os.SystemClock.uptimeMillis();
        for (int dy = 0; dy <= shown.height() - 20; dy += 20)
            sheet.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dy, dy == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : dy + 20 > shown.height() - 20 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, shown.centerX(), shown.bottom - 10 - dy, 0));
        com.eltalio.huyu.AppTestSupport.settle();
        waitUntil("the list at rest", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        });
    }

    /** The shown row button (tvCancelKick) with the given text under view, or null. */
    private static View button(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == R.id.tvCancelKick && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = button(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The room state of a user as the backend answers it (0 free, 2 muted). */
    private static int condition(int userId) {
        return call("getRoomUserInfo", token, "roomId=" + roomId + "&userId=" + userId).getAsJsonObject("data").get("condition").getAsInt();
    }

    /** C56: two users on mics become a CP while the owner is in the room: both seats show the CP mark and the room's banner announces the bond. */
    @Test
    public void c56_newCpBondShowsAtOnce() {
        ChatRoomActivity room = enterOwnRoom("13942000011", "亲一", 1);
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function).isShown());
        int a = guestOnMic("13942000012", "亲二");
        String b = login("13942000013");
        call("joinLiveRoom", b, "roomId=" + roomId + "&password=");
        call("forceWheat", token, "id=" + roomId + "&userId=" + call("getUserInfoMessage", b, "").getAsJsonObject("data").get("userId").getAsInt());
        View seats = room.findViewById(R.id.chat_room_default_layout); // the seat layout of this room's type
        ImageView mic1 = seats.findViewById(R.id.chat_room_intimacy_1), mic2 = seats.findViewById(R.id.chat_room_intimacy_2);
        assertTrue(mic1.getDrawable() == null && mic2.getDrawable() == null);
        call("applyIntimacyRelation", b, "upUserId=" + a + "&type=1&remark=" + "一起唱歌");
        String aToken = login("13942000012");
        int apply = call("applyRecordIntimacy", aToken, "page=1&pageSize=20").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        call("applyRecordUpdate", aToken, "id=" + apply + "&status=1");
        waitUntil("CP banner", () -> "结为CP".equals(((TextView) room.findViewById(R.id.chat_room_static_banner_intimacy_right_relation)).getText().toString()));
        assertEquals("一起唱歌", ((TextView) room.findViewById(R.id.chat_room_static_banner_intimacy_remark)).getText().toString());
        waitUntil("CP marks on mics 1 and 2", () -> cpMark(mic1) && cpMark(mic2));
    }

    /** Whether a seat's bond mark shows on screen (the CP icon, drawn in place of the animation here). */
    private static boolean cpMark(ImageView mark) {
        return mark.isShown() && mark.getDrawable() != null;
    }
}
