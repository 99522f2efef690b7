package com.eltalio.base_library.record;

import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * Voice recording: what the presenter does, what the screen shows, and where a finished
 * recording is reported.
 */
public interface MainContract {

    interface View {
        void showList(List<File> list);

        void updateCurrentVolume(int volumeNum);

        void showRecordingTipView();

        void hideTipView();

        void showNormalTipView();

        void showTimeOutTipView(int timeOut);

        void showRecordTooShortTipView();

        void showCancelTipView();

        void startPlayAnim(int voiceLength);

        void stopPlayAnim();
    }

    interface Presenter {
        void init();

        void startRecord();

        void stopRecord();

        void willCancelRecord();

        void continueRecord();

        void startPlayRecord(int position);
    }

    interface onRecordListener {
        /**
         * A recording ended: its file and its length in seconds.
         */
        void onRequest(Uri file, int duration);
    }
}
