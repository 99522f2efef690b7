package com.eltalio.huyu.room.gift;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.PkApplyDetailDialog;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mixing.view.HuYuMixingDialogActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.room.adapter.GiftAdapter;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.dialog.ChatRoomWebDialog;
import com.eltalio.huyu.room.dialog.SendGiftDialogFragment;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Part C of the jobs: PK answers and room modes. */
@RunWith(RobolectricTestRunner.class)
public class RoomModeJobsTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    private static int roomId;
    private static String token;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Makes a room of the given type whose host (an admin on the first mic, who may run PKs) enters it from Main in the app. */
    private static ChatRoomActivity enterAsHost(String ownerPhone, String hostPhone, String name, int typeId) {
        String owner = login(ownerPhone);
        roomId = newRoom(owner, ownerPhone, typeId);
        UserInfo host = signIn(hostPhone, name);
        token = host.getToken();
        call("setManager", owner, "roomId=" + roomId + "&userId=" + host.getUserId() + "&type=1");
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        Intent[] frame = new Intent[1];
        waitUntil("room frame", () -> (frame[0] = nextStarted()) != null
                && frame[0].getComponent() != null && frame[0].getComponent().getClassName().equals(RoomFrameActivity.class.getName()));
        // the frame's LocalActivityManager cannot start its pages here: the room page gets the extras the frame hands it
        ActivityController<ChatRoomActivity> screen = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtras(frame[0].getExtras())).setup();
        screens.add(screen);
        ChatRoomActivity room = screen.get();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function) != null && room.findViewById(R.id.chat_room_function).isShown());
        call("roomMicApply", token, "id=" + roomId + "&mic=1");
        waitUntil("PK allowed", () -> "开启PK".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
        return room;
    }

    /** The dialog of the given class the app shows (a loading dialog may come after it). */
    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the function menu (chat_room_function) and returns its panel. */
    private static View functionPanel(ChatRoomActivity room) {
        room.findViewById(R.id.chat_room_function).performClick();
        return ReflectionHelpers.<PopupWindow>getField(ChatRoomFunctionDialog.getInstance(), "window").getContentView();
    }

    /** Ends the screens a test opened, so that a later test's room is the only one listening. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
    }

    private static int newRoom(String owner, String title, int typeId) {
        return call("createChatRoom", owner, "title=" + title + "&typeId=" + typeId).getAsJsonObject("data").get("roomId").getAsInt();
    }

    /** Logs a user in on the backend alone (not in the app); returns the token. */
    private static String login(String phone) {
        call("getVerificationCode", null, "type=0&phone=" + phone);
        return call("mobileVerificationCodeLogin", null, "phone=" + phone + "&verificationCode="
                + backend().lastSmsCode(phone)).getAsJsonObject("data").get("token").getAsString();
    }

    private static JsonObject roomState() {
        return call("getRoomDataInfo", token, "roomId=" + roomId).getAsJsonObject("data").getAsJsonObject("room");
    }

    /** Another room's owner invites roomId to a PK through the backend, as that room's app does (C40). */
    private static int invitedBy(String phone, String title) {
        String rival = login(phone);
        int rivalRoom = newRoom(rival, title, 1);
        call("sendPkApply", rival, "reviverType=" + rivalRoom + "&status=" + roomId + "&reviverId=5&remarks=" + "唱歌");
        return rivalRoom;
    }

    /** Enters the room of another owner as a visitor, from Main in the app (the app's user signs in as name). */
    private static ChatRoomActivity enterRoomOf(String phone, String name) {
        token = signIn(phone, name).getToken();
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        Intent[] frame = new Intent[1];
        waitUntil("room frame", () -> (frame[0] = nextStarted()) != null
                && frame[0].getComponent() != null && frame[0].getComponent().getClassName().equals(RoomFrameActivity.class.getName()));
        ActivityController<ChatRoomActivity> screen = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtras(frame[0].getExtras())).setup();
        screens.add(screen);
        ChatRoomActivity room = screen.get();
        waitUntil("room data", () -> screen(room).contains("ID: " + roomId));
        return room;
    }

    /** A user who joins roomId and whom its owner puts on a mic; returns the user's token. */
    private static String seated(String owner, String phone) {
        String guest = login(phone);
        call("joinLiveRoom", guest, "roomId=" + roomId + "&password=");
        call("forceWheat", owner, "id=" + roomId + "&userId=" + userId(guest));
        return guest;
    }

    private static int userId(String token) {
        return call("getUserInfoMessage", token, "").getAsJsonObject("data").get("userId").getAsInt();
    }

    /** Plays the H5 page calling a handler the app registered on the page's bridge; returns the handler's answer. */
    private static String h5(BridgeWebView page, String handler, String data) {
        ((BridgeWebView.NativeSide) shadowOf(page).getJavascriptInterface("JsBridgeNative")).callHandler(handler, data, "page");
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page).getLastEvaluatedJavascript();
        String answer = "WebViewJavascriptBridge._answer(";
        return js == null || !js.startsWith(answer) ? null
                : JsonParser.parseString("[" + js.substring(answer.length(), js.length() - 2) + "]").getAsJsonArray().get(1).getAsString();
    }

    private static SendGiftDialogFragment giftPanel(ChatRoomActivity room) {
        room.findViewById(R.id.chat_room_gift_view).performClick();
        waitUntil("gift panel", () -> room.getSupportFragmentManager().findFragmentByTag("gift") != null);
        return (SendGiftDialogFragment) room.getSupportFragmentManager().findFragmentByTag("gift");
    }

    /** The row at position of a list laid out in full. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a tab, then lets its pager scroll there and settle. */
    private static void tapTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The extras ("key=value ...") of the next start of an activity of the given class. */
    private static String started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> (found[0] = nextStarted()) != null && found[0].getComponent() != null
                && found[0].getComponent().getClassName().equals(type.getName()));
        StringBuilder extras = new StringBuilder();
        for (String key : found[0].getExtras().keySet()) extras.append(key).append('=').append(found[0].getExtras().get(key)).append(' ');
        return extras.toString();
    }

    /** C30: all mics chosen, the star opens the all-mic-star page; the user the page picks gets the star badge. */
    @Test
    public void c30_allMicStarOnTheUserThePagePicks() {
        String owner = login("13945000001");
        roomId = newRoom(owner, "星房", 1);
        int guest = userId(seated(owner, "13945000002"));
        ChatRoomActivity room = enterRoomOf("13945000003", "星三");
        View sheet = giftPanel(room).getDialog().getWindow().getDecorView();
        RecyclerView mics = sheet.findViewById(R.id.wheatRecyclerView);
        waitUntil("mic users", () -> mics.getAdapter() != null && mics.getAdapter().getItemCount() == 1);
        sheet.findViewById(R.id.tvAllServeWheat).performClick();
        sheet.findViewById(R.id.chat_room_gift_star).performClick();
        Dialog page = shown(ChatRoomWebDialog.class);
        BridgeWebView web = page.findViewById(R.id.chat_room_webView_dialog_view);
        assertEquals("https://app.example/h5/move-location/#/posit", shadowOf(web).getLastLoadedUrl());
        assertTrue(h5(web, "H5_chat_room_heart_liners", "").contains(String.valueOf(guest)));
        h5(web, "H5_goHeartUserId", String.valueOf(guest));
        waitUntil("page closed", () -> !page.isShowing());
        assertEquals(View.VISIBLE, row(mics, 0).findViewById(R.id.allMikeStar).getVisibility());
    }

    /** Opens the gift panel and taps the common gift at position; returns the panel's sheet. */
    private static View tapGift(ChatRoomActivity room, int position) {
        SendGiftDialogFragment panel = giftPanel(room);
        GiftAdapter gifts = ReflectionHelpers.getField(panel, "giftAdapter");
        waitUntil("common gifts", () -> gifts.getCurrencyGiftFragment() != null && gifts.getCurrencyGiftFragment().getList() != null
                && gifts.getCurrencyGiftFragment().getList().size() == 3);
        row(gifts.getCurrencyGiftFragment().getView().findViewById(R.id.room_currency_gift), position).findViewById(R.id.llGiftRootItemLayout).performClick();
        return panel.getDialog().getWindow().getDecorView();
    }

    /** C31: a gift's tags open the namer's homepage, the week-star and the limited pages; the 福袋 tab lists lucky bags and opens their help. */
    @Test
    public void c31_giftTagPagesAndLuckyBags() {
        String owner = login("13945000011");
        roomId = newRoom(owner, "标签房", 1);
        String namer = login("13945000012");
        call("sendGiftToUser", login("13945000013"), "user=" + userId(namer) + "&extraOne=2&count=3");
        ChatRoomActivity room = enterRoomOf("13945000014", "标四");
        View sheet = tapGift(room, 1);
        assertTrue(((TextView) sheet.findViewById(R.id.chat_room_gift_naming_content)).getText().toString().endsWith("冠名"));
        sheet.findViewById(R.id.chat_room_gift_naming_head).performClick();
        assertTrue(started(HuYuHomepageActivity.class).contains(String.valueOf(userId(namer))));
        tapGift(room, 1).findViewById(R.id.chat_room_gift_pericoron_banner).performClick();
        assertTrue(started(HuYuWebActivity.class).contains("/web/weekstar.html"));
        View panel = tapGift(room, 2);
        panel.findViewById(R.id.chat_room_gift_limit_banner).performClick();
        assertTrue(started(HuYuWebActivity.class).contains("/web/limit.html"));
        GiftAdapter gifts = ReflectionHelpers.getField(room.getSupportFragmentManager().findFragmentByTag("gift"), "giftAdapter");
        ViewPager2 pages = panel.findViewById(R.id.room_gift_manage_pager);
        waitUntil("福袋 tab", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 5);
        TabLayout tabs = panel.findViewById(R.id.room_gift_manager_tab);
        assertEquals("福袋", tabs.getTabAt(4).getText().toString());
        tapTab(tabs, 4);
        waitUntil("lucky bags", () -> gifts.getLuckyBagFragment() != null && gifts.getLuckyBagFragment().getList() != null
                && gifts.getLuckyBagFragment().getList().size() == 1);
        // the tab settled before its list came: away and back, as a user does
        tapTab(tabs, 3);
        tapTab(tabs, 4);
        View help = panel.findViewById(R.id.chat_room_lucky_layout);
        waitUntil("lucky bag's best prize", () -> help.getVisibility() == View.VISIBLE
                && ((TextView) panel.findViewById(R.id.chat_room_lucky_name)).getText().toString().endsWith("跑车"));
        help.performClick();
        assertTrue(started(HuYuWebActivity.class).contains("type=20"));
    }

    /**
     * C41, C42, C43: an invitation shows the PK badge; its detail names the inviting room, and accepting starts the PK
     * with its bar; the opponent's voice is paused and resumed; the function menu then offers 结束pk, which ends the PK.
     */
    @Test
    public void hostAcceptsPkAndEndsItEarly() {
        ChatRoomActivity room = enterAsHost("13941000001", "13941000003", "应一", 1);
        int rival = invitedBy("13941000002", "挑战房");
        View badge = room.findViewById(R.id.pkApplyRl);
        waitUntil("PK badge", badge::isShown);
        badge.performClick();
        Dialog detail = shown(PkApplyDetailDialog.class);
        assertEquals("挑战房", ((TextView) detail.findViewById(R.id.pkSendRightName)).getText().toString());
        detail.findViewById(R.id.pkApplyAcceptTv).performClick();
        waitUntil("PK bar", () -> room.findViewById(R.id.chat_room_pk_layout).isShown());
        assertTrue(roomState().get("pk").getAsBoolean());
        assertTrue(!badge.isShown());
        assertEquals("ID:" + rival, ((TextView) room.findViewById(R.id.chat_room_pk_invited_name)).getText().toString());
        TextView voice = room.findViewById(R.id.chat_room_pk_progress_extend_audio);
        voice.performClick();
        waitUntil("opponent muted", () -> "开启连麦".equals(voice.getText().toString()));
        voice.performClick();
        waitUntil("opponent heard again", () -> "暂停连麦".equals(voice.getText().toString()));
        waitUntil("PK can be ended", () -> "结束pk".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
        functionPanel(room).findViewById(R.id.chat_gift_pk).performClick();
        waitUntil("PK bar gone", () -> !room.findViewById(R.id.chat_room_pk_layout).isShown());
        assertTrue(!roomState().get("pk").getAsBoolean());
    }

    /** C39: the gift-effects toggle of the function menu turns effects off and back on, telling the room on its screen. */
    @Test
    public void hostTogglesGiftEffects() {
        ChatRoomActivity room = enterAsHost("13941000021", "13941000023", "效一", 1);
        functionPanel(room).findViewById(R.id.chat_gift_effects).performClick();
        waitUntil("effects off", () -> screen(room).contains("礼物特效已关闭"));
        functionPanel(room).findViewById(R.id.chat_gift_effects).performClick();
        waitUntil("effects on", () -> screen(room).contains("礼物特效已开启"));
    }

    /** C47: in a radio room with its host seated, the guard badge opens the guard purchase page, which reads the room from the app; the guard row opens the guard list. */
    @Test
    public void c47_radioGuardPurchasePage() {
        String owner = login("13945000021");
        roomId = newRoom(owner, "电台", 13);
        call("joinLiveRoom", owner, "roomId=" + roomId + "&password=");
        call("chatRoomMic", owner, "roomId=" + roomId);
        ChatRoomActivity room = enterRoomOf("13945000022", "听二");
        room.findViewById(R.id.chat_room_radio_buy_guard_image).performClick();
        Dialog page = shown(ChatRoomWebDialog.class);
        BridgeWebView web = page.findViewById(R.id.chat_room_webView_dialog_view);
        assertEquals("https://h5.example/h5/radio-room/#/openGuardian", shadowOf(web).getLastLoadedUrl());
        assertTrue(h5(web, "H5_getRoomId", "").contains("\"" + roomId + "\""));
        h5(web, "H5_goBack", "");
        assertTrue(!page.isShowing());
        View guards = room.findViewById(R.id.chat_room_radio_buy_guard_list_layout);
        waitUntil("guard row of the seated host", () -> guards.getVisibility() == View.VISIBLE);
        guards.performClick();
        assertTrue(started(HuYuWebActivity.class).contains("type=40"));
    }

    /** Another owner's game room (seats: game layout), entered by the app's user through the room frame as a room tile does. */
    private static ChatRoomActivity enterGameRoom(String phone, String name) throws Exception {
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        Class<?> featureFlags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
        java.lang.reflect.Field f = flags.getDeclaredField("FEATURE_FLAGS");
        f.setAccessible(true);
        // the frame's LocalActivityManager asks this SDK-sandbox flag before it starts a page: off, as on most phones
        f.set(null, java.lang.reflect.Proxy.newProxyInstance(featureFlags.getClassLoader(), new Class<?>[]{featureFlags}, (p, m, a) -> false));
        token = signIn(phone, name).getToken();
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        Intent[] intent = new Intent[1];
        waitUntil("room frame", () -> (intent[0] = nextStarted()) != null
                && intent[0].getComponent() != null && intent[0].getComponent().getClassName().equals(RoomFrameActivity.class.getName()));
        ActivityController<RoomFrameActivity> frame = Robolectric.buildActivity(RoomFrameActivity.class, intent[0]).setup();
        screens.add(frame);
        ChatRoomActivity room = (ChatRoomActivity) ReflectionHelpers.<LocalActivityManager>getField(frame.get(), "manager").getActivity("viewID2");
        waitUntil("game layout", () -> room.findViewById(R.id.chat_room_game_layout).getVisibility() == View.VISIBLE);
        return room;
    }

    /** A player's game page reports the player's play to the backend, as the page does with the token the app gave it. */
    private static void plays(String player, String status) {
        call("chatRoomGameStatus", player, "roomId=" + roomId + "&gameStatus=" + status);
    }

    /** C49: a game room shows the game page over the seats, with a seated player's game on the seat; the page reads the room from the app. */
    @Test
    public void c49_gamePageOverSeats() throws Exception {
        String owner = login("13945000031");
        roomId = newRoom(owner, "游戏房", 12);
        String player = seated(owner, "13945000032");
        plays(player, "1");
        ChatRoomActivity room = enterGameRoom("13945000033", "观三");
        BridgeWebView page = room.findViewById(R.id.chat_room_game_web_view);
        assertEquals("https://app.example/h5/game-room/#/", shadowOf(page).getLastLoadedUrl());
        View badge = room.findViewById(R.id.chat_room_game_mic_1_status);
        waitUntil("player's game on the seat", () -> badge.getVisibility() == View.VISIBLE);
        assertTrue(h5(page, "H5_roomInfo", "").contains("游戏房"));
    }

    /** C50: 围观 counts those watching the game and lists them; the music icon turns the game music off and on. */
    @Test
    public void c50_spectatorsAndGameMusic() throws Exception {
        String owner = login("13945000041");
        roomId = newRoom(owner, "围观房", 12);
        plays(seated(owner, "13945000042"), "1");
        ChatRoomActivity room = enterGameRoom("13945000043", "围三");
        String watcher = login("13945000044");
        call("joinLiveRoom", watcher, "roomId=" + roomId + "&password=");
        TextView count = room.findViewById(R.id.chat_room_game_see_number);
        waitUntil("spectator count", () -> count.getText().toString().trim().equals("围观 2"));
        room.findViewById(R.id.chat_room_game_see_layout).performClick();
        waitUntil("spectator list", () -> screen(room).contains("围观2") && screen(room).contains("围三"));
        ImageView music = room.findViewById(R.id.chat_room_game_music_icon);
        music.performClick();
        assertEquals(R.drawable.hy_chat_room_game_music_close_icon, shadowOf(music.getDrawable()).getCreatedFromResId());
        music.performClick();
        assertEquals(R.drawable.hy_chat_room_game_music_open_icon, shadowOf(music.getDrawable()).getCreatedFromResId());
    }

    /** C51: a user in a game who presses Back is asked 退出游戏; confirming quits the game and leaves the room. */
    @Test
    public void c51_quitGameOnLeaving() throws Exception {
        String owner = login("13945000051");
        roomId = newRoom(owner, "退出房", 12);
        ChatRoomActivity room = enterGameRoom("13945000052", "玩二");
        call("forceWheat", owner, "id=" + roomId + "&userId=" + userId(token));
        waitUntil("seated", () -> "玩二".contentEquals(((MicTextLayout) room.findViewById(R.id.chat_room_game_mp_1)).getTextView().getText()));
        plays(token, "1");
        waitUntil("in the game", () -> room.findViewById(R.id.chat_room_game_mic_1_status).getVisibility() == View.VISIBLE);
        RoomFrameActivity frame = (RoomFrameActivity) screens.get(screens.size() - 1).get();
        frame.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof HuYuHitCenterDialog && ask.isShowing());
        assertEquals("退出游戏", ((TextView) ask.findViewById(R.id.tvDialogTitle)).getText().toString());
        ask.findViewById(R.id.tvDetermine).performClick();
        waitUntil("left", frame::isFinishing);
        assertTrue(call("existentPosition", owner, "roomId=" + roomId).getAsJsonArray("data").size() == 0);
    }

    /** C54: a seated user opens the room music from ivUserList; a recommended song downloads, then plays into the room and pauses. */
    @Test
    public void c54_playSongIntoRoom() {
        ShadowMediaPlayer.setMediaInfoProvider(song -> new ShadowMediaPlayer.MediaInfo(2000, 0)); // the phone's player: each file a 2 s clip
        String owner = login("13945000061");
        roomId = newRoom(owner, "音乐房", 1);
        ChatRoomActivity room = enterRoomOf("13945000062", "歌二");
        call("forceWheat", owner, "id=" + roomId + "&userId=" + userId(token));
        View entry = room.findViewById(R.id.ivUserList);
        waitUntil("music entry of a seated user", () -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        HuYuMixingDialogActivity music = follow(HuYuMixingDialogActivity.class);
        laidOut(music.getWindow().getDecorView());
        RecyclerView songs = music.findViewById(R.id.mixing_title_recycler);
        waitUntil("songs", () -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 2);
        assertEquals("晴天小调", ((TextView) row(songs, 0).findViewById(R.id.mixing_item_name)).getText().toString());
        row(songs, 0).findViewById(R.id.mixing_item_play).performClick();
        waitUntil("downloaded", () -> new java.io.File(music.getFilesDir(), "music/晴天小调-歌手-小鱼.mp3").length() > 0
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        row(songs, 0).findViewById(R.id.mixing_item_play).performClick();
        waitUntil("playing", () -> RTCClient.getInstance().isPlay() && row(songs, 0).findViewById(R.id.mixing_item_play).isSelected());
        row(songs, 0).findViewById(R.id.mixing_item_play).performClick();
        waitUntil("paused", () -> !RTCClient.getInstance().isPlay() && !row(songs, 0).findViewById(R.id.mixing_item_play).isSelected());
    }
}
