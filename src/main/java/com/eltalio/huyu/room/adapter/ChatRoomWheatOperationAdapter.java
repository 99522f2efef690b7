/*
 * Shows a list of operation labels as rows of one shared setting-item layout, each row with the
 * label text and an icon chosen by matching that exact label. The strings are both the displayed
 * text and the keys of the icon switch, so callers must pass labels spelled exactly as in the
 * cases. Clicks are not handled here: each non-null row registers its whole layout as a
 * child-click target, and the hosting screen reads the position and label through the adapter's
 * child-click callback.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatRoomWheatOperationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    /**
     * The list becomes the adapter's backing data, so later edits to it need a notify call or the
     * base adapter's data methods before rows redraw.
     */
    public ChatRoomWheatOperationAdapter(Context context, List<String> dataList) {
        super(R.layout.chat_room_function_setting_item_layout,dataList);
        this.context=context;
    }

    /**
     * Runs for every bound row; a null label leaves the row untouched, with no text, icon or click
     * target set.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item!=null){
            helper.setText(R.id.chat_room_function_setting_item_content,item);

            // A String switch compares with equals, so matching is exact and case sensitive; a
            // label with extra spaces or other wording hits no case and keeps the icon the layout
            // or a recycled row already had. The null check above also keeps this switch from
            // throwing, since switching on a null String throws NullPointerException.
            switch (item){
                // In the two management pairs the label starting with '设为' gets the drawable whose
                // name carries 'no_', and the label starting with '取消' gets the one without it.
                case "设为普通管理":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_no_rdinary_icon);
                    break;
                case "取消普通管理":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_rdinary_icon);
                    break;
                case "设为接待管理":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_no_reception_icon);
                    break;
                case "取消接待管理":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_reception_icon);
                    break;
                // These two pairs use the opposite split: the label starting with '解除' gets the
                // plain drawable, and the label that applies the restriction gets the 'no_' one.
                case "解除禁言":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_mute_icon);
                    break;
                case "禁言用户":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_no_mute_icon);
                    break;
                case "解除禁麦":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_ban_icon);
                    break;
                case "禁麦用户":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_no_ban_icon);
                    break;
                case "上麦":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_on_wheat_icon);
                    break;
                case "下麦":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_kick_wheat_icon);
                    break;
                case "@Ta":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_circle_icon);
                    break;
                case "个人主页":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_look_info_icon);
                    break;
                case "聊天":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_chat_icon);
                    break;
                case "打赏":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_reward_icon);
                    break;
                case "踢出房间":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_kick_room_icon);
                    break;
                // '踢出房间' and '已踢出房间' are separate labels with separate icons, and the caller
                // decides which one to put in the list.
                case "已踢出房间":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_kick_out_room_icon);
                    break;
                // '关注' takes the no_follow drawable and '取消关注' the plain follow drawable.
                case "关注":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_no_follow);
                    break;
                case "取消关注":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_follow);
                    break;
                case "抱上麦":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_up_wheat_icon);
                    break;
                // '抱下麦' reuses the kick_wheat drawable of '下麦', so the two rows differ only in
                // their text.
                case "抱下麦":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_kick_wheat_icon);
                    break;
                case "锁定麦位":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_lock_wheat_icon);
                    break;
                case "解锁麦位":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_unlock_wheat_icon);
                    break;
                case "麦位计时":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_time_icon);
                    break;
                case "魅力值清零":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_clear_icon);
                    break;
                case "封号":
                    helper.setImageResource(R.id.chat_room_function_setting_item_icon,R.drawable.hy_chat_room_wheat_operation_seal_icon);
                    break;
            }
            // Set after the text and icon so that every non-null row gets it; the click arrives
            // through the item-child click listener with the row position, and the caller reads
            // the label from the data at that position.
            helper.addOnClickListener(R.id.chat_room_function_setting_item_layout);
        }
    }
}
