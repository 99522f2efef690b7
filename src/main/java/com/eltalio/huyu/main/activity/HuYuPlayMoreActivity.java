/*
 * Shows the catalogue of extra ways to play as a single-column list and opens a web page for
 * entries that link out. init creates the backing list. initView hands that same list to
 * HuYuPlayMoreAdapter and makes this activity its click listener, and initData fetches the
 * catalogue from the server. Each catalogue entry holds a nested list of plays, so a click arrives
 * as two positions: one into the outer list and one into that entry's plays.
 */
package com.eltalio.huyu.main.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.callback.onPlayMoreListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityPlayMoreBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.adapter.HuYuPlayMoreAdapter;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.main.model.HuYuPlaysDTO;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class HuYuPlayMoreActivity extends BaseBindActivity<ActivityPlayMoreBinding> implements onPlayMoreListener {

    /**
     * Shared with the adapter; filled only by getPlayMoreList and read back by position when an
     * item is clicked.
     */
    private List<HuYuPlayMoreInfo> data;
    private HuYuPlayMoreAdapter adapter;

    @Override
    public void init() {
        // Created here because initView passes this list to the adapter, so it must exist before
        // initView runs.
        data = new ArrayList<>();
    }

    @Override
    public void initView() {
        // A span count of one makes the grid behave as a vertical single-column list.
        mBinding.playMoreRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new HuYuPlayMoreAdapter(this, data);
        adapter.setListener(this);
        mBinding.playMoreRecycler.setAdapter(adapter);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void initData() {
        getPlayMoreList();
    }

    /**
     * 获取更多玩法数据
     */
    private void getPlayMoreList() {
        HttpRequest.getInstance().getPlayMoreList(this, new HttpCallBack<List<HuYuPlayMoreInfo>>() {

            @Override
            public void onSuccess(List<HuYuPlayMoreInfo> data) {
                // A null or empty reply leaves the list and adapter as they were; otherwise the
                // items are appended to the existing list and the adapter is given that same list
                // again.
                if (data != null && data.size() > 0) {
                    HuYuPlayMoreActivity.this.data.addAll(data);
                    adapter.setNewData(HuYuPlayMoreActivity.this.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void onItemClickListener(int listPosition, int childPosition) {
        // listPosition picks the catalogue entry and childPosition the play inside it; both must
        // be valid for the current data or get throws.
        HuYuPlaysDTO playsDTO = this.data.get(listPosition).getPlays().get(childPosition);
        // Only plays whose link type is the string "1" open a page; any other or missing type
        // makes the click do nothing.
        if (playsDTO != null && playsDTO.getLinkType() != null && playsDTO.getLinkType().equals("1")) {
            HuYuWebActivity.start(this, 10, playsDTO.getLink());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_more;
    }
}
