/*
 * Builds and places the app's small popup windows: a limit-gift hint, a notice card, a
 * dispatch-order card, a gift-quantity picker, a web menu, a numbered list picker and a full-width
 * room function panel. All of them inflate a layout into a PopupWindow and report taps through
 * small callback interfaces. Most popups live only in local variables, but the one shared instance
 * keeps the limit-gift popup and the function panel's window, views, room id, mode and room data
 * in fields. That is how setDispatch, setDispatchWheat, setMakeFriendStatus and the network
 * callbacks can update or close a panel that showReportDialog built earlier. The panel's fields
 * are cleared when the hosting lifecycle owner is destroyed.
 */
package com.eltalio.huyu.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.adapter.ChatRoomGiftNumberAdapter;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ScreenUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.MakeFriendPkAddTimeDialog;
import com.eltalio.huyu.dialog.MakeFriendPkSendDialog;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.dialog.HuYuNotifyMessageWindow;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.room.bean.DeliveryRecordDTO;
import com.eltalio.huyu.web.adapter.HuYuWebPopAdapter;
import com.eltalio.huyu.web.bean.HuYuWebMoreListBean;

import java.util.List;

/**
 * Lazily created singleton; every caller shares the same field state, so showing a second function
 * panel overwrites the fields the first one used.
 */
public class PopupUtils {
    /**
     * Created on first getInstance call and never replaced afterwards.
     */
    private static PopupUtils inst;
    /**
     * Set by the function panel and compared against lifecycle event sources in panelReleaser;
     * cleared by releasePanel.
     */
    private Context context;

    public static PopupUtils getInstance() {
        if (inst == null) {
            inst = new PopupUtils();
        }
        return inst;
    }

    /**
     * Holds only the limit-gift hint popup so that the next hint or closeDialog can dismiss it.
     */
    private PopupWindow popupView;


    /**
     * Receives the index of the tapped row in the list picker from the first showReportDialog
     * overload.
     */
    public interface onGiftNumberListener {
        void OnPosition(int i);
    }

    /**
     * Dismisses the current limit-gift popup if any and forgets it; calling it with nothing shown
     * is a no-op.
     */
    public void closeDialog() {
        if (popupView != null) {
            popupView.dismiss();
        }
        popupView = null;
    }

