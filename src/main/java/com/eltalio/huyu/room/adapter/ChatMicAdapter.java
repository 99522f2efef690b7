/*
 * Binds mic seats to a RecyclerView. The first row is a fixed host seat with a local icon and a
 * fixed label. Each later row loads its portrait through Glide and is labelled with its seat
 * number. Every row shows the bean's charm value. A tap reports a slot index offset by 3, the
 * bean's own position field and the bean to an optional listener.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnRoomMemberItemClickListener;
import com.eltalio.huyu.rongIM.model.MicBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing it, since
     * getItemCount reads its size directly.
     */
    private List<MicBean> list;

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnRoomMemberItemClickListener onRoomMemberItemClickListener;

    public ChatMicAdapter(Context context, List<MicBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnRoomMemberItemClickListener(OnRoomMemberItemClickListener onRoomMemberItemClickListener) {
        this.onRoomMemberItemClickListener = onRoomMemberItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the inflater does not apply the layout_
        // attributes of the item root.
        View inflate = View.inflate(context, R.layout.include_room_audience_item_view, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;

        // Seat 0 is detected from the holder's adapter position, while the data comes from the
        // bound position; in a normal bind both are 0 for the first row.
        if (holder1.getAdapterPosition() == 0) {
            holder1.civAudienceHeadImage.setImageResource(R.drawable.hy_room_host_icon);
            holder1.AudienceName.setText("老板位");
            // Concatenating with an empty string turns the charm value into display text.
            holder1.tvHeatNumber.setText(list.get(position).getCharmValue() + "");
        } else {
            loadLiveRoomMember(context, list.get(position).getUserId(), list.get(position).getPortrait(), holder1.civAudienceHeadImage);
            // The label is the adapter position plus a fixed suffix, e.g. position 2 shows "2号麦".
            holder1.AudienceName.setText(holder1.getAdapterPosition() + "号麦");
            holder1.tvHeatNumber.setText(list.get(position).getCharmValue() + "");
        }

        // A new listener is attached on every bind and captures this bind's position.
        holder1.llRoomMemberItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoomMemberItemClickListener != null){
                    // Both branches send position + 3: row 0 gives 3, row 2 gives 5. The second
                    // argument is the bean's own position field, not the row index.
                    if (position == 0){
                        onRoomMemberItemClickListener.onMemberItemClick(3,list.get(position).getPosition(),list.get(position));
                    }else {
                        onRoomMemberItemClickListener.onMemberItemClick(position+3,list.get(position).getPosition(),list.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the item views once per holder so binds don't search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView AudienceName;
        TextView tvHeatNumber;
        CircleImageView civAudienceHeadImage;
        LinearLayout llRoomMemberItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            AudienceName = itemView.findViewById(R.id.AudienceName);
            tvHeatNumber = itemView.findViewById(R.id.tvHeatNumber);
            civAudienceHeadImage = itemView.findViewById(R.id.civAudienceHeadImage);

            llRoomMemberItemLayout = itemView.findViewById(R.id.llRoomMemberItemLayout);


        }
    }

    /**
     * A null or empty userId loads a fixed default picture and ignores pictureUrl. Otherwise
     * pictureUrl is loaded as given. Disk caching is off, so each bind fetches from the source.
     * The 0.1 thumbnail shows a tenth-size version first, and the seat drawable is used for both
     * the placeholder and the error.
     */
    public void loadLiveRoomMember(Context context, String userId, Object pictureUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.hy_room_put_icon)
                .error(R.drawable.hy_room_put_icon).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (userId == null || userId.isEmpty()) {
            Glide.with(context).load("http://cdn.example/image.profilePicture.default.1.jpg")
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } else {
            Glide.with(context).load(pictureUrl)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }
}
