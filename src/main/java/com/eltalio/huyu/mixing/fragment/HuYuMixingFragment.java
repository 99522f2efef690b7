/*
 * Pages the online music catalogue into an HuYuMixingAdapter, 20 tracks per request, with
 * pull-to-refresh, load-more and an optional keyword. Each page is checked against the presenter's
 * local tracks so rows already on disk are marked as downloaded. A button tap asks
 * onMixingListener to download an undownloaded track, or to start, pause or resume it, passing 1
 * as the value; the downloaded tab passes 2. Outside callers keep the play highlight in step
 * through pauseMixing, resumeMixing, startMusic, onNext, onDownloadSuccess and search. The base
 * fragment calls init, initView, initListener and initData in that order, and initData makes the
 * first request.
 */
package com.eltalio.huyu.mixing.fragment;

import android.view.View;

import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentMixingLayoutBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mixing.adapter.HuYuMixingAdapter;
import com.eltalio.huyu.mixing.bean.HuYuMusicData;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.eltalio.huyu.mixing.listener.onMixingListener;
import com.eltalio.huyu.mixing.presenter.HuYuMixingPresenter;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HuYuMixingFragment extends BaseBindFragment<FragmentMixingLayoutBinding> {

    private List<HuYuMusicInfo> musicInfoList;
    private HuYuMixingAdapter mixingAdapter;

    /**
     * Index in musicInfoList of the row marked as playing, or -1 for none; it is reset on refresh
     * and on search.
     */
    private int currentPosition = -1;
    private String musicName;

    private onMixingListener listener;

    /**
     * 1 means the last request was a refresh or first load, 0 means load-more. It chooses which
     * indicator is finished and whether the page number is rolled back on failure. It starts at 1,
     * so the first load finishes the refresh indicator.
     */
    private int refreshType = 1;
    /**
     * current is the 1-based page number sent with each request, and size is the page size.
     */
    private int current = 1, size = 20;

    /**
     * The keyword is kept so refresh and load-more repeat the last search.
     */
    private String keyWord = "";

    public void setListener(onMixingListener listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        musicInfoList = new ArrayList<>();
    }

    @Override
    public void initView() {
        mixingAdapter = new HuYuMixingAdapter(getActivity(), musicInfoList);
        mBinding.mixingTitleRecycler.setAdapter(mixingAdapter);
    }

    @Override
    public void initListener() {
        mBinding.mixingRecommendRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; onFail steps it back.
                current++;
                refreshType = 0;
                getMusicList(keyWord);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                refreshType = 1;
                // The list is emptied before the request because onMixingInfo always appends, so a
                // refresh replaces the rows instead of adding to them.
                musicInfoList.clear();
                mixingAdapter.notifyDataSetChanged();
                currentPosition = -1;
                getMusicList(keyWord);
            }
        });

        mixingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For an undownloaded row the button means download, and no play flag changes.
                if (!musicInfoList.get(position).isDown()) {
                    if (listener != null) {
                        listener.onDownload(musicInfoList.get(position));
                    }
                    return;
                }
                // The tapped row is toggled first, so its new flag decides between pause and
                // resume when the same row is tapped again.
                updateData(position);
                if (currentPosition == position) {
                    if (!mixingAdapter.getData().get(position).isPlay()) {
                        if (listener != null) {
                            listener.onPauseMixing(1);
                        }
                    } else {
                        if (listener != null) {
                            listener.onResumeMixing(1);
                        }
                    }
                } else {
                    currentPosition = position;
                    HuYuMusicInfo musicInfo = mixingAdapter.getData().get(position);
                    musicName = musicInfo.getName();
                    if (listener != null) {
                        listener.startMusic(musicInfo);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The online track is checked second, so when the presenter holds both kinds its name
        // wins.
        if (HuYuMixingPresenter.getInstance().getLocalMusicInfo() != null) {
            musicName = HuYuMixingPresenter.getInstance().getLocalMusicInfo().getName();
        }
        if (HuYuMixingPresenter.getInstance().getMusicInfo() != null) {
            musicName = HuYuMixingPresenter.getInstance().getMusicInfo().getName();
        }
        getMusicList(keyWord);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mixing_layout;
    }

    public void pauseMixing() {
        if (currentPosition == -1) {
            return;
        }
        musicInfoList.get(currentPosition).setPlay(false);
        mixingAdapter.notifyDataSetChanged();
    }

    public void resumeMixing() {
        if (currentPosition == -1) {
            return;
        }
        musicInfoList.get(currentPosition).setPlay(true);
        mixingAdapter.notifyDataSetChanged();
    }

    /**
     * This is called when a local track starts. The row whose name equals the track's name is
     * marked and all others are cleared. When nothing is playing, currentPosition stays -1 and the
     * flags are left as they were.
     */
    public void startMusic(LocalMusicInfo musicInfo) {
        currentPosition = -1;
        musicName = musicInfo.getName();
        if (!RTCClient.getInstance().isPlay() || musicName == null) {
            mixingAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < musicInfoList.size(); i++) {
            if (musicName.equals(musicInfoList.get(i).getName())) {
                currentPosition = i;
                musicInfoList.get(i).setPlay(true);
            }else {
                musicInfoList.get(i).setPlay(false);
            }
        }
        mixingAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first row whose name is contained in the saved file name is updated: file
     * "Hello-歌手-Adele.mp3" matches row "Hello". That row becomes downloaded and not playing, and
     * only that row is redrawn.
     */
    public void onDownloadSuccess(String path, String name) {
        for (int i = 0; i < musicInfoList.size(); i++) {
            if (name.contains(musicInfoList.get(i).getName())) {
                musicInfoList.get(i).setPath(path);
                musicInfoList.get(i).setDown(true);
                musicInfoList.get(i).setPlay(false);
                mixingAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The indicator matching the request type is finished first. Then each record is checked
     * against every local track, and a local name that contains the record name marks it as
     * downloaded; when several local tracks match, the last one's path is kept.
     */
    public void onMixingInfo(HuYuMusicData data) {
        if (refreshType == 1) {
            mBinding.mixingRecommendRefreshLayout.finishRefresh();
        } else {
            mBinding.mixingRecommendRefreshLayout.finishLoadMore();
        }
        for (int i = 0; i < data.getRecords().size(); i++) {
            for (int j = 0; j < HuYuMixingPresenter.getInstance().getLocalMusic().size(); j++) {
                if (HuYuMixingPresenter.getInstance().getLocalMusic().get(j).getName().contains(data.getRecords().get(i).getName())) {
                    data.getRecords().get(i).setDown(true);
                    data.getRecords().get(i).setPath(HuYuMixingPresenter.getInstance().getLocalMusic().get(j).getPath());
                }
            }
        }
        // The new page is appended after the rows already shown.
        musicInfoList.addAll(data.getRecords());
        LogUtils.e(TAG, "musicName = " + musicName);
        // The playing track is searched for by exact name across the whole list, not only the new
        // page, since the list keeps its old rows on load-more; rows that do not match keep their
        // flags.
        if (!RTCClient.getInstance().isPlay() || musicName == null) {
        } else {
            for (int i = 0; i < musicInfoList.size(); i++) {
                if (musicName.equals(musicInfoList.get(i).getName())) {
                    currentPosition = i;
                    musicInfoList.get(i).setPlay(true);
                }
            }
        }
        mixingAdapter.notifyDataSetChanged();
    }

    public void getMusicList(String keyWord) {
        // The page number and size are read when the request is made, so changes made before this
        // call take effect.
        HttpRequest.getInstance().getMusicList(getActivity(), current, size, keyWord, new HttpCallBack<HuYuMusicData>() {

            @Override
            public void onSuccess(HuYuMusicData data) {
                onMixingInfo(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (refreshType == 1) {
                    mBinding.mixingRecommendRefreshLayout.finishRefresh();
                } else {
                    // Stepping the page back makes the next load-more retry the page that failed.
                    current--;
                    mBinding.mixingRecommendRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * The row at the given index is toggled and every other row is cleared, so at most one row
     * stays marked; the parameter hides the field of the same name.
     */
    private void updateData(int currentPosition) {
        for (int i = 0; i < musicInfoList.size(); i++) {
            if (i == currentPosition) {
                musicInfoList.get(i).setPlay(!musicInfoList.get(i).isPlay());
            } else {
                musicInfoList.get(i).setPlay(false);
            }
        }
        mixingAdapter.notifyDataSetChanged();
    }

    /**
     * Marks as playing the row whose name equals the next track's name, and clears every other
     * row.
     */
    public void onNext(LocalMusicInfo musicInfo) {
        for (int i = 0; i < musicInfoList.size(); i++) {
            if (musicInfo.getName().equals(musicInfoList.get(i).getName())) {
                currentPosition = i;
                musicInfoList.get(i).setPlay(true);
            }else {
                musicInfoList.get(i).setPlay(false);
            }
        }
        mixingAdapter.notifyDataSetChanged();
    }

    /**
     * A new keyword restarts paging at page 1 with an empty list; the rows are redrawn when the
     * response arrives.
     */
    public void search(String keyWord) {
        current = 1;
        this.keyWord = keyWord;
        musicInfoList.clear();
        currentPosition = -1;
        getMusicList(keyWord);
    }

}
