/*
 * Shows a centered 345 × 440 dp dialog with two tabs, gift messages and lottery messages, paged by
 * a ViewPager2 backed by GiftMessageAdapter. initData builds the tab titles, gives the adapter the
 * room id and the titles, and links the tab bar to the pager. Each tab's label is taken from the
 * same title list by its position.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.room.adapter.GiftMessageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室消息
 */
public class ChatRoomMessageDialog extends BaseDialogFragment {

    private static final String TAG = "ChatRoomMessageDialog";
    private ViewPager2 chat_room_message_dialog_pager;
    private TabLayout chat_room_message_dialog_sliding;
    private List<String> tabList;

    private GiftMessageAdapter adapter;
    private int roomId;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = DpUtils.dip2px(getContext(), 345); // 宽度
        lp.height = DpUtils.dip2px(getContext(), 440); // 高度
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    public void initView() {
        chat_room_message_dialog_pager = get(R.id.chat_room_message_dialog_pager);
        chat_room_message_dialog_sliding = get(R.id.chat_room_message_dialog_sliding);
    }


    /**
     * The id is copied into the adapter in initData, so it must be set before that runs. Calls
     * made later do not reach the adapter.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }


    @Override
    public void initData() {

        tabList = new ArrayList<>();
        // The list order sets the labels: position 0 is labelled 礼物消息 and position 1 is labelled
        // 抽奖消息.
        tabList.add("礼物消息");
        tabList.add("抽奖消息");
        adapter = new GiftMessageAdapter(this);
        adapter.setRoomId(roomId);
        adapter.setTabList(tabList);
        chat_room_message_dialog_pager.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(
                chat_room_message_dialog_sliding,
                chat_room_message_dialog_pager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(tabList.get(position));
                    }
                });
        // attach throws if the pager has no adapter yet, so setAdapter has to come first. The
        // mediator creates one tab per adapter item at this point.
        mediator.attach();

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_message_dialog_layout;
    }

}
