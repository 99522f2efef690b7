/*
 * Bottom menu on another user's page that turns each tapped row into a number for
 * OnReportAndAttentionListener. newInstance stores the nickname/id line and the relation as
 * arguments. initView reads them to set the texts of the follow and block rows. onViewClick
 * dismisses the menu first and then reports the choice.
 */
package com.eltalio.huyu.recommend.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnReportAndAttentionListener;

/**
 * Bottom menu of another user's home page. The listener gets 1 report, 2 follow/unfollow,
 * 3 block/unblock, 4 share; relation 0 means not followed, 3 blocked.
 */
public class ReportAndAttentionDialog extends BaseDialogFragment {

    private OnReportAndAttentionListener onReportAndAttentionListener;

    public static ReportAndAttentionDialog newInstance(String userNickNameAndId, int relation) {
        ReportAndAttentionDialog dialog = new ReportAndAttentionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userNickNameAndId", userNickNameAndId);
        bundle.putInt("relation", relation);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Only an Activity is accepted as context; any other Context leaves mContext unchanged.
     */
    public void setContext(Context context) {
        if (context instanceof Activity) {
            mContext = (Activity) context;
        }
    }

    public void setOnReportAndAttentionListener(OnReportAndAttentionListener onReportAndAttentionListener) {
        this.onReportAndAttentionListener = onReportAndAttentionListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_report_and_attention_dialog;
    }

    @Override
    public void initView() {
        // Missing arguments count as relation 0. Relation 0 or 3 shows 关注, and 3 also shows 取消拉黑;
        // e.g. relation 1 shows 取消关注 and 拉黑.
        int relation = getArguments() != null ? getArguments().getInt("relation") : 0;
        ((TextView) get(R.id.tvUserNickNameAndId)).setText(getArguments() != null ? getArguments().getString("userNickNameAndId") : "");
        ((TextView) get(R.id.tvAttention)).setText(relation == 0 || relation == 3 ? "关注" : "取消关注");
        ((TextView) get(R.id.tvPullBlack)).setText(relation == 3 ? "取消拉黑" : "拉黑");
        get(R.id.tvReport).setOnClickListener(this);
        get(R.id.tvAttention).setOnClickListener(this);
        get(R.id.tvPullBlack).setOnClickListener(this);
        get(R.id.tvShare).setOnClickListener(this);
        get(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewClick(View v) {
        // tvCancel matches no case, so type stays 0: the dialog closes and the listener is not
        // called.
        int type = 0;
        switch (v.getId()) {
            case R.id.tvReport:
                type = 1;
                break;
            case R.id.tvAttention:
                type = 2;
                break;
            case R.id.tvPullBlack:
                type = 3;
                break;
            case R.id.tvShare:
                type = 4;
                break;
        }
        // The menu is dismissed on every click, before the listener runs.
        dismiss();
        if (type != 0 && onReportAndAttentionListener != null) {
            onReportAndAttentionListener.onItemClick(type);
        }
    }
}
