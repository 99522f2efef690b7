/*
 * Plain mutable holder for three int values (a character length, an amount and a time length),
 * each read and written through a getter and setter with no checks, so any field never set reads
 * as 0.
 */
package com.eltalio.huyu.dialog.bean;

public class FullBroadcastRequire {
    private int charLength;
    private int fullBroadCastAmount;
    private int timeLength;

    public int getCharLength() {
        return charLength;
    }

    public void setCharLength(int charLength) {
        this.charLength = charLength;
    }

    public int getFullBroadCastAmount() {
        return fullBroadCastAmount;
    }

    public void setFullBroadCastAmount(int fullBroadCastAmount) {
        this.fullBroadCastAmount = fullBroadCastAmount;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }
}
