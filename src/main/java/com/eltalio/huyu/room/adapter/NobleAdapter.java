/*
 * Wraps a list of LuckMessageInfo items in the base quick adapter; the constructor passes only the
 * data and no layout resource.
 */
package com.eltalio.huyu.room.adapter;

import androidx.annotation.Nullable;

import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NobleAdapter extends BaseQuickAdapter<LuckMessageInfo, BaseViewHolder> {

    public NobleAdapter(@Nullable List<LuckMessageInfo> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckMessageInfo item) {

    }
}
