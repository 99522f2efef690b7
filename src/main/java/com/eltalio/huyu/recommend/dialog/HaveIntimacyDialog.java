/*
 * Shows a paged, searchable list of the user's friends for one relation type. It lets the user
 * send an intimacy invitation to an entry whose status is 0. getMyFriend fetches pages using the
 * shared fields current, size, searchKey and relationType, and appends each result to
 * intimacyDialogInfoList, the same list the adapter displays. Pull-to-refresh and the search
 * button restart at page 1 with a cleared list, while load-more advances the page. Tapping an
 * item's button runs a server check and, on success, opens IntimacyApplyDialog with the same
 * relation type and callback.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HomepageIntimacyDialogAdapter;
import com.eltalio.huyu.recommend.model.IntimacyDialogInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已有亲密关系
 */
public class HaveIntimacyDialog extends BaseDialog {

    private EditText home_page_intimacy_dialog_search;
    private SmartRefreshLayout home_page_intimacy_dialog_recommend_refreshLayout;
    private RecyclerView home_page_intimacy_dialog_recycler;
    private HomepageIntimacyDialogAdapter adapter;
    /**
     * Backing list shared with the adapter: fetches append to it and refresh or search clear it,
     * so the adapter is notified after each change.
     */
    private List<IntimacyDialogInfo> intimacyDialogInfoList;

    private int relationType;
    /**
     * Page number sent to the server, starting at 1; load-more raises it and a failed load-more
     * lowers it back.
     */
    private int current = 1;
    /**
     * Number of records requested per page.
     */
    private int size = 20;
    /**
     * Search text sent with each fetch; null means no filter, and an empty input field is turned
     * into null.
     */
    private String searchKey;
    /**
     * Decides whether a response ends the load-more animation or the refresh animation.
     */
    private int refreshType;//0代表加载更多  1代表下拉刷新
    private OnIntimacyCallback callback;

    /**
     * Sizes the dialog window to 350 by 420 dp, converted to pixels for the screen density.
     */
    public HaveIntimacyDialog(Context context) {
        super(context);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DpUtils.dip2px(mContext,350);
        lp.height = DpUtils.dip2px(mContext,420);
        dialogWindow.setAttributes(lp);
    }

    public HaveIntimacyDialog setCallback(OnIntimacyCallback callback) {
        this.callback = callback;
        return this;
    }

    public HaveIntimacyDialog setRelationType(int relationType) {
        this.relationType = relationType;
        return this;
    }

    @Override
    public void init() {
        intimacyDialogInfoList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_page_intimacy_dialog_layout;
    }

    @Override
    public void initView() {
        home_page_intimacy_dialog_search = rootView.findViewById(R.id.home_page_intimacy_dialog_search);
        home_page_intimacy_dialog_recommend_refreshLayout = rootView.findViewById(R.id.home_page_intimacy_dialog_recommend_refreshLayout);
        home_page_intimacy_dialog_recycler = rootView.findViewById(R.id.home_page_intimacy_dialog_recycler);

        // The adapter holds this same list instance, so later addAll and clear calls on
        // intimacyDialogInfoList appear once notifyDataSetChanged runs.
        adapter = new HomepageIntimacyDialogAdapter(getContext(), intimacyDialogInfoList);
        home_page_intimacy_dialog_recycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        setOnClick(R.id.home_page_intimacy_dialog_close, R.id.home_page_intimacy_dialog_search_but);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (view.getId() == R.id.home_page_intimacy_dialog_item_but) {
                    //点击发出亲密邀请
                    if (intimacyDialogInfoList.get(position).getStatus() == 0) {
                        intimacyCheck(position);//检测是否有亲密关系
                        dismiss();
                    }
                }
            }
        });

        home_page_intimacy_dialog_recommend_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshType = 0;
                // Requests the next page, which getMyFriend appends after the rows already shown.
                current++;
                getMyFriend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshType = 1;
                current = 1;
                // Clearing before the request keeps page 1 from being appended after the old rows.
                intimacyDialogInfoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getMyFriend();
            }
        });
    }

    @Override
    public void initData() {
        getMyFriend();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.home_page_intimacy_dialog_close:
                dismiss();
                break;
            case R.id.home_page_intimacy_dialog_search_but:
                // A new search restarts at page 1 with an empty list, as a refresh does.
                current = 1;
                intimacyDialogInfoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                searchKey = home_page_intimacy_dialog_search.getText().toString();
                if (searchKey == null || searchKey.isEmpty()) {
                    searchKey = null;
                }
                getMyFriend();
                break;
        }
    }

    /**
     * Asks the server whether the user at position can be invited. On success it opens
     * IntimacyApplyDialog with that user, the relation type and the caller's callback; on failure
     * it shows the server message as a toast. mContext must be a LifecycleOwner or the cast
     * throws.
     */
    private void intimacyCheck(int position) {
        HttpRequest.getInstance().intimacyCheck((LifecycleOwner) mContext,intimacyDialogInfoList.get(position).getUserId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                new IntimacyApplyDialog(mContext)
                        .setRelationType(relationType)
                        .setUserInfo(intimacyDialogInfoList.get(position))
                        .setCallback(callback)
                        .show();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Fetches page current with the search key, page size and relation type, ends the matching
     * refresh-layout animation, then appends the returned records.
     */
    private void getMyFriend() {
        HttpRequest.getInstance().getMyFriend((LifecycleOwner) mContext, current, searchKey, size, relationType, new HttpCallBack<BaseResponse<IntimacyDialogInfo>>() {
            @Override
            public void onSuccess(BaseResponse<IntimacyDialogInfo> data) {

                if (refreshType == 0){
                    home_page_intimacy_dialog_recommend_refreshLayout.finishLoadMore();
                }else {
                    home_page_intimacy_dialog_recommend_refreshLayout.finishRefresh();
                }

                intimacyDialogInfoList.addAll(data.getRecords());
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (refreshType == 0){
                    // Undoes the page advance from onLoadMore so the next load-more retries the
                    // same page: current 3 becomes 4, the load fails, and current returns to 3.
                    current--;
                    home_page_intimacy_dialog_recommend_refreshLayout.finishLoadMore();
                }else {
                    home_page_intimacy_dialog_recommend_refreshLayout.finishRefresh();
                }
            }
        });
    }
}
