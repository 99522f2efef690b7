/*
 * Fields are filled from deserialised data and have getters only; play is the single mutable flag.
 * Nothing here validates the price, the rating or the voice length.
 */
package com.eltalio.base_library.model;

/**
 * A skill (play) a user offers: name, price, rating, voice intro; play marks its voice intro as playing.
 */
public class PlayInfo {

    private String playName;
    private String pic;
    private String danName;
    private int price;
    /**
     * Held as a float, so a fractional rating such as 4.5 passes through unchanged.
     */
    private float startLevel;
    private int orderNum;
    private String voice;
    private int voiceTime;
    private String synopsis;
    private String qualificationUrl;
    /**
     * The only field with a setter. It is false until set, and setting it on one item never clears
     * it on another, so callers must reset the previously playing item themselves.
     */
    private boolean play;

    public String getPlayName() {
        return playName;
    }

    public String getPic() {
        return pic;
    }

    public String getDanName() {
        return danName;
    }

    public int getPrice() {
        return price;
    }

    public float getStartLevel() {
        return startLevel;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