    public void showLimitGiftDialog(Context mContext, View view, int[] position, String content) {
        // At most one limit-gift hint is visible at a time: any earlier one is closed before a new
        // one is considered.
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
        // For null or empty content no new popup is created, so the call only closes the previous
        // hint.
        if (content != null && !content.isEmpty()) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.limit_gift_item_layout, null, false);
            TextView limit_gift_item_content = contentView.findViewById(R.id.limit_gift_item_content);
            limit_gift_item_content.setText(content);
            // Non-focusable, so the hint does not take key or touch focus away from the screen
            // behind it.
            popupView = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // The y offset is measured from the top because of Gravity.TOP; position is expected
            // to hold the anchor's screen coordinates. Example with density 2: position {500,
            // 800}, anchor width 40 gives x = 500 - 80 - 30 = 390 and y = 800 - 30 = 770.
            popupView.showAtLocation(view,
                    Gravity.TOP,
                    position[0] - view.getWidth() * 2 - DpUtils.dip2px(mContext, 15),
                    position[1] - DpUtils.dip2px(mContext, 15));
        }
        // Logged on every call, including calls that showed nothing.
        LogUtils.d("PopupUtils", "点击的item的高度:" + view.getHeight() + "x值:" + position[0] + "y值" + position[1]);
    }

    /**
     * Despite the name, the window is only built and returned; the caller decides where to show
     * it.
     */
    public PopupWindow showNoticePop(Context mContext, View view, String content) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.chat_room_introduce, null, false);
        TextView chat_room_info = contentView.findViewById(R.id.chat_room_introduce_content);
        chat_room_info.setText(content);
        // Not focusable, but touchable and outside-touchable below, so a tap outside or on the
        // close button dismisses it.
        PopupWindow popupPlayNotice = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The close button dismisses this particular window through the captured local reference.
        contentView.findViewById(R.id.chat_room_introduce_close_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupPlayNotice.dismiss();
            }
        });
        popupPlayNotice.setTouchable(true);
        popupPlayNotice.setOutsideTouchable(true);
        return popupPlayNotice;
    }

    /**
     * Returns an unshown window filled from the delivery record; dismissing it in any way notifies
     * the listener's onClose.
     */
    public PopupWindow showDispatchDelivery(Activity mActivity, View view, DeliveryRecordDTO deliveryRecordDTO, HuYuNotifyMessageWindow.OnNotifyMessageListener onNotifyMessageListener) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dispatch_delivery_layout, null, false);
        TextView dispatch_delivery_popup_qualification = contentView.findViewById(R.id.dispatch_delivery_popup_qualification);
        dispatch_delivery_popup_qualification.setText(deliveryRecordDTO.getQualificaName());
        TextView dispatch_delivery_popup_gender = contentView.findViewById(R.id.dispatch_delivery_popup_gender);
        // Only gender codes 0, 1 and 2 set a label; any other value leaves whatever text the
        // layout defines.
        switch (deliveryRecordDTO.getGender()) {
            case 0:
                dispatch_delivery_popup_gender.setText("全部");
                break;
            case 1:
                dispatch_delivery_popup_gender.setText("男生");
                break;
            case 2:
                dispatch_delivery_popup_gender.setText("女生");
                break;
        }
        TextView dispatch_delivery_popup_price = contentView.findViewById(R.id.dispatch_delivery_popup_price);
        // The price range is shown as min-max followed by the currency label and the record's
        // price unit.
        dispatch_delivery_popup_price.setText(deliveryRecordDTO.getMinPrice() + "-" + deliveryRecordDTO.getMaxPrice() + " 星币/" + deliveryRecordDTO.getPriceUnit());
        TextView dispatch_delivery_popup_remark = contentView.findViewById(R.id.dispatch_delivery_popup_remark);
        // Three ideographic spaces (U+3000) indent the remark text by three full-width characters.
        dispatch_delivery_popup_remark.setText("\u3000\u3000\u3000" + deliveryRecordDTO.getRemark());
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        // The listener is called for every dismissal, whether from an outside tap or from the
        // caller.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onNotifyMessageListener != null) {
                    onNotifyMessageListener.onClose();
                }
            }
        });
        return window;
    }


    /**
     * Shows a quantity picker below the anchor. Each path through it (all, custom or a listed
     * number) calls at most one callback method and then dismisses the window. str must be
     * non-null because equals is called on it.
     */
    public void showGiftPackDialog(Context context, View view, String str, onGiftNumberCallBack callBack) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.show_gift_pack_dialog, null);
        ListView listView = contentView.findViewById(R.id.show_gift_layout_list);
        ChatRoomGiftNumberAdapter chatRoomGiftNumberAdapter = new ChatRoomGiftNumberAdapter(context);
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The whole-amount option stays visible only when str exactly matches the backpack label;
        // otherwise it is GONE and cannot be tapped.
        if (!str.equals("背包")) {
            contentView.findViewById(R.id.show_gift_layout_whole).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.show_gift_layout_whole).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onWhole();
                        }
                        window.dismiss();
                    }
                });
        listView.setAdapter(chatRoomGiftNumberAdapter);
        contentView.findViewById(R.id.show_gift_layout_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCustom();
                }
                window.dismiss();
            }
        });
        // Width follows the anchor plus 70dp, e.g. a 200px anchor at density 2 gives a 340px
        // window.
        window.setWidth(view.getWidth() + DpUtils.dip2px(context, 70));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // Measures contentView; the returned coordinates are not used for the placement below.
        PopupUtils.calculatePopWindowPos(context, view, contentView);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Placed at the anchor's screen x and 50dp below the anchor's top screen y.
        window.showAtLocation(view,
                Gravity.NO_GRAVITY, location[0], location[1] + DpUtils.dip2px(context, 50));
        // The adapter's getNumber array is indexed by the tapped row, so it must have the same
        // order and length as the rows the adapter shows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callBack != null) {
                    callBack.onNumber(chatRoomGiftNumberAdapter.getNumber()[position]);
                }
                window.dismiss();
            }
        });
    }

    /**
     * Reports which choice the user made in the gift-pack quantity popup; onNumber gets the listed
     * quantity as a string.
     */
    public interface onGiftNumberCallBack {
        void onWhole();
        void onNumber(String s);
        void onCustom();
    }

    /**
     * Shows a fixed-width menu under the anchor; tapping a row passes that row's target string to
     * the callback and closes the menu.
     */
    public void showWebPop(Context context1, View view, List<HuYuWebMoreListBean> list, onWebPopCallBack callBack) {
        View contentView = LayoutInflater.from(context1).inflate(R.layout.web_pop, null);
        RecyclerView webMore = contentView.findViewById(R.id.web_pop_rv);
        webMore.setLayoutManager(new LinearLayoutManager(context1));
        HuYuWebPopAdapter huYuWebPopAdapter = new HuYuWebPopAdapter(context1, list);
        // Width is fixed at 92dp regardless of content, while height wraps the rows.
        PopupWindow window = new PopupWindow(contentView, DpUtils.dip2px(context1, 92), ViewGroup.LayoutParams.WRAP_CONTENT);
        webMore.setAdapter(huYuWebPopAdapter);
        // The position is used to index the same list given to the adapter, so the list must not
        // change while the menu is open.
        huYuWebPopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (callBack != null) {
                callBack.onTarget(list.get(position).getTarget());
            }
            window.dismiss();
        });
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // Zero offsets put the menu's top-left at the anchor's bottom-left corner.
        window.showAsDropDown(view, 0, 0);
    }

    /**
     * Receives the target string of the tapped web menu entry.
     */
    public interface onWebPopCallBack {
        void onTarget(String target);
    }

    /**
     * Computes a screen position for a popup: right-aligned and under the anchor when it fits,
     * otherwise lifted above. Result is {x, y} in screen pixels.
     */
    private static int[] calculatePopWindowPos(Context context, View anchorView, View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // Position of the anchor on screen
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = ScreenUtils.getScreenHeight();
        final int screenWidth = ScreenUtils.getScreenWidth();
        // Measure the content to get the popup size
        contentView.measure(0, 0);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // Show above the anchor when there is not enough room below it
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        // Example: screen height 2000, anchor y 1800 and height 100 leave 100px below; a 300px
        // popup does not fit, so it goes up.
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth - DpUtils.dip2px(context, 20);
            // With density 2 that example gives y = 1800 - 300 + 96 * 2 = 1692, so the popup still
            // overlaps the anchor area by twice 48dp.
            windowPos[1] = anchorLoc[1] - windowHeight + DpUtils.dip2px(context, 48) * 2;
        } else {
            // When it fits below, the popup's top touches the anchor's bottom and its right edge
            // touches the screen edge.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * Shows a numbered list picker to the upper left of the anchor and reports the tapped row
     * index, not the row's value.
     */
    public void showReportDialog(Context context, View view, onGiftNumberListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.chat_room_gift_number_layout, null);
        ListView listView = contentView.findViewById(R.id.chat_room_gift_number_lv);
        listView.setAdapter(new ChatRoomGiftNumberAdapter(context));
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is as wide as the anchor.
        window.setWidth(view.getWidth());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // y is a fixed 36dp from the top, not derived from the anchor; x is the anchor's screen x
        // minus its width minus 8dp.
        window.showAtLocation(view,
                Gravity.TOP, location[0] - view.getWidth() - DpUtils.dip2px(context, 8), DpUtils.dip2px(context, 36));
        // Each tap logs the index, reports it if a listener exists, and always closes the picker.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.OnPosition(position);
                }
                LogUtils.e("PopupUtils", "position = " + position);
                window.dismiss();
            }
        });
    }

    /**
     * Builds the bottom function panel for a room and keeps its views in fields for the later
     * update methods. roomType picks which rows are visible, and taps go to the listener or to the
     * network helpers in this class. Because state lives on the singleton, calling it again
     * rebinds every field to the new panel.
     */
    public void showReportDialog(Context context, int roomId, View view, boolean isMicLock, boolean showTurnTable, boolean isBeckoning, int schedule, boolean isCardType, int cardType, int roomType, int roomMode, MakeFriendRoomDataInfo makeFriendRoomDataInfo, onPopupListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.chat_room_function_layout, null);
        // roomId and context are stored for changeMode, setMakeFriendStatus and the request
        // methods, which need them after this method returns.
        this.roomId = roomId;
        this.context = context;
        // Registers panelReleaser so the panel's views and context are dropped when this owner is
        // destroyed; a context that is not a LifecycleOwner is never released automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(panelReleaser);
        }
        ImageView chat_audio_icon = contentView.findViewById(R.id.chat_audio_icon);
        chat_audio_icon.setSelected(isMicLock);
        // These views are kept in fields because setDispatch, setDispatchWheat and
        // setMakeFriendPkInfo change them later.
        chat_room_function_dispatch = contentView.findViewById(R.id.chat_room_function_dispatch);
        chat_room_function_dispatch_icon = contentView.findViewById(R.id.chat_room_function_dispatch_icon);
        chat_room_function_dispatch_tv = contentView.findViewById(R.id.chat_room_function_dispatch_tv);

        chat_room_function_dispatch_wheat = contentView.findViewById(R.id.chat_room_function_dispatch_wheat);
        chat_room_function_dispatch_wheat_icon = contentView.findViewById(R.id.chat_room_function_dispatch_wheat_icon);
        chat_room_function_dispatch_wheat_tv = contentView.findViewById(R.id.chat_room_function_dispatch_wheat_tv);
        ImageView chat_gift_switch = contentView.findViewById(R.id.chat_gift_switch);
        chat_room_type_switch = contentView.findViewById(R.id.chat_room_type_switch);
        ImageView chat_gift_effects = contentView.findViewById(R.id.chat_gift_effects);
        ImageView chat_gift_pk = contentView.findViewById(R.id.chat_gift_pk);
        ImageView chat_gift_brand = contentView.findViewById(R.id.chat_gift_brand);
        TextView tvPKInfo = contentView.findViewById(R.id.tvPKInfo);
        RelativeLayout Rl_chat_gift_pk = contentView.findViewById(R.id.Rl_chat_gift_pk);
        RelativeLayout Rl_chat_gift_brand = contentView.findViewById(R.id.Rl_chat_gift_brand);
        RelativeLayout chat_room_card_type_layout = contentView.findViewById(R.id.chat_room_card_type_layout);
        chat_room_combat_status = contentView.findViewById(R.id.chat_room_combat_status);
        chat_room_combat_info = contentView.findViewById(R.id.chat_room_combat_info);
        chat_room_combat_status_layout = contentView.findViewById(R.id.chat_room_combat_status_layout);
        chat_room_type_switch_layout = contentView.findViewById(R.id.chat_room_type_switch_layout);
        chat_room_combat_extra_time_layout = contentView.findViewById(R.id.chat_room_combat_extra_time_layout);
        // Only roomType 9 uses the mode switch, combat status and extra-time rows. The roomMode
        // field is updated only here, so other room types leave the previous value in place.
        if (roomType == 9) {
            this.roomMode = roomMode;
            if (isBeckoning) {
                setMakeFriendPkInfo(makeFriendRoomDataInfo);
            }
        } else {
            chat_room_type_switch_layout.setVisibility(View.GONE);
            chat_room_combat_status_layout.setVisibility(View.GONE);
            chat_room_combat_extra_time_layout.setVisibility(View.GONE);
        }
        // Types 9 and 11 skip the PK and card rows, which keep their layout defaults. For other
        // types the PK row shows when isBeckoning is set, labelled by whether schedule is 1, and
        // the card and brand rows follow isCardType.
        if (roomType == 9 || roomType == 11) {
        } else {
            if (isBeckoning) {
                if (schedule == 1) {
                    tvPKInfo.setText("结束pk");
                } else {
                    tvPKInfo.setText("开启PK");
                }
                Rl_chat_gift_pk.setVisibility(View.VISIBLE);
            } else {
                Rl_chat_gift_pk.setVisibility(View.GONE);
            }
            if (isCardType) {
                chat_room_card_type_layout.setVisibility(View.VISIBLE);
                Rl_chat_gift_brand.setVisibility(View.VISIBLE);
            } else {
                chat_room_card_type_layout.setVisibility(View.GONE);
                Rl_chat_gift_brand.setVisibility(View.GONE);
            }
        }
        // Any cardType other than 3 shows the five-card icon.
        if (cardType == 3) {
            chat_gift_switch.setImageResource(R.drawable.hy_room_card_type_three);
        } else {
            chat_gift_switch.setImageResource(R.drawable.hy_room_card_type_five);
        }
        chat_gift_effects.setSelected(showTurnTable);
        // Full screen width and 100dp tall, with a translucent dark background, anchored to the
        // bottom of the screen.
        window = new PopupWindow(contentView, context.getResources().getDisplayMetrics().widthPixels, DpUtils.dip2px(context, 100f));
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);
        // Dispatch, dispatch-wheat, PK and brand taps close the panel and notify only when a
        // listener exists; with a null listener the tap does nothing.
        chat_room_function_dispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    window.dismiss();
                    listener.onDispatchStatus();
                }
            }
        });
        chat_room_function_dispatch_wheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    window.dismiss();
                    listener.onDispatchWheat();
                }
            }
        });
        // Audio and effects are toggles: the icon's selected state flips and the new state is
        // reported, while the panel stays open.
        chat_audio_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat_audio_icon.setSelected(!chat_audio_icon.isSelected());
                if (listener != null) {
                    listener.onAudio(chat_audio_icon.isSelected());
                }
            }
        });
        chat_gift_effects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat_gift_effects.setSelected(!chat_gift_effects.isSelected());
                if (listener != null) {
                    listener.onEffects(chat_gift_effects.isSelected());
                }
            }
        });
        chat_gift_pk.setOnClickListener(v -> {
            if (listener != null) {
                window.dismiss();
                listener.onPk();
            }
        });
        chat_gift_brand.setOnClickListener(v -> {
            if (listener != null) {
                window.dismiss();
                listener.onBrand();
            }
        });
        // The card-type row always closes the panel, even without a listener.
        chat_room_card_type_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardType();
                }
                window.dismiss();
            }
        });
        // The mode switch calls the server; the panel stays open and is redrawn from the response.
        chat_room_type_switch_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMode();
            }
        });
        chat_room_combat_status_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMakeFriendStatus();
            }
        });
        // Uses the room data passed to this call, not the field, so the time count is the one
        // known when the panel was built.
        chat_room_combat_extra_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MakeFriendPkAddTimeDialog(context, roomId, makeFriendRoomDataInfo.getTimes()).show();
                window.dismiss();
            }
        });
    }

    private RelativeLayout chat_room_combat_extra_time_layout;
    private int roomId;
    private int roomMode;
    /**
     * The function panel's window; network callbacks dismiss it through this field.
     */
    private PopupWindow window;
    /**
     * Last room data shown in the panel; setMakeFriendStatus reads it to decide which action a
     * combat status tap performs.
     */
    public MakeFriendRoomDataInfo makeFriendRoomDataInfo;
    private RelativeLayout chat_room_function_dispatch_wheat;
    private TextView chat_room_function_dispatch_wheat_tv;
    private ImageView chat_room_function_dispatch_wheat_icon;
    private ImageView chat_room_type_switch;
    private RelativeLayout chat_room_combat_status_layout;
    private RelativeLayout chat_room_type_switch_layout;
    private ImageView chat_room_combat_status;
    private TextView chat_room_combat_info;
    private RelativeLayout chat_room_function_dispatch;
    private ImageView chat_room_function_dispatch_icon;
    private TextView chat_room_function_dispatch_tv;

    /**
     * Reacts only to ON_DESTROY from the owner that is still stored as context, so a destroyed
     * older owner does not clear a newer panel.
     */
    private final LifecycleEventObserver panelReleaser = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY && source == context) {
            releasePanel();
        }
    };

    /**
     * Closes the panel and drops every view reference and the context; roomId, roomMode and
     * makeFriendRoomDataInfo stay set.
     */
    private void releasePanel() {
        if (window != null) {
            window.dismiss();
        }
        window = null;
        context = null;
        chat_room_combat_extra_time_layout = null;
        chat_room_function_dispatch_wheat = null;
        chat_room_function_dispatch_wheat_tv = null;
        chat_room_function_dispatch_wheat_icon = null;
        chat_room_type_switch = null;
        chat_room_combat_status_layout = null;
        chat_room_type_switch_layout = null;
        chat_room_combat_status = null;
        chat_room_combat_info = null;
        chat_room_function_dispatch = null;
        chat_room_function_dispatch_icon = null;
        chat_room_function_dispatch_tv = null;
    }

    /**
     * Requires a panel built by the function overload of showReportDialog and not yet released,
     * since the view fields are dereferenced directly. Reveals the dispatch row, selects its icon
     * when open and picks one of two labels.
     */
    public void setDispatch(boolean open) {
        chat_room_function_dispatch_icon.setSelected(open);
        chat_room_function_dispatch_tv.setText(open ? "结束派单" : "发布派单");
        chat_room_function_dispatch.setVisibility(View.VISIBLE);
    }

    /**
     * Same precondition as setDispatch; reveals the dispatch-wheat row and sets its icon state and
     * label from open.
     */
    public void setDispatchWheat(boolean open) {
        chat_room_function_dispatch_wheat.setVisibility(View.VISIBLE);
        chat_room_function_dispatch_wheat_icon.setSelected(open);
        chat_room_function_dispatch_wheat_tv.setText(open ? "一键锁麦" : "一键解锁");
    }

    /**
     * Acts on a combat status tap using roomMode and the stored room data. Mode 1 routes status 0,
     * 1 and 2 to the send dialog, the punishment request and the close request; other modes act
     * only when schedule is 3.
     */
    public void setMakeFriendStatus() {
        if (roomMode == 1) {
            // Status values other than 0, 1 and 2 do nothing; only the send-dialog case closes the
            // panel right away, while the request cases close it on success.
            switch (makeFriendRoomDataInfo.getStatus()) {
                case 0:
                    new MakeFriendPkSendDialog(context, roomId, makeFriendRoomDataInfo.getTimes()).show();
                    window.dismiss();
                    break;
                case 1:
                    getCombatPunishment();
                    break;
                case 2:
                    getCombatClose();
                    break;
            }
        } else {
            // Operation type 3 is sent with the stored roomId.
            if (makeFriendRoomDataInfo.getSchedule() == 3) {
                setMakeFriendBeckoning(3, roomId);
            }
        }
    }

    /**
     * context must be a LifecycleOwner because of the cast below; on success a toast is shown and
     * the panel closes, on failure only the server message is shown.
     */
    public void setMakeFriendBeckoning(int operType, int roomId) {
        HttpRequest.getInstance().setMakeFriendBeckoning((LifecycleOwner) context, operType, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("本轮相亲结束！");
                window.dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Asks the server to end the combat for roomId; success shows a toast and closes the panel,
     * failure shows the message and leaves it open.
     */
    public void getCombatClose() {
        HttpRequest.getInstance().getCombatClose((LifecycleOwner) context, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("对抗结束！");
                window.dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Asks the server to move the combat to its punishment stage; success closes the panel
     * silently, failure logs and shows the message.
     */
    public void getCombatPunishment() {
        HttpRequest.getInstance().getCombatPunishment((LifecycleOwner) context, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                window.dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.e(MyApplication.getInstance().getTAG(), msg);
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * On success the server's mode replaces roomMode before redrawing, so setMakeFriendPkInfo sees
     * the new mode.
     */
    private void changeMode() {
        HttpRequest.getInstance().chatRoomChangeMode((LifecycleOwner) context, roomId, new HttpCallBack<MakeFriendRoomDataInfo>() {
            @Override
            public void onSuccess(MakeFriendRoomDataInfo data) {
                roomMode = data.getMode();
                setMakeFriendPkInfo(data);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Stores the room data and sets visibility and labels of the mode switch, combat status and
     * extra-time rows from roomMode and the data's status or schedule. Requires the panel views to
     * be bound.
     */
    public void setMakeFriendPkInfo(MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
        // The switch shows selected only in mode 2.
        chat_room_type_switch.setSelected(roomMode == 2);
        this.makeFriendRoomDataInfo = makeFriendRoomDataInfo;
        if (roomMode == 1) {
            // Mode 1 status 0 shows the switch and start button; 1 shows the punishment button and
            // extra time and hides the switch; 2 shows the end button and hides both others. Other
            // statuses leave the rows unchanged.
            switch (makeFriendRoomDataInfo.getStatus()) {
                case 0:
                    chat_room_type_switch_layout.setVisibility(View.VISIBLE);
                    chat_room_combat_status.setImageResource(R.drawable.hy_chat_room_combat_start_btn);
                    chat_room_combat_info.setText("开启对抗");
                    chat_room_combat_status_layout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    chat_room_combat_status.setImageResource(R.drawable.hy_chat_room_combat_punishment_btn);
                    chat_room_combat_info.setText("进入惩罚");
                    chat_room_combat_status_layout.setVisibility(View.VISIBLE);
                    chat_room_combat_extra_time_layout.setVisibility(View.VISIBLE);
                    chat_room_type_switch_layout.setVisibility(View.GONE);
                    break;
                case 2:
                    chat_room_combat_info.setText("结束对抗");
                    chat_room_combat_status.setImageResource(R.drawable.hy_chat_room_combat_close_btn);
                    chat_room_combat_status_layout.setVisibility(View.VISIBLE);
                    chat_room_combat_extra_time_layout.setVisibility(View.GONE);
                    chat_room_type_switch_layout.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Outside mode 1 the extra-time row is not touched; schedule 0 offers the switch, 3
            // offers the end button, and any other schedule hides both rows.
            if (makeFriendRoomDataInfo.getSchedule() == 0) {
                chat_room_type_switch_layout.setVisibility(View.VISIBLE);
                chat_room_combat_status_layout.setVisibility(View.GONE);
            } else if (makeFriendRoomDataInfo.getSchedule() == 3) {
                chat_room_type_switch_layout.setVisibility(View.GONE);
                chat_room_combat_info.setText("结束相亲");
                chat_room_combat_status.setImageResource(R.drawable.hy_chat_room_combat_close_btn);
                chat_room_combat_status_layout.setVisibility(View.VISIBLE);
            } else {
                chat_room_type_switch_layout.setVisibility(View.GONE);
                chat_room_combat_status_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Taps reported by the function panel; the boolean methods receive the toggle's new selected
     * state.
     */
    public interface onPopupListener {
        void onAudio(boolean open);

        void onEffects(boolean open);

        void onPk();

        void onBrand();

        void onDispatchStatus();

        void onDispatchWheat();

        void onCardType();

        void onChangeMode();
    }

}
