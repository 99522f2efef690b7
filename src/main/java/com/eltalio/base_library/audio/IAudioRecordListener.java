package com.eltalio.base_library.audio;

import android.net.Uri;

/**
 * What AudioRecordManager reports while recording: tip changes, volume, and the finished file.
 */
public interface IAudioRecordListener {

    void initTipView();

    void setTimeoutTipView(int counter);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    void onAudioDBChanged(int db);

    /**
     * duration: the recording's length in seconds.
     */
    void onFinish(Uri audioPath, int duration);
}
