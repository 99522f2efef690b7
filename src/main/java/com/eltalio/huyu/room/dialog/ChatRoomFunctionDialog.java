/*
 * Builds and shows a full-width bottom popup of chat-room controls for one shared instance.
 * Callers set values through chained setters and then call showReportDialog. That method inflates
 * the layout, sets each row's visibility, icon and text from the stored values, shows the
 * PopupWindow and wires click handlers. The handlers either forward to onPopupListener or
 * OnLiveRoomSettingItemListener, or send HTTP requests whose callbacks dismiss the current window.
 * setDispatch, setDispatchWheat and setMakeFriendPkInfo change views that showReportDialog
 * assigns, so they only work after it has run at least once. roomMode and makeFriendRoomDataInfo
 * are shared between the PK-info display, the status handler and the server's mode-change
 * response.
 */
package com.eltalio.huyu.room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.MakeFriendPkAddTimeDialog;
import com.eltalio.huyu.dialog.MakeFriendPkSendDialog;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.callback.OnLiveRoomSettingItemListener;
import com.eltalio.huyu.recommend.model.LiveRoomSet;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.room.adapter.ChatRoomFunctionSettingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * getInstance hands out one object, so field values stay from one showing to the next; any setter
 * not called before a show leaves the earlier value in place.
 */
public class ChatRoomFunctionDialog {
    /**
     * closeScreen, enableCount and existPwd only choose labels in addSetDataList: closeScreen 0
     * offers closing the public screen, enableCount 0 offers enabling charm values, and existPwd
     * true offers decrypting the room; any other value offers the opposite.
     */
    private int closeScreen;
    private int enableCount;
    private boolean existPwd;
    private boolean collection;
    /**
     * showReportDialog shows the game-mode row only when this is 0 or 1, and only in goddess or
     * male_god rooms.
     */
    private int wheatPosition = -1;//麦位置 -1未上麦
    /**
     * Identities 0 and 4 hide the settings section unless CacheManager reports admin; 1, 2 and 3
     * select the menu built in addSetDataList.
     */
    private int userIdentity;//身份
    /**
     * A value of 2 shows the default-mode icon and room-type label, and in male_god or goddess
     * rooms it also skips the PK toggle setup.
     */
    private int gameMode;//游戏模式 2默认模式
    private Context context;
    private int roomId;//房间号
    private int roomType;//房间类型
    private boolean isAudio;//是否点击音乐
    private boolean isEffects;//是否点击礼物特效
    /**
     * Also gates the game-mode row: switching is allowed only while this is 0, any other value
     * shows a toast instead.
     */
    private int isPk;//是否点击pk 1开启，0关闭
    private boolean isCanPk;//是否显示pk
    private boolean isCanBrand;//是否显示星座开关
    private int carsType;//座驾类型
    private int guardStatus;//星座状态
    /**
     * A new PopupWindow is created on each showReportDialog. Click handlers and HTTP callbacks all
     * dismiss whatever window this field holds at that moment.
     */
    private PopupWindow window;
    private onPopupListener listener;
    private ImageView chat_room_type_switch;//房间类型切换
    private RelativeLayout chat_room_type_switch_layout;//房间类型切换
    private RelativeLayout chat_room_combat_status_layout;//房间对抗模式
    private RelativeLayout chat_room_combat_extra_time_layout;//房间对抗模式加时
    private ImageView chat_room_combat_status;//房间对抗图标
    private TextView chat_room_combat_info;//房间对抗文字
    private ImageView chat_room_function_dispatch_icon;//派单图标
    private TextView chat_room_function_dispatch_tv;//派单文字
    private RelativeLayout chat_room_function_dispatch;//派单按钮
    private ImageView chat_room_function_dispatch_wheat_icon;//一键锁/解麦图标
    private TextView chat_room_function_dispatch_wheat_tv;//一键锁/解麦文字
    private RelativeLayout chat_room_function_dispatch_wheat;//一键锁/解麦按钮
    private RecyclerView chat_room_function_setting_recycler;//设置
    /**
     * Rebuilt on each show for privileged users. The adapter's item click indexes into it by
     * position, so it must be the same list the adapter was given.
     */
    private List<LiveRoomSet> liveRoomSets;
    private ChatRoomFunctionSettingAdapter chatRoomFunctionSettingAdapter;
    /**
     * Replaced by setMakeFriendPkInfo, including with the server response after a mode change;
     * setMakeFriendStatus and the extra-time row read its status, schedule and times.
     */
    private MakeFriendRoomDataInfo makeFriendRoomDataInfo;//混聊实体类
    /**
     * changeMode overwrites this with the server's mode; setMakeFriendPkInfo and
     * setMakeFriendStatus branch on 1 and treat every other value as the second mode.
     */
    private int roomMode;//1 pk,2融合模式

