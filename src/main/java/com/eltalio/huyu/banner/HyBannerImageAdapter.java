/*
 * Banner adapter that turns a list of image URLs into full-page images, either a plain cropped
 * ImageView or a rounded one, chosen by imageType. The type is one field for the whole adapter, so
 * every page shares the same look, and setImageType switches all pages at once.
 */
package com.eltalio.huyu.banner;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HyBannerImageAdapter extends BannerAdapter<String, HyBannerImageAdapter.ViewHolder> {
    protected int imageType;

    public void setImageType(int imageType) {
        this.imageType = imageType;
        // A full refresh is needed because existing holders were built for the old type, and
        // getItemViewType now reports the new type, so RecyclerView will not reuse the old-style
        // views.
        notifyDataSetChanged();
    }

    public HyBannerImageAdapter(List<String> data, int imageType) {
        super(data);
        this.imageType = imageType;
    }

    @Override
    public int getItemViewType(int position) {
        return imageType;
    }

    @Override
    public HyBannerImageAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 gives a square-cornered view on a white background. Any other value gives a view
        // with 4 dp rounded corners.
        if (imageType == 1) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(parent.getResources().getColor(R.color.white));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);

            return new HyBannerImageAdapter.ViewHolder(view);
        } else {
            //通过裁剪实现圆角实现
            RoundedImageView view = new RoundedImageView(parent.getContext());
            view.setCornerRadius(SizeUtils.dp2px(4));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);

            return new HyBannerImageAdapter.ViewHolder(view);
        }

    }

    @Override
    public void onBindView(HyBannerImageAdapter.ViewHolder holder, String data, int position, int size) {
        // An empty or null URL is skipped, so a recycled view keeps the image it last showed.
        if (!TextUtils.isEmpty(data)) {
            GlideUtils.getInstance().loadBigIcon(holder.imageView.getContext(), data, holder.imageView);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder builds only ImageView or RoundedImageView
            // roots.
            this.imageView = (ImageView) view;
        }
    }


}
