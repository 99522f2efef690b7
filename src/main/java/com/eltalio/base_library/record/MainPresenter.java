/*
 * Drives the AudioRecordManager singleton for a recording screen. Each constructor creates an
 * audio_cache directory under the external cache dir. init() points the manager at that directory,
 * caps recordings at 60 seconds and installs a listener. The record control methods just forward
 * to the manager. The listener's onFinish stores the recording's Uri and duration in fields, and
 * destroyTipView later hands those stored values to onRecordListener. The callback therefore
 * reports whatever onFinish last set, so init must run before recording.
 */
package com.eltalio.base_library.record;

import android.content.Context;
import android.net.Uri;

import com.eltalio.base_library.audio.AudioRecordManager;
import com.eltalio.base_library.audio.IAudioRecordListener;
import com.eltalio.base_library.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainPresenter<T extends MainContract.View> implements MainContract.Presenter {
    private static final String TAG = "MainPresenter";
    private T mView;
    private Context mContext;

    private Uri audioPath;
    private int duration;

    private File mAudioDir;

    /**
     * Rebuilt from the directory contents on every playback request rather than kept in sync with
     * recordings.
     */
    private List<File> mListData = new ArrayList<>();

    /**
     * In seconds, as passed to setMaxVoiceDuration.
     */
    private static final int MAX_VOICE_TIME = 60;

    private static final String AUDIO_DIR_NAME = "audio_cache";

    private MainContract.onRecordListener onRecordListener;

    /**
     * This constructor leaves mView null; only the three-argument form keeps a view.
     */
    public MainPresenter(Context mContext, MainContract.onRecordListener onRecordListener) {
        this.mContext = mContext;
        this.onRecordListener = onRecordListener;
        // Both constructors create the cache directory when it is missing, so it exists before
        // init() hands its path to the manager.
        mAudioDir = new File(mContext.getExternalCacheDir(), AUDIO_DIR_NAME);
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
    }

    public MainPresenter(T view, Context context, MainContract.onRecordListener onRecordListener) {
        this.mView = view;
        this.mContext = context;
        this.onRecordListener = onRecordListener;
        mAudioDir = new File(mContext.getExternalCacheDir(), AUDIO_DIR_NAME);
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
    }

    @Override
    public void init() {
        initAudioManager();
    }

    @Override
    public void startRecord() {
        AudioRecordManager.getInstance(mContext).startRecord();
    }

    @Override
    public void stopRecord() {
        AudioRecordManager.getInstance(mContext).stopRecord();
    }

    @Override
    public void willCancelRecord() {
        AudioRecordManager.getInstance(mContext).willCancelRecord();
    }

    @Override
    public void continueRecord() {
        AudioRecordManager.getInstance(mContext).continueRecord();
    }

    @Override
    public void startPlayRecord(int position) {
        // Rescans the directory first, so position indexes the current filtered listing in
        // listFiles order. Any index outside that list throws from get. The method only builds and
        // logs the file Uri.
        loadAudioCacheData();
        File file = mListData.get(position);
        Uri audioUri = Uri.fromFile(file);
        LogUtils.d("P_startPlayRecord", audioUri.toString());
    }

    private void initAudioManager() {
        LogUtils.e(TAG, "initAudioManager = " + mAudioDir.getAbsolutePath());
        // Reset so that a destroyTipView arriving before any onFinish reports a null Uri and a
        // duration of 0.
        audioPath = null;
        duration = 0;
        //设置保存路径
        AudioRecordManager.getInstance(mContext).setAudioSavePath(mAudioDir.getAbsolutePath());
        //单位s
        AudioRecordManager.getInstance(mContext).setMaxVoiceDuration(MAX_VOICE_TIME);
        AudioRecordManager.getInstance(mContext).setAudioRecordListener(new IAudioRecordListener() {

            @Override
            public void initTipView() {
            }

            @Override
            public void setTimeoutTipView(int counter) {
            }

            @Override
            public void setRecordingTipView() {
            }

            @Override
            public void setAudioShortTipView() {
            }

            @Override
            public void setCancelTipView() {
            }

            // The callback is fired from here, not from onFinish, and it uses the values onFinish
            // stored.
            @Override
            public void destroyTipView() {
                if (onRecordListener != null) {
                    onRecordListener.onRequest(audioPath, duration);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                // Qualified with MainPresenter.this because the parameters shadow the fields of
                // the same name.
                MainPresenter.this.audioPath = audioPath;
                MainPresenter.this.duration = duration;
                LogUtils.e(TAG, "duration = " + MainPresenter.this.duration);
            }

            @Override
            public void onStartRecord() {
            }
        });
    }


    /**
     * 查找录音缓存文件
     */
    private void loadAudioCacheData() {
        if (mAudioDir.exists()) {
            mListData.clear();
            File[] array = mAudioDir.listFiles();
            for (File file : array) {
                // Suffix match on the whole path, so "a.voice" is kept and "a.mp3" is skipped.
                if (file.getAbsolutePath().endsWith("voice")) {
                    mListData.add(file);
                }
            }
        }
    }

}
