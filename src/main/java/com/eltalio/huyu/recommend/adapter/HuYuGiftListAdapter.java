/*
 * Shows the gift picker as a single-selection list. setList copies the gifts in, and each bind
 * draws the gift's name, price and picture. The bind also highlights and zooms the selected entry,
 * locks or unlocks rank gifts (type 3) and member gifts (type 10) against levels decrypted from
 * CacheManager, and shows the minus-charm text and tag badges. A click checks the same level rules
 * and then calls updateSelector, which moves the selection, redraws the list and reports back
 * through onGiftListener.onUpdate, plus onLimit when the gift carries a tag of type 4.
 */
package com.eltalio.huyu.recommend.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.listener.onGiftListener;
import com.eltalio.huyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HuYuGiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GiftListAdapter";
    private onGiftListener callback;
    private List<GiftList> list;
    private Context context;

    /**
     * A single animator is shared by every row and retargeted to whichever selected image was
     * bound last. It stays null when CacheManager reports an emulator, so each use sits behind the
     * same isEmulator check.
     */
    private Animator animator;

    public HuYuGiftListAdapter(Context context, onGiftListener callback) {
        this.callback = callback;
        this.context = context;
        // The animator is inflated only off-emulator; onBindViewHolder repeats this check before
        // it touches the animator.
        if (CacheManager.getInstance().isEmulator()) {
        } else {
            animator = AnimatorInflater.loadAnimator(context, R.animator.animation_gift_zoom);
        }
    }

    public List<GiftList> getList() {
        return list;
    }

    /**
     * The caller's entries are copied into a list the adapter owns, so later changes to the
     * caller's list show only after another setList. The argument must be non-null because addAll
     * is called on it.
     */
    public void setList(List<GiftList> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout params from the item root are not
        // applied against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.include_gift_list_item_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // With no list set, or an empty one, the row is left as inflated and no click listener is
        // attached.
        if (list != null && list.size() > 0) {
            viewHolder.gift_item_name.setText(list.get(position).getGiftName());
            viewHolder.gift_item_num.setText(list.get(position).getBidPrice() + "");
            // On an emulator the smaller 150 image loader is used; otherwise the 200 loader is
            // used.
            if (CacheManager.getInstance().isEmulator()) {
                GlideUtils.getInstance().LoadImage150(context, list.get(position).getHeightPicture(), viewHolder.ivGiftPhoto);
            } else {
                GlideUtils.getInstance().LoadImage200(context, list.get(position).getHeightPicture(), viewHolder.ivGiftPhoto);
            }

            // The selected flag drives both the highlight background and the zoom. These are set
            // on every bind because recycled rows keep state from their earlier gift.
            if (list.get(position).isSelector()) {
                viewHolder.llGiftRootItemLayout.setBackgroundResource(R.drawable.room_gift_back);
                if (CacheManager.getInstance().isEmulator()) {

                } else {
                    // The shared animator may still be running on another row's image, so it is
                    // ended before being pointed at this row's image and restarted.
                    if (animator.isRunning()) {
                        animator.end();
                    }
                    animator.setTarget(viewHolder.ivGiftPhoto);
                    animator.start();
                }
            } else {
                // Resource 0 clears the highlight a recycled row may still show from a selected
                // gift.
                viewHolder.llGiftRootItemLayout.setBackgroundResource(0);
            }

            //贵族礼物
            if (list.get(position).getGiftType() == 3) {
                String string = AESUtils.decrypt(CacheManager.getInstance().getRANK_LEVEL(), "YOUR_AES_KEY_16B".getBytes());
                int userRank = UserRankUtils.getInstance().rankDecrypt(string);

                // The mask shows only while the user's rank is below the gift's level. For
                // example, rank 3 against level 5 shows the mask, and rank 5 hides it.
                viewHolder.chat_room_gift_noble_mask.setVisibility(userRank >= list.get(position).getLevel() ? GONE : VISIBLE);
                viewHolder.chat_room_gift_item_lock.setVisibility(GONE);
                UserRankUtils.getInstance().giftMemberSelect(viewHolder.chat_room_gift_noble_tab, list.get(position).getLevel(), userRank >= list.get(position).getLevel());
            } else if (list.get(position).getGiftType() == 10) {
                //会员礼物
                String s1 = AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes());
                int memberLevel = UserMemberUtils.getInstance().memberDecrypt(s1);

                // A member level of 0 locks every member gift, whatever level the gift asks for.
                if (memberLevel == 0) {
                    viewHolder.chat_room_gift_item_lock.setVisibility(VISIBLE);
                    viewHolder.chat_room_gift_noble_mask.setVisibility(VISIBLE);
                    UserMemberUtils.getInstance().giftMemberSelect(viewHolder.chat_room_gift_noble_tab, list.get(position).getLevel(), false);

                } else if (list.get(position).getOnlyUserId() != 0 && list.get(position).getOnlyUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                    //专属礼物
                    viewHolder.chat_room_gift_item_lock.setVisibility(GONE);
                    // This branch is reached only for a non-zero onlyUserId equal to the cached
                    // user id. Integer.parseInt throws NumberFormatException if that cached id is
                    // not a plain integer.
                    viewHolder.chat_room_gift_noble_mask.setVisibility(GONE);
                    viewHolder.chat_room_gift_noble_tab.setVisibility(VISIBLE);
                    viewHolder.chat_room_gift_noble_tab.setImageResource(R.drawable.hy_user_member_exclusive_icon);

                } else if (memberLevel >= list.get(position).getLevel()) {
                    viewHolder.chat_room_gift_item_lock.setVisibility(GONE);
                    viewHolder.chat_room_gift_noble_mask.setVisibility(GONE);
                    UserMemberUtils.getInstance().giftMemberSelect(viewHolder.chat_room_gift_noble_tab, list.get(position).getLevel(), true);
                } else {
                    UserMemberUtils.getInstance().giftMemberSelect(viewHolder.chat_room_gift_noble_tab, list.get(position).getLevel(), false);
                    viewHolder.chat_room_gift_item_lock.setVisibility(VISIBLE);
                    viewHolder.chat_room_gift_noble_mask.setVisibility(VISIBLE);
                }
            } else {
                // Gifts of any other type clear all three lock views, which a recycled row may
                // still show.
                viewHolder.chat_room_gift_noble_mask.setVisibility(GONE);
                viewHolder.chat_room_gift_noble_tab.setVisibility(GONE);
                viewHolder.chat_room_gift_item_lock.setVisibility(GONE);
            }

            // Both conditions must hold: isMinus 1 with minusCharm 20 shows "-20", and minusCharm
            // 0 hides the text.
            if (list.get(position).getIsMinus() == 1 && list.get(position).getMinusCharm() > 0) {
                viewHolder.chat_room_gift_negative_content.setText("-" + list.get(position).getMinusCharm());
                viewHolder.chat_room_gift_negative_content.setVisibility(VISIBLE);
            } else {
                viewHolder.chat_room_gift_negative_content.setVisibility(GONE);
            }

            // All four badges are reset first and then switched on per tag, so a gift with tags of
            // types 1 and 4 shows both the pericoron and limit badges. Unknown types add nothing.
            if (list.get(position).getTags() != null) {
                viewHolder.chat_room_gift_item_layout.setVisibility(VISIBLE);

                viewHolder.chat_room_gift_tab_limit.setVisibility(GONE);
                viewHolder.chat_room_gift_tab_confession.setVisibility(GONE);
                viewHolder.chat_room_gift_tab_pericoron.setVisibility(GONE);
                viewHolder.chat_room_gift_tab_naming.setVisibility(GONE);
                for (int size = 0; size < list.get(position).getTags().size(); size++) {
                    int type = list.get(position).getTags().get(size).getType();
                    switch (type) {
                        case 1:
                            viewHolder.chat_room_gift_tab_pericoron.setVisibility(VISIBLE);
                            break;
                        case 2:
                            viewHolder.chat_room_gift_tab_naming.setVisibility(VISIBLE);
                            break;
                        case 3:
                            viewHolder.chat_room_gift_tab_confession.setVisibility(VISIBLE);
                            break;
                        case 4:
                            viewHolder.chat_room_gift_tab_limit.setVisibility(VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                viewHolder.chat_room_gift_tab_limit.setVisibility(GONE);
                viewHolder.chat_room_gift_tab_confession.setVisibility(GONE);
                viewHolder.chat_room_gift_tab_pericoron.setVisibility(GONE);
                viewHolder.chat_room_gift_tab_naming.setVisibility(GONE);

                viewHolder.chat_room_gift_item_layout.setVisibility(GONE);
            }

            // The listener is replaced on every bind and acts on the position passed to this bind.
            viewHolder.llGiftRootItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click repeats the bind's level checks; when a check fails, a toast is
                    // shown and the selection is left unchanged.
                    if (list.get(position).getGiftType() == 3) {
                        String string = AESUtils.decrypt(CacheManager.getInstance().getRANK_LEVEL(), "YOUR_AES_KEY_16B".getBytes());
                        int userRank = UserRankUtils.getInstance().rankDecrypt(string);
                        if (userRank >= list.get(position).getLevel()) {
                            updateSelector(position, viewHolder);
                        } else {
                            ToastUtils.showCustomToast(context, "您还未达到该等级");
                        }
                    } else if (list.get(position).getGiftType() == 10) {
                        CacheManager.getInstance().getMemberList();
                        String s1 = AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes());
                        int memberLevel = UserMemberUtils.getInstance().memberDecrypt(s1);
                        // A member level of 0 shows the custom toast naming the required level; a
                        // level that is too low shows the same message through ToastUtil.
                        if (memberLevel == 0) {
                            ToastUtils.showCustomToast(context, UserMemberUtils.getInstance().getMemberName(list.get(position).getLevel()) + "等级才可以赠送哦");
                        } else if (memberLevel >= list.get(position).getLevel()) {
                            updateSelector(position, viewHolder);
                        } else {
                            ToastUtil.showToast(context, UserMemberUtils.getInstance().getMemberName(list.get(position).getLevel()) + "等级才可以赠送哦");
                        }
                    } else {
                        updateSelector(position, viewHolder);
                    }
                }
            });
        }
    }

    /**
     * Every other entry is cleared and the clicked one is set. For example, with entry 1 selected,
     * clicking entry 2 clears 1, sets 2, redraws the list and calls onUpdate(2). Clicking the
     * entry that is already selected leaves isFirm true, so nothing is redrawn or reported.
     */
    private void updateSelector(int position, ViewHolder holder) {
        boolean isFirm = false;
        for (int size = 0; size < list.size(); size++) {

            if (position == size) {

                isFirm = list.get(size).isSelector();

                if (!isFirm) {
                    list.get(size).setSelector(true);
                }
            } else {
                list.get(size).setSelector(false);
            }

        }

        if (!isFirm) {
            notifyDataSetChanged();
            if (callback != null) {
                callback.onUpdate(position);
            }

            //限定礼物
            int[] location = new int[2];
            // The row's x and y in the window are stored in location before onLimit is called, so
            // the listener gets the on-screen position with the tag.
            holder.llGiftRootItemLayout.getLocationInWindow(location);

            // Only the first tag of type 4 is passed to onLimit; the break skips any later ones.
            if (list.get(position).getTags() != null) {
                for (int size = 0; size < list.get(position).getTags().size(); size++) {
                    GiftList.Tags tags = list.get(position).getTags().get(size);
                    int type = tags.getType();
                    if (type == 4) {
                        if (callback != null) {
                            callback.onLimit(list.get(position).getTags().get(size), holder.llGiftRootItemLayout, location);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setList the list is null, and the adapter reports zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks each child view up once per inflated row, so binds don't repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView chat_room_gift_item_lock, chat_room_gift_tab_confession, chat_room_gift_tab_naming,
                chat_room_gift_tab_limit, chat_room_gift_tab_pericoron;

        LinearLayout chat_room_gift_item_layout;
        TextView chat_room_gift_negative_content;

        RelativeLayout llGiftRootItemLayout;
        ImageView ivGiftPhoto, img_limit_tab;
        TextView gift_item_name, gift_item_num;

        View chat_room_gift_noble_mask;
        ImageView chat_room_gift_noble_tab;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            chat_room_gift_item_lock = itemView.findViewById(R.id.chat_room_gift_item_lock);

            chat_room_gift_item_layout = itemView.findViewById(R.id.chat_room_gift_item_layout);
            chat_room_gift_negative_content = itemView.findViewById(R.id.chat_room_gift_negative_content);

            chat_room_gift_tab_confession = itemView.findViewById(R.id.chat_room_gift_tab_confession);
            chat_room_gift_tab_naming = itemView.findViewById(R.id.chat_room_gift_tab_naming);
            chat_room_gift_tab_limit = itemView.findViewById(R.id.chat_room_gift_tab_limit);
            chat_room_gift_tab_pericoron = itemView.findViewById(R.id.chat_room_gift_tab_pericoron);

            llGiftRootItemLayout = itemView.findViewById(R.id.llGiftRootItemLayout);
            ivGiftPhoto = itemView.findViewById(R.id.ivGiftPhoto);
            gift_item_name = itemView.findViewById(R.id.gift_item_name);
            gift_item_num = itemView.findViewById(R.id.gift_item_num);
            img_limit_tab = itemView.findViewById(R.id.img_limit_tab);

            chat_room_gift_noble_mask = itemView.findViewById(R.id.chat_room_gift_noble_mask);
            chat_room_gift_noble_tab = itemView.findViewById(R.id.chat_room_gift_noble_tab);
        }
    }
}
