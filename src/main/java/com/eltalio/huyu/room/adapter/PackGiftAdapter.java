/*
 * Shows gift entries and keeps a single selection through taps. A tap on a row goes to
 * updateSelector, which rewrites the selector flag on every entry of the list given to the
 * constructor, redraws all rows and reports the new position to the listener. convert then paints
 * the selected row's background and runs the zoom animation on its picture. On emulators the
 * animator is never created, and every use of it is skipped.
 */
package com.eltalio.huyu.room.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.listener.onGiftListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 礼物列表
 */
public class PackGiftAdapter extends BaseQuickAdapter<GiftList, BaseViewHolder> {

    private Context context;
    private onGiftListener callback;
    private List<GiftList> list;
    private static final String TAG = "GiftListAdapter";
    /**
     * A single animator serves the whole adapter and is left null on emulators. Retargeting it
     * moves the zoom to the newest selected row.
     */
    private Animator animator;

    public List<GiftList> getList() {
        return list;
    }

    public PackGiftAdapter(Context context, List<GiftList> list, onGiftListener giftListener) {
        super(R.layout.include_gift_list_item_view, list);
        this.context = context;
        this.callback = giftListener;
        this.list = list;
        if (!CacheManager.getInstance().isEmulator()) {
            animator = AnimatorInflater.loadAnimator(context,
                    R.animator.animation_gift_zoom);
        }
    }

    /**
     * Tapping the entry that is already selected sets isClose, so nothing is redrawn and the
     * listener is not called. Any other tap selects that entry, clears the rest and then notifies.
     * For example, with entry 2 selected, tapping 4 leaves only 4 selected and calls onUpdate(4),
     * while tapping 2 again does nothing.
     */
    private void updateSelector(int position) {
        Boolean isClose = false;
        for (int i1 = 0; i1 < list.size(); i1++) {
            if (position == i1) {
                if (list.get(i1).isSelector()) {
                    isClose = true;
                } else {
                    list.get(i1).setSelector(true);
                }
            } else {
                list.get(i1).setSelector(false);
            }
        }
        if (!isClose) {
            notifyDataSetChanged();
            if (callback != null)
                callback.onUpdate(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the gift list and returns 0 while it is null.
        return list == null ? 0 : list.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftList item) {
        if (list == null || list.size() <= 0) return;
        helper.setText(R.id.gift_item_name, item.getGiftName());
        // A count of 1 shows the price alone; otherwise it shows price and count, so 50 and 3 give
        // 50x3.
        if (item.getNum() == 1) {
            helper.setText(R.id.gift_item_num, item.getBidPrice() + "");
        } else {
            helper.setText(R.id.gift_item_num, item.getBidPrice() + "x" + item.getNum());
        }

        helper.setGone(R.id.chat_room_gift_negative_content,false);
        Glide.with(context).load(item.getHeightPicture()).into((ImageView) helper.getView(R.id.ivGiftPhoto));
        if (item.isSelector()) {
            helper.getView(R.id.llGiftRootItemLayout).setBackgroundResource(R.drawable.room_gift_back);
            // A running zoom is ended before it is moved to this row's picture, since one animator
            // cannot run on two views.
            if (!CacheManager.getInstance().isEmulator()) {
                if (animator.isRunning()) {
                    animator.end();
                }
                animator.setTarget(helper.getView(R.id.ivGiftPhoto));
                animator.start();
            }
        } else {
            helper.getView(R.id.llGiftRootItemLayout).setBackgroundResource(0);
        }
        // The position is read at click time rather than captured at bind, so it stays correct
        // after rows move.
        helper.getView(R.id.llGiftRootItemLayout).setOnClickListener(v -> updateSelector(helper.getPosition()));
    }
}
