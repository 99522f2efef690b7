/*
 * Builds a bottom dialog for publishing a dispatch task in a room, in two steps that share one
 * root view. The first step shows the qualifications passed to setDispatchList in a three-column
 * grid, where tapping an item makes it the only selected one. The main button then swaps the grid
 * for a form with a price range, a gender choice and remarks, and the back arrow returns to the
 * grid. Publishing validates the form, sends a request with the selected item's play id, and
 * closes the dialog on success. buildDialog must run before setDispatchList, because
 * setDispatchList uses views that only buildDialog finds.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.OnTextChangedListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.adapter.DispatchDialogAdapter;
import com.eltalio.huyu.room.bean.DispatchListInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 派单发布弹窗
 */
public class ChatRoomDispatchDialog extends BottomDialogFactory {

    private String TAG = "ChatRoomConfessionDialog";
    private Context context;

    private RecyclerView chat_room_dispatch_dialog_recycler;
    private DispatchDialogAdapter adapter;

    private LinearLayout chat_room_dispatch_dialog_specs_layout;
    private RadioGroup chat_room_dispatch_gender_selector;
    private EditText chat_room_dispatch_remarks;

    /**
     * Set by buildDialog and cleared by dismiss, so a dismissed dialog has to be built again
     * before it can be shown.
     */
    private Dialog dialog;

    private int roomId;

    /**
     * The adapter holds this same list instance, so setDispatchList refills it in place instead of
     * replacing it.
     */
    private List<DispatchListInfo> data;

    /**
     * The Activity is later cast to LifecycleOwner for the publish request, so it must implement
     * that interface. The click handlers below use fields such as the gender group and the grid
     * that are only assigned further down. This works because no click can arrive before this
     * method returns.
     */
    public Dialog buildDialog(final Activity context, int roomId) {
        dialog = super.buildDialog(context);
        this.context = context;
        this.roomId = roomId;
        RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.chat_room_dispatch_dialog_layout, null);

        TextView chat_room_dispatch_price = linearLayout.findViewById(R.id.chat_room_dispatch_price);
        EditText chat_room_dispatch_price_big = linearLayout.findViewById(R.id.chat_room_dispatch_price_big);
        EditText chat_room_dispatch_price_low = linearLayout.findViewById(R.id.chat_room_dispatch_price_low);
        ImageView chat_room_dispatch_dialog_back = linearLayout.findViewById(R.id.chat_room_dispatch_dialog_back);
        chat_room_dispatch_dialog_back.setVisibility(View.GONE);

