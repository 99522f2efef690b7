/*
 * Binds PK candidate rooms to rows: cover, title, room number, heat value and type name. The type
 * label gets a background chosen by typeId, and the choose button is registered for child clicks.
 */
package com.eltalio.huyu.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.PkListBean;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PkListAdapter extends BaseQuickAdapter<PkListBean, BaseViewHolder> {

    private Context mContext;

    public PkListAdapter(Context context) {
        super(R.layout.item_pk_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkListBean item) {
        GlideUtils.getInstance().loadObjectImage(mContext, item.getCoverPictureKey(), (ImageView) helper.getView(R.id.pkListHeader));
        // Fixed prefixes wrap the values, so room number 8 shows "ID: 8" and heat 300 shows
        // "人气：300".
        helper.setText(R.id.pkListName, item.getTitle())
                .setText(R.id.pkListId, "ID: " + item.getRoomNo())
                .setText(R.id.pkListPopularity, "人气：" + item.getHeatValue())
                .setText(R.id.pkListType, item.getTypeName());
        // Ids 1, 3, 4 and 5 each get their own background. Id 6 and every other id, such as 2,
        // share shape_pk_friend.
        switch (item.getTypeId()) {
            case 1:
                helper.setBackgroundRes(R.id.pkListType, R.drawable.shape_pk_play);
                break;
            case 3:
                helper.setBackgroundRes(R.id.pkListType, R.drawable.shape_pk_girl);
                break;
            case 4:
                helper.setBackgroundRes(R.id.pkListType, R.drawable.shape_pk_nan);
                break;
            case 5:
                helper.setBackgroundRes(R.id.pkListType, R.drawable.shape_pk_voice);
                break;
            case 6:
                helper.setBackgroundRes(R.id.pkListType, R.drawable.shape_pk_friend);
                break;
            default:
                helper.setBackgroundRes(R.id.pkListType, R.drawable.shape_pk_friend);
                break;
        }
        // Registered as a child click, so the adapter's item child listener, not the row click,
        // receives taps on the choose button.
        helper.addOnClickListener(R.id.pkListChoose);
    }

}
