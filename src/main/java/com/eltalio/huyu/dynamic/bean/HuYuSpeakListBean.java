/*
 * Holds one topic from SpeakList or getSpeakDetail, with read-only fields.
 */
package com.eltalio.huyu.dynamic.bean;

/**
 * A topic in the topic list and topic detail header.
 */
public class HuYuSpeakListBean {
    /**
     * The int that getSpeakDetail and hotSpeakDynamicResultList take as topicId.
     */
    private int id;
    private String title;
    private String content;
    private String coverPicture;
    /**
     * An int that stays 0 when the answer leaves it out.
     */
    private int joinCount;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getStatus() {
        return status;
    }
}
