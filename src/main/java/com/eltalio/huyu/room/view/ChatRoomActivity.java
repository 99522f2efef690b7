package com.eltalio.huyu.room.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.gift.GiftControl;
import com.eltalio.base_library.gift.GiftModel;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.ChatRoomClassifyView;
import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.banner.HyBannerOnlineAdapter;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.CpDetailDialog;
import com.eltalio.huyu.dialog.MakeFriendPkResultDialog;
import com.eltalio.huyu.dialog.PkApplyListDialog;
import com.eltalio.huyu.dialog.PkListDialog;
import com.eltalio.huyu.dialog.PkVictoryDialog;
import com.eltalio.huyu.dialog.RoomRecommendDialog;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.recommend.dialog.EndPKDialog;
import com.eltalio.huyu.recommend.dialog.RoomUserCommentDialog;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.adapter.FastReplyAdapter;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.dialog.ChatRoomConfessionDialog;
import com.eltalio.huyu.room.dialog.ChatRoomDispatchDialog;
import com.eltalio.huyu.room.dialog.ChatRoomGameLockDialog;
import com.eltalio.huyu.room.dialog.ChatRoomMessageDialog;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static final String TAG = "ChatRoomActivity";
    private static long lastClickTime;

    private RoomModel roomModel;

    /**
     * UI分界线======================================================================================================
     */
    /**
     * 背景对象
     */
    private LottieAnimationView chatRoomLottieBg;

    private LottieAnimationView chatRoomHomeOwnerMikeStar;
    /**
     * 房间内消息列表
     */
    private LinearLayout chat_room_message_layout;

    private LinearLayout char_send_layout;
    //房间内新消息的提示
    private ImageView room_unread_message;

    //分类的Fragment，分别代表：全部、公屏、房间、礼物
    private List<Fragment> classifyFragmentList;

    //分类的全部
    private ChatRoomClassifyView chat_room_classify_item_all;
    //分类的公屏
    private ChatRoomClassifyView chat_room_classify_item_public;
    //分类的房间
    private ChatRoomClassifyView chat_room_classify_item_room;
    //分类的礼物
    private ChatRoomClassifyView chat_room_classify_item_gift;

    //功能扩展点击按钮
    private ImageView chat_room_message_recycler_extend;
    private LinearLayout chat_room_radio_buy_guard_list_layout;

    //文字聊天输入框
    private CircleHeEditText chat_send_input;

    private TextView chat_room_luck_draw_tv;

    //快速回复列表
    private RecyclerView chat_room_quick_reply_recycler;

    //快速回复
    private FastReplyAdapter fastReplyAdapter;

    private TextView room_rank_banner_name;

    private ImageView room_rank_banner_back;

    private TextView room_rank_banner_level;

    //用户排行榜的扩展显示
    private RelativeLayout user_rank_banner_layout;
    private ImageView user_rank_banner_layout_pic;
    private SVGAImageView user_rank_banner_svga;

    private RemoveAbleLinearLayout llChatRoomBroadcast;

    private Banner chat_room_online_member_number_switch;
    private RoomDataModel roomDataModel;
    //房间基本信息
    private RoomDataInfo roomDataInfo;
    //房间固定的几个麦位
    private MicTextLayout chatRoomMic1, chatRoomMic2, chatRoomMic3, chatRoomMic4, chatRoomMic5, chatRoomMic6, chatRoomMic7, chatRoomMic8;
    private CustomDynamicAvatar chatRoomMpMic1, chatRoomMpMic2, chatRoomMpMic3, chatRoomMpMic4, chatRoomMpMic5, chatRoomMpMic6, chatRoomMpMic7, chatRoomMpMic8;
    private FrameLayout chat_gift_layout;
    private SVGAImageView chat_gift_image;
    //房间称号
    private TextView tvFounderNickName;
    //房间公告
    private TextView tvBroadcastName;
    private MarqueeView tvBroadcastInfo;
    //主麦和副麦
    private MicTextLayout chatHostTv, tvGuest;
    private TextView tv_start_combat_left, tv_start_combat_right;
    private CustomDynamicAvatar civHostUserHeadImage, civGuestImage;
    private ImageView civUserHeadPhoto;
    private LottieAnimationView chat_room_intimacy_host, chat_room_intimacy_1, chat_room_intimacy_2, chat_room_intimacy_3, chat_room_intimacy_4, chat_room_intimacy_5, chat_room_intimacy_6, chat_room_intimacy_7, chat_room_intimacy_8;
    //服务麦，房间号，玩法，房间类型
    private TextView tvServeWheat, tvRoomNumber, tvRoomPlay, tvRoomType;
    //全麦
    private MicTextLayout tvAllMikeStar;
    private List<io.rong.imlib.model.Message> messageList;

    private ImageView ivUserList;
    //房间锁
    private ImageView roomLock;

    //房间图标
    private CustomDynamicAvatar chat_room_start_icon;

    /**
     * 爱心集合
     */
    private Map<Integer, LottieAnimationView> wheatIntimacyList;

    private TextView chat_room_union_view;

    private ImageView chat_room_layout_back;

    private RelativeLayout room_entry_effects_svga_member_layout, chatRoomAllMikeStarLayout;

    //房间分类的ViewPager
    private CustomViewPager chat_room_chat_view_pager;

    private LinearLayout chat_room_quick_reply_layout;

    //pk战队管理
    private TextView pk_left_name, pk_right_name, pk_left_value, pk_right_value;
    private RelativeLayout chat_room_pk_layout;
    private ProgressBar chat_room_combat_progress_bar, chat_room_pk_progress_bar;
    private TextView chat_room_pk_progress_number, chat_room_combat_status_tv, chat_room_pk_down_time_content, chat_room_pk_invited_name, chat_room_combat_punish_content, chat_room_pk_punishment_down_time, chat_room_pk_invitation_name;

    private LinearLayout chat_room_confession_speed_layout;

    private TextView chat_room_host_homo_owner, chat_room_online_number, room_banner_lottery_gift_name, chat_room_lucky_room_name, chat_room_lucky_boss, chat_room_lucky_wheat, chat_room_heat_value_view, chat_room_lucky_gift_name, chat_room_dispatch_number, chat_room_dispatch_nothing;
    private ImageView room_banner_lottery_pic, room_banner_lottery_gift_pic, chat_room_collection_image;
    private RoundedImageView fullBroadcastHeader;
    private ImageView chat_room_boss_intimacy, chat_room_lucky_boos_icon, chat_room_lucky_gift_icon;

    private TextView chat_room_banner_lottery_id;
    private TextView chat_room_gift_jump_view;
    //在线人数的切换操作
    private ImageView chat_room_online_member_number_switch_one_head;
    private ImageView chat_room_online_member_number_switch_two_head;

    private ImageView chat_wheat_icon;

    private CountDownTimer countDownTimer;

    /**
     * 记录PK播放时间
     */
    private CountDownTimer countDownTimerPk;

    /**
     * 设置pk惩罚的时间
     */
    private CountDownTimer countDownTimerPkPunishment;

    /**
     * 公告轮播
     */
    private CountDownTimer countDownTimerNotice;

    /**
     * 全屏广播
     */
    private CountDownTimer countDownTimerFullBroadcast;

    /**
     * 房主星光
     */
    private CountDownTimer countDownTimerHomeOwnerStar;
    /**
     * 战况
     */
    private CountDownTimer countDownTimerCombat;

    /**
     * 邀请列表
     */
    private RelativeLayout pkApplyRl;
    private RoundedImageView pkApplyHeader;
    private TextView pkApplyNum;
    private TextView pkApplyDownTime;

    private long quickReplySendTime;

    private String circleUserName = "";

    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;

    private RoomUserCommentDialog roomUserCommentDialog;
    private GiftControl giftControl;
    private GiftModel giftModel;

    /**
     * 房间信息（个人）
     */
    private LinearLayout room_entry_effects_layout;
    private TextView room_entry_effects_name;
    private int userId;

    private int circlePosition = 0;
    private boolean isOut = true;
    /**
     * 置灰界面
     */
    private View chat_message_extend_back;

    /**
     * 进场效果
     */
    private RelativeLayout room_entry_effects_svga_layout;
    private SVGAImageView chat_room_entry_effects_svga;
    private TextView chat_room_entry_effects_name;
    private TextView chat_room_entry_effects_member_name;
    private SVGAImageView chat_room_entry_effects_member_svga;
    private FrameLayout room_entry_effects_completely_layout;
    private SVGAImageView room_entry_effects_completely_svga;
    private LinearLayout chat_room_entry_effects_rank_layout;

    private TextView chat_room_confession_selector_number_1, chat_room_confession_selector_number_2, chat_room_confession_selector_number_3, chat_room_confession_selector_number_4, chat_room_confession_selector_number_5, chat_room_confession_selector_number_6, chat_room_confession_selector_number_7, chat_room_confession_selector_number_8;
    private TextView chat_room_confession_give_1, chat_room_confession_give_2, chat_room_confession_give_3, chat_room_confession_give_4, chat_room_confession_give_5, chat_room_confession_give_6, chat_room_confession_give_7, chat_room_confession_give_8;

    private RoundedImageView chat_room_pk_progress_invited_room_head, chat_room_pk_progress_invitation_room_head, chat_room_static_banner_intimacy_left_head, chat_room_static_banner_intimacy_right_head;
    private TextView chat_room_static_banner_intimacy_left_name, chat_room_static_banner_intimacy_remark, chat_room_static_banner_intimacy_right_name, chat_room_static_banner_intimacy_right_relation;
    private RelativeLayout chat_room_static_banner_intimacy_success;

    //PK
    private RelativeLayout chat_room_pk_progress_extend_layout;
    private TextView chat_room_pk_progress_extend_audio;
    private CircleImageView chat_room_pk_progress_extend_invitation_head, chat_room_pk_progress_extend_invited_head;
    //经验霸榜
    private LinearLayout chat_room_static_banner_senior_climbing;
    private ImageView chat_room_static_banner_senior_climbing_head;
    private TextView chat_room_static_banner_senior_climbing_num;
    private TextView chat_room_static_banner_senior_climbing_name;
    //经验霸榜动态
    private RelativeLayout chat_room_banner_senior_climbing;
    private ImageView chat_room_banner_single_personnel;
    private ImageView chat_room_banner_single_gift;

    private TextView chat_room_banner_single_room_name, chat_room_banner_single_personnel_name, chat_room_banner_single_number, chat_room_banner_single_id;

    private ImageView chat_room_banner_whole_personnel;
    private ImageView chat_room_banner_whole_gift;
    private TextView chat_room_banner_whole_room_name, chat_room_banner_whole_personnel_name, chat_room_banner_whole_number, chat_room_banner_whole_id;

    private FrameLayout chatRoomBannerFragLayout;
    private RelativeLayout chatRoomBannerSingleLayout, chatRoomBannerWholeLayout;
    private RelativeLayout chat_room_static_banner_single_layout, chat_room_static_banner_whole_layout, chat_room_static_banner_lottery_layout;
    private RelativeLayout chat_room_banner_lottery_layout, chat_room_banner_member_layout, chat_room_banner_confession_layout;
    private TextView chat_room_banner_lottery_number;
    private SVGAImageView chat_room_banner_confession_svga_image;
    private Banner chat_room_banner_view, chat_room_luck_banner_view;
    private RelativeLayout chat_room_lucky_banner_layout;

    private ImageView chat_room_dispatch_status_icon;
    private RelativeLayout chat_room_dispatch_status_layout;

    private int roomId;

    private ChatRoomDispatchDialog dispatchDialog;

    private Dialog chatRoomConfessionDialog;
    private ChatRoomConfessionDialog confessionDialog;
    private ChatRoomGameLockDialog chatRoomGameLockDialog;
    private ChatRoomMessageDialog chatRoomMessageDialog;
    private HyBannerOnlineAdapter bannerOnlineAdapter;

    private List<String> bannerLists;

    private boolean isFullBroadcastShow = false;

    private RoomRecommendDialog roomRecommendDialog;

    private PopupWindow popupPlayNotice;

    private PopupWindow dispatchDeliveryPopup;

    private CpDetailDialog cpDetailDialog;

    private RelativeLayout chat_room_static_lucky_banner_layout;

    private EndPKDialog endPKDialog;
    private MakeFriendPkResultDialog makeFriendPkResultDialog;
    private PkApplyListDialog pkApplyListDialog;
    private PkListDialog pkListDialog;
    private PkVictoryDialog pkVictoryDialog;

    private HuYuRecommendList recommendList;

    //全屏广播
    private RelativeLayout rlBannerBroadcast, rlFullBroadcast;
    private TextView fullBroadcastInfo, fullBroadcastName;

    //星光
    private RelativeLayout rlStartShine, banner_star_layout;
    private ImageView banner_start_shine_gift;
    private TextView banner_start_shine_id, banner_start_shine_num;
    private SVGAImageView svgaStarShineBg, svgaStartShine;
    private TextView tvStartShineName, tvStartShineNum;
    private MBridgeWebView webViewStartShine;

    private MBridgeWebView chat_room_game_web_view;
    private ImageView chat_room_guard_game_card_type;

    private RelativeLayout room_layout;
    private int screenWidth;

    //房间要不要声音的设置
    private ImageView chat_room_game_music_icon;

    /**
     * Dispatches UI work by message code. The field is created with the activity, so the handler
     * runs on the main thread and may touch views directly. Codes without a case are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Clears the pending reply target and the input text, then hides the keyboard, so
                // a reply name from one send does not carry into the next.
                case 1:
                    circleUserName = "";
                    chat_send_input.setText("");
                    KeyboardUtils.hideSoftInput(ChatRoomActivity.this);
                    break;
                // Gift animations only play while chat effects are on. Otherwise the message is
                // dropped and nothing is queued.
                case 3:
                    if (roomDataModel.isChatEffects()){
                        // Shows the layout only if it is fully gone, so a layout that is already
                        // visible is not reset for every queued gift.
                        if (chat_gift_layout.getVisibility() == View.GONE) {
                            chat_gift_layout.setVisibility(View.VISIBLE);
                        }
                        roomDataModel.addAnimation(msg.obj, chat_gift_image);
                    }
                    break;
                // Null check because this code can arrive while no room model is set.
                case 4:
                    if (roomDataModel != null) roomDataModel.dismissLoadDialog();
                    break;
                // Clears the queued animations before hiding the layout, so the next queued gift
                // cannot restart playback. The true argument to stopAnimation also clears the
                // current frame.
                case 7:
                    roomDataModel.clearAnimationList();
                    if(chat_gift_layout.getVisibility()== View.VISIBLE){
                        chat_gift_layout.setVisibility(View.GONE);
                        chat_gift_image.stopAnimation(true);
                    }
                    break;
                // Requests data for the room carried by the banner, not this activity's roomId.
                case 8:
                    roomDataModel.getRoomDataMessage(3,roomDataModel.getBannerRoomId());
                    break;
                // Uses the room id cached in CacheManager rather than this activity's roomId
                // field.
                case 11:
                    roomDataModel.requestScreen(IMClient.getInstance().getOperationMessage(CacheManager.getInstance().getRoomId(),"", "", "收藏", 22));
                    break;
                // Resets the guest seat to its empty placeholder icon and text.
                case 12:
                    civGuestImage.getUserImg().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);
                    tvGuest.getTextView().setText("虚位以待");
                    break;
                case 13:
                    chatRoomAllMikeStarLayout.setVisibility(View.GONE);
                    break;
                // The dialog may be null here. The reference is kept after dismissal, so later
                // code 14 messages reach the same object again.
                case 14:
                    if (cpDetailDialog != null){
                        cpDetailDialog.dismiss();
                        cpDetailDialog.cancel();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 启动方式
     *
     * @param context
     * @param roomId  房间ID
     */
    public static void start(Context context, int roomId, String source) {
        // The source string is only logged. It does not change how the room is opened.
        LogUtils.e(TAG, "start = " + source);
        // Does nothing while the foreground activity's class name contains "ChatRoomActivity". In
        // that case the request is silently dropped, even for a different room id, and a second
        // room screen is never stacked. This also applies to any subclass whose name contains that
        // text.
        if (!ActivityManager.getAppInstance().currentActivity().getClass().getSimpleName().contains("ChatRoomActivity")) {
            Intent intent = new Intent(context, ChatRoomActivity.class);
            intent.putExtra("id", roomId);
            context.startActivity(intent);
        }
    }

    /**
     * 启动方式
     *
     * @param context
     * @param roomId  房间ID
     */
    public static void start(Context context, int roomId, HuYuRecommendList data, String source) {
        // Same guard as the other start overload. The recommend data is attached only when a new
        // activity is actually launched.
        LogUtils.e(TAG, "start = " + source);
        if (!ActivityManager.getAppInstance().currentActivity().getClass().getSimpleName().contains("ChatRoomActivity")) {
            Intent intent = new Intent(context, ChatRoomActivity.class);
            intent.putExtra("id", roomId);
            // The data is put directly on the intent under this literal key, not inside a nested
            // bundle.
            intent.putExtra("ConstantValue.ROOMDATA", data);
            context.startActivity(intent);
        }
    }

    @Override
    public void setActivityConfig() {
        // ADJUST_PAN shifts the window instead of resizing it, so the seat layout keeps its size
        // when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The room layout is built for portrait only. Rotation is locked, so the activity is not
        // recreated on a device turn.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void initData() {
        // Online rooms go through setData. All other rooms go through initOwmData. Only one of
        // them runs per call.
        if (roomDataModel.isOnLineRoom()) {
            setData();
        } else {
            initOwmData();
        }
    }

    @Override
    public void initImmersionBar() {
        // Adds the status bar height as a top margin on room_layout, so the header is not drawn
        // under the status bar. room_layout must already be bound when this runs.
        ImmersionBar.with(this).titleBarMarginTop(room_layout).init();
    }

    @Override
    public void init() {
        // The maps and lists are created here, before any model callback can arrive and write into
        // them.
        wheatIntimacyList = new HashMap<>();
        classifyFragmentList = new ArrayList<>();
        // Posted sticky, so subscribers that register later still receive the last event of this
        // type.
        EventBus.getDefault().postSticky(new Event.EventSuspension(10001));
        // Registers this activity for keyboard show and hide callbacks through onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        messageList = new ArrayList<>();
        // Integer.valueOf throws NumberFormatException if the cached user id is empty or not
        // numeric, and the room then fails to open.
        userId = Integer.valueOf(CacheManager.getInstance().getUserId());
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            // Bundle.getInt returns 0 when the key is missing, so roomId stays 0 unless the extras
            // hold an int under "roomId".
            roomId = intent.getInt("roomId");
        }
        // The recommend data is read only from a nested bundle under "chatRoom". Without that
        // bundle, recommendList stays null and the model's recommend data is left unchanged.
        Bundle bundle = intent != null ? intent.getBundle("chatRoom") : null;
        if (bundle != null) {
            recommendList = (HuYuRecommendList) bundle.getSerializable("roomData");
        }
        // RoomDataModel is a shared instance, not owned by this activity. Setting the listener and
        // context here replaces whatever an earlier room screen registered.
        roomDataModel = RoomDataModel.getInstance();
        roomDataModel.setListener(this);
        // The context must be set before setPresenter, which runs right after it.
        roomDataModel.setContext(this);
        roomDataModel.setPresenter();
        // Skipped when no recommend data arrived, so a value set by an earlier entry into the
        // model stays in place.
        if (recommendList != null) roomDataModel.setRecommendData(recommendList);
        dynamicAvatarViewList = new HashMap<>();
        roomModel = new RoomModel(this);
        // The room and user ids are pushed to the model last, after the presenter exists, so this
        // room's ids replace any left from a previous room.
        roomDataModel.setRoomId(roomId);
        roomDataModel.setUserId(userId);
    }

}
