/*
 * Builds a dialog for buying or renewing a guard tier, where one of three radio buttons fills in
 * the price text, avatar image and medal image. The chained setters only store fields, and
 * buildDialog reads those fields when it runs, so they must be called first. The check listener is
 * attached before the initial check, so the preselected tier's views are filled by that same
 * listener. The window is then sized to the full display width and 325 dp tall.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;

public class ChatRoomRadioBuyGuardDialog extends BottomDialogFactory {

    /**
     * Tier checked at build time: 0 is the gold button, 1 silver and 2 bronze. Any other value
     * checks nothing, so the price and images stay as the layout defines them.
     */
    private int selectRadioIndex = 0;
    private String titleName;
    /**
     * 0 picks the first title text in buildDialog, and any other value picks the second.
     */
    private int titleType = 0;

    /**
     * Each setter returns this so calls can be chained. A change made after buildDialog does not
     * reach a dialog that was already built.
     */
    public ChatRoomRadioBuyGuardDialog setSelectRadio(int number) {
        this.selectRadioIndex = number;
        return this;
    }

    public ChatRoomRadioBuyGuardDialog setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public ChatRoomRadioBuyGuardDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    @Override
    public Dialog buildDialog(Activity context) {
        final Dialog mDialog = super.buildDialog(context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.chat_room_radio_buy_guard_dialog, null);
        final TextView chat_room_radio_buy_guard_dialog_price = layout.findViewById(R.id.chat_room_radio_buy_guard_dialog_price);
        final TextView chat_room_radio_buy_guard_dialog_title = layout.findViewById(R.id.chat_room_radio_buy_guard_dialog_title);
        final TextView chat_room_radio_buy_guard__dialog_name = layout.findViewById(R.id.chat_room_radio_buy_guard__dialog_name);
        final ImageView chat_room_radio_buy_guard_dialog_avatar = layout.findViewById(R.id.chat_room_radio_buy_guard_dialog_avatar);
        final ImageView chat_room_radio_buy_guard_dialog_medal = layout.findViewById(R.id.chat_room_radio_buy_guard_dialog_medal);
        RadioGroup mRadioGroup = layout.findViewById(R.id.chat_room_radio_buy_guard_dialog_radio);
        // Each case sets the price label, avatar and medal together, so the three views always
        // match the checked tier.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.chat_room_radio_buy_guard_dialog_gold:
                        chat_room_radio_buy_guard_dialog_price.setText("5200星钻 7天");
                        chat_room_radio_buy_guard_dialog_avatar.setImageResource(R.drawable.hy_chat_room_radio_gold_guard);
                        chat_room_radio_buy_guard_dialog_medal.setImageResource(R.drawable.hy_chat_room_radio_gold_guard_medal);
                        break;
                    case R.id.chat_room_radio_buy_guard_dialog_silver:
                        chat_room_radio_buy_guard_dialog_price.setText("520星钻 7天");
                        chat_room_radio_buy_guard_dialog_avatar.setImageResource(R.drawable.hy_chat_room_radio_silver_guard);
                        chat_room_radio_buy_guard_dialog_medal.setImageResource(R.drawable.hy_chat_room_radio_silver_guard_medal);
                        break;
                    case R.id.chat_room_radio_buy_guard_dialog_bronze:
                        chat_room_radio_buy_guard_dialog_price.setText("52星钻 7天");
                        chat_room_radio_buy_guard_dialog_avatar.setImageResource(R.drawable.hy_chat_room_radio_bronze_guard);
                        chat_room_radio_buy_guard_dialog_medal.setImageResource(R.drawable.hy_chat_room_radio_bronze_guard_medal);
                        break;
                }
            }
        });
        // RadioGroup.check notifies the listener above. For example, setSelectRadio(1) checks
        // silver, and the listener then writes the 520 price text and the silver images.
        switch (selectRadioIndex) {
            case 0:
                mRadioGroup.check(R.id.chat_room_radio_buy_guard_dialog_gold);
                break;
            case 1:
                mRadioGroup.check(R.id.chat_room_radio_buy_guard_dialog_silver);
                break;
            case 2:
                mRadioGroup.check(R.id.chat_room_radio_buy_guard_dialog_bronze);
                break;
        }
        chat_room_radio_buy_guard_dialog_title.setText(titleType == 0 ? "开通守护" : "续费守护");
        // A null name keeps whatever text the layout gives the name view.
        if (titleName != null) {
            chat_room_radio_buy_guard__dialog_name.setText(titleName);
        }
        layout.findViewById(R.id.chat_room_radio_buy_guard_dialog_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mDialog.setContentView(layout);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Zero x and y offsets leave the window where the dialog's gravity places it.
        lp.x = 0;
        lp.y = 0;
        // The width is the display width in pixels. The 325 dp height is converted to pixels by
        // DpUtils, so the real pixel height depends on screen density.
        lp.width = (int) context.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = DpUtils.dip2px(context, 325);
        dialogWindow.setAttributes(lp);
        return mDialog;
    }
}
