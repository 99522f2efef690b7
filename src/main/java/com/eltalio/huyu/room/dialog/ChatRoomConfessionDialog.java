/*
 * Shows a fixed, centred dialog with four seat slots and lets the user pick one seat's occupant or
 * give up the pick. The result is sent to the server for the current room. buildDialog inflates
 * the views and wires the clicks, and setData must be called after it, since it uses those views
 * and the stored context. setData fills the slots from the seat map and resets the choice to the
 * first slot. The confirm button maps the chosen slot to a seat-map key, reads that seat's user id
 * and calls chooseLove, and the dialog closes only when that request succeeds.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.dialog.CenterDialogFactory;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;

import java.util.Map;

public class ChatRoomConfessionDialog extends CenterDialogFactory {

    /**
     * The Activity given to buildDialog; it is used for resources, toasts and image loading, and
     * chooseLove casts it to LifecycleOwner for the HTTP call.
     */
    private Context context;
    private int roomId;

    /**
     * Slot containers; the one holding the highlight drawable marks currentPosition, and the other
     * three always have their background cleared to 0.
     */
    private RelativeLayout chat_room_confession_mic_1_layout;
    private RelativeLayout chat_room_confession_mic_2_layout;
    private RelativeLayout chat_room_confession_mic_3_layout;
    private RelativeLayout chat_room_confession_mic_4_layout;

    /**
     * Avatar widgets whose gender and number setData rewrites on every call, depending on which
     * seat group is shown.
     */
    private CustomDynamicAvatar chat_room_confession_mic_1;
    private CustomDynamicAvatar chat_room_confession_mic_2;
    private CustomDynamicAvatar chat_room_confession_mic_3;
    private CustomDynamicAvatar chat_room_confession_mic_4;


    /**
     * Slot labels: the occupant's text, or a placeholder when the seat is empty or has no user
     * info.
     */
    private TextView chat_room_confession_mic_tv_1;
    private TextView chat_room_confession_mic_tv_2;
    private TextView chat_room_confession_mic_tv_3;
    private TextView chat_room_confession_mic_tv_4;

    /**
     * Instance returned by super.buildDialog; within this class it is dismissed only from
     * chooseLove's success callback.
     */
    private Dialog dialog;
    private String TAG = "ChatRoomConfessionDialog";

    /**
     * Compared with 6 to choose the seat group. At 6 or below the slots show seat-map keys 7 to
     * 10; above 6 they show keys 3 to 6.
     */
    private int wheat;
    /**
     * Chosen slot, from 1 to 4. It stays 0 until setData or a slot click sets it, but the confirm
     * button does nothing while the map is still null.
     */
    private int currentPosition;
    /**
     * Seat map from the caller, keyed by seat index; only keys 3 to 10 are ever read here. It is
     * kept by reference, so later changes by the caller show up when confirm is pressed.
     */
    private Map<Integer, MicBean> localMicBeanMap;

    /**
     * Builds the dialog and keeps roomId for chooseLove. The slot views only get content when
     * setData is called afterwards, and calling setData first fails on the still-null view fields.
     */
    public Dialog buildDialog(Activity context, int roomId) {
        dialog = super.buildDialog(context);
        this.context = context;
        this.roomId = roomId;
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.chat_room_confession_dialog_layout, null);
        chat_room_confession_mic_1_layout = inflate.findViewById(R.id.chat_room_confession_mic_1_layout);
        chat_room_confession_mic_2_layout = inflate.findViewById(R.id.chat_room_confession_mic_2_layout);
        chat_room_confession_mic_3_layout = inflate.findViewById(R.id.chat_room_confession_mic_3_layout);
        chat_room_confession_mic_4_layout = inflate.findViewById(R.id.chat_room_confession_mic_4_layout);


        chat_room_confession_mic_1 = inflate.findViewById(R.id.chat_room_confession_mic_1);
        chat_room_confession_mic_2 = inflate.findViewById(R.id.chat_room_confession_mic_2);
        chat_room_confession_mic_3 = inflate.findViewById(R.id.chat_room_confession_mic_3);
        chat_room_confession_mic_4 = inflate.findViewById(R.id.chat_room_confession_mic_4);

        chat_room_confession_mic_tv_1 = inflate.findViewById(R.id.chat_room_confession_mic_tv_1);
        chat_room_confession_mic_tv_2 = inflate.findViewById(R.id.chat_room_confession_mic_tv_2);
        chat_room_confession_mic_tv_3 = inflate.findViewById(R.id.chat_room_confession_mic_tv_3);
        chat_room_confession_mic_tv_4 = inflate.findViewById(R.id.chat_room_confession_mic_tv_4);



        // Each slot handler follows the same pattern: record the slot number, give that slot the
        // highlight drawable, and clear the other three, so exactly one slot looks selected.
        chat_room_confession_mic_4_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition=4;
                chat_room_confession_mic_4_layout.setBackground(context.getResources().getDrawable(R.drawable.hy_chat_room_confession_choose_select));
                chat_room_confession_mic_3_layout.setBackgroundResource(0);
                chat_room_confession_mic_2_layout.setBackgroundResource(0);
                chat_room_confession_mic_1_layout.setBackgroundResource(0);
            }
        });

        chat_room_confession_mic_3_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition=3;
                chat_room_confession_mic_3_layout.setBackground(context.getResources().getDrawable(R.drawable.hy_chat_room_confession_choose_select));
                chat_room_confession_mic_4_layout.setBackgroundResource(0);
                chat_room_confession_mic_2_layout.setBackgroundResource(0);
                chat_room_confession_mic_1_layout.setBackgroundResource(0);
            }
        });

        chat_room_confession_mic_2_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition=2;
                chat_room_confession_mic_2_layout.setBackground(context.getResources().getDrawable(R.drawable.hy_chat_room_confession_choose_select));
                chat_room_confession_mic_3_layout.setBackgroundResource(0);
                chat_room_confession_mic_4_layout.setBackgroundResource(0);
                chat_room_confession_mic_1_layout.setBackgroundResource(0);
            }
        });

        chat_room_confession_mic_1_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition=1;
                chat_room_confession_mic_1_layout.setBackground(context.getResources().getDrawable(R.drawable.hy_chat_room_confession_choose_select));
                chat_room_confession_mic_3_layout.setBackgroundResource(0);
                chat_room_confession_mic_2_layout.setBackgroundResource(0);
                chat_room_confession_mic_4_layout.setBackgroundResource(0);
            }
        });

        // Confirm turns the visible slot into a map key. With wheat at 6 or below, slot 1 reads
        // key 1 + 6 = 7, which setData labelled as number 5. Above 6, slot 1 reads key 1 + 2 = 3,
        // labelled as number 1. These are the same offsets setData used to fill the slots.
        inflate.findViewById(R.id.chat_room_confession_selector_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (localMicBeanMap != null) {
                    if (wheat<=6) {
                        // A seat counts as taken only when its bean exists and carries user info,
                        // which matches the test setData uses to show an occupant.
                        if (localMicBeanMap.get(currentPosition+6)!=null
                                &&localMicBeanMap.get(currentPosition+6).getInfo()!=null) {
                            MicBean micBean = localMicBeanMap.get(currentPosition + 6);
                            // An empty or missing user id silently skips the request.
                            // Integer.parseInt throws NumberFormatException if the id is not a
                            // decimal int.
                            if (micBean!=null&&micBean.getUserId()!=null&&micBean.getUserId().length()>0){
                                chooseLove(Integer.parseInt(micBean.getUserId()),false);
                            }
                        } else {
                            // Same empty-seat toast as the other branch; the dialog stays open and
                            // the choice is kept.
                            ToastUtil.showToast(context,"此麦位无人！！");
                        }
                    } else {
                        // Lower seat group: slots 1 to 4 map to keys 3 to 6.
                        if (localMicBeanMap.get(currentPosition+2)!=null
                                &&localMicBeanMap.get(currentPosition+2).getInfo()!=null){
                            MicBean micBean = localMicBeanMap.get(currentPosition + 2);
                            if (micBean!=null&&micBean.getUserId()!=null&&micBean.getUserId().length()>0){
                                chooseLove(Integer.parseInt(micBean.getUserId()),false);
                            }
                        } else {
                            ToastUtil.showToast(context,"此麦位无人！！");
                        }
                    }
                }
            }
        });

        // Giving up sends -1 as the user id with the give-up flag set, so the server call is made
        // whatever slot is chosen.
        inflate.findViewById(R.id.chat_room_confession_give).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseLove(-1,true);
            }
        });

        // With cancel disabled, back and outside taps do not close it, so the user has to pick or
        // give up successfully.
        dialog.setCancelable(false);// 不能点取消
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // The size is fixed in dp and turned into pixels for this device, e.g. 332 dp at density
        // 2.0 becomes 664 px; x and y of 0 leave no offset from the gravity the window already
        // has.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = DpUtils.dip2px(context, 332);
        lp.height = DpUtils.dip2px(context, 220);
        dialogWindow.setAttributes(lp);
        return dialog;
    }


    /**
     * Sends the choice for roomId. userId is the chosen occupant, or -1 when giveUp is true, and
     * giveUp picks which success toast is shown.
     */
    public void chooseLove(int userId, boolean giveUp) {
        // The cast needs the Activity passed to buildDialog to implement LifecycleOwner, or a
        // ClassCastException is thrown here before any request is made.
        HttpRequest.getInstance().chooseLove((LifecycleOwner) context, roomId, userId, giveUp, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (giveUp) {
                    ToastUtils.showCustomToast(context,"放弃选择！");
                } else {
                    ToastUtils.showCustomToast(context,"选择完毕！");

                }
                // Closing only after the server accepts means a failed request leaves the dialog
                // open, so the user can try again.
                dialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Refreshes all four slots for a seat group and a seat map. Each call resets the choice to
     * slot 1, so a choice made before a refresh is lost.
     */
    public void setData(int wheat, Map<Integer, MicBean> localMicBeanMap){
        this.wheat=wheat;
        this.localMicBeanMap = localMicBeanMap;
        // This keeps the state in step with the highlight applied just below, so confirm always
        // acts on the slot that looks selected.
        currentPosition=1;
        if (localMicBeanMap!=null){
            // Writes every map entry to the error log for debugging; it has no effect on the
            // display.
            for (Map.Entry<Integer,MicBean> item:localMicBeanMap.entrySet()) {
                Log.e(TAG, item.getValue().toString());
            }
        }
        chat_room_confession_mic_1_layout.setBackground(context.getResources().getDrawable(R.drawable.hy_chat_room_confession_choose_select));
        chat_room_confession_mic_3_layout.setBackgroundResource(0);
        chat_room_confession_mic_2_layout.setBackgroundResource(0);
        chat_room_confession_mic_4_layout.setBackgroundResource(0);
        // Both branches do the same thing for a different seat group. They set the avatar gender
        // and number, then fill each slot from its map key.
        if (wheat<=6){
            // The upper group shows numbers 5 to 8 on gender 1 and reads keys 7 to 10, so each key
            // is the shown number plus 2, e.g. number 6 comes from key 8.
            chat_room_confession_mic_1.setGender(1);
            chat_room_confession_mic_1.setNumber(5);
            chat_room_confession_mic_2.setGender(1);
            chat_room_confession_mic_2.setNumber(6);
            chat_room_confession_mic_3.setGender(1);
            chat_room_confession_mic_3.setNumber(7);
            chat_room_confession_mic_4.setGender(1);
            chat_room_confession_mic_4.setNumber(8);

            // Each slot shows its occupant only when both the bean and its info are present. If
            // either is missing, it falls back to the placeholder and a cleared image.
            if (localMicBeanMap!=null){
                if (localMicBeanMap.get(7)!=null){
                    UserInfo info=localMicBeanMap.get(7).getInfo();
                    if (info!=null){
                        // The label takes the text from getAvatar, while the image is loaded from
                        // getProfilePictureKey into the avatar's image view.
                        chat_room_confession_mic_tv_1.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_1.getUserImg());
                    }else {
                        // Setting image resource 0 clears the previous image, so a reused dialog
                        // does not keep showing a departed occupant.
                        chat_room_confession_mic_tv_1.setText("虚位以待");
                        chat_room_confession_mic_1.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_1.setText("虚位以待");
                    chat_room_confession_mic_1.getUserImg().setImageResource(0);
                }
                // Second slot: key 8, shown as number 6.
                if (localMicBeanMap.get(8)!=null){
                    UserInfo info=localMicBeanMap.get(8).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_2.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_2.getUserImg());
                    }else {
                        chat_room_confession_mic_tv_2.setText("虚位以待");
                        chat_room_confession_mic_2.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_2.setText("虚位以待");
                    chat_room_confession_mic_2.getUserImg().setImageResource(0);
                }

                // Third slot: key 9, shown as number 7.
                if (localMicBeanMap.get(9)!=null){
                    UserInfo info=localMicBeanMap.get(9).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_3.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_3.getUserImg());
                    }else {
                        chat_room_confession_mic_tv_3.setText("虚位以待");
                        chat_room_confession_mic_3.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_3.setText("虚位以待");
                    chat_room_confession_mic_3.getUserImg().setImageResource(0);
                }

                // Fourth slot: key 10, shown as number 8.
                if (localMicBeanMap.get(10)!=null){
                    UserInfo info=localMicBeanMap.get(10).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_4.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_4.getUserImg());

                    }else {
                        chat_room_confession_mic_tv_4.setText("虚位以待");
                        chat_room_confession_mic_4.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_4.setText("虚位以待");
                    chat_room_confession_mic_4.getUserImg().setImageResource(0);
                }

            }else {
                // With no map at all, every slot is shown as empty.
                chat_room_confession_mic_tv_1.setText("虚位以待");
                chat_room_confession_mic_tv_2.setText("虚位以待");
                chat_room_confession_mic_tv_3.setText("虚位以待");
                chat_room_confession_mic_tv_4.setText("虚位以待");
                chat_room_confession_mic_1.getUserImg().setImageResource(0);
                chat_room_confession_mic_2.getUserImg().setImageResource(0);
                chat_room_confession_mic_3.getUserImg().setImageResource(0);
                chat_room_confession_mic_4.getUserImg().setImageResource(0);
            }

        }else {
            // The lower group shows numbers 1 to 4 on gender 0 and reads keys 3 to 6, again the
            // shown number plus 2.
            chat_room_confession_mic_1.setGender(0);
            chat_room_confession_mic_1.setNumber(1);
            chat_room_confession_mic_2.setGender(0);
            chat_room_confession_mic_2.setNumber(2);
            chat_room_confession_mic_3.setGender(0);
            chat_room_confession_mic_3.setNumber(3);
            chat_room_confession_mic_4.setGender(0);
            chat_room_confession_mic_4.setNumber(4);

            if (localMicBeanMap!=null){
                // First slot: key 3, shown as number 1.
                if (localMicBeanMap.get(3)!=null){
                    UserInfo info=localMicBeanMap.get(3).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_1.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_1.getUserImg());
                    }else {
                        chat_room_confession_mic_tv_1.setText("虚位以待");
                        chat_room_confession_mic_1.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_1.setText("虚位以待");
                    chat_room_confession_mic_1.getUserImg().setImageResource(0);
                }
                // Second slot: key 4, shown as number 2.
                if (localMicBeanMap.get(4)!=null){
                    UserInfo info=localMicBeanMap.get(4).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_2.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_2.getUserImg());
                    }else {
                        chat_room_confession_mic_tv_2.setText("虚位以待");
                        chat_room_confession_mic_2.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_2.setText("虚位以待");
                    chat_room_confession_mic_2.getUserImg().setImageResource(0);
                }

                // Third slot: key 5, shown as number 3.
                if (localMicBeanMap.get(5)!=null){
                    UserInfo info=localMicBeanMap.get(5).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_3.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_3.getUserImg());
                    }else {
                        chat_room_confession_mic_tv_3.setText("虚位以待");
                        chat_room_confession_mic_3.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_3.setText("虚位以待");
                    chat_room_confession_mic_3.getUserImg().setImageResource(0);
                }

                // Fourth slot: key 6, shown as number 4.
                if (localMicBeanMap.get(6)!=null){
                    UserInfo info=localMicBeanMap.get(6).getInfo();
                    if (info!=null){
                        chat_room_confession_mic_tv_4.setText(info.getAvatar());
                        GlideUtils.getInstance().loadObjectImage(context, info.getProfilePictureKey(), chat_room_confession_mic_4.getUserImg());

                    }else {
                        chat_room_confession_mic_tv_4.setText("虚位以待");
                        chat_room_confession_mic_4.getUserImg().setImageResource(0);
                    }
                }else {
                    chat_room_confession_mic_tv_4.setText("虚位以待");
                    chat_room_confession_mic_4.getUserImg().setImageResource(0);
                }
            }else {
                // With no map, all four slots get the placeholder and a cleared image, just as in
                // the upper group.
                chat_room_confession_mic_tv_1.setText("虚位以待");
                chat_room_confession_mic_tv_2.setText("虚位以待");
                chat_room_confession_mic_tv_3.setText("虚位以待");
                chat_room_confession_mic_tv_4.setText("虚位以待");
                chat_room_confession_mic_1.getUserImg().setImageResource(0);
                chat_room_confession_mic_2.getUserImg().setImageResource(0);
                chat_room_confession_mic_3.getUserImg().setImageResource(0);
                chat_room_confession_mic_4.getUserImg().setImageResource(0);
            }

        }
    }
}
