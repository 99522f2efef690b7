/*
 * Keeps the track currently being mixed, either a HuYuMusicInfo or a LocalMusicInfo, in one lazily
 * created instance shared across screens. Each startMusic overload sets its own kind and clears
 * the other before asking RTCClient to mix the file's path, so after either call only that one is
 * set. getLocalMusic rebuilds a cached list from the download folder and needs setContext to have
 * been called first. cancel forgets the tracks and empties the list.
 */
package com.eltalio.huyu.mixing.presenter;

import android.content.Context;

import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.base_library.utils.DownloadUtils;
import com.eltalio.base_library.utils.FileUtils;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.eltalio.huyu.rongIM.rtc.RTCClient;

import java.util.ArrayList;
import java.util.List;

public class HuYuMixingPresenter {

    /**
     * One shared instance, so the current track survives the activity being closed and reopened.
     */
    private static HuYuMixingPresenter instance;
    private HuYuMusicInfo musicInfo;
    private LocalMusicInfo localMusicInfo;
    private List<LocalMusicInfo> localMusicInfoList = new ArrayList<>();
    private Context context;


    public HuYuMusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(HuYuMusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public LocalMusicInfo getLocalMusicInfo() {
        return localMusicInfo;
    }

    public void setLocalMusicInfo(LocalMusicInfo localMusicInfo) {
        this.localMusicInfo = localMusicInfo;
    }

    public static HuYuMixingPresenter getInstance() {
        if (instance == null) {instance = new HuYuMixingPresenter();}
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public long startMusic(HuYuMusicInfo info) {
        setLocalMusicInfo(null);
        setMusicInfo(info);
        // The long from RTCClient is passed straight through; the activity treats it as the track
        // length in milliseconds.
        return RTCClient.getInstance().startMixing(info.getPath());
    }


    public long startMusic(LocalMusicInfo info) {
        setLocalMusicInfo(info);
        setMusicInfo(null);
        return RTCClient.getInstance().startMixing(info.getPath());
    }

    /**
     * Clears and refills the same list object each time, so a caller holding the list from an
     * earlier call sees the new contents.
     */
    public List<LocalMusicInfo> getLocalMusic() {
        if (localMusicInfoList == null) {
            localMusicInfoList = new ArrayList<>();
        }
        localMusicInfoList.clear();
        // The folder comes from the context given to setContext.
        List<LocalMusicInfo> list = FileUtils.getInstance().getAllFile(DownloadUtils.getInstance().getDownloadPath(context));
        localMusicInfoList.addAll(list);
        return localMusicInfoList;
    }

    /**
     * Empties the cached list in place rather than replacing it, so references already handed out
     * become empty too.
     */
    public void cancel() {

        if (localMusicInfoList != null) {localMusicInfoList.clear();}
        setLocalMusicInfo(null);
        setMusicInfo(null);
    }
}
