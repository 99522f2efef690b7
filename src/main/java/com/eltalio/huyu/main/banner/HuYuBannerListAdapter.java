/*
 * Supplies the image views for a Banner of HuYuBannerList items and loads each item's picture key
 * into its view through GlideUtils. imageType chooses the view style when holders are created: 1
 * gives a plain full-size image on a white background, and any other value gives a rounded-corner
 * image. Each holder's root view is also its ImageView.
 */
package com.eltalio.huyu.main.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 后台banner
 */
public class HuYuBannerListAdapter extends BannerAdapter<HuYuBannerList, HuYuBannerListAdapter.ViewHolder> {
    /**
     * This is 0 when the one-argument constructor is used, and 0 falls into the rounded branch of
     * onCreateHolder.
     */
    protected int imageType;

    public HuYuBannerListAdapter(List<HuYuBannerList> datas) {
        super(datas);
    }


    public HuYuBannerListAdapter(List<HuYuBannerList> datas, int imageType) {
        super(datas);
        this.imageType = imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
        // imageType is read only in onCreateHolder; notifyDataSetChanged makes the banner rebind
        // its items.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (imageType == 1) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(parent.getResources().getColor(R.color.white));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(imageView);
        } else {
            RoundedImageView imageView = new RoundedImageView(parent.getContext());
            // 15 dp is converted to pixels for the corner radius.
            imageView.setCornerRadius(SizeUtils.dp2px(15));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(imageView);
        }

    }

    @Override
    public void onBindView(ViewHolder holder, HuYuBannerList data, int position, int size) {
        // Only the picture key is used when binding; position and size are ignored.
        GlideUtils.getInstance().loadBigIcon(holder.imageView.getContext(), data.getPictureKey(), holder.imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // Both branches of onCreateHolder pass an ImageView (RoundedImageView extends
            // ImageView), so the cast holds for holders made here.
            imageView = (ImageView) view;
        }
    }
}
