/*
 * Builds a report form for a room or a user from the intent, lets the user pick one of six fixed
 * reasons and add text, then submits it through HttpRequest. start packs the type and target.
 * initView fills the header according to type and builds the reason list. The adapter's select
 * callback stores the chosen reason's title and id. submit checks the id, combines the reason and
 * description, and picks the room or user endpoint by type.
 */
package com.eltalio.huyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityReportRoomBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuReportListAdapter;
import com.eltalio.huyu.recommend.model.HuYuReportList;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报: type 1 reports a room, type 2 a user. The user picks one reason and may add a
 * description; the reason's number goes as targetType.
 */
public class HuYuReportRoomActivity extends BaseBindActivity<ActivityReportRoomBinding> {

    /**
     * Reason texts in list order. initView numbers them 1 to 6 by position, so reordering this
     * array changes the id sent for each reason.
     */
    private static final String[] REASONS = {"色情低俗", "政治敏感", "违法犯罪", "广告骚扰", "辱骂攻击", "其他"};
    private int type;
    private HuYuReportUserOrRoom target;
    private String reason;
    /**
     * 0 means no reason has been chosen; submit refuses to send while it stays 0.
     */
    private int reasonId;
    private final List<HuYuReportList> reasons = new ArrayList<>();

    public static void start(Context context, int type, HuYuReportUserOrRoom target) {
        Intent intent = new Intent(context, HuYuReportRoomActivity.class);
        intent.putExtra("type", type);
        // target travels as a Serializable extra and is read back with getSerializableExtra.
        intent.putExtra("target", target);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing type falls back to 1, so the screen reports a room unless a type is given.
        type = getIntent().getIntExtra("type", 1);
        target = (HuYuReportUserOrRoom) getIntent().getSerializableExtra("target");
        // An empty target keeps the getters below from being called on null when the extra is
        // absent.
        if (target == null) target = new HuYuReportUserOrRoom();
        mBinding.titleView.setTitle(type == 1 ? "举报房间" : "举报用户");
        if (type == 1) {
            mBinding.tvReportName.setText(target.getRoomTitle());
            // The room line is "ID:" plus the room id. Two spaces and the room type are appended
            // only when that type is non-null.
            mBinding.tvReportInfo.setText("ID:" + target.getRoomId() + (target.getRoomType() != null ? "  " + target.getRoomType() : ""));
        } else {
            GlideUtils.loadUserPhotoForLogin(mContext, target.getUserHeadPhoto(), mBinding.civReportHead);
            mBinding.tvReportName.setText(target.getUserNickName());
            mBinding.tvReportInfo.setText(target.getUserMUNumber());
        }
        for (int i = 0; i < REASONS.length; i++) {
            // Ids start at 1 so that 0 can mean nothing is selected.
            reasons.add(new HuYuReportList(i + 1, REASONS[i]));
        }
        HuYuReportListAdapter adapter = new HuYuReportListAdapter();
        adapter.setOnReportSelectClickListener(title -> {
            reason = title;
            // Reset before the scan, so reasonId ends as the id of the last item whose isSelect()
            // is true, or 0 if none is.
            reasonId = 0;
            for (HuYuReportList item : reasons) {
                if (item.isSelect()) reasonId = item.getId();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(reasons);
        setOnClick(R.id.tvSubmitReport);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmitReport) {
            submit();
        }
    }

    private void submit() {
        if (reasonId == 0) {
            ToastUtils.showToast("请选择举报原因");
            return;
        }
        String content = mBinding.editReportContent.getText().toString().trim();
        // Example: reason R with description "abc" gives "R：abc", with a full-width colon. An
        // empty or whitespace-only description sends R alone.
        String text = TextUtils.isEmpty(content) ? reason : reason + "：" + content;
        HttpCallBack<Object> callBack = new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                ToastUtils.showToast("举报成功，我们会尽快处理");
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        };
        // Both callback branches close this loading dialog.
        showLoadDialog();
        if (type == 1) {
            // Type 1 sends the room id and any other type sends the user id. Both calls pass the
            // same reason id, the literal "[]" and the text.
            HttpRequest.getInstance().submitReportMessage(this, reasonId, String.valueOf(target.getRoomId()), "[]", text, callBack);
        } else {
            HttpRequest.getInstance().submitReportUserMessage(this, reasonId, String.valueOf(target.getUserId()), "[]", text, callBack);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_room;
    }
}
