/*
 * Binds a list of GiftWheatUser seats into RecyclerView rows, each showing a seat label derived
 * from the seat number, a circle-cropped avatar or a default head image, and selected or
 * unselected styling. The adapter owns its own list: setWheatUsers copies the given items into it
 * and redraws. Tapping a row flips that item's selection flag, rebinds every row, then recounts
 * the selections and tells the onWheatListener whether every item is now selected. isAllSelector
 * holds the last such result and can also be set from outside without any redraw.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.GiftWheatUser;
import com.eltalio.huyu.room.model.RoomDataModel;

import java.util.ArrayList;
import java.util.List;

public class ServeWheatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ServeWheatListAdapter";

    private Context context;
    /**
     * Created once in the constructor and never replaced, so getWheatUsers callers and
     * setWheatUsers always work on the same list object.
     */
    private List<GiftWheatUser> wheatUsers;

    /**
     * Result of the last recount after a tap, or whatever setAllSelector stored; false until
     * either happens.
     */
    private boolean isAllSelector = false;

    /**
     * Returns the adapter's live list, not a copy, so editing it changes what gets bound without
     * notifying the RecyclerView.
     */
    public List<GiftWheatUser> getWheatUsers() {
        return wheatUsers;
    }

    /**
     * Refills the internal list in place rather than keeping the caller's list, so later adds or
     * removes on wheatUserList don't reach the adapter. The argument must not be null, since
     * addAll would throw. isAllSelector is not recomputed here.
     */
    public void setWheatUsers(List<GiftWheatUser> wheatUserList) {
        wheatUsers.clear();
        wheatUsers.addAll(wheatUserList);
        notifyDataSetChanged();
    }

    /**
     * Stores the flag only: no item's selection changes and no redraw happens, and the next tap
     * overwrites it with a fresh count.
     */
    public void setAllSelector(boolean selector) {
        isAllSelector = selector;
    }

    public boolean isSelector() {
        return isAllSelector;
    }

    /**
     * Called after every tap with true when all items are selected, false otherwise.
     */
    public interface onWheatListener {
        void onSelector(boolean isSelector);
    }

    private onWheatListener listener;

    public ServeWheatListAdapter(Context context, onWheatListener listener) {
        this.context = context;
        this.listener = listener;
        wheatUsers = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.include_wheat_item_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (wheatUsers != null && wheatUsers.size() > 0) {
            // Seat numbers 0 to 2 get fixed labels, and 3 gets a mic label or a different fixed
            // label depending on room type. Any other number is shown as a mic number two lower,
            // e.g. seat 5 shows "3麦" and seat 4 shows "2麦".
            switch (wheatUsers.get(position).getPosition()) {
                case 0:
                    viewHolder.wheat_item_name.setText("房主");
                    break;
                case 1:
                    viewHolder.wheat_item_name.setText("主持人");
                    break;
                case 2:
                    viewHolder.wheat_item_name.setText("嘉宾位");
                    break;
                case 3:
                    // In a make_friends room seat 3 is counted as the first mic, which lines up
                    // with the default branch showing seat 4 as the second.
                    if (RoomDataModel.getInstance().getRoomType() == RoomType.make_friends.getValue()) {
                        viewHolder.wheat_item_name.setText(1 + "麦");
                    } else {
                        viewHolder.wheat_item_name.setText("老板位");
                    }
                    break;
                default:
                    viewHolder.wheat_item_name.setText((wheatUsers.get(position).getPosition() - 2) + "麦");
                    break;
            }
            if (wheatUsers.get(position).getUserInfo() != null) {
                String profilePictureKey = wheatUsers.get(position).getUserInfo().getProfilePictureKey();
                // Keys that already contain "http" are used as they are; any other key gets the
                // asset host prefixed.
                if (profilePictureKey != null && !profilePictureKey.contains("http")) {
                    profilePictureKey = "http://assets.example/" + profilePictureKey;
                }
                // Appends an image query with width 60 * 2 = 120 to every avatar address, whether
                // or not it was prefixed.
                profilePictureKey = profilePictureKey + "?imageView2/0/w/" + 60 * 2;
                Glide.with(context).load(profilePictureKey).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.ivWheatHead);
            } else {
                // Cancels any load still pending for this recycled view before setting the default
                // head, so an earlier user's avatar can't arrive later and replace it.
                Glide.with(context).clear(viewHolder.ivWheatHead);
                viewHolder.ivWheatHead.setImageResource(R.drawable.ic_chat_room_civ_user_head_photo);
            }
            // Both branches set the frame, the badge visibility and the label background, so a
            // recycled row never keeps a previous item's styling. The star badge and its
            // background appear only when the item is selected and isAllMikeStar is true.
            if (wheatUsers.get(position).isSelector()) {
                viewHolder.wheat_item_back.setImageResource(R.drawable.hy_list_head2_box);
                if (wheatUsers.get(position).isAllMikeStar()) {
                    viewHolder.allMikeStar.setVisibility(View.VISIBLE);
                    viewHolder.wheat_item_name.setBackground(context.getResources().getDrawable(R.drawable.bg_c6_c2b));
                } else {
                    viewHolder.allMikeStar.setVisibility(View.GONE);
                    viewHolder.wheat_item_name.setBackground(context.getResources().getDrawable(R.drawable.shape_send_gift_wheat_selector_back));
                }
            } else {
                viewHolder.allMikeStar.setVisibility(View.GONE);
                viewHolder.wheat_item_name.setBackground(context.getResources().getDrawable(R.drawable.shape_send_gift_wheat_no_selector_back));
                viewHolder.wheat_item_back.setImageResource(R.drawable.hy_room_all_box);
            }

            // Toggles the tapped item, asks every row to rebind, then recounts through
            // isAllSelector() so the listener hears the new state after the refresh is requested.
            viewHolder.wheat_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wheatUsers.get(position).isSelector()) {
                        wheatUsers.get(position).setSelector(false);
                    } else {
                        wheatUsers.get(position).setSelector(true);
                    }

                    notifyDataSetChanged();

                    isAllSelector();
                }
            });
        }
    }

    /**
     * Counts selected items and compares the count with the list size, e.g. 3 of 4 gives false and
     * 4 of 4 gives true. An empty list counts 0 of 0 and so reports true.
     */
    private void isAllSelector() {
        if (wheatUsers == null) {
            return;
        }
        int sNum = 0;
        for (int i = 0; i < wheatUsers.size(); i++) {
            if (wheatUsers.get(i).isSelector()) {
                sNum++;
            }
        }
        isAllSelector = sNum == wheatUsers.size();
        if (listener != null) {
            listener.onSelector(isAllSelector);
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list; since the constructor always allocates the list, this is the list
        // size in practice.
        return wheatUsers == null ? 0 : wheatUsers.size();
    }

    /**
     * Looks up the five row views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView wheat_item_name;
        private ImageView allMikeStar;
        private ImageView ivWheatHead;
        private ImageView wheat_item_back;
        private RelativeLayout wheat_item_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wheat_item_name = itemView.findViewById(R.id.wheat_item_name);
            allMikeStar = itemView.findViewById(R.id.allMikeStar);
            ivWheatHead = itemView.findViewById(R.id.ivWheatHead);
            wheat_item_back = itemView.findViewById(R.id.wheat_item_back);
            wheat_item_layout = itemView.findViewById(R.id.wheat_item_layout);
        }
    }
}
