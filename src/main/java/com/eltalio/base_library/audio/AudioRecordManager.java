/*
 * Singleton that drives one MediaRecorder at a time: recorder is non-null exactly while a
 * recording runs, and every public control returns at once when it is null. startRecord opens the
 * file and recorder, then posts tick to the main-thread handler every 200 ms; tick reports volume,
 * shows the countdown and stops the recording at the limit. stopRecord stops the ticks, releases
 * the recorder, and decides from cancelMarked and the elapsed time whether the file is delivered
 * or deleted.
 */
package com.eltalio.base_library.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.eltalio.base_library.utils.LogUtils;

import java.io.File;

/**
 * Records the microphone into an AAC file (".voice") in the save folder, up to the maximum
 * length. Moving the finger away marks the recording for cancelling (willCancelRecord), moving
 * back resumes it (continueRecord); stopRecord ends it. A recording under one second, or one
 * ended while marked for cancelling, is deleted; any other is reported through onFinish and then
 * destroyTipView. The last ten seconds are counted down through setTimeoutTipView.
 */
public class AudioRecordManager {

    private static final String TAG = "AudioRecordManager";
    private static final int MIN_DURATION_MS = 1000;
    private static final int COUNTDOWN_SECONDS = 10;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AudioRecordManager instance;

    private final Context context;
    /**
     * Main looper, so ticks, and any stopRecord started by a tick, run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener listener;
    private String savePath;
    private int maxVoiceDuration = 60;

    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private boolean cancelMarked;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick already queued when the recording ended finds recorder null and does nothing.
            if (recorder == null) return;
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // Whole seconds left: with a 60 s limit and 52.3 s elapsed, 60 - 52 = 8, which the
            // countdown shows.
            int left = maxVoiceDuration - (int) (elapsed / 1000);
            if (left <= 0) {
                // At the limit, the recording is stopped and delivered like a normal stop, unless
                // it is marked for cancelling.
                stopRecord();
                return;
            }
            if (listener != null) {
                try {
                    int amplitude = recorder.getMaxAmplitude();
                    // Converts amplitude to decibels: 1000 gives 20 × 3 = 60, while 0 or 1 gives
                    // 0, which also avoids taking the log of 0.
                    listener.onAudioDBChanged(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0);
                } catch (RuntimeException ignored) {
                }
                // No countdown is shown while the recording is marked for cancelling, so the
                // cancel tip stays visible.
                if (left <= COUNTDOWN_SECONDS && !cancelMarked) listener.setTimeoutTipView(left);
            }
            handler.postDelayed(this, 200);
        }
    };

    private AudioRecordManager(Context context) {
        // Application context, so the long-lived singleton holds on to no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is the one kept; later contexts are ignored.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void setAudioSavePath(String path) {
        this.savePath = path;
    }

    /**
     * The longest recording, in seconds.
     */
    public void setMaxVoiceDuration(int seconds) {
        this.maxVoiceDuration = seconds;
    }

    public void startRecord() {
        // A second start while already recording is ignored.
        if (recorder != null) return;
        // Without a save path, files go to audio_cache in the app's cache folder.
        File dir = savePath != null ? new File(savePath) : new File(context.getCacheDir(), "audio_cache");
        if (!dir.exists()) dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + ".voice");
        cancelMarked = false;
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, then the output format, then the encoder, all before
            // prepare; the output is mono 16 kHz AAC.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(16000);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e(TAG, "startRecord: " + e);
            release();
            audioFile.delete();
            return;
        }
        // Timing starts only after start() has succeeded.
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.initTipView();
            listener.onStartRecord();
            listener.setRecordingTipView();
        }
        // The first tick runs as soon as the main thread is free, then every 200 ms.
        handler.post(tick);
    }

    public void willCancelRecord() {
        if (recorder == null) return;
        cancelMarked = true;
        if (listener != null) listener.setCancelTipView();
    }

    public void continueRecord() {
        if (recorder == null) return;
        cancelMarked = false;
        if (listener != null) listener.setRecordingTipView();
    }

    public void stopRecord() {
        if (recorder == null) return;
        // Ticks stop first, so none can call stopRecord again in the middle of a stop.
        handler.removeCallbacks(tick);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no audio was captured yet.
            stopped = false;
        }
        release();
        // A cancelled recording is deleted without any tip or onFinish call.
        if (cancelMarked) {
            audioFile.delete();
            return;
        }
        // Under one second, or with no captured audio, counts as too short: an 800 ms recording is
        // deleted and the short tip is shown.
        if (!stopped || elapsed < MIN_DURATION_MS) {
            audioFile.delete();
            if (listener != null) listener.setAudioShortTipView();
            return;
        }
        // Seconds are rounded to the nearest whole number and capped at the limit: 4600 ms gives
        // 5, and 1400 ms gives 1.
        int duration = (int) Math.min(maxVoiceDuration, Math.round(elapsed / 1000.0));
        if (listener != null) {
            listener.onFinish(Uri.fromFile(audioFile), duration);
            listener.destroyTipView();
        }
    }

    /**
     * Release errors are ignored; recorder becomes null either way, which every public method
     * reads as idle.
     */
    private void release() {
        if (recorder != null) {
            try {
                recorder.release();
            } catch (RuntimeException ignored) {
            }
            recorder = null;
        }
    }
}
