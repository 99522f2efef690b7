package com.eltalio.huyu.room;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.LocalActivityManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.eltalio.huyu.rongIM.model.Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;

/** More chat room jobs of part C: the room notice. */
@RunWith(RobolectricTestRunner.class)
public class RoomMoreJobsTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** RoomFrameActivity's LocalActivityManager asks the SDK-sandbox flag; run with it off, as on most phones. */
    @Before
    public void sdkSandboxFlagOff() throws Exception {
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        Class<?> featureFlags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
        Field f = flags.getDeclaredField("FEATURE_FLAGS");
        f.setAccessible(true);
        f.set(null, Proxy.newProxyInstance(featureFlags.getClassLoader(), new Class<?>[]{featureFlags}, (p, m, a) -> false));
    }

    /** Fresh room state for each test: the room model is a process-wide singleton and earlier activities stay subscribed. */
    @After
    public void forgetRooms() throws Exception {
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

    private static String ownerToken;

    private static int roomOf(String phone, String nickname, String title, String more) {
        UserInfo owner = signIn(phone, nickname);
        ownerToken = owner.getToken();
        return call("createChatRoom", ownerToken, "title=" + title + more).getAsJsonObject("data").get("roomId").getAsInt();
    }

    private static ChatRoomActivity enter(int roomId) throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(new Event.EventRoomBean(roomId));
        RoomFrameActivity frame = follow(RoomFrameActivity.class);
        Field manager = RoomFrameActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        ChatRoomActivity room = (ChatRoomActivity) ((LocalActivityManager) manager.get(frame)).getActivity("viewID2");
        waitUntil("room page", () -> screen(room).contains("ID: " + roomId));
        return room;
    }

    /** C9: the play notice drops down the room's description; a tap folds it away. */
    @Test
    public void readRoomNotice() throws Exception {
        int roomId = roomOf("13931000003", "房主乙", "Notice", "&description=每晚八点开唱");
        signIn("13931000004", "访客乙");
        ChatRoomActivity room = enter(roomId);
        View play = room.findViewById(R.id.tvRoomPlay);
        play.performClick();
        Field f = ChatRoomActivity.class.getDeclaredField("popupPlayNotice");
        f.setAccessible(true);
        PopupWindow pop = (PopupWindow) f.get(room);
        if (!pop.isShowing()) play.performClick(); // the notice had dropped down by itself on entry; the first tap folded it
        assertTrue(pop.isShowing());
        assertEquals("每晚八点开唱", ((TextView) pop.getContentView().findViewById(R.id.chat_room_introduce_content)).getText().toString());
        play.performClick();
        assertTrue(!pop.isShowing());
    }
}
