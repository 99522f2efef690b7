package com.eltalio.base_library.utils;

import android.app.Activity;
import android.content.Context;

import com.eltalio.base_library.callback.OnPingConnectListener;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SystemUtils {

    private static SystemUtils instance;

    public static synchronized SystemUtils getInstance() {
        if (instance == null) {
            instance = new SystemUtils();
        }
        return instance;
    }

    /**
     * Day (light) mode: the "whiteMode" setting, light unless the user chose night mode.
     */
    public boolean isWhite() {
        return SPUtils.getBoolean("whiteMode", true);
    }

    /**
     * True at most once a day for each key: the first call of a day records the day and answers
     * true, later calls that day answer false.
     */
    public boolean isShowRechargeActivities(String key) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (today.equals(SPUtils.get(key, ""))) {
            return false;
        }
        SPUtils.set(key, today);
        return true;
    }

    /**
     * The simple class name of the activity on top of the app's stack, "" when none.
     */
    public String activityTop() {
        Activity top = ActivityManager.getAppInstance().currentActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }

    public boolean isActivityTop(String simpleName) {
        return activityTop().equals(simpleName);
    }

    public boolean isActivityTop(Activity activity) {
        return activity != null && activity == ActivityManager.getAppInstance().currentActivity();
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public boolean isBackground(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return ActivityManager.getAppInstance().currentActivity() == null;
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * Checks on a background thread whether the host ("name", "name:port" or a URL) accepts a
     * connection within 3 s, and reports the answer from that thread.
     */
    public void judgeTheConnect(String host, OnPingConnectListener listener) {
        new Thread(() -> {
            boolean reachable = false;
            try {
                String address = host;
                int port = 443;
                if (address.startsWith("http://")) {
                    address = address.substring(7);
                    port = 80;
                } else if (address.startsWith("https://")) {
                    address = address.substring(8);
                }
                int slash = address.indexOf('/');
                if (slash >= 0) address = address.substring(0, slash);
                int colon = address.lastIndexOf(':');
                if (colon >= 0) {
                    port = Integer.parseInt(address.substring(colon + 1));
                    address = address.substring(0, colon);
                }
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(address, port), 3000);
                    reachable = true;
                }
            } catch (Exception e) {
                LogUtils.e("SystemUtils", "judgeTheConnect " + host + " : " + e);
            }
            if (listener != null) listener.onRequest(reachable);
        }, "judgeTheConnect").start();
    }
}
