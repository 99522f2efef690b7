/*
 * Shows a four-column grid whose contents depend on the "title" intent extra. The choices are a
 * serialized PlayInfo list, a gift list fetched from the server for the "userId" extra, or a
 * serialized GiftAndCarList list. initView reads both extras, and initData relies on them already
 * being set. On the fetched path, getGiftList shows a loading dialog, and its callback stores the
 * result, builds the adapter and sets a header holding the item count.
 */
package com.eltalio.huyu.recommend.activity;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.GiftAndCarList;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityGiftReceivedBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuGiftPlayReceivedAdapter;
import com.eltalio.huyu.recommend.adapter.HuYuHomePagerChildAdapter;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class HuYuGiftReceivedActivity extends BaseBindActivity<ActivityGiftReceivedBinding> implements onItemListener {

    private HuYuGiftPlayReceivedAdapter adapter;
    private List<PlayInfo> playInfoList;
    private String title;
    private List<GiftAndCarList> list;
    private HuYuHomePagerChildAdapter giftReceivedAdapter;
    private int userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_received;
    }

    @Override
    public void initView() {
        initImmersionBar();
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent; this value is what getGiftList sends to the
        // server.
        userId = getIntent().getIntExtra("userId",0);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Log.e(getTAG(), "title = " + title);
        // Exact string match picks one of three paths; any title other than the two literals falls
        // to the last branch, which expects a GiftAndCarList list under "list".
        if (title.equals("已认证资质")) {
            playInfoList = (List<PlayInfo>) getIntent().getSerializableExtra("list");
            adapter = new HuYuGiftPlayReceivedAdapter(playInfoList);
            // Clicks from the PlayInfo adapter come back to this activity's onItemClickListener
            // and onItemLongListener.
            adapter.setListener(this);
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mBinding.recyclerView.setAdapter(adapter);
        }else if (title.equals("收到的礼物")){
            getGiftList();
        } else {
            list = (List<GiftAndCarList>) getIntent().getSerializableExtra("list");
            giftReceivedAdapter = new HuYuHomePagerChildAdapter(list);
            // The header appends the count in parentheses, so a title "X" with 3 items reads
            // "X(3)".
            mBinding.giftReceivedTitle.setTitle(title + "(" + list.size() + ")");
            giftReceivedAdapter.setType(title);
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mBinding.recyclerView.setAdapter(giftReceivedAdapter);
        }
    }

    /**
     * Item events are received but have no effect.
     */
    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onItemLongListener(int position) {

    }

    /**
     * Both callbacks dismiss the dialog first, so it closes whether the request succeeds or fails.
     */
    public void getGiftList() {
        showLoadDialog();
        HttpRequest.getInstance().getGiftList(mContext, userId, new HttpCallBack<List<GiftAndCarList>>() {
            @Override
            public void onSuccess(List<GiftAndCarList> lists) {
                dismissLoadDialog();
                // A null or empty result leaves the grid without an adapter and the header
                // unchanged.
                if (lists != null && lists.size() > 0) {
                    list = lists;
                    giftReceivedAdapter = new HuYuHomePagerChildAdapter(list);
                    mBinding.giftReceivedTitle.setTitle(title + "(" + list.size() + ")");
                    giftReceivedAdapter.setType(title);
                    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    mBinding.recyclerView.setAdapter(giftReceivedAdapter);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                dismissLoadDialog();
                // The failure message from the server is shown to the user as a toast.
                ToastUtil.showToast(mContext, msg);
            }
        });
    }
}
