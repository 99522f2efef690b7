/*
 * Lists the user's intimacy records and lets them act on one. The record list is created in init
 * and shared with the adapter built in initView. applyRecordIntimacy refills that same list from
 * the server and notifies the adapter, both on first load and when onRefresh is called back.
 * Tapping an item's look view opens one of two dialogs by status, passing the record id and this
 * activity as callback.
 */
package com.eltalio.huyu.recommend.activity;

import android.view.View;

import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.GlideUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityIntimacyBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.ActivityIntimacyAdapter;
import com.eltalio.huyu.recommend.dialog.ApplyIntimacyDialog;
import com.eltalio.huyu.recommend.dialog.IntimacyStatusDialog;
import com.eltalio.huyu.recommend.model.MyIntimacyRecordInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲密关系
 */
public class IntimacyActivity extends BaseBindActivity<ActivityIntimacyBinding> implements OnIntimacyCallback {

    /**
     * Shared with intimacyAdapter by reference, so once it exists it is cleared and refilled in
     * place, never reassigned.
     */
    private List<MyIntimacyRecordInfo> intimacyRecordInfoList;
    private ActivityIntimacyAdapter intimacyAdapter;

    @Override
    public void init() {
        intimacyRecordInfoList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Uses the list created in init, so init must have run before this.
        intimacyAdapter = new ActivityIntimacyAdapter(this, intimacyRecordInfoList);
        mBinding.activityIntimacyRecycler.setAdapter(intimacyAdapter);
        GlideUtils.getInstance().LoadImage(this, R.drawable.activity_intimacy_back, mBinding.activityIntimacyLayoutBack);
    }

    @Override
    public void initListener() {
        setOnClick(R.id.activity_intimacy_back);
        intimacyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.activity_intimacy_item_content_look) {
                    // Only status 0 (apply dialog) and status 4 (status dialog) open anything. A
                    // tap on an item with any other status does nothing.
                    if (intimacyRecordInfoList.get(position).getTotalStatus() == 0) {
                        new ApplyIntimacyDialog(IntimacyActivity.this)
                                .setCallback(IntimacyActivity.this)
                                .setApplyId(intimacyRecordInfoList.get(position).getId())
                                .show();
                    } else if (intimacyRecordInfoList.get(position).getTotalStatus() == 4) {
                        // Built on the activity manager's current activity rather than on this
                        // activity, unlike the apply dialog.
                        new IntimacyStatusDialog(ActivityManager.getAppInstance().currentActivity())
                                .setCallback(IntimacyActivity.this)
                                .setApplyId(intimacyRecordInfoList.get(position).getId())
                                .show();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        applyRecordIntimacy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_intimacy_back) finish();
    }

    /**
     * 查询亲密关系列表
     */
    private void applyRecordIntimacy() {
        HttpRequest.getInstance().applyRecordIntimacy(this, new HttpCallBack<List<MyIntimacyRecordInfo>>() {
            @Override
            public void onSuccess(List<MyIntimacyRecordInfo> data) {
                // The list is refilled in place rather than replaced with data, so the adapter
                // keeps seeing it. An empty result leaves the list empty and the screen shows no
                // items.
                if (null == intimacyRecordInfoList) intimacyRecordInfoList = new ArrayList<>();
                intimacyRecordInfoList.clear();
                intimacyRecordInfoList.addAll(data);
                if (null != intimacyAdapter) intimacyAdapter.notifyDataSetChanged();
            }

            // On failure the list and the adapter are left as they were.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Invoked through the OnIntimacyCallback handed to both dialogs. It reruns the same query
        // that initData makes.
        applyRecordIntimacy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intimacy;
    }
}
