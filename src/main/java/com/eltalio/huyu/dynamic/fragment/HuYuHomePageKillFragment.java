/*
 * Shows a list of PlayInfo rows fetched from the server for userId. Each row can play a voice clip
 * through the shared MediaPlayerUtils singleton, and only one row is flagged as playing at a time;
 * lastPos tracks which one. Tapping a row or its order button opens a web page at the row's
 * qualification URL. The list reloads on initData and again on every onSupportVisible. An EventBus
 * event clears a row's play flag, onPause stops playback, and onDestroy cancels the player.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.activity.HuYuVerifiedActivity;
import com.eltalio.huyu.mine.activity.HuYuVerifiedSuccessActivity;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.adapter.HuYuHomePlayWallAdapter;
import com.eltalio.huyu.recommend.callback.OnHomePageMoreGiftListener;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.MediaPlayerUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the list and also implements the more-gift click callback.
 */
public class HuYuHomePageKillFragment extends BaseLibFragment<ViewDataBinding>
implements OnHomePageMoreGiftListener {

    private RecyclerView homeKill;

    private HuYuHomePlayWallAdapter homePlayWallAdapter;
    /**
     * This same list instance is handed to the adapter and later to setNewData, so changes made
     * here show up after a notify call.
     */
    private List<PlayInfo> homePageWallLists;

    //记录上一次的position
    private int lastPos = 0;
    private UserInfo userInfo;

    /**
     * Picks the adapter's mode and which empty view is bound when there is no data.
     */
    private boolean isMine = false;
    /**
     * Passed to getKillList. The no-argument constructor leaves it at 0 and isMine at false.
     */
    private int userId;

    public HuYuHomePageKillFragment() {
    }

    public HuYuHomePageKillFragment(boolean isMine, int userId) {
        this.isMine = isMine;
        this.userId = userId;
    }

    @Override
    public void init() {
        // Registers for EventBus so that onEventMediaPos receives media position events.
        initEventBus();
    }

    @Override
    public void initView() {

        // Looks the list up through mContext rather than through the fragment's own root view.
        homeKill = mContext.findViewById(R.id.homeKill);
        homePageWallLists = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList.
        homePlayWallAdapter = new HuYuHomePlayWallAdapter(isMine, (ArrayList<PlayInfo>) homePageWallLists);
        homeKill.setLayoutManager(new LinearLayoutManager(mContext));
        homeKill.setAdapter(homePlayWallAdapter);
        homePlayWallAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_kill_voice:
                        String voice = homePageWallLists.get(position).getVoice();
                        // A row with a null or empty voice ignores the tap entirely, and lastPos
                        // stays unchanged.
                        if (voice != null && voice.length() > 0) {
                            // Example: if row 2 is playing (lastPos 2) and row 2 is tapped, its
                            // flag clears and the player stops. If row 5 is tapped instead, row
                            // 2's flag clears, row 5 is flagged, the player starts row 5's clip,
                            // and lastPos becomes 5.
                            if (homePageWallLists.get(position).isPlay()) {
                                homePageWallLists.get(position).setPlay(false);
                                // The player is stopped only when the tapped row is the last one
                                // started. Clearing any other row's flag leaves playback as it is.
                                if (lastPos == position) {
                                    MediaPlayerUtils.getInstance().stop();
                                }
                            } else {
                                homePageWallLists.get(lastPos).setPlay(false);
                                homePageWallLists.get(position).setPlay(true);
                                MediaPlayerUtils.getInstance().initMediaPlayer(position, homePageWallLists.get(position).getVoice());
                            }
                            lastPos = position;
                            // A full refresh is used because up to two rows change their play
                            // state.
                            homePlayWallAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.rlKill:
                    case R.id.tvPlaceOrder:
                        // A null or empty URL shows a toast instead of opening the page.
                        if (homePageWallLists.get(position).getQualificationUrl() != null
                                && homePageWallLists.get(position).getQualificationUrl().length() > 0) {
                            HuYuWebActivity.start(getActivity(), 10, homePageWallLists.get(position).getQualificationUrl());
                        } else {
                            ToastUtil.showToast(mContext, "下单链接为空！");
                        }

                        break;
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMediaPos(Event.EventMediaPos eventMediaPos) {
        int pos = eventMediaPos.getPos();
        // A position outside the current list is ignored, for example after a reload has shrunk
        // the list.
        if (homePageWallLists.size() > pos) {
            homePageWallLists.get(pos).setPlay(false);
            homePlayWallAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The size check keeps get(lastPos) from running on an empty list. lastPos is reset to 0
        // on every reload, so it stays in range.
        if (homePageWallLists.size() > 0) {
            homePageWallLists.get(lastPos).setPlay(false);
            MediaPlayerUtils.getInstance().stop();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared player before the fragment's own teardown runs.
        MediaPlayerUtils.getInstance().cancel();
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        // Fetches again each time the fragment becomes visible, which replaces the rows and resets
        // play state.
        getUserInfoMessage();

    }

    @Override
    public void initData() {
        getUserInfoMessage();
    }

    private void getUserInfoMessage() {
        HttpRequest.getInstance().getKillList(this, userId, new HttpCallBack<List<PlayInfo>>() {
            @Override
            public void onSuccess(List<PlayInfo> result) {
                setDataToViews(result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    private void setDataToViews(List<PlayInfo> result) {
        // Every row's play flag is cleared and lastPos is set back to 0. This way no stale index
        // or playing flag survives a reload.
        if (result != null && !result.isEmpty()) {
            homePageWallLists.clear();
            lastPos = 0;
            for (int i = 0; i < result.size(); i++) {
                PlayInfo playWallInfo = result.get(i);
                playWallInfo.setPlay(false);
                homePageWallLists.add(playWallInfo);
            }
            homePlayWallAdapter.setNewData(homePageWallLists);

        } else {
            // A null or empty result clears the current rows and binds the empty view; the
            // owner's empty view offers a button that checks verification before opening the web
            // page.
            homePageWallLists.clear();
            lastPos = 0;
            homePlayWallAdapter.setNewData(homePageWallLists);
            if (isMine) {
                EmptyViewUtils.bindEmptyView(mContext, homePlayWallAdapter, R.mipmap.hy_kill_empty_default_img, "技能变现，遇到兴趣相投的朋友~，", true, false, true, new EmptyViewUtils.emptyListener() {
                    @Override
                    public void right() {
                        getVerifiedStatus(2);
                    }

                    @Override
                    public void left() {

                    }
                });
            }else{
                EmptyViewUtils.bindEmptyView(mContext, homePlayWallAdapter, R.mipmap.hy_kill_empty_default_img, "他什么也没有留下~");
            }
        }
    }
    /**
     * With type 1, the result opens the verification status page, or the verification page when
     * the result is null. With any other type, only status 1 opens the web page and anything else
     * shows a toast. The empty view passes type 2.
     */
    private void getVerifiedStatus(int type) {
        HttpRequest.getInstance().getVerifiedStatus(this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus result) {
                if (result != null) {
                    if (type == 1) {
                        HuYuVerifiedSuccessActivity.start(mContext, result.getStatus());
                    } else {

                        int status = result.getStatus();
                        // A null result is handled the same way as an unverified status for this
                        // type.
                        if (status == 1) {
                            HuYuWebActivity.start(getActivity(), 15);
                        } else {
                            ToastUtil.showToast(mContext, "请先实名认证");
                        }
                    }
                } else {
                    if (type == 1) {
                        startActivity(HuYuVerifiedActivity.class);
                    } else {
                        ToastUtil.showToast(mContext, "请先实名认证");
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Server errors are reported with a toast only, and the empty view stays as it
                // was.
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    @Override
    public void onSeeMoreItemClick(String item, int position) {
        if (item.equals("已认证资质")) {
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain the homeKill RecyclerView looked up in initView.
        return R.layout.home_page_kill_layout;
    }

}
