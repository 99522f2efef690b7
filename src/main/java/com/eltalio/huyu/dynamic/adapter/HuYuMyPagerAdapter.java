/*
 * Pages through a list of image keys in a ViewPager, one zoomable image per page. Each page is
 * inflated on demand, loaded through GlideUtils, added to the container and returned as its own
 * key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.eltalio.base_library.widget.ZoomImageView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;

import java.util.ArrayList;

public class HuYuMyPagerAdapter extends PagerAdapter {
    private ArrayList<String> mBitmapIds;
    private Context mContext;
    public HuYuMyPagerAdapter(ArrayList<String> mBitmapIds,Context mContext){
        this.mBitmapIds = mBitmapIds;
        this.mContext = mContext;
    }
    @Override
    public int getCount() {
        // The page count follows the list as passed in, since the adapter keeps that list
        // reference.
        return mBitmapIds.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull  ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly just below.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_big_image,container,false);
        ZoomImageView viewById = inflate.findViewById(R.id.big_image);
        GlideUtils.getInstance().loadObjectImage(mContext,mBitmapIds.get(position),viewById);
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull  ViewGroup container, int position, @NonNull  Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull  View view, @NonNull  Object object) {
        return view ==object;
    }
}