        TextView chat_room_dispatch_dialog_but = linearLayout.findViewById(R.id.chat_room_dispatch_dialog_but);
        chat_room_dispatch_dialog_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as the step state: "下一步" means the grid is showing, and
                // any other text means the form is showing and a click publishes.
                if (chat_room_dispatch_dialog_but.getText().equals("下一步")) {
                    if (data == null || data.size() == 0) {
                        ToastUtil.showToast(context, "暂无资质");
                        return;
                    }
                    // The price label uses the unit of the qualification at the adapter's current
                    // position, so a unit X shows as 星币/X.
                    chat_room_dispatch_price.setText("星币/" + data.get(adapter.getCurrentPosition()).getUserInfoList().getUnit());
                    chat_room_dispatch_dialog_back.setVisibility(View.VISIBLE);
                    chat_room_dispatch_dialog_but.setText("发布");
                    chat_room_dispatch_dialog_specs_layout.setVisibility(View.VISIBLE);
                    chat_room_dispatch_dialog_recycler.setVisibility(View.GONE);
                } else {
                    // The sex code sent to the server is the tag string of the checked gender
                    // button, parsed as an int.
                    RadioButton radioButton = linearLayout.findViewById(chat_room_dispatch_gender_selector.getCheckedRadioButtonId());
                    String priceLow = chat_room_dispatch_price_low.getText().toString();
                    String priceBig = chat_room_dispatch_price_big.getText().toString();
                    if (priceLow.isEmpty()) {
                        ToastUtil.showToast(context, "价格不可为空");
                        return;
                    }

                    // Both prices must be positive whole numbers that fit in an int.
                    // Any other text, such as a number too large for an int, shows a format toast.
                    try {
                    if (Integer.parseInt(priceLow) <= 0) {
                        ToastUtil.showToast(context, "价格不可为0");
                        return;
                    }

                    if (priceBig.isEmpty()) {
                        ToastUtil.showToast(context, "价格不可为空");
                        return;
                    }

                    if (Integer.parseInt(priceBig) <= 0) {
                        ToastUtil.showToast(context, "价格不可为0");
                        return;
                    }

                    if (Integer.parseInt(priceBig) < Integer.parseInt(priceLow)) {
                        ToastUtil.showToast(context, "最高价不可低于最低价");
                        return;
                    }
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(context, "价格格式不正确");
                        return;
                    }

                    // The prices are valid by this point. These checks make sure a selected
                    // qualification with user info exists before its play id is read.
                    if (adapter == null) {
                        return;
                    }

                    if (data == null) {
                        return;
                    }

                    if (data.get(adapter.getCurrentPosition()) == null) {
                        return;
                    }

                    if (data.get(adapter.getCurrentPosition()).getUserInfoList() == null) {
                        return;
                    }
                    // The remark text is sent as typed, and the last argument is an empty string
                    // here.
                    sendDispatchTask(Integer.parseInt((String) radioButton.getTag()),
                            Integer.parseInt(priceBig),
                            Integer.parseInt(priceLow),
                            data.get(adapter.getCurrentPosition()).getUserInfoList().getPlayId(),
                            roomId,
                            chat_room_dispatch_remarks.getText().toString(),
                            "");

                }
            }
        });

        // Undoes the step change made by the main button, so the next click on it takes the "下一步"
        // branch again.
        chat_room_dispatch_dialog_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat_room_dispatch_dialog_back.setVisibility(View.GONE);
                chat_room_dispatch_dialog_specs_layout.setVisibility(View.GONE);
                chat_room_dispatch_dialog_recycler.setVisibility(View.VISIBLE);
                chat_room_dispatch_dialog_but.setText("下一步");
            }
        });

        chat_room_dispatch_gender_selector = linearLayout.findViewById(R.id.chat_room_dispatch_gender_selector);
        chat_room_dispatch_dialog_specs_layout = linearLayout.findViewById(R.id.chat_room_dispatch_dialog_specs_layout);
        RadioButton all_button = linearLayout.findViewById(R.id.chat_room_dispatch_gender_selector_all);
        RadioButton man_button = linearLayout.findViewById(R.id.chat_room_dispatch_gender_selector_man);
        RadioButton women_button = linearLayout.findViewById(R.id.chat_room_dispatch_gender_selector_women);
        // Starts with the all-genders option checked, so a checked button exists when the publish
        // branch looks one up.
        all_button.setChecked(true);
        man_button.setChecked(false);
        women_button.setChecked(false);

        chat_room_dispatch_dialog_recycler = linearLayout.findViewById(R.id.chat_room_dispatch_dialog_recycler);
        chat_room_dispatch_dialog_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        data = new ArrayList<>();
        // The list starts empty, and rows appear once setDispatchList fills it.
        adapter = new DispatchDialogAdapter(context, data);
        chat_room_dispatch_dialog_recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on this child view change the selection.
                if (view.getId() == R.id.dispatch_dialog_item_two_layout) {
                    resetData(position);
                }
            }
        });


        linearLayout.findViewById(R.id.chat_room_dispatch_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView chat_room_dispatch_remarks_number = linearLayout.findViewById(R.id.chat_room_dispatch_remarks_number);
        chat_room_dispatch_remarks = linearLayout.findViewById(R.id.chat_room_dispatch_remarks);
        chat_room_dispatch_remarks.addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 30, so 12 characters show as 12/30.
                chat_room_dispatch_remarks_number.setText(s.toString().length() + "/30");
            }
        });
        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        // Only the close icon or a successful publish does.
        dialog.setCancelable(false);
        dialog.setContentView(linearLayout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog takes the full display width and a fixed height of 365 dp.
        lp.width = context.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        lp.height = DpUtils.dip2px(context, 365f); // 高度
        dialogWindow.setAttributes(lp);
        return dialog;

    }


    /**
     * A null or empty list is ignored and any earlier items stay. Otherwise the list contents are
     * replaced and the view goes back to the grid step.
     */
    public void setDispatchList(List<DispatchListInfo> list) {

        if (list == null || list.size() <= 0) {
            return;
        }

        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        data.addAll(list);
        // Needs buildDialog to have run first, because these views are only found there.
        chat_room_dispatch_dialog_specs_layout.setVisibility(View.GONE);
        chat_room_dispatch_dialog_recycler.setVisibility(View.VISIBLE);
        if (adapter == null) {
            adapter = new DispatchDialogAdapter(context, data);
            chat_room_dispatch_dialog_recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Keeps a single selection: the tapped row becomes current, every other current row is
     * cleared, and only rows whose flag changed are notified. With row 1 current and row 3 tapped,
     * row 1 turns false and row 3 true, which gives two notifications. Tapping row 1 when it is
     * already current changes nothing.
     */
    private void resetData(int position) {

        if (data == null || data.size() <= 0) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                if (data.get(i).isCurrent()) {
                    continue;
                }
                data.get(i).setCurrent(true);
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                }
            } else {
                if (!data.get(i).isCurrent()) {
                    continue;
                }
                data.get(i).setCurrent(false);
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * 发布任务
     */
    private void sendDispatchTask(int sex, int maxPrice, int minPrice, int playId, int roomId, String remark, String magicTag) {
        // The Activity passed to buildDialog is cast to LifecycleOwner here. On failure the server
        // message is shown and the dialog stays open with the form filled, so the user can publish
        // again.
        HttpRequest.getInstance().sendDispatchTask((LifecycleOwner) context, roomId, playId, sex, maxPrice, minPrice, remark, magicTag, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(context, "发布成功");
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    /**
     * 弹窗消失
     */
    public void dismiss() {
        // Setting the field to null makes a repeated call do nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
