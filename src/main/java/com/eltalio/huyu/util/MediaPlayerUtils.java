package com.eltalio.huyu.util;

import android.media.MediaPlayer;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.rongIM.model.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared player for voice clips in lists. When a clip ends, the position it was started for
 * is posted as Event.EventMediaPos so the list can clear its playing flag.
 */
public class MediaPlayerUtils {

    private static final String TAG = "MediaPlayerUtils";
    private static final MediaPlayerUtils INSTANCE = new MediaPlayerUtils();

    private MediaPlayer mediaPlayer;

    public static MediaPlayerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Plays url, replacing whatever was playing.
     */
    public void initMediaPlayer(int position, String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.reset();
            EventBus.getDefault().post(new Event.EventMediaPos(position));
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtils.e(TAG, "play failed: " + what + "/" + extra);
            mp.reset();
            EventBus.getDefault().post(new Event.EventMediaPos(position));
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(TAG, "cannot play " + url + ": " + e);
            mediaPlayer.reset();
            EventBus.getDefault().post(new Event.EventMediaPos(position));
        }
    }

    /**
     * Stops the clip; the player stays for the next one.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Stops the clip and frees the player.
     */
    public void cancel() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
