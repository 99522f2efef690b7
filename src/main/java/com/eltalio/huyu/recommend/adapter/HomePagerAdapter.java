/*
 * Binds each category section of a home page: a header with a count and a "more" link, plus a
 * horizontal strip of items. `convert` sets the header from the item's count and left title, then
 * builds a fresh `HuYuHomePagerChildAdapter` over `getStringList()` and tells it the title as its
 * type. Clicks on the more area go to `OnHomePageMoreGiftListener` together with the section's
 * current adapter position.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHomePageMoreGiftListener;
import com.eltalio.huyu.recommend.model.HomePageCategoryList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomePagerAdapter extends BaseQuickAdapter<HomePageCategoryList, BaseViewHolder> {

    private Context mContext;
    /**
     * Optional; when it is null, taps on the more area do nothing.
     */
    private OnHomePageMoreGiftListener onHomePageMoreGiftListener;

    public void setOnHomePageMoreGiftListener(OnHomePageMoreGiftListener onHomePageMoreGiftListener) {
        this.onHomePageMoreGiftListener = onHomePageMoreGiftListener;
    }

    public HomePagerAdapter(List<HomePageCategoryList> data,Context mContext) {
        super(R.layout.include_home_pager_item_view, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageCategoryList itemInfo) {

        // A count above zero shows "更多" with the arrow, and zero or negative shows "暂无" and hides
        // the arrow.
        if (itemInfo.getNum() > 0){
            helper.setText(R.id.tvSeeMOre,"更多");
            helper.setVisible(R.id.imgNext,true);
        }else {
            helper.setText(R.id.tvSeeMOre,"暂无");
            helper.setGone(R.id.imgNext,false);
        }

        // The count is checked again at tap time, so sections with no items never report a
        // see-more click. The position is read when the tap happens, not when the row is bound.
        helper.getView(R.id.llMore).setOnClickListener(view -> {
            if(onHomePageMoreGiftListener != null){
                if (itemInfo.getNum() > 0) {
                    onHomePageMoreGiftListener.onSeeMoreItemClick(itemInfo.getLeftTitle(), helper.getAdapterPosition());
                }
            }
        });

        // The title string selects one of three header layouts. Only "收到的礼物" renames the header
        // (to "礼物墙") and uses `getNum()` for the count. The other two use the size of
        // `getStringList()`, which must be non-null.
        if (itemInfo.getLeftTitle().equals("收到的礼物")){
            helper.setGone(R.id.home_page_lock_gift_icon,true);
            helper.setGone(R.id.tvSeeMOre,false);
            helper.setText(R.id.tvGiftNum,"共收到" + itemInfo.getNum() + "种礼物");
            helper.setText(R.id.tvLeftTitle,"礼物墙");
        }else if(itemInfo.getLeftTitle().equals("头像框")){
            helper.setGone(R.id.home_page_lock_gift_icon,false);
            helper.setGone(R.id.tvSeeMOre,true);
            helper.setText(R.id.tvGiftNum,"拥有" + itemInfo.getStringList().size() + "个头像框");
            helper.setText(R.id.tvLeftTitle,"头像框");
        }else if(itemInfo.getLeftTitle().equals("座驾")){
            helper.setGone(R.id.home_page_lock_gift_icon,false);
            helper.setGone(R.id.tvSeeMOre,true);
            helper.setText(R.id.tvGiftNum,"拥有" + itemInfo.getStringList().size() + "个座驾");
            helper.setText(R.id.tvLeftTitle,"座驾");
        }

        // A new child adapter and a new horizontal `LinearLayoutManager` are attached on every
        // bind. This way a recycled row always shows the strip for its current section.
        RecyclerView view = helper.getView(R.id.itemRecyclerView);
        HuYuHomePagerChildAdapter huYuRecommendChildAdapter = new HuYuHomePagerChildAdapter(itemInfo.getStringList());
        huYuRecommendChildAdapter.setType(itemInfo.getLeftTitle());
        view.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        view.setAdapter(huYuRecommendChildAdapter);
    }

}
