package com.eltalio.huyu.mixing.bean;

/**
 * An online song: name, singer and download link from the server. path, down and play are local
 * state: the downloaded file, whether it is on the device, and whether it is the one playing.
 */
public class HuYuMusicInfo {
    private String name;
    private String singer;
    private String link;
    private String path;
    private boolean down;
    private boolean play;

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
