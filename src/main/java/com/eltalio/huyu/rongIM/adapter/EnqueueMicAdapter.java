/*
 * Shows the queue of members applying for a mic slot in a RecyclerView. setRoomMemberList copies a
 * new list into the adapter's own list and refreshes it. Each row shows the queue position counted
 * from 1, an avatar, a name and level, membership and rank badges. Each row's accept button
 * reports the position and member to the listener from setMicAcceptOnClickListener. setRowWheat
 * hides that button on every row. Both setters are read at bind time, so call them before setting
 * data or refresh afterwards.
 */
package com.eltalio.huyu.rongIM.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 排麦队列
 */
public class EnqueueMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "EnqueueMicAdapter";
    private Context context;
    /**
     * The adapter owns this list and never replaces it: setRoomMemberList clears and refills it,
     * so the caller's list object is not kept.
     */
    private List<ApplyMembers> roomMemberList;
    private OnMicAcceptClickListener onMicAcceptClickListener;
    /**
     * When true, the accept button is hidden on every row; it is read in onBindViewHolder.
     */
    private boolean isRowWheat;

    public EnqueueMicAdapter(Context context) {
        this.context = context;
        roomMemberList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's XML layout params are not applied
        // here.
        return new ViewHolder(View.inflate(context, R.layout.item_dialog_enqueue_mic, null));
    }

    public void setRowWheat(boolean rowWheat) {
        isRowWheat = rowWheat;
    }

    public void setMicAcceptOnClickListener(OnMicAcceptClickListener onMicAcceptClickListener) {
        this.onMicAcceptClickListener = onMicAcceptClickListener;
    }

    public interface OnMicAcceptClickListener {
        void onMicAcceptClick(int position, ApplyMembers roomMember);

        void onMicRejectClick(int position, ApplyMembers roomMember);
    }

    /**
     * Replaces the whole queue and redraws all rows. roomMembers must be non-null for addAll.
     */
    public void setRoomMemberList(List<ApplyMembers> roomMembers) {
        roomMemberList.clear();
        roomMemberList.addAll(roomMembers);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewholder = (ViewHolder) holder;
        // The addition runs before the string concatenation, so position 0 shows "1", not "01".
        mViewholder.img_online_number.setText(position + 1 + "");
        String profilePictureKey = roomMemberList.get(position).getProfilePictureKey();
        // relative keys are resolved against the image server
        if (profilePictureKey != null && !profilePictureKey.contains("http")) {
            profilePictureKey = "http://cdn.example/" + profilePictureKey;
        }
        GlideUtils.getInstance().LoadImageCircle120(context, profilePictureKey, mViewholder.img_online_head);
        mViewholder.tv_online_name.setText(roomMemberList.get(position).getAvatar());
        if (isRowWheat) {
            mViewholder.item_dialog_mic_wheat.setVisibility(View.GONE);
        } else {
            mViewholder.item_dialog_mic_wheat.setVisibility(View.VISIBLE);
        }
        // Each badge is shown only for a positive level. A missing level object or a level of 0
        // hides the view, so a recycled row does not keep another member's badge.
        if (roomMemberList.get(position).getLevelObj() != null && roomMemberList.get(position).getLevelObj().getLevel() > 0) {
            UserLevelUtils.getInstance().backAssignment(mViewholder.online_item_level, roomMemberList.get(position).getLevelObj().getLevel());
            mViewholder.online_item_level.setVisibility(View.VISIBLE);
        } else {
            mViewholder.online_item_level.setVisibility(View.GONE);
        }
        if (roomMemberList.get(position).getMembershipLevel() > 0) {
            UserMemberUtils.getInstance().setMemberGif(context, mViewholder.online_item_member, roomMemberList.get(position).getMembershipLevel());
            mViewholder.online_item_member.setVisibility(View.VISIBLE);
        } else {
            mViewholder.online_item_member.setVisibility(View.GONE);
        }
        if (roomMemberList.get(position).getRank() != null && roomMemberList.get(position).getRank().getLevel() > 0) {
            UserRankUtils.getInstance().assignment(context, mViewholder.online_item_rank, roomMemberList.get(position).getRank().getLevel());
        } else {
            mViewholder.online_item_rank.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures that bind's position. The listener
        // field is read at click time, so it must be set before any row is tapped.
        mViewholder.item_dialog_mic_wheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMicAcceptClickListener.onMicAcceptClick(position, roomMemberList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomMemberList == null ? 0 : roomMemberList.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_dialog_mic_wheat;
        TextView img_online_number;
        ImageView img_online_head;
        TextView tv_online_name;
        ImageView online_item_level;
        ImageView online_item_rank;
        ImageView online_item_member;

        public ViewHolder(View view) {
            super(view);
            online_item_level = view.findViewById(R.id.online_item_level);
            online_item_rank = view.findViewById(R.id.online_item_rank);
            online_item_member = view.findViewById(R.id.online_item_member);
            item_dialog_mic_wheat = view.findViewById(R.id.item_dialog_mic_wheat);
            img_online_number = view.findViewById(R.id.img_online_number);
            img_online_head = view.findViewById(R.id.img_online_head);
            tv_online_name = view.findViewById(R.id.tv_online_name);
        }
    }
}
