package com.eltalio.huyu.room.gift;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.MakeFriendPkAddTimeDialog;
import com.eltalio.huyu.dialog.MakeFriendPkResultDialog;
import com.eltalio.huyu.dialog.MakeFriendPkSendDialog;
import com.eltalio.huyu.dialog.PkApplyDetailDialog;
import com.eltalio.huyu.dialog.PkVictoryDialog;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.google.gson.JsonObject;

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
        hostId = host.getUserId();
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
        if (typeId == 1) waitUntil("PK allowed", () -> "开启PK".equals(((TextView) functionPanel(room).findViewById(R.id.tvPKInfo)).getText().toString()));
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

    /** The host opens the invitation of another room from the PK badge, sees its 5-minute length and accepts it; returns that room. */
    private static int acceptPkFrom(ChatRoomActivity room, String phone) {
        int rival = invitedBy(phone, "挑战房");
        View badge = room.findViewById(R.id.pkApplyRl);
        waitUntil("PK badge", badge::isShown);
        badge.performClick();
        Dialog detail = shown(PkApplyDetailDialog.class);
        assertEquals("挑战房", ((TextView) detail.findViewById(R.id.pkSendRightName)).getText().toString());
        assertEquals("5分钟", ((TextView) detail.findViewById(R.id.pkApplyTime)).getText().toString());
        detail.findViewById(R.id.pkApplyAcceptTv).performClick();
        waitUntil("PK bar", () -> room.findViewById(R.id.chat_room_pk_layout).isShown());
        return rival;
    }

    /** C41: accepting an invitation starts the PK bar with the opponent, a 5-minute countdown and a score that moves with gifts. */
    @Test
    public void c41_hostAcceptsPkAndSeesScore() {
        ChatRoomActivity room = enterAsHost("13941000001", "13941000003", "应一", 1);
        int rival = acceptPkFrom(room, "13941000002");
        assertTrue(!room.findViewById(R.id.pkApplyRl).isShown());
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
        functionPanel(room).findViewById(R.id.chat_gift_pk).performClick();
        waitUntil("request sent", () -> "发送成功".equals(toast()));
        assertTrue(room.findViewById(R.id.chat_room_pk_layout).isShown());
        assertTrue(roomState().get("pk").getAsBoolean());
        call("pkEndAgree", rivalToken, "pkId=" + rival + "&agree=6");
        waitUntil("PK bar gone", () -> !room.findViewById(R.id.chat_room_pk_layout).isShown());
        assertEquals("pk已结束", toast());
    }

    /** C43: the opponent's voice is paused and resumed; when the time runs out the result shows with the punishment. */
    @Test
    public void c43_pkResultAndPunishmentWhenTimeEnds() {
        ChatRoomActivity room = enterAsHost("13941000041", "13941000043", "应三", 1);
        acceptPkFrom(room, "13941000042");
        TextView voice = room.findViewById(R.id.chat_room_pk_progress_extend_audio);
        voice.performClick();
        waitUntil("opponent muted", () -> "开启连麦".equals(voice.getText().toString()));
        voice.performClick();
        waitUntil("opponent heard again", () -> "暂停连麦".equals(voice.getText().toString()));
        backend().passTime(301_000); // the five minutes of the PK pass, on the server and on the phone
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
            waitUntil("PK bar gone", () -> !room.findViewById(R.id.chat_room_pk_layout).isShown());
            Dialog result = shown(PkVictoryDialog.class);
            assertEquals("唱歌", ((TextView) result.findViewById(R.id.pkVictoryPunishment)).getText().toString());
            waitUntil("punishment countdown", () -> ((TextView) result.findViewById(R.id.pkVictoryDownTime)).getText().toString().startsWith("惩罚倒计时5"));
        } finally {
            backend().passTime(-301_000);
        }
    }

    /** C44: the host of a make-friend room switches it to blind dates and runs a round through its stages to its end. */
    @Test
    public void c44_hostRunsBlindDateRound() {
        ChatRoomActivity room = enterAsHost("13944000001", "13944000003", "缘一", 9);
        waitUntil("mode switch", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).isShown());
        functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).performClick();
        waitUntil("blind-date mode", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch).isSelected());
        View stage = room.findViewById(R.id.chat_room_confession_speed_layout);
        stage.performClick();
        waitUntil("round started", () -> screen(room).contains("本轮相亲开始"));
        stage.performClick();
        waitUntil("choosing", () -> screen(room).contains("心动选择中"));
        stage.performClick();
        waitUntil("round can end", () -> "结束相亲".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_combat_info)).getText().toString()));
        functionPanel(room).findViewById(R.id.chat_room_combat_status_layout).performClick();
        waitUntil("round ended", () -> screen(room).contains("本轮相亲结束") && "本轮相亲结束！".equals(toast()));
    }

    /** C45: the host of a make-friend room starts a combat with a punishment, extends it, enters the punishment with its result and ends it. */
    @Test
    public void c45_hostRunsCombat() {
        ChatRoomActivity room = enterAsHost("13945000001", "13945000003", "斗一", 9);
        waitUntil("mode switch", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).isShown());
        functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).performClick();
        waitUntil("blind-date mode", () -> functionPanel(room).findViewById(R.id.chat_room_type_switch).isSelected());
        functionPanel(room).findViewById(R.id.chat_room_type_switch_layout).performClick();
        waitUntil("combat mode", () -> "开启对抗".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_combat_info)).getText().toString()));
        functionPanel(room).findViewById(R.id.chat_room_combat_status_layout).performClick();
        Dialog send = shown(MakeFriendPkSendDialog.class);
        ((EditText) send.findViewById(R.id.makeFriendPkSendInfoEt)).setText("唱一首歌");
        send.findViewById(R.id.makeFriendPkSend).performClick();
        TextView clock = room.findViewById(R.id.chat_room_combat_status_tv);
        waitUntil("combat running", () -> clock.getText().toString().startsWith("04:"));
        assertEquals("本场惩罚：唱一首歌", ((TextView) room.findViewById(R.id.chat_room_combat_punish_content)).getText().toString());
        functionPanel(room).findViewById(R.id.chat_room_combat_extra_time_layout).performClick();
        shown(MakeFriendPkAddTimeDialog.class).findViewById(R.id.makeFriendPkSend).performClick();
        waitUntil("combat extended", () -> clock.getText().toString().startsWith("09:"));
        functionPanel(room).findViewById(R.id.chat_room_combat_status_layout).performClick();
        shown(MakeFriendPkResultDialog.class);
        waitUntil("punishment", () -> "惩罚时间".equals(clock.getText().toString()));
        functionPanel(room).findViewById(R.id.chat_room_combat_status_layout).performClick();
        waitUntil("combat ended", () -> "未开启".equals(clock.getText().toString()) && "对抗结束！".equals(toast()));
    }

    /** C46: the host of a signed room opens the guard-constellation game, switches its cards, restarts it and closes it. */
    @Test
    public void c46_hostPlaysGuardGame() {
        ChatRoomActivity room = enterAsHost("13946000001", "13946000003", "守一", 1);
        View panel = functionPanel(room);
        assertTrue(panel.findViewById(R.id.chat_room_function_card_status_layout).isShown());
        assertEquals("开启星座", ((TextView) panel.findViewById(R.id.chat_room_function_card_status_text)).getText().toString());
        panel.findViewById(R.id.chat_room_function_card_status_layout).performClick();
        waitUntil("game open", () -> "关闭星座".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_function_card_status_text)).getText().toString()));
        ImageView cards = room.findViewById(R.id.chat_room_guard_game_card_type);
        cards.performClick();
        waitUntil("three cards", () -> shadowOf(cards.getDrawable()).getCreatedFromResId() == R.drawable.hy_chat_room_card_type_three);
        room.findViewById(R.id.chat_room_guard_game_card_restart).performClick();
        waitUntil("game restarted", () -> "守护星座重新启动".equals(toast()));
        functionPanel(room).findViewById(R.id.chat_room_function_card_status_layout).performClick();
        waitUntil("game closed", () -> !cards.isShown());
    }

    /** C48: the host of a dispatch room publishes an order dispatch, sees its delivery and stops it. */
    @Test
    public void c48_hostPublishesAndStopsDispatch() {
        ChatRoomActivity room = enterAsHost("13948000001", "13948000003", "派一", 11);
        waitUntil("dispatch offered", () -> "发布派单".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_function_dispatch_tv)).getText().toString()));
        functionPanel(room).findViewById(R.id.chat_room_function_dispatch).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        RecyclerView plays = form.findViewById(R.id.chat_room_dispatch_dialog_recycler);
        waitUntil("plays listed", () -> plays.getAdapter().getItemCount() > 0);
        // the list is laid out in full so that its rows exist, before and after the play is picked
        for (int pass = 0; pass < 2; pass++) {
            plays.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            plays.layout(0, 0, 1080, plays.getMeasuredHeight());
            if (pass == 0) plays.findViewById(R.id.dispatch_dialog_item_two_layout).performClick();
        }
        TextView step = form.findViewById(R.id.chat_room_dispatch_dialog_but);
        step.performClick();
        assertEquals("发布", step.getText().toString());
        ((EditText) form.findViewById(R.id.chat_room_dispatch_price_low)).setText("10");
        ((EditText) form.findViewById(R.id.chat_room_dispatch_price_big)).setText("20");
        ((EditText) form.findViewById(R.id.chat_room_dispatch_remarks)).setText("来个画手");
        step.performClick();
        waitUntil("dispatch running", () -> room.findViewById(R.id.chat_room_dispatch_status_layout).isShown());
        assertEquals("本周派单：1", ((TextView) room.findViewById(R.id.chat_room_dispatch_number)).getText().toString());
        room.findViewById(R.id.chat_room_dispatch_layout).performClick();
        View delivery = ReflectionHelpers.<PopupWindow>getField(room, "dispatchDeliveryPopup").getContentView();
        assertEquals("你画我猜", ((TextView) delivery.findViewById(R.id.dispatch_delivery_popup_qualification)).getText().toString());
        assertEquals("10-20 星币/局", ((TextView) delivery.findViewById(R.id.dispatch_delivery_popup_price)).getText().toString());
        waitUntil("stop offered", () -> "结束派单".equals(((TextView) functionPanel(room).findViewById(R.id.chat_room_function_dispatch_tv)).getText().toString()));
        functionPanel(room).findViewById(R.id.chat_room_function_dispatch).performClick();
        waitUntil("dispatch stopped", () -> !room.findViewById(R.id.chat_room_dispatch_status_layout).isShown() && "派单已结束".equals(toast()));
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

    /** C39: in a goddess room the host on the first mic switches the layout mode; the room is told and the menu offers the other mode. */
    @Test
    public void c39_hostSwitchesLayoutMode() {
        ChatRoomActivity room = enterAsHost("13941000031", "13941000033", "模一", 5);
        waitUntil("host seated", () -> functionPanel(room).findViewById(R.id.chat_room_function_game_mode_content).isShown());
        View panel = functionPanel(room);
        TextView mode = panel.findViewById(R.id.chat_room_function_game_mode_content);
        assertEquals("游戏模式", mode.getText().toString());
        panel.findViewById(R.id.chat_room_function_game_mode_layout).performClick();
        waitUntil("room told", () -> "房间切换为游戏模式".equals(toast()));
        assertEquals(2, roomState().get("mode").getAsInt());
        assertEquals("女神模式", ((TextView) functionPanel(room).findViewById(R.id.chat_room_function_game_mode_content)).getText().toString());
    }
}
