/*
 * Shows one topic: a header with its title, text, participant count and cover image, and below it
 * two tabs whose pages list posts for the topic. The topic id comes from the launching intent in
 * initView. It must be set before initData runs, because setTab and getSpeakDetail both send it
 * on. Pull-to-refresh and load-more are handed to whichever tab page is visible, and a refresh
 * also reloads the header. The submit button opens HuYuReleaseActivity for this topic only once
 * real-name status is confirmed, either from a flag cached in SPUtil or from a server check that
 * sets that flag.
 */
package com.eltalio.huyu.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.GlideUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.custom.NewCustomRVPIndicator;
import com.eltalio.huyu.databinding.ActivitySpeakDetailBinding;
import com.eltalio.huyu.dynamic.adapter.HuYuFragmentAdapter;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.dynamic.fragment.HuYuSpeakHotDynamicFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HuYuSpeakDetailActivity extends BaseBindActivity<ActivitySpeakDetailBinding>{

    private TextView SpeakDetailTitle,tvSpeakDetailContent,SpeakDetailNum;
    private RoundedImageView speakDetailImg;
    private NewCustomRVPIndicator tlSpeakDetail;
    private ViewPager vpSpeakDetail;
    private TitleView titleView;
    private SmartRefreshLayout smSpeakDetail;
    /**
     * Topic id read from the "id" extra, or -1 when the extra is absent; it is passed unchanged to
     * the detail request, both fragments and the release screen.
     */
    private int id;
    private ImageView imgSubmit;

    /**
     * The bundle keys must match the getIntExtra("id") and getStringExtra("title") reads in
     * initView, or the screen falls back to id -1 and a null title.
     */
    public static void start(Context context, int id, String title, int status) {
        Intent intent = new Intent(context, HuYuSpeakDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initImmersionBar();
        id = getIntent().getIntExtra("id", -1);
        titleView = findViewById(R.id.titleView);
        imgSubmit = (ImageView) get(R.id.imgSubmit);
        SpeakDetailNum = findViewById(R.id.SpeakDetailNum);
        smSpeakDetail = findViewById(R.id.smSpeakDetail);
        speakDetailImg = findViewById(R.id.speakDetailImg);
        SpeakDetailTitle = findViewById(R.id.SpeakDetailTitle);
        tvSpeakDetailContent = findViewById(R.id.tvSpeakDetailContent);
        tlSpeakDetail = findViewById(R.id.tlSpeakDetail);
        vpSpeakDetail = findViewById(R.id.vpSpeakDetail);
        titleView.setTitle(getIntent().getStringExtra("title"));
        // The intent title is shown at once with a "#" prefix so the header is not blank while
        // loading; getSpeakDetail overwrites it with the server title on success.
        SpeakDetailTitle.setText("#" + getIntent().getStringExtra("title"));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData() {
        getSpeakDetail();
        setTab();
    }

    /**
     * Stays null until setTab runs, which is why the refresh listeners and refreshData check it
     * before use.
     */
    private List<Fragment> mFragments;
    private void setTab() {
        List<String> list = new ArrayList<>();
        list.add("最热");
        list.add("最新");
        mFragments = new ArrayList<>();
        // The second argument selects the list kind and follows tab order: tab 0 ("最热") gets 0 and
        // tab 1 ("最新") gets 1, so ViewPager index equals fragment index.
        mFragments.add(HuYuSpeakHotDynamicFragment.newInstance(id, 0));
        mFragments.add(HuYuSpeakHotDynamicFragment.newInstance(id, 1));
        HuYuFragmentAdapter adapter = new HuYuFragmentAdapter(getSupportFragmentManager(), mFragments, list);
        vpSpeakDetail.setAdapter(adapter);
        tlSpeakDetail.setTitleList(list);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate a page and lose its loaded list.
        vpSpeakDetail.setOffscreenPageLimit(2);
        tlSpeakDetail.setViewPager(vpSpeakDetail, 0);
    }


    private void getSpeakDetail() {
        HttpRequest.getInstance().getSpeakDetail(this, id, new HttpCallBack<HuYuSpeakListBean>() {
            @Override
            public void onSuccess(HuYuSpeakListBean data) {
                // A null body leaves the header as it was; otherwise a join count of 12, for
                // example, is shown as "12人参与".
                if (data != null) {
                    SpeakDetailTitle.setText("#" + data.getTitle());
                    tvSpeakDetailContent.setText(data.getContent());
                    SpeakDetailNum.setText(data.getJoinCount() + "人参与");
                    GlideUtils.getInstance().loadObjectImage(mContext, data.getCoverPicture(), speakDetailImg);
                }
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Closes a loading dialog that may be showing; the success path does not call
                // this.
                dismissLoadDialog();
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * 判断是否实名认证
     */
    private void getTopicVerifiedStatus() {
        // A status of 1 caches realNameAuthentication=true so later taps skip this request, then
        // opens the release screen. A status of 0 reports a pending review, and any other status
        // or a null body asks the user to verify.
        HttpRequest.getInstance().getVerifiedStatus(this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus data) {
                if (data != null) {
                    if (data.getStatus() == 1) {//1 实名认证
                        SPUtil.put(mContext,"realNameAuthentication", true);
                        Intent intent = new Intent(mContext, HuYuReleaseActivity.class);
                        intent.putExtra("topicId", id);
                        mContext.startActivity(intent);
                    } else if(data.getStatus() == 0){
                        ToastUtil.showToast(mContext,"实名认证审核中");
                    } else {
                        ToastUtil.showToast(mContext,"请先实名认证");
                    }
                } else {
                    ToastUtil.showToast(mContext,"请先实名认证");
                }
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    @Override
    public void initListener() {
        smSpeakDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner is stopped at once; the visible fragment does the actual paging
                // itself through setRefreshData.
                refreshLayout.finishLoadMore();
                if (mFragments != null && mFragments.size() > 0) {
                    // Type 1 asks the current page for more items; onRefresh passes 0 to reload
                    // it.
                    refreshData(1);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (mFragments != null && mFragments.size() > 0) {
                    refreshData(0);
                }
                // Only a refresh reloads the header, so the join count and cover update on
                // pull-down but not on load-more.
                getSpeakDetail();
            }
        });

        imgSubmit.setOnClickListener(v -> {
            // SPUtil.get returns an Object that is cast to Boolean; with the false default, the
            // first tap on a fresh install goes to the server check.
            if(!(Boolean) SPUtil.get(mContext,"realNameAuthentication", false)){
                getTopicVerifiedStatus();
            }else {
                Intent intent = new Intent(mContext, HuYuReleaseActivity.class);
                intent.putExtra("topicId", id);
                mContext.startActivity(intent);
            }
        });
    }

    //刷新当前页的Fragment
    public void refreshData(int type) {
        // The fragment at the ViewPager's current index is cast to HuYuSpeakHotDynamicFragment and
        // told to refresh (0) or load more (1), so only the tab being viewed reloads.
        if (mFragments != null && mFragments.size() > 0) {
            if (mFragments.size() >= vpSpeakDetail.getCurrentItem())
                ((HuYuSpeakHotDynamicFragment) mFragments.get(vpSpeakDetail.getCurrentItem())).setRefreshData(type);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speak_detail;
    }
}
