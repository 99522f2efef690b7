package com.eltalio.huyu.mixing.bean;

import java.util.List;

/**
 * One page of the online music list.
 */
public class HuYuMusicData {
    private List<HuYuMusicInfo> records;

    public List<HuYuMusicInfo> getRecords() {
        return records;
    }
}
