/*
 * Builds a dialog that pages between two expression tabs in a ViewPager2. The tab titles come from
 * the same list that the adapter is given. The send listener and the isOpenExpression flag are
 * only passed on to ChatRoomSendEmojiAdapter. The window is sized to the full display width and
 * 220 dp tall.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.onSendExpressionListener;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.room.adapter.ChatRoomSendEmojiAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomSendEmojiDialog extends BottomDialogFactory {
    /**
     * These view fields are overwritten on every buildDialog call, so they always refer to the
     * most recently built dialog.
     */
    private ViewPager2 chat_room_send_gift_dialog_pager;
    private TabLayout chat_room_send_gift_dialog_sliding;
    private List<String> tabList;
    /**
     * Stored here, but the only use in this class is to pass it on to the adapter.
     */
    private int isOpenExpression;

    public Dialog buildDialog(FragmentActivity activity, int isOpenExpression, onSendExpressionListener listener) {
        this.isOpenExpression = isOpenExpression;
        Dialog dialog = super.buildDialog(activity);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.chat_room_send_emoji_layout, null);
        chat_room_send_gift_dialog_sliding = layout.findViewById(R.id.chat_room_send_gift_dialog_sliding);
        chat_room_send_gift_dialog_pager = layout.findViewById(R.id.chat_room_send_gift_dialog_pager);
        // A new list is made on each build. The tab titles and the adapter's pages both come from
        // it, so the order of its entries sets the order of the tabs.
        tabList = new ArrayList<>();
        tabList.add("通用表情");
        tabList.add("会员表情");
        ChatRoomSendEmojiAdapter mAdapter = new ChatRoomSendEmojiAdapter(activity);
        mAdapter.setTabList(tabList);
        mAdapter.setListener(listener);
        mAdapter.setIsOpenExpression(isOpenExpression);
        chat_room_send_gift_dialog_pager.setAdapter(mAdapter);
        // The offscreen limit equals the tab count (2 here), so both pages stay created while the
        // user swipes between them.
        chat_room_send_gift_dialog_pager.setOffscreenPageLimit(tabList.size());
        // attach links tab selection with paging. Each tab's text is read from tabList at the same
        // position as its page.
        new TabLayoutMediator(chat_room_send_gift_dialog_sliding, chat_room_send_gift_dialog_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabList.get(position));
            }
        }).attach();
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // 220 dp is converted to pixels for the current density. The width is the display width in
        // pixels.
        lp.height = DpUtils.dip2px(activity, 220);
        dialogWindow.setAttributes(lp);
        return dialog;
    }
}
