/*
 * Banner adapter that shows each string as a title and number pair in banner_online_item_layout.
 * Each page inflates that layout, stretches it to fill the banner, and splits its string at the
 * full-width colon to fill the two text views.
 */
package com.eltalio.huyu.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HyBannerOnlineAdapter extends BannerAdapter<String, HyBannerOnlineAdapter.ViewHolder> {

    private static final String TAG = "BannerOnlineAdapter";

    public HyBannerOnlineAdapter(List<String> data) {
        super(data);
    }

    @Override
    public HyBannerOnlineAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the next line sets its fill-parent params by
        // hand.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_online_item_layout,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new HyBannerOnlineAdapter.ViewHolder(view);
    }

    @Override
    public void onBindView(HyBannerOnlineAdapter.ViewHolder holder, String data, int position, int size) {

        // Strings must take the form title：number. For example, 房间：35 puts 房间 in the title and 35
        // in the number, and any text after a second colon is dropped.
        String[] split = data.split("：");
        holder.banner_online_item_title.setText(split[0]);
        holder.banner_online_item_number.setText(split[1]);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView banner_online_item_title;
        TextView banner_online_item_number;

        public ViewHolder(@NonNull View view) {
            super(view);
            banner_online_item_number = view.findViewById(R.id.banner_online_item_number);
            banner_online_item_title = view.findViewById(R.id.banner_online_item_title);
        }
    }
}
