package com.eltalio.huyu.room.gift;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.tapTab;
import static com.eltalio.huyu.AppTestSupport.acceptPk;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.seen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static com.eltalio.huyu.AppTestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.app.LocalActivityManager;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.MakeFriendPkAddTimeDialog;
import com.eltalio.huyu.dialog.MakeFriendPkResultDialog;
import com.eltalio.huyu.dialog.MakeFriendPkSendDialog;
import com.eltalio.huyu.dialog.PkApplyDetailDialog;
import com.eltalio.huyu.dialog.PkApplyListDialog;
import com.eltalio.huyu.dialog.PkVictoryDialog;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.google.gson.JsonObject;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.mixing.view.HuYuMixingDialogActivity;
import com.eltalio.huyu.mixing.view.HuYuMixingActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.room.adapter.GiftAdapter;
import com.eltalio.huyu.room.dialog.ChatRoomWebDialog;
import com.eltalio.huyu.room.dialog.SendGiftDialogFragment;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;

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
        hostId = host.getUserId();
        call("setManager", owner, "roomId=" + roomId + "&userId=" + host.getUserId() + "&type=1");
        ChatRoomActivity room = openRoom();
        waitUntil("room data", () -> room.findViewById(R.id.chat_room_function) != null && room.findViewById(R.id.chat_room_function).isShown());
        call("roomMicApply", token, "id=" + roomId + "&mic=1");
        if (typeId == 1) waitUntil("PK allowed", () -> "开启PK".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
        return room;
    }

    /** Opens roomId from Main as a room tile does; the room page starts with the extras its frame hands it. */
    private static ChatRoomActivity openRoom() {
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        Intent[] frame = new Intent[1];
        waitUntil("room frame", () -> (frame[0] = nextStarted()) != null
                && frame[0].getComponent() != null && frame[0].getComponent().getClassName().equals(RoomFrameActivity.class.getName()));
        // the frame's LocalActivityManager cannot start its pages here: the room page gets the extras the frame hands it
        ActivityController<ChatRoomActivity> screen = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtras(frame[0].getExtras())).setup();
        screens.add(screen);
        return screen.get();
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
        tap(room.findViewById(R.id.chat_room_function));
        return ReflectionHelpers.<PopupWindow>getField(ChatRoomFunctionDialog.getInstance(), "window").getContentView();
    }

    /** Ends the screens a test opened, so that a later test's room is the only one listening. */
    @After
    public void closeScreens() {
        com.eltalio.huyu.AppTestSupport.settle(); // a test's late answers land before its screens go, not in the next test's room
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        io.rong.imlib.RongIMClient.getInstance().disconnect();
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

    private static int hostId;
    private static String rivalToken;

    /** Another room's owner invites roomId to a PK through the backend, as that room's app does (C40). */
    private static int invitedBy(String phone, String title) {
        rivalToken = login(phone);
        int rivalRoom = newRoom(rivalToken, title, 1);
        call("sendPkApply", rivalToken, "reviverType=" + rivalRoom + "&status=" + roomId + "&reviverId=5&remarks=" + "唱歌");
        return rivalRoom;
    }

    /** The host, on a phone of his own, accepts the PK that the owner of a new room (phone) sends; returns that room. */
    private static int acceptedBy(String host, String phone) {
        int[] rival = new int[1];
        acceptPk(host, String.valueOf(userId(host)), () -> rival[0] = invitedBy(phone, "挑战房"));
        return rival[0];
    }

    /** Enters the room of another owner as a visitor, from Main in the app (the app's user signs in as name). */
    private static ChatRoomActivity enterRoomOf(String phone, String name) {
        token = signIn(phone, name).getToken();
        ChatRoomActivity room = openRoom();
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
        tap(room.findViewById(R.id.chat_room_gift_view));
        waitUntil("gift panel", () -> room.getSupportFragmentManager().findFragmentByTag("gift") != null);
        return (SendGiftDialogFragment) room.getSupportFragmentManager().findFragmentByTag("gift");
    }

    /** The row at position of a list laid out in full, in its place and at its width on the phone. */
    private static View row(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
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
        tap(sheet.findViewById(R.id.tvAllServeWheat));
        tap(sheet.findViewById(R.id.chat_room_gift_star));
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
        tap(row(gifts.getCurrencyGiftFragment().getView().findViewById(R.id.room_currency_gift), position).findViewById(R.id.llGiftRootItemLayout));
        return panel.getDialog().getWindow().getDecorView();
    }

    /** C31: a gift's tags open the namer's homepage, the week-star and the limited pages; the 福袋 tab lists lucky bags and opens their help;
     *  once the phone turns, a pick on the rebuilt 通用 page still reaches the panel. */
    @Test
    public void c31_giftTagPagesAndLuckyBags() {
        String owner = login("13945000011");
        roomId = newRoom(owner, "标签房", 1);
        String namer = login("13945000012");
        call("sendGiftToUser", login("13945000013"), "user=" + userId(namer) + "&extraOne=2&count=3");
        ChatRoomActivity room = enterRoomOf("13945000014", "标四");
        View sheet = tapGift(room, 1);
        assertTrue(((TextView) sheet.findViewById(R.id.chat_room_gift_naming_content)).getText().toString().endsWith("冠名"));
        tap(sheet.findViewById(R.id.chat_room_gift_naming_head));
        assertTrue(started(HuYuHomepageActivity.class).contains(String.valueOf(userId(namer))));
        tap(tapGift(room, 1).findViewById(R.id.chat_room_gift_pericoron_banner));
        assertTrue(started(HuYuWebActivity.class).contains("/web/weekstar.html"));
        View panel = tapGift(room, 2);
        tap(panel.findViewById(R.id.chat_room_gift_limit_banner));
        assertTrue(started(HuYuWebActivity.class).contains("/web/limit.html"));
        GiftAdapter gifts = ReflectionHelpers.getField(room.getSupportFragmentManager().findFragmentByTag("gift"), "giftAdapter");
        ViewPager2 pages = panel.findViewById(R.id.room_gift_manage_pager);
        waitUntil("福袋 tab", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 7);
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
        tap(help);
        assertTrue(started(HuYuWebActivity.class).contains("type=20"));
        tapTab(tabs, 0);
        screens.get(screens.size() - 1).recreate(); // the phone turns: the system rebuilds the room, its gift panel and the panel's pages
        SendGiftDialogFragment rebuilt = (SendGiftDialogFragment) ((ChatRoomActivity) screens.get(screens.size() - 1).get()).getSupportFragmentManager().findFragmentByTag("gift");
        View turned = rebuilt.getDialog().getWindow().getDecorView();
        RecyclerView pager = (RecyclerView) ((ViewPager2) turned.findViewById(R.id.room_gift_manage_pager)).getChildAt(0);
        waitUntil("the rebuilt common gifts", () -> pager.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) row(pager, 0).findViewById(R.id.room_currency_gift)).getAdapter().getItemCount() == 3);
        tap(row(row(pager, 0).findViewById(R.id.room_currency_gift), 2).findViewById(R.id.llGiftRootItemLayout));
        tap(turned.findViewById(R.id.chat_room_gift_limit_banner)); // the pick reached the rebuilt panel
        assertTrue(started(HuYuWebActivity.class).contains("/web/limit.html"));
    }

    /** The host opens the invitation of another room from the PK badge, sees its 5-minute length and accepts it; returns that room. */
    private static int acceptPkFrom(ChatRoomActivity room, String phone) {
        int rival = invitedBy(phone, "挑战房");
        View badge = room.findViewById(R.id.pkApplyRl);
        waitUntil("PK badge", badge::isShown);
        tap(badge);
        Dialog detail = shown(PkApplyDetailDialog.class);
        assertEquals("挑战房", ((TextView) detail.findViewById(R.id.pkSendRightName)).getText().toString());
        assertEquals("5分钟", ((TextView) detail.findViewById(R.id.pkApplyTime)).getText().toString());
        tap(detail.findViewById(R.id.pkApplyAcceptTv));
        waitUntil("PK bar", () -> room.findViewById(R.id.chat_room_pk_layout).isShown());
        return rival;
    }

    /** C41: of two invitations waiting at once, the host refuses the newer and accepts the older, which starts the PK bar with the opponent,
     *  a 5-minute countdown and a score that moves with gifts. */
    @Test
    public void c41_hostAcceptsPkAndSeesScore() {
        ChatRoomActivity room = enterAsHost("13941000001", "13941000003", "应一", 1);
        int rival = invitedBy("13941000002", "挑战房");
        invitedBy("13941000005", "后来房");
        waitUntil("two invitations", () -> room.findViewById(R.id.pkApplyRl).isShown() && "2".equals(((TextView) room.findViewById(R.id.pkApplyNum)).getText().toString()));
        tap(room.findViewById(R.id.pkApplyRl));
        RecyclerView list = shown(PkApplyListDialog.class).findViewById(R.id.pkApplyRv);
        waitUntil("both listed", () -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 1).findViewById(R.id.pkApplyCancel));
        waitUntil("newer refused", () -> "拒绝pk成功".equals(toast()));
        tap(row(list, 0).findViewById(R.id.pkApplyAccept));
        waitUntil("PK bar", () -> room.findViewById(R.id.chat_room_pk_layout).isShown());
        waitUntil("PK badge gone", () -> !room.findViewById(R.id.pkApplyRl).isShown()); // the accept's answer may come after the PK message
        assertEquals("ID:" + rival, ((TextView) room.findViewById(R.id.chat_room_pk_invited_name)).getText().toString());
        TextView left = room.findViewById(R.id.chat_room_pk_down_time_content);
        waitUntil("countdown", () -> left.getText().toString().endsWith("s"));
        int seconds = Integer.parseInt(left.getText().toString().replace("s", ""));
        assertTrue(seconds + "s left", seconds > 240 && seconds <= 300);
        String fan = login("13941000004");
        call("joinLiveRoom", fan, "roomId=" + roomId + "&password=");
        call("sendGiftToUsers", fan, "roomId=" + roomId + "&userId=" + hostId + "&giftId=2&giftCount=1");
        waitUntil("score moved", () -> "魅力值差10".equals(((TextView) room.findViewById(R.id.chat_room_pk_progress_number)).getText().toString()));
        assertEquals("10", ((TextView) room.findViewById(R.id.pk_left_value)).getText().toString());
    }

    /** C42: 结束pk asks the other room; the PK goes on until that room agrees, then ends. */
    @Test
    public void c42_hostEndsPkOnOtherRoomsAgreement() {
        ChatRoomActivity room = enterAsHost("13941000011", "13941000013", "应二", 1);
        int rival = acceptPkFrom(room, "13941000012");
        waitUntil("PK can be ended", () -> "结束pk".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
        tap(functionPanel(room).findViewById(R.id.chat_gift_pk));
        waitUntil("request sent", () -> "发送成功".equals(toast()));
        assertTrue(room.findViewById(R.id.chat_room_pk_layout).isShown());
        assertTrue(roomState().get("pk").getAsBoolean());
        call("pkEndAgree", rivalToken, "pkId=" + rival + "&agree=6");
        waitUntil("PK bar gone", () -> !room.findViewById(R.id.chat_room_pk_layout).isShown());
        assertEquals("pk已结束", toast());
    }

    /** C43: a listener of a paused PK that ends takes mic 2 and hears the next PK's opponent, as the host's toggle pauses and resumes it, and again after that PK, paused, runs out; the host,
     *  entering while it is paused, starts paused and toggles the opponent's voice; when the time runs out the result shows with the punishment. */
    @Test
    public void c43_pkResultAndPunishmentWhenTimeEnds() {
        String owner = login("13941000041");
        roomId = newRoom(owner, "13941000041", 1);
        String host = login("13941000043");
        call("setManager", owner, "roomId=" + roomId + "&userId=" + userId(host) + "&type=1");
        call("joinLiveRoom", host, "roomId=" + roomId + "&password=");
        call("roomMicApply", host, "id=" + roomId + "&mic=1");
        ChatRoomActivity seated = enterRoomOf("13941000044", "应四"); // this phone: a listener, then a user who takes mic 2 before the next PK
        int first = acceptedBy(host, "13941000045");
        waitUntil("PK bar", () -> seated.findViewById(R.id.chat_room_pk_layout).isShown());
        call("setPKVoice", host, "audioId=" + roomId); // paused while this phone listens, then ended on the rivals' agreement
        waitUntil("muted while listening", () -> ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        call("chatRoomPKEndApply", host, "pkId=" + roomId);
        call("pkEndAgree", rivalToken, "pkId=" + first + "&agree=6");
        waitUntil("PK ended", () -> !seated.findViewById(R.id.chat_room_pk_layout).isShown());
        call("roomMicApply", token, "id=" + roomId + "&mic=2");
        call("acceptWheat", owner, "id=" + roomId + "&userId=" + userId(token) + "&isAdmin=0");
        waitUntil("on mic 2", () -> seated.findViewById(R.id.chat_wheat_icon).isShown());
        acceptedBy(host, "13941000042");
        waitUntil("PK bar", () -> seated.findViewById(R.id.chat_room_pk_layout).isShown());
        waitUntil("linked on mic 2", () -> ReflectionHelpers.getField(RTCClient.getInstance(), "otherRoomId") != null);
        assertFalse("the ended PK's pause is gone", ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        call("setPKVoice", host, "audioId=" + roomId); // the host's toggle
        waitUntil("muted on mic 2", () -> ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        call("setPKVoice", host, "audioId=" + roomId);
        waitUntil("heard again on mic 2", () -> ReflectionHelpers.getField(RTCClient.getInstance(), "otherRoomId") != null
                && !ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        call("setPKVoice", host, "audioId=" + roomId); // paused again, then this PK and its minute of punishment run out
        waitUntil("muted on mic 2", () -> ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        backend().passTime(362_000);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
            waitUntil("result shown and ended", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PkVictoryDialog && !d.isShowing()));
        } finally {
            backend().passTime(-362_000);
        }
        String third = String.valueOf(acceptedBy(host, "13941000046"));
        waitUntil("linked on mic 2 again", () -> third.equals(ReflectionHelpers.getField(RTCClient.getInstance(), "otherRoomId")));
        assertFalse("the timed-out PK's pause is gone", ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        call("setPKVoice", host, "audioId=" + roomId);
        closeScreens(); // the host enters on this phone while the opponent is paused
        ChatRoomActivity room = enterRoomOf("13941000043", "应三");
        TextView voice = room.findViewById(R.id.chat_room_pk_progress_extend_audio);
        waitUntil("PK can be run", () -> "结束pk".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
        waitUntil("linked on mic 1", () -> ReflectionHelpers.getField(RTCClient.getInstance(), "otherRoomId") != null);
        assertTrue("linked while paused, the opponent stays muted", ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        tap(room.findViewById(R.id.chat_room_pk_down_time_content)); // the countdown opens the voice toggle
        assertEquals("the host enters paused", "开启连麦", voice.getText().toString());
        tap(voice);
        waitUntil("opponent heard again", () -> !voice.isSelected());
        tap(voice);
        waitUntil("opponent muted", () -> "开启连麦".equals(voice.getText().toString()));
        // the room's message reaches the phones on its mics, this one on mic 1 too
        waitUntil("muted on the mics", () -> ReflectionHelpers.<Boolean>getField(RTCClient.getInstance(), "otherRoomMuted"));
        backend().passTime(301_000); // the five minutes of the PK pass, on the server and on the phone
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
            waitUntil("PK bar gone", () -> !room.findViewById(R.id.chat_room_pk_layout).isShown());
            Dialog result = shown(PkVictoryDialog.class);
            waitUntil("punishment", () -> "唱歌".equals(((TextView) result.findViewById(R.id.pkVictoryPunishment)).getText().toString()));
            // the minute of punishment counts down from the PK's end, on the server's clock (real time passes here too)
            waitUntil("punishment countdown", () -> ((TextView) result.findViewById(R.id.pkVictoryDownTime)).getText().toString().matches("惩罚倒计时([1-5][0-9]|[1-9])秒"));
            tap(result.findViewById(R.id.pkVictoryClose)); // the countdown goes on among the entries on the right, where a tap reopens the result
            TextView left = room.findViewById(R.id.chat_room_pk_punishment_down_time);
            waitUntil("countdown seen", () -> left.isShown() && left.getText().toString().matches("[1-9][0-9]?s"));
            tap(left);
            assertTrue(shown(PkVictoryDialog.class) != result && !left.isShown());
        } finally {
            backend().passTime(-301_000);
        }
    }

    /** C44: the host of a make-friend room switches it to blind dates and runs a round through its stages to its end. */
    @Test
    public void c44_hostRunsBlindDateRound() {
        ChatRoomActivity room = enterAsHost("13944000001", "13944000003", "缘一", 9);
        waitUntil("mode switch", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).isShown());
        tap(functionPanel(room).findViewById(R.id.chat_room_type_switch_layout));
        waitUntil("blind-date mode", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch).isSelected());
        TextView seatNumber = room.findViewById(R.id.confession_chat_room_mp_mic_5).findViewById(R.id.chat_room_wheat_number_icon);
        waitUntil("seat 5 numbered", () -> seen(seatNumber) && "5".equals(seatNumber.getText().toString()));
        View stage = room.findViewById(R.id.chat_room_confession_speed_layout);
        tap(stage);
        waitUntil("round started", () -> screen(room).contains("本轮相亲开始"));
        tap(stage);
        waitUntil("choosing", () -> screen(room).contains("心动选择中"));
        tap(stage);
        waitUntil("round can end", () -> "结束相亲".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_combat_info)).getText().toString()));
        tap(functionPanel(room).findViewById(R.id.chat_room_combat_status_layout));
        waitUntil("round ended", () -> screen(room).contains("本轮相亲结束") && "本轮相亲结束！".equals(toast()));
    }

    /** C44: a guest on a numbered mic of a blind-date room gets the partner dialog when the host moves the round to 心动选择,
     *  picks the card of a user seated on mic 8 and chooses; the choice is recorded and the dialog closes. */
    @Test
    public void c44_guestChoosesAPartner() {
        String host = login("13944000011");
        roomId = newRoom(host, "13944000011", 9);
        call("roomMicApply", host, "id=" + roomId + "&mic=1");
        call("chatRoomChangeMode", host, "huYuRoomId=" + roomId); // blind dates
        ChatRoomActivity room = enterRoomOf("13944000013", "缘二");
        int guestId = userId(token);
        call("forceWheat", host, "id=" + roomId + "&userId=" + guestId); // the first free numbered mic, 3
        waitUntil("guest on a mic", () -> room.findViewById(R.id.chat_wheat_icon).isShown());
        String partner = login("13944000014");
        call("submitUserInfoMessage", partner, "avatar=" + URLEncoder.encode("心上人", StandardCharsets.UTF_8) + "&gender=2&birthday=2000-01-01&labels=1");
        call("joinLiveRoom", partner, "roomId=" + roomId + "&password=");
        call("roomMicApply", partner, "id=" + roomId + "&mic=8");
        call("acceptWheat", host, "id=" + roomId + "&userId=" + userId(partner) + "&isAdmin=0");
        waitUntil("partner on mic 8", () -> screen(room).contains("心上人"));
        call("setMakeFriendBeckoning", host, "router=platform/friend/room/openMiai&roomId=" + roomId);
        waitUntil("round started", () -> screen(room).contains("本轮相亲开始"));
        call("setMakeFriendBeckoning", host, "router=platform/friend/room/openHoldHands&roomId=" + roomId);
        Dialog[] choice = new Dialog[1];
        waitUntil("partner dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.chat_room_confession_selector_but) != null) choice[0] = d;
            return choice[0] != null;
        });
        assertEquals("心上人", ((TextView) choice[0].findViewById(R.id.chat_room_confession_mic_tv_2)).getText().toString());
        tap(choice[0].findViewById(R.id.chat_room_confession_mic_2_layout));
        tap(choice[0].findViewById(R.id.chat_room_confession_selector_but));
        waitUntil("chosen", () -> "选择完毕！".equals(toast()) && !choice[0].isShowing());
        assertEquals(userId(partner), call("getMakeFriendRoomDataInfo", host, "roomId=" + roomId)
                .getAsJsonObject("data").getAsJsonObject("choices").get(String.valueOf(guestId)).getAsInt());
        call("chooseLove", partner, "providerId=" + roomId + "&receiverId=-1&toClear=true"); // the user on mic 8 gives up
        TextView gaveUp = room.findViewById(R.id.chat_room_confession_give_6);
        waitUntil("give-up mark", () -> gaveUp.isShown() && seen(gaveUp) && "放弃".equals(gaveUp.getText().toString()));
    }

    /** C45: the host of a make-friend room starts a combat with a punishment; a gift to a user on a left-side mic moves the left value; the host
     *  extends the combat, enters the punishment with its result and ends it. */
    @Test
    public void c45_hostRunsCombat() {
        ChatRoomActivity room = enterAsHost("13945000001", "13945000003", "斗一", 9);
        waitUntil("mode switch", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).isShown());
        tap(functionPanel(room).findViewById(R.id.chat_room_type_switch_layout));
        waitUntil("blind-date mode", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch).isSelected());
        tap(functionPanel(room).findViewById(R.id.chat_room_type_switch_layout));
        waitUntil("combat mode", () -> "开启对抗".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_combat_info)).getText().toString()));
        tap(functionPanel(room).findViewById(R.id.chat_room_combat_status_layout));
        Dialog send = shown(MakeFriendPkSendDialog.class);
        ((EditText) send.findViewById(R.id.makeFriendPkSendInfoEt)).setText("唱一首歌");
        tap(send.findViewById(R.id.makeFriendPkSend));
        TextView clock = room.findViewById(R.id.chat_room_combat_status_tv);
        waitUntil("combat running", () -> clock.getText().toString().startsWith("04:"));
        assertEquals("本场惩罚：唱一首歌", ((TextView) room.findViewById(R.id.chat_room_combat_punish_content)).getText().toString());
        String owner = login("13945000001"), fan = login("13945000004");
        call("joinLiveRoom", fan, "roomId=" + roomId + "&password=");
        int fanId = call("getUserInfoMessage", fan, "").getAsJsonObject("data").get("userId").getAsInt();
        call("forceWheat", owner, "id=" + roomId + "&userId=" + fanId); // the owner seats the fan on mic 1, on the left side
        call("sendGiftToUsers", owner, "roomId=" + roomId + "&userId=" + fanId + "&giftId=2&giftCount=1");
        waitUntil("left value moved", () -> "10".equals(((TextView) room.findViewById(R.id.tv_start_combat_left)).getText().toString()));
        assertEquals("0", ((TextView) room.findViewById(R.id.tv_start_combat_right)).getText().toString());
        tap(functionPanel(room).findViewById(R.id.chat_room_combat_extra_time_layout));
        Dialog addTime = shown(MakeFriendPkAddTimeDialog.class);
        EditText minutes = addTime.findViewById(R.id.makeFriendPkSendInfoEt);
        minutes.setText("12345678901");
        tap(addTime.findViewById(R.id.makeFriendPkSend));
        waitUntil("too many minutes refused", () -> "加时时长不能超过20分钟！".equals(toast()));
        minutes.setText("");
        tap(addTime.findViewById(R.id.makeFriendPkSend));
        waitUntil("combat extended", () -> clock.getText().toString().startsWith("09:"));
        View menu = functionPanel(room);
        tap(menu.findViewById(R.id.chat_room_combat_status_layout));
        shown(MakeFriendPkResultDialog.class);
        waitUntil("punishment, the menu closed", () -> "惩罚时间".equals(clock.getText().toString()) && !menu.isShown());
        tap(functionPanel(room).findViewById(R.id.chat_room_combat_status_layout));
        waitUntil("combat ended", () -> "未开启".equals(clock.getText().toString()) && "对抗结束！".equals(toast()));
    }

    /** C46: the host of a signed room opens the guard-constellation game, switches its cards, restarts it and closes it. */
    @Test
    public void c46_hostPlaysGuardGame() {
        ChatRoomActivity room = enterAsHost("13946000001", "13946000003", "守一", 1);
        View panel = functionPanel(room);
        assertTrue(panel.findViewById(R.id.chat_room_function_card_status_layout).isShown());
        assertEquals("开启星座", ((TextView) panel.findViewById(R.id.chat_room_function_card_status_text)).getText().toString());
        tap(panel.findViewById(R.id.chat_room_function_card_status_layout));
        waitUntil("game open", () -> "关闭星座".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_function_card_status_text)).getText().toString()));
        ImageView cards = room.findViewById(R.id.chat_room_guard_game_card_type);
        tap(cards);
        waitUntil("three cards", () -> shadowOf(cards.getDrawable()).getCreatedFromResId() == R.drawable.hy_chat_room_card_type_three);
        tap(room.findViewById(R.id.chat_room_guard_game_card_restart));
        waitUntil("game restarted", () -> "守护星座重新启动".equals(toast()));
        tap(functionPanel(room).findViewById(R.id.chat_room_function_card_status_layout));
        waitUntil("game closed", () -> !cards.isShown());
    }

    /** C48: the host of a dispatch room publishes an order dispatch, sees its delivery and stops it. */
    @Test
    public void c48_hostPublishesAndStopsDispatch() {
        ChatRoomActivity room = enterAsHost("13948000001", "13948000003", "派一", 11);
        publishDispatch(room, "10", "20", "来个画手");
        assertEquals("本周派单：1", ((TextView) room.findViewById(R.id.chat_room_dispatch_number)).getText().toString());
        View delivery = deliveryShown(room);
        assertEquals("你画我猜", ((TextView) delivery.findViewById(R.id.dispatch_delivery_popup_qualification)).getText().toString());
        assertEquals("10-20 星币/局", ((TextView) delivery.findViewById(R.id.dispatch_delivery_popup_price)).getText().toString());
        tap(room.findViewById(R.id.chat_room_dispatch_layout));
        waitUntil("stop offered", () -> "结束派单".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_function_dispatch_tv)).getText().toString()));
        tap(functionPanel(room).findViewById(R.id.chat_room_function_dispatch));
        waitUntil("dispatch stopped", () -> !room.findViewById(R.id.chat_room_dispatch_status_layout).isShown() && "派单已结束".equals(toast()));

        publishDispatch(room, "30", "40", "来个歌手");
        delivery = deliveryShown(room);
        assertEquals("30-40 星币/局", ((TextView) delivery.findViewById(R.id.dispatch_delivery_popup_price)).getText().toString());
        assertTrue(((TextView) delivery.findViewById(R.id.dispatch_delivery_popup_remark)).getText().toString().endsWith("来个歌手"));
    }

    /** Publishes a 你画我猜 dispatch from the function menu's form, as the host fills it in, and waits for it to run. */
    private static void publishDispatch(ChatRoomActivity room, String low, String high, String remark) {
        waitUntil("dispatch offered", () -> "发布派单".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_function_dispatch_tv)).getText().toString()));
        tap(functionPanel(room).findViewById(R.id.chat_room_function_dispatch));
        Dialog form = ShadowDialog.getLatestDialog();
        RecyclerView plays = form.findViewById(R.id.chat_room_dispatch_dialog_recycler);
        waitUntil("plays listed", () -> plays.getAdapter().getItemCount() > 0);
        // the list is laid out in full so that its rows exist, before and after the play is picked
        for (int pass = 0; pass < 2; pass++) {
            int width = plays.getWidth() > 0 ? plays.getWidth() : 1080;
            plays.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            plays.layout(plays.getLeft(), plays.getTop(), plays.getLeft() + width, plays.getTop() + plays.getMeasuredHeight());
            if (pass == 0) tap(plays.findViewById(R.id.dispatch_dialog_item_two_layout));
        }
        TextView step = form.findViewById(R.id.chat_room_dispatch_dialog_but);
        tap(step);
        assertEquals("发布", step.getText().toString());
        ((EditText) form.findViewById(R.id.chat_room_dispatch_price_low)).setText("99999999999"); // more than an int holds: told, not a crash
        ((EditText) form.findViewById(R.id.chat_room_dispatch_price_big)).setText(high);
        tap(step);
        assertEquals("价格格式不正确", toast());
        ((EditText) form.findViewById(R.id.chat_room_dispatch_price_low)).setText(low);
        ((EditText) form.findViewById(R.id.chat_room_dispatch_price_big)).setText(high);
        ((EditText) form.findViewById(R.id.chat_room_dispatch_remarks)).setText(remark);
        tap(step);
        waitUntil("dispatch running", () -> room.findViewById(R.id.chat_room_dispatch_status_layout).isShown());
    }

    /** Taps the running dispatch and returns the pop-up that shows it. */
    private static View deliveryShown(ChatRoomActivity room) {
        tap(room.findViewById(R.id.chat_room_dispatch_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** C39: the gift-effects toggle of the function menu turns effects off and back on, telling the room on its screen. */
    @Test
    public void hostTogglesGiftEffects() {
        ChatRoomActivity room = enterAsHost("13941000021", "13941000023", "效一", 1);
        tap(functionPanel(room).findViewById(R.id.chat_gift_effects));
        waitUntil("effects off", () -> screen(room).contains("礼物特效已关闭"));
        tap(functionPanel(room).findViewById(R.id.chat_gift_effects));
        waitUntil("effects on", () -> screen(room).contains("礼物特效已开启"));
    }

    /** C39: in a goddess room the host on the first mic switches the layout mode; the room is told and the menu offers the other mode. */
    @Test
    public void c39_hostSwitchesLayoutMode() {
        ChatRoomActivity room = enterAsHost("13941000031", "13941000033", "模一", 3);
        waitUntil("host seated", () -> functionPanel(room).findViewById(R.id.chat_room_function_game_mode_content).isShown());
        View panel = functionPanel(room);
        TextView mode = panel.findViewById(R.id.chat_room_function_game_mode_content);
        assertEquals("游戏模式", mode.getText().toString());
        tap(panel.findViewById(R.id.chat_room_function_game_mode_layout));
        waitUntil("room told", () -> "房间切换为游戏模式".equals(toast()));
        assertEquals(2, roomState().get("mode").getAsInt());
        assertEquals("女神模式", ((TextView) functionPanel(room).findViewById(R.id.chat_room_function_game_mode_content)).getText().toString());
    }

    /** C47: in a radio room with its host seated, the guard badge opens the guard purchase page, which reads the room from the app; the guard row opens the guard list. */
    @Test
    public void c47_radioGuardPurchasePage() {
        String owner = login("13945000021");
        roomId = newRoom(owner, "电台", 13);
        call("joinLiveRoom", owner, "roomId=" + roomId + "&password=");
        call("chatRoomMic", owner, "roomId=" + roomId);
        ChatRoomActivity room = enterRoomOf("13945000022", "听二");
        tap(room.findViewById(R.id.chat_room_radio_buy_guard_image));
        Dialog page = shown(ChatRoomWebDialog.class);
        BridgeWebView web = page.findViewById(R.id.chat_room_webView_dialog_view);
        assertEquals("https://h5.example/h5/radio-room/#/openGuardian", shadowOf(web).getLastLoadedUrl());
        assertTrue(h5(web, "H5_getRoomId", "").contains("\"" + roomId + "\""));
        h5(web, "H5_goBack", "");
        assertTrue(!page.isShowing());
        View guards = room.findViewById(R.id.chat_room_radio_buy_guard_list_layout);
        waitUntil("guard row of the seated host", () -> guards.getVisibility() == View.VISIBLE);
        tap(guards);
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

    /** C49: a game room shows the game page over the seats; the page reads the room and the players seated before the user came; a player's game shows on the seat. */
    @Test
    public void c49_gamePageOverSeats() throws Exception {
        String owner = login("13945000031");
        roomId = newRoom(owner, "游戏房", 12);
        String player = seated(owner, "13945000032");
        ChatRoomActivity room = enterGameRoom("13945000033", "观三");
        BridgeWebView page = room.findViewById(R.id.chat_room_game_web_view);
        assertEquals("https://app.example/h5/game-room/#/", shadowOf(page).getLastLoadedUrl());
        waitUntil("the room for the page", () -> String.valueOf(h5(page, "H5_roomInfo", "")).contains("游戏房"));
        String playerId = String.valueOf(userId(player));
        waitUntil("the seated player for the page", () -> String.valueOf(h5(page, "H5_chat_room_game_liners", "")).contains(playerId));
        plays(player, "1");
        View badge = room.findViewById(R.id.chat_room_game_mic_1_status);
        waitUntil("player's game on the seat", () -> badge.getVisibility() == View.VISIBLE);
    }

    /** C50: 围观 counts those watching the game and lists them; the music icon turns the game music off and on; a manager unlocks the game seat the owner locked. */
    @Test
    public void c50_spectatorsAndGameMusic() throws Exception {
        String owner = login("13945000041");
        roomId = newRoom(owner, "围观房", 12);
        plays(seated(owner, "13945000042"), "1");
        call("setManager", owner, "roomId=" + roomId + "&userId=" + userId(login("13945000043")) + "&type=2");
        call("setMicroStatus", owner, "roomId=" + roomId + "&orderId=4&voiceType=1"); // the owner locks the second game seat
        ChatRoomActivity room = enterGameRoom("13945000043", "围三");
        View seat = room.findViewById(R.id.chat_room_game_mp_mic_2), lock = seat.findViewById(R.id.chat_room_user_item_lock);
        View open = room.findViewById(R.id.chat_room_game_mp_mic_3).findViewById(R.id.chat_room_user_item_lock);
        waitUntil("locked seat (the room's seats read: the app is in the room's chat)", () -> lock.getVisibility() == View.VISIBLE && open.getVisibility() == View.GONE);
        String watcher = login("13945000044");
        call("joinLiveRoom", watcher, "roomId=" + roomId + "&password=");
        TextView count = room.findViewById(R.id.chat_room_game_see_number);
        waitUntil("spectator count", () -> count.getText().toString().trim().equals("围观 2"));
        tap(room.findViewById(R.id.chat_room_game_see_layout));
        waitUntil("spectator list", () -> screen(room).contains("围观2") && screen(room).contains("围三"));
        Dialog list = ShadowDialog.getLatestDialog();
        tap(list.findViewById(R.id.chat_room_game_lock_dialog_close));
        waitUntil("spectator list closed", () -> !list.isShowing());
        ImageView music = room.findViewById(R.id.chat_room_game_music_icon);
        tap(music);
        assertEquals(R.drawable.hy_chat_room_game_music_close_icon, shadowOf(music.getDrawable()).getCreatedFromResId());
        tap(music);
        assertEquals(R.drawable.hy_chat_room_game_music_open_icon, shadowOf(music.getDrawable()).getCreatedFromResId());
        tap(seat); // the manager frees it from its menu
        waitUntil("seat menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chat_room_wheat_operation_recycler);
        int unlock = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().indexOf("解锁麦位");
        tap(row(menu, unlock).findViewById(R.id.chat_room_function_setting_item_layout));
        waitUntil("unlock answered", () -> "解锁麦位".equals(toast()));
        waitUntil("seat unlocked", () -> lock.getVisibility() == View.GONE);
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
        tap(ask.findViewById(R.id.tvDetermine));
        waitUntil("left", frame::isFinishing);
        waitUntil("off the mics", () -> call("existentPosition", owner, "roomId=" + roomId).getAsJsonArray("data").size() == 0); // the app's leave call may answer later
    }

    /** C54: a seated user opens the room music from ivUserList; a recommended song downloads and plays into the room; the full player shows its progress, sets its volume and loops it; it pauses. */
    @Test
    public void c54_playSongIntoRoom() {
        ShadowMediaPlayer.setMediaInfoProvider(song -> new ShadowMediaPlayer.MediaInfo(2000, 0)); // the phone's player: each file a 2 s clip
        String owner = login("13945000061");
        roomId = newRoom(owner, "音乐房", 1);
        ChatRoomActivity room = enterRoomOf("13945000062", "歌二");
        call("forceWheat", owner, "id=" + roomId + "&userId=" + userId(token));
        View entry = room.findViewById(R.id.ivUserList);
        waitUntil("music entry of a seated user", () -> entry.getVisibility() == View.VISIBLE);
        tap(entry);
        HuYuMixingDialogActivity music = follow(HuYuMixingDialogActivity.class);
        RecyclerView songs = music.findViewById(R.id.mixing_title_recycler);
        waitUntil("songs", () -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 2);
        assertEquals("晴天小调", ((TextView) row(songs, 0).findViewById(R.id.mixing_item_name)).getText().toString());
        tap(row(songs, 0).findViewById(R.id.mixing_item_play));
        waitUntil("downloaded", () -> new java.io.File(music.getFilesDir(), "music/晴天小调-歌手-小鱼.mp3").length() > 0
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        tap(row(songs, 0).findViewById(R.id.mixing_item_play));
        waitUntil("playing", () -> RTCClient.getInstance().isPlay() && row(songs, 0).findViewById(R.id.mixing_item_play).isSelected());
        tap(music.findViewById(R.id.room_mixing_dialog_title));
        HuYuMixingActivity player = follow(HuYuMixingActivity.class);
        SeekBar progress = player.findViewById(R.id.mixing_play_progress);
        assertEquals("00:02", ((TextView) player.findViewById(R.id.mixing_play_end_time)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(progress.getProgress() > 0);
        tap(player.findViewById(R.id.mixing_play_volume));
        SeekBar volume = player.findViewById(R.id.mixing_volume_seek);
        assertEquals(View.VISIBLE, volume.getVisibility());
        volume.setProgress(60);
        assertEquals(0.6f, shadowOf(ReflectionHelpers.<MediaPlayer>getField(RTCClient.getInstance(), "player")).getLeftVolume(), 0.001f);
        tap(player.findViewById(R.id.mixing_play_loop_type));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // past the end of the 2 s song
        assertTrue(RTCClient.getInstance().isPlay());
        tap(row(songs, 0).findViewById(R.id.mixing_item_play));
        waitUntil("paused", () -> !RTCClient.getInstance().isPlay() && !row(songs, 0).findViewById(R.id.mixing_item_play).isSelected());
    }
}
