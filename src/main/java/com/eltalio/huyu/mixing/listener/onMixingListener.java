/*
 * Playback and download events sent to HuYuMixingActivity, which implements them and registers
 * itself as the listener of both fragments and of RTCClient.
 */
package com.eltalio.huyu.mixing.listener;

import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;

public interface onMixingListener {

    void startMusic(LocalMusicInfo musicInfo);

    void startMusic(HuYuMusicInfo musicInfo);

    /**
     * type 1 makes the activity update the downloads list; any other value updates the recommended
     * list.
     */
    void onPauseMixing(int type);

    void onResumeMixing(int type);

    void onDownload(HuYuMusicInfo info);

    void onNext(LocalMusicInfo localMusicInfo, int musicTime);

    /**
     * progress is a fraction of the track; the activity scales it by 100 for the seek bar and by
     * the track length for elapsed time.
     */
    void onProgress(float progress);
}
