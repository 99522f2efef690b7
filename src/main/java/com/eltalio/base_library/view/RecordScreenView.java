/*
 * Floating window view that shows a room's avatar, name and ID with back and voice buttons, and
 * lets the user drag the window after holding it. A touch listener on the main layout records the
 * down time and position, and a delayed check 100 ms later marks a long touch. After that, move
 * events reposition the window through the WindowManager using the params passed to
 * setLayoutParams. Taps on the layout, back and voice buttons go to a
 * FloatWindowManager.onSuspensionListener, and a layout tap is filtered by its lift position and a
 * one-second debounce. setLayoutParams must be called before any drag, since move handling writes
 * into those params.
 */
package com.eltalio.base_library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalio.base_library.R;
import com.eltalio.base_library.suspension.FloatWindowManager;
import com.eltalio.base_library.utils.GlideUtils;
import com.snail.antifake.jni.EmulatorDetectUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecordScreenView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "RecordScreenView";
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    /**
     * Delay in milliseconds after a press before the hold counts as a long touch and dragging is
     * enabled.
     */
    private static final long LONG_CLICK_LIMIT = 100;
    //记录是否正在触摸
    private boolean mIsTouching;
    //最后一次按下的x和y
    private float mLastDownX, mLastDownY;
    //悬浮窗的布局参数
    private WindowManager.LayoutParams mLayoutParams;
    //上次按下的时间
    private long mLastDownTime;
    /**
     * Either MODE_NONE or MODE_MOVE; it becomes MODE_MOVE once a drag has moved the window and
     * returns to MODE_NONE on lift or cancel.
     */
    private int mCurrentMode;
    //是否为长按
    private boolean mIsLongTouch;
    //最小滑动距离，当滑动距离大于最小滑动距离时则判断为滑动
    private float mTouchSlop = 100;
    //当前窗口管理器
    private WindowManager mWindowManager;
    private TextView suspension_name;
    private CircleImageView suspension_head;
    private ImageView ball_voice;
    private TextView suspension_id;
    /**
     * Current voice state, mirrored by the selected state of ball_voice; the voice button toggles
     * it.
     */
    private boolean isVoice = true;


    public RecordScreenView(Context context) {
        super(context);
        initView();
    }

    /**
     * Touch position, in view coordinates, of the last lift or cancel; onClick compares it with
     * the down position to tell a tap from a drag.
     */
    private float upX;
    private float upY;

    private void initView() {
        mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Inflates into this view itself, so the children found below belong to this LinearLayout.
        View inflate = inflate(getContext(), R.layout.suspension_layout, this);
        mCurrentMode = MODE_NONE;
        suspension_name = inflate.findViewById(R.id.suspension_name);
        suspension_head = inflate.findViewById(R.id.suspension_head);
        ball_voice = inflate.findViewById(R.id.ball_voice);
        suspension_id = inflate.findViewById(R.id.suspension_id);
        RelativeLayout suspension_layout = inflate.findViewById(R.id.suspension_layout);
        suspension_layout.setOnClickListener(this);
        inflate.findViewById(R.id.ball_back).setOnClickListener(this);
        inflate.findViewById(R.id.ball_voice).setOnClickListener(this);
        // This listener is on the same view as the click listener, so its return value decides
        // whether the view's own click handling also sees each event.
        suspension_layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mIsTouching = true;
                        //记录此次按下的时间
                        mLastDownTime = System.currentTimeMillis();
                        //记录坐标
                        mLastDownX = event.getX();
                        mLastDownY = event.getY();
                        // Checks again after LONG_CLICK_LIMIT ms; if the finger is still down and
                        // no move mode has started, later moves drag the window.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isLongTouch()) {
                                    mIsLongTouch = true;
                                }
                            }
                        }, LONG_CLICK_LIMIT);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Before a long touch is confirmed, moves inside mTouchSlop are consumed
                        // and do nothing, while moves beyond it fall through and end up returning
                        // false.
                        if (!mIsLongTouch && isTouchSlop(event)) {
                            return true;
                        }
                        if (mIsLongTouch) {
                            if (mCurrentMode == MODE_NONE || mCurrentMode == MODE_MOVE) {
                                //更新悬浮窗坐标
                                mLayoutParams.x = (int) (event.getRawX() - mLastDownX);
                                mLayoutParams.y = (int) (event.getRawY() - mLastDownY);
                                mWindowManager.updateViewLayout(RecordScreenView.this, mLayoutParams);
                                //设置当前模式为移动模式
                                mCurrentMode = MODE_MOVE;
                            }
                            //如果是长按，则消耗掉此次事件
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Saved for onClick, which runs after this listener returns false for the
                        // lift.
                        upX = event.getX();
                        upY = event.getY();
                        mIsTouching = false;
                        if (mIsLongTouch) {
                            // Clearing the flag here makes the final return false, so click
                            // handling runs on every lift; onClick then drops drags by comparing
                            // positions.
                            mIsLongTouch = false;
                        }
                        //恢复模式
                        mCurrentMode = MODE_NONE;
                        break;
                }
                // True only during a confirmed long touch, which keeps the layout's own handling
                // away from those move events.
                return mIsLongTouch;
            }
        });
    }

    //当前时间和按下时的时间相差大于设定值时，且当前为非滑动事件时，则认为是长按
    private boolean isLongTouch() {
        long currentTimeMillis = System.currentTimeMillis();
        // All three must hold: the finger is still down, no drag is in progress, and at least
        // LONG_CLICK_LIMIT ms have passed since the down.
        return mIsTouching && mCurrentMode == MODE_NONE && currentTimeMillis - mLastDownTime >= LONG_CLICK_LIMIT;
    }

    /**
     * 判断当前位置是否仍在最小滑动距离内
     */
    private boolean isTouchSlop(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        //当前位置与第一次点击的位置在最小滑动距离内。
        return Math.abs(currentX - mLastDownX) < mTouchSlop
                && Math.abs(currentY - mLastDownY) < mTouchSlop;
    }


    /**
     * Only stores the params for later updateViewLayout calls during a drag; nothing here applies
     * them to the view.
     */
    public void setLayoutParams(WindowManager.LayoutParams mLayoutParams) {
        this.mLayoutParams = mLayoutParams;
    }

    public void setRoomIcon(String url) {
        GlideUtils.getInstance().LoadImageCircle150(this.getContext(), url, R.drawable.hy_user_default_avatar, suspension_head);
        if (!EmulatorDetectUtil.isEmulator(getContext())) {
            // Spins the avatar around its own center once every 3000 ms, repeated
            // Integer.MAX_VALUE times, and is skipped when EmulatorDetectUtil reports an emulator.
            Animation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000);//设置动画持续周期
            rotate.setRepeatCount(Integer.MAX_VALUE);    //一直旋转 重复次数
            rotate.setFillAfter(true);    //动画执行完后是否停留在执行完的状态
            suspension_head.startAnimation(rotate);
        }
    }

    public void setRoomName(String name) {
        if (suspension_name != null) {
            suspension_name.setText(name);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setRoomNo(int name) {
        if (suspension_id != null) {
            suspension_id.setText("ID:" + name);
        }
    }


    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
        // The selected state drives the button's look; this method does not notify the listener.
        ball_voice.setSelected(isVoice);
    }

    private FloatWindowManager.onSuspensionListener listener;
    private long lastTime = 0l;

    public void setListener(FloatWindowManager.onSuspensionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.suspension_layout) {
            // The click is forwarded only when the lift point stays within mTouchSlop of the down
            // point. It fires at most once per 1000 ms.
            if (Math.abs(upX - mLastDownX) < mTouchSlop && Math.abs(upY - mLastDownY) < mTouchSlop) {
                if (System.currentTimeMillis() - lastTime > 1000) {
                    // lastTime is updated before the null check, so a tap with no listener still
                    // starts the 1000 ms window.
                    lastTime = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            }
        } else if (id == R.id.ball_back) {
            if (listener != null) {
                listener.onBack();
            }
        } else if (id == R.id.ball_voice) {
            if (listener != null) {
                // The listener receives the new state before the local state and the button are
                // toggled.
                listener.onVoice(!isVoice);
            }
            this.setIsVoice(!isVoice);
        }
    }

    public void setRoomID(int userId) {
    }
}
