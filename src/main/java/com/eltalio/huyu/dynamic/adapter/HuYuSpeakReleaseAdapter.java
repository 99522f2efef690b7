/*
 * Renders selectable topic chips, each styled only from its bean's isSelect flag at bind time, so
 * a change of selection shows only after the bean is updated and the row is bound again. Taps on
 * llReleaseHotSpeak go to the owner as child clicks.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuSpeakReleaseAdapter extends BaseQuickAdapter<HuYuHotSpeakBean, BaseViewHolder> {

    private Context context;

    public HuYuSpeakReleaseAdapter(Context context) {
        super(R.layout.release_speak_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuHotSpeakBean item) {
        helper.setText(R.id.tvReleaseSpeakInfo, "#" + item.getTitle());

        helper.addOnClickListener(R.id.llReleaseHotSpeak);

        // Both branches set text colour and background, so a recycled chip never keeps the other
        // state's style.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tvReleaseSpeakInfo, context.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tvReleaseSpeakInfo, R.drawable.bg_c14_cff72);
        } else {
            helper.setTextColor(R.id.tvReleaseSpeakInfo, context.getResources().getColor(R.color.w66_ba9aa));
            helper.setBackgroundRes(R.id.tvReleaseSpeakInfo, R.drawable.bg_c14_wff_b36);
        }
    }
}
