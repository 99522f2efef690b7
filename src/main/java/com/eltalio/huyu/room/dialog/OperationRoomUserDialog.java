/*
 * Builds a bottom dialog with two pages that share one action type: page 0 is the action itself
 * and page 1 is its record, each a HuYuKickOutRoomFragment created with the type and its page
 * index. Two radio buttons and a ViewPager2 stay in step both ways: a button click moves the
 * pager, and the page callback checks the button for the page it reports. buildDialog must run
 * before either path, because it looks up the views they use, and dismissing the dialog
 * unregisters the callback.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.adapter.CurrencyViewPageAdapter;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.fragment.HuYuKickOutRoomFragment;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;

import java.util.ArrayList;
import java.util.List;

public class OperationRoomUserDialog extends BottomDialogFactory implements View.OnClickListener {

    private RadioButton operation_room_user_dialog_switch_record;
    private RadioButton operation_room_user_dialog_switch_operation;
    private TextView operation_room_user_dialog_title;
    private ViewPager2 operation_room_user_dialog_viewpager;
    private int type;

    /**
     * Type 1, 2 or 3 picks the title and button labels; any other value keeps the layout's own
     * text, and the type still goes unchanged to both fragments. The operation button starts
     * checked to match the pager's first page.
     */
    public Dialog buildDialog(FragmentActivity activity,int type) {
        final Dialog dialog = super.buildDialog(activity);
        View root_view = LayoutInflater.from(activity).inflate(R.layout.operation_room_user_dialog_layout,null);
        operation_room_user_dialog_switch_record = root_view.findViewById(R.id.operation_room_user_dialog_switch_record);
        operation_room_user_dialog_switch_record.setOnClickListener(this);
        operation_room_user_dialog_switch_operation = root_view.findViewById(R.id.operation_room_user_dialog_switch_operation);
        operation_room_user_dialog_switch_operation.setOnClickListener(this);
        operation_room_user_dialog_switch_operation.setChecked(true);
        operation_room_user_dialog_title = root_view.findViewById(R.id.operation_room_user_dialog_title);
        if(type == 1){
            operation_room_user_dialog_title.setText("踢出");
            operation_room_user_dialog_switch_operation.setText("踢出");
            operation_room_user_dialog_switch_record.setText("踢出记录");
        }
        if(type == 2){
            operation_room_user_dialog_title.setText("禁言");
            operation_room_user_dialog_switch_operation.setText("禁言");
            operation_room_user_dialog_switch_record.setText("禁言记录");
        }
        if(type == 3){
            operation_room_user_dialog_title.setText("禁麦");
            operation_room_user_dialog_switch_operation.setText("禁麦");
            operation_room_user_dialog_switch_record.setText("禁麦记录");
        }
        // The list order fixes the page indices that onClick and the callback rely on: index 0 is
        // the action page and index 1 the record page.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HuYuKickOutRoomFragment.newInstance(type,0));
        fragments.add(HuYuKickOutRoomFragment.newInstance(type,1));
        operation_room_user_dialog_viewpager = root_view.findViewById(R.id.operation_room_user_dialog_view_pager);
        CurrencyViewPageAdapter adapter = new CurrencyViewPageAdapter(activity);
        adapter.setTabFragment(fragments);
        operation_room_user_dialog_viewpager.setAdapter(adapter);
        operation_room_user_dialog_viewpager.registerOnPageChangeCallback(pageChangeCallback);
        dialog.setContentView(root_view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first, so the height is two thirds of the screen, rounded down:
        // 2340 pixels gives 780, then 1560, and 2341 also gives 1560.
        params.height = activity.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        window.setAttributes(params);
        // Removing the callback on dismiss stops the pager from calling into this object's view
        // fields after the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                operation_room_user_dialog_viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
        });
        return dialog;
    }

    /**
     * The sync runs in onPageScrolled, so it fires on every scroll frame, not only once a page
     * settles. Each call checks the button matching the reported position, and positions other
     * than 0 and 1 are ignored.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(position == 0){
                operation_room_user_dialog_switch_operation.setChecked(true);
            }
            if(position == 1){
                operation_room_user_dialog_switch_record.setChecked(true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Each button checks itself and moves the pager to the page index set by the fragment list
        // order.
        switch (v.getId()){
            case R.id.operation_room_user_dialog_switch_operation:
                operation_room_user_dialog_switch_operation.setChecked(true);
                operation_room_user_dialog_viewpager.setCurrentItem(0);
                break;
            case R.id.operation_room_user_dialog_switch_record:
                operation_room_user_dialog_switch_record.setChecked(true);
                operation_room_user_dialog_viewpager.setCurrentItem(1);
                break;

        }
    }
}
