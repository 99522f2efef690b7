/*
 * Builds a dialog with three radio buttons over a three-page ViewPager2 of user lists, and keeps
 * the buttons and pages in step both ways. A button click moves the pager, and each page selection
 * checks the matching button and swaps the layout background. The page mapping is 0 for online, 1
 * for member and 2 for news. The page callback is registered in buildDialog and unregistered when
 * the dialog is dismissed.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.room.adapter.ChatRoomUserListDialogAdapter;

public class ChatRoomUserNumberDialog extends BottomDialogFactory implements View.OnClickListener {
    private static final String TAG = "ChatRoomUserNumberDialog";
    private RadioButton chat_room_user_list_switch_news, chat_room_user_list_switch_member, chat_room_user_list_switch_online;
    private LinearLayout chat_room_user_number_dialog_layout;
    private ViewPager2 chat_room_user_list_viewpager;
    /**
     * Holds the dialog from the latest buildDialog call.
     */
    private Dialog roomMemberManagerDialog;

    public Dialog buildDialog(FragmentActivity activity, int position) {
        roomMemberManagerDialog = super.buildDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.chat_room_user_number_dialog_layout, null);
        chat_room_user_list_switch_news = view.findViewById(R.id.chat_room_user_list_switch_news);
        chat_room_user_list_switch_news.setOnClickListener(this);
        chat_room_user_list_switch_member = view.findViewById(R.id.chat_room_user_list_switch_member);
        chat_room_user_list_switch_member.setOnClickListener(this);
        chat_room_user_list_switch_online = view.findViewById(R.id.chat_room_user_list_switch_online);
        chat_room_user_list_switch_online.setOnClickListener(this);
        chat_room_user_number_dialog_layout = view.findViewById(R.id.chat_room_user_number_dialog_layout);
        chat_room_user_list_viewpager = view.findViewById(R.id.chat_room_user_list_viewpager);
        // The callback is registered before setCurrentItem, so the jump to the requested position
        // can reach onPageSelected and update the buttons and background.
        chat_room_user_list_viewpager.registerOnPageChangeCallback(onPageChangeCallback);
        ChatRoomUserListDialogAdapter userListDialogAdapter = new ChatRoomUserListDialogAdapter(activity);
        chat_room_user_list_viewpager.setAdapter(userListDialogAdapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        chat_room_user_list_viewpager.setOffscreenPageLimit(3);
        // position is expected to be 0, 1 or 2, following the page mapping in onPageSelected.
        chat_room_user_list_viewpager.setCurrentItem(position);
        // Unregistering on dismiss stops this dialog's callback from holding on to the pager after
        // it closes.
        roomMemberManagerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                chat_room_user_list_viewpager.unregisterOnPageChangeCallback(onPageChangeCallback);
            }
        });
        roomMemberManagerDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = roomMemberManagerDialog.getWindow().getAttributes();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer division happens before the multiply. For example, 2000 px gives 666 * 2 = 1332
        // rather than 1333.
        layoutParams.height = activity.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        return roomMemberManagerDialog;
    }

    ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 1 gets its own background, while pages 0 and 2 share one. Each branch also
            // checks the button for that page, so swiping keeps the radio selection in step.
            if (position == 0) {
                chat_room_user_number_dialog_layout.setBackgroundResource(R.drawable.chat_room_function_back_group);
                chat_room_user_list_switch_online.setChecked(true);
            }
            if (position == 1) {
                chat_room_user_number_dialog_layout.setBackgroundResource(R.drawable.hy_chat_room_user_list_member_back);
                chat_room_user_list_switch_member.setChecked(true);
            }
            if (position == 2) {
                chat_room_user_number_dialog_layout.setBackgroundResource(R.drawable.chat_room_function_back_group);
                chat_room_user_list_switch_news.setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onClick(View v) {
        // Each button moves to its page and checks itself at once. onPageSelected will then check
        // the same button again, which does no harm.
        switch (v.getId()) {
            case R.id.chat_room_user_list_switch_news:
                chat_room_user_list_viewpager.setCurrentItem(2);
                chat_room_user_list_switch_news.setChecked(true);
                break;
            case R.id.chat_room_user_list_switch_member:
                chat_room_user_list_viewpager.setCurrentItem(1);
                chat_room_user_list_switch_member.setChecked(true);
                break;
            case R.id.chat_room_user_list_switch_online:
                chat_room_user_list_viewpager.setCurrentItem(0);
                chat_room_user_list_switch_online.setChecked(true);
                break;
        }
    }
}
