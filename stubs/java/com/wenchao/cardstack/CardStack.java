// Stand-in for CardStack: a stack of cards filled from an ArrayAdapter; the top card shows, discardTop throws it off
// towards a corner and brings up the next one (after the last card the stack starts over), a tap reports the top card.
package com.wenchao.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

public class CardStack extends FrameLayout {

    /** Told the index of the card the user tapped. */
    public interface CardClickListener {
        void onClick(int index);
    }

    private View card;
    private ArrayAdapter<?> adapter;
    private int index;
    private CardClickListener cardClickListener;

    public CardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentResource(int layoutId) {
        removeAllViews();
        card = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        card.setOnClickListener(v -> {
            if (cardClickListener != null && adapter != null && adapter.getCount() > 0) {
                cardClickListener.onClick(index);
            }
        });
        addView(card);
        showTop();
    }

    public void setCardClick(CardClickListener listener) {
        cardClickListener = listener;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        this.adapter = adapter;
        showTop();
    }

    /** Back to the first card. */
    public void reset(boolean animate) {
        index = 0;
        showTop();
    }

    public void discardTop(int direction) {
        if (adapter == null || adapter.getCount() == 0 || card == null) {
            return;
        }
        float dx = (direction == CardUtils.DIRECTION_TOP_RIGHT || direction == CardUtils.DIRECTION_BOTTOM_RIGHT ? 1 : -1) * getWidth();
        float dy = (direction == CardUtils.DIRECTION_BOTTOM_LEFT || direction == CardUtils.DIRECTION_BOTTOM_RIGHT ? 1 : -1) * getHeight() / 2f;
        card.animate().translationX(dx).translationY(dy).alpha(0f).setDuration(300).withEndAction(() -> {
            index = (index + 1) % adapter.getCount();
            card.setTranslationX(0);
            card.setTranslationY(0);
            card.setAlpha(1f);
            showTop();
        }).start();
    }

    private void showTop() {
        if (card == null) {
            return;
        }
        boolean hasCards = adapter != null && adapter.getCount() > 0;
        card.setVisibility(hasCards ? VISIBLE : INVISIBLE);
        if (hasCards) {
            index = Math.min(index, adapter.getCount() - 1);
            adapter.getView(index, card, this);
        }
    }
}
