/*
 * Shows the result of a PK and then runs a punishment countdown. The dialog reads the PK room from
 * the shared RoomDataModel, fetches the result, fills both sides' names, scores and pictures, and
 * sets a progress bar and winner badge from the two scores. It then fetches server time to work
 * out how much punishment time is left and runs a one-second countdown. When the countdown
 * finishes, when the time has already passed, or when the result or time request fails, setPKEnd
 * resets the PK status, ends the RTC PK and dismisses. The close button cancels the timer and
 * reports the remaining milliseconds to the listener.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.callback.OnPkPunishmentListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.dialog.bean.PkVictoryBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

public class PkVictoryDialog extends Dialog implements View.OnClickListener {
    /**
     * Cast to LifecycleOwner for every HTTP call, so it has to be an Activity or other
     * LifecycleOwner or the cast throws ClassCastException.
     */
    private Context mContext;
    private ImageView pkVictoryClose;
    private TextView pkWinLeftName, pkWinLeftId, pkWinRightName, pkWinRightId, pkVictoryPunishment, pkVictoryDownTime;
    private TextView pk_result_left_value;
    private TextView pk_result_right_value;
    private RoundedImageView pkWinLeftPic, pkWinLeftHeader, pkWinRightPic, pkWinRightHeader;
    private OnPkPunishmentListener onPkPunishmentListener;
    private ProgressBar pk_result_progress_bar;
    private ImageView pk_left_win;
    private ImageView pk_right_win;
    /**
     * Shared singleton that supplies the PK room and the local mic map, and that setPKEnd writes
     * the PK status back into.
     */
    private RoomDataModel roomDataModel;
    /**
     * userId is compared against the room owner and the mic-1 user in isCanSetPk to pick the way
     * the PK is ended.
     */
    private int roomId, userId;
    /**
     * Remaining punishment time in milliseconds from the latest tick; it stays 0 until the first
     * tick, and closing reports it only when it is above 0.
     */
    private long downTimerPkPunishment = 0;

    /**
     * This constructor leaves roomId and userId at 0 and sets no listener.
     */
    public PkVictoryDialog(Context context) {
        super(context);
        mContext = context;
    }

    public PkVictoryDialog(Context context, int roomId, int userId, OnPkPunishmentListener listener) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
        onPkPunishmentListener = listener;
        this.roomId = roomId;
        this.userId = userId;
    }

    public PkVictoryDialog setCancelableThat(boolean isCanceled) {
        setCancelable(isCanceled);
        setCanceledOnTouchOutside(isCanceled);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_victory_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Made non-cancelable so back presses and outside touches don't close it.
        setCancelableThat(false);
        initViews();
    }

    private void initViews() {

        pk_left_win = findViewById(R.id.pk_left_win);
        pk_right_win = findViewById(R.id.pk_right_win);
        pkWinLeftPic = findViewById(R.id.pkWinLeftPic);
        pkWinLeftHeader = findViewById(R.id.pkWinLeftHeader);
        pkWinRightPic = findViewById(R.id.pkWinRightPic);
        pkWinRightHeader = findViewById(R.id.pkWinRightHeader);
        pkWinLeftName = findViewById(R.id.pkWinLeftName);
        pkWinLeftId = findViewById(R.id.pkWinLeftId);
        pkWinRightName = findViewById(R.id.pkWinRightName);
        pkWinRightId = findViewById(R.id.pkWinRightId);
        pkVictoryPunishment = findViewById(R.id.pkVictoryPunishment);
        pkVictoryDownTime = findViewById(R.id.pkVictoryDownTime);
        pkVictoryClose = findViewById(R.id.pkVictoryClose);

        pk_result_left_value = findViewById(R.id.pk_result_left_value);
        pk_result_right_value = findViewById(R.id.pk_result_right_value);
        pk_result_progress_bar = findViewById(R.id.pk_result_progress_bar);

        pkVictoryClose.setOnClickListener(this);
        // Must be assigned before getPkResult, because the request reads the PK room id from it.
        roomDataModel = RoomDataModel.getInstance();
        getPkResult(roomId);
    }

    public void getPkResult(int roomId) {
        // With no PK room present nothing is requested, so the views stay empty and no countdown
        // starts. A failed request ends the PK at once.
        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getPkRoom() != null) {
            HttpRequest.getInstance().getPKResult((LifecycleOwner) mContext,
                    roomId, roomDataModel.getRoomDataInfo().getPkRoom().getId(),
                    new HttpCallBack<PkVictoryBean>() {
                        @Override
                        public void onSuccess(PkVictoryBean data) {
                            setInfo(data);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            setPKEnd();
                            LogUtils.e("getPkResult", "pk数据异常");
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        // The timer is cancelled before dismissing so no later tick or finish callback fires on
        // the closed dialog.
        if (v.getId() == R.id.pkVictoryClose) {
            cancelCountDownTimer();
            dismiss();
            if (onPkPunishmentListener != null && downTimerPkPunishment > 0) {
                onPkPunishmentListener.onCloseClick(downTimerPkPunishment);
            }
        }
    }

    public void setInfo(PkVictoryBean data) {
        pkWinLeftName.setText(data.getTitle());
        pkWinRightName.setText(data.getTargetTitle());
        pkWinLeftId.setText("ID: " + data.getRoomNo());
        pkWinRightId.setText("ID: " + data.getTargetRoomNo());
        pkVictoryPunishment.setText(data.getPunishment());
        // Concatenating with "" hands setText text; passing a bare int would pick the resource-id
        // overload instead.
        pk_result_left_value.setText("" + data.getValue());
        pk_result_right_value.setText("" + data.getValueTarget());
        GlideUtils.getInstance().loadObjectImage(mContext, data.getCoverPictureKey(), pkWinLeftPic);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getProfilePictureKey(), pkWinLeftHeader);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getTargetCoverPictureKey(), pkWinRightPic);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getTargetProfilePictureKey(), pkWinRightHeader);

        // The countdown request is made only after the result is shown, since it needs the end and
        // punishment times from the same reply.
        setPKValue(data);
        getNetTime(data);
    }

    /**
     * On a tie, including 0 to 0 which would otherwise divide by zero, the bar sits at 50 and isC
     * == 1 puts the badge on the left, any other value on the right. Otherwise the left share is
     * rounded half-up to two decimals and scaled to a percentage. Example: value 1 and target 2
     * give 1/3, which becomes 0.33 and then 33, with the badge on the right. Math.round absorbs
     * binary error such as 0.29 * 100 = 28.999999999999996, which becomes 29.
     */
    public void setPKValue(PkVictoryBean data) {
        if (data.getValue() == data.getValueTarget()) {
            pk_result_progress_bar.setProgress(50);
            if (data.getIsC() == 1) {
                pk_left_win.setVisibility(View.VISIBLE);
                pk_right_win.setVisibility(View.GONE);
            } else {
                pk_left_win.setVisibility(View.GONE);
                pk_right_win.setVisibility(View.VISIBLE);
            }
        } else {
            double value = data.getValue();
            double totalValue = data.getValue() + data.getValueTarget();
            // Double.toString gives BigDecimal the short decimal form, not the exact binary
            // expansion of the double.
            BigDecimal b1 = new BigDecimal(Double.toString(value));
            BigDecimal b2 = new BigDecimal(Double.toString(totalValue));
            double percent = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100;
            pk_result_progress_bar.setProgress((int) Math.round(percent));
            if (data.getValue() > data.getValueTarget()) {
                pk_left_win.setVisibility(View.VISIBLE);
                pk_right_win.setVisibility(View.GONE);
            } else {
                pk_left_win.setVisibility(View.GONE);
                pk_right_win.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 计时器
     */
    private CountDownTimer countDownTimer;

    public void getNetTime(PkVictoryBean pkVictoryBean) {
        HttpRequest.getInstance().getNetTime((LifecycleOwner) mContext, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime data) {
                // Server time is used instead of the device clock. The end time plus
                // punishmentTime seconds times 1000, minus now, gives milliseconds left. Example:
                // endTime 100000, punishmentTime 60 and server time 130000 give 30000, a 30-second
                // countdown.
                long diffTime = (pkVictoryBean.getEndTime() + pkVictoryBean.getPunishmentTime() * 1000 - data.getTime());
                LogUtils.e("PkVictoryDialog", "pk倒计时" + diffTime);
                // A remaining time of 1000 ms or less is treated as already over.
                if (diffTime > 1000) {
                    // Any earlier timer is cancelled first so only one countdown drives the label.
                    cancelCountDownTimer();
                    countDownTimer = new CountDownTimer(diffTime,
                            1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            downTimerPkPunishment = millisUntilFinished;
                            // Integer division floors the shown seconds, so 29600 ms displays as
                            // 29.
                            pkVictoryDownTime.setText("惩罚倒计时" + (millisUntilFinished / 1000) + "秒");
                        }

                        @Override
                        public void onFinish() {
                            // A natural finish ends the PK the same way as the failure paths.
                            setPKEnd();
                        }
                    };
                    countDownTimer.start();
                } else {
                    pkVictoryDownTime.setText("惩罚倒计时" + 0 + "秒");
                    setPKEnd();
                }
            }

            // Without server time no countdown starts and the PK is ended at once.
            @Override
            public void onFail(int errorCode, String errorMsg) {
                LogUtils.e("PkVictoryDialog", "getNetTime failed: " + errorCode + " " + errorMsg);
                setPKEnd();
            }
        });
    }


    /**
     * pk结束
     */
    public void setPKEnd() {
        // Only the owner or the mic-1 user ends the RTC PK. Everyone else resets the local PK
        // status and leaves the other room.
        if (isCanSetPk()) {
            if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo()
                    .getPkRoom() != null) {
                roomDataModel.setPkRoomStatus(0);
                RTCClient.getInstance().endPK(true, roomDataModel.getRoomDataInfo()
                        .getPkRoom().getRoomId() + "");
                LogUtils.e("PkVictoryDialog", "pk结束");
            }
        } else {
            roomDataModel.setPkRoomStatus(0);
            if (roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getPkRoom() != null) {
                RTCClient.getInstance().endPK(false, roomDataModel.getRoomDataInfo().getPkRoom().getRoomId() + "");
            }
        }
        // Runs after either branch, so every call stops the countdown and closes the dialog.
        cancelCountDownTimer();
        dismiss();
    }

    /**
     * Returns true when userId is the room owner or the user on mic slot 1 of the local mic map,
     * and false when the room info is absent or the slot id is null or empty. The slot's user id
     * must be a numeric string, because Integer.parseInt throws NumberFormatException otherwise.
     */
    public boolean isCanSetPk() {
        boolean canOrCannot = false;
        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null) {
            RoomDataInfo roomDataInfo = roomDataModel.getRoomDataInfo();
            if (roomDataInfo != null) {
                if (roomDataInfo.getRoom().getOwner() == userId) {
                    canOrCannot = true;
                } else if (roomDataModel != null && roomDataModel.getLocalMicBeanMap() != null && roomDataModel.getLocalMicBeanMap()
                        .get(1) != null && roomDataModel.getLocalMicBeanMap().get(1).getUserId() != null
                        && roomDataModel.getLocalMicBeanMap().get(1).getUserId().length() > 0
                        && Integer.parseInt(roomDataModel.getLocalMicBeanMap().get(1).getUserId()) == userId) {
                    canOrCannot = true;
                }
            }
        }
        return canOrCannot;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelled before the window goes away so no tick or finish callback touches detached
        // views.
        cancelCountDownTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Safe to call repeatedly; clearing the field makes a second call do nothing.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
