/*
 * Each row on the panel is a LinearLayout tagged with its GiftModel, and its count TextView is
 * tagged "count"; loadGift scans these tags to find a combo row. Gifts that find neither a combo
 * row nor free space wait in queue. Each row's removal is a Runnable kept in exits and posted on a
 * main-looper handler; a combo reposts it. The end of a row's exit animation feeds the next queued
 * gift back through loadGift. setGiftLayout must be called first, since loadGift ignores gifts
 * while there is no panel.
 */
package com.eltalio.base_library.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eltalio.base_library.utils.SizeUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The gift panel of a room: each gift sent shows as a row (sender, "送给" receiver, gift picture,
 * "x count") in the panel, at most maxCount rows at once; later gifts wait their turn. The same
 * sender sending the same gift to the same receiver while its row is shown adds to that row's
 * count (combo) instead of opening a new row. A row leaves after STAY_MS without a combo.
 */
public class GiftControl {

    /**
     * How long a row stays after its last gift or combo, in milliseconds.
     */
    private static final long STAY_MS = 3000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * First in, first out: waiting gifts leave in arrival order.
     */
    private final LinkedList<GiftModel> queue = new LinkedList<>();
    /**
     * The pending removal of each shown row, so that a combo can cancel it and post a new one.
     */
    private final Map<View, Runnable> exits = new HashMap<>();
    private LinearLayout giftLayout;
    private int maxCount = 3;
    private boolean hideMode;
    private int displayMode;
    private CustormAnim anim = new CustormAnim();

    public GiftControl(Context context) {
        this.context = context;
    }

    /**
     * Returns this so setters chain; maxCount is how many rows the panel shows before gifts start
     * to queue.
     */
    public GiftControl setGiftLayout(LinearLayout giftLayout, int maxCount) {
        this.giftLayout = giftLayout;
        this.maxCount = maxCount;
        return this;
    }

    /**
     * With hide mode the panel itself is hidden while it has no row.
     */
    public GiftControl setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        // Hides the panel only if it is empty right now; later emptiness is handled in removeRow
        // and cleanAll.
        if (hideMode && giftLayout != null && giftLayout.getChildCount() == 0) giftLayout.setVisibility(View.GONE);
        return this;
    }

    public GiftControl setCustormAnim(CustormAnim anim) {
        // Null keeps the current animations.
        if (anim != null) this.anim = anim;
        return this;
    }

    /**
     * Display mode 0 adds new rows at the top of the panel, any other at the bottom.
     */
    public GiftControl setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public void loadGift(GiftModel gift) {
        if (giftLayout == null || gift == null) return;
        // The first shown row with the same gift, sender and receiver takes the combo.
        for (int i = 0; i < giftLayout.getChildCount(); i++) {
            View row = giftLayout.getChildAt(i);
            GiftModel shown = (GiftModel) row.getTag();
            if (shown != null && sameSending(shown, gift)) {
                // The shown row's model is updated, not the new one: a row at x3 receiving a gift
                // of count 2 shows x5, and a count of 0 or less adds 1.
                shown.setJumpCombo(shown.getJumpCombo() + Math.max(1, gift.getGiftCount()));
                showCount(row, shown);
                anim.combo(row.findViewWithTag("count")).start();
                // The stay timer restarts from the full STAY_MS.
                scheduleExit(row);
                return;
            }
        }
        // The combo scan comes first, so a combo still lands on a full panel; only a gift needing
        // a new row has to wait.
        if (giftLayout.getChildCount() >= maxCount) {
            queue.add(gift);
            return;
        }
        addRow(gift);
    }

    /**
     * Takes every row off the panel and drops the waiting gifts.
     */
    public void cleanAll() {
        queue.clear();
        // Cancels every pending row removal on this handler.
        handler.removeCallbacksAndMessages(null);
        exits.clear();
        if (giftLayout != null) {
            giftLayout.removeAllViews();
            if (hideMode) giftLayout.setVisibility(View.GONE);
        }
    }

    private static boolean sameSending(GiftModel a, GiftModel b) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(a.getGiftId(), b.getGiftId())
                && TextUtils.equals(a.getSendUserId(), b.getSendUserId())
                && TextUtils.equals(a.getAcceptUserId(), b.getAcceptUserId());
    }

    private void addRow(GiftModel gift) {
        // A fresh row starts at its own gift count, at least 1, so a count of 0 shows x1; a model
        // already carrying a positive combo keeps it.
        if (gift.getJumpCombo() <= 0) gift.setJumpCombo(Math.max(1, gift.getGiftCount()));
        int padding = SizeUtils.dp2px(4);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Right padding is three times the others, leaving room after the count.
        row.setPadding(padding, padding, padding * 3, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x80000000);
        background.setCornerRadius(SizeUtils.dp2px(20));
        row.setBackground(background);
        // loadGift reads this tag to match combos.
        row.setTag(gift);

        int avatarSize = SizeUtils.dp2px(32);
        ImageView avatar = new ImageView(context);
        row.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        Glide.with(context).load(gift.getSendUserPic()).apply(RequestOptions.circleCropTransform()).into(avatar);

        TextView names = new TextView(context);
        names.setTextColor(Color.WHITE);
        names.setTextSize(12);
        names.setPadding(padding, 0, padding, 0);
        names.setText(gift.getSendUserName() + "\n送给 " + gift.getReceiveUserName() + " " + gift.getGiftName());
        row.addView(names);

        ImageView picture = new ImageView(context);
        row.addView(picture, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        Glide.with(context).load(gift.getGiftPic()).into(picture);

        TextView count = new TextView(context);
        // This tag lets showCount and the combo animation find the count view.
        count.setTag("count");
        count.setTextColor(0xFFFCDE23);
        count.setTextSize(18);
        count.setPadding(padding, 0, 0, 0);
        row.addView(count);
        showCount(row, gift);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        // Mode 0 inserts at index 0, the top; other modes append.
        if (displayMode == 0) giftLayout.addView(row, 0, params);
        else giftLayout.addView(row, params);
        // Shown again here, because hide mode may have hidden the empty panel.
        giftLayout.setVisibility(View.VISIBLE);
        anim.enter(row).start();
        scheduleExit(row);
    }

    private void showCount(View row, GiftModel gift) {
        ((TextView) row.findViewWithTag("count")).setText("x" + gift.getJumpCombo());
    }

    private void scheduleExit(View row) {
        Runnable previous = exits.get(row);
        // Cancelling the earlier removal leaves only the newest timer able to remove the row.
        if (previous != null) handler.removeCallbacks(previous);
        Runnable exit = () -> {
            // The map entry is removed first, so exits holds only rows still waiting.
            exits.remove(row);
            removeRow(row);
        };
        exits.put(row, exit);
        handler.postDelayed(exit, STAY_MS);
    }

    /**
     * Plays the row out, takes it off the panel and lets the next waiting gift in.
     */
    private void removeRow(View row) {
        // The row stays on the panel until the animation ends, so it still counts toward maxCount
        // in the meantime.
        Animator exit = anim.exit(row);
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Nothing to do if the panel has been set to null since.
                if (giftLayout == null) return;
                giftLayout.removeView(row);
                if (!queue.isEmpty()) {
                    // One queued gift per freed row, passed back through loadGift so it can still
                    // merge into a shown row or wait again.
                    loadGift(queue.poll());
                } else if (hideMode && giftLayout.getChildCount() == 0) {
                    // With nothing waiting, hide mode hides the panel once its last row has gone.
                    giftLayout.setVisibility(View.GONE);
                }
            }
        });
        exit.start();
    }
}
