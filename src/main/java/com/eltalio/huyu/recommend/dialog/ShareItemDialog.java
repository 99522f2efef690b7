/*
 * Bottom share menu that turns a tapped row into a number for OnReportAndAttentionListener, the
 * same listener type ReportAndAttentionDialog uses. Every click closes the dialog, but only the
 * five share rows call the listener.
 */
package com.eltalio.huyu.recommend.dialog;

import android.view.View;

import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnReportAndAttentionListener;

/**
 * Bottom share menu. The listener gets 1 WeChat friends, 2 WeChat moments, 3 QQ, 4 QQ zone,
 * 5 Weibo.
 */
public class ShareItemDialog extends BaseDialogFragment {

    /**
     * This callback interface is shared with ReportAndAttentionDialog, so the numbers mean share
     * targets only in this dialog.
     */
    private OnReportAndAttentionListener onReportAndAttentionListener;

    public void setOnReportAndAttentionListener(OnReportAndAttentionListener onReportAndAttentionListener) {
        this.onReportAndAttentionListener = onReportAndAttentionListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_share_item_dialog;
    }

    @Override
    public void initView() {
        get(R.id.llShareWeChatFriend).setOnClickListener(this);
        get(R.id.llShareWeChatCircle).setOnClickListener(this);
        get(R.id.llShareQQ).setOnClickListener(this);
        get(R.id.llShareQQZeon).setOnClickListener(this);
        get(R.id.llShareWeiBo).setOnClickListener(this);
        get(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewClick(View v) {
        // tvCancel matches no case and leaves 0, so it only closes the dialog.
        int type = 0;
        switch (v.getId()) {
            case R.id.llShareWeChatFriend:
                type = 1;
                break;
            case R.id.llShareWeChatCircle:
                type = 2;
                break;
            case R.id.llShareQQ:
                type = 3;
                break;
            case R.id.llShareQQZeon:
                type = 4;
                break;
            case R.id.llShareWeiBo:
                type = 5;
                break;
        }
        // The dialog is dismissed on every click, before the listener is called.
        dismiss();
        if (type != 0 && onReportAndAttentionListener != null) {
            onReportAndAttentionListener.onItemClick(type);
        }
    }
}
