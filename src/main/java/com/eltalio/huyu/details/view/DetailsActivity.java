/*
 * Shows one of two detail panels, chosen by the int "type" extra that newInstance puts on the
 * launching Intent and initView reads back with a default of 0. Type 0 gives the room title and
 * panel; type 1 gives the wallet title and panel.
 */
package com.eltalio.huyu.details.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityDetailsBinding;

public class DetailsActivity extends BaseBindActivity<ActivityDetailsBinding> {

    /**
     * Starts the activity directly rather than returning an instance, so the caller only supplies
     * a Context that can start activities.
     */
    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("type", 0);
        mBinding.detailsBack.setTitle(type == 0 ? "房间详情" : "钱包详情");
        // Any value other than 0 or 1 shows both panels under the wallet title. For example, type
        // 2 fails both "type == 1" and "type == 0", so both panels stay VISIBLE and the title is
        // the wallet one.
        mBinding.myRoomDetails.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mBinding.myWalletDetails.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

}
