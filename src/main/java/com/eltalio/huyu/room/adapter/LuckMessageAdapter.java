/*
 * Shows message items as one styled line each, giving the whole line a base color chosen by the
 * item's type 1 to 4 and tinting the user names inside it with a second color through spans. Every
 * line starts with the item's remark plus two spaces, and span offsets are counted from the end of
 * that prefix. Type 2 names both a sender and a receiver and so tints two ranges, while the other
 * types tint one.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LuckMessageAdapter extends BaseQuickAdapter<LuckMessageInfo, BaseViewHolder> {

    private Context context;

    public LuckMessageAdapter(Context context, List<LuckMessageInfo> dataList) {
        super(R.layout.luck_message_item_layout, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckMessageInfo item) {
        if (item != null) {
            if (item.getType() == 1) {
                // setTextColor colors the whole line for this type; the span then overrides only
                // the nickname range.
                helper.setTextColor(R.id.luck_message_item_content,context.getResources().getColor(R.color.color_ef71ff));
                String prefix=item.getRemark()+"  ";
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix+item.getNickName()+"  "+item.getGiftInfo());
                // The nickname range starts right after the prefix: remark 'AB' gives prefix 'AB
                // ' of length 4, so the nickname 'Tom' is tinted over [4, 7). getNickName must be
                // non-null, since its length is read.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefix.length(),
                        prefix.length() + item.getNickName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.luck_message_item_content, builder);
            }
            if (item.getType() == 2 ) {
                helper.setTextColor(R.id.luck_message_item_content,context.getResources().getColor(R.color.color_72e9ff));
                String prefix=item.getRemark()+"  ";
                // The joiner ' 为 ' is three characters long, and the receiver name is followed
                // directly by the gift info with no space.
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix + item.getNickName()+" 为 "+item.getAccepterNickName()+item.getGiftInfo());
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefix.length(),
                        prefix.length() + item.getNickName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Starts 3 past the nickname end to skip the joiner: with a prefix of length 4 and
                // the nickname 'Tom', the receiver range begins at 10, so 'Amy' is tinted over
                // [10, 13). getAccepterNickName must be non-null.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefix.length() + item.getNickName().length()+3,
                        prefix.length() + item.getNickName().length()+3+item.getAccepterNickName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.luck_message_item_content, builder);
            }
            // Types 3 and 4 build the same text and span as type 1 and differ only in the base
            // color.
            if (item.getType() == 3) {
                helper.setTextColor(R.id.luck_message_item_content,context.getResources().getColor(R.color.color_98fcba));
                String prefix=item.getRemark()+"  ";
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix+item.getNickName()+"  "+item.getGiftInfo());
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefix.length(),
                        prefix.length() + item.getNickName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.luck_message_item_content, builder);
            }
            if (item.getType() == 4) {
                String prefix=item.getRemark()+"  ";
                helper.setTextColor(R.id.luck_message_item_content,context.getResources().getColor(R.color.color_f8eb49));
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix + item.getNickName()+"  "+item.getGiftInfo());
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefix.length(),
                        prefix.length() + item.getNickName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.luck_message_item_content, builder);
            }
            // Any non-null item registers its layout as the click target, including types outside
            // 1 to 4, which get no text or color here.
            helper.addOnClickListener(R.id.luck_message_item_layout);
        }
    }
}
