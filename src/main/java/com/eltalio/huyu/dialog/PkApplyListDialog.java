/*
 * Shows a full-width list of pending PK applications for a room and passes accept or cancel
 * outcomes to a listener. The back key and outside touches do not close it. The constructor copies
 * the given messages into mList. getNetTime then fetches the server time and keeps only entries
 * that are still clickable and have more than one second left. It hands those entries and that
 * time to the adapter. The adapter's accept callback and the detail dialog's result both go
 * through setDialogDismiss. Code 2 cancels the adapter's timers, notifies the listener and
 * dismisses, while code 3 only notifies.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.adapter.PkApplyListAdapter;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PkApplyListDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives close and accept or cancel outcomes; it may be null, and every call site checks for
     * that before calling it.
     */
    private OnPkListListener onCenterHitMessageListener;
    private Context mContext;
    private ImageView pkApplyListClose;
    private RecyclerView pkApplyRv;
    private int roomId;
    private PkApplyListAdapter adapter;
    /**
     * Working copy of the applications; after each server-time refresh it holds only the entries
     * that passed the filter. Only the four-argument constructor creates it.
     */
    private List<PkApplyMsg> mList;

    public void setOnCenterHitMessageListener(OnPkListListener onCenterHitMessageListener) {
        this.onCenterHitMessageListener = onCenterHitMessageListener;
    }

    public PkApplyListDialog(Context context) {
        super(context);
        mContext = context;
    }

    public PkApplyListDialog(Context context, String message) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
    }

    public PkApplyListDialog(Context context, int roomId, List<PkApplyMsg> mList, OnPkListListener onCenterHitMessageListener) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
        this.onCenterHitMessageListener = onCenterHitMessageListener;
        this.roomId = roomId;
        // A new list is built so that later clear and addAll calls never touch the caller's list;
        // a null or empty argument leaves it empty.
        this.mList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            this.mList.addAll(mList);
        }
    }

    /**
     * Replaces the entries and filters them again against server time. Call it only after onCreate
     * has created the adapter, and only on an instance built with the four-argument constructor.
     */
    public void setData(List<PkApplyMsg> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        getNetTime();
    }

    /**
     * 设置并返回当前dialog
     */
    public PkApplyListDialog setCancelableThat(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_apply_list_layout);
        //获取width ，height
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        // With back press and outside touches off, the close button is the user's way out, and
        // that path also cancels the adapter's timers.
        setCancelableThat(false);
        initViews();
    }


    private void initViews() {
        pkApplyListClose = findViewById(R.id.pkApplyListClose);
        pkApplyRv = findViewById(R.id.pkApplyRv);
        pkApplyListClose.setOnClickListener(this);
        this.adapter = new PkApplyListAdapter(mContext);
        pkApplyRv.setLayoutManager(new LinearLayoutManager(mContext));
        pkApplyRv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.pkApplyNext:
                        // position indexes mList, which after getNetTime holds the same filtered
                        // rows that were handed to the adapter.
                        showApplyPKDetailDialog(mList.get(position));
                        break;
                }
            }
        });
        getNetTime();
        //处理邀请后的回调
        adapter.setOnPkAccept((action,position)->{
            setDialogDismiss(action,position);
        });

    }

    public void getNetTime() {
        // mContext is cast to LifecycleOwner, so a context that does not implement it throws
        // ClassCastException here.
        HttpRequest.getInstance().getNetTime((LifecycleOwner) mContext, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime data) {
                List<PkApplyMsg> mListTemp = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    PkApplyMsg pkApplyMsg = mList.get(i);
                    // Remaining time in milliseconds: createTime plus downTime times 1000, minus
                    // server time. Example: createTime 100000, downTime 30, server time 125000
                    // gives 5000, so the entry is kept; server time 129500 gives 500, so it is
                    // dropped.
                    long time = pkApplyMsg.getCreateTime() + (long) (pkApplyMsg.getDownTime() * 1000) - data.getTime();
                    if (pkApplyMsg.isClick() && time > 1 * 1000) {
                        pkApplyMsg.setClick(true);
                        // pos records the entry's index in the list before filtering, so callbacks
                        // carry that index rather than the adapter row.
                        pkApplyMsg.setPos(i);
                        mListTemp.add(pkApplyMsg);
                    }
                }
                mList.clear();
                mList.addAll(mListTemp);
                // The adapter gets the same server time that was used for the filter above.
                adapter.setCurrentTime(data.getTime());
                adapter.setNewData(mList);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /*
    显示申请详情
     */
    public void showApplyPKDetailDialog(PkApplyMsg pkApplyMsg) {
        PkApplyDetailDialog roomPkApplyDetailDialog = new PkApplyDetailDialog(mContext, roomId, pkApplyMsg, new OnPkListListener() {
            @Override
            public void onAcceptOrCancel(int acceptOrCancel,int pos) {
                // Only codes 3 and 2 are handled; any other code from the detail dialog is
                // ignored.
                if (acceptOrCancel==3){
                    // pos is the index before filtering, as the caller counts it, so the entry
                    // itself is disabled here.
                    pkApplyMsg.setClick(false);
                    adapter.notifyDataSetChanged();
                    setDialogDismiss(acceptOrCancel,pos);
                }else if (acceptOrCancel==2){
                    // For code 2, the timers are stopped, the outcome is forwarded, and this list
                    // closes.
                    adapter.cancelAllTimers();
                    setDialogDismiss(acceptOrCancel,pos);
                    dismiss();
                }

            }

            @Override
            public void onCloseClick(Dialog dialog) {

            }

            @Override
            public void onWebClick(Dialog dialog) {

            }
        });

        roomPkApplyDetailDialog.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkApplyListClose:
                //处理界面的关闭
                if (adapter!=null){
                    // Timers are cancelled before the listener hears of the close and before the
                    // dialog is dismissed.
                    adapter.cancelAllTimers();
                }
                if (onCenterHitMessageListener != null) {
                    onCenterHitMessageListener.onCloseClick(this);
                }
                dismiss();
                break;
        }
    }


    /**
     * Code 2 stops the timers, notifies the listener and dismisses. Code 3 only notifies and
     * leaves the list open. Any other code does nothing.
     */
    private void setDialogDismiss(int acceptOrCancel,int pos) {
        if (acceptOrCancel == 2) {
            adapter.cancelAllTimers();
            if (onCenterHitMessageListener != null) {
                onCenterHitMessageListener.onAcceptOrCancel(acceptOrCancel,pos);
            }
            dismiss();
        } else if (acceptOrCancel == 3) {
            if (onCenterHitMessageListener != null) {
                onCenterHitMessageListener.onAcceptOrCancel(acceptOrCancel,pos);
            }
        }
    }





}
