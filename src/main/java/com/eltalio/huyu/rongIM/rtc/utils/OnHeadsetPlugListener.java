/*
 * Receives headset plug state changes and Bluetooth SCO audio state changes through its two
 * methods.
 */
package com.eltalio.huyu.rongIM.rtc.utils;

public interface OnHeadsetPlugListener {
    /**
     * 通知耳机状态
     */
    void onNotifyHeadsetState(boolean headset_Unplugged_headset_plugged, int bluetooth);

    /**
     * 通知蓝牙音频模式状态变化
     */
    void onNotifySCOAudioStateChange(int bluetoothAudioState);
}
