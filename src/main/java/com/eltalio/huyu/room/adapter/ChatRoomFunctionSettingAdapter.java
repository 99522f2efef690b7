/*
 * Binds the rows of a room function-settings list: the item title is the row text and a local icon
 * is picked by the numeric item id. For ids 3, 4 and 6 the icon also depends on the exact title
 * text, so the title carries the current on/off state and decides which of two drawables is shown.
 * Ids with no case (0, 12 to 15, or anything above 16) leave the icon view as it was. Null items
 * are skipped, leaving the row's views untouched.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.LiveRoomSet;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatRoomFunctionSettingAdapter extends BaseQuickAdapter<LiveRoomSet, BaseViewHolder> {

    /**
     * Passed to GlideUtils for every icon load.
     */
    private Context context;

    public ChatRoomFunctionSettingAdapter(Context context, List<LiveRoomSet> list) {
        // The given list becomes the adapter's data directly, and each row inflates the
        // function-setting item layout.
        super(R.layout.chat_room_function_setting_item_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomSet item) {
        if (item != null) {
            helper.setText(R.id.chat_room_function_setting_item_content, item.getItemTitle());
            // Order of cases does not matter; each id maps to exactly one branch and then breaks.
            switch (item.getItemId()) {
                // Id 2 uses the data icon and id 1 the bill icon.
                case 2:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_data_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                case 1:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_bill_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                case 3:
                    // Only the exact title "房间加密" selects the locked drawable; any other title
                    // selects the lock drawable.
                    if (item.getItemTitle().equals("房间加密")) {
                        GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_locked_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    } else {
                        GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_lock_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    }
                    break;
                case 4:
                    // Only the exact title "关闭公屏" selects the open-screen drawable; any other
                    // title gets the close-screen drawable.
                    if (item.getItemTitle().equals("关闭公屏")) {
                        GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_open_screen_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    } else {
                        GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_close_screen_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    }
                    break;
                // Id 5 (clear screen) has a single icon whatever its title.
                case 5:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_clear_screen_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                case 6:
                    // Only the exact title "开启魅力值统计" selects the close-charm drawable; any other
                    // title selects the open-charm drawable.
                    if (item.getItemTitle().equals("开启魅力值统计")) {
                        GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_close_charm_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    } else {
                        GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_open_charm_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    }
                    break;
                // Id 7 (clear charm) also has a single icon.
                case 7:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_clear_charm_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                // Ids 8 to 11 map to set-manager, prohibit-chat, prohibit-speak and kick-room
                // icons, listed here in reverse order.
                case 11:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_kick_room_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                case 10:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_prohibit_speak_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                case 9:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_prohibit_chat_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                case 8:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_set_manager_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
                // Id 16 (close room) is the highest id handled; no ids between 12 and 15 have a
                // case.
                case 16:
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_chat_room_function_close_room_icon, (ImageView) helper.getView(R.id.chat_room_function_setting_item_icon));
                    break;
            }
        }
    }
}
