/*
 * Draws a playing card into two image views: the suit code picks one of four local drawables for
 * one view, and the count code picks one of thirteen number drawables for the other. Each image is
 * loaded through GlideUtils' shared instance. Callers reach the rendering method through a single
 * instance of this class that is created on first use.
 */
package com.eltalio.base_library.utils;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.base_library.R;
import com.eltalio.base_library.model.PlayCard;

public class PlayCardUtils {
    private static final String TAG = "PlayCardUtils";

    /**
     * Created on the first getInstance call and reused afterwards; it holds no state of its own.
     */
    private static PlayCardUtils inst;

    /**
     * Creates the instance only when none exists yet, so later calls return the same object.
     */
    public static PlayCardUtils getInstance() {
        if (inst == null) {
            inst = new PlayCardUtils();
        }
        return inst;
    }

    /**
     * Sets both views in one call, suit first, then count; card must not be null because getSuit
     * is called on it directly. For example, suit 2 and count 12 load hy_room_play_card_taurus
     * into ivSuit and hy_room_play_card_number_12 into ivCount.
     */
    public void renderingCard(Context context, ImageView ivSuit, ImageView ivCount, PlayCard card) {
        // Suit codes run from 1 to 4; any other value loads nothing, so ivSuit keeps whatever
        // image it already showed.
        switch (card.getSuit()) {
            case 1:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_aries, ivSuit);
                break;
            case 2:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_taurus, ivSuit);
                break;
            case 3:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_cancer, ivSuit);
                break;
            case 4:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_libra, ivSuit);
                break;
        }
        // Counts map one to one onto number drawables 1 to 13; zero, negative or larger values
        // load nothing and leave ivCount unchanged.
        switch (card.getCount()) {
            case 1:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_1,ivCount);
                break;
            case 2:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_2,ivCount);
                break;
            case 3:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_3,ivCount);
                break;
            case 4:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_4,ivCount);
                break;
            case 5:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_5,ivCount);
                break;
            case 6:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_6,ivCount);
                break;
            case 7:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_7,ivCount);
                break;
            case 8:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_8,ivCount);
                break;
            case 9:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_9,ivCount);
                break;
            case 10:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_10,ivCount);
                break;
            case 11:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_11,ivCount);
                break;
            case 12:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_12,ivCount);
                break;
            case 13:
                GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_room_play_card_number_13,ivCount);
                break;
        }
    }
}
