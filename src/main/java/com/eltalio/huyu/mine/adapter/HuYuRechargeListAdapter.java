/*
 * Lists recharge amounts with one highlighted choice and works out the currency shown on each row.
 * The row whose adapter position equals currentPosition gets the chosen background and blue text,
 * and the others get grey text. currentPosition starts at 0, so the first row is highlighted until
 * setCurrentPosition is called. adapterType 1 shows star coins from starMoneyRate. Any other type
 * shows star diamonds from proportion, except a row whose top title equals the exchange-all text,
 * which shows that title unchanged.
 */
package com.eltalio.huyu.mine.adapter;

import android.util.Log;

import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.model.HuYuRechargeList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 充值币列表
 */
public class HuYuRechargeListAdapter extends BaseQuickAdapter<HuYuRechargeList, BaseViewHolder> {
    private int currentPosition;

    private int adapterType;
    /**
     * Rate in hundredths applied to a row's bottom title when adapterType is 1.
     */
    private int starMoneyRate;//兑换

    /**
     * Unlike setCurrentPosition, this setter and the type and rate setters do not refresh the
     * list. The new value appears only on the next rebind.
     */
    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    private int proportion;

    public HuYuRechargeListAdapter(int proportion, List<HuYuRechargeList> data) {
        super(R.layout.include_recharge_list_item_view, data);
        this.proportion = proportion;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setStarMoneyRate(int starMoneyRate) {
        this.starMoneyRate = starMoneyRate;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRechargeList item) {

        helper.setBackgroundRes(R.id.llItemRootLayout, (currentPosition == helper.getAdapterPosition() ? R.drawable.shape_recharge_money_choosed_bg : R.drawable.shape_recharge_money_not_choose_bg))
                .setTextColor(R.id.tvTopDiamond, (currentPosition == helper.getAdapterPosition() ? getBaseColor(R.color.color_4C9CFF) : getBaseColor(R.color.color_666)))
                .setTextColor(R.id.tvBottomMoney, (currentPosition == helper.getAdapterPosition() ? getBaseColor(R.color.color_4C9CFF) : getBaseColor(R.color.color_333)));

       if (adapterType == 1){//星币兑换---tvTopDiamond
           Log.e(TAG,"starMoneyRate = " + starMoneyRate);
           // Example: a bottom title of 30 with starMoneyRate 150 gives 30*150/100 = 45, shown
           // with the star-coin suffix.
           helper.setText(R.id.tvTopDiamond,item.getBottomTitle()*starMoneyRate/100+"星币");
       }else {
           // The top title must be non-null here because equals is called on it.
           if (item.getTopTitle().equals("全部兑换")){
               helper.setText(R.id.tvTopDiamond, item.getTopTitle());
           }else {
               // Example: a bottom title of 50 with proportion 200 gives 50*200/100 = 100, shown
               // with the star-diamond suffix.
               helper.setText(R.id.tvTopDiamond,item.getBottomTitle()*proportion/100+"星钻");
           }
       }
    }

    /**
     * Resolves a color resource through the base adapter's context.
     */
    private int getBaseColor(int colorId) {
        return mContext.getResources().getColor(colorId);
    }
}
