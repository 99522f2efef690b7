/*
 * Builds a bottom dialog whose pager shows one SetManageFragment page per management kind, with
 * radio buttons kept in step with the pager. The position argument sets the layout. When it is 1
 * there are three pages, for kinds 0, 1 and 2, and the reception button is shown. Otherwise only
 * kinds 1 and 2 appear, the reception button is hidden, and page indices shift down by one. The
 * value is kept in a field because onClick and the page callback both need it to map between
 * buttons and pages.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.adapter.CurrencyViewPageAdapter;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.room.fragment.SetManageFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomUserSetManageDialog extends BottomDialogFactory implements View.OnClickListener {

    private ViewPager2 room_user_set_manage_dialog_view_pager;
    private RadioButton room_user_set_manage_dialog_switch_reception,room_user_set_manage_dialog_switch_ordinary,room_user_set_manage_dialog_switch_user;
    /**
     * Holds the position passed to buildDialog, where 1 means the three-page layout. The callback
     * reads it as RoomUserSetManageDialog.this.position because its own parameter has the same
     * name.
     */
    private int position;
    private String TAG = "RoomUserSetManageDialog";

    public Dialog buildDialog(FragmentActivity activity, int type,int position) {
        this.position = position;
        final Dialog dialog = super.buildDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.room_user_set_manage_dialog_layout,null);
        room_user_set_manage_dialog_switch_reception = view.findViewById(R.id.room_user_set_manage_dialog_switch_reception);
        room_user_set_manage_dialog_switch_reception.setOnClickListener(this);
        room_user_set_manage_dialog_switch_ordinary = view.findViewById(R.id.room_user_set_manage_dialog_switch_ordinary);
        room_user_set_manage_dialog_switch_ordinary.setOnClickListener(this);
        room_user_set_manage_dialog_switch_user = view.findViewById(R.id.room_user_set_manage_dialog_switch_user);
        room_user_set_manage_dialog_switch_user.setOnClickListener(this);
        List<Fragment> list = new ArrayList<>();
        // Each fragment gets the type, its kind index and the position, and the list order sets
        // the page index. With position 1, kind 0 is page 0; otherwise kind 1 is page 0 and kind 2
        // is page 1.
        if(position == 1){
            room_user_set_manage_dialog_switch_reception.setChecked(true);
            list.add(SetManageFragment.newInstance(type,0,position));
            list.add(SetManageFragment.newInstance(type,1,position));
            list.add(SetManageFragment.newInstance(type,2,position));
        }else{
            room_user_set_manage_dialog_switch_reception.setVisibility(View.GONE);
            room_user_set_manage_dialog_switch_ordinary.setChecked(true);
            list.add(SetManageFragment.newInstance(type,1,position));
            list.add(SetManageFragment.newInstance(type,2,position));
        }
        room_user_set_manage_dialog_view_pager = view.findViewById(R.id.room_user_set_manage_dialog_view_pager);
        CurrencyViewPageAdapter adapter = new CurrencyViewPageAdapter(activity);
        adapter.setTabFragment(list);
        room_user_set_manage_dialog_view_pager.setAdapter(adapter);
        room_user_set_manage_dialog_view_pager.registerOnPageChangeCallback(pageChangeCallback);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer division comes first: a 2400-pixel screen gives 800, and times 2 that makes a
        // height of 1600.
        params.height = activity.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        window.setAttributes(params);
        // Unregistering on dismiss keeps the pager from calling into this dialog's views once it
        // closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                room_user_set_manage_dialog_view_pager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
        });
        return dialog;
    }

    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback(){
        // Runs when a page is selected and checks that page's button only if it is not already
        // checked, so a page reached by a button click leaves that button as it is. For example,
        // in the two-page layout, page 1 checks the user button.
        @Override
        public void onPageSelected(int position) {
            if(RoomUserSetManageDialog.this.position == 1){
                if(position == 0 && !room_user_set_manage_dialog_switch_reception.isChecked()){
                    room_user_set_manage_dialog_switch_reception.setChecked(true);
                }

                if(position == 1 && !room_user_set_manage_dialog_switch_ordinary.isChecked()){
                    room_user_set_manage_dialog_switch_ordinary.setChecked(true);
                }

                if(position == 2 && !room_user_set_manage_dialog_switch_user.isChecked()){
                    room_user_set_manage_dialog_switch_user.setChecked(true);
                }
            }else{ // reception tab hidden, pages start at ordinary
                if(position == 0 && !room_user_set_manage_dialog_switch_ordinary.isChecked()){
                    room_user_set_manage_dialog_switch_ordinary.setChecked(true);
                }

                if(position == 1 && !room_user_set_manage_dialog_switch_user.isChecked()){
                    room_user_set_manage_dialog_switch_user.setChecked(true);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Maps each button to its page with the same layout rule. The ordinary button is page 1
        // with three pages and page 0 with two; the user button is page 2 or page 1. The reception
        // button always goes to page 0, and it can only be clicked in the three-page layout, since
        // it is hidden otherwise.
        switch (v.getId()){
            case R.id.room_user_set_manage_dialog_switch_reception:
                room_user_set_manage_dialog_view_pager.setCurrentItem(0);
                break;
            case R.id.room_user_set_manage_dialog_switch_ordinary: //普通管理
                room_user_set_manage_dialog_view_pager.setCurrentItem(position == 1 ? 1 : 0);
                break;
            case R.id.room_user_set_manage_dialog_switch_user:
                room_user_set_manage_dialog_view_pager.setCurrentItem(position == 1 ? 2 : 1);
                break;

        }
    }
}
