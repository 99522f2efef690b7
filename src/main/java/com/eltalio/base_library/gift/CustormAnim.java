package com.eltalio.base_library.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The animations of a gift row: it slides in from the left, its count pops on each combo, and
 * it fades out upwards.
 */
public class CustormAnim {

    Animator enter(View row) {
        row.setTranslationX(-row.getResources().getDisplayMetrics().widthPixels / 2f);
        return ObjectAnimator.ofFloat(row, View.TRANSLATION_X, row.getTranslationX(), 0f).setDuration(300);
    }

    Animator combo(View count) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(count, View.SCALE_X, 1.6f, 1f),
                ObjectAnimator.ofFloat(count, View.SCALE_Y, 1.6f, 1f));
        set.setDuration(200);
        return set;
    }

    Animator exit(View row) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(row, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(row, View.TRANSLATION_Y, 0f, -row.getHeight()));
        set.setDuration(300);
        return set;
    }
}
