/*
 * Shows downloaded tracks for mixing. It tracks the row that is playing through currentPosition
 * and musicName, and reports user actions to onMixingListener with the value 2; HuYuMixingFragment
 * passes 1. The base fragment's hooks run in this order: init creates the list, initView builds
 * the adapter on it, initListener adds the button handler, and initData loads the presenter's
 * local tracks and marks any track already playing. Outside callers keep the rows in step with
 * playback in the other tab and with new downloads through pauseMixing, resumeMixing, startMusic,
 * onNext, onDownloadSuccess and search. Each of these changes play flags in localMusic and then
 * redraws.
 */
package com.eltalio.huyu.mixing.fragment;

import android.view.View;

import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentDownLoadMixingBinding;
import com.eltalio.huyu.mixing.adapter.HuYuMixingDialogAdapter;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.eltalio.huyu.mixing.listener.onMixingListener;
import com.eltalio.huyu.mixing.presenter.HuYuMixingPresenter;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HuYuDownLoadMixingFragment extends BaseBindFragment<FragmentDownLoadMixingBinding> {

    private List<LocalMusicInfo> localMusic;
    private HuYuMixingDialogAdapter adapter;
    private String musicName;

    /**
     * Index in localMusic of the current track, or -1 for none; search recomputes it because
     * filtering shifts indexes.
     */
    private int currentPosition = -1;

    /**
     * Holds the filter results inside search before they are copied back into localMusic.
     */
    private List<LocalMusicInfo> localMusicInfoList;

    private onMixingListener listener;

    public void setListener(onMixingListener listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        localMusic = new ArrayList<>();
    }

    @Override
    public void initView() {
        // The adapter shares the localMusic instance, so every change to the list must be followed
        // by a notify call.
        adapter = new HuYuMixingDialogAdapter(getActivity(), localMusic);
        mBinding.mixingTitleRecycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's flag is toggled first, so the flag after toggling decides the
                // branch: if row 2 is playing and is tapped again, it turns false and
                // onPauseMixing(2) is sent; if it was paused, it turns true and onResumeMixing(2)
                // is sent.
                updateData(position);
                if (currentPosition == position) {
                    if (!HuYuDownLoadMixingFragment.this.adapter.getData().get(position).isPlay()) {
                        if (listener != null) {
                            listener.onPauseMixing(2);
                        }
                    } else {
                        if (listener != null) {
                            listener.onResumeMixing(2);
                        }
                    }
                } else {
                    // A different row starts a new track, so startMusic is sent instead of resume,
                    // and the row becomes the current one.
                    currentPosition = position;
                    LocalMusicInfo musicInfo = HuYuDownLoadMixingFragment.this.adapter.getData().get(position);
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

        // The presenter's entries are copied into this list, but the LocalMusicInfo objects are
        // shared, so setPlay here changes the presenter's items too.
        localMusic.addAll(HuYuMixingPresenter.getInstance().getLocalMusic());
        if (musicName == null) {
            return;
        }
        // The match is by exact name. Every match is flagged as playing, and currentPosition keeps
        // the last one.
        for (int i = 0; i < localMusic.size(); i++) {
            if (musicName.equals(localMusic.get(i).getName())) {
                currentPosition = i;
                localMusic.get(i).setPlay(true);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_down_load_mixing;
    }

    /**
     * This is called when playback is paused elsewhere; only the current row's flag changes.
     */
    public void pauseMixing() {
        if (currentPosition == -1) {
            return;
        }
        localMusic.get(currentPosition).setPlay(false);
        adapter.notifyDataSetChanged();
    }

    public void resumeMixing() {
        if (currentPosition == -1) {
            return;
        }
        localMusic.get(currentPosition).setPlay(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * This is called when an online track starts. A local row matches when the online name
     * contains the local name: local "Rain" matches online "Rain" and also "Rain Remix".
     */
    public void startMusic(HuYuMusicInfo musicInfo) {
        musicName = musicInfo.getName();
        // When nothing is playing, or the track has no name, the list is only redrawn.
        if (!RTCClient.getInstance().isPlay() || musicName == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < localMusic.size(); i++) {
            if (musicName.contains(localMusic.get(i).getName())) {
                currentPosition = i;
                localMusic.get(i).setPlay(true);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The row at the given index is toggled and every other row is cleared, so at most one row is
     * left marked as playing; the parameter hides the field of the same name.
     */
    private void updateData(int currentPosition) {
        for (int i = 0; i < localMusic.size(); i++) {
            if (i == currentPosition) {
                localMusic.get(i).setPlay(!localMusic.get(i).isPlay());
            } else {
                localMusic.get(i).setPlay(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The file name must have the form "<title>-歌手-<singer>.mp3": "Hello-歌手-Adele.mp3" gives title
     * "Hello" and singer "Adele". Without the separator, musicInfo[1] throws. The new track is
     * added to the end of the shown list.
     */
    public void onDownloadSuccess(String path, String name) {
        String musicInfo[] = name.split("-歌手-");
        localMusic.add(new LocalMusicInfo(path, musicInfo[0], musicInfo[1].split(".mp3")[0]));
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks as playing the row whose name equals the next track's name, and clears every other
     * row.
     */
    public void onNext(LocalMusicInfo musicInfo) {
        for (int i = 0; i < localMusic.size(); i++) {
            if (musicInfo.getName().equals(localMusic.get(i).getName())) {
                currentPosition = i;
                localMusic.get(i).setPlay(true);
            } else {
                localMusic.get(i).setPlay(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty keyword reloads the full list from the presenter. Any other keyword filters
     * the list as currently shown, so successive keywords narrow the results: "ab" and then "abc"
     * searches only within the "ab" results. currentPosition becomes -1 when the playing item is
     * filtered out.
     */
    public void search(String keyWork) {
        // The playing item is captured before the list is replaced, so its new index can be found
        // with indexOf.
        LocalMusicInfo current = currentPosition == -1 ? null : localMusic.get(currentPosition);
        if (keyWork == null || keyWork.isEmpty()) {
            localMusic.clear();
            localMusic.addAll(HuYuMixingPresenter.getInstance().getLocalMusic());
            currentPosition = localMusic.indexOf(current);
            // When nothing is playing, no row is marked again after the reload.
            if (!RTCClient.getInstance().isPlay() || musicName == null) {
            } else {
                for (int i = 0; i < localMusic.size(); i++) {
                    if (musicName.contains(localMusic.get(i).getName())) {
                        currentPosition = i;
                        localMusic.get(i).setPlay(true);
                    }
                }
            }
        } else {
            if (localMusicInfoList == null) {
                localMusicInfoList = new ArrayList<>();
            }
            localMusicInfoList.clear();
            for (int i = 0; i < localMusic.size(); i++) {
                if (localMusic.get(i).getName().contains(keyWork)) {
                    localMusicInfoList.add(localMusic.get(i));
                }
            }
            localMusic.clear();
            localMusic.addAll(localMusicInfoList);
            currentPosition = localMusic.indexOf(current);
        }
        adapter.notifyDataSetChanged();
    }
}
