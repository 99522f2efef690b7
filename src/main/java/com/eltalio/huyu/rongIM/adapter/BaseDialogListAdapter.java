/*
 * Supplies a list adapter over a list of strings in which each row is inflated from one layout
 * resource and then handed, with its position, to the subclass hook initView to be filled in.
 */
package com.eltalio.huyu.rongIM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public abstract class BaseDialogListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mDatas;
    private int mResource;

    public BaseDialogListAdapter(Context context, int resource, List<String> datas) {
        mContext = context;
        mResource = resource;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas != null ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. The cast requires the
        // layout's root to be a ConstraintLayout. Passing parent with false applies the parent's
        // layout params without attaching the row.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(mContext).inflate(mResource, parent, false);
        initView(position, layout);
        return layout;
    }

    public abstract void initView(int position, View holder);

}
