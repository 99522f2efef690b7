/*
 * Shows an incoming PK request described by a PkApplyMsg, with the requester's room title, ID,
 * type, cover and avatar, the PK length in minutes, the punishment, and a countdown until the
 * request expires. setInfo fills the views, then getNetTime fetches the server clock and starts a
 * CountDownTimer for the time left. isClick gates the accept and reject buttons and is cleared
 * when time runs out or the clock request fails. Both buttons go through pkAccept, which on
 * success answers the RTC call for an acceptance, stops the timer, dismisses and reports status
 * and list position to the listener.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * pk申请详情
 */
public class PkApplyDetailDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private int roomId;
    private PkApplyMsg pkApplyMsg;
    private OnPkListListener onCenterHitMessageListener;
    /**
     * Held so the close path, a successful answer and setInfo can cancel it; null when no timer is
     * running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts true so the buttons work until the server clock answers; onFinish, an already expired
     * request or a failed clock request sets it false, after which both buttons do nothing.
     */
    private boolean isClick = true;
    private ImageView pkApplyDetailClose;
    private TextView pkApplyTime;
    private TextView pkApplyDetailDownTimer;
    private TextView pkRightSendType;
    private TextView pkSendRightName;
    private TextView pkApplyPunishmentTv;
    private TextView pkSendRightId;
    private RoundedImageView pkSendRightPic;
    private RoundedImageView pkSendRightHeader;
    private TextView pkApplyCancelTv;
    private TextView pkApplyAcceptTv;


    public PkApplyDetailDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public PkApplyDetailDialog(Context context, int roomId,PkApplyMsg pkApplyMsg,OnPkListListener onCenterHitMessageListener) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.onCenterHitMessageListener = onCenterHitMessageListener;
        this.roomId = roomId;
        this.pkApplyMsg = pkApplyMsg;
    }

    public void setOnCenterHitMessageListener(OnPkListListener onCenterHitMessageListener) {
        this.onCenterHitMessageListener = onCenterHitMessageListener;
    }

    public PkApplyDetailDialog setCancelableThat(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_apply_detail_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        // Back key and outside touch are disabled, so the dialog closes only by answering or
        // pressing close.
        setCancelableThat(false);
        initViews();
    }

    private void initViews(){
        pkApplyDetailClose = findViewById(R.id.pkApplyDetailClose);
        pkApplyTime = findViewById(R.id.pkApplyTime);
        pkApplyDetailDownTimer = findViewById(R.id.pkApplyDetailDownTimer);
        pkRightSendType = findViewById(R.id.pkRightSendType);
        pkSendRightName = findViewById(R.id.pkSendRightName);
        pkApplyPunishmentTv = findViewById(R.id.pkApplyPunishmentTv);
        pkSendRightId = findViewById(R.id.pkSendRightId);
        pkSendRightPic = findViewById(R.id.pkSendRightPic);
        pkSendRightHeader = findViewById(R.id.pkSendRightHeader);
        pkApplyCancelTv = findViewById(R.id.pkApplyCancelTv);
        pkApplyAcceptTv = findViewById(R.id.pkApplyAcceptTv);

        pkApplyDetailClose.setOnClickListener(this);
        pkApplyAcceptTv.setOnClickListener(this);
        pkApplyCancelTv.setOnClickListener(this);


        setInfo(pkApplyMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkApplyCancelTv://取消
                if (isClick){
                    // The reject button sends status 3 and the accept button status 2; pos is
                    // passed unchanged to the listener's onAcceptOrCancel.
                    pkAccept(pkApplyMsg.getId(),3,pkApplyMsg.getPos());
                }
                break;
            case R.id.pkApplyAcceptTv://同意
                if (isClick){
                    pkAccept(pkApplyMsg.getId(),2,pkApplyMsg.getPos());
                }
                break;
            case R.id.pkApplyDetailClose://关闭
                // The timer is stopped before dismissing so its ticks do not continue after the
                // dialog closes.
                setDownTimerCancel();
                dismiss();
                if (null != onCenterHitMessageListener){
                    onCenterHitMessageListener.onCloseClick(this);
                }
                break;

        }
    }

    public void pkAccept(long id, int status, int pos){
        // The context is cast to LifecycleOwner, so it must implement it. On failure only the
        // message is toasted and the dialog stays open.
        HttpRequest.getInstance().pkAccept((LifecycleOwner) mContext, id, status, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (status == 2){
                    // Only an accepted request answers the call, passing the requester's room and
                    // user IDs as strings.
                    RTCClient.getInstance().answer(pkApplyMsg.getRoomId()+"",pkApplyMsg.getUserId()+"",true);
                    ToastUtil.showToast(mContext,"接受pk成功");
                }else{
                    ToastUtil.showToast(mContext,"拒绝pk成功");
                }
                setDownTimerCancel();
                dismiss();
                if (null != onCenterHitMessageListener){
                    onCenterHitMessageListener.onAcceptOrCancel(status,pos);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(mContext,msg);
            }
        });
    }

    public void getNetTime() {
        HttpRequest.getInstance().getNetTime((LifecycleOwner) mContext, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime netTime) {
                // downTime is multiplied by 1000, so it is read as seconds while createTime and
                // the server time are milliseconds. For example, createTime 100000, downTime 30
                // and server time 120000 leave 10000 ms, a ten-second countdown that does not
                // depend on the device clock.
                long out_time = (pkApplyMsg.getCreateTime() + pkApplyMsg.getDownTime() * 1000 - netTime.getTime());
                // One second or less left counts as expired: the label shows 0秒 and both buttons
                // get the disabled look at once.
                if (out_time > 1000){
                    //剩余时间 = 创建时间 + 倒计时长 - 服务器当前时间
                    countDownTimer = new CountDownTimer(out_time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            isClick = true;
                            // Whole seconds by truncating division, so 9999 ms remaining shows 9秒.
                            pkApplyDetailDownTimer.setText((millisUntilFinished / 1000)+"秒");
                        }

                        @Override
                        public void onFinish() {
                            isClick = false;
                            setIsClick();
                        }
                    };
                    countDownTimer.start();
                }else{
                    pkApplyDetailDownTimer.setText("0秒");
                    isClick = false;
                    setIsClick();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // Without the server clock the remaining time cannot be computed, so clicks are
                // blocked.
                isClick = false;
                pkApplyDetailDownTimer.setText("0秒");
            }
        });
    }

    /**
     * Only swaps backgrounds based on isClick; the click handlers check isClick themselves, so the
     * views stay clickable either way.
     */
    public void setIsClick(){
        if (isClick){
            pkApplyCancelTv.setBackgroundResource(R.drawable.bg_s1_sc88_c93);
            pkApplyAcceptTv.setBackgroundResource(R.drawable.bg_pk_c20_5atoe4);
        }else{
            pkApplyCancelTv.setBackgroundResource(R.drawable.bg_pk_cancel);
            pkApplyAcceptTv.setBackgroundResource(R.drawable.bg_pk_cancel);
        }
    }


    /**
     * 设置数据
     */
    public void setInfo(PkApplyMsg pkApplyMsg) {
        // Reads every field of the message, so the message must not be null. getTime is the PK
        // length shown in minutes, separate from the expiry countdown.
        pkSendRightName.setText(pkApplyMsg.getTitle());
        pkApplyPunishmentTv.setText(pkApplyMsg.getPunishment());
        pkApplyTime.setText(pkApplyMsg.getTime()+"分钟");
        pkSendRightId.setText("ID: "+pkApplyMsg.getRoomNo());
        pkRightSendType.setText(pkApplyMsg.getTypeName());
        HelperUtils.getInstance().setRoomType(pkApplyMsg.getTypeId(),pkRightSendType);
        GlideUtils.getInstance().loadObjectImage(mContext,pkApplyMsg.getCoverPictureKey(),pkSendRightPic);
        GlideUtils.getInstance().loadObjectImage(mContext,pkApplyMsg.getProfilePictureKey(),pkSendRightHeader);

        // A countdown from an earlier call is stopped before a new server-time request, and
        // setIsClick first shows the look that matches the current isClick.
        setDownTimerCancel();
        setIsClick();
        getNetTime();
    }

    /**
     * Nulling the field makes later calls skip the cancel, so this can run from close, answer and
     * setInfo in any order.
     */
    private void setDownTimerCancel(){
        if (null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
