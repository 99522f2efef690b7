/*
 * Keeps a lazily created single instance that owns at most one RecordScreenView floating above
 * other apps through the WindowManager. addBallView builds and adds the view once. removeBallView
 * detaches it and clears the reference, which allows a later add. The room, voice and listener
 * setters reach the view only while it exists. roomId and isVoice are also stored in fields, but
 * nothing re-applies them to a view created later.
 */
package com.eltalio.base_library.suspension;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.RecordScreenView;

public class FloatWindowManager {

    private static final String TAG = "FloatWindowManager";
    private RecordScreenView mBallView;
    /**
     * Static cache filled from the context of the first getWindowManager call; contexts passed
     * later are not used to fetch it again.
     */
    private static WindowManager mWindowManager;
    private static FloatWindowManager manager;
    private int roomId;
    private Object micBean;

    //通话状态
    private boolean isVoice;

    public static FloatWindowManager getInstance() {
        if (manager == null) {
            manager = new FloatWindowManager();
        }
        return manager;
    }

    //是否显示
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public RecordScreenView getBallView() {
        return mBallView;
    }

    public void addBallView(Context context, String roomIcon) {
        try {
            LogUtils.e(TAG, "addBallView = " + roomIcon);
            // Adding happens only when there is no view and the show flag is clear, so repeated
            // calls do nothing.
            if (mBallView == null && !isShow) {
                setShow(true);
                WindowManager mWindowManager = getWindowManager(context);
                int windowsHigh_w = mWindowManager.getDefaultDisplay().getWidth();
                int windowsHigh_h = mWindowManager.getDefaultDisplay().getHeight();
                mBallView = new RecordScreenView(context);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Offsets are from the top-left because of the gravity below. On a 1080x1920
                // display this gives x = 540 + 175 = 715 and y = 960 + 200 = 1160.
                lp.x = windowsHigh_w / 2 + 175;
                lp.y = windowsHigh_h / 2 + 200;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.TOP | Gravity.LEFT;
                // From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY; older releases
                // use TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    lp.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                lp.format = PixelFormat.RGBA_8888;
                // FLAG_NOT_TOUCH_MODAL passes touches outside the view to the windows behind it,
                // and FLAG_NOT_FOCUSABLE keeps key input away from the overlay.
                lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //其他区域可触摸
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                mBallView.setLayoutParams(lp);
                mWindowManager.addView(mBallView, lp);
            }
        } catch (Exception e) {
            // Any failure, such as a missing overlay permission, is logged and the view reference
            // and show flag are dropped.
            LogUtils.e(TAG, e.toString());
            mBallView = null;
            setShow(false);
        }
    }

    public void removeBallView(Context context) {
        try {
            // Removal runs whenever a view exists. Exceptions from removeView are swallowed.
            if (mBallView != null) {
                LogUtils.e(TAG, "removeBallView");
                WindowManager mWindowManager = getWindowManager(context);
                mWindowManager.removeView(mBallView);
                setShow(false);
                mBallView = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * This and the other forwarding setters do nothing when no view is attached.
     */
    public void setRoomIcon(String url) {
        if (mBallView != null) {
            mBallView.setRoomIcon(url);
        }
    }

    public void setRoomName(String roomName) {
        if (mBallView != null) {
            mBallView.setRoomName(roomName);
        }
    }

    public void setRoomNo(int roomNo) {
        if (mBallView != null) {
            mBallView.setRoomNo(roomNo);
        }
    }


    /**
     * Held as an opaque Object; this class only stores and returns it.
     */
    public Object getMicBean() {
        return micBean;
    }

    public void setMicBean(Object micBean) {
        this.micBean = micBean;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * The id is kept even with no view, so getRoomId still returns it after removal.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
        if (mBallView != null) {
            mBallView.setRoomID(roomId);
        }
    }

    public void setIsVoice(boolean voice) {
        isVoice = voice;
        if (mBallView != null) {
            mBallView.setIsVoice(voice);
        }
    }

    public void setListener(onSuspensionListener l) {
        if (mBallView != null) {
            mBallView.setListener(l);
        }
    }

    /**
     * The context is used only on the first call; afterwards the cached static instance is
     * returned.
     */
    private WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }


    /**
     * Implemented by the caller and handed to the view through setListener. onVoice receives the
     * current voice state.
     */
    public interface onSuspensionListener {
        /**
         * 点击
         */
        void onClick();

        /**
         * 声音
         *
         * @param isVoice 当前状态
         */
        void onVoice(boolean isVoice);

        /**
         * 返回
         */
        void onBack();
    }
}
