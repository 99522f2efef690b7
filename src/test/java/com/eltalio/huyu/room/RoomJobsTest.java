package com.eltalio.huyu.room;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.maskedOver;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.seen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static com.eltalio.huyu.AppTestSupport.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.LocalActivityManager;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.dialog.HuYuUnlockRoomDialog;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.KickMemberMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.google.gson.JsonObject;

import io.rong.imlib.IMHub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/**
 * Chat room jobs C1-C27: entering and leaving, messages, people and seats, moderation.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** RoomFrameActivity embeds its pages through LocalActivityManager, whose launch asks the SDK-sandbox
     *  flag and then a package manager call Robolectric lacks; run it with that flag off, as on most phones. */
    @Before
    public void sdkSandboxFlagOff() throws Exception {
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        Class<?> featureFlags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
        Field f = flags.getDeclaredField("FEATURE_FLAGS");
        f.setAccessible(true);
        f.set(null, Proxy.newProxyInstance(featureFlags.getClassLoader(), new Class<?>[]{featureFlags}, (p, m, a) -> false));
    }

    /** Fresh room state for each test: the room model is a process-wide singleton and activities of earlier
     *  tests stay subscribed to the event bus; the test's windows go too. */
    @After
    public void forgetRooms() throws Exception {
        com.eltalio.huyu.AppTestSupport.closeWindows();
        io.rong.imlib.RongIMClient.getInstance().disconnect();
        com.eltalio.base_library.utils.ActivityManager.getAppInstance().getActivityStack().clear();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object o : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet()))
            EventBus.getDefault().unregister(o);
        Field instance = RoomDataModel.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The owner's token of the room roomOf made last. */
    private static String ownerToken;

    /** Another user's open room; returns its id. */
    private static int roomOf(String phone, String nickname, String title, String more) {
        UserInfo owner = signIn(phone, nickname);
        ownerToken = owner.getToken();
        return call("createChatRoom", ownerToken, "title=" + title + more).getAsJsonObject("data").get("roomId").getAsInt();
    }

    /** The room frame enter() opened last. */
    private static RoomFrameActivity lastFrame;

    /** From Main, the way a room tile does it: posts EventRoomBean and returns the room page once it shows the room. */
    private static ChatRoomActivity enter(int roomId) throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        RoomFrameActivity frame = follow(RoomFrameActivity.class);
        lastFrame = frame;
        Field manager = RoomFrameActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        ChatRoomActivity room = (ChatRoomActivity) ((LocalActivityManager) manager.get(frame)).getActivity("viewID2");
        waitUntil("room page", () -> screen(room).contains("ID: " + roomId));
        return room;
    }

    private static JsonObject backendRoom(String token, int roomId) {
        return call("getRoomDataInfo", token, "roomId=" + roomId).getAsJsonObject("data");
    }

    /** C1: a room tile posts EventRoomBean; Main fetches the room, joins it and opens the room screen. */
    @Test
    public void enterRoom() throws Exception {
        int roomId = roomOf("13930000001", "房主一", "Room1", "&description=");
        UserInfo me = signIn("13930000002", "访客一");
        ChatRoomActivity room = enter(roomId);
        String shown = screen(room);
        assertTrue(shown, shown.contains("Room1") && shown.contains("上麦"));
        assertEquals(1, backendRoom(me.getToken(), roomId).get("totalPeoPle").getAsInt());
        // ChatRoomActivity.start with the joined room's data opens the same room
        forgetRooms();
        ChatRoomActivity.start(Robolectric.buildActivity(MainActivity.class).setup().get(), roomId, new com.google.gson.Gson().fromJson(
                call("joinLiveRoom", me.getToken(), "roomId=" + roomId + "&password=").get("data"), com.eltalio.huyu.recommend.model.HuYuRecommendList.class), "test");
        ChatRoomActivity started = follow(ChatRoomActivity.class);
        waitUntil("started room page", () -> screen(started).contains("ID: " + roomId) && screen(started).contains("上麦"));
    }

    /** C2: a locked room asks for the password; a wrong one is refused with a toast, the right one opens the room. */
    @Test
    public void enterPasswordRoom() throws Exception {
        int roomId = roomOf("13930000003", "房主二", "Locked", "&password=1234");
        signIn("13930000004", "访客二");
        Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        waitUntil("password dialog", () -> ShadowDialog.getLatestDialog() instanceof HuYuUnlockRoomDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.editReportReason)).setText("9999");
        tap(ask.findViewById(R.id.tvDetermine));
        waitUntil("refusal", () -> "房间密码错误".equals(toast()));

        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        waitUntil("password dialog again", () -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.editReportReason)).setText("1234");
        tap(again.findViewById(R.id.tvDetermine));
        assertNotNull(follow(RoomFrameActivity.class));
    }

    /** C3: a swipe brings the H5 room list beside the room; the page's H5_goClubRoom opens the other room. */
    @Test
    public void c3_h5RoomListOpensAnotherRoom() throws Exception {
        int other = roomOf("13933000001", "房主列表二", "ListTwo", "");
        int roomId = roomOf("13933000002", "房主列表一", "ListOne", "");
        signIn("13933000003", "访客列表");
        ChatRoomActivity room = enter(roomId);
        RoomFrameActivity frame = lastFrame;
        ((androidx.viewpager.widget.ViewPager) frame.findViewById(R.id.room_frame_pager)).setCurrentItem(0);
        Field manager = RoomFrameActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        android.app.Activity list = ((LocalActivityManager) manager.get(frame)).getActivity("viewID1");
        com.github.lzyzsd.jsbridge.BridgeWebView web = webView(list.getWindow().getDecorView());
        ((com.github.lzyzsd.jsbridge.BridgeWebView.NativeSide) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("JsBridgeNative"))
                .callHandler("H5_goClubRoom", String.valueOf(other), "");
        RoomFrameActivity next = follow(RoomFrameActivity.class);
        ChatRoomActivity opened = (ChatRoomActivity) ((LocalActivityManager) manager.get(next)).getActivity("viewID2");
        waitUntil("other room shown", () -> screen(opened).contains("ID: " + other));
    }

    /** C4: with the overlay permission Back puts the room into the floating ball, which shows its title and id; a tap on the ball brings the room back. */
    @Test
    public void c4_minimiseToFloatingBallAndBack() throws Exception {
        int roomId = roomOf("13933000004", "房主悬浮", "Ball", "");
        signIn("13933000005", "访客悬浮");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        ChatRoomActivity room = enter(roomId);
        android.app.Activity shown = lastFrame;
        shown.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(shown.isFinishing());
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(shown); // as the system does with a finished activity
        system.callActivityOnStop(shown);
        system.callActivityOnDestroy(shown);
        com.eltalio.base_library.suspension.FloatWindowManager balls = com.eltalio.base_library.suspension.FloatWindowManager.getInstance();
        waitUntil("floating ball", () -> balls.getBallView() != null);
        StringBuilder ball = new StringBuilder();
        collectTexts(balls.getBallView(), ball);
        assertTrue(ball.toString(), ball.toString().contains("Ball") && ball.toString().contains("ID:" + roomId));
        tap(balls.getBallView().findViewById(R.id.suspension_layout));
        RoomFrameActivity frame = follow(RoomFrameActivity.class);
        Field manager = RoomFrameActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        ChatRoomActivity back = (ChatRoomActivity) ((LocalActivityManager) manager.get(frame)).getActivity("viewID2");
        waitUntil("room back", () -> screen(back).contains("ID: " + roomId));
    }

    /** C6: in the side panel's room list the current room answers "您已在当前房间!"; another room opens, and the first room's count drops. */
    @Test
    public void c6_jumpToAnotherRoomFromSidePanel() throws Exception {
        int other = roomOf("13933000006", "房主跳二", "JumpTwo", "");
        int roomId = roomOf("13933000007", "房主跳一", "JumpOne", "");
        UserInfo me = signIn("13933000008", "访客跳");
        ChatRoomActivity room = enter(roomId);
        Dialog panel = sidePanel(room);
        waitUntil("this room listed", () -> panelRow(panel, R.id.rvRecommendRoom, "JumpOne") != null);
        tap(panelRow(panel, R.id.rvRecommendRoom, "JumpOne"));
        assertEquals("您已在当前房间!", toast());
        waitUntil("other room listed", () -> panelRow(panel, R.id.rvRecommendRoom, "JumpTwo") != null);
        tap(panelRow(panel, R.id.rvRecommendRoom, "JumpTwo"));
        RoomFrameActivity next = follow(RoomFrameActivity.class);
        Field manager = RoomFrameActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        ChatRoomActivity opened = (ChatRoomActivity) ((LocalActivityManager) manager.get(next)).getActivity("viewID2");
        waitUntil("other room shown", () -> screen(opened).contains("ID: " + other));
        waitUntil("first room's count drops", () -> backendRoom(me.getToken(), roomId).get("totalPeoPle").getAsInt() == 0);
    }

    /** C7: the side panel lists the recommended rooms and users the stand-in holds. */
    @Test
    public void c7_sidePanelListsRoomsAndUsers() throws Exception {
        roomOf("13933000009", "房主推荐二", "PickTwo", "");
        int roomId = roomOf("13933000010", "房主推荐一", "PickOne", "");
        signIn("13933000011", "访客推荐");
        ChatRoomActivity room = enter(roomId);
        Dialog panel = sidePanel(room);
        waitUntil("rooms listed", () -> panelRow(panel, R.id.rvRecommendRoom, "PickTwo") != null);
        waitUntil("users listed", () -> panelRow(panel, R.id.rvGoodPerson, "房主推荐二") != null);
    }

    /** C8: the heart collects the room; the backend lists it among the user's collected rooms. */
    @Test
    public void collectRoom() throws Exception {
        int roomId = roomOf("13930000005", "房主三", "Heart", "");
        UserInfo me = signIn("13930000006", "访客三");
        ChatRoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.chat_room_collection_image));
        waitUntil("collected", () -> backendRoom(me.getToken(), roomId).get("collection").getAsBoolean());
        waitUntil("heart hidden", () -> room.findViewById(R.id.chat_room_collection_image).getVisibility() != View.VISIBLE);
    }

    /** C8: ten seconds in, a notice asks to collect the room; its 收藏 tapped in 全部, where a gift row comes before it, the 房间 tab's notice reads 已收藏 too. */
    @Test
    public void collectFromNotice() throws Exception {
        int roomId = roomOf("13930000031", "房主藏", "Notice", "");
        int owner = backendRoom(ownerToken, roomId).getAsJsonObject("room").get("owner").getAsInt();
        UserInfo giver = signIn("13930000032", "送礼藏");
        UserInfo me = signIn("13930000033", "访客藏");
        ChatRoomActivity room = enter(roomId);
        call("joinLiveRoom", giver.getToken(), "roomId=" + roomId);
        call("sendGiftToUsers", giver.getToken(), "roomId=" + roomId + "&userId=" + owner + "&giftId=2&giftCount=1"); // a row of 全部 alone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View all = room.findViewById(R.id.room_all_message_recycler_view);
        waitUntil("the notice", () -> itemWithText(all, "收藏") != null);
        tap(itemWithText(all, "收藏").findViewById(R.id.room_content_message_item_collection_view));
        waitUntil("collected", () -> backendRoom(me.getToken(), roomId).get("collection").getAsBoolean());
        tap(room.findViewById(R.id.chat_room_classify_item_room));
        waitUntil("the 房间 tab's notice collected", () -> page(room, 1).contains("已收藏"));
    }

    /** C10: 分享 in the side panel opens the share sheet with its four platforms. */
    @Test
    public void c10_shareSheet() throws Exception {
        int roomId = roomOf("13933000012", "房主分享", "Share", "");
        signIn("13933000013", "访客分享");
        ChatRoomActivity room = enter(roomId);
        tap(sidePanel(room).findViewById(R.id.chat_room_share_layout));
        waitUntil("share sheet", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.widget.ListAdapter items = ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getListView().getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < items.getCount(); i++) names.append(items.getItem(i)).append(' ');
        assertEquals("微信 微信朋友圈 QQ QQ空间 ", names.toString());
    }

    /** C11: 举报 refuses an empty reason and sends a chosen one. */
    @Test
    public void c11_reportRoom() throws Exception {
        int roomId = roomOf("13933000014", "房主举报", "Report", "");
        signIn("13933000015", "访客举报");
        ChatRoomActivity room = enter(roomId);
        tap(sidePanel(room).findViewById(R.id.chat_room_report_layout));
        com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity report = follow(com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity.class);
        tap(report.findViewById(R.id.tvSubmitReport));
        assertEquals("请选择举报原因", toast());
        View reasons = report.findViewById(R.id.recyclerView);
        waitUntil("reasons listed", () -> itemWithText(reasons, "广告骚扰") != null);
        tap(itemWithText(reasons, "广告骚扰").findViewById(R.id.llReportItemLayout));
        tap(report.findViewById(R.id.tvSubmitReport));
        waitUntil("sent", () -> "举报成功，我们会尽快处理".equals(toast()));
    }

    /** C14: the input sends a text that shows in the room's message list; a muted user gets a toast instead, and with the
     *  public screen closed the send button refuses too; hiding the input hides its send button. */
    @Test
    public void sendTextMessage() throws Exception {
        int roomId = roomOf("13930000009", "房主五", "Talk", "");
        UserInfo me = signIn("13930000010", "访客五");
        ChatRoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.chat_room_send_text));
        ((EditText) room.findViewById(R.id.chat_send_input)).setText("大家好呀");
        tap(room.findViewById(R.id.char_send_but));
        waitUntil("message in list", () -> screen(room).contains("大家好呀"));
        ImageView newcomer = (ImageView) visibleView(itemWithText(room.getWindow().getDecorView(), "大家好呀"), R.id.room_text_message_newcomer_icon);
        assertTrue("a newcomer's message shows its mark", newcomer != null && seen(newcomer) && newcomer.getDrawable() != null); // signed up today

        call("longGag", ownerToken, "roomId=" + roomId + "&userId=" + me.getUserId() + "&time=0");
        ChatRoomActivity again = reenter(roomId);
        waitUntil("own room info", () -> RoomDataModel.getInstance().getRoomUserInfo() != null);
        tap(again.findViewById(R.id.chat_room_send_text));
        assertEquals("您已被禁言", toast());

        // The owner closes the public screen; an input opened from the host's card (圈他) still refuses to send.
        call("liveUpdate", ownerToken, "id=" + roomId + "&isSound=1");
        call("joinLiveRoom", ownerToken, "roomId=" + roomId);
        call("chatRoomMic", ownerToken, "roomId=" + roomId);
        ChatRoomActivity closed = reenter(roomId);
        View send = closed.findViewById(R.id.char_send_but);
        assertTrue(!send.isShown());
        waitUntil("host seated", () -> screen(closed).contains("房主五"));
        tap(closed.findViewById(R.id.civHostUserHeadImage));
        waitUntil("host card", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_basics_operation_circle_layout) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_basics_operation_circle_layout));
        assertTrue(send.isShown());
        ((EditText) closed.findViewById(R.id.chat_send_input)).setText("还能发吗");
        tap(send);
        assertEquals("公屏已关闭", toast());
        closed.findViewById(R.id.chat_room_layout_back).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(!send.isShown());
    }

    /** C20: in a free-mic room a viewer's 上麦 seats the viewer at once: the avatar on a seat and the own mic icon. */
    @Test
    public void c20_freeMicSeat() throws Exception {
        int roomId = roomOf("13930000011", "房主六", "Seat", "&allowMicFree=1");
        UserInfo me = signIn("13930000012", "访客六");
        ChatRoomActivity room = enter(roomId);
        TextView serve = room.findViewById(R.id.tvServeWheat);
        waitUntil("own room info", () -> RoomDataModel.getInstance().getRoomUserInfo() != null);
        assertEquals("上麦", serve.getText().toString());
        tap(serve);
        waitUntil("seated", () -> seatOf(roomId, me.getUserId()) > 0);
        waitUntil("on a seat", () -> screen(room).contains("访客六"));
        waitUntil("own mic icon", () -> room.findViewById(R.id.chat_wheat_icon).getVisibility() == View.VISIBLE);
    }

    /** C21: with someone already queued a viewer still sees 上麦, which queues the viewer at the own place (2); the queue sheet lists the viewer and its cancel withdraws. */
    @Test
    public void c21_queueOwnPlaceAndWithdraw() throws Exception {
        int roomId = roomOf("13930000013", "房主七", "Queue", "");
        UserInfo first = signIn("13934000011", "先排七");
        call("joinLiveRoom", first.getToken(), "roomId=" + roomId);
        call("chatRoomMic", first.getToken(), "roomId=" + roomId);
        signIn("13930000014", "访客七");
        ChatRoomActivity room = enter(roomId);
        TextView serve = room.findViewById(R.id.tvServeWheat);
        waitUntil("own room info", () -> RoomDataModel.getInstance().getRoomUserInfo() != null);
        assertEquals("上麦", serve.getText().toString());
        tap(serve);
        waitUntil("queued", () -> applicants(ownerToken, roomId).contains("访客七"));
        waitUntil("own place in the queue", () -> "2".contentEquals(serve.getText()));
        tap(serve);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitUntil("own row in the queue sheet", () -> screen(room).contains("访客七"));
        tap(sheet.findViewById(R.id.room_member_manager_cancel));
        waitUntil("withdrawn", () -> !applicants(ownerToken, roomId).contains("访客七"));
        waitUntil("label back", () -> "上麦".contentEquals(serve.getText()));
    }

    /** C22: the owner's mic button counts the queue (0, then 2); the owner opens the queue from it and accepts both
     *  applicants one after the other: each leaves the sheet and lands on a seat, and the sheet closes after the last. */
    @Test
    public void acceptMicRequest() throws Exception {
        int roomId = roomOf("13930000015", "房主八", "Accept", "");
        UserInfo fan = signIn("13930000016", "排麦八");
        call("joinLiveRoom", fan.getToken(), "roomId=" + roomId);
        UserInfo next = signIn("13934000012", "排麦九");
        call("joinLiveRoom", next.getToken(), "roomId=" + roomId);
        signIn("13930000015", "房主八");
        ownerToken = UserInfo.getUserInfo().getToken();
        ChatRoomActivity room = enter(roomId);
        waitUntil("own room info", () -> RoomDataModel.getInstance().getRoomUserInfo() != null); // the room's count is in: the queue's comes after
        waitUntil("nobody queued", () -> "0".contentEquals(((TextView) room.findViewById(R.id.tvServeWheat)).getText()));
        call("roomMicApply", fan.getToken(), "id=" + roomId + "&mic=-1&isAdmin=0");
        call("roomMicApply", next.getToken(), "id=" + roomId + "&mic=-1&isAdmin=0");
        waitUntil("queue count", () -> "2".contentEquals(((TextView) room.findViewById(R.id.tvServeWheat)).getText()));
        tap(room.findViewById(R.id.tvServeWheat));
        waitUntil("applicants listed", () -> screen(room).contains("排麦八") && screen(room).contains("排麦九"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.item_dialog_mic_wheat));
        waitUntil("applicant seated", () -> seatOf(roomId, fan.getUserId()) > 0);
        waitUntil("applicant out of the sheet", () -> !words(sheet.getWindow().getDecorView()).contains("排麦八"));
        waitUntil("applicant on a seat", () -> screen(room).contains("排麦八"));
        tap(sheet.findViewById(R.id.item_dialog_mic_wheat));
        waitUntil("sheet closed after the last", () -> !sheet.isShowing() && seatOf(roomId, next.getUserId()) > 0);
    }

    /** C19: tapping the host's avatar opens the host's card. A platform super-admin (made by the operators) taps a seated
     *  visitor in another user's locked room, entered with no password, and seals the visitor's account (封号): the visitor can sign in no more. */
    @Test
    public void openUserCard() throws Exception {
        UserInfo admin = signIn("13930000917", "超管九");
        call("operatorSetSuperAdmin", null, "userId=" + admin.getUserId() + "&isAdmin=1");
        int roomId = roomOf("13930000017", "房主九", "Card", "");
        call("operatorSetSkill", null, "userId=" + UserInfo.getUserInfo().getUserId() + "&playName=王者荣耀&orderNum=3&qualificationUrl=" + backend().url() + "/h5/order"); // the host's certified skill
        call("joinLiveRoom", ownerToken, "roomId=" + roomId);
        call("chatRoomMic", ownerToken, "roomId=" + roomId);
        UserInfo visitor = signIn("13930000018", "访客九");
        ChatRoomActivity room = enter(roomId);
        waitUntil("host seated", () -> screen(room).contains("房主九"));
        tap(room.findViewById(R.id.civHostUserHeadImage));
        waitUntil("card with its actions", () -> screen(room).contains("关注"));
        Dialog hostCard = null; // the host's skill on the card opens its order page
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.chat_room_basics_operation_recycler) != null) hostCard = d;
        assertTrue(words(hostCard.getWindow().getDecorView()), words(hostCard.getWindow().getDecorView()).contains("王者荣耀"));
        tap(hostCard.findViewById(R.id.rlGameType));
        assertEquals(backend().url() + "/h5/order", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("Url"));
        call("forceWheat", ownerToken, "id=" + roomId + "&userId=" + visitor.getUserId());
        call("setRoomPassword", ownerToken, "roomId=" + roomId + "&psd=4321"); // the owner locks the room: the super-admin is asked for no password
        signIn("13930000917", "超管九");
        ChatRoomActivity patrol = reenter(roomId);
        waitUntil("visitor seated", () -> screen(patrol).contains("访客九"));
        Map<String, View> menu = seatMenu(patrol, seatOf(roomId, visitor.getUserId()));
        assertTrue(menu.keySet().toString(), menu.containsKey("封号"));
        tap(menu.get("封号"));
        waitUntil("asked", () -> screen(patrol).contains("您确认封锁此用户吗？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("sealed", () -> "封号成功".equals(toast()));
        AssertionError refused = assertThrows(AssertionError.class, () -> signIn("13930000018", "访客九"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("该账号已被封号"));
        // the operators give a seated guest rank 6 and member level 3: the owner, a member of level 3 too, is offered no 踢出房间 on the guest's card
        UserInfo guest = signIn("13934007221", "星尊九");
        call("operatorSetRank", null, "userId=" + guest.getUserId() + "&level=6");
        call("operatorSetMembership", null, "userId=" + guest.getUserId() + "&level=3");
        call("joinLiveRoom", guest.getToken(), "roomId=" + roomId + "&password=4321");
        call("forceWheat", ownerToken, "id=" + roomId + "&userId=" + guest.getUserId());
        ownerToken = signIn("13930000017", "房主九").getToken();
        call("operatorSetMembership", null, "userId=" + UserInfo.getUserInfo().getUserId() + "&level=3");
        ChatRoomActivity own = reenter(roomId);
        waitUntil("guest seated", () -> screen(own).contains("星尊九") && RoomDataModel.getInstance().getRoomUserInfo() != null);
        Map<String, View> card = seatMenu(own, seatOf(roomId, guest.getUserId()));
        assertTrue(card.keySet().toString(), card.containsKey("禁言用户") && !card.containsKey("踢出房间"));
    }

    /** C23: a seated user taps the own seat, confirms 下麦, and the seat is free again. */
    @Test
    public void leaveMic() throws Exception {
        int roomId = roomOf("13930000019", "房主十", "Down", "");
        UserInfo me = signIn("13930000020", "访客十");
        call("joinLiveRoom", me.getToken(), "roomId=" + roomId);
        call("forceWheat", ownerToken, "id=" + roomId + "&userId=" + me.getUserId());
        ChatRoomActivity room = enter(roomId);
        int seat = seatOf(roomId, me.getUserId());
        waitUntil("seat shown", () -> screen(room).contains("访客十"));
        tap(room.findViewById(SEATS[seat]));
        waitUntil("confirm", () -> screen(room).contains("您确认下麦吗？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("seat freed", () -> seatOf(roomId, me.getUserId()) == 0);
    }

    /** The menu of the occupied seat at position as the owner gets it on tapping the seat: each item's text and its row. */
    private static Map<String, View> seatMenu(ChatRoomActivity room, int position) {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(room.findViewById(SEATS[position]));
        Map<String, View> items = new java.util.LinkedHashMap<>();
        waitUntil("seat menu", () -> {
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (menu == null || menu == before || !menu.isShowing()) return false;
            androidx.recyclerview.widget.RecyclerView list = menu.getContentView().findViewById(R.id.chat_room_wheat_operation_recycler);
            for (int i = 0; i < list.getChildCount(); i++)
                items.put(((TextView) list.getChildAt(i).findViewById(R.id.chat_room_function_setting_item_content)).getText().toString(),
                        list.getChildAt(i).findViewById(R.id.chat_room_function_setting_item_layout));
            return !items.isEmpty();
        });
        return items;
    }

    /** C25: the owner enters a dispatch room off any seat and the entry's mic call goes through; seated on the host seat, the owner bans a seated
     *  user's mic (its seat shows the ban's mark) and lifts the ban (the user may speak again), sets that seat a mic timer (its countdown shows), and 一键锁麦 locks every numbered seat. */
    @Test
    public void c25_lockAllSeats() throws Exception {
        UserInfo manager = signIn("13934000021", "管麦手");
        int roomId = roomOf("13934000022", "房主锁", "Lock", "&typeId=11");
        ChatRoomActivity room = enter(roomId);
        waitUntil("own mic closed on entering", () -> screen(room).contains("麦克风已关闭"));
        assertTrue(!"麦位不存在".equals(toast()));
        // earlier the owner made a manager, who now puts the owner on the host seat
        call("setManager", ownerToken, "roomId=" + roomId + "&userId=" + manager.getUserId() + "&type=4");
        call("joinLiveRoom", manager.getToken(), "roomId=" + roomId);
        call("forceWheat", manager.getToken(), "id=" + roomId + "&userId=" + UserInfo.getUserInfo().getUserId());
        waitUntil("owner on the host seat", () -> RoomDataModel.getInstance().onWheatPosition() == 1);
        call("chatRoomMic", manager.getToken(), "roomId=" + roomId);
        waitUntil("manager on the first numbered seat", () -> RoomDataModel.getInstance().getLocalMicBeanMap().get(3) != null);
        tap(seatMenu(room, 3).get("禁麦用户"));
        waitUntil("confirm", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("mic banned", () -> "禁麦成功".equals(toast()));
        call("setMicroStatus", manager.getToken(), "roomId=" + roomId + "&orderId=3&voiceType=2"); // the banned user's phone closes its mic
        View mark = room.findViewById(SEATS[3]).findViewById(com.eltalio.base_library.R.id.chat_room_user_item_lock_wheat);
        waitUntil("the banned seat's mark", () -> mark.isShown() && mark.isSelected());
        tap(seatMenu(room, 3).get("解除禁麦"));
        waitUntil("ban lifted", () -> "解除禁麦".equals(toast()));
        assertEquals(0, call("getRoomUserInfo", ownerToken, "roomId=" + roomId + "&userId=" + manager.getUserId())
                .getAsJsonObject("data").get("condition").getAsInt()); // free to use the mic
        Map<String, View> menu = seatMenu(room, 3);
        assertTrue(menu.keySet().toString(), menu.containsKey("禁麦用户"));
        tap(menu.get("麦位计时"));
        androidx.appcompat.app.AlertDialog timer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView times = timer.getListView();
        waitUntil("timer rows", () -> times.getChildCount() > 0);
        assertTrue(seen(times.getChildAt(0)));
        times.performItemClick(times.getChildAt(0), 0, 0); // 1分钟
        View countdown = room.findViewById(SEATS[3]).findViewById(com.eltalio.base_library.R.id.room_item_countdown);
        waitUntil("seat counting down", () -> countdown.getVisibility() == View.VISIBLE
                && String.valueOf(((TextView) countdown).getText()).endsWith("S"));
        tap(room.findViewById(R.id.chat_room_function));
        View panel = org.robolectric.util.ReflectionHelpers.<PopupWindow>getField(ChatRoomFunctionDialog.getInstance(), "window").getContentView();
        waitUntil("lock-all offered", () -> "一键锁麦".equals(((TextView) panel.findViewById(R.id.chat_room_function_dispatch_wheat_tv)).getText().toString()));
        tap(panel.findViewById(R.id.chat_room_function_dispatch_wheat));
        waitUntil("every numbered seat locked", () -> {
            for (int p = 3; p < SEATS.length; p++)
                if (room.findViewById(SEATS[p]).findViewById(com.eltalio.base_library.R.id.chat_room_user_item_lock).getVisibility() != View.VISIBLE) return false;
            return true;
        });
        for (int p = 3; p < SEATS.length; p++) { // each locked seat shows the lock picture in place of the avatar
            ImageView lock = room.findViewById(SEATS[p]).findViewById(com.eltalio.base_library.R.id.chat_room_user_item_lock);
            assertTrue("seat " + p + " shows its lock", seen(lock) && lock.getDrawable() != null);
        }
        // a user who enters later sees the seat's timer counting down too
        signIn("13934000029", "后来者");
        ChatRoomActivity later = reenter(roomId);
        View laterCountdown = later.findViewById(SEATS[3]).findViewById(com.eltalio.base_library.R.id.room_item_countdown);
        waitUntil("the later arrival's seat counting down", () -> laterCountdown.getVisibility() == View.VISIBLE
                && String.valueOf(((TextView) laterCountdown).getText()).endsWith("S"));
    }

    /** C26: the owner mutes a seated guest from the guest's card (禁言用户, confirmed), lifts it (解除禁言) and kicks the guest out
     *  (踢出房间, confirmed): the guest's phone is told each time; the kicked guest is out of the room and the owner's screen says so. */
    @Test
    public void c26_unmuteAndKick() throws Exception {
        UserInfo guest = signIn("13934000024", "访客管");
        UserInfo fan = signIn("13934000027", "送礼管");
        int roomId = roomOf("13934000023", "房主管", "Moderate", "&allowMicFree=1");
        call("joinLiveRoom", guest.getToken(), "roomId=" + roomId);
        call("chatRoomMic", guest.getToken(), "roomId=" + roomId);
        IMHub.Client phone = new IMHub.Client(String.valueOf(guest.getUserId()));
        IMHub.connect(phone);
        IMHub.joinChatRoom(phone, String.valueOf(roomId), 0);
        call("joinLiveRoom", fan.getToken(), "roomId=" + roomId);
        call("sendGiftToUsers", fan.getToken(), "roomId=" + roomId + "&userId=" + guest.getUserId() + "&giftId=2&giftCount=1");
        ChatRoomActivity room = enter(roomId);
        int seat = seatOf(roomId, guest.getUserId());
        waitUntil("guest seated", () -> screen(room).contains("访客管"));
        waitUntil("the guest's seat loaded", () -> RoomDataModel.getInstance().getLocalMicBeanMap().get(seat) != null // the gift's line names the guest first
                && String.valueOf(guest.getUserId()).equals(RoomDataModel.getInstance().getLocalMicBeanMap().get(seat).getUserId()));
        choose(room, seat, "禁言用户");
        waitUntil("asked", () -> screen(room).contains("确定要将访客管禁言吗？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("the guest's phone told of the mute", () -> told(phone, "add"));
        choose(room, seat, "解除禁言");
        waitUntil("the guest's phone told the mute is lifted", () -> told(phone, "remove"));
        // the fan's gifts to the guest, before and while the owner watches, show on the guest's seat; 魅力值清零 on the guest's card shows 0
        TextView charm = room.findViewById(SEATS[seat]).findViewById(com.eltalio.base_library.R.id.chat_room_charm);
        waitUntil("the gift on the guest's seat", () -> "10".equals(charm.getText().toString()) && com.eltalio.huyu.AppTestSupport.seen(charm));
        call("sendGiftToUsers", fan.getToken(), "roomId=" + roomId + "&userId=" + guest.getUserId() + "&giftId=2&giftCount=1");
        waitUntil("the new gift raises the guest's seat", () -> "20".equals(charm.getText().toString()));
        choose(room, seat, "魅力值清零");
        waitUntil("the guest's charm cleared", () -> "0".equals(charm.getText().toString()) && com.eltalio.huyu.AppTestSupport.seen(charm));

        choose(room, seat, "踢出房间");
        waitUntil("asked", () -> screen(room).contains("确定将访客管踢出房间吗?"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("the guest's phone told of the kick", () -> phone.getReceived().stream().anyMatch(m -> m.getContent() instanceof KickMemberMessage));
        waitUntil("the kick on the owner's screen", () -> screen(room).contains("踢出房间"));
        assertTrue(!call("getRoomOnlineUserInfo", ownerToken, "roomId=" + roomId).toString().contains("访客管"));
        IMHub.disconnect(phone);
    }

    /** Whether the phone got a mute message of the given operation ("add" or "remove"). */
    private static boolean told(IMHub.Client phone, String operation) {
        return phone.getReceived().stream().anyMatch(m -> m.getContent() instanceof GagMessage && operation.equals(((GagMessage) m.getContent()).getOperationType()));
    }

    /** C27: the owner taps a seated user and appoints and removes each kind of manager; each time the card reopens with the entries for the user's new role. */
    @Test
    public void c27_appointAndRemoveManagers() throws Exception {
        UserInfo guest = signIn("13934000025", "候选管");
        UserInfo visitor = signIn("13934000028", "旁听管");
        int roomId = roomOf("13934000026", "房主委", "Managers", "&allowMicFree=1");
        call("joinLiveRoom", guest.getToken(), "roomId=" + roomId);
        call("chatRoomMic", guest.getToken(), "roomId=" + roomId);
        ChatRoomActivity room = enter(roomId);
        int seat = seatOf(roomId, guest.getUserId());
        waitUntil("guest seated", () -> screen(room).contains("候选管"));
        assertTrue(choose(room, seat, "设为普通管理").contains("设为接待管理"));
        waitUntil("ordinary manager", () -> "普通管理设置成功".equals(toast()));
        assertTrue(choose(room, seat, "取消普通管理").contains("设为接待管理"));
        waitUntil("ordinary manager removed", () -> "普通管理取消成功".equals(toast()));
        choose(room, seat, "设为接待管理");
        waitUntil("reception manager", () -> "接待管理设置成功".equals(toast()));
        assertTrue(choose(room, seat, "取消接待管理").contains("设为普通管理"));
        waitUntil("reception manager removed", () -> "接待管理取消成功".equals(toast()));
        assertTrue(choose(room, seat, "设为普通管理").contains("设为接待管理"));
        waitUntil("ordinary manager again", () -> "普通管理设置成功".equals(toast()));
        // function menu ▸ 设置管理员: the 普通管理 tab lists the manager by name, the 房间用户 tab the user without a role
        call("joinLiveRoom", visitor.getToken(), "roomId=" + roomId);
        tap(room.findViewById(R.id.chat_room_function));
        View panel = org.robolectric.util.ReflectionHelpers.<PopupWindow>getField(ChatRoomFunctionDialog.getInstance(), "window").getContentView();
        androidx.recyclerview.widget.RecyclerView sets = panel.findViewById(R.id.chat_room_function_setting_recycler);
        java.util.List<String> titles = new ArrayList<>();
        for (com.eltalio.huyu.recommend.model.LiveRoomSet set : org.robolectric.util.ReflectionHelpers.<java.util.List<com.eltalio.huyu.recommend.model.LiveRoomSet>>getField(
                ChatRoomFunctionDialog.getInstance(), "liveRoomSets")) titles.add(set.getItemTitle());
        sets.scrollToPosition(titles.indexOf("设置管理员"));
        sets.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sets.layout(0, 0, 360, sets.getMeasuredHeight());
        tap(sets.findViewHolderForAdapterPosition(titles.indexOf("设置管理员")).itemView);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.function.Function<String, Boolean> listed = name -> {
            ArrayList<View> found = new ArrayList<>();
            sheet.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            return found.stream().anyMatch(com.eltalio.huyu.AppTestSupport::seen);
        };
        tap(sheet.findViewById(R.id.room_user_set_manage_dialog_switch_ordinary));
        waitUntil("the manager in 普通管理", () -> listed.apply("候选管"));
        tap(sheet.findViewById(R.id.room_user_set_manage_dialog_switch_user));
        waitUntil("the visitor in 房间用户", () -> listed.apply("旁听管"));
    }

    /** Taps the seat at position, waits for the menu of its user's card and taps the entry label; returns the menu's entries. */
    private static java.util.List<String> choose(ChatRoomActivity room, int position, String label) {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(room.findViewById(SEATS[position]));
        waitUntil("card menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        androidx.recyclerview.widget.RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.chat_room_wheat_operation_recycler);
        java.util.List<String> entries = new ArrayList<>();
        for (Object entry : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) entries.add(String.valueOf(entry));
        assertTrue(label + " in " + entries, entries.contains(label));
        waitUntil("menu rows", () -> list.findViewHolderForAdapterPosition(entries.indexOf(label)) != null);
        tap(list.findViewHolderForAdapterPosition(entries.indexOf(label)).itemView.findViewById(R.id.chat_room_function_setting_item_layout));
        return entries;
    }

    /** C5: side panel ▸ 退出, confirmed, leaves the room: the app goes back to Main and the room no longer counts the user. */
    @Test
    public void c5_leaveRoom() throws Exception {
        int roomId = roomOf("13930000026", "房主十三", "Bye", "");
        signIn("13930000027", "访客十三");
        ChatRoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.ivRoomSetting));
        waitUntil("side panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_sideslip_exit_layout));
        waitUntil("confirm", () -> screen(room).contains("是否确认退出房间？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitUntil("back to Main", () -> {
            for (android.content.Intent next; (next = com.eltalio.huyu.AppTestSupport.nextStarted()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) return true;
            return false;
        });
        waitUntil("out of the room's count", () -> call("getRoomTotalPeople", ownerToken, "roomId=" + roomId).getAsJsonObject("data").get("num").getAsInt() == 0
                && !call("getRoomOnlineUserInfo", ownerToken, "roomId=" + roomId).toString().contains("访客十三"));
    }


    /** Seat views by seat position (1 host, 2 boss, then the eight numbered seats). */
    private static final int[] SEATS = {0, R.id.civHostUserHeadImage, R.id.civGuestImage, R.id.chat_room_mp_mic_1, R.id.chat_room_mp_mic_2,
            R.id.chat_room_mp_mic_3, R.id.chat_room_mp_mic_4, R.id.chat_room_mp_mic_5, R.id.chat_room_mp_mic_6, R.id.chat_room_mp_mic_7,
            R.id.chat_room_mp_mic_8};

    /** Opens the room's side panel (top-right setting icon). */
    private static Dialog sidePanel(ChatRoomActivity room) {
        tap(room.findViewById(R.id.ivRoomSetting));
        waitUntil("side panel", () -> ShadowDialog.getLatestDialog() instanceof com.eltalio.huyu.dialog.RoomRecommendDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The row of a side-panel list whose item holds text, scrolled into view; null while not listed. */
    private static View panelRow(Dialog panel, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = panel.findViewById(listId);
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++)
            if (new com.google.gson.Gson().toJson(rows.get(i)).contains("\"" + text + "\"") && list.findViewHolderForAdapterPosition(i) == null)
                list.scrollToPosition(i);
        return itemWithText(list, text);
    }

    private static com.github.lzyzsd.jsbridge.BridgeWebView webView(View view) {
        if (view instanceof com.github.lzyzsd.jsbridge.BridgeWebView) return (com.github.lzyzsd.jsbridge.BridgeWebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.github.lzyzsd.jsbridge.BridgeWebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Leaves the room state behind as between tests, then enters again. */
    private static ChatRoomActivity reenter(int roomId) throws Exception {
        new RoomJobsTest().forgetRooms();
        return enter(roomId);
    }

    private static int seatOf(int roomId, int userId) {
        for (com.google.gson.JsonElement e : call("existentPosition", ownerToken, "roomId=" + roomId).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(String.valueOf(userId))) return e.getAsJsonObject().get("position").getAsInt();
        }
        return 0;
    }

    private static String applicants(String token, int roomId) {
        return call("getMicApplyMembers", token, "roomId=" + roomId).get("data").toString();
    }

    /** C9: the play notice drops down the room's description, whole; a tap folds it away, and so does its close button. */
    @Test
    public void readRoomNotice() throws Exception {
        int roomId = roomOf("13931000003", "房主乙", "Notice", "&description=周五晚上唱K，欢迎点歌；周六晚上八点情歌对唱，周日下午一起听歌聊天");
        signIn("13931000004", "访客乙");
        ChatRoomActivity room = enter(roomId);
        View play = room.findViewById(R.id.tvRoomPlay);
        tap(play);
        Field f = ChatRoomActivity.class.getDeclaredField("popupPlayNotice");
        f.setAccessible(true);
        PopupWindow pop = (PopupWindow) f.get(room);
        if (!pop.isShowing()) tap(play); // the notice had dropped down by itself on entry; the first tap folded it
        assertTrue(pop.isShowing());
        TextView content = pop.getContentView().findViewById(R.id.chat_room_introduce_content);
        assertEquals("周五晚上唱K，欢迎点歌；周六晚上八点情歌对唱，周日下午一起听歌聊天", content.getText().toString());
        Layout lines = content.getLayout(); // each line within the view's width, all lines within its height
        for (int i = 0; i < lines.getLineCount(); i++) assertTrue("the whole notice shows", lines.getLineWidth(i) <= lines.getWidth());
        assertTrue("the whole notice shows", lines.getHeight() <= content.getHeight());
        tap(play);
        assertTrue(!pop.isShowing());
        tap(play);
        tap(pop.getContentView().findViewById(R.id.chat_room_introduce_close_popup));
        assertTrue(!pop.isShowing());
    }

    /** C24: entering on a seat closes the own mic; the user taps the mic icon to open it, and again to close it; each change is told on the screen. */
    @Test
    public void muteAndUnmuteOwnMic() throws Exception {
        int roomId = roomOf("13932000001", "房主麦", "Mic", "");
        UserInfo me = signIn("13932000002", "访客麦");
        call("joinLiveRoom", me.getToken(), "roomId=" + roomId);
        call("forceWheat", ownerToken, "id=" + roomId + "&userId=" + me.getUserId());
        ChatRoomActivity room = enter(roomId);
        View mic = room.findViewById(R.id.chat_wheat_icon);
        waitUntil("seat shown", () -> screen(room).contains("访客麦"));
        waitUntil("mic icon", () -> mic.getVisibility() == View.VISIBLE);
        waitUntil("own mic closed on entering", () -> screen(room).contains("麦克风已关闭") && !mic.isSelected());
        tap(mic);
        waitUntil("mic opened", mic::isSelected);
        waitUntil("told on screen", () -> screen(room).contains("麦克风已开启"));
        tap(mic);
        waitUntil("mic closed", () -> !mic.isSelected());
        waitUntil("told on screen again", () -> screen(room).split("麦克风已关闭", -1).length > 2);
    }

    /** C15: the emoji button opens the expression sheet; tapping 爆灯 sends it as an expression to the room's IM chat room and closes the sheet. */
    @Test
    public void sendEmoji() throws Exception {
        int roomId = roomOf("13932000003", "房主表情", "Emoji", "");
        signIn("13932000004", "访客表情");
        ChatRoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.ivEmoji));
        waitUntil("expression sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && screen(room).contains("通用表情") && screen(room).contains("会员表情"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitUntil("expressions listed", () -> {
            ViewGroup grid = sheet.findViewById(R.id.send_expression_layout);
            return grid != null && grid.getChildCount() > 0;
        });
        tap(((ViewGroup) sheet.findViewById(R.id.send_expression_layout)).getChildAt(0).findViewById(R.id.send_expression_item_layout));
        waitUntil("expression in the chat room", () -> sentToChatRoom(roomId, "baodeng"));
        waitUntil("expression in the list at 48dp", () -> { View icon = visibleView(room.getWindow().getDecorView(), R.id.room_text_message_expression_icon);
            return icon != null && icon.getWidth() == com.eltalio.base_library.utils.DpUtils.dip2px(room, 48) && icon.getHeight() == icon.getWidth(); });
        waitUntil("sheet closed", () -> !sheet.isShowing());
        // 会员表情's 心动: refused to this user, who has no membership; sent by a level-3 member (set as the member centre's page would)
        tapXindong(room);
        assertEquals("至尊及以上才可以发送", toast());
        ViewGroup emojis = ShadowDialog.getLatestDialog().findViewById(R.id.sendMemberEmojiRecyclerView);
        for (int i = 0; i < emojis.getChildCount(); i++) { // each locked: darkened over its picture and name (as C28's noble mask), its lock seen on top
            ViewGroup cell = (ViewGroup) emojis.getChildAt(i);
            View mask = cell.findViewById(R.id.send_emoji_mask);
            ImageView lock = cell.findViewById(R.id.send_expression_item_lock);
            assertTrue("the lock is seen on top of the mask", lock.isShown() && seen(lock) && lock.getDrawable() != null && cell.indexOfChild(lock) > cell.indexOfChild(mask));
            assertTrue("the mask is drawn over the emoji's picture and name", maskedOver(cell, mask, cell.findViewById(R.id.send_expression_item_pic), cell.findViewById(R.id.send_expression_item_name)));
        }
        UserInfo member = signIn("13932000010", "会员表情");
        call("operatorSetMembership", null, "userId=" + member.getUserId() + "&level=3");
        tapXindong(reenter(roomId));
        waitUntil("心动 in the chat room", () -> sentToChatRoom(roomId, "xindong"));
    }

    /** Whether the room's IM chat room has had a message naming this expression. */
    private static boolean sentToChatRoom(int roomId, String expression) {
        return io.rong.imlib.IMHub.chatRoomHistory(String.valueOf(roomId)).stream()
                .anyMatch(m -> new String(m.getContent().encode(), java.nio.charset.StandardCharsets.UTF_8).contains(expression));
    }

    /** Opens the expression sheet on its 会员表情 tab and taps 心动. */
    private static void tapXindong(ChatRoomActivity room) {
        tap(room.findViewById(R.id.ivEmoji));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(((com.google.android.material.tabs.TabLayout) sheet.findViewById(R.id.chat_room_send_gift_dialog_sliding)).getTabAt(1).view);
        for (int i = 0; i < 10; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the pager scrolls there
        tap(((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.sendMemberEmojiRecyclerView)).getChildAt(0).findViewById(R.id.send_expression_item_layout));
    }

    /** C17: the 房间 tab lists the chat text that was sent, the 礼物 tab filters it out, and 全部 switches back. */
    @Test
    public void filterMessageList() throws Exception {
        int roomId = roomOf("13932000005", "房主过滤", "Filter", "");
        signIn("13932000006", "访客过滤");
        ChatRoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.chat_room_send_text));
        ((EditText) room.findViewById(R.id.chat_send_input)).setText("只在房间里");
        tap(room.findViewById(R.id.char_send_but));
        waitUntil("message in list", () -> screen(room).contains("只在房间里"));
        androidx.viewpager.widget.ViewPager pager = room.findViewById(R.id.chat_room_chat_view_pager);
        tap(room.findViewById(R.id.chat_room_classify_item_room));
        assertEquals(1, pager.getCurrentItem());
        waitUntil("text in the room page", () -> page(room, 1).contains("只在房间里"));
        tap(room.findViewById(R.id.chat_room_classify_item_gift));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(!page(room, 2).contains("只在房间里"));
        tap(room.findViewById(R.id.chat_room_classify_item_all));
        assertEquals(0, pager.getCurrentItem());
    }

    /** Texts shown by the message page at index (0 all, 1 room, 2 gift, 3 public). */
    private static String page(ChatRoomActivity room, int index) {
        View root;
        try {
            Field f = ChatRoomActivity.class.getDeclaredField("classifyFragmentList");
            f.setAccessible(true);
            root = ((androidx.fragment.app.Fragment) ((java.util.List<?>) f.get(room)).get(index)).getView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /** C12: the people sheet from the header's count: 新人 lists the room's new users, 贵宾 the members with a membership. */
    @Test
    public void c12_newcomerAndMemberTabs() throws Exception {
        int roomId = roomOf("13932000007", "房主在线", "Online", "");
        UserInfo vip = signIn("13932000009", "贵宾在线");
        call("operatorSetMembership", null, "userId=" + vip.getUserId() + "&level=2");
        String[] heads = {backend().url() + "/img/avatar1.png", backend().url() + "/img/avatar2.png"};
        call("changeUserInfoMessage", vip.getToken(), "profilePictureKey=" + heads[0]);
        call("joinLiveRoom", vip.getToken(), "roomId=" + roomId);
        call("changeUserInfoMessage", ownerToken, "profilePictureKey=" + heads[1]);
        call("joinLiveRoom", ownerToken, "roomId=" + roomId);
        signIn("13932000008", "访客在线");
        ChatRoomActivity room = enter(roomId);
        View banner = room.findViewById(R.id.chat_room_online_member_number_switch);
        waitUntil("online count", () -> itemWithText(banner, "在线") != null);
        waitUntil("online heads", () -> String.valueOf(room.findViewById(R.id.chat_room_online_member_number_switch_one_head).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(heads[0] + "?")
                && String.valueOf(room.findViewById(R.id.chat_room_online_member_number_switch_two_head).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(heads[1] + "?"));
        tap(itemWithText(banner, "在线"));
        waitUntil("people sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_user_list_viewpager) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.chat_room_user_list_switch_news));
        waitUntil("newcomers listed", () -> sheetPage(room, 2).contains("访客在线") && sheetPage(room, 2).contains("贵宾在线"));
        tap(sheet.findViewById(R.id.chat_room_user_list_switch_member));
        waitUntil("members listed", () -> sheetPage(room, 1).contains("当前贵宾 1 位") && sheetPage(room, 1).contains("贵宾在线"));
        assertTrue(!sheetPage(room, 1).contains("访客在线"));
    }

    /** C13: the letters icon opens the panel of the public hall and the private letters; its tabs switch the pages; the hall's 规则 shows its rules. */
    @Test
    public void c13_lettersPanel() throws Exception {
        int roomId = roomOf("13932000021", "房主信", "Letters", "");
        signIn("13932000022", "访客信");
        ChatRoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.ivLetters));
        waitUntil("letters panel", () -> room.getSupportFragmentManager().findFragmentByTag("roomUserCommentDialog") != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.public_room_send_but) != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(screen(room), screen(room).contains("公聊大厅") && screen(room).contains("私信"));
        androidx.viewpager.widget.ViewPager pages = panel.findViewById(R.id.noScrollViewPager);
        ViewGroup tabs = panel.findViewById(R.id.room_user_comment_dialog_tabLayout);
        tap(tabs.getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        waitUntil("letters page", () -> panel.findViewById(R.id.llAnnouncementLayout) != null);
        tap(tabs.getChildAt(0));
        com.eltalio.huyu.AppTestSupport.settle(); // the hall has loaded its rules
        tap(pages.findViewById(R.id.public_room_introduce));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("大厅发言间隔5秒", ((TextView) rules.findViewById(R.id.public_room_introduce_content)).getText().toString());
    }

    /** C16: a seated user sees a newcomer's welcome line with its button; the button greets the newcomer in the room. */
    @Test
    public void c16_welcomeNewcomer() throws Exception {
        int roomId = roomOf("13932000023", "房主迎", "Welcome", "");
        UserInfo newcomer = signIn("13932000025", "新来迎");
        UserInfo me = signIn("13932000024", "麦上迎");
        call("joinLiveRoom", me.getToken(), "roomId=" + roomId);
        call("forceWheat", ownerToken, "id=" + roomId + "&userId=" + me.getUserId());
        ChatRoomActivity room = enter(roomId);
        waitUntil("seat shown", () -> screen(room).contains("麦上迎"));
        call("joinLiveRoom", newcomer.getToken(), "roomId=" + roomId);
        View[] button = new View[1];
        waitUntil("welcome button", () -> (button[0] = visibleView(room.getWindow().getDecorView(), R.id.room_welcome_message_welcome_but)) != null
                && screen(room).contains("新来迎 进入直播间"));
        tap(button[0]);
        waitUntil("greeting in the room", () -> screen(room).contains("欢迎加入，喜欢就交个朋友吧~"));
    }

    /** The first shown view with the given id under root, or null. */
    private static View visibleView(View root, int id) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visibleView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** C18: the gift records show in the banner of a room without luck pages; a tap opens them, with the lucky gifts under 抽奖消息. */
    @Test
    public void c18_giftAndLotteryRecords() throws Exception {
        int roomId = roomOf("13932000026", "房主礼", "Records", "&typeId=2"); // a room type without luck pages, whose banner holds the gift records
        int owner = backendRoom(ownerToken, roomId).getAsJsonObject("room").get("owner").getAsInt();
        UserInfo giver = signIn("13932000027", "送礼人");
        call("joinLiveRoom", giver.getToken(), "roomId=" + roomId);
        call("sendGiftToUsers", giver.getToken(), "roomId=" + roomId + "&userId=" + owner + "&giftId=1&giftCount=2&type=2");
        call("sendGiftToUsers", giver.getToken(), "roomId=" + roomId + "&userId=" + owner + "&giftId=6&giftCount=1&type=1");
        signIn("13932000028", "访客礼");
        ChatRoomActivity room = enter(roomId);
        View banner = room.findViewById(R.id.chat_room_banner_view);
        waitUntil("gift banner", () -> itemWithText(banner, "送礼人") != null);
        tap(itemWithText(banner, "送礼人"));
        waitUntil("gift records", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_message_dialog_pager) != null
                && screen(room).contains("玫瑰 x2"));
        ((com.google.android.material.tabs.TabLayout) ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_message_dialog_sliding)).getTabAt(1).select();
        waitUntil("lottery records", () -> screen(room).contains("送礼人 为 房主礼 幸运星 x 1"));
    }

    /** Texts shown by the people sheet's page at index (0 online, 1 members, 2 newcomers). */
    private static String sheetPage(ChatRoomActivity room, int index) {
        androidx.fragment.app.Fragment page = room.getSupportFragmentManager().findFragmentByTag("f" + index);
        StringBuilder texts = new StringBuilder();
        if (page != null) collectTexts(page.getView(), texts);
        return texts.toString();
    }

    /** The banner page (a direct child of the banner's list) that shows a text starting with prefix, or null. */
    private static View itemWithText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            View item = view;
            while (item.getParent() instanceof View && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
            return item.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? item : null;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = itemWithText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        return null;
    }
}
