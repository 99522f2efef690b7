/*
 * Fills a horizontal LinearLayout with one small, centred TextView chip per interest label, after
 * clearing any previous chips. Each chip's background drawable and text colour come from matching
 * its label text against three fixed names, and every other label gets the fourth style.
 */
package com.eltalio.huyu.recommend.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.base_library.model.UserInterestList;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;

import java.util.List;

public class HuYuSetTagsToViewHelper {
    /**
     * Does nothing when the layout is null or the list is null or empty, so existing chips stay in
     * place. Old children are removed only when there is at least one tag to show.
     */
    public static void setInterestListTagToView(Context mContext, LinearLayout linearLayout, List<UserInterestList> tagList) {
        if (linearLayout == null) return;
        if (tagList == null || tagList.isEmpty()) return;
        linearLayout.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            UserInterestList tag = tagList.get(i);
            TextView textView = new TextView(mContext);
            // Every chip, the first one included, gets a 10dp left margin and 6dp of horizontal
            // padding, so the chips sit in a row 10dp apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DpUtils.dip2px(mContext, 10);
            textView.setLayoutParams(layoutParams);
            textView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
            textView.setText(tag.getLabelName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(10);
            // The style depends on the exact label text. A label that matches none of the three
            // named cases falls through to the same style as the fourth name.
            switch (tag.getLabelName()) {
                case "声优聊天":
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.personnel_label_chat_back));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_FEABCD));
                    break;
                case "英雄联盟":
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.personnel_label_lol_back));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_C1A2FF));
                    break;
                case "熬夜大师":
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.personnel_label_late_back));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_81BEEC));
                    break;
                case "撸铁狂魔":
                default:
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.personnel_label_keep_back));
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_FFB79B));
                    break;
            }
            linearLayout.addView(textView);
        }
    }
}
