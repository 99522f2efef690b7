/*
 * Declares gift callbacks: four receive GiftList.Tags, onLimit also gets the item View and an int
 * array, and two take a plain int.
 */
package com.eltalio.huyu.room.listener;

import android.view.View;

import com.eltalio.huyu.recommend.model.GiftList;

public interface onGiftListener {

    void onConfession(GiftList.Tags tags);

    void onNaming(GiftList.Tags tags);

    void onPericoron(GiftList.Tags tags);

    void onLimit(GiftList.Tags tags, View itemView, int[] ints);

    void onUpdate(int type);

    void onTotal(int total);

}
