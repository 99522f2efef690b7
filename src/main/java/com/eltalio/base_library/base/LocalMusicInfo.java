package com.eltalio.base_library.base;

/**
 * A music file saved on the device: its path, title and singer, and whether it is playing.
 */
public class LocalMusicInfo {

    private String path;
    private String name;
    private String singer;
    private boolean play;

    public LocalMusicInfo(String path, String name, String singer) {
        this.path = path;
        this.name = name;
        this.singer = singer;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
