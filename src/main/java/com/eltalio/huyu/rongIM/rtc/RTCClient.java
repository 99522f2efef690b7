package com.eltalio.huyu.rongIM.rtc;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.eltalio.huyu.mixing.listener.onMixingListener;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.callback.onJoinRoomCallback;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * The room's voice: which RTC room the user is in and in which role (audience, or on a mic and
 * then maybe the host), the local microphone, the speaker and remote sound, a PK link to another
 * room, and the music mixed into the room (played with MediaPlayer). Results come back on the main
 * thread.
 */
public class RTCClient {
    private static final String TAG = "RTCClient";
    /** How often a playing track reports its progress. */
    private static final long PROGRESS_INTERVAL_MS = 500;

    private static final RTCClient INSTANCE = new RTCClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    private String roomId;
    private boolean onMic;
    private boolean host;
    private boolean localMicEnable;
    private boolean audio = true;
    private boolean speakerEnable = true;

    private String otherRoomId;
    private boolean otherRoomMuted;

    private MediaPlayer player;
    private boolean playing;
    private onMixingListener listener;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && playing && listener != null && player.getDuration() > 0) {
                listener.onProgress((float) player.getCurrentPosition() / player.getDuration());
            }
            if (playing) {
                mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private RTCClient() {
    }

    public static RTCClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Leaves any room and releases the music player. */
    public void unInit() {
        stopMix();
        cancel();
        roomId = null;
        onMic = false;
        host = false;
        localMicEnable = false;
    }

    /** Joins a room as a listener: no local microphone. */
    public void audienceJoinRoom(String roomId, IRCRTCResultCallback callback) {
        if (roomId == null || roomId.isEmpty()) {
            mainHandler.post(() -> callback.onFailed(RTCErrorCode.RongRTCCodeParameterError));
            return;
        }
        this.roomId = roomId;
        onMic = false;
        host = false;
        localMicEnable = false;
        mainHandler.post(callback::onSuccess);
    }

    /** Joins a room on a mic, publishing the local microphone; the callback says whether the joiner hosts. */
    public void micJoinRoom(String roomId, onJoinRoomCallback callback) {
        if (roomId == null || roomId.isEmpty()) {
            mainHandler.post(() -> callback.onFail(RTCErrorCode.RongRTCCodeParameterError));
            return;
        }
        this.roomId = roomId;
        onMic = true;
        host = callback.isHost();
        localMicEnable = true;
        mainHandler.post(() -> callback.onSuccess(speakerEnable));
    }

    /** Leaves the room (the next join picks the new role). */
    public void micQuitRoom(String roomId, IRCRTCResultCallback callback) {
        if (this.roomId != null && !this.roomId.equals(roomId)) {
            mainHandler.post(() -> callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom));
            return;
        }
        this.roomId = null;
        onMic = false;
        host = false;
        localMicEnable = false;
        mainHandler.post(callback::onSuccess);
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    /** Opens or mutes the local microphone; only a user on a mic publishes it. */
    public void setLocalMicEnable(boolean enable) {
        localMicEnable = onMic && enable;
    }

    /** Turns the room's sound (the others' voices) on or off. */
    public void inputAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudio() {
        return audio;
    }

    /** Loudspeaker on, or the earpiece/headset. */
    public void setSpeakerEnable(boolean enable) {
        speakerEnable = enable;
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(enable);
            }
        }
    }

    // ---------------------------------------------------------------- PK

    /** Invites the host userId of room pkRoomId to a PK: only a host in a room can. */
    public void invite(String pkRoomId, String userId, IRCRTCResultCallback callback) {
        Log.d(TAG, "invite PK with " + userId + " of room " + pkRoomId);
        if (roomId == null || !host) {
            mainHandler.post(() -> callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom));
            return;
        }
        mainHandler.post(callback::onSuccess);
    }

    /** Answers a PK invite from inviterRoomId; accepting links the two rooms. */
    public void answer(String inviterRoomId, String inviterUserId, boolean accept) {
        Log.d(TAG, "answer PK of " + inviterUserId + ": " + accept);
        if (accept) {
            joinOtherRoom(0, inviterRoomId);
        }
    }

    /** Hears the other room of a PK (the int is the PK kind, kept for the server's own use). */
    public void joinOtherRoom(int type, String otherRoomId) {
        this.otherRoomId = otherRoomId;
    }

    /** Stops hearing otherRoomId and ends its pause, linked or not, however the PK ends; end: the caller (owner or mic-1 user) ends the PK itself, on the server. */
    public void endPK(boolean end, String otherRoomId) {
        otherRoomMuted = false;
        if (otherRoomId != null && otherRoomId.equals(this.otherRoomId)) {
            this.otherRoomId = null;
        }
    }

    /** Mutes or unmutes the other room of the PK, kept for a link made later. */
    public void setPKVoice(boolean muteOtherRoom) {
        otherRoomMuted = muteOtherRoom;
    }

    /** The same mute as seen by a user on a mic; the host's own link is kept either way. */
    public void cancelOtherVoice(boolean muteOtherRoom, boolean isHost) {
        if (!isHost) {
            setPKVoice(muteOtherRoom);
        }
    }

    /** Drops the PK link. */
    public void cancel() {
        otherRoomId = null;
        otherRoomMuted = false;
    }

    // ---------------------------------------------------------------- music mixing

    public void setListener(onMixingListener listener) {
        this.listener = listener;
    }

    /** Plays the file at path into the room; returns its length in ms, 0 when it cannot be played. */
    public long startMixing(String path) {
        stopMix();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.setOnCompletionListener(mp -> {
                if (CacheManager.getInstance().getPlayLoopType()) { // loop chosen on the play bar: the track starts over
                    mp.start();
                    return;
                }
                playing = false;
                if (listener != null) {
                    listener.onProgress(1f);
                }
            });
            player.start();
            playing = true;
            mainHandler.post(progressTask);
            return player.getDuration();
        } catch (Exception e) {
            Log.e(TAG, "startMixing " + path, e);
            stopMix();
            return 0;
        }
    }

    public void pauseMixing() {
        if (player != null && playing) {
            player.pause();
            playing = false;
        }
    }

    public void resumeMixing() {
        if (player != null && !playing) {
            player.start();
            playing = true;
            mainHandler.post(progressTask);
        }
    }

    public void stopMix() {
        playing = false;
        mainHandler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlay() {
        return playing;
    }

    public long getDurationMillis() {
        return player == null ? 0 : player.getDuration();
    }

    /** Jumps to a fraction (0 to 1) of the track. */
    public void seekTo(float fraction) {
        if (player != null) {
            player.seekTo((int) (player.getDuration() * fraction));
        }
    }

    /** Volume of the music as the room hears it, 0 to 100. */
    public void mixingVolume(int volume) {
        if (player != null) {
            float v = Math.max(0, Math.min(100, volume)) / 100f;
            player.setVolume(v, v);
        }
    }

    /** Volume of the music in the user's own ear, 0 to 100; one player serves both here. */
    public void playBackVolume(int volume) {
        mixingVolume(volume);
    }
}
