/*
 * Lists incoming PK requests, each with a countdown and cancel and accept buttons. Remaining time
 * compares an item's createTime and downTime with currentTime, a server time set by the host and
 * refreshed by setIsClick. A tap calls pkAccept, which stops the row timer on success and hands
 * off to setIsClick. Expiry calls setIsClick with 3. setIsClick closes the item, fetches server
 * time, rebinds every row and reports the status and position to onPkAccept.
 */
package com.eltalio.huyu.dialog.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.dialog.bean.PKApplyListViewHolder;
import com.eltalio.huyu.dialog.bean.custominterface.onPkAccept;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PkApplyListAdapter extends BaseQuickAdapter<PkApplyMsg, PKApplyListViewHolder> {

    private Context mContext;
    /**
     * Timers are keyed by the hashCode of each row's time view, so a rebound row replaces its own
     * entry.
     */
    private SparseArray<CountDownTimer> countDownMap;
    public onPkAccept onPkAccept;
    /**
     * Server time in milliseconds; it stays 0 until setCurrentTime or setIsClick sets it.
     */
    private long currentTime = 0;

    public PkApplyListAdapter(Context context) {
        super(R.layout.item_apply_pk_list);
        this.mContext = context;
        countDownMap = new SparseArray<>();
    }

    public void setOnPkAccept(onPkAccept onPkAccept) {
        this.onPkAccept = onPkAccept;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    protected void convert(PKApplyListViewHolder helper, PkApplyMsg item) {
        GlideUtils.getInstance().loadObjectImage(mContext, item.getCoverPictureKey(), (ImageView) helper.getView(R.id.pkApplyListHeader));
        helper.setText(R.id.pkApplyListName, item.getTitle())
                .setText(R.id.pkApplyListId, "ID: " + item.getRoomNo());
        helper.addOnClickListener(R.id.pkApplyNext);

        // isClick marks a request that is still open: open rows get highlighted buttons, closed
        // rows get the plain background.
        if (item.isClick()) {
            helper.setBackgroundRes(R.id.pkApplyCancel, R.drawable.bg_s1_sc88_c380);
            helper.setBackgroundRes(R.id.pkApplyAccept, R.drawable.shape_pk_choose_bg);
        } else {
            helper.setBackgroundRes(R.id.pkApplyCancel, R.drawable.bg_pk_cancel);
            helper.setBackgroundRes(R.id.pkApplyAccept, R.drawable.bg_pk_cancel);
        }
        // downTime is in seconds and the other values are in milliseconds. For example, createTime
        // 1,000,000, downTime 30 and currentTime 1,010,000 give 20,000 ms, so the label counts
        // down from about 20秒.
        final long remainTime = item.getCreateTime() + item.getDownTime() * 1000 - currentTime;
        // Holders are reused, so a timer left from the row's previous item is stopped before this
        // item's timer starts.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // With 1 s or less left, or once the item is handled, no timer starts and the row shows 0 s.
        if (item.isClick() && remainTime > 1000) {
            helper.countDownTimer = new CountDownTimer(remainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rechecked on every tick because a tap or expiry can close the item while the
                    // timer is still running.
                    if (item.isClick()) {
                        helper.setText(R.id.pkApplyTime, millisUntilFinished / 1000 + "秒");
                    } else {
                        helper.setText(R.id.pkApplyTime, "0秒");
                    }
                }

                @Override
                public void onFinish() {
                    // Expiry sends status 3, the same status the cancel button sends.
                    setIsClick(item, 3);
                }
            };
            helper.countDownTimer.start();  //开始计时
            countDownMap.put(helper.getView(R.id.pkApplyTime).hashCode(), helper.countDownTimer); //缓存
        } else {
            helper.setText(R.id.pkApplyTime, "0秒");
        }
        // Taps on a closed item are ignored, so only open requests reach the server.
        helper.getView(R.id.pkApplyCancel).setOnClickListener(v -> {
            if (item.isClick()) {
                pkAccept(item.getId(), 3, helper, item);
            }
        });
        helper.getView(R.id.pkApplyAccept).setOnClickListener(v -> {
            if (item.isClick()) {
                pkAccept(item.getId(), 2, helper, item);
            }
        });
    }

    public void setIsClick(PkApplyMsg bean, int status) {
        // The item is closed at once, so both buttons stop responding before the server time
        // returns.
        bean.setClick(false);
        // mContext must be a LifecycleOwner for this cast to succeed; pkAccept relies on the same
        // cast.
        HttpRequest.getInstance().getNetTime((LifecycleOwner) mContext, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime data) {
                currentTime = data.getTime();
                // Rebinding all rows recomputes every remaining time against the fresh server
                // time.
                notifyDataSetChanged();
                onPkAccept.onPKAccept(status, bean.getPos());
            }

            @Override
            public void onFail(int error_code, String error_msg) {

            }
        });
    }

    public void pkAccept(long pkApplyId, int status, PKApplyListViewHolder helper, PkApplyMsg bean) {
        HttpRequest.getInstance().pkAccept((LifecycleOwner) mContext, pkApplyId, status, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                // Status 2 answers the RTC call for the request's room and user with true; any
                // other status only shows the reject toast.
                if (status == 2) {
                    RTCClient.getInstance().answer("" + bean.getRoomId(), "" + bean.getUserId(), true);
                    ToastUtil.showToast(mContext, "接受pk成功");
                } else {
                    ToastUtil.showToast(mContext, "拒绝pk成功");
                }
                setIsClick(bean, status);
            }

            @Override
            public void onFail(int error_code, String error_msg) {

            }
        });
    }


    /**
     * Cancels each cached timer; the map entries are left in place.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size =countDownMap.size();
        for (int i = 0; i < size; i++) {
            SparseArray<CountDownTimer> map= countDownMap;
            CountDownTimer timer = map.get(map.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

}
