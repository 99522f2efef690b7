package com.eltalio.huyu.room.bean;

/**
 * Extra JSON of a seat expression message: the sender's seat position and the expression's type
 * (the number string the expression carries).
 */
public class MessageExtra {
    private int position;
    private String type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