    /**
     * Each setter stores one value and returns this so calls can be chained; the values are read
     * when showReportDialog runs, not when they are set.
     */
    public ChatRoomFunctionDialog setCloseScreen(int closeScreen) {
        this.closeScreen = closeScreen;
        return this;
    }

    public ChatRoomFunctionDialog setEnableCount(int enableCount) {
        this.enableCount = enableCount;
        return this;
    }

    public ChatRoomFunctionDialog setExistPwd(boolean existPwd) {
        this.existPwd = existPwd;
        return this;
    }

    public ChatRoomFunctionDialog setCollection(boolean collection) {
        this.collection = collection;
        return this;
    }

    public ChatRoomFunctionDialog setWheatPosition(int wheatPosition) {
        this.wheatPosition = wheatPosition;
        return this;
    }

    public ChatRoomFunctionDialog setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
        return this;
    }

    public ChatRoomFunctionDialog setGameMode(int gameMode) {
        this.gameMode = gameMode;
        return this;
    }

    public ChatRoomFunctionDialog setGuardStatus(int guardStatus) {
        this.guardStatus = guardStatus;
        return this;
    }

    /**
     * Most callbacks run after the popup is dismissed. onAudio and onEffects leave it open and
     * receive the icon's new selected state; onCardStatus receives guardStatus as it was at show
     * time.
     */
    public interface onPopupListener {
        void onCardStatus(int guardStatus);

        void onCardType();

        void onPk();

        void onChangeMode();

        void onRoomMode();

        void onDispatchStatus();

        void onDispatchWheat();

        void onBrand();

        void onAudio(boolean isSound);

        void onEffects(boolean isEfficacy);
    }

    public ChatRoomFunctionDialog setListener(onPopupListener listener) {
        this.listener = listener;
        return this;
    }

    public ChatRoomFunctionDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    public ChatRoomFunctionDialog setRoomId(int roomId) {
        this.roomId = roomId;
        return this;
    }

    public ChatRoomFunctionDialog setIsPk(int isPk) {
        this.isPk = isPk;
        return this;
    }

    public ChatRoomFunctionDialog setCarsType(int carsType) {
        this.carsType = carsType;
        return this;
    }

    public ChatRoomFunctionDialog setRoomType(int roomType) {
        this.roomType = roomType;
        return this;
    }

    public ChatRoomFunctionDialog setRoomMode(int roomMode) {
        this.roomMode = roomMode;
        return this;
    }

    public ChatRoomFunctionDialog setAudio(boolean audio) {
        isAudio = audio;
        return this;
    }

    public ChatRoomFunctionDialog setEffects(boolean effects) {
        isEffects = effects;
        return this;
    }

    public ChatRoomFunctionDialog setCanBrand(boolean canBrand) {
        isCanBrand = canBrand;
        return this;
    }

    public ChatRoomFunctionDialog setCanPk(boolean canPk) {
        isCanPk = canPk;
        return this;
    }

    public ChatRoomFunctionDialog setMakeFriendRoomDataInfo(MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
        this.makeFriendRoomDataInfo = makeFriendRoomDataInfo;
        return this;
    }


    /**
     * Created lazily by getInstance and reset to null by the lifecycle observer registered in
     * showReportDialog.
     */
    private static ChatRoomFunctionDialog inst;
    private OnLiveRoomSettingItemListener onLiveRoomSettingItemListener;

    public ChatRoomFunctionDialog setOnLiveRoomSettingItemListener(OnLiveRoomSettingItemListener onLiveRoomSettingItemListener) {
        this.onLiveRoomSettingItemListener = onLiveRoomSettingItemListener;
        return this;
    }

    /**
     * Creates the object on the first call and then returns the same one until the destroy
     * observer clears the static field.
     */
    public static ChatRoomFunctionDialog getInstance() {
        if (inst == null) {
            inst = new ChatRoomFunctionDialog();
        }
        return inst;
    }

    /**
     * Needs context set first, because the layout is inflated from it and the window is sized from
     * its display width; the given view is only the anchor for showAtLocation.
     */
    public ChatRoomFunctionDialog showReportDialog(View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.chat_room_function_layout, null);
        ImageView chat_audio_icon = inflate.findViewById(R.id.chat_audio_icon);
        // The audio icon's selected state mirrors isAudio at show time; later taps toggle the icon
        // but do not write back to isAudio.
        chat_audio_icon.setSelected(isAudio);
        chat_room_function_setting_recycler = inflate.findViewById(R.id.chat_room_function_setting_recycler);
        //仅仅房主和管理员可以看到设置
        if (CacheManager.getInstance().getIsAdmin() == 1 || (userIdentity != 4 && userIdentity != 0)) {
            liveRoomSets = addSetDataList();
            chatRoomFunctionSettingAdapter = new ChatRoomFunctionSettingAdapter(context, liveRoomSets);
            chat_room_function_setting_recycler.setAdapter(chatRoomFunctionSettingAdapter);
            (inflate.findViewById(R.id.chat_room_function_setting_layout)).setVisibility(View.VISIBLE);
        } else {
            (inflate.findViewById(R.id.chat_room_function_setting_layout)).setVisibility(View.GONE);
        }
        chat_room_function_dispatch = inflate.findViewById(R.id.chat_room_function_dispatch);
        chat_room_function_dispatch_icon = inflate.findViewById(R.id.chat_room_function_dispatch_icon);
        chat_room_function_dispatch_tv = inflate.findViewById(R.id.chat_room_function_dispatch_tv);
        chat_room_function_dispatch_wheat = inflate.findViewById(R.id.chat_room_function_dispatch_wheat);
        chat_room_function_dispatch_wheat_icon = inflate.findViewById(R.id.chat_room_function_dispatch_wheat_icon);
        chat_room_function_dispatch_wheat_tv = inflate.findViewById(R.id.chat_room_function_dispatch_wheat_tv);

        ImageView chat_room_function_game_mode_image = inflate.findViewById(R.id.chat_room_function_game_mode_image);
        ImageView chat_room_function_card_status_image = inflate.findViewById(R.id.chat_room_function_card_status_image);
        ImageView chat_gift_switch = inflate.findViewById(R.id.chat_gift_switch);
        chat_room_type_switch = inflate.findViewById(R.id.chat_room_type_switch);
        ImageView chat_gift_effects = inflate.findViewById(R.id.chat_gift_effects);
        ImageView chat_gift_pk = inflate.findViewById(R.id.chat_gift_pk);
        ImageView chat_gift_brand = inflate.findViewById(R.id.chat_gift_brand);
        TextView tvChatRoomFunctionCardStatus = inflate.findViewById(R.id.chat_room_function_card_status_text);
        TextView tvChatRoomFunctionGameModeContent = inflate.findViewById(R.id.chat_room_function_game_mode_content);
        TextView tvPKInfo = inflate.findViewById(R.id.tvPKInfo);
        RelativeLayout Rl_chat_gift_pk = inflate.findViewById(R.id.Rl_chat_gift_pk);
        RelativeLayout Rl_chat_gift_brand = inflate.findViewById(R.id.Rl_chat_gift_brand);
        RelativeLayout chat_room_card_type_layout = inflate.findViewById(R.id.chat_room_card_type_layout);
        RelativeLayout chatRoomFunctionCardStatusLayout = inflate.findViewById(R.id.chat_room_function_card_status_layout);
        RelativeLayout roomFunctionGameModeLayout = inflate.findViewById(R.id.chat_room_function_game_mode_layout);
        chat_room_combat_status = inflate.findViewById(R.id.chat_room_combat_status);
        chat_room_combat_info = inflate.findViewById(R.id.chat_room_combat_info);
        chat_room_combat_status_layout = inflate.findViewById(R.id.chat_room_combat_status_layout);
        chat_room_type_switch_layout = inflate.findViewById(R.id.chat_room_type_switch_layout);
        chat_room_combat_extra_time_layout = inflate.findViewById(R.id.chat_room_combat_extra_time_layout);
        // Both the room type and the seat matter: a goddess room with wheatPosition -1 hides the
        // game-mode row, but the same room with wheatPosition 0 shows it.
        if (roomType == RoomType.goddess.getValue() || roomType == RoomType.male_god.getValue()) {
            if (wheatPosition == 1 || wheatPosition == 0) {
                // 上麦才出现可以开关游戏模式
                roomFunctionGameModeLayout.setVisibility(View.VISIBLE);
            } else {
                // 没有上麦就不出现可以开关游戏模式
                roomFunctionGameModeLayout.setVisibility(View.GONE);
            }
        } else {
            roomFunctionGameModeLayout.setVisibility(View.GONE);
        }


        // Mode 2 labels the row by room type, and a room type other than male_god or goddess keeps
        // the layout's own text; every other mode shows the game-mode label.
        if (gameMode == 2) {
            chat_room_function_game_mode_image.setImageResource(R.drawable.hy_chat_room_function_default_mode);
            if (roomType == RoomType.male_god.getValue())
                tvChatRoomFunctionGameModeContent.setText("男神模式");
            if (roomType == RoomType.goddess.getValue()) {
                tvChatRoomFunctionGameModeContent.setText("女神模式");
            }
        } else {
            chat_room_function_game_mode_image.setImageResource(R.drawable.hy_chat_room_function_game_mode);
            tvChatRoomFunctionGameModeContent.setText("游戏模式");
        }

        // For room type 9 with isCanPk set, the switch, combat and extra-time rows are set by
        // setMakeFriendPkInfo; without isCanPk they keep their inflated visibility. Every other
        // room type hides all three rows.
        if (roomType == 9) {
            if (isCanPk) {
                setMakeFriendPkInfo(makeFriendRoomDataInfo);
            }
        } else {
            chat_room_type_switch_layout.setVisibility(View.GONE);
            chat_room_combat_status_layout.setVisibility(View.GONE);
            chat_room_combat_extra_time_layout.setVisibility(View.GONE);
        }

        // The PK toggle is handled only outside make_friends, dispatch, game and radio_station
        // rooms, and outside male_god or goddess rooms in mode 2. In the excluded rooms
        // Rl_chat_gift_pk keeps its inflated visibility; for example, a goddess room in mode 2
        // skips this block, but in mode 1 it enters it.
        if (!(roomType == RoomType.make_friends.getValue()
                || roomType == RoomType.dispatch.getValue()
                || roomType == RoomType.game.getValue()
                || roomType == RoomType.radio_station.getValue() || ((roomType == RoomType.male_god.getValue() || roomType == RoomType.goddess.getValue()) && gameMode == 2))) {
            if (isCanPk) {
                // An isPk of 1 shows the stop icon and the end-PK label; any other value shows the
                // start state.
                if (isPk == 1) {
                    tvPKInfo.setText("结束pk");
                    chat_gift_pk.setImageResource(R.mipmap.hy_pk_stop_btn);

                } else {


                    chat_gift_pk.setImageResource(R.mipmap.hy_pk_start_btn);
                    tvPKInfo.setText("开启PK");
                }
                Rl_chat_gift_pk.setVisibility(View.VISIBLE);
            } else Rl_chat_gift_pk.setVisibility(View.GONE);

        }
        // Only the row's visibility follows isCanBrand. Its icon and text are set from guardStatus
        // either way: 0 offers opening and any other value offers closing.
        if (isCanBrand) {
            chatRoomFunctionCardStatusLayout.setVisibility(View.VISIBLE);
        } else {
            chatRoomFunctionCardStatusLayout.setVisibility(View.GONE);
        }
        if (guardStatus == 0) {
            chat_room_function_card_status_image.setImageResource(R.drawable.hy_chat_room_function_card_open_btn);
            tvChatRoomFunctionCardStatus.setText("开启星座");
        } else {
            chat_room_function_card_status_image.setImageResource(R.drawable.hy_chat_room_function_card_close_btn);
            tvChatRoomFunctionCardStatus.setText("关闭星座");
        }
        // A carsType of 3 shows the three-card icon; every other value shows the five-card icon.
        if (carsType == 3) {
            chat_gift_switch.setImageResource(R.drawable.hy_room_card_type_three);
        } else {
            chat_gift_switch.setImageResource(R.drawable.hy_room_card_type_five);
        }
        chat_gift_effects.setSelected(isEffects);
        // The window spans the full screen width with wrap-content height. It is focusable and
        // outside-touchable, so touches outside it can close it, and it is shown at the bottom of
        // the anchor's window.
        window = new PopupWindow(inflate, context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);// 取得焦点
        window.setOutsideTouchable(true);
        window.update();
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Only a context that is a LifecycleOwner gets this observer. On ON_DESTROY it removes
        // itself, and it clears the static instance only if that instance is still this one and
        // was shown from this owner, so a newer instance is not cleared.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (inst == ChatRoomFunctionDialog.this && context == source) {
                            inst = null;
                        }
                    }
                }
            });
        }
        // With no listener set, the tap does nothing and the window stays open; otherwise the
        // window is dismissed before the callback runs.
        chat_room_function_dispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    window.dismiss();
                    listener.onDispatchStatus();
                }
            }
        });
        // The item click passes the LiveRoomSet id and title at the tapped position. The window is
        // dismissed even when no settings listener is set.
        if (chatRoomFunctionSettingAdapter != null) {
            chatRoomFunctionSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onLiveRoomSettingItemListener != null) {
                        onLiveRoomSettingItemListener.onLiveRoomItemClick(liveRoomSets.get(position).getItemId(), liveRoomSets.get(position).getItemTitle());
                    }
                    window.dismiss();
                }
            });
        }
        chat_room_function_dispatch_wheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    window.dismiss();
                    listener.onDispatchWheat();
                }
            }
        });
        roomFunctionGameModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode switching is refused while a PK is running: any isPk other than 0 shows a
                // toast and keeps the popup open.
                if (isPk == 0) {
                    if (listener != null) {
                        listener.onRoomMode();
                    }
                    window.dismiss();
                } else {
                    ToastUtils.showCustomToast(context, "pk状态下不能切换模式");
                }
            }
        });
        chat_audio_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new selected state is what the listener receives, so a tap on a selected
                // icon reports false.
                chat_audio_icon.setSelected(!chat_audio_icon.isSelected());
                if (listener != null) {
                    listener.onAudio(chat_audio_icon.isSelected());
                }
            }
        });
        chat_gift_effects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the audio toggle: the icon's flipped state is reported,
                // and isEffects is left unchanged.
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
        chat_room_card_type_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardType();
                }
                window.dismiss();
            }
        });
        // The popup stays open during this request; on success changeMode redraws the switch and
        // combat rows in place.
        chat_room_type_switch_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMode();
            }
        });
        // What this does depends on roomMode and the current makeFriendRoomDataInfo; see
        // setMakeFriendStatus.
        chat_room_combat_status_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMakeFriendStatus();
            }
        });
        chat_room_combat_extra_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra-time dialog takes the room id and the times value from the info last
                // stored by setMakeFriendPkInfo.
                new MakeFriendPkAddTimeDialog(context, roomId, makeFriendRoomDataInfo.getTimes()).show();
                window.dismiss();
            }
        });
        chatRoomFunctionCardStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes guardStatus as stored at show time, so the listener can tell whether
                    // the row offered opening or closing.
                    listener.onCardStatus(guardStatus);
                }
                window.dismiss();
            }
        });

        return this;
    }

    /**
     * Makes the dispatch row visible. true selects the icon and shows the end-dispatch label, and
     * false shows the publish label.
     */
    public void setDispatch(boolean isStartDispatch) {

        chat_room_function_dispatch_icon.setSelected(isStartDispatch);
        chat_room_function_dispatch_tv.setText(isStartDispatch ? "结束派单" : "发布派单");
        chat_room_function_dispatch.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the lock-all row visible. true selects the icon and shows "一键锁麦", and false shows
     * "一键解锁".
     */
    public void setDispatchWheat(boolean isAllCloseWheat) {
        chat_room_function_dispatch_wheat.setVisibility(View.VISIBLE);
        chat_room_function_dispatch_wheat_icon.setSelected(isAllCloseWheat);
        chat_room_function_dispatch_wheat_tv.setText(isAllCloseWheat ? "一键锁麦" : "一键解锁");
    }

    //设置混聊对抗模式状态
    public void setMakeFriendStatus() {
        // In mode 1 the action follows the status: 0 opens the PK send dialog and dismisses, 1
        // requests punishment, 2 requests closing, and other statuses do nothing. In any other
        // mode only schedule 3 acts, by sending status 3.
        if (roomMode == 1) {
            switch (makeFriendRoomDataInfo.getStatus()) {
                case 0:
                    new MakeFriendPkSendDialog(context, roomId, makeFriendRoomDataInfo.getTimes())
                            .show();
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
            if (makeFriendRoomDataInfo.getSchedule() == 3) {
                setMakeFriendBeckoning(3, roomId);
            }
        }
    }

    //结束相亲
    public void setMakeFriendBeckoning(int status, int roomId) {
        // The context is cast to LifecycleOwner for the request. On success the popup shows a
        // round-ended toast and closes; on failure it shows the server message and stays open.
        HttpRequest.getInstance().setMakeFriendBeckoning((LifecycleOwner) context, status, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("本轮相亲结束！");
                window.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    //关闭PK
    public void getCombatClose() {
        // On success this shows a combat-ended toast and dismisses the popup; on failure only the
        // message is shown.
        HttpRequest.getInstance().getCombatClose((LifecycleOwner) context, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("对抗结束！");
                window.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    //进入惩罚
    public void getCombatPunishment() {
        // On success the popup closes without a toast; on failure the message is logged under the
        // application tag and also shown.
        HttpRequest.getInstance().getCombatPunishment((LifecycleOwner) context, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                window.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                LogUtils.e(MyApplication.getInstance().getTAG(),message);
                ToastUtils.showToast(message);
            }
        });
    }

    //切换模式
    private void changeMode() {
        // roomMode is updated before setMakeFriendPkInfo runs, because that method picks its
        // branch and the switch's selected state from roomMode.
        HttpRequest.getInstance().chatRoomChangeMode((LifecycleOwner) context, roomId, new HttpCallBack<MakeFriendRoomDataInfo>() {
            @Override
            public void onSuccess(MakeFriendRoomDataInfo data) {
                roomMode = data.getMode();
                setMakeFriendPkInfo(data);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    //初始化模式状态
    public void setMakeFriendPkInfo(MakeFriendRoomDataInfo info) {
        // The switch is selected only for mode 2. The info is stored first so that later clicks on
        // the status and extra-time rows use this same data.
        chat_room_type_switch.setSelected(roomMode == 2);
        makeFriendRoomDataInfo = info;
        // In mode 1, status 0 shows the switch and the start row but leaves the extra-time row as
        // it was. Status 1 shows punishment plus extra time and hides the switch, and status 2
        // shows the close row and hides the other two rows. Any other status changes nothing.
        if (roomMode == 1) {
            switch (info.getStatus()) {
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
            // In the other mode, schedule 0 shows only the switch, and schedule 3 shows the end
            // row, which setMakeFriendStatus maps to setMakeFriendBeckoning(3, roomId). Any other
            // schedule hides both rows.
            if (info.getSchedule() == 0) {
                chat_room_type_switch_layout.setVisibility(View.VISIBLE);
                chat_room_combat_status_layout.setVisibility(View.GONE);
            } else {
                if (info.getSchedule() == 3) {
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
    }

    /**
     * The item ids added here are the ids the settings click passes to onLiveRoomItemClick. Admin
     * status is checked before userIdentity, so an admin gets the admin menu whatever the
     * identity.
     */
    private List<LiveRoomSet> addSetDataList() {
        List<LiveRoomSet> liveRoomSets = new ArrayList<>();
        if (!liveRoomSets.isEmpty()) {
            liveRoomSets.clear();
        }
        //如果是管理员的话
        if (CacheManager.getInstance().getIsAdmin() == 1) {
            if (roomType != 12)
                liveRoomSets.add(new LiveRoomSet(2, "房间资料"));
            liveRoomSets.add(new LiveRoomSet(9, "禁言管理"));
            liveRoomSets.add(new LiveRoomSet(10, "禁麦管理"));
            liveRoomSets.add(new LiveRoomSet(11, "踢出管理"));
            liveRoomSets.add(new LiveRoomSet(16, "关闭房间"));
        } else {
            //按身份设置权限
            switch (userIdentity) {
                // Identity 1 gets twelve entries, ids 1 to 11 plus 16. Ids 3, 4 and 6 carry a
                // label that depends on existPwd, closeScreen and enableCount.
                case 1:
                    liveRoomSets.add(new LiveRoomSet(1, "房间流水"));
                    if (roomType != 12)
                        liveRoomSets.add(new LiveRoomSet(2, "房间资料"));
                    if (existPwd) {
                        liveRoomSets.add(new LiveRoomSet(3, "房间解密"));
                    } else {
                        liveRoomSets.add(new LiveRoomSet(3, "房间加密"));
                    }
                    if (closeScreen == 0) {
                        liveRoomSets.add(new LiveRoomSet(4, "关闭公屏"));
                    } else {
                        liveRoomSets.add(new LiveRoomSet(4, "开启公屏"));
                    }
                    liveRoomSets.add(new LiveRoomSet(5, "清除公屏"));
                    if (enableCount == 0) {
                        liveRoomSets.add(new LiveRoomSet(6, "开启魅力值"));
                    } else {
                        liveRoomSets.add(new LiveRoomSet(6, "关闭魅力值"));
                    }
                    liveRoomSets.add(new LiveRoomSet(7, "魅力值清零"));
                    liveRoomSets.add(new LiveRoomSet(8, "设置管理员"));
                    liveRoomSets.add(new LiveRoomSet(9, "禁言管理"));
                    liveRoomSets.add(new LiveRoomSet(10, "禁麦管理"));
                    liveRoomSets.add(new LiveRoomSet(11, "踢出管理"));
                    liveRoomSets.add(new LiveRoomSet(16, "关闭房间"));
                    break;
                // Identity 2 gets the same entries as identity 1 except close-room (id 16), so
                // eleven in total, or ten in room type 12.
                case 2:
                    liveRoomSets.add(new LiveRoomSet(1, "房间流水"));
                    if (roomType != 12)
                        liveRoomSets.add(new LiveRoomSet(2, "房间资料"));
                    if (existPwd) {
                        liveRoomSets.add(new LiveRoomSet(3, "房间解密"));
                    } else {
                        liveRoomSets.add(new LiveRoomSet(3, "房间加密"));
                    }
                    if (closeScreen == 0) {
                        liveRoomSets.add(new LiveRoomSet(4, "关闭公屏"));
                    } else {
                        liveRoomSets.add(new LiveRoomSet(4, "开启公屏"));
                    }
                    liveRoomSets.add(new LiveRoomSet(5, "清除公屏"));
                    if (enableCount == 0) {
                        liveRoomSets.add(new LiveRoomSet(6, "开启魅力值"));
                    } else {
                        liveRoomSets.add(new LiveRoomSet(6, "关闭魅力值"));
                    }
                    liveRoomSets.add(new LiveRoomSet(7, "魅力值清零"));
                    liveRoomSets.add(new LiveRoomSet(8, "设置管理员"));
                    liveRoomSets.add(new LiveRoomSet(9, "禁言管理"));
                    liveRoomSets.add(new LiveRoomSet(10, "禁麦管理"));
                    liveRoomSets.add(new LiveRoomSet(11, "踢出管理"));
                    break;
                // Identity 3 gets only the admin-setting, mute, mic-ban and kick entries (ids 8 to
                // 11). Any identity not listed, for a non-admin, yields an empty list.
                case 3:
                    liveRoomSets.add(new LiveRoomSet(8, "设置管理员"));
                    liveRoomSets.add(new LiveRoomSet(9, "禁言管理"));
                    liveRoomSets.add(new LiveRoomSet(10, "禁麦管理"));
                    liveRoomSets.add(new LiveRoomSet(11, "踢出管理"));
                    break;
            }
        }
        return liveRoomSets;
    }
}
