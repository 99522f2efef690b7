package com.eltalio.huyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.rong.imlib.IMHub;

/** Runs the app as a phone would: the backend stand-in on this machine, screens driven through their views. */
public final class AppTestSupport {
    private static BackendServer backend;

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once and points the app's host setting at it. */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("huyu.host", backend.url());
        }
        return backend;
    }

    /**
     * Signs a phone number up (or in) on the backend and completes its profile, as the login and
     * profile screens do, then saves the login as the app does: the app starts logged in. It also
     * records the device check as the splash does at launch, which keeps endless animations
     * (planet, Lottie) off here; they would otherwise keep the looper busy forever.
     */
    public static UserInfo signIn(String phone, String nickname) {
        backend();
        com.eltalio.huyu.rongIM.manager.CacheManager.getInstance().setEmulator(
                com.snail.antifake.jni.EmulatorDetectUtil.isEmulator(RuntimeEnvironment.getApplication()));
        call("getVerificationCode", null, "type=0&phone=" + phone);
        JsonObject user = call("mobileVerificationCodeLogin", null,
                "phone=" + phone + "&verificationCode=" + backend.lastSmsCode(phone)).getAsJsonObject("data");
        String token = user.get("token").getAsString();
        if (!user.get("completed").getAsBoolean()) {
            call("submitUserInfoMessage", token, "avatar=" + encode(nickname) + "&gender=1&birthday=2000-01-01&labels=1");
        }
        UserInfo info = com.eltalio.base_library.utils.GsonUtils.fromJson(user.toString(), UserInfo.class);
        UserInfo.setUserInfo(info);
        UserInfo.setUserInfo(com.eltalio.base_library.utils.GsonUtils.fromJson(
                call("getUserInfoMessage", token, "").getAsJsonObject("data").toString(), UserInfo.class));
        com.eltalio.huyu.rongIM.IMManager.getInstance().setUserCache(UserInfo.getUserInfo());
        return UserInfo.getUserInfo();
    }

    /** One POST to the backend as the app sends it; returns the answer's envelope. */
    public static JsonObject call(String method, String token, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "/huyu/" + method).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (answer.get("code").getAsInt() != 200) throw new AssertionError(method + ": " + answer);
                return answer;
            }
        } catch (IOException e) {
            throw new AssertionError(method, e);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while the backend and IM answer, until done or twenty seconds pass. */
    public static void waitUntil(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app has had each answer it asked the backend for (none in flight a few turns running). */
    public static void settle() {
        com.eltalio.base_library.http.RetrofitFactory http = com.eltalio.base_library.http.RetrofitFactory.httpUtils;
        int[] quiet = {0};
        if (http != null) waitUntil("the app's answers", () -> http.getOkHttpClient().dispatcher().runningCallsCount() > 0 ? (quiet[0] = 0) > 0 : ++quiet[0] > 3);
    }

    /** Takes a test's top-level windows away: answers a screen still awaits arrive after the test, and a window
     *  still shown would lay them out before the next test has its application. */
    public static void closeWindows() {
        settle();
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values())
            for (Activity page : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                View window = page.getWindow().peekDecorView();
                if (window != null && window.isAttachedToWindow() && !(window.getParent() instanceof View)) page.getWindowManager().removeViewImmediate(window);
            }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class, then creates and shows it. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            for (Intent next; (next = nextStarted()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The text of the latest toast, a plain one or one with its own text view. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() instanceof TextView) return ((TextView) toast.getView()).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a person sees on the activity and the dialog in front of it, once their pending layout has run. */
    public static String screen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return String.join(" | ", texts);
    }

    /** The words a person sees in a window, in the order of its views. */
    public static String words(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        texts.replaceAll(String::trim);
        texts.removeIf(String::isEmpty);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && seen(view)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Taps a view as a person does: fails unless it is shown and seen() holds for it, then clicks it. */
    public static boolean tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || !seen(view)) throw new AssertionError("a person can't see " + view + " to tap it");
        return view.performClick();
    }

    /** Whether a person sees the view: it has a size and lies inside its window, or inside a showing list, pager or scroll view. */
    public static boolean seen(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        if (view.getGlobalVisibleRect(new Rect())) return true;
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent())
            if ((p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager)
                    && ((View) p).getGlobalVisibleRect(new Rect()))
                return true;
        return false;
    }

    /** Taps a tab, then lets its pager scroll there and settle. */
    public static void tapTab(TabLayout tabs, int position) {
        tap(tabs.getTabAt(position).view);
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The mask is seen and drawn over each view under it: after it in their cell and covering its bounds. */
    public static boolean maskedOver(ViewGroup cell, View mask, View... under) {
        Rect masked = new Rect(), shown = new Rect();
        mask.getHitRect(masked);
        boolean over = mask.isShown() && seen(mask);
        for (View view : under) {
            view.getHitRect(shown);
            over &= cell.indexOfChild(mask) > cell.indexOfChild(view) && masked.contains(shown);
        }
        return over;
    }

    /** A finger drags over the part of the list that shows, from its foot to its head (up 1) or back (up -1), then waits for the list to rest. */
    public static void swipe(Activity screen, RecyclerView list, int up) {
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        int from = up > 0 ? shown.bottom - 10 : shown.top + 10;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.centerX(), from, 0));
        for (int dy = 20; dy < shown.height() - 20; dy += 20)
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, shown.centerX(), from - up * dy, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, shown.centerX(), from - up * (shown.height() - 20), 0));
        waitUntil("the list at rest", () -> { // a fling ends only as the clock goes on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        });
    }

    /** The host (token, user id), on a phone of his own, accepts the PK invitation that invite sends him through the backend. */
    public static void acceptPk(String host, String hostId, Runnable invite) {
        IMHub.Client hostPhone = new IMHub.Client(hostId);
        IMHub.connect(hostPhone);
        invite.run();
        waitUntil("the host's phone invited", () -> hostPhone.getReceived().stream().anyMatch(m -> m.getContent() instanceof PkApplyMsg));
        PkApplyMsg sent = (PkApplyMsg) hostPhone.getReceived().stream().filter(m -> m.getContent() instanceof PkApplyMsg).findFirst().get().getContent();
        IMHub.disconnect(hostPhone);
        call("pkAccept", host, "pkId=" + JsonParser.parseString(sent.getMsg()).getAsJsonObject().get("id").getAsLong() + "&reviverRoomId=2");
    }
}
