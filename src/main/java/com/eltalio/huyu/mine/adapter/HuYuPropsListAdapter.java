/*
 * Shows shop props as a list where at most one item is selected. Each row gets the grey picture,
 * the name and the price of the first time option, and its height comes from fragmentIndex;
 * setFragmentIndex stores a new index and rebinds every row. Tapping a row clears the flag on
 * every item with a different id and flips the tapped one. It then reports the new state to the
 * registered listener and redraws the list, so each row's background follows its isSelect flag.
 */
package com.eltalio.huyu.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.callback.OnShopMallPropsClickListener;
import com.eltalio.huyu.mine.model.HuYuShopMallPropsList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商城------道具列的适配器
 */
public class HuYuPropsListAdapter extends BaseQuickAdapter<HuYuShopMallPropsList, BaseViewHolder> {

    /**
     * Chooses the row height in convert: 0 and 2 give 108dp and 1 gives 135dp. Any other value
     * makes convert throw IllegalStateException. The field starts at 0.
     */
    private int fragmentIndex;

    public void setFragmentIndex(int fragmentIndex){
        this.fragmentIndex =fragmentIndex;
        notifyDataSetChanged();
    }

    private OnShopMallPropsClickListener onShopMallPropsClickListener;

    /**
     * Optional: clicks still change the selection when no listener is set. The null check before
     * the callback allows this.
     */
    public void setOnShopMallPropsClickListener(OnShopMallPropsClickListener onShopMallPropsClickListener) {
        this.onShopMallPropsClickListener = onShopMallPropsClickListener;
    }

    public HuYuPropsListAdapter() {
        super(R.layout.include_pro_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuShopMallPropsList item) {

        GlideUtils.getInstance().loadObjectImage(mContext,item.getGreyPicture(),((ImageView) helper.getView(R.id.ivPropsPhoto)));
        helper.setText(R.id.tvPropsName,item.getName());

        // Only the first time option's price is shown. With a null or empty list the price view is
        // not written, so a recycled row keeps its previous text.
        List<HuYuShopMallPropsList.GoodsTimesBean> goodsTimes = item.getGoodsTimes();
        //设置默认信息
        if (goodsTimes != null && !goodsTimes.isEmpty()) {
            helper.setText(R.id.tvPropsPrice, goodsTimes.get(0).getPrice() + "");
        }

        ConstraintLayout view = helper.getView(R.id.clPropsBackground);
        LinearLayout.LayoutParams layoutParams;
        switch (fragmentIndex) {
            case 0:
                // New LinearLayout params replace the background view's layout params on every
                // bind, with full width and the height chosen by fragmentIndex.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  SizeUtils.dp2px(108));
                view.setLayoutParams(layoutParams);
                break;
            case 1:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  SizeUtils.dp2px(135));
                view.setLayoutParams(layoutParams);
                break;
            case 2:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  SizeUtils.dp2px(108));
                view.setLayoutParams(layoutParams);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + fragmentIndex);
        }

        // The checked background is drawn for any item whose flag is set. The single selection is
        // kept only by the click handler below, not here.
        if (item.isSelect()){
            view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_shop_mall_props_check_bg));
        }else {
            view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_shop_mall_props_bg));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the tapped item the ids match and its flag is set to its own value, so it is
                // unchanged, while every other item is cleared. The flip below then turns the
                // tapped item on or off. Example: A is selected and B is tapped, so A is cleared
                // and B goes from false to true; tapping B again leaves nothing selected.
                for (HuYuShopMallPropsList data : mData) {
                    if (item.getId() == data.getId()) {
                        item.setSelect(data.isSelect());
                    } else {
                        data.setSelect(false);
                    }
                }
                item.setSelect(!item.isSelect());
                if (onShopMallPropsClickListener != null) {
                    // The listener gets the flag after the flip, the row's adapter position at
                    // click time, and the item itself.
                    onShopMallPropsClickListener.onPropsItemClick(item.isSelect(), helper.getAdapterPosition(), item);
                }

                // Every row is rebound, so items cleared in the loop lose the checked background
                // and not just the tapped row changes.
                notifyDataSetChanged();
            }
        });

    }
}
