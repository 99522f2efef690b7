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
import com.eltalio.huyu.room.bean.DeliveryRecordDTO;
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
import android.media.AudioManager;
import android.view.Display;
import android.webkit.WebChromeClient;
import androidx.recyclerview.widget.GridLayoutManager;
import com.eltalio.base_library.gift.CustormAnim;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.SoftHideKeyBoardUtils;
import com.eltalio.huyu.publicRoom.fragment.HuYuRoomPublicFragment;
import com.eltalio.huyu.room.adapter.ChatRoomClassifyAdapter;
import com.eltalio.huyu.room.fragment.RoomAllMessageFragment;
import com.eltalio.huyu.room.fragment.RoomChatFragment;
import com.eltalio.huyu.room.fragment.RoomGiftFragment;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.eltalio.huyu.recommend.callback.OnRoomRecommendClickListener;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.rongIM.message.MvpDTO;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.dialog.MakeFriendPkStartDialog;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.util.HelperUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import androidx.viewpager.widget.ViewPager;
import com.eltalio.huyu.dialog.ChatRoomBroadcastDialog;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.main.dialog.HuYuNotifyMessageWindow;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.mixing.view.HuYuMixingDialogActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.callback.OnLiveRoomSettingItemListener;
import com.eltalio.huyu.rongIM.adapter.RoomMemberManagerDialogFactory;
import com.eltalio.huyu.rongIM.constant.RoomMemberStatus;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.dialog.OperationRoomUserDialog;
import com.eltalio.huyu.room.dialog.RoomUserSetManageDialog;
import com.eltalio.huyu.util.PopupUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import android.os.Build;
import android.provider.Settings;
import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.huyu.dialog.PkApplyDetailDialog;
import com.eltalio.huyu.main.banner.HuYuBannerHelperUtils;
import com.eltalio.huyu.recommend.callback.OnSetRoomPasswordListener;
import com.eltalio.huyu.recommend.dialog.SetRoomPasswordDialog;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.UserRankUtils;
import android.util.Log;
import com.eltalio.huyu.dialog.PkCenterDialog;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeLoveChoose;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.room.bean.SetPkVoice;
import java.math.BigDecimal;
import com.eltalio.base_library.callback.OnPkPunishmentListener;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.MicApplySortMsg;
import com.eltalio.huyu.rongIM.message.MicApplyTotalMsg;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.presenter.DropRoomUtils;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.rongIM.message.AllMikeStarUser;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomWelcomeSvga;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.dialog.ChatRoomUserNumberDialog;
import com.youth.banner.listener.OnBannerListener;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.huyu.rongIM.bean.AcceptListDTO;
import com.eltalio.huyu.rongIM.message.BanWheatMessage;
import com.eltalio.huyu.rongIM.message.CharmValueChangeMessage;
import com.eltalio.huyu.rongIM.message.CharmValueMessage;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.HeatValueMsg;
import com.eltalio.huyu.rongIM.message.RoomPwdMsg;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.MessageExtra;
import com.eltalio.huyu.room.presenter.WheatExpressionUtils;
import java.util.Iterator;
import com.eltalio.base_library.model.UserSonic;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.CollectRoomMessage;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.PlayCardMessage;
import com.eltalio.huyu.rongIM.message.SendGiftMessage;
import com.eltalio.huyu.rongIM.model.SpeakBean;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.dialog.ChatRoomWebDialog;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static final String TAG = "ChatRoomActivity";
    /**
     * Static, so the 500 ms back-press window is shared by every instance of this activity, not
     * reset per room.
     */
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
    /**
     * Guard list row. Only the host position of a radio station room toggles it.
     */
    private LinearLayout chat_room_radio_buy_guard_list_layout;

    //富文本编辑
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
    //----------------roomDataModel相关------------//
    private RoomDataModel roomDataModel;
    //当前用户进入房间的信息
    //房间基本信息
    private RoomDataInfo roomDataInfo;
    /**
     * Seat labels. chatRoomMicN shows the user name text or an empty seat label, with its color
     * set from the user's rank level.
     */
    //房间固定的几个麦位
    private MicTextLayout chatRoomMic1, chatRoomMic2, chatRoomMic3, chatRoomMic4, chatRoomMic5, chatRoomMic6, chatRoomMic7, chatRoomMic8;
    /**
     * Seat avatars. chatRoomMpMicN belongs to mic N+2, and the declaration order here does not
     * follow seat order.
     */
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
    //主播头像
    //------------头部--------------//
    /**
     * Host and guest avatars. Each is paired with its MicTextLayout label, and both are rewritten
     * together on every update for that position.
     */
    private CustomDynamicAvatar civHostUserHeadImage, civGuestImage;
    private ImageView civUserHeadPhoto;
    private LottieAnimationView chat_room_intimacy_host, chat_room_intimacy_1, chat_room_intimacy_2, chat_room_intimacy_3, chat_room_intimacy_4, chat_room_intimacy_5, chat_room_intimacy_6, chat_room_intimacy_7, chat_room_intimacy_8;
    //服务麦，房间号，玩法，房间类型
    private TextView tvServeWheat, tvRoomNumber, tvRoomPlay, tvRoomType;
    //全麦
    private MicTextLayout tvAllMikeStar;
    //房间里面所有消息
    private List<io.rong.imlib.model.Message> messageList;

    private ImageView ivUserList;
    //房间锁
    private ImageView roomLock;

    //房间图标
    private CustomDynamicAvatar chat_room_start_icon;

    /**
     * Uses the same seat keys as dynamicAvatarViewList but has no entry for key 2, so look-ups for
     * the guest seat return null.
     */
    /**
     * Keyed by mic position, with 0 being the boss seat.
     */
    /**
     * 爱心集合
     */
    private Map<Integer, LottieAnimationView> wheatIntimacyList;

    private TextView chat_room_union_view;

    //聊天室返回键 关闭聊天室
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

    //图标的位置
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

    /**
     * Sent with a message only while the typed text still contains it. Otherwise an empty name
     * goes with the message.
     */
    private String circleUserName = "";

    /**
     * Seat number to avatar view. Key 1 is the host, 2 is the guest or defender slot, and 3 to 10
     * are mic seats 1 to 8. It is filled by setMakeFriendType.
     */
    /**
     * Keyed by seat position starting at 1. initOwmData walks keys 1 to size(), so a map of 9
     * views covers positions 1 to 9.
     */
    /**
     * Keyed by mic position. Lookups elsewhere use the same position numbers as the mic map.
     */
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;

    private RoomUserCommentDialog roomUserCommentDialog;
    /**
     * Created and configured at the end of initView with the gift panel parent and a display count
     * of three.
     */
    private GiftControl giftControl;
    private GiftModel giftModel;

    /**
     * 房间信息（个人）
     */
    private LinearLayout room_entry_effects_layout;
    private TextView room_entry_effects_name;
    //用户的ID
    private int userId;

    private int circlePosition = 0;
    /**
     * Starts true. Only a handled back press clears it, and onDestroy calls signOut only when it
     * is false.
     */
    /**
     * Defaults to true, so showPath can open dialogs until something clears the flag.
     */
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
    //------------Static_Banner_Layout------------//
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

    //房间的ID
    private int roomId;

    private ChatRoomDispatchDialog dispatchDialog;

    private Dialog chatRoomConfessionDialog;
    private ChatRoomConfessionDialog confessionDialog;
    private ChatRoomGameLockDialog chatRoomGameLockDialog;
    private ChatRoomMessageDialog chatRoomMessageDialog;
    private HyBannerOnlineAdapter bannerOnlineAdapter;

    //在线/贵宾人数轮播
    private List<String> bannerLists;

    private boolean isFullBroadcastShow = false;

    private RoomRecommendDialog roomRecommendDialog;

    private PopupWindow popupPlayNotice;

    private PopupWindow dispatchDeliveryPopup;
    /** The record dispatchDeliveryPopup shows. */
    private DeliveryRecordDTO dispatchDeliveryRecord;

    private CpDetailDialog cpDetailDialog;

    private RelativeLayout chat_room_static_lucky_banner_layout;

    private EndPKDialog endPKDialog;
    /**
     * Created once in setCombatResultShow and reused, so it keeps the roomId it was built with.
     */
    private MakeFriendPkResultDialog makeFriendPkResultDialog;
    private PkApplyListDialog pkApplyListDialog;
    private PkListDialog pkListDialog;
    private PkVictoryDialog pkVictoryDialog;

    private HuYuRecommendList recommendList;

    //全屏广播
    private RelativeLayout rlBannerBroadcast, rlFullBroadcast;
    private TextView fullBroadcastInfo, fullBroadcastName;

    //------------Ban_Layout------------//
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
    /**
     * Screen width in pixels. Every banner offset subtracts a DpUtils.dip2px result from it, so
     * both values must be in pixels.
     */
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
            intent.putExtra("roomId", roomId);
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
            intent.putExtra("roomId", roomId);
            // The data goes in a nested bundle under "chatRoom", where init reads it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("roomData", data);
            intent.putExtra("chatRoom", bundle);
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

    /*
     * Description: 聊天室主界面
     */

    @Override
    public void initView() {
        chat_room_boss_intimacy = findViewById(R.id.chat_room_boss_intimacy);
        chat_room_static_banner_intimacy_left_name = findViewById(R.id.chat_room_static_banner_intimacy_left_name);
        chat_room_static_banner_intimacy_right_name = findViewById(R.id.chat_room_static_banner_intimacy_right_name);
        chat_room_static_banner_intimacy_right_relation = findViewById(R.id.chat_room_static_banner_intimacy_right_relation);
        chat_room_static_banner_intimacy_remark = findViewById(R.id.chat_room_static_banner_intimacy_remark);
        chat_room_static_banner_intimacy_right_head = findViewById(R.id.chat_room_static_banner_intimacy_right_head);
        chat_room_static_banner_intimacy_left_head = findViewById(R.id.chat_room_static_banner_intimacy_left_head);
        chat_room_static_banner_intimacy_success = findViewById(R.id.chat_room_static_banner_intimacy_success);

        chat_room_banner_senior_climbing = findViewById(R.id.chat_room_banner_senior_climbing);
        chat_room_static_banner_senior_climbing = findViewById(R.id.chat_room_static_banner_senior_climbing);
        chat_room_static_banner_senior_climbing_name = findViewById(R.id.chat_room_static_banner_senior_climbing_name);
        chat_room_static_banner_senior_climbing_head = findViewById(R.id.chat_room_static_banner_senior_climbing_head);
        chat_room_static_banner_senior_climbing_num = findViewById(R.id.chat_room_static_banner_senior_climbing_num);

        chat_room_online_member_number_switch_two_head = findViewById(R.id.chat_room_online_member_number_switch_two_head);
        chat_room_online_member_number_switch_one_head = findViewById(R.id.chat_room_online_member_number_switch_one_head);
        chat_room_collection_image = findViewById(R.id.chat_room_collection_image);
        chat_room_online_number = findViewById(R.id.chat_room_online_number);
        chat_room_union_view = findViewById(R.id.chat_room_union_view);
        chat_room_heat_value_view = findViewById(R.id.chat_room_heat_value_view);

        chat_room_message_layout = findViewById(R.id.chat_room_message_layout);

        chat_room_quick_reply_layout = findViewById(R.id.chat_room_quick_reply_layout);
        chat_room_radio_buy_guard_list_layout = findViewById(R.id.chat_room_radio_buy_guard_list_layout);
        chat_room_quick_reply_recycler = findViewById(R.id.chat_room_quick_reply_recycler);

        chatRoomHomeOwnerMikeStar = findViewById(R.id.chatRoomHomeOwnerMikeStar);
        chatRoomLottieBg = findViewById(R.id.chatRoomLottieBg);
        chatRoomAllMikeStarLayout = findViewById(R.id.chatRoomAllMikeStarLayout);
        chat_room_start_icon = findViewById(R.id.chat_room_start_icon);
        tvAllMikeStar = findViewById(R.id.tvAllMikeStar);
        // The guest layout is shown only for entertainment rooms and hidden for every other type.
        // Both visibilities are set explicitly, so the layout file's default never decides.
        findViewById(R.id.chat_room_guest_layout).setVisibility(roomDataModel.getRoomType() == RoomType.entertainment.getValue() ? View.VISIBLE : View.GONE);


        // With one span and horizontal orientation, the grid is a single row of quick replies that
        // scrolls sideways.
        chat_room_quick_reply_recycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));

        chat_room_gift_jump_view = findViewById(R.id.chat_room_gift_jump_view);

        chat_room_dispatch_status_layout = findViewById(R.id.chat_room_dispatch_status_layout);
        chat_room_dispatch_status_icon = findViewById(R.id.chat_room_dispatch_status_icon);
        chat_room_dispatch_nothing = findViewById(R.id.chat_room_dispatch_nothing);
        chat_room_dispatch_number = findViewById(R.id.chat_room_dispatch_number);

        Display display = getWindowManager().getDefaultDisplay();
        // Default display width in pixels, taken once here. A later size change does not update
        // screenWidth.
        screenWidth = display.getWidth();

        chat_room_layout_back = findViewById(R.id.chat_room_layout_back);
        tvRoomPlay = findViewById(R.id.tvRoomPlay);

        chat_room_online_member_number_switch = findViewById(R.id.chat_room_online_member_number_switch);

        chat_room_message_recycler_extend = findViewById(R.id.chat_room_message_recycler_extend);
        // The extend toggle starts in its selected state. A state-list drawable on this view shows
        // the selected variant from the first frame.
        chat_room_message_recycler_extend.setSelected(true);

        chat_room_combat_status_tv = findViewById(R.id.chat_room_combat_status_tv);
        chat_room_combat_punish_content = findViewById(R.id.chat_room_combat_punish_content);
        chat_room_pk_progress_extend_layout = findViewById(R.id.chat_room_pk_progress_extend_layout);
        chat_room_pk_down_time_content = findViewById(R.id.chat_room_pk_down_time_content);
        llChatRoomBroadcast = findViewById(R.id.llChatRoomBroadcast);
        chat_room_pk_progress_extend_audio = findViewById(R.id.chat_room_pk_progress_extend_audio);
        tvBroadcastName = findViewById(R.id.tvBroadcastName);
        tvBroadcastInfo = findViewById(R.id.tvBroadcastInfo);

        svgaStartShine = findViewById(R.id.svgaStartShine);
        pkApplyRl = findViewById(R.id.pkApplyRl);
        pkApplyHeader = findViewById(R.id.pkApplyHeader);
        pkApplyNum = findViewById(R.id.pkApplyNum);
        pkApplyDownTime = findViewById(R.id.pkApplyDownTime);

        svgaStarShineBg = findViewById(R.id.svgaStarShineBg);

        chat_room_luck_draw_tv = findViewById(R.id.chat_room_luck_draw_tv);

        banner_start_shine_num = findViewById(R.id.banner_start_shine_num);
        chat_room_banner_view = findViewById(R.id.chat_room_banner_view);
        chat_room_luck_banner_view = findViewById(R.id.chat_room_luck_banner_view);

        webViewStartShine = findViewById(R.id.webViewStartShine);
        // 透明背景
        webViewStartShine.setBackgroundColor(0);
        // getBackground() is non-null here because setBackgroundColor just installed a color
        // drawable. Its alpha is zeroed as well, so the web content shows over the room with
        // nothing drawn behind it.
        webViewStartShine.getBackground().setAlpha(0);

        // The web view is configured before eventProcess registers its event handling. Both
        // receive this activity as context.
        roomDataModel.setWebViewConfig(webViewStartShine, this);
        roomDataModel.eventProcess(this, webViewStartShine);

        rlStartShine = findViewById(R.id.rlStartShine);
        banner_star_layout = findViewById(R.id.banner_star_layout);
        tvStartShineNum = findViewById(R.id.tvStartShineNum);
        banner_start_shine_id = findViewById(R.id.banner_start_shine_id);
        tvStartShineName = findViewById(R.id.tvStartShineName);

        chat_room_pk_layout = findViewById(R.id.chat_room_pk_layout);
        chat_room_pk_down_time_content = findViewById(R.id.chat_room_pk_down_time_content);
        chat_room_pk_progress_invitation_room_head = findViewById(R.id.chat_room_pk_progress_invitation_room_head);
        chat_room_pk_progress_bar = findViewById(R.id.chat_room_pk_progress_bar);
        chat_room_pk_progress_invited_room_head = findViewById(R.id.chat_room_pk_progress_invited_room_head);
        chat_room_pk_invitation_name = findViewById(R.id.chat_room_pk_invitation_name);
        chat_room_pk_progress_number = findViewById(R.id.chat_room_pk_progress_number);
        chat_room_pk_invited_name = findViewById(R.id.chat_room_pk_invited_name);
        chat_room_pk_progress_extend_layout = findViewById(R.id.chat_room_pk_progress_extend_layout);
        chat_room_pk_progress_extend_invitation_head = findViewById(R.id.chat_room_pk_progress_extend_invitation_head);
        chat_room_pk_progress_extend_invited_head = findViewById(R.id.chat_room_pk_progress_extend_invited_head);
        pk_left_value = findViewById(R.id.pk_left_value);
        pk_right_value = findViewById(R.id.pk_right_value);
        pk_left_name = findViewById(R.id.pk_left_name);
        pk_right_name = findViewById(R.id.pk_right_name);

        chat_room_pk_punishment_down_time = findViewById(R.id.chat_room_pk_punishment_down_time);
        chat_room_banner_confession_layout = findViewById(R.id.chat_room_banner_confession_layout);
        rlBannerBroadcast = findViewById(R.id.rlBannerBroadcast);
        chat_room_banner_confession_svga_image = findViewById(R.id.chat_room_banner_confession_svga_image);
        room_layout = findViewById(R.id.room_layout);

        banner_start_shine_gift = findViewById(R.id.banner_start_shine_gift);

        room_unread_message = findViewById(R.id.room_unread_message);
        ivUserList = findViewById(R.id.ivUserList);
        room_entry_effects_layout = findViewById(R.id.room_entry_effects_layout);
        room_entry_effects_name = findViewById(R.id.room_entry_effects_name);

        chat_wheat_icon = findViewById(R.id.chat_wheat_icon);

        chat_room_chat_view_pager = findViewById(R.id.chat_room_chat_view_pager);
        // A limit of 4 with exactly four pages keeps every fragment alive. From page 0, pages up
        // to 4 away are retained, which covers indices 0 to 3. Switching tabs therefore never
        // destroys and rebuilds a message list, so its loaded messages stay in place.
        chat_room_chat_view_pager.setOffscreenPageLimit(4);
        RoomAllMessageFragment roomAllMessageFragment = new RoomAllMessageFragment();
        RoomChatFragment roomChatFragment = new RoomChatFragment();
        RoomGiftFragment roomGiftFragment = new RoomGiftFragment();
        HuYuRoomPublicFragment huYuRoomPublicFragment = new HuYuRoomPublicFragment();
        // Insertion order fixes each fragment's page index: all messages 0, chat 1, gift 2, public
        // 3. Any code that switches pages by index depends on this order.
        classifyFragmentList.add(roomAllMessageFragment);
        classifyFragmentList.add(roomChatFragment);
        classifyFragmentList.add(roomGiftFragment);
        classifyFragmentList.add(huYuRoomPublicFragment);
        // The adapter uses the activity's own fragment manager, so the four pages are children of
        // this activity and follow its lifecycle.
        ChatRoomClassifyAdapter chatRoomClassifyAdapter = new ChatRoomClassifyAdapter(getSupportFragmentManager(), classifyFragmentList);
        chat_room_chat_view_pager.setAdapter(chatRoomClassifyAdapter);

        chat_room_classify_item_all = findViewById(R.id.chat_room_classify_item_all);
        chat_room_classify_item_all.setResourceId(R.drawable.chat_room_classify_item_all);
        // Only the "all" tab starts selected. This matches page 0, which the pager shows first, so
        // tab state and visible page agree before any click.
        chat_room_classify_item_all.setSelector(true);

        chat_room_classify_item_room = findViewById(R.id.chat_room_classify_item_room);
        chat_room_classify_item_room.setResourceId(R.drawable.chat_room_classify_item_room);

        chat_room_classify_item_gift = findViewById(R.id.chat_room_classify_item_gift);
        chat_room_classify_item_gift.setResourceId(R.drawable.chat_room_classify_item_gift);

        chat_room_classify_item_public = findViewById(R.id.chat_room_classify_item_public);
        chat_room_classify_item_public.setResourceId(R.drawable.chat_room_classify_item_public);

        // The wheat icon also starts selected, for the same reason: its first drawn state is the
        // selected one.
        chat_wheat_icon.setSelected(true);

        roomLock = findViewById(R.id.room_lock);

        tvServeWheat = findViewById(R.id.tvServeWheat);

        room_rank_banner_back = findViewById(R.id.room_rank_banner_back);//用户排行
        room_rank_banner_name = findViewById(R.id.room_rank_banner_name);
        room_rank_banner_level = findViewById(R.id.room_rank_banner_level);
        user_rank_banner_layout_pic = findViewById(R.id.user_rank_banner_layout_pic);
        user_rank_banner_layout = findViewById(R.id.user_rank_banner_layout);
        user_rank_banner_svga = findViewById(R.id.user_rank_banner_svga);
        SoftHideKeyBoardUtils.assistActivity(this);

        char_send_layout = findViewById(R.id.char_send_layout);

        chat_message_extend_back = findViewById(R.id.chat_message_extend_back);

        rlFullBroadcast = findViewById(R.id.rlFullBroadcast);
        fullBroadcastHeader = findViewById(R.id.fullBroadcastHeader);
        fullBroadcastName = findViewById(R.id.fullBroadcastName);
        fullBroadcastInfo = findViewById(R.id.fullBroadcastInfo);
        chat_room_host_homo_owner = findViewById(R.id.chat_room_host_homo_owner);
        civUserHeadPhoto = findViewById(R.id.civUserHeadPhoto);

        setMakeFriendType(0);

        // Dispatch rooms reveal the dispatch layout and relabel the serve button. Other room types
        // leave both exactly as inflated, since there is no else branch.
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            findViewById(R.id.chat_room_dispatch_layout).setVisibility(View.VISIBLE);
            tvServeWheat.setText("点单");
        }

        chatRoomBannerWholeLayout = findViewById(R.id.chat_room_banner_whole_layout);
        chatRoomBannerSingleLayout = findViewById(R.id.chat_room_banner_single_layout);
        chat_room_static_banner_whole_layout = findViewById(R.id.chat_room_static_banner_whole_layout);
        chat_room_banner_whole_personnel = findViewById(R.id.chat_room_banner_whole_personnel);
        chat_room_banner_whole_gift = findViewById(R.id.chat_room_banner_whole_gift);
        chat_room_banner_whole_number = findViewById(R.id.chat_room_banner_whole_number);
        chat_room_banner_whole_room_name = findViewById(R.id.chat_room_banner_whole_room_name);
        chat_room_banner_whole_id = findViewById(R.id.chat_room_banner_whole_id);
        chat_room_banner_whole_personnel_name = findViewById(R.id.chat_room_banner_whole_personnel_name);
        chat_room_static_banner_single_layout = findViewById(R.id.chat_room_static_banner_single_layout);
        chat_room_banner_single_personnel = findViewById(R.id.chat_room_banner_single_personnel);
        chat_room_banner_single_gift = findViewById(R.id.chat_room_banner_single_gift);
        chat_room_banner_single_number = findViewById(R.id.chat_room_banner_single_number);
        chat_room_banner_single_personnel_name = findViewById(R.id.chat_room_banner_single_personnel_name);
        chat_room_banner_single_room_name = findViewById(R.id.chat_room_banner_single_room_name);
        chat_room_banner_single_id = findViewById(R.id.chat_room_banner_single_id);

        chat_room_banner_lottery_layout = findViewById(R.id.chat_room_banner_lottery_layout);
        chat_room_static_banner_lottery_layout = findViewById(R.id.chat_room_static_banner_lottery_layout);
        room_banner_lottery_pic = findViewById(R.id.room_banner_lottery_pic);
        room_banner_lottery_gift_pic = findViewById(R.id.room_banner_lottery_gift_pic);
        room_banner_lottery_gift_name = findViewById(R.id.room_banner_lottery_gift_name);
        chat_room_banner_lottery_number = findViewById(R.id.chat_room_banner_lottery_number);
        chat_room_banner_lottery_id = findViewById(R.id.chat_room_banner_lottery_id);


        chat_room_banner_member_layout = findViewById(R.id.chat_room_banner_member_layout);

        chatRoomBannerFragLayout = findViewById(R.id.chat_room_banner_frag_layout);

        chat_room_lucky_banner_layout = findViewById(R.id.chat_room_lucky_banner_layout);
        chat_room_static_lucky_banner_layout = findViewById(R.id.chat_room_static_lucky_banner_layout);
        chat_room_lucky_gift_name = findViewById(R.id.chat_room_lucky_gift_name);
        chat_room_lucky_wheat = findViewById(R.id.chat_room_lucky_wheat);
        chat_room_lucky_boss = findViewById(R.id.chat_room_lucky_boss);
        chat_room_lucky_room_name = findViewById(R.id.chat_room_lucky_room_name);
        chat_room_lucky_boos_icon = findViewById(R.id.chat_room_lucky_boos_icon);
        chat_room_lucky_gift_icon = findViewById(R.id.chat_room_lucky_gift_icon);

        tvFounderNickName = findViewById(R.id.tvFounderNickName);
        tvRoomType = findViewById(R.id.tvRoomType);
        tvRoomNumber = findViewById(R.id.tvRoomNumber);
        chat_gift_image = findViewById(R.id.chat_gift_image);
        chat_gift_layout = findViewById(R.id.chat_gift_layout);
        chat_send_input = findViewById(R.id.chat_send_input);

        room_entry_effects_svga_layout = findViewById(R.id.room_entry_effects_svga_layout);
        room_entry_effects_svga_member_layout = findViewById(R.id.room_entry_effects_svga_member_layout);
        chat_room_entry_effects_svga = findViewById(R.id.chat_room_entry_effects_svga);
        chat_room_entry_effects_rank_layout = findViewById(R.id.chat_room_entry_effects_rank_layout);
        chat_room_entry_effects_name = findViewById(R.id.chat_room_entry_effects_name);
        chat_room_entry_effects_member_name = findViewById(R.id.chat_room_entry_effects_member_name);
        room_entry_effects_completely_layout = findViewById(R.id.room_entry_effects_completely_layout);
        room_entry_effects_completely_svga = findViewById(R.id.room_entry_effects_completely_svga);
        chat_room_entry_effects_member_svga = findViewById(R.id.chat_room_entry_effects_member_svga);

        // The private message entry is visible only while the cached receive setting is on, and
        // hidden for any other value.
        if (CacheManager.getInstance().getReceive_Private_Chat() == true) {
            findViewById(R.id.char_message_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.char_message_layout).setVisibility(View.GONE);
        }
        //将音频模式重置为普通模式
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // getSystemService can return null, so the mode is touched only when the service exists.
        // setMode runs only when the current mode differs from normal, so a device already in
        // normal mode sees no AudioManager write.
        if (audioManager != null) {
            int mode = audioManager.getMode();
            if (mode != AudioManager.MODE_NORMAL) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }

        //礼物特效
        LinearLayout giftPanel = (LinearLayout) findViewById(R.id.ll_gift_parent);
        // GiftControl is kept in a field so it outlives this method. It is null until initView has
        // run.
        giftControl = new GiftControl(this);
        giftControl.setGiftLayout(giftPanel, 3)//设置礼物面板父布局以及显示的礼物个数
                .setHideMode(false)
                .setCustormAnim(new CustormAnim())
                .setDisplayMode(1);//设置礼物展示模式

        //房间推荐弹窗
        initRoomRecommendDialog();

        // The jsbridge DefaultHandler answers bridge messages that no named handler claims. It is
        // set after setWebViewConfig and eventProcess have run.
        webViewStartShine.setDefaultHandler(new DefaultHandler());

        // setWebChromeClient replaces whatever chrome client was set on this view before,
        // including one set by setWebViewConfig above. Moving this call earlier changes which
        // client is in effect.
        webViewStartShine.setWebChromeClient(new WebChromeClient());
    }

    /*
     * Chat room screen that swaps between default, confession, game and radio layouts. The seat view
     * fields are re-pointed to the active layout's views each time a layout is loaded.
     */

    private void initRoomRecommendDialog() {
        if (mContext == null)
            return;
        // The dialog is only built when mContext is set; otherwise roomRecommendDialog stays null.
        roomRecommendDialog = new RoomRecommendDialog(mContext, new OnRoomRecommendClickListener() {
            @Override
            public void onJumpClick(int roomId) {
                // Here roomId is the callback parameter, the room picked in the dialog, not this
                // activity's room.
                if (roomDataModel != null) {
                    roomDataModel.jumpRoom(mContext, roomId);
                }
            }

            @Override
            public void onCollectionRoom() {
                // Acts as a toggle on the current collection state. It requires roomDataInfo to be
                // loaded, since there is no null check here.
                if (roomDataInfo.isCollection()) {
                    roomDataModel.liveCancel(String.valueOf(ChatRoomActivity.this.roomId));
                } else {
                    roomDataModel.liveCollection(String.valueOf(ChatRoomActivity.this.roomId), -1);
                }
            }

            @Override
            public void onExitRoom() {
                if (roomDataModel != null) {
                    roomDataModel.showKickOutDialog("", "", 5);
                }
            }

            @Override
            public void onCollectRoom() {
                // The flag is cleared before the event is posted, so subscribers that run during
                // the post already see it as false.
                isOut = false;
                EventBus.getDefault().post(new Event.EventGameHostClose());
            }

            @Override
            public void onShareRoom() {
                if (roomDataModel != null) {
                    roomDataModel.shareAction(null);
                }
            }

            @Override
            public void onReportRoom() {
                // Reports this activity's room. roomDataInfo and its getRoom() must be non-null.
                HuYuReportUserOrRoom reportUserOrRoom = new HuYuReportUserOrRoom();
                reportUserOrRoom.setRoomId(roomId);
                reportUserOrRoom.setRoomTitle(roomDataInfo.getRoom().getTitle());
                reportUserOrRoom.setRoomType(roomDataInfo.getRoom().getTypeName());
                HuYuReportRoomActivity.start(ChatRoomActivity.this, 1, reportUserOrRoom);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }


    /**
     * Picks and loads the layout for the room, then registers the seat views. Registration must
     * come after the loader because the loaders reassign the avatar and intimacy fields;
     * registering first would keep views from the previous layout.
     */
    private void setMakeFriendType(int type) {
        chat_message_extend_back.setVisibility(View.GONE);
        //创建房间状态
        if (roomDataModel.getRecommendData() != null) {
            // For this type id, the confession layout is only loaded when type is 0. Seat data is
            // applied in every case.
            if (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                if (type == 0) {
                    loadConfession();
                }
                setChangeModeType(type);
            } else if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
                loadGame();
            } else if (roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                loadRadio();
            } else {
                // Other room types in mode 2 also get the game layout.
                if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getMode() == 2) {
                    loadGame();
                } else {
                    loadDefault();
                }
            }
        } else {
            loadDefault();
        }

        //麦位
        dynamicAvatarViewList.put(1, civHostUserHeadImage);
        //守擂
        dynamicAvatarViewList.put(2, civGuestImage);

        // Mic seats 1 to 8 map to keys 3 to 10. setChangeModeType loops over these same keys.
        dynamicAvatarViewList.put(3, chatRoomMpMic1);
        dynamicAvatarViewList.put(4, chatRoomMpMic2);
        dynamicAvatarViewList.put(5, chatRoomMpMic3);
        dynamicAvatarViewList.put(6, chatRoomMpMic4);
        dynamicAvatarViewList.put(7, chatRoomMpMic5);
        dynamicAvatarViewList.put(8, chatRoomMpMic6);
        dynamicAvatarViewList.put(9, chatRoomMpMic7);
        dynamicAvatarViewList.put(10, chatRoomMpMic8);
        //心动值
        wheatIntimacyList.put(1, chat_room_intimacy_host);

        wheatIntimacyList.put(3, chat_room_intimacy_1);
        wheatIntimacyList.put(4, chat_room_intimacy_2);
        wheatIntimacyList.put(5, chat_room_intimacy_3);
        wheatIntimacyList.put(6, chat_room_intimacy_4);
        wheatIntimacyList.put(7, chat_room_intimacy_5);
        wheatIntimacyList.put(8, chat_room_intimacy_6);
        wheatIntimacyList.put(9, chat_room_intimacy_7);
        wheatIntimacyList.put(10, chat_room_intimacy_8);
    }

    //电台
    private void loadRadio() {
        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getBackgroundPictureKey()!=null) {
            if (roomDataModel.getRecommendData().getBackgroundPictureKey().length() > 0) {
                if (roomDataModel.getRecommendData().getBackgroundPictureKey().contains("http://") || roomDataModel.getRecommendData().getBackgroundPictureKey().contains("https://")) {
                    roomDataModel.LoadImgToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
                } else {
                    roomDataModel.loadLocalToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
                }
            }
        }
        //释放游戏音乐
        roomDataModel.releaseGameMusic();
        // The play entry is shown here and hidden again by loadGame.
        tvRoomPlay.setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_default_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.GONE);
        //房主头像
        civHostUserHeadImage = findViewById(R.id.chat_room_game_host_wheat);
        //守擂头像
        civGuestImage = findViewById(R.id.chat_room_game_guest_image);
        //麦位
        chatRoomMpMic1 = findViewById(R.id.chat_room_radio_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_radio_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_radio_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_radio_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_radio_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_radio_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_radio_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_radio_mp_mic_8);

        chatHostTv = findViewById(R.id.chat_room_radio_host_tv);
        tvGuest = findViewById(R.id.chat_room_radio_guest_tv);

        chatRoomMic1 = findViewById(R.id.chat_room_radio_mic_1);
        chatRoomMic2 = findViewById(R.id.chat_room_radio_mic_2);
        chatRoomMic3 = findViewById(R.id.chat_room_radio_mic_3);
        chatRoomMic4 = findViewById(R.id.chat_room_radio_mic_4);
        chatRoomMic5 = findViewById(R.id.chat_room_radio_mic_5);
        chatRoomMic6 = findViewById(R.id.chat_room_radio_mic_6);
        chatRoomMic7 = findViewById(R.id.chat_room_radio_mic_7);
        chatRoomMic8 = findViewById(R.id.chat_room_radio_mic_8);
        //心动值
        findBondMarks(R.id.chat_room_radio_layout);

        // loadGame makes this view visible again, so it has to be hidden explicitly when switching
        // to radio.
        chat_room_message_recycler_extend.setVisibility(View.GONE);

        // The cast requires the banner's parent to be a RelativeLayout. 20dp becomes 60px at a
        // density of 3.0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chat_room_banner_view.getLayoutParams();
        layoutParams.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_banner_view.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams luckLayoutParams = (RelativeLayout.LayoutParams) chat_room_luck_banner_view.getLayoutParams();
        luckLayoutParams.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_luck_banner_view.setLayoutParams(luckLayoutParams);
    }


    /**
     * 数据加入麦位
     *
     * @param type
     */
    private void setChangeModeType(int type) {
        // Covers only mic seat keys 3 to 10. Every seat gets a call, with null when it holds no
        // user or there is no MVP, so markers from a previous MVP are cleared.
        for (int i = 3; i < 11; i++) {
            if (roomDataModel.getLocalMicBeanMap() != null && roomDataModel.getLocalMicBeanMap().get(i) != null) {
                if (roomDataModel.getMakeFriendRoomDataInfo() != null && roomDataModel.getMakeFriendRoomDataInfo().getMvp() != null) {
                    if (roomDataModel.getLocalMicBeanMap().get(i) != null) {
                        if (roomDataModel.getLocalMicBeanMap().get(i).getInfo() != null) {
                            // The MVP marker is shown only on the seat whose user id equals the
                            // MVP's user id.
                            if (roomDataModel.getMakeFriendRoomDataInfo().getMvp().getUserId() == roomDataModel.getLocalMicBeanMap().get(i).getInfo().getUserId()) {
                                onEventMVPUser(i, roomDataModel.getMakeFriendRoomDataInfo().getMvp());
                            } else {
                                onEventMVPUser(i, null);
                            }
                        } else {
                            onEventMVPUser(i, null);
                        }
                    } else {
                        onEventMVPUser(i, null);
                    }
                } else {
                    onEventMVPUser(i, null);
                }
            } else {
                onEventMVPUser(i, null);
            }
        }
        // The guest slot shows the MVP's avatar and name, or the placeholder icon and text when
        // there is no MVP.
        if (roomDataModel.getMakeFriendRoomDataInfo() != null && roomDataModel.getMakeFriendRoomDataInfo().getMvp() != null) {
            MvpDTO mpvDTO = roomDataModel.getMakeFriendRoomDataInfo().getMvp();
            //MVP 头像
            GlideUtils.getInstance().loadObjectImage(this, mpvDTO.getProfilePictureKey(), civGuestImage.getUserImg());
            //MVP 名称
            tvGuest.getTextView().setText(mpvDTO.getName());
        } else {
            civGuestImage.getUserImg().setImageResource(R.drawable.hy_room_put_icon);
            tvGuest.getTextView().setText("虚位以待");
        }
        // Mode 1 switches to the combat view; any other mode goes to confession.
        if (roomDataModel.getMakeFriendMode() == 1) {
            loadCombat(type);
        } else {
            switchConfession(type);
        }
    }

    /**
     * Expects getRecommendData() to be non-null, which setMakeFriendType only guarantees on the
     * paths that reach here. For game-type rooms the owner must also be non-null, because
     * intValue() is called on it.
     */
    private void loadGame() {
        chat_room_heat_value_view.setVisibility(View.GONE);
        if (this.rlFullBroadcast.getVisibility() == View.VISIBLE) {
            this.rlFullBroadcast.setVisibility(View.GONE);
        }

        // The room owner's own head photo is hidden. Rooms using the game layout through mode 2
        // leave its visibility unchanged.
        if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
            if (userId == roomDataModel.getRecommendData().getOwner().intValue()) {
                civUserHeadPhoto.setVisibility(View.GONE);
            } else {
                civUserHeadPhoto.setVisibility(View.VISIBLE);
            }
        }

        roomDataModel.LoadImgToBackground(mContext, R.drawable.hy_game_bg, chat_room_layout_back);

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                chat_room_message_layout.getLayoutParams();
        // Removes any top offset so the message list starts at the top of its parent.
        layoutParams.topMargin = 0;
        chat_room_message_layout.setLayoutParams(layoutParams);
        chat_room_message_recycler_extend.setSelected(true);
        findViewById(R.id.chat_room_message_recycler_extend).setVisibility(View.VISIBLE);
        chat_room_host_homo_owner.setVisibility(View.GONE);

        chat_room_game_music_icon = findViewById(R.id.chat_room_game_music_icon);
        //设置游戏背景音乐播放状态
        if (roomDataModel.isGameMusic()) {
            chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_open_icon);
            roomDataModel.playGameMusic();
        } else {
            chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_close_icon);
        }
        findViewById(R.id.ivUserList).setVisibility(View.GONE);
        findViewById(R.id.tvRoomPlay).setVisibility(View.GONE);
        findViewById(R.id.chat_room_default_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.GONE);
        //游戏网页
        chat_room_game_web_view = findViewById(R.id.chat_room_game_web_view);
        //设置背景透明
        chat_room_game_web_view.setBackgroundColor(0);
        chat_room_game_web_view.getBackground().setAlpha(0);
        // The bridge config, handlers and chrome client are set before loadUrl so they are in
        // place when the page starts loading.
        roomDataModel.setWebViewConfig(chat_room_game_web_view, this);
        roomDataModel.eventProcess(ChatRoomActivity.this, chat_room_game_web_view);
        chat_room_game_web_view.setDefaultHandler(new DefaultHandler());
        chat_room_game_web_view.setWebChromeClient(new WebChromeClient());
        String url = "https://app.example/h5/game-room/#/";
        chat_room_game_web_view.loadUrl(url);
        //房主头像
        civHostUserHeadImage = findViewById(R.id.chat_room_game_host);
        //守擂头像
        civGuestImage = findViewById(R.id.chat_room_game_guest);
        //麦位
        chatRoomMpMic1 = findViewById(R.id.chat_room_game_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_game_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_game_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_game_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_game_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_game_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_game_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_game_mp_mic_8);

        chatHostTv = findViewById(R.id.chat_room_game_host_content);
        tvGuest = findViewById(R.id.chat_room_game_guest_content);

        chatRoomMic1 = findViewById(R.id.chat_room_game_mp_1);
        chatRoomMic2 = findViewById(R.id.chat_room_game_mp_2);
        chatRoomMic3 = findViewById(R.id.chat_room_game_mp_3);
        chatRoomMic4 = findViewById(R.id.chat_room_game_mp_4);
        chatRoomMic5 = findViewById(R.id.chat_room_game_mp_5);
        chatRoomMic6 = findViewById(R.id.chat_room_game_mp_6);
        chatRoomMic7 = findViewById(R.id.chat_room_game_mp_7);
        chatRoomMic8 = findViewById(R.id.chat_room_game_mp_8);

        // Margins are still set even though both banners are hidden below, so they sit 20dp up if
        // shown again later.
        RelativeLayout.LayoutParams layoutParamsA = (RelativeLayout.LayoutParams) chat_room_banner_view.getLayoutParams();
        layoutParamsA.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_banner_view.setLayoutParams(layoutParamsA);

        RelativeLayout.LayoutParams luckLayoutParams = (RelativeLayout.LayoutParams) chat_room_luck_banner_view.getLayoutParams();
        luckLayoutParams.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_luck_banner_view.setLayoutParams(luckLayoutParams);

        chat_room_banner_view.setVisibility(View.GONE);
        chat_room_luck_banner_view.setVisibility(View.GONE);

    }

    /*
     * Room screen that switches its middle section between the default mic layout and the combat
     * layout, driven by the data held in roomDataModel.
     */

    /**
     * Shows the default layout: it makes the default panel visible, hides the confession, radio
     * and game panels, and re-binds the host, guest and eight mic views to the default panel's
     * ids.
     */
    /** The bond marks between seats, looked up in the given seat layout: their ids repeat in each seat layout. */
    private void findBondMarks(int seatLayoutId) {
        View seatLayout = findViewById(seatLayoutId);
        chat_room_intimacy_host = seatLayout.findViewById(R.id.chat_room_intimacy_host);
        chat_room_intimacy_1 = seatLayout.findViewById(R.id.chat_room_intimacy_1);
        chat_room_intimacy_2 = seatLayout.findViewById(R.id.chat_room_intimacy_2);
        chat_room_intimacy_3 = seatLayout.findViewById(R.id.chat_room_intimacy_3);
        chat_room_intimacy_4 = seatLayout.findViewById(R.id.chat_room_intimacy_4);
        chat_room_intimacy_5 = seatLayout.findViewById(R.id.chat_room_intimacy_5);
        chat_room_intimacy_6 = seatLayout.findViewById(R.id.chat_room_intimacy_6);
        chat_room_intimacy_7 = seatLayout.findViewById(R.id.chat_room_intimacy_7);
        chat_room_intimacy_8 = seatLayout.findViewById(R.id.chat_room_intimacy_8);
    }

    private void loadDefault() {
        chat_room_heat_value_view.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams chat_room_message_layout_param = (RelativeLayout.LayoutParams) chat_room_message_layout.getLayoutParams();
        // The message list's top margin is reset to 0 only while the extend toggle is not
        // selected; a selected toggle keeps its current margin.
        if (!chat_room_message_recycler_extend.isSelected()) {
            chat_room_message_layout_param.topMargin = 0;
        }
        chat_room_message_layout.setLayoutParams(chat_room_message_layout_param);


        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getBackgroundPictureKey() != null && roomDataModel.getRecommendData().getBackgroundPictureKey().length() > 0) {
            if (roomDataModel.getRecommendData().getBackgroundPictureKey().contains("http://") || roomDataModel.getRecommendData().getBackgroundPictureKey().contains("https://")) {
                roomDataModel.LoadImgToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
            } else {
                roomDataModel.loadLocalToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
            }
        }

        chat_room_guard_game_card_type = findViewById(R.id.chat_room_guard_game_card_type);

        // Game music is released whenever the default layout is shown.
        roomDataModel.releaseGameMusic();
        tvRoomPlay.setVisibility(View.VISIBLE);

        findViewById(R.id.chat_room_default_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.GONE);

        civHostUserHeadImage = findViewById(R.id.civHostUserHeadImage);
        civGuestImage = findViewById(R.id.civGuestImage);
        chatRoomMpMic1 = findViewById(R.id.chat_room_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_mp_mic_8);

        chatHostTv = findViewById(R.id.chat_host_tv);
        tvGuest = findViewById(R.id.tvGuest);
        chatRoomMic1 = findViewById(R.id.chat_room_mic_1);
        chatRoomMic2 = findViewById(R.id.chat_room_mic_2);
        chatRoomMic3 = findViewById(R.id.chat_room_mic_3);
        chatRoomMic4 = findViewById(R.id.chat_room_mic_4);
        chatRoomMic5 = findViewById(R.id.chat_room_mic_5);
        chatRoomMic6 = findViewById(R.id.chat_room_mic_6);
        chatRoomMic7 = findViewById(R.id.chat_room_mic_7);
        chatRoomMic8 = findViewById(R.id.chat_room_mic_8);


        findBondMarks(R.id.chat_room_default_layout);


        // The extend toggle is hidden in this layout, so its selected state can only be the one it
        // already had.
        chat_room_message_recycler_extend.setVisibility(View.GONE);

        RelativeLayout.LayoutParams chat_room_banner_layout = (RelativeLayout.LayoutParams) chat_room_banner_view.getLayoutParams();
        // Both banners get a 20dp bottom margin, converted to pixels for the current screen
        // density.
        chat_room_banner_layout.bottomMargin = DpUtils.dip2px(this, 20.0F);
        chat_room_banner_view.setLayoutParams(chat_room_banner_layout);

        RelativeLayout.LayoutParams chat_room_luck_banner_layout = (RelativeLayout.LayoutParams) chat_room_luck_banner_view.getLayoutParams();
        chat_room_luck_banner_layout.bottomMargin = DpUtils.dip2px(this, 20.0F);
        chat_room_luck_banner_view.setLayoutParams(chat_room_luck_banner_layout);

        chat_room_banner_view.setVisibility(View.VISIBLE);
        chat_room_luck_banner_view.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the combat layout. Only type 1 reads the make-friend status (0 not started, 1
     * running, 2 settled). Any other type just resets the combat view through initCombat.
     */
    private void loadCombat(int type) {
        findViewById(R.id.chat_room_combat_punish_content).setVisibility(View.GONE);

        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_combat_mvp_frame);

        findViewById(R.id.chat_room_combat_title_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_confession_speed_layout).setVisibility(View.GONE);

        findViewById(R.id.chat_room_confession_mic_layout).setBackgroundResource(R.drawable.hy_chat_room_combat_back);


        // A make_friends room in mode 2 always uses the fixed drawable background. Every other
        // room uses its own background key, with the same http/local rule as loadDefault.
        if (roomDataModel != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() && roomDataModel.getMakeFriendMode() == 2) {
            roomDataModel.LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
        } else {
            if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().length() > 0) {
                if (roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("http://") || roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("https://")) {
                    roomDataModel.LoadImgToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
                } else {
                    roomDataModel.loadLocalToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
                }
            }
        }

        if (type == 1) {

            switch (roomDataModel.getMakeFriendRoomDataInfo().getStatus()) {
                case 0://未启用
                    initCombat();
                    // Arms the start dialog so it shows once the status next arrives as 1.
                    roomDataModel.setShowCombatAmi(true);
                    tv_start_combat_left.setVisibility(View.GONE);
                    tv_start_combat_right.setVisibility(View.GONE);
                    chat_room_combat_status_tv.setText("未开启");
                    chat_room_combat_punish_content.setVisibility(View.GONE);
                    if (makeFriendPkResultDialog != null && makeFriendPkResultDialog.isShowing()) {
                        makeFriendPkResultDialog.dismiss();
                    }
                    if (chat_room_combat_progress_bar != null) {
                        // With no scores yet, the bar is forced to 50 of 100 so it shows an even
                        // split.
                        chat_room_combat_progress_bar.setMax(100);
                        chat_room_combat_progress_bar.setProgress(50);
                    }

                    break;
                case 1://开启
                    // The start dialog shows only on the first status-1 update after an armed
                    // state. The flag is cleared below, so repeated status-1 updates do not show
                    // it again.
                    if (roomDataModel.isShowCombatAmi())
                        new MakeFriendPkStartDialog(mContext).show();
                    // The bar is max = left + right and progress = left. For example, left 30 and
                    // right 70 give max 100 and progress 30. When both are 0, the bar keeps its
                    // previous values.
                    if (chat_room_combat_progress_bar != null && roomDataModel.getMakeFriendRoomDataInfo().getLeftValue()+roomDataModel.getMakeFriendRoomDataInfo().getRightValue()>0)
                    {
                        chat_room_combat_progress_bar.setMax(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue()+roomDataModel.getMakeFriendRoomDataInfo().getRightValue());
                        chat_room_combat_progress_bar.setProgress(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue());
                    }
                    roomDataModel.setShowCombatAmi(false);
                    tv_start_combat_left.setVisibility(View.VISIBLE);
                    tv_start_combat_left.setText("" + roomDataModel.getMakeFriendRoomDataInfo().getLeftValue());
                    tv_start_combat_right.setVisibility(View.VISIBLE);
                    tv_start_combat_right.setText("" + roomDataModel.getMakeFriendRoomDataInfo().getRightValue());

                    // The countdown replaces the status text while it runs, and the punishment
                    // line is shown alongside it.
                    getCombatTime(roomDataModel.getMakeFriendRoomDataInfo().getEnd());
                    chat_room_combat_punish_content.setVisibility(View.VISIBLE);
                    chat_room_combat_punish_content.setText("本场惩罚：" + roomDataModel.getMakeFriendRoomDataInfo().getPunishment());
                    break;
                case 2://关闭
                    if (chat_room_combat_progress_bar != null) {
                        // Unlike status 1, this branch sets the bar even when both scores are 0.
                        chat_room_combat_progress_bar.setMax(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue() + roomDataModel.getMakeFriendRoomDataInfo().getRightValue());
                        chat_room_combat_progress_bar.setProgress(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue());
                    }
                    //结算状态
                    setCombatResultShow();
                    // Stops any running countdown so it cannot overwrite the "惩罚时间" text set
                    // below.
                    cancelCountDownTimerCombat();
                    tv_start_combat_left.setVisibility(View.VISIBLE);
                    tv_start_combat_right.setVisibility(View.VISIBLE);

                    chat_room_combat_punish_content.setVisibility(View.VISIBLE);
                    chat_room_combat_punish_content.setText("本场惩罚：" + roomDataModel.getMakeFriendRoomDataInfo().getPunishment());
                    chat_room_combat_status_tv.setText("惩罚时间");
                    break;
            }
        } else {
            initCombat();
        }


    }

    private void initCombat()
    {

        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_combat_mvp_frame);

        findViewById(R.id.chat_room_combat_title_layout).setVisibility(View.VISIBLE);
        chat_room_confession_speed_layout.setVisibility(View.GONE);

        findViewById(R.id.chat_room_confession_mic_layout).setBackgroundResource(R.drawable.hy_chat_room_combat_back);


        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().length() > 0) {
            if (roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("http://") || roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("https://")) {
                roomDataModel.LoadImgToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
            } else {
                roomDataModel.loadLocalToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
            }
        }
    }

    /**
     * Counts down to endTime using the server's clock, not the device's, so a wrong phone clock
     * does not shift the end. If the request fails, nothing changes and the label keeps its
     * previous text.
     */
    public void getCombatTime(long endTime) {
        HttpRequest.getInstance().getNetTime(this, new HttpCallBack<NetTime>() {

            @Override
            public void onSuccess(NetTime data) {
                // Remaining ms = endTime - server time. For example, 1,000,000 - 940,000 gives
                // 60,000 ms, which is about 60 one-second ticks.
                long times = endTime - data.getTime();
                // Any earlier timer is cancelled first, so only one countdown ever writes to the
                // status label.
                cancelCountDownTimerCombat();
                if (times > 0) {
                    countDownTimerCombat = new CountDownTimer(times, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division. For example, 59,500 ms shows
                            // as 59 seconds.
                            int seconds = (int) millisUntilFinished / 1000;
                            chat_room_combat_status_tv.setText(HelperUtils.getInstance().timeConversion(seconds));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the model's combat status moves to 2 (settled)
                            // and the label switches to the punishment text.
                            roomDataModel.setCombatStatus(2);
                            chat_room_combat_status_tv.setText("惩罚时间");
                            cancelCountDownTimerCombat();
                        }
                    };
                    countDownTimerCombat.start();
                } else {
                    // If the end is already past by server time, the code goes straight to the
                    // settled state without starting a timer.
                    roomDataModel.setCombatStatus(2);
                    chat_room_combat_status_tv.setText("惩罚时间");
                    cancelCountDownTimerCombat();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * The result is fetched again on every call, but the dialog is built only the first time. A
     * roomId changed later does not reach it.
     */
    private void setCombatResultShow() {
        if (makeFriendPkResultDialog == null)
            makeFriendPkResultDialog = new MakeFriendPkResultDialog(mContext, roomId);
        makeFriendPkResultDialog.getCombatResult();
        makeFriendPkResultDialog.show();
    }

    /*
     * Chat room screen. The methods here switch the room into its confession layout and keep the stage
     * indicators and choice dialog in step with the room's schedule.
     */

    /**
     * A pos of 1 drives the confession round from the schedule in the make-friend data. Any other
     * pos only resets the confession layout. Schedules map to the three stage indicators: 0 marks
     * none as reached, 1 marks the first, 2 the first two, and 3 all three. Other schedule values
     * leave the indicators as they were.
     */
    private void switchConfession(int pos) {
        // The background is reloaded on every call, before pos or the schedule is checked.
        roomDataModel.LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
        if (pos == 1) {
            if (roomDataModel != null && roomDataModel.getMakeFriendRoomDataInfo() != null) {
                // Schedule 0 starts a new round. The web animation is cleared and the show flag is
                // set again, so the choice dialog can appear once more when schedule 2 arrives.
                if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 0) {
                    if (roomDataModel != null) {
                        roomDataModel.clearWeb(webViewStartShine);
                    }
                    roomDataModel.setShowChooseLoveDialog(true);
                    initConfession();
                    cancelChooseLove();
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                } else if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 1) {
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                } else if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 2) {
                    // Only a position above 2, as returned by onWheatPosition, gets the choice
                    // dialog.
                    if (roomDataModel.onWheatPosition() > 2) {
                        // The dialog and its builder object are created together once and then
                        // reused. Later rounds only refresh the data before showing it.
                        if (chatRoomConfessionDialog == null) {
                            confessionDialog = new ChatRoomConfessionDialog();
                            chatRoomConfessionDialog = confessionDialog.buildDialog(this, roomId);
                        }
                        // The dialog opens only while the flag set at schedule 0 is still true.
                        if (roomDataModel.isShowChooseLoveDialog()) {
                            confessionDialog.setData(roomDataModel.onWheatPosition(), roomDataModel.getLocalMicBeanMap());
                            chatRoomConfessionDialog.show();
                        }
                    }
                    // The flag is cleared whether or not the dialog was shown. Repeated schedule-2
                    // updates therefore open it at most once per round, until schedule 0 sets the
                    // flag again.
                    roomDataModel.setShowChooseLoveDialog(false);
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                } else if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 3) {
                    // Schedule 3 closes a choice dialog that is still open.
                    if (chatRoomConfessionDialog != null && chatRoomConfessionDialog.isShowing()) {
                        chatRoomConfessionDialog.dismiss();
                    }
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                }
            } else {
                // With no make-friend data, all three indicators go back to the unreached state.
                findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
            }
        } else {
            initConfession();
        }

    }

    /**
     * Uses chat_room_confession_speed_layout and civGuestImage, which loadConfession assigns. If
     * this runs before loadConfession, it throws a NullPointerException.
     */
    private void initConfession() {
        findViewById(R.id.chat_room_combat_title_layout).setVisibility(View.GONE);
        chat_room_confession_speed_layout.setVisibility(View.VISIBLE);
        // Resource id 0 removes the mic layout's background.
        findViewById(R.id.chat_room_confession_mic_layout).setBackgroundResource(0);
        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        // The guest seat always shows this fixed image here, whatever the guest data holds.
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_confession_bexkoning_head);
    }

    /**
     * Switches the screen to the confession layout. It hides the default, radio and game layouts,
     * releases game music, and binds the confession views. It has to run before switchConfession
     * or initConfession reads those fields.
     */
    private void loadConfession() {
        chat_room_heat_value_view.setVisibility(View.VISIBLE);
        civUserHeadPhoto.setVisibility(View.VISIBLE);
        chat_room_message_recycler_extend.setVisibility(View.VISIBLE);
        roomDataModel.releaseGameMusic();
        tvRoomPlay.setVisibility(View.VISIBLE);
        // The views are looked up again on every call, so the fields always point at the views in
        // the current layout.
        tv_start_combat_left = findViewById(R.id.tv_start_combat_left);
        tv_start_combat_right = findViewById(R.id.tv_start_combat_right);
        chat_room_confession_speed_layout = findViewById(R.id.chat_room_confession_speed_layout);
        chat_room_combat_progress_bar = findViewById(R.id.chat_room_combat_progress_bar);
        // Exactly one room layout stays visible: the other three are hidden and the confession
        // layout is shown.
        findViewById(R.id.chat_room_default_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.VISIBLE);

        // Host, guest and eight numbered seats. Each numbered field in a group is bound to the
        // view id with the same number.
        civHostUserHeadImage = findViewById(R.id.confession_chat_room_host_mp_mic);
        civGuestImage = findViewById(R.id.confession_chat_room_guest_mp_mic);
        chatRoomMpMic1 = findViewById(R.id.confession_chat_room_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.confession_chat_room_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.confession_chat_room_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.confession_chat_room_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.confession_chat_room_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.confession_chat_room_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.confession_chat_room_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.confession_chat_room_mp_mic_8);
        chat_room_confession_selector_number_1 = findViewById(R.id.chat_room_confession_selector_number_1);
        chat_room_confession_selector_number_2 = findViewById(R.id.chat_room_confession_selector_number_2);
        chat_room_confession_selector_number_3 = findViewById(R.id.chat_room_confession_selector_number_3);
        chat_room_confession_selector_number_4 = findViewById(R.id.chat_room_confession_selector_number_4);
        chat_room_confession_selector_number_5 = findViewById(R.id.chat_room_confession_selector_number_5);
        chat_room_confession_selector_number_6 = findViewById(R.id.chat_room_confession_selector_number_6);
        chat_room_confession_selector_number_7 = findViewById(R.id.chat_room_confession_selector_number_7);
        chat_room_confession_selector_number_8 = findViewById(R.id.chat_room_confession_selector_number_8);
        chat_room_confession_give_1 = findViewById(R.id.chat_room_confession_give_1);
        chat_room_confession_give_2 = findViewById(R.id.chat_room_confession_give_2);
        chat_room_confession_give_3 = findViewById(R.id.chat_room_confession_give_3);
        chat_room_confession_give_4 = findViewById(R.id.chat_room_confession_give_4);
        chat_room_confession_give_5 = findViewById(R.id.chat_room_confession_give_5);
        chat_room_confession_give_6 = findViewById(R.id.chat_room_confession_give_6);
        chat_room_confession_give_7 = findViewById(R.id.chat_room_confession_give_7);
        chat_room_confession_give_8 = findViewById(R.id.chat_room_confession_give_8);
        chatHostTv = findViewById(R.id.confession_chat_room_host_mic);
        tvGuest = findViewById(R.id.confession_chat_room_guest_mic);
        chatRoomMic1 = findViewById(R.id.confession_chat_room_mic_1);
        chatRoomMic2 = findViewById(R.id.confession_chat_room_mic_2);
        chatRoomMic3 = findViewById(R.id.confession_chat_room_mic_3);
        chatRoomMic4 = findViewById(R.id.confession_chat_room_mic_4);
        chatRoomMic5 = findViewById(R.id.confession_chat_room_mic_5);
        chatRoomMic6 = findViewById(R.id.confession_chat_room_mic_6);
        chatRoomMic7 = findViewById(R.id.confession_chat_room_mic_7);
        chatRoomMic8 = findViewById(R.id.confession_chat_room_mic_8);
        chat_room_intimacy_host = findViewById(R.id.chat_room_intimacy_host);
        chat_room_intimacy_1 = findViewById(R.id.chat_room_intimacy_1);
        chat_room_intimacy_2 = findViewById(R.id.chat_room_intimacy_2);
        chat_room_intimacy_3 = findViewById(R.id.chat_room_intimacy_3);
        chat_room_intimacy_4 = findViewById(R.id.chat_room_intimacy_4);
        chat_room_intimacy_5 = findViewById(R.id.chat_room_intimacy_5);
        chat_room_intimacy_6 = findViewById(R.id.chat_room_intimacy_6);
        chat_room_intimacy_7 = findViewById(R.id.chat_room_intimacy_7);
        chat_room_intimacy_8 = findViewById(R.id.chat_room_intimacy_8);


    }

    /*
     * Screen for one chat room. It drives the seat avatars, the gift and entry animation queues, and
     * the chat input. It takes its data through the RoomDataModel callbacks it implements.
     */

    @Override
    public void initListener() {
        setOnClick(R.id.ivUserList, R.id.chat_room_gift_jump_view, R.id.chat_room_quick_reply_close, R.id.chat_room_report_image, R.id.civHostUserHeadImage, R.id.civGuestImage, R.id.chat_room_mp_mic_8, R.id.chat_room_mp_mic_1, R.id.chat_room_mp_mic_2, R.id.chat_room_mp_mic_3,
                R.id.chat_room_mp_mic_4, R.id.chat_room_mp_mic_5, R.id.chat_room_mp_mic_6, R.id.chat_room_mp_mic_7, R.id.confession_chat_room_guest_mp_mic, R.id.confession_chat_room_host_mp_mic,
                R.id.confession_chat_room_mp_mic_1, R.id.confession_chat_room_mp_mic_2, R.id.confession_chat_room_mp_mic_3,
                R.id.confession_chat_room_mp_mic_4, R.id.confession_chat_room_mp_mic_5, R.id.confession_chat_room_mp_mic_6, R.id.confession_chat_room_mp_mic_7, R.id.confession_chat_room_mp_mic_8,
                R.id.chat_room_game_host, R.id.chat_room_game_guest, R.id.chat_room_game_mp_mic_1, R.id.chat_room_game_mp_mic_2,
                R.id.chat_room_game_mp_mic_3, R.id.chat_room_game_mp_mic_4, R.id.chat_room_game_mp_mic_5, R.id.chat_room_game_mp_mic_6, R.id.chat_room_game_mp_mic_7,
                R.id.chat_room_game_mp_mic_8, R.id.chat_room_game_host_wheat, R.id.chat_room_game_guest_image,
                R.id.chat_room_radio_mp_mic_1, R.id.chat_room_radio_mp_mic_2, R.id.chat_room_radio_mp_mic_3, R.id.chat_room_radio_mp_mic_4,
                R.id.chat_room_radio_mp_mic_5, R.id.chat_room_radio_mp_mic_6, R.id.chat_room_radio_mp_mic_7, R.id.chat_room_radio_mp_mic_8, R.id.chat_room_banner_senior_climbing,
                R.id.chat_room_static_banner_lottery_layout, R.id.chat_room_collection_image, R.id.chat_room_static_banner_senior_climbing, R.id.chat_room_static_banner_single_layout,
                R.id.chat_room_static_banner_whole_layout, R.id.chat_room_static_lucky_banner_layout, R.id.chat_room_classify_item_all,
                R.id.chat_room_classify_item_room, R.id.chat_room_classify_item_gift, R.id.chat_room_classify_item_public, R.id.chat_room_banner_member_layout,
                R.id.chat_room_union_view, R.id.chat_room_static_banner_intimacy_success, R.id.chat_room_guard_game_card_restart, R.id.chat_room_guard_game_card_type, R.id.chat_room_game_see_layout,
                R.id.chat_room_radio_buy_guard_image, R.id.chat_room_radio_buy_guard_list_layout, R.id.chat_room_game_layout_mask, R.id.chat_room_game_mask,
                R.id.ivRoomSetting, R.id.chat_room_gift_view, R.id.chat_room_send_text, R.id.chat_room_message_recycler_extend, R.id.chat_room_combat_list_btn,
                R.id.char_send_but, R.id.chat_wheat_icon, R.id.chat_room_function, R.id.ivEmoji, R.id.chat_room_pk_down_time_content, R.id.ivLetters, R.id.civUserHeadPhoto,
                R.id.room_lottery_entrance, R.id.chat_room_pk_progress_extend_audio, R.id.chat_room_banner_lottery_layout, R.id.chat_room_pk_punishment_down_time, R.id.chat_room_game_music_icon,
                R.id.chat_room_banner_whole_layout, R.id.chat_room_banner_single_layout, R.id.chat_room_lucky_banner_layout, R.id.rlBannerBroadcast, R.id.tvServeWheat, R.id.tvRoomPlay, R.id.rlStartShine, R.id.banner_star_layout,
                R.id.pkApplyRl, R.id.chat_room_pk_progress_invited_room_head, R.id.chat_room_banner_confession_jump_icon, R.id.llChatRoomBroadcast, R.id.chat_room_confession_speed_layout, R.id.chat_room_dispatch_layout,
                R.id.rlFullBroadcast, R.id.fullBroadcastHeader, R.id.chatRoomAllMikeStarLayout
        );
        // Reads roomDataInfo and roomId when the click happens, so room data must be loaded before
        // this view can be tapped.
        llChatRoomBroadcast.setOnClickListener(() -> new ChatRoomBroadcastDialog(mContext,roomDataInfo.getFullBroadCastAmount(),roomId+"").show());

        // Returns false so the touch still reaches the back button's normal click handling. It
        // only hides the keyboard and the send bar first.
        chat_room_layout_back.setOnTouchListener(new View.OnTouchListener() {
                                                     @Override
                                                     public boolean onTouch(View v, MotionEvent event) {
                                                         KeyboardUtils.hideSoftInput(chat_send_input);
                                                         if (char_send_layout.getVisibility() == View.VISIBLE) {
                                                             char_send_layout.setVisibility(View.GONE);
                                                         }
                                                         return false;
                                                     }
                                                 }
        );
        chat_send_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, not just Send.
                KeyboardUtils.hideSoftInput(chat_send_input);
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if(!chat_send_input.getTextString().isEmpty()){
                        // Page 3 of the chat pager is the public-screen tab. Text typed there goes
                        // out as a sticky event, not through roomDataModel.
                        if(chat_room_chat_view_pager.getCurrentItem()==3){//公屏
                            EventBus.getDefault().postSticky(new Event.EventRoomPublicSendMessage(chat_send_input.getTextString()));
                        }else {
                            // An admin (getIsAdmin() == 1) skips the closed-screen and muted
                            // checks.
                            if (CacheManager.getInstance().getIsAdmin() == 1) {
                                //管理员发消息
                                roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                                handler.sendEmptyMessage(1);
                            } else {
                                //需要判断是否公屏关闭
                                if (roomDataModel.getCloseScreen() == 0) {
                                    //判断是否被禁言
                                    if (roomDataModel.isGagMessage()) {
                                        // Reached only when getCloseScreen() is 0. isGagMessage()
                                        // returning true is what allows the send; false shows the
                                        // muted toast.
                                        roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        ToastUtil.showToast(mContext, "您已被禁言");
                                    }
                                } else {
                                    ToastUtil.showToast(mContext, "公屏已关闭");
                                }
                            }
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs.
                return false;
            }
        });
        // Gift effect player. The head of roomDataModel's animation list is the item on screen,
        // and the animating flag brackets each playback.
        chat_gift_image.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                // Frame 1 marks the start of a playback, so the jump link and the animating flag
                // are set once per item.
                if (frame == 1) {
                    if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() != 0) {
                        Object object = roomDataModel.getAnimationList().get(0);
                        if (object instanceof GiftUnburdenMessage) {
                            GiftUnburdenMessage giftUnburdenMessage = (GiftUnburdenMessage) object;
                            // Only a GiftUnburdenMessage carries a room to jump to. Its room id is
                            // stored for the jump link, and any other item hides the link.
                            roomDataModel.setBannerRoomId(giftUnburdenMessage.getRoomId());
                            chat_room_gift_jump_view.setVisibility(View.VISIBLE);
                        } else {
                            chat_room_gift_jump_view.setVisibility(View.GONE);
                        }
                    } else {
                        chat_room_gift_jump_view.setVisibility(View.GONE);
                    }
                    if (roomDataModel != null) {
                        roomDataModel.setAnimating(true);
                    }
                }
            }

            @Override
            public void onFinished() {
                // While the queue has items, the flag is cleared and the next animation is loaded.
                // A null list does nothing here.
                if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() > 0) {
                    roomDataModel.setAnimating(false, chat_gift_image);
                    if (roomDataModel.getAnimationList().size() > 0) {
                        roomDataModel.loadAnimation(chat_gift_image);
                    }
                } else if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() == 0) {
                    roomDataModel.setAnimating(false, chat_gift_image);
                }
            }

            @Override
            public void onRepeat() {
                // The gift layout is hidden only when the queue is known to be empty. A null list
                // leaves it visible.
                if (roomDataModel != null) {
                    if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() == 0) {
                        chat_gift_layout.setVisibility(View.GONE);
                    }

                    if (roomDataModel.getAnimationList() == null || roomDataModel.getAnimationList().size() == 0) {
                        chat_room_gift_jump_view.setVisibility(View.GONE);
                    } else if (roomDataModel.getAnimationList().get(0) instanceof GiftUnburdenMessage) {
                        chat_room_gift_jump_view.setVisibility(View.GONE);
                    }
                }
                // Stopping on the first repeat makes each queued effect play once.
                if (chat_gift_image != null)
                    chat_gift_image.stopAnimation();
            }

        });
        // Entry-effect player. The welcome flag is set on the first frame and cleared when
        // playback finishes.
        room_entry_effects_completely_svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 1) {
                    if (roomDataModel != null) {
                        roomDataModel.setLoadWelcome(true);
                    }
                }
            }

            @Override
            public void onFinished() {
                if (roomDataModel != null) {
                    roomDataModel.setLoadWelcome(false, room_entry_effects_completely_svga);

                }
            }

            @Override
            public void onRepeat() {
                if (roomDataModel != null) {
                    // The overlay is hidden only once the welcome queue is empty, so queued
                    // entries can reuse it.
                    if (roomDataModel.getWelcomeList() != null && roomDataModel.getWelcomeList().size() == 0) {
                        room_entry_effects_completely_layout.setVisibility(View.GONE);
                    }
                }
                if (room_entry_effects_completely_svga != null) {
                    room_entry_effects_completely_svga.stopAnimation();
                }
            }

        });

        // Keeps the classify tab highlight in step with pages changed by swiping.
        chat_room_chat_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchClassify(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 再次请求房间数据
     */
    public void initOwmData() {
        // The cached seat is cleared before room data is requested again, so a seat from the
        // previous load isn't reused.
        CacheManager.getInstance().cacheMicBean(null);

        // The listeners are attached before the request below, so its results have somewhere to
        // arrive.
        roomDataModel.init(this, this);
        roomDataModel.getRoomDataMessage(1,roomId);
        roomDataModel.showLoadDialog("");

        // Clears every seat view to the empty state. The fresh room data fills the seats back in.
        for (int i = 1; i < dynamicAvatarViewList.size() + 1; i++) {
            onUserInfo(0, i, null);
            if (dynamicAvatarViewList.get(i) != null) {
                dynamicAvatarViewList.get(i).initView();
            }
        }

        // Resets the bottom bar to the not-seated state. The button reads "点单" in dispatch rooms
        // and "上麦" otherwise. setOwnWheat shows the mic icon and user list again once a seat is
        // known.
        if (tvServeWheat.getVisibility() == View.GONE) {
            tvServeWheat.setVisibility(View.VISIBLE);
            tvServeWheat.setText(roomDataModel.getRoomType() == RoomType.dispatch.getValue() ? "点单" : "上麦");
        }
        if (chat_wheat_icon.getVisibility() == View.VISIBLE) {
            chat_wheat_icon.setVisibility(View.GONE);
        }
        if (ivUserList.getVisibility() == View.VISIBLE) {
            ivUserList.setVisibility(View.GONE);
        }
        //请求数据
        roomDataModel.getMyWalletBalance();
        // Integer.valueOf throws NumberFormatException if the cached user id is not numeric.
        roomDataModel.getRoomUserInfo(0, Integer.valueOf(CacheManager.getInstance().getUserId()));
        roomDataModel.getUnreadCount();

        //如果是点单房，请求数据
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            roomDataModel.getRoomDispatch();
        }
        //是否是PK状态
        roomDataModel.liveOpenPk();
        //获取快捷回复列表
        roomDataModel.getFastReply();
        //获取房间总人数
        roomDataModel.getRoomTotalPeople();
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Replays state already held by roomDataModel into the views, without waiting for new
        // requests.
        isVisStartShine(roomDataModel.getStartShineList().size());
        onUnreadMessageCount(roomDataModel.getRoomUnCount());
        onRoomDataInfo(2, roomDataModel.getRoomDataInfo());
        if (roomDataModel.getRoomHeatValueMsg() != null) {
            onEventRoomHeatValueMsg(roomDataModel.getRoomHeatValueMsg());
        }
        if (roomDataModel.getRoomTotalPeopleNum() != null) {
            onRoomTotalPeopleNum(roomDataModel.getRoomTotalPeopleNum());
        }
        if (roomDataModel.getCharmValueMap() != null) {
            onCharmValue(roomDataModel.getCharmValueMap());
        }

        // A cached own seat means the user is on mic. Mode 1 and the seat controls are applied;
        // otherwise mode 0.
        if (roomDataModel.getMicBean() != null) {
            onRoomUserInfo(1, roomDataModel.getRoomUserInfo());
            setOwnWheat(roomDataModel.getMicBean());
        } else {
            onRoomUserInfo(0, roomDataModel.getRoomUserInfo());
        }

        if (roomDataModel.getRecommendList() != null) {
            onLuckInfo(roomDataModel.getRecommendList());
        }
        if (roomDataModel.getLuckBannerList() != null) {
            onLuckBannerInfo(roomDataModel.getLuckBannerList());
        }
        // Keys are seat positions and values are countdowns, both stored as strings. Any
        // non-numeric entry throws NumberFormatException.
        if (roomDataModel.getWheatTimeDown() != null) {
            for (Map.Entry<String, String> entry : roomDataModel.getWheatTimeDown().entrySet()) {
                // Positions of 0 or below are skipped.
                if (Integer.parseInt(entry.getKey()) > 0) {
                    onWheatTimeDown(Integer.parseInt(entry.getKey()), Integer.parseInt(entry.getValue()));
                }
            }
        }
        // Appends to the current list rather than replacing it.
        messageList.addAll(roomDataModel.getMessageList());
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            //更新点单机制
            onRoomDispatchDelivery();
        }

        // A null MicBean marks an empty seat, and that seat is cleared.
        for (Map.Entry<Integer, MicBean> entry : roomDataModel.getLocalMicBeanMap().entrySet()) {
            if (entry.getValue() != null) {
                onUserInfo(1, entry.getKey(), entry.getValue().getInfo());

            } else {
                onUserInfo(0, entry.getKey(), null);
            }

            // Lock state is applied for every entry, including the empty ones.
            onEventLockMic(entry.getValue());
        }
        // A recommend type id of 9 switches the view to mode type 1.
        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
            setChangeModeType(1);
        }

        if (roomDataModel.getGameStatusMessageMap() != null) {
            for (Map.Entry<String, ChatRoomGameStatusMessage> entry : roomDataModel.getGameStatusMessageMap().entrySet()) {
                onEventChatRoomGameStatusMessage(entry.getValue());
            }
        }
        if (roomDataModel.getWheatIntimacy() != null) {
            onEventRoomUserIntimacyMessage(roomDataModel.getWheatIntimacy());
        }
        roomDataModel.wheatIntimacyList();

        //幸运礼物
        roomDataModel.getLuckPage();

        //幸运礼物Banner
        roomDataModel.getLuckPageBanner();



        onGameLockNumber();

        onFastReply(roomDataModel.getReplyInfoList());
    }


    /**
     * 设置自己的麦位状态
     */
    private void setOwnWheat(MicBean micBean) {
        // Lock state is applied before the controls below read the same seat.
        onEventLockMic(micBean);
        chat_wheat_icon.setVisibility(View.VISIBLE);
        // State 0 selects the mic icon and state 2 deselects it. Any other state leaves the icon
        // as it was.
        if (micBean.getState() == 0) {
            chat_wheat_icon.setSelected(true);
        }
        if (micBean.getState() == 2) {
            chat_wheat_icon.setSelected(false);
        }
        // The card controls show only for seat position 1 in rooms of type 1. They are hidden in
        // every other case.
        if (micBean.getPosition() == 1 && roomDataModel.getRoomType() == RoomType.entertainment.getValue()) {
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.VISIBLE);
            if (chat_room_guard_game_card_type != null) {
                // A card type of 3 uses the three-card image, and every other value uses the
                // five-card image.
                if (roomDataModel.getCardType() == 3) {
                    chat_room_guard_game_card_type.setImageResource(R.drawable.hy_chat_room_card_type_three);
                } else {
                    chat_room_guard_game_card_type.setImageResource(R.drawable.hy_chat_room_card_type_five);
                }
            }
        } else {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);
        }
        // The user list is shown unless the room is a game room, or a goddess or male_god room in
        // mode 2. With no room data it is left as it was.
        if (roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue()) &&
                ((roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.goddess.getValue() && roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.male_god.getValue())
                        || (roomDataModel.getRoomDataInfo().getRoom().getMode() != 2))) {
            ivUserList.setVisibility(View.VISIBLE);
        }
    }

    public void setVisPkVoice() {
        // The PK audio label is shown only while the model allows setting PK. Otherwise it is
        // removed from layout.
        if (roomDataModel.isCanSetPk()) {
            chat_room_pk_progress_extend_audio.setVisibility(View.VISIBLE);
        } else {
            chat_room_pk_progress_extend_audio.setVisibility(View.GONE);
        }

    }

    /*pk结束申请*/
    private void pkEndApply() {
        // Unlike the agree reply, this confirms success with a toast.
        HttpRequest.getInstance().chatRoomPKEndApply(this, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(mContext, "发送成功");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

        });
    }


    /**
     * Only failures give feedback. Success is silent.
     */
    private void pkEndAgree(int type) {
        HttpRequest.getInstance().pkEndAgree(this, roomId, type, new HttpCallBack<Object>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * Builds the dialog once and reuses it. Later calls show it only when it isn't already
     * showing, so repeated requests never stack dialogs.
     */
    public void showEndPKDialog() {
        if (endPKDialog == null) {
            endPKDialog = new EndPKDialog(mContext);
            endPKDialog.setDialogTitle("对方申请提前结束本场pk，是否同意？");
            endPKDialog.setDialogInfo("结束后本场数据将不参与pk榜单内排名");
            endPKDialog.show();
            endPKDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onCancelClick() {
                    // Declining sends type 7 and agreeing sends type 6.
                    pkEndAgree(7);
                }

                @Override
                public void onDetermineClick() {
                    pkEndAgree(6);
                }

            });
        } else if (!endPKDialog.isShowing()) {
            endPKDialog.show();
        }

    }

    /**
     * Shows the chat page at index and syncs the tab highlight and the views around it. Page order
     * is not tab order: page 1 highlights the room tab and page 2 the gift tab. Indexes at or past
     * the fragment count are ignored, so nothing changes.
     */
    private void switchClassify(int index) {
        if (index >= classifyFragmentList.size()) {
            return;
        }
        // Pages 0 and 1 only ever make the PK bar and full broadcast visible, and only when their
        // conditions hold. They never hide them, so returning from page 2 or 3 brings them back
        // only if still applicable.
        if (index == 0) {
            if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1 && roomDataInfo.getPkRoom() != null) {
                chat_room_pk_layout.setVisibility(View.VISIBLE);
            }
            if (isFullBroadcastShow) {
                rlFullBroadcast.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.ivEmoji).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.VISIBLE);
            chat_room_classify_item_all.setSelector(true);
            chat_room_classify_item_gift.setSelector(false);
            chat_room_classify_item_room.setSelector(false);
            chat_room_classify_item_public.setSelector(false);
        } else if (index == 1) {
            if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1 && roomDataInfo.getPkRoom() != null) {
                chat_room_pk_layout.setVisibility(View.VISIBLE);
            }
            if (isFullBroadcastShow) {
                rlFullBroadcast.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.ivEmoji).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.VISIBLE);
            chat_room_classify_item_all.setSelector(false);
            chat_room_classify_item_gift.setSelector(false);
            chat_room_classify_item_room.setSelector(true);
            chat_room_classify_item_public.setSelector(false);
        } else if (index == 2) {
            // Pages 2 and 3 always hide the PK bar and full broadcast, whatever the room state.
            findViewById(R.id.chat_room_pk_layout).setVisibility(View.GONE);
            findViewById(R.id.rlFullBroadcast).setVisibility(View.GONE);
            findViewById(R.id.ivEmoji).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.VISIBLE);
            chat_room_classify_item_all.setSelector(false);
            chat_room_classify_item_gift.setSelector(true);
            chat_room_classify_item_room.setSelector(false);
            chat_room_classify_item_public.setSelector(false);
        } else if (index == 3) {
            findViewById(R.id.chat_room_pk_layout).setVisibility(View.GONE);
            findViewById(R.id.rlFullBroadcast).setVisibility(View.GONE);
            // Only page 3 also hides the emoji button and quick replies.
            findViewById(R.id.ivEmoji).setVisibility(View.GONE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.GONE);
            chat_room_classify_item_all.setSelector(false);
            chat_room_classify_item_gift.setSelector(false);
            chat_room_classify_item_room.setSelector(false);
            chat_room_classify_item_public.setSelector(true);
        }
        chat_room_chat_view_pager.setCurrentItem(index);
    }

    /*
     * 房间界面
     */

    @Override
    public void onClick(View view) {
        // The radio, confession, plain and game layouts share one handler per seat. Host is index
        // 1, guest is 2, and mic n is n + 2, so mic 1 is 3 and mic 8 is 10.
        switch (view.getId()) {
            case R.id.chat_room_quick_reply_close:
                chat_room_quick_reply_layout.setVisibility(View.GONE);
                if (roomDataModel != null) {
                    roomDataModel.setReplyInfoList(null);
                }
                break;
            case R.id.chat_room_dispatch_layout:
                if (!isFinishing()) {
                    if (roomDataModel.isDispatchStatus()) {
                        if (roomDataModel.getDeliveryRecordDTO() != null) {
                            // The popup is built on the first tap, and again on a tap that opens it
                            // when getDeliveryRecordDTO() returns another record than it shows.
                            if ((dispatchDeliveryPopup == null || !dispatchDeliveryPopup.isShowing()
                                    && dispatchDeliveryRecord != roomDataModel.getDeliveryRecordDTO()) && !mContext.isFinishing()) {
                                dispatchDeliveryRecord = roomDataModel.getDeliveryRecordDTO();
                                dispatchDeliveryPopup = PopupUtils.getInstance().showDispatchDelivery(ChatRoomActivity.this, findViewById(R.id.chat_room_dispatch_layout), dispatchDeliveryRecord, new HuYuNotifyMessageWindow.OnNotifyMessageListener() {
                                    @Override
                                    public void onClose() {
                                        chat_room_dispatch_status_icon.setSelected(false);
                                    }

                                    @Override
                                    public void onClick(String content) {
                                        chat_room_dispatch_status_icon.setSelected(true);
                                    }
                                });
                            }
                            // Focusable so the popup takes key input, such as back, while it is
                            // open.
                            dispatchDeliveryPopup.setFocusable(true);
                            // Taps toggle the popup. The dismiss path does not clear the icon's
                            // selected state here; that is left to the listener's onClose.
                            if (!dispatchDeliveryPopup.isShowing()) {
                                // The popup is shifted 20dp to the left of the anchor, which is
                                // -60px at density 3.
                                dispatchDeliveryPopup.showAsDropDown(findViewById(R.id.chat_room_dispatch_layout), -DpUtils.dip2px(ChatRoomActivity.this, 20), 0);
                                chat_room_dispatch_status_icon.setSelected(true);
                            } else {
                                dispatchDeliveryPopup.dismiss();
                            }
                        }
                    }
                }
                break;
            // Tab indexes: all 0, room 1, gift 2, public 3. Index 3 is also what the send and
            // emoji cases test on the view pager.
            case R.id.chat_room_classify_item_public:
                switchClassify(3);
                break;
            case R.id.chat_room_classify_item_all:
                switchClassify(0);
                break;
            case R.id.chat_room_classify_item_room:
                switchClassify(1);
                break;
            case R.id.chat_room_classify_item_gift:
                switchClassify(2);
                break;
            case R.id.chat_room_guard_game_card_type:
                if (roomDataModel != null) {
                    roomDataModel.roomSwitchCardType();
                }
                break;
            case R.id.chatRoomAllMikeStarLayout:
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getAllMikeStarUser() != null && roomDataModel.getRoomDataInfo().getAllMikeStarUser().getUserId() > 0) {
                    // The cached user id is a String, so the int id is compared as text. Id 1024
                    // becomes "1024", and a match opens the user's own homepage.
                    HuYuHomepageActivity.start(ChatRoomActivity.this, CacheManager.getInstance().getUserId().equals("" + roomDataModel.getRoomDataInfo().getAllMikeStarUser().getUserId()), roomDataModel.getRoomDataInfo().getAllMikeStarUser().getUserId());
                }
                break;
            case R.id.chat_room_guard_game_card_restart:
                if (roomDataModel != null) {
                    roomDataModel.setBrand();
                }
                break;
            case R.id.civUserHeadPhoto:
                // A tap on the owner's own avatar only shows a toast. Anyone else loads the
                // owner's info with request type 4.
                if (roomDataModel.getRoomOwnerId() != userId) {  //並且不是房主才允許點擊
                    roomDataModel.getRoomUserInfo(4, roomDataModel.getRoomOwnerId());
                } else {
                    ToastUtil.showToast(mContext, "不要戳自己哦");
                }
                break;
            case R.id.confession_chat_room_host_mp_mic:
            case R.id.chat_room_game_host_wheat:
            case R.id.chat_room_game_host:
            case R.id.civHostUserHeadImage:
                onRoomMemberItemClick(1);
                break;
            case R.id.chat_room_radio_mp_mic_1:
            case R.id.confession_chat_room_mp_mic_1:
            case R.id.chat_room_mp_mic_1:
            case R.id.chat_room_game_mp_mic_1:
                onRoomMemberItemClick(3);
                break;
            case R.id.chat_room_radio_mp_mic_2:
            case R.id.confession_chat_room_mp_mic_2:
            case R.id.chat_room_mp_mic_2:
            case R.id.chat_room_game_mp_mic_2:
                onRoomMemberItemClick(4);
                break;
            case R.id.chat_room_radio_mp_mic_3:
            case R.id.confession_chat_room_mp_mic_3:
            case R.id.chat_room_mp_mic_3:
            case R.id.chat_room_game_mp_mic_3:
                onRoomMemberItemClick(5);
                break;
            case R.id.chat_room_radio_mp_mic_4:
            case R.id.confession_chat_room_mp_mic_4:
            case R.id.chat_room_mp_mic_4:
            case R.id.chat_room_game_mp_mic_4:
                onRoomMemberItemClick(6);
                break;
            case R.id.chat_room_radio_mp_mic_5:
            case R.id.confession_chat_room_mp_mic_5:
            case R.id.chat_room_mp_mic_5:
            case R.id.chat_room_game_mp_mic_5:
                onRoomMemberItemClick(7);
                break;
            case R.id.chat_room_radio_mp_mic_6:
            case R.id.confession_chat_room_mp_mic_6:
            case R.id.chat_room_mp_mic_6:
            case R.id.chat_room_game_mp_mic_6:
                onRoomMemberItemClick(8);
                break;
            case R.id.chat_room_radio_mp_mic_7:
            case R.id.confession_chat_room_mp_mic_7:
            case R.id.chat_room_mp_mic_7:
            case R.id.chat_room_game_mp_mic_7:
                onRoomMemberItemClick(9);
                break;
            case R.id.confession_chat_room_guest_mp_mic:
            case R.id.chat_room_game_guest:
            case R.id.chat_room_game_guest_image:
            case R.id.civGuestImage:
                // In type 1 and type 9 rooms the guest seat opens a web overlay instead of the
                // seat action. In type 9 the page depends on whether make-friend mode is 1.
                if (roomDataInfo.getRoom().getTypeId() == RoomType.entertainment.getValue()) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    webViewStartShine.loadUrl("https://h5.app.example/h5/shen-hao");
                } else if (roomDataInfo.getRoom().getTypeId() == RoomType.make_friends.getValue()) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    if (roomDataModel.getMakeFriendMode() == 1) {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/mvp-place");
                    } else {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/room-meet-list/#/movePlace");
                    }
                } else {
                    onRoomMemberItemClick(2);
                }

                break;
            case R.id.chat_room_radio_mp_mic_8:
            case R.id.confession_chat_room_mp_mic_8:
            case R.id.chat_room_mp_mic_8:
            case R.id.chat_room_game_mp_mic_8:
                onRoomMemberItemClick(10);
                break;
            case R.id.rlStartShine:
                // The star box page opens only when there is at least one entry.
                if (roomDataModel.getStartShineList().size() > 0) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    webViewStartShine.loadUrl("https://h5.app.example/h5/star-box");
                }
                break;
            case R.id.chat_room_pk_down_time_content:
                // The selected state is flipped first, so the extend layout follows the new state:
                // selected shows it, unselected hides it.
                setVisPkVoice();
                chat_room_pk_down_time_content.setSelected(!chat_room_pk_down_time_content.isSelected());
                if (!chat_room_pk_down_time_content.isSelected()) {
                    chat_room_pk_progress_extend_layout.setVisibility(View.GONE);
                } else {
                    chat_room_pk_progress_extend_layout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.chat_room_pk_progress_extend_audio:
                if (roomDataModel != null && roomDataModel.isCanSetPk()) {
                    setPKVoice();
                }
                break;
            case R.id.chat_room_game_music_icon:
                if (roomDataModel.isGameMusic()) {
                    roomDataModel.stopGameMusic();
                    chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_close_icon);
                } else {
                    roomDataModel.playGameMusic();
                    chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_open_icon);
                }
                break;
            case R.id.chat_room_pk_progress_invited_room_head:
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getPkRoom() != null) {
                    roomDataModel.jumpRoom(mContext, roomDataModel.getRoomDataInfo().getPkRoom().getRoomId());
                }
                break;
            // The countdown is hidden and cancelled before the PK result is fetched, so it cannot
            // fire again after this tap.
            case R.id.chat_room_pk_punishment_down_time:
                chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                cancelCountDownTimerPunishment();
                getPkResult(roomId);
                break;

            case R.id.chat_room_function:
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomUserInfo() != null && roomDataModel.getRecommendData() != null) {
                    // ChatRoomFunctionDialog is a shared instance. Every setter runs on each
                    // opening, so each value reflects the model at tap time. The listener is
                    // attached before showReportDialog.
                    ChatRoomFunctionDialog.getInstance().setContext(this).setRoomId(roomId).setCloseScreen(roomDataModel.getCloseScreen()).setEnableCount(roomDataModel.getRoomDataInfo().getRoom().getEnableCount()).setWheatPosition(roomDataModel.onWheatPosition()).setUserIdentity(roomDataModel.getRoomUserInfo().getPosition()).setExistPwd(roomDataModel.getRoomDataInfo().getRoom().isExistPwd()).setCollection(roomDataInfo.isCollection()).setGameMode(roomDataModel.getRecommendData().getMode()).setGuardStatus(roomDataModel.getRecommendData().getGuardConstellationStatus()).setCarsType(roomDataModel.getCardType()).setRoomType(roomDataModel.getRoomType()).setRoomMode(roomDataModel.getMakeFriendMode()).setAudio(roomDataModel.getAudio()).setCanPk(roomDataModel.isCanSetPk()).setEffects(roomDataModel.isChatEffects()).setCanBrand(roomDataModel.isCanSetBrand()).setIsPk(roomDataModel.getRoomDataInfo().getPkRoomStatus()).setMakeFriendRoomDataInfo(roomDataModel.getMakeFriendRoomDataInfo()).setListener(new ChatRoomFunctionDialog.onPopupListener() {
                        @Override
                        public void onAudio(boolean isSelect) {
                            if (roomDataModel != null) {
                                roomDataModel.sendScreen(isSelect ? "听筒已开启" : "听筒已关闭", "message:system:set");
                            }
                            if (isSelect) {
                                roomDataModel.openSpeaker();
                            } else {
                                roomDataModel.closeSpeaker();
                            }
                        }

                        @Override
                        public void onEffects(boolean isSelect) {
                            roomDataModel.setChatEffects(isSelect);
                            if (roomDataModel != null) {
                                roomDataModel.sendScreen(isSelect ? "礼物特效已开启" : "礼物特效已关闭", "message:system:set");
                            }
                            // Only switching effects off posts message 7; switching them on posts
                            // nothing.
                            if (!isSelect && handler != null) {
                                handler.sendEmptyMessage(7);
                            }
                        }

                        @Override
                        public void onPk() {
                            if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null) {
                                // PK status 1 ends the current PK; any other status opens the PK
                                // list.
                                if (roomDataModel.getRoomDataInfo().getPkRoomStatus() == 1) {
                                    pkEndApply();
                                } else {
                                    showPkListDialog();
                                }
                            }
                        }

                        @Override
                        public void onBrand() {
                            if (roomDataModel != null) {
                                roomDataModel.setBrand();
                            }
                        }

                        @Override
                        public void onCardType() {
                            if (roomDataModel != null) {
                                roomDataModel.roomSwitchCardType();
                            }
                        }

                        @Override
                        public void onCardStatus(int status) {
                            // Status 0 opens the guard game; any other value closes it.
                            if (status == 0) {
                                if (roomDataModel != null) {
                                    roomDataModel.openGuardGame();
                                }
                            } else {
                                if (roomDataModel != null) {
                                    roomDataModel.closeGuardGame();
                                }
                            }
                        }

                        @Override
                        public void onDispatchStatus() {
                            // When a dispatch is running, the tap stops it. That needs both a
                            // delivery record and its id; without them the tap does nothing.
                            if (roomDataModel.isDispatchStatus()) {
                                // The delivery id must be present too, since stopCurrentDispatch
                                // is keyed on it.
                                if (roomDataModel.getDeliveryRecordDTO() != null && roomDataModel.getDeliveryRecordDTO().getDeliveryId() != null) {
                                    roomDataModel.stopCurrentDispatch(roomDataModel.getDeliveryRecordDTO().getDeliveryId());
                                }
                            } else {
                                if (dispatchDialog == null) {
                                    dispatchDialog = new ChatRoomDispatchDialog();
                                }
                                // The ChatRoomDispatchDialog object is reused, but buildDialog
                                // runs on every opening. The list is set after it, so each opening
                                // shows the current play list.
                                Dialog dialog = dispatchDialog.buildDialog(ChatRoomActivity.this, roomId);
                                dispatchDialog.setDispatchList(roomDataModel.getPlayMoreInfoList());
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        }

                        @Override
                        public void onDispatchWheat() {
                            if (roomDataModel != null) {
                                roomDataModel.setAllMicroStatus();
                            }
                        }

                        @Override
                        public void onRoomMode() {
                            if (roomDataModel != null) {
                                roomDataModel.chatRoomDefaultChangeMode();
                            }
                        }

                        @Override
                        public void onChangeMode() {
                        }
                    })
                            .setOnLiveRoomSettingItemListener(new OnLiveRoomSettingItemListener() {
                                @Override
                                public void onLiveRoomItemClick(int position, String content) {
                                    // Menu positions 1 to 16 each map to one action; any other
                                    // position does nothing.
                                    switch (position) {
                                        case 1:
                                            HuYuWebActivity.start(ChatRoomActivity.this, String.valueOf(roomId), 7);
                                            break;
                                        case 2:
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 2);
                                            bundle.putSerializable("roomBean", roomDataInfo.getRoom());
                                            // isGame falls back to 0 when there is no recommend
                                            // data.
                                            bundle.putInt("isGame", roomDataModel.getRecommendData() != null ? roomDataModel.getRecommendData().getMode() : 0);
                                            startActivity(HyCreateRoomActivity.class, bundle);
                                            break;
                                        case 3:
                                            // A room that has a password goes to showKickOutDialog
                                            // with mode 4. Otherwise the set-password dialog
                                            // opens.
                                            if (roomDataModel.getRoomDataInfo().getRoom().isExistPwd()) {
                                                roomDataModel.showKickOutDialog("", "", 4);
                                            } else {
                                                showSetRoomPasswordDialog();
                                            }

                                            break;
                                        case 4:
                                            // Flips close-screen: 1 becomes 0, and 0 or any other
                                            // value becomes 1.
                                            roomDataModel.liveUpdate(roomId, roomDataModel.getCloseScreen() == 1 ? 0 : 1);
                                            break;
                                        case 5:
                                            roomDataModel.cleanPublicScreen();
                                            break;
                                        case 6:
                                            // Charm values are on when getEnableCount() is 1; any
                                            // other value counts as off.
                                            if (roomDataModel.getRoomDataInfo().getRoom().getEnableCount() == 1) {
                                                roomDataModel.closeCharmValue();
                                            } else {
                                                roomDataModel.openCharmValue();
                                            }
                                            break;
                                        case 7:
                                            roomDataModel.cleanRoomCharmValue();
                                            break;
                                        case 8:
                                            RoomUserSetManageDialog roomUserSetManageDialog = new RoomUserSetManageDialog();
                                            roomUserSetManageDialog.buildDialog(ChatRoomActivity.this, roomId, roomDataModel.getRoomUserInfo().getPosition()).show();
                                            break;
                                        case 9:
                                            // Menu items 9, 10 and 11 open OperationRoomUserDialog
                                            // with types 2, 3 and 1 respectively.
                                            new OperationRoomUserDialog().buildDialog(ChatRoomActivity.this, 2).show();
                                            break;
                                        case 10:
                                            new OperationRoomUserDialog().buildDialog(ChatRoomActivity.this, 3).show();
                                            break;
                                        case 11:
                                            new OperationRoomUserDialog().buildDialog(ChatRoomActivity.this, 1).show();
                                            break;
                                        case 12:
                                            // Collection state is read from the activity's
                                            // roomDataInfo. The collection icon below reads it
                                            // from the model instead.
                                            if (roomDataInfo.isCollection()) {
                                                roomDataModel.liveCancel(String.valueOf(roomId));
                                            } else {
                                                roomDataModel.liveCollection(String.valueOf(roomId), -1);
                                            }
                                            break;
                                        case 13:
                                            roomDataModel.shareAction(null);
                                            break;
                                        case 14:
                                            HuYuReportUserOrRoom huYuReportUserOrRoom = new HuYuReportUserOrRoom();
                                            huYuReportUserOrRoom.setRoomId(roomId);
                                            huYuReportUserOrRoom.setRoomTitle(roomDataInfo.getRoom().getTitle());
                                            huYuReportUserOrRoom.setRoomType(roomDataInfo.getRoom().getTypeName());
                                            HuYuReportRoomActivity.start(ChatRoomActivity.this, 1, huYuReportUserOrRoom);
                                            break;
                                        case 15:
                                            roomDataModel.showKickOutDialog("", "", 5);
                                            break;
                                        case 16:
                                            roomDataModel.liveClose();
                                            break;
                                    }
                                }
                            })
                            .showReportDialog(findViewById(R.id.chat_room_function));
                    // These two flags are set after showReportDialog, on the singleton already
                    // displayed. Only the user at wheat position 1 in a dispatch-type room gets
                    // them.
                    if (roomDataModel.onWheatPosition() == 1 && roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
                        ChatRoomFunctionDialog.getInstance().setDispatch(roomDataModel.isDispatchStatus());
                        ChatRoomFunctionDialog.getInstance().setDispatchWheat(roomDataModel.isDispatchWheat());
                    }
                }
                break;
            case R.id.chat_room_union_view:
                // A guild id of 0 means the room is not in a guild, and the toast shows.
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getGuildId() != 0) {
                    HuYuWebActivity.start(ChatRoomActivity.this, 38, roomDataModel.getRoomDataInfo().getGuildId());
                } else {
                    ToastUtil.showToast(ChatRoomActivity.this, "该房间未加入工会");
                }
                break;

            case R.id.chat_room_game_see_layout:  //游戏解锁弹窗
                chatRoomGameLockDialog = new ChatRoomGameLockDialog();
                chatRoomGameLockDialog.setRoomId(roomId);
                chatRoomGameLockDialog.setNumber(roomDataModel.getGameLockNumber());
                chatRoomGameLockDialog.show(ChatRoomActivity.this.getSupportFragmentManager(), chatRoomGameLockDialog.getTag());
                break;
            case R.id.chat_room_combat_list_btn:
                if (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    if (roomDataModel.getMakeFriendMode() == 1) {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/room-compete-list");
                    } else {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/room-meet-list");
                    }
                }
                break;
            case R.id.chat_room_confession_speed_layout:
                if (roomDataModel != null && roomDataModel.getMakeFriendRoomDataInfo() != null) {
                    // Only make-friend mode 2 with PK rights advances the schedule. In any other
                    // mode the "host only" toast also shows.
                    if (roomDataModel.getMakeFriendMode() == 2 && roomDataModel.isCanSetPk()) {
                        // The schedule advances only while it is below 3. At 3 or more the tap
                        // does nothing.
                        if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() < 3) {
                            roomDataModel.setMakeFriendBeckoning(roomDataModel.getMakeFriendRoomDataInfo().getSchedule(), roomId);
                        }
                    } else {
                        ToastUtil.showToast(mContext, "只有主持才可以操作！");
                    }
                }
                break;
            case R.id.ivUserList:
                startActivity(HuYuMixingDialogActivity.class);
                break;
            case R.id.room_lottery_entrance:
                HuYuWebActivity.start(this, 6);
                break;
            case R.id.tvServeWheat:
                // Positions 1 and 2 open the mic-queue manager. Every other user is routed by the
                // button's current label: "上麦" or "点单" requests the mic directly, and any other
                // text opens the queue dialog. Renaming those labels changes the behaviour.
                if (roomDataModel.getRoomUserInfo().getPosition() == 2 || roomDataModel.getRoomUserInfo().getPosition() == 1) {
                    RoomMemberManagerDialogFactory factory = new RoomMemberManagerDialogFactory();
                    factory.buildDialog(this, RoomMemberStatus.ENQUEUE_MIC.getStatus(), -1).show();
                } else {
                    if (tvServeWheat.getText().equals("上麦") || tvServeWheat.getText().equals("点单")) {
                        roomDataModel.chatRoomMic();
                    } else {
                        RoomMemberManagerDialogFactory factory = new RoomMemberManagerDialogFactory();
                        factory.buildDialog(this, RoomDataModel.getInstance(), RoomMemberStatus.ENQUEUE_MIC.getStatus()).show();
                    }
                }
                break;
            case R.id.char_send_but:
                // Page item 3 is the public-screen tab (switchClassify(3)). That text goes out as
                // a sticky EventBus event without the empty check, admin check or mute check that
                // the other tabs apply here.
                if (chat_room_chat_view_pager.getCurrentItem() == 3) {
                    EventBus.getDefault().postSticky(new Event.EventRoomPublicSendMessage(chat_send_input.getTextString()));
                } else {
                    // Admins (getIsAdmin() == 1) skip the mute check. Empty text returns silently,
                    // with no toast.
                    if (CacheManager.getInstance().getIsAdmin() == 1) {
                        if (chat_send_input.getTextString().isEmpty()) {
                            return;
                        }
                        // The mention name is sent only if the text still contains circleUserName.
                        // If the user deleted the mention, an empty name is sent instead.
                        roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                        handler.sendEmptyMessage(1);
                    } else {
                        // isGagMessage() true means the user may speak; false shows the muted
                        // toast. The same reading holds in the emoji and open-input cases.
                        if (roomDataModel.getCloseScreen() != 0) {
                            ToastUtil.showToast(mContext, "公屏已关闭");
                        } else if (roomDataModel.isGagMessage()) {
                            if (chat_send_input.getTextString().isEmpty()) {
                                return;
                            }
                            roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtil.showToast(mContext, "您已被禁言");
                        }
                    }
                }

                break;
            case R.id.ivEmoji:
                // On the public-screen tab the emoji button always shows the muted toast and
                // returns, whatever the user's real status.
                if (chat_room_chat_view_pager.getCurrentItem() == 3) {
                    ToastUtil.showToast(mContext, "您已被禁言");
                    return;
                }

                // getCloseScreen() 0 means the public screen is open; any other value shows the
                // closed toast.
                if (roomDataModel.getCloseScreen() == 0) {
                    if (roomDataModel.isGagMessage()) {
                        roomDataModel.showSendExpressionDialog(this, roomDataInfo.getIsOpenExpression());
                    } else {
                        ToastUtil.showToast(mContext, "您已被禁言");
                    }
                } else {
                    ToastUtil.showToast(mContext, "公屏已关闭");
                }
                break;
            case R.id.ivLetters:
                // The comment dialog acts as a toggle. It is created once with the title at that
                // time and reused, so a later title change is not picked up.
                if (roomUserCommentDialog != null && roomUserCommentDialog.getDialog() != null && roomUserCommentDialog.getDialog().isShowing()) {
                    roomUserCommentDialog.dismiss();
                } else {
                    if (roomDataInfo != null && roomDataInfo.getRoom() != null && roomDataInfo.getRoom().getTitle() != null) {
                        if (roomUserCommentDialog == null) {
                            roomUserCommentDialog = RoomUserCommentDialog.newInstance(roomId, roomDataInfo.getRoom().getTitle());
                        }
                        roomUserCommentDialog.show(getSupportFragmentManager(), "roomUserCommentDialog");
                    }

                }
                break;
            case R.id.ivRoomSetting:
                // The recommend dialog opens only if it already exists; a null dialog makes this
                // tap a no-op.
                if (roomRecommendDialog != null && !roomRecommendDialog.isShowing()) {
                    if (mContext != null) {
                        roomRecommendDialog.setCollection(roomDataInfo.isCollection());
                        roomRecommendDialog.setRoomRecommendList();
                        roomRecommendDialog.getHomeBestUserList();
                        roomRecommendDialog.show();
                    }
                }
                break;
            case R.id.chat_room_send_text:
                // Admins open the input even when the public screen is closed or they are muted.
                if (CacheManager.getInstance().getIsAdmin() == 1) {
                    char_send_layout.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput(chat_send_input);
                } else {
                    if (roomDataModel.getCloseScreen() == 0) {
                        if (roomDataModel.isGagMessage()) {
                            char_send_layout.setVisibility(View.VISIBLE);
                            KeyboardUtils.showSoftInput(chat_send_input);
                        } else {
                            ToastUtil.showToast(mContext, "您已被禁言");
                        }
                    } else {
                        ToastUtil.showToast(mContext, "公屏已关闭");
                    }
                }
                break;
            case R.id.chat_room_gift_view:
                roomDataModel.showSendGiftDialog(getSupportFragmentManager(), null, null, null);
                break;
            case R.id.chat_wheat_icon:
                // isBanWheat() true means the user may use the mic. A selected icon means the mic
                // is open, so the tap closes it. The seat comes from the cached MicBean.
                if (roomDataModel.isBanWheat()) {
                    MicBean mic = CacheManager.getInstance().getMicBean();
                    if (chat_wheat_icon.isSelected()) {
                        roomDataModel.closeWheat(mic.getPosition());
                    } else {
                        roomDataModel.openWheat(mic.getPosition());
                    }
                } else {
                    ToastUtil.showToast(mContext, "您已被禁麦");
                }
                break;
            case R.id.chat_room_message_recycler_extend:
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) chat_room_message_layout.getLayoutParams();
                // Not selected means the list is collapsed. Expanding sets topMargin 0 and hides
                // the banners that would sit over it. The selected state is flipped at the end of
                // the case.
                if (!chat_room_message_recycler_extend.isSelected()) {
                    textParams.topMargin = 0;
                    // && binds tighter than ||, so this reads make_friends OR game OR ((goddess OR
                    // male_god) AND mode 2). Mode 2 only matters for the goddess and male god
                    // types. A game room hides the banners in any mode; a goddess room in mode 1
                    // keeps them.
                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() || (roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) && roomDataModel.getRecommendData().getMode() == 2) {
                        rlFullBroadcast.setVisibility(View.GONE);
                        chat_room_banner_view.setVisibility(View.GONE);
                        chat_room_luck_banner_view.setVisibility(View.GONE);
                        chat_message_extend_back.setVisibility(View.GONE);
                    }
                } else {
                    // Collapsing pulls the list up by 300dp. At density 2 that is -600px; at
                    // density 3 it is -900px.
                    textParams.topMargin = -DpUtils.dip2px(ChatRoomActivity.this, 300);
                    // This must stay the same condition as the expand branch above, or a room type
                    // could hide its banners and never get them back.
                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() || (roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) && roomDataModel.getRecommendData().getMode() == 2) {
                        // The full-server broadcast bar is restored only if it was showing before,
                        // so a collapse cannot bring back a banner that had already ended.
                        if (isFullBroadcastShow) {
                            rlFullBroadcast.setVisibility(View.VISIBLE);
                        }
                        chat_room_banner_view.setVisibility(View.VISIBLE);
                        chat_room_luck_banner_view.setVisibility(View.VISIBLE);
                        chat_message_extend_back.setVisibility(View.VISIBLE);
                    }
                }
                chat_room_message_layout.setLayoutParams(textParams);
                chat_room_message_recycler_extend.setSelected(!chat_room_message_recycler_extend.isSelected());
                break;
            case R.id.chat_room_lucky_banner_layout:
            case R.id.chat_room_banner_whole_layout:
            case R.id.chat_room_banner_single_layout:
            case R.id.chat_room_banner_senior_climbing:
            case R.id.chat_room_banner_lottery_layout:
            case R.id.chat_room_gift_jump_view:
            case R.id.chat_room_banner_confession_jump_icon:
            case R.id.banner_star_layout:
            case R.id.rlBannerBroadcast:
            case R.id.chat_room_static_banner_intimacy_success:
            case R.id.chat_room_static_banner_lottery_layout:
            case R.id.chat_room_static_banner_senior_climbing:
            case R.id.chat_room_static_banner_single_layout:
            case R.id.chat_room_static_banner_whole_layout:
            case R.id.chat_room_static_lucky_banner_layout:
                // Every banner variant jumps to the same banner room. An id of 0 means there is no
                // target and the tap is ignored.
                if (roomDataModel.getBannerRoomId() != 0) {
                    roomDataModel.jumpRoom(mContext, roomDataModel.getBannerRoomId());
                }
                break;
            case R.id.chat_room_banner_member_layout://专属横幅
                // getBannerRoomId() is passed as the user id for this banner's homepage. Its
                // own-page check uses the same string comparison.
                if (roomDataModel != null && roomDataModel.getBannerRoomId() > 0) {
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals("" + roomDataModel.getBannerRoomId()), roomDataModel.getBannerRoomId());
                }
                break;
            case R.id.fullBroadcastHeader: //全服喇叭用户跳转
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getFullBroadCastUserId() > 0) {
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals("" + roomDataModel.getRoomDataInfo().getFullBroadCastUserId()), roomDataModel.getRoomDataInfo().getFullBroadCastUserId());
                }
                break;
            case R.id.rlFullBroadcast: //全服喇叭跳转
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getFullBroadCastRoomId() > 0) {
                    roomDataModel.jumpRoom(mContext, roomDataModel.getRoomDataInfo().getFullBroadCastRoomId());
                }
                break;

            case R.id.chat_room_collection_image: //直播间收藏
                if (roomDataModel.getRoomDataInfo() != null) {
                    if (roomDataModel.getRoomDataInfo().isCollection()) {
                        roomDataModel.liveCancel(String.valueOf(roomId));
                    } else {
                        roomDataModel.liveCollection(String.valueOf(roomId), -1);
                    }
                }
                break;
            case R.id.tvRoomPlay:
                if (mContext != null && !mContext.isFinishing()) {
                    if (roomDataInfo != null && roomDataInfo.getRoom() != null && roomDataInfo.getRoom().getDescription() != null) {
                        if (tvRoomPlay != null) {
                            // The notice popup is built once with the description at first tap and
                            // reused. Later taps only toggle it.
                            if (popupPlayNotice == null) {
                                popupPlayNotice = PopupUtils.getInstance().showNoticePop(ChatRoomActivity.this, tvRoomPlay, roomDataInfo.getRoom().getDescription());
                            }
                            popupPlayNotice.setFocusable(true);
                            if (!popupPlayNotice.isShowing()) {
                                popupPlayNotice.showAsDropDown(tvRoomPlay);
                            } else {
                                popupPlayNotice.dismiss();
                            }
                        }
                    }
                }

                break;
            case R.id.pkApplyRl:
                showApplyPkListDialog();
                break;

            case R.id.chat_room_report_image:
                // This mirrors item 14 of the function menu and builds the same report payload.
                HuYuReportUserOrRoom huYuReportUserOrRoom = new HuYuReportUserOrRoom();
                huYuReportUserOrRoom.setRoomId(roomId);
                huYuReportUserOrRoom.setRoomTitle(roomDataInfo.getRoom().getTitle());
                huYuReportUserOrRoom.setRoomType(roomDataInfo.getRoom().getTypeName());
                HuYuReportRoomActivity.start(ChatRoomActivity.this, 1, huYuReportUserOrRoom);
                break;
            case R.id.chat_room_radio_buy_guard_image:
                setOpenGuardian();
                break;
            case R.id.chat_room_radio_buy_guard_list_layout:
                HuYuWebActivity.start(this, 40);
                break;
        }
    }

    private void setOpenGuardian() {
        String url = "https://h5.example/h5/radio-room/#/openGuardian";
        showPath(url);
    }

    /**
     * pk榜
     */
    private void showPkListDialog() {
        pkListDialog = new PkListDialog(this, roomId, new OnPkListListener() {
            @Override
            public void onAcceptOrCancel(int mode, int position) {

            }

            @Override
            public void onCloseClick(Dialog dialog) {

            }
            @Override
            public void onWebClick(Dialog dialog) {
                HuYuWebActivity.start(ChatRoomActivity.this, 23);
            }
        });
        pkListDialog.show();

    }

    private void showApplyPkListDialog() {
        if (roomDataModel!=null){
            // Exactly one pending PK application opens its detail dialog. More than one opens the
            // shared list dialog.
            if (roomDataModel.getPkApplyMsgList().size()==1){
                new PkApplyDetailDialog(this, roomId, roomDataModel.getPkApplyMsgList().get(0), new OnPkListListener() {
                    @Override
                    public void onAcceptOrCancel(int mode, int position) {
                        // Drops the head entry, which is the one this dialog was built from. The
                        // next pending application is then shown, or the bar is hidden when none
                        // remain.
                        roomDataModel.getPkApplyMsgList().remove(0);
                        if (roomDataModel!=null&&roomDataModel.getPkApplyMsgList().size()>0){
                            setPkApply(roomDataModel.getPkApplyMsgList().size(),roomDataModel.getPkApplyMsgList().get(0));
                        }else{
                            pkApplyRl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {}

                    @Override
                    public void onWebClick(Dialog dialog) {

                    }
                }).show();
            }else if (roomDataModel.getPkApplyMsgList().size()>1){
                // The list dialog is built once and reused. Later openings hand it only the
                // entries marked as clicked.
                if (pkApplyListDialog==null){
                    pkApplyListDialog = new PkApplyListDialog(this, roomId, roomDataModel.getPkApplyMsgList(), new OnPkListListener() {
                        @Override
                        public void onAcceptOrCancel(int mode, int position) {
                            // Marks the entry only when the position is still inside the current
                            // list.
                            if (roomDataModel.getPkApplyMsgList().size()>position){
                                roomDataModel.setPKApplyListIsClick(position);
                            }
                            // Mode 2 hides the application bar at once; other modes leave it as
                            // is.
                            if (mode==2){
                                pkApplyRl.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCloseClick(Dialog dialog) {
                            // On close, the model list is cut down to entries marked as clicked.
                            // The first of them is shown in the bar, or the bar is hidden if none
                            // are left.
                            List<PkApplyMsg> pkApplyMsgList = roomDataModel.getPkApplyMsgList();
                            List<PkApplyMsg> data = new ArrayList<>();
                            for (int i = 0; i < pkApplyMsgList.size(); i++) {
                                if (pkApplyMsgList.get(i).isClick()){
                                    data.add(pkApplyMsgList.get(i));
                                }
                            }
                            roomDataModel.setPkApplyMsgList(data);
                            if (roomDataModel.getPkApplyMsgList().size()>0){
                                setPkApply(roomDataModel.getPkApplyMsgList().size(),roomDataModel.getPkApplyMsgList().get(0));
                            }else{
                                pkApplyRl.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onWebClick(Dialog dialog) {

                        }
                    });
                }else{
                    List<PkApplyMsg> pkApplyMsgList = roomDataModel.getPkApplyMsgList();
                    List<PkApplyMsg> data = new ArrayList<>();
                    for (int i = 0; i < pkApplyMsgList.size(); i++) {
                        if (pkApplyMsgList.get(i).isClick()){
                            data.add(pkApplyMsgList.get(i));
                        }
                    }
                    pkApplyListDialog.setData(data);
                }
                pkApplyListDialog.show();

            }
        }

    }

    private void showSetRoomPasswordDialog(){
        SetRoomPasswordDialog dialog = new SetRoomPasswordDialog(this);
        dialog.show();

        // The listener is attached after show(); the chosen password is stored on the room data
        // model.
        dialog.setOnSetRoomPasswordListener(new OnSetRoomPasswordListener() {
            @Override
            public void onSetRoomPassword(String pass) {
                roomDataModel.setPass(pass);
            }
        });
    }

    /**
     * 退出
     */
    private void signOut() {
        // From API 23 on, with overlay permission, the room is kept as a floating window: the room
        // info and cached mic state are posted instead of leaving. Without permission, or below
        // API 23 where canDrawOverlays does not exist, the room is left. Any exception here, such
        // as missing room data, also ends in leaving the room.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    Event.EventSuspension eventSuspension = new Event.EventSuspension(0, roomDataInfo.getRoom().getCoverPictureKey(), roomDataInfo.getRoom().getTitle(),
                            roomDataInfo.getRoom().getRoomNo(), roomDataInfo.getRoom().getRoomId(), roomDataModel.getRoomOwnerId(), roomDataModel.getAudio());
                    eventSuspension.setMicBean(CacheManager.getInstance().getMicBean());
                    EventBus.getDefault().post(eventSuspension);
                } else {
                    roomDataModel.dropOutRoom(0);
                }
            } else {
                roomDataModel.dropOutRoom(0);
            }
        } catch (Exception e) {
            roomDataModel.dropOutRoom(0);
        }
    }

    private void onRoomMemberItemClick(int position) {
        if (roomDataModel.getLocalMicBeanMap().get(position) != null) {
            // An occupied seat goes to clickRoom and an empty one to emptyWheat. Radio-station
            // rooms always pass true; other rooms pass their free-mic setting.
            if (roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                roomDataModel.clickRoom(true, position);
            } else {
                roomDataModel.clickRoom(roomDataModel.isAllowMicFree(), position);
            }
        } else {
            if (roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                roomDataModel.emptyWheat(true, position);
            } else {
                roomDataModel.emptyWheat(roomDataModel.isAllowMicFree(), position);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hides the soft keyboard but does not consume the key, so the checks below still run.
        if (char_send_layout.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(chat_send_input);
        }
        // While the confession web view is shown, any key clears and hides it and is consumed. The
        // back-key timing below is then skipped.
        if (webViewStartShine.getVisibility() == View.VISIBLE) {
            if (roomDataModel != null)
                roomDataModel.clearWeb(webViewStartShine);
            webViewStartShine.setVisibility(View.GONE);
            return true;
        }
        // Only the back key reaches this point. If it comes at least 500 ms after the last handled
        // press, it posts the close-room-frame event, clears isOut and consumes the key. A press
        // sooner than that falls through to super.onKeyDown. For example, a press at 1000 ms (last
        // at 0) is consumed; a second at 1300 ms (300 ms gap) is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            //两次间隔不小于500毫秒
            if (currentTime - lastClickTime >= 500) {
                lastClickTime = currentTime;
                isOut = false;
                EventBus.getDefault().postSticky(new Event.EventCloseRoomFrame(0));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCardType(int cardType) {
        if (chat_room_guard_game_card_type!=null){
            // Only cardType 3 selects the three-card image; every other value selects the
            // five-card image.
            chat_room_guard_game_card_type.setImageResource(cardType==3?R.drawable.hy_chat_room_card_type_three:R.drawable.hy_chat_room_card_type_five);
        }
    }

    @Override
    public void onCircleHe(String nickName, String userName) {
        circleUserName = userName != null ? userName : "";
        char_send_layout.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(chat_send_input);
        // With a null userName the input opens without a mention, and circleUserName is left empty.
        if (userName != null) {
            chat_send_input.setText("");
            chat_send_input.handleResult(nickName, userName);
        }

    }

    @Override
    public void onExhibitionConfession() {//展示告白墙
        webViewStartShine.setVisibility(View.VISIBLE);
        String url = "https://h5.example/h5/room-meet-list/#/publishedMove";
        webViewStartShine.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        //礼物队列
        giftControl.cleanAll();
        // Message and game-lock dialogs are dismissed only while resumed. The dispatch dialog is
        // dismissed whenever it exists.
        if (chatRoomMessageDialog != null && chatRoomMessageDialog.isResumed()) {
            chatRoomMessageDialog.dismiss();
        }
        if (chatRoomGameLockDialog != null && chatRoomGameLockDialog.isResumed()) {
            chatRoomGameLockDialog.dismiss();
        }
        if (dispatchDialog!=null){
            dispatchDialog.dismiss();
        }
        if (roomRecommendDialog != null && roomRecommendDialog.isShowing()) {
            roomRecommendDialog.dismiss();
        }
        ImmersionBar.with(mContext);
        ImmersionBar.destroy(mContext, roomRecommendDialog);
        clearWebView(webViewStartShine);
        clearWebView(chat_room_game_web_view);
        // The listener is detached before the model's data and animation lists are cleared.
        if (roomDataModel != null) {
            roomDataModel.setListener(null);
            roomDataModel.clearData();
            roomDataModel.clearAnimationList();
        }
        cancelCountDownTimer();
        cancelCountDownTimerPunishment();
        cancelCountDownTimerCombat();
        cancelPKCountDownTimer();
        cancelCountDownTimerNotice();
        cancelCountDownTimerFullBroadcast();
        cancelCountDownTimerHomeOwnerStar();
        // Only runs after a handled back press. Other exits skip signOut here.
        if (!isOut) {
            signOut();
        }
        if (chat_gift_image != null) {
            chat_gift_image.stopAnimation();
            chat_gift_image.setCallback(null);
            chat_gift_image.clear();
        }
        if (chat_room_banner_confession_svga_image.isAnimating())
            chat_room_banner_confession_svga_image.stopAnimation();
        if (svgaStartShine.isAnimating())
            svgaStartShine.stopAnimation();
        if (svgaStarShineBg.isAnimating())
            svgaStarShineBg.stopAnimation();
        if (civHostUserHeadImage.getUserSVGA().getVisibility() == View.VISIBLE) {
            civHostUserHeadImage.getUserSVGA().stopAnimation();
        }
        if (civGuestImage.getUserSVGA().getVisibility() == View.VISIBLE) {
            civGuestImage.getUserSVGA().stopAnimation();
        }
        if (dynamicAvatarViewList != null && dynamicAvatarViewList.size() > 0) {
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                if (entry.getValue().getUserSVGA().getVisibility() == View.VISIBLE) {
                    entry.getValue().getUserSVGA().stopAnimation();
                }
            }
        }
        ActivityManager.getAppInstance().removeActivity(this, "2");
        // Pending callbacks are removed before the handler reference is dropped. Later null checks
        // on it then skip any posting.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        IMManager.getInstance().cancelLineNumber();//清除未读数量
        // After this, roomModel is null, so onEventMicUser ignores mic events that arrive later.
        if (roomModel != null)
            roomModel.close();
        roomModel = null;
        HuYuBannerHelperUtils.cancelTime(chat_room_banner_view);
        HuYuBannerHelperUtils.cancelTime(chat_room_luck_banner_view);
        KeyboardUtils.removeGlobalOnLayoutListener(getWindow());
        // super.onDestroy runs last, after every timer, animation, listener and subscription above
        // is released.
        super.onDestroy();
    }

    @Override
    public void onEventMicUser(Event.EventMicUser eventMicUser) {
        MicBean micBean =  eventMicUser.getMicBean();
       if (roomModel!=null)
           roomModel.setEventMicUser(micBean);
    }

    @Override
    public void onCancelMicApply() {
        // Dispatch rooms restore the 点单 label; every other room type restores 上麦.
        tvServeWheat.setText(roomDataModel.getRoomType()== RoomType.dispatch.getValue()?"点单":"上麦");
    }

    /*
     * 聊天室页面
     */


    /**
     * Renders one microphone position. mic 1 is the host, mic 2 the guest, and mic 3 to 10 are
     * seats 1 to 8, so seat n is mic n+2 (mic 5 drives chatRoomMpMic3 and chatRoomMic3). A null
     * userInfo means the position is empty and resets it to its placeholder. Any other mic value
     * changes nothing. type only matters when deciding whether to reapply a head frame.
     */
    @Override
    public void onUserInfo(int type, int mic, UserInfo userInfo) {
        // Shared placeholder for empty positions. The guest position and seat 1 swap it for other
        // icons depending on room type.
        Integer emptySeatIcon = R.drawable.hy_room_put_icon;
        switch (mic) {
            case 1:
                if (userInfo != null) {
                    // The host position reads the room type from getRecommendData().getTypeId(),
                    // while seats 1 to 8 read getRoomType(). These are separate values and the
                    // code does not treat them as interchangeable.
                    if (roomDataModel != null && roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                        // The guard list row is shown only while a host is seated in a radio
                        // station room. The empty branch hides it again for the same room type,
                        // and leaves it alone in other rooms.
                        chat_room_radio_buy_guard_list_layout.setVisibility(View.VISIBLE);
                    }
                    // The avatar image is loaded only when a picture key exists. Without one, the
                    // image already on the view stays in place.
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), civHostUserHeadImage.getUserImg());
                    }
                    chatHostTv.getTextView().setText(userInfo.getAvatar());
                    //用户等级
                    UserRankUtils.getInstance().nickColor(this, chatHostTv.getTextView(), userInfo.getRank().getLevel());
                    // Frame rule shared by every occupied position below. When both the stored
                    // MicBean for this mic and the incoming user carry a frame, type 1 always
                    // reapplies it. Any other type reapplies it only when the two frames'
                    // toString() differ, so a repeat update with the same frame leaves the avatar
                    // untouched. If either frame is missing, the incoming frame is set
                    // unconditionally, and that can be the same null the empty branch uses to
                    // clear it.
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, userInfo.getUsingTxk());
                    }
                } else {
                    if (roomDataModel != null && roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                        chat_room_radio_buy_guard_list_layout.setVisibility(View.GONE);
                    }
                    // Vacating the host clears the frame with null and resets the nick color to
                    // level 0 before the 主持人 default label is restored.
                    UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, null);
                    //用户等级
                    UserRankUtils.getInstance().nickColor(this, chatHostTv.getTextView(), 0);
                    civHostUserHeadImage.setWheatLevel(2);
                    chatHostTv.getTextView().setText("主持人");
                    civHostUserHeadImage.micDelUser();
                }
                break;
            case 2://客人
                // The guest position is updated only when room info has been loaded and the room
                // is not an entertainment room. Otherwise this call does nothing for mic 2,
                // whether a user arrived or left. Once roomDataInfo is set, getRoom() must not be
                // null.
                if (roomDataInfo != null && roomDataInfo.getRoom().getTypeId() != RoomType.entertainment.getValue()) {
                    if (userInfo != null) {
                        //用户头像
                        if (userInfo.getProfilePictureKey() != null) {
                            roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), civGuestImage.getUserImg());
                        }
                        //用户头像框保存记录
                        if (roomDataModel.getLocalMicBeanMap().get(mic) != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, userInfo.getUsingTxk());
                                }
                            }
                            // The guest label is prefixed with 嘉宾: in both frame branches, so a
                            // new guest's name always replaces the old one whether or not the
                            // frame changes.
                            tvGuest.getTextView().setText("嘉宾:" + userInfo.getAvatar());
                        } else {
                            UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, userInfo.getUsingTxk());
                            tvGuest.getTextView().setText("嘉宾:" + userInfo.getAvatar());
                        }
                        //用户等级
                        UserRankUtils.getInstance().nickColor(this, tvGuest.getTextView(), userInfo.getRank().getLevel());
                    } else {
                        // Leaving the guest position always clears the frame, in every room type
                        // that reaches this branch.
                        UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, null);
                        //是否为相亲房
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                            civGuestImage.getUserHead().setVisibility(View.VISIBLE);
                            // Mode 2 selects a different overlay image. Any other mode falls back
                            // to the second image.
                            if (roomDataModel.getRecommendData().getMode() == 2) {
                                civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_confession_bexkoning_head);
                            } else {
                                civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_combat_mvp_frame);
                            }
                            roomDataModel.loadLiveRoomMember(this, emptySeatIcon, civGuestImage.getUserImg());
                            tvGuest.getTextView().setText("虚位以待");
                        } else {
                            tvGuest.getTextView().setText("嘉宾位");
                            roomDataModel.loadLiveRoomMember(this, R.drawable.hy_room_jab_icon, civGuestImage.getUserImg());
                        }
                        // Empty positions reset the nick color to level 0, so an empty label loses
                        // the previous user's rank color.
                        UserRankUtils.getInstance().nickColor(this, tvGuest.getTextView(), 0);
                        civGuestImage.micDelUser();
                    }
                }
                break;
            case 3://1麦  老板位
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic1.getUserImg());
                    }
                    chatRoomMic1.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        // Seats 1 to 4 use getRoomType(), not the recommend data, to test for a
                        // radio station. In such a room no frame is set here in any branch, and
                        // the empty branch below does not clear one either.
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                                }
                            }
                        } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                        }
                    } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                    }

                    // The nick color follows the user's rank level. The empty branch below resets
                    // it to level 0.
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic1.getTextView(), userInfo.getRank().getLevel());
                } else {
                    // In a radio station room the frame is not cleared when the seat empties, so
                    // whatever frame the avatar already had stays on it.
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic1.getTextView(), 0);
                    // An empty seat 1 shows the generic empty seat icon in make friends, game and
                    // radio station rooms, and in goddess or male god rooms only when mode is 2.
                    // Every other case shows the boss icon, including a missing recommend data
                    // object.
                    if (roomDataModel.getRecommendData() != null && (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() ||
                            roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue() ||
                            ((roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue())
                                    && roomDataModel.getRecommendData().getMode() == 2))) {
                        roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic1.getUserImg());
                    } else {
                        roomDataModel.loadLiveRoomMember(this, R.drawable.hy_room_boss_icon, chatRoomMpMic1.getUserImg());
                    }
                    // Label precedence for an empty seat: type id 9 wins first, then radio
                    // station, then the default text. In radio station rooms seats 1 to 4 are
                    // named by guard tier: gold for seat 1, silver for seat 2, bronze for seats 3
                    // and 4. Seats 5 to 8 have no radio station label.
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic1.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic1.getTextView().setText("黄金守护");
                        } else {
                            chatRoomMic1.getTextView().setText("老板位");
                        }
                    }
                    chatRoomMpMic1.micDelUser();
                }
                break;
            case 4://2麦
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic2.getUserImg());
                    }
                    chatRoomMic2.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance()
                                            .setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                                }

                            }
                        } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                        }
                    } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic2.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, null);
                    }

                    UserRankUtils.getInstance().nickColor(this, chatRoomMic2.getTextView(), 0);
                    chatRoomMpMic2.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic2.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic2.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic2.getTextView().setText("白银守护");
                        } else {
                            chatRoomMic2.getTextView().setText("点击上麦");
                        }
                    }
                }
                break;
            // Seats 3 and 4 (mic 5 and 6) share the same empty seat labels, bronze guard included.
            case 5://3麦
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic3.getUserImg());
                    }
                    chatRoomMic3.getTextView().setText(userInfo.getAvatar());
                    // This seat applies the nick color before the frame, while the other seats
                    // apply it after. The two calls touch different views.
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic3.getTextView(), userInfo.getRank().getLevel());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance()
                                        .setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                                }
                            }
                        } else {
                            if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                        }
                    }
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic3.getTextView(), 0);
                    chatRoomMpMic3.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic3.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic3.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic3.getTextView().setText("青铜守护");
                        } else {
                            chatRoomMic3.getTextView().setText("点击上麦");
                        }
                    }
                }
                break;
            case 6:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic4.getUserImg());
                    }
                    chatRoomMic4.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance()
                                        .setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                                }
                            }
                        } else {
                            if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                        }
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic4.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic4.getTextView(), 0);
                    chatRoomMpMic4.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic4.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic4.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic4.getTextView().setText("青铜守护");
                        } else {
                            chatRoomMic4.getTextView().setText("点击上麦");
                        }
                    }
                }
                break;
            case 7:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic5.getUserImg());
                    }
                    chatRoomMic5.getTextView().setText(userInfo.getAvatar());
                    // Seats 5 to 8 check no room type while occupied, so they set frames in radio
                    // station rooms too. Only their empty branch skips clearing the frame for that
                    // room type.
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, userInfo.getUsingTxk());
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic5.getTextView(), userInfo.getRank().getLevel());
                } else {
                    // Seats 5 to 8 clear the frame on vacating except in radio station rooms,
                    // judged by getRoomType().
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic5.getTextView(), 0);
                    chatRoomMpMic5.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic5.getUserImg());
                    // Seats 5 to 8 show only the type id 9 label or the default 点击上麦 label,
                    // whatever the room type.
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic5.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic5.getTextView().setText("点击上麦");
                    }
                }
                break;
            case 8:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic6.getUserImg());
                    }

                    chatRoomMic6.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, userInfo.getUsingTxk());
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic6.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic6.getTextView(), 0);
                    chatRoomMpMic6.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic6.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic6.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic6.getTextView().setText("点击上麦");
                    }
                }
                break;
            case 9:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic7.getUserImg());
                    }

                    chatRoomMic7.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, userInfo.getUsingTxk());
                    }

                    UserRankUtils.getInstance().nickColor(this, chatRoomMic7.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic7.getTextView(), 0);
                    chatRoomMpMic7.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic7.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic7.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic7.getTextView().setText("点击上麦");
                    }
                }
                break;

            case 10:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic8.getUserImg());
                    }

                    chatRoomMic8.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, userInfo.getUsingTxk());
                    }

                    UserRankUtils.getInstance().nickColor(this, chatRoomMic8.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic8.getTextView(), 0);
                    chatRoomMpMic8.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic8.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                        chatRoomMic8.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic8.getTextView().setText("点击上麦");
                    }
                }
                break;
        }
    }

    /*
     * 聊天室
     */



    @Override
    public void onStarShineRemove() {
        // After a removal, the count is recomputed from the model's current star-shine list.
        isVisStartShine(roomDataModel.getStartShineList().size());
    }

    @Override
    public void onEventOpenSuspension() {
        Log.e("ChatRoomActivity", "====================onEventOpenSuspension===================");
        // Opening the suspension clears isOut.
        isOut = false;
    }

    @Override
    public void onMessage(io.rong.imlib.model.Message message) {
        if (roomModel != null) {
            roomModel.setMessageList(message);
        } else {
            try {
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }
                // Messages that arrive before roomModel exists are buffered here. Once the list
                // passes 300 entries the oldest is dropped before each add, so it stays at 301.
                if (messageList.size() > 300) {
                    messageList.remove(0);
                }
            } catch (Exception e) {
            }
            if (messageList != null) {
                messageList.add(message);
            }
        }
    }

    @Override
    public void onStarShine(int size) {
        isVisStartShine(size);
    }
    @Override
    public void onFullBroadcast(SendFullBroadcastMsg msg) {
        // A null message hides the full-screen banner without asking for network time.
        if (msg != null) {
            setFullBroadcast(msg.getFullBroadCastEndTime(), msg.getServerTime(),
                    msg.getProfilePictureKey(), msg.getAvatar(), msg.getRemark());
        } else {
            rlFullBroadcast.setVisibility(View.GONE);
        }
    }

    public void setFullBroadcast(long fullBroadCastEndTime, long serverTime, String
            profilePictureKey, String avatar, String remark) {
        HttpRequest.getInstance().getNetTime(this, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime netTime) {
                // fullBroadCastEndTime is in seconds and the network time is in milliseconds, so
                // the end time is scaled first. For example, an end of 1,000,100 s and a net time
                // of 1,000,000,000 ms leave 100,000 ms, which is 100 s of display.
                long time = (fullBroadCastEndTime * 1000) - netTime.getTime();
                // The banner needs both time left and a non-empty remark. Otherwise it is hidden
                // and the shown flag is cleared.
                if (time > 0 && remark != null && !remark.isEmpty()) {
                    // In game rooms, and in goddess or male-god rooms in mode 2, the banner only
                    // appears while the message extend toggle is not selected. All other room
                    // types always show it.
                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() ||
                            ((roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                            roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) &&
                            roomDataModel.getRecommendData().getMode() == 2)) {
                        if (!chat_room_message_recycler_extend.isSelected()) {
                            rlFullBroadcast.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //显示全屏广播
                        rlFullBroadcast.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.getInstance().LoadImage(mContext, profilePictureKey, fullBroadcastHeader);
                    fullBroadcastName.setText(avatar);
                    fullBroadcastInfo.setText(remark);
                    cancelCountDownTimerFullBroadcast();
                    // isFullBroadcastShow stays true until this timer finishes or the banner is
                    // hidden by the else branch.
                    isFullBroadcastShow = true;
                    countDownTimerFullBroadcast = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long l) {
                        }

                        @Override
                        public void onFinish() {
                            isFullBroadcastShow = false;
                            rlFullBroadcast.setVisibility(View.GONE);
                            cancelCountDownTimerFullBroadcast();
                        }
                    };
                    countDownTimerFullBroadcast.start();
                } else {
                    isFullBroadcastShow = false;
                    rlFullBroadcast.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int i, String s) {
                rlFullBroadcast.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onPkApply(int size, PkApplyMsg pkApplyMsg) {
        setPkApply(size, pkApplyMsg);
    }

    @Override
    public void onEndPkApply() {
        showEndPKDialog();
    }


    @Override
    public void onPkChoose(PkChooseMsg pkChooseMsg) {
        // Statuses 2 and 5 store the new PK data and redraw the bar. Status 6 tears the PK down,
        // and 3 and 7 show a refusal dialog. Any other status is ignored.
        switch (pkChooseMsg.getStatus()) {
            case 2:
                roomDataModel.setRoomDataPKInfo(pkChooseMsg);
                setPkInfo(false);
                if (pkListDialog != null && pkListDialog.isShowing()) {
                    pkListDialog.dismiss();
                }
                break;
            case 3:
                PkCenterDialog pkCenterDialog1 = new PkCenterDialog(this, "对方已拒绝您的pk申请");
                pkCenterDialog1.show();
                break;
            case 5:
                roomDataModel.setRoomDataPKInfo(pkChooseMsg);
                setPkInfo(false);
                break;
            case 6:
                //结束
                if (pkVictoryDialog != null && pkVictoryDialog.isShowing()) {
                    pkVictoryDialog.dismiss();
                }
                endPk(true);
                setPkInfo(false);
                cancelPKCountDownTimer();
                cancelCountDownTimerPunishment();
                chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                ToastUtil.showToast(mContext, "pk已结束");
                break;
            case 7:
                PkCenterDialog pkCenterDialog = new PkCenterDialog(this, "对方已拒绝您的申请");
                pkCenterDialog.show();
                break;


        }
    }

    @Override
    public void onPkSetPKVoice(SetPkVoiceMsg setPkVoiceMsg) {
        RTCClient.getInstance().setPKVoice(setPkVoiceMsg.isMuteOtherRoom());
        if (roomDataModel != null && roomDataModel.onWheatPosition() != -1) {
            // Only a user on a mic other than position 1 calls cancelOtherVoice, so its second
            // argument is always false here.
            if (roomDataModel.onWheatPosition() != 1) {
                RTCClient.getInstance().cancelOtherVoice(setPkVoiceMsg.isMuteOtherRoom(), roomDataModel.onWheatPosition() == 1);
            }
        }
    }

    @Override
    public void onPkValue(PkValueMsg pkValueMsg) {
        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null) {
            if (roomDataModel.getRoomDataInfo().getPkRoom() != null) {
                setPKValue(roomDataModel.getRoomDataInfo().getPkRoom());
            }
        }
    }

    @Override
    public void onChangeMode(MakeFriendRoomDataInfo makeFriendRoomInfo) {
        setChangeModeType(1);
    }

    @Override
    public void onStartCombatStatus() {
        setChangeModeType(1);
    }

    @Override
    public void onStartCombatResult() {
        if (mContext != null) {
            setCombatResultShow();
        }
    }


    @Override
    public void onStartLoveStatus(int type) {
        setChangeModeType(1);
    }

    @Override
    public void onChooseLove(List<MakeLoveChoose> maChooseList) {
        for (int i = 0; i < maChooseList.size(); i++) {
            MakeLoveChoose maChoose = maChooseList.get(i);
            setChooseLove(maChoose.isGiveUp(), maChoose.getPosition(), maChoose.getHoldPosition());
        }
    }

    @Override
    public void onStartCombatValue(int myValue, int yourValue) {
        // Combat values are applied only while the make-friend status is 1. The bar's maximum is
        // the sum of both sides, so 0 when both are zero.
        if (roomDataModel.getMakeFriendRoomDataInfo().getStatus() == 1) {
            tv_start_combat_left.setText(myValue + "");
            tv_start_combat_right.setText(yourValue + "");
            // The combat bar may be null, so only the text labels are updated in that case.
            if (chat_room_combat_progress_bar != null) {
                chat_room_combat_progress_bar.setMax(myValue + yourValue);
                chat_room_combat_progress_bar.setProgress(myValue);
            }
        }
    }


    @Override
    public void onReCharge(int type) {
        // The recharge banner is loaded only while isShow is true.
        if (isShow) {
            loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
        }
    }

    public void setChooseLove(boolean isGiveUp, int position, int HoldPosition) {
        // Mic positions 3 to 10 map to confession slots 1 to 8. Other positions change nothing.
        switch (position) {
            case 3:
                // The chosen seat is shown as HoldPosition - 2. For example, a hold position of 5
                // displays 3.
                setTextChooseLove(isGiveUp, chat_room_confession_give_1, chat_room_confession_selector_number_1, HoldPosition - 2);
                break;
            case 4:
                setTextChooseLove(isGiveUp, chat_room_confession_give_2, chat_room_confession_selector_number_2, HoldPosition - 2);

                break;
            case 5:
                setTextChooseLove(isGiveUp, chat_room_confession_give_3, chat_room_confession_selector_number_3, HoldPosition - 2);
                break;
            case 6:
                setTextChooseLove(isGiveUp, chat_room_confession_give_4, chat_room_confession_selector_number_4, HoldPosition - 2);
                break;
            case 7:
                setTextChooseLove(isGiveUp, chat_room_confession_give_5, chat_room_confession_selector_number_5, HoldPosition - 2);
                break;
            case 8:
                setTextChooseLove(isGiveUp, chat_room_confession_give_6, chat_room_confession_selector_number_6, HoldPosition - 2);
                break;
            case 9:
                setTextChooseLove(isGiveUp, chat_room_confession_give_7, chat_room_confession_selector_number_7, HoldPosition - 2);
                break;
            case 10:
                setTextChooseLove(isGiveUp, chat_room_confession_give_8, chat_room_confession_selector_number_8, HoldPosition - 2);
                break;


        }
    }

    public void setTextChooseLove(boolean isGiveUp, TextView chat_room_confession_give,
                                  TextView chat_room_confession_selector_number, int position) {
        // A give-up shows the give label and hides the number. A choice shows the number instead.
        if (isGiveUp) {
            chat_room_confession_give.setVisibility(View.VISIBLE);
            chat_room_confession_selector_number.setVisibility(View.GONE);
        } else {
            chat_room_confession_give.setVisibility(View.GONE);
            chat_room_confession_selector_number.setVisibility(View.VISIBLE);
            chat_room_confession_selector_number.setText(position + "");
        }
    }

    /**
     * Hides every number and give-up label across all eight confession slots.
     */
    public void cancelChooseLove() {
        chat_room_confession_selector_number_1.setVisibility(View.GONE);
        chat_room_confession_selector_number_2.setVisibility(View.GONE);
        chat_room_confession_selector_number_3.setVisibility(View.GONE);
        chat_room_confession_selector_number_4.setVisibility(View.GONE);
        chat_room_confession_selector_number_5.setVisibility(View.GONE);
        chat_room_confession_selector_number_6.setVisibility(View.GONE);
        chat_room_confession_selector_number_7.setVisibility(View.GONE);
        chat_room_confession_selector_number_8.setVisibility(View.GONE);
        chat_room_confession_give_1.setVisibility(View.GONE);
        chat_room_confession_give_2.setVisibility(View.GONE);
        chat_room_confession_give_3.setVisibility(View.GONE);
        chat_room_confession_give_4.setVisibility(View.GONE);
        chat_room_confession_give_5.setVisibility(View.GONE);
        chat_room_confession_give_6.setVisibility(View.GONE);
        chat_room_confession_give_7.setVisibility(View.GONE);
        chat_room_confession_give_8.setVisibility(View.GONE);

    }

    public void setPkInfo(boolean isSSShine) {
        if (roomDataModel != null) {
            RoomDataInfo roomDataInfo = roomDataModel.getRoomDataInfo();
            // The PK bar shows only when pkRoomStatus is 1 and a PK room is present. Otherwise it
            // is hidden.
            if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1) {

                if (roomDataInfo.getPkRoom() != null) {
                    chat_room_pk_layout.setVisibility(View.VISIBLE);
                    chat_room_pk_progress_extend_layout.setVisibility(View.GONE);
                    GlideUtils.getInstance().loadObjectImage(this, roomDataInfo.getRoom().getCoverPictureKey(),
                            chat_room_pk_progress_invitation_room_head);
                    GlideUtils.getInstance().loadObjectImage(this, roomDataInfo.getPkRoom().getCoverPictureKey(),
                            chat_room_pk_progress_invited_room_head);
                    GlideUtils.getInstance().loadObjectImage(this, roomDataInfo.getPkRoom().getProfilePictureKey(),
                            chat_room_pk_progress_extend_invited_head);
                    chat_room_pk_invitation_name.setText("ID:" + roomDataInfo.getRoom().getRoomNo());
                    chat_room_pk_invited_name.setText("ID" + ":" + roomDataInfo.getPkRoom().getRoomNo());
                    pk_right_name.setText(roomDataInfo.getPkRoom().getUserName());
                    setPKValue(roomDataInfo.getPkRoom());
                    setPkLeftHostInfo();
                    // Any running PK countdown is cancelled before getPkNetTime is called for this
                    // PK room.
                    cancelPKCountDownTimer();
                    getPkNetTime(roomDataInfo.getPkRoom());
                    chat_room_pk_down_time_content.setSelected(false);
                    if (isSSShine) {
                        // The model's voice flag is the inverse of the room's mute flag. It is
                        // only synced when isSSShine is set.
                        roomDataModel.setPKVoice(!roomDataInfo.getPkRoom().isMuteOtherRoom());
                        RTCClient.getInstance().setPKVoice(roomDataInfo.getPkRoom().isMuteOtherRoom());
                    }
                    if (!chat_room_pk_down_time_content.isSelected()) {
                        chat_room_pk_progress_extend_layout.setVisibility(View.GONE);
                    } else {
                        chat_room_pk_progress_extend_layout.setVisibility(View.VISIBLE);
                    }
                    // The audio toggle is selected while PK voice is off, matching the muted
                    // state.
                    chat_room_pk_progress_extend_audio.setSelected(!roomDataModel.isPKVoice());
                    chat_room_pk_progress_extend_audio.setText(roomDataModel.isPKVoice() ? "暂停连麦" : "开启连麦");

                } else {
                    chat_room_pk_layout.setVisibility(View.GONE);
                }
            } else {
                chat_room_pk_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGameLockNumber() {
        if (roomDataModel != null) {
            // The spectator count is read from the model each time it is called.
            TextView chat_room_game_see_number = findViewById(R.id.chat_room_game_see_number);
            chat_room_game_see_number.setText("  围观 " + roomDataModel.getGameLockNumber());
        }
    }

    private void setPkLeftHostInfo() {
        // The left host is whoever sits at mic position 1. If that seat is empty or has no info,
        // the left name and head keep their previous values.
        MicBean micBean = roomDataModel.getLocalMicBeanMap().get(1);
        if (micBean != null && micBean.getInfo() != null) {
            pk_left_name.setText(micBean.getInfo().getAvatar());
            GlideUtils.getInstance().loadObjectImage(this, micBean.getInfo().getProfilePictureKey(),
                    R.drawable.hy_user_default_avatar, chat_room_pk_progress_extend_invitation_head);
        }
    }

    public void setPKValue(RoomDataInfo.PKRoomBean pkRoom) {
        // Equal values show an even 50. This branch also covers the case where both are zero,
        // which would otherwise divide by zero below.
        if (pkRoom.getValue() == pkRoom.getValueTarget()) {
            chat_room_pk_progress_bar.setProgress(50);
        } else {
            // The left share is value / (value + target), rounded half-up to two decimals and then
            // scaled to percent. For example, 30 and 70 give 0.30, so 30; 1 and 2 give 0.333,
            // which rounds to 0.33, so 33.
            double progress;
            double value = pkRoom.getValue();
            double valueTarget = pkRoom.getValue() + pkRoom.getValueTarget();
            // Double.toString keeps the BigDecimal at the printed decimal value instead of the
            // exact binary fraction of the double.
            BigDecimal b1 = new BigDecimal(Double.toString(value));
            BigDecimal b2 = new BigDecimal(Double.toString(valueTarget));
            progress = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            progress = progress * 100;
            chat_room_pk_progress_bar.setProgress((int) progress);
        }
        // The label shows the absolute gap. For example, 30 against 70 shows 40 either way round.
        int progress_value = pkRoom.getValue() - pkRoom.getValueTarget();
        if (progress_value <= 0) {
            progress_value = -progress_value;
        }
        chat_room_pk_progress_number.setText("魅力值差" + progress_value);
        pk_left_value.setText(pkRoom.getValue() + "");
        pk_right_value.setText(pkRoom.getValueTarget() + "");
    }

    /**
     * 去申请请求
     */
    public void setPkApply(int size, PkApplyMsg pkApplyMsg) {
        // A size of 0 or less hides the application panel. A single applicant shows a seconds
        // countdown, while several show the count instead.
        if (size > 0) {
            pkApplyRl.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadObjectImage(this, pkApplyMsg.getCoverPictureKey(), pkApplyHeader);
            if (size == 1) {
                pkApplyNum.setVisibility(View.GONE);
                pkApplyDownTime.setVisibility(View.VISIBLE);
            } else {
                pkApplyNum.setVisibility(View.VISIBLE);
                pkApplyDownTime.setVisibility(View.GONE);
                pkApplyNum.setText(size + "");
            }
            // The old application timer is cancelled before a new one is created from fresh
            // network time.
            cancelCountDownTimer();
            getNetTime(size, pkApplyMsg);
        } else {
            pkApplyRl.setVisibility(View.GONE);
        }

    }

    public void getNetTime(int size, PkApplyMsg pkApplyMsg) {
        HttpRequest.getInstance().getNetTime(this, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime netTime) {
                // createTime is in milliseconds and downTime is in seconds. For example,
                // createTime 1,000,000,000 with downTime 30 gives a deadline of 1,000,030,000; at
                // a net time of 1,000,010,000 that leaves 20,000 ms.
                long time = (pkApplyMsg.getCreateTime() + (pkApplyMsg.getDownTime() * 1000)) - netTime.getTime();
                // A countdown starts only when more than one second is left. Otherwise the pending
                // applications are cleared and the panel is hidden at once.
                if (time > 1000) {
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Only the single-applicant case writes the countdown. Seconds are
                            // truncated, so 19,999 ms shows "19s".
                            if (size == 1) {
                                pkApplyDownTime.setText((l / 1000) + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the deadline passes, all pending applications are cleared along
                            // with the panel.
                            roomDataModel.clearPkApplyMsaList();
                            pkApplyRl.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                } else {
                    roomDataModel.clearPkApplyMsaList();
                    pkApplyRl.setVisibility(View.GONE);
                }
            }

            // On failure the panel stays as it was and no timer is started.
            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * The server returns the new mute state. The toggle and label follow it, and the model's voice
     * flag is set to its inverse.
     */
    public void setPKVoice() {
        HttpRequest.getInstance().setPKVoice(this, roomId, new HttpCallBack<SetPkVoice>() {
            @Override
            public void onSuccess(SetPkVoice setPkVoice) {
                if (setPkVoice != null) {
                    if (roomDataModel != null) {
                        // When muted, the label offers to resume the link. When not muted, it
                        // offers to pause it.
                        if (setPkVoice.isMuteOtherRoom()) {
                            //取消连麦
                            RTCClient.getInstance().cancelOtherVoice(setPkVoice.isMuteOtherRoom(), true);
                            chat_room_pk_progress_extend_audio.setSelected(setPkVoice.isMuteOtherRoom());
                            roomDataModel.setPKVoice(false);
                            chat_room_pk_progress_extend_audio.setText("开启连麦");
                        } else {
                            //开启连麦
                            RTCClient.getInstance().cancelOtherVoice(setPkVoice.isMuteOtherRoom(), true);
                            chat_room_pk_progress_extend_audio.setSelected(setPkVoice.isMuteOtherRoom());
                            roomDataModel.setPKVoice(true);
                            chat_room_pk_progress_extend_audio.setText("暂停连麦");
                        }
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /*
     * Room screen. It takes room data, user info and IM events from the models and updates the views.
     * Each CountDownTimer field has a cancel helper that stops it and clears the field.
     */


    public void getPkNetTime(RoomDataInfo.PKRoomBean pkRoomBean) {
        HttpRequest.getInstance().getNetTime(ChatRoomActivity.this, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime data) {
                // Seconds left in the PK, using server time rather than the device clock, so a
                // skewed phone clock doesn't shift the end. The PK time value is multiplied by 60
                // * 1000, so it is in minutes. Example: start 1,000,000 ms, time 5 gives an end of
                // 1,300,000; with server time 1,100,000, t is 200,000 ms, a 200 s countdown.
                long t = (pkRoomBean.getStart() + (pkRoomBean.getTime() * 60 * 1000)) - data.getTime();
                if (t > 0) {
                    //pk时间
                    countDownTimerPk = new CountDownTimer(t, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Whole seconds, truncated: 1,999 ms left shows "1s".
                            chat_room_pk_down_time_content.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            chat_room_pk_layout.setVisibility(View.GONE);
                            getPkResult(roomId);
                        }
                    };
                    countDownTimerPk.start();
                } else {
                    chat_room_pk_layout.setVisibility(View.GONE);
                    getPkResult(roomId);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public void getPkResult(int id) {
        pkVictoryDialog = new PkVictoryDialog(this, id, userId, new OnPkPunishmentListener() {
            @Override
            public void onCloseClick(long millisUntilFinished) {
                // The dialog reports how much punishment time is left. Zero or less hides the
                // punishment label and starts no timer.
                if (millisUntilFinished > 0) {
                    // Cancel before replacing, so two timers never write to the same label.
                    cancelCountDownTimerPunishment();
                    chat_room_pk_punishment_down_time.setVisibility(View.VISIBLE);
                    countDownTimerPkPunishment = new CountDownTimer(millisUntilFinished, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            chat_room_pk_punishment_down_time.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                            // When the punishment time runs out, only a user the model allows to
                            // set PK ends it.
                            if (roomDataModel.isCanSetPk()) {
                                endPk(true);
                            } else if (pkVictoryDialog != null) {
                                pkVictoryDialog.setPKEnd(); // the others leave the PK as the result's own countdown does
                            }
                        }
                    };
                    countDownTimerPkPunishment.start();
                } else {
                    chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                }
            }
        });
        pkVictoryDialog.show();
    }

    /**
     * Cancel helpers clear the field after stopping, so a second call does nothing and null means
     * no timer is running.
     */
    public void cancelCountDownTimerPunishment() {
        if (countDownTimerPkPunishment != null) {
            countDownTimerPkPunishment.cancel();
            countDownTimerPkPunishment = null;
        }
    }

    public void cancelCountDownTimerCombat() {
        if (countDownTimerCombat != null) {
            countDownTimerCombat.cancel();
            countDownTimerCombat = null;
        }
    }

    public void cancelCountDownTimerNotice() {
        if (countDownTimerNotice != null) {
            countDownTimerNotice.cancel();
            countDownTimerNotice = null;
        }
    }

    public void cancelCountDownTimerFullBroadcast() {
        if (countDownTimerFullBroadcast != null) {
            countDownTimerFullBroadcast.cancel();
            countDownTimerFullBroadcast = null;
        }
    }

    public void cancelCountDownTimerHomeOwnerStar() {
        if (countDownTimerHomeOwnerStar != null) {
            countDownTimerHomeOwnerStar.cancel();
            countDownTimerHomeOwnerStar = null;
        }
    }

    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void cancelPKCountDownTimer() {
        if (countDownTimerPk != null) {
            countDownTimerPk.cancel();
            countDownTimerPk = null;
        }
    }

    /**
     * Counts above 99 show "99+". Zero or less hides the badge and stops the animation if it is
     * running.
     */
    public void isVisStartShine(int size) {
        if (size > 0) {
            rlStartShine.setVisibility(View.VISIBLE);
            roomDataModel.svgaPlay(svgaStartShine, "https://assets.example/svfa-file/start_shine.svga");
            if (size > 99) {
                tvStartShineNum.setText("99+");
            } else {
                tvStartShineNum.setText(size + "");
            }
        } else {
            if (svgaStartShine.isAnimating()) {
                svgaStartShine.stopAnimation();
            }
            rlStartShine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRoomDataInfo(int i, RoomDataInfo data) {
        // A null result changes nothing, not even the online count.
        if (data == null) {
            return;
        }
        // Only when i is 1 are the notice popup and intimacy list set up here.
        if (i == 1) {
            // Rooms that are neither game rooms nor goddess or male_god rooms in mode 2. The check
            // at the second i == 1 block is the exact opposite, so a room gets either the intimacy
            // list and notice here or the game mic status there, never both.
            if (data.getRoom().getTypeId() != RoomType.game.getValue() &&
                    !((data.getRoom().getTypeId() == RoomType.goddess.getValue() || data.getRoom().getTypeId() == RoomType.male_god.getValue()) &&
                            data.getRoom().getMode() == 2)) {
                roomDataModel.wheatIntimacyList();
                // The notice popup also depends on the "chatRoomNoticeTime" setting.
                if (SystemUtils.getInstance().isShowRechargeActivities("chatRoomNoticeTime")) {
                    if (data.getRoom() != null && data.getRoom().getDescription() != null) {
                        // No popup is shown once the activity is finishing, since its window is
                        // going away.
                        if (!mContext.isFinishing()) {
                            // A new notice timer replaces any running one, so only one dismissal
                            // is ever pending.
                            cancelCountDownTimerNotice();
                            // onTick is unused. The timer only dismisses the notice 3 s after it
                            // is shown.
                            countDownTimerNotice = new CountDownTimer(3000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void
                                onFinish() {
                                    if (popupPlayNotice != null) {
                                        popupPlayNotice.setFocusable(true);
                                        if (popupPlayNotice.isShowing()) {
                                            popupPlayNotice.dismiss();
                                        }
                                    }
                                    // Clears the field so the next room data starts a fresh timer.
                                    cancelCountDownTimerNotice();
                                }
                            }.start();
                            // The popup is built only once, so its text stays the description from
                            // the first call. Later calls just show it again.
                            if (popupPlayNotice == null) {
                                popupPlayNotice = PopupUtils.getInstance().showNoticePop(
                                        ChatRoomActivity.this, tvRoomPlay, data.getRoom().getDescription());
                            }
                            popupPlayNotice.setFocusable(true);
                            // Avoids showing an already visible popup a second time.
                            if (!popupPlayNotice.isShowing()) {
                                popupPlayNotice.showAsDropDown(tvRoomPlay);
                            }
                        }
                    }
                }
            }
        }
        // Built once with the first title it sees. Later title changes don't reach it.
        if (roomUserCommentDialog == null) {
            roomUserCommentDialog = RoomUserCommentDialog.newInstance(roomId,
                    data.getRoom().getTitle());
        }
        // Updated for every i, including 3.
        chat_room_online_number.setText("在线: " + data.getTotalPeoPle() + "  ");
        if (i == 1) {
            if (data.getRoom().getTypeId() == RoomType.make_friends.getValue()) {
                roomDataModel.getMakeFriendRoomDataMessage(1, roomId);
            }
            // Exact opposite of the room check above, so only these rooms ask for the game mic
            // status.
            if (data.getRoom().getTypeId() == RoomType.game.getValue() ||
                    ((data.getRoom().getTypeId() == RoomType.goddess.getValue() || data.getRoom().getTypeId() == RoomType.male_god.getValue()) &&
                            data.getRoom().getMode() == 2)) {
                roomDataModel.getChatRoomGameWheatStatus();
            }
            roomDataModel.getLuckPage();
            roomDataModel.getLuckPageBanner();
            if (!data.isCollection()) {
                // Not yet collected: post message 11 after 10 s (10 * 1000 ms).
                handler.sendEmptyMessageDelayed(11, 10 * 1000);
            }
        }
        // i == 3 only resets the local mic map and messages and cancels DropRoomUtils. It does not
        // apply the room info or the PK state.
        if (i == 3) {
            roomDataModel.setLocalMicBeanMap();
            roomDataModel.setMessageList();
            messageList.clear();
            DropRoomUtils.getInstance().cancel();
        } else {
            setRoomInfo(data);
            roomDataInfo = data;
            // The collection button shows only while the room is not collected.
            chat_room_collection_image.setVisibility(data.isCollection() ? View.GONE : View.VISIBLE);
            setPkInfo(true);
        }
    }

    @Override
    public void onMakeFriendRoomDataInfo(int i, MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
        // 交友房间模式切换成功
        setChangeModeType(1);
    }

    @Override
    public void onRoomUserInfo(int i, RoomUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Sent for every non-null user info, whatever i is.
        handler.sendEmptyMessage(4);
        if (i == 1) {
            // && binds tighter than ||, but userInfo is already non-null here, so this reads as
            // position 1 or 2.
            if (userInfo != null && userInfo.getPosition() == 1 || userInfo.getPosition() == 2) {
                tvServeWheat.setVisibility(View.VISIBLE);
                if (userInfo.getPosition() == 2) {
                    roomDataModel.getMicApplyMembers();
                }
            } else {
                tvServeWheat.setVisibility(View.GONE);
            }
        } else if (i == 5) {
            // With i == 5 the button always shows, whatever the position.
            tvServeWheat.setVisibility(View.VISIBLE);
        }
        // With no pending applications, positions 1 and 2 keep their current label. Everyone else
        // sees "点单" in dispatch rooms and "上麦" elsewhere. A nonzero count always replaces the
        // label.
        if (userInfo.getApplyMicNum() == 0) {
            if (userInfo != null && userInfo.getPosition() != 1 && userInfo.getPosition() != 2) {
                tvServeWheat.setText(roomDataModel.getRoomType() == RoomType.dispatch.getValue() ? "点单" : "上麦");
            }
        } else {
            tvServeWheat.setText(String.valueOf(userInfo.getApplyMicNum()));
        }

    }

    /**
     * 派单情况
     */
    @Override
    public void onRoomDispatchDelivery() {
        if (roomDataModel != null) {
            chat_room_dispatch_number.setText("本周派单：" + roomDataModel.getWeekDeliveryNum());
            // When dispatch is off, close any open popup dialog and hide the status bar.
            if (!roomDataModel.isDispatchStatus()) {
                chat_room_dispatch_nothing.setVisibility(View.VISIBLE);
                PopupUtils.getInstance().closeDialog();
                chat_room_dispatch_status_layout.setVisibility(View.GONE);
            } else {
                chat_room_dispatch_nothing.setVisibility(View.GONE);
                chat_room_dispatch_status_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 欢迎用户进入房间
     */
    @Override
    public void onWelcome(RoomWelcome roomWelcome) {
        // Membership above 1 wins over rank: members always get the member banner.
        if (roomWelcome.getMembershipLevel() > 1) {
            //是会员
            room_entry_effects_svga_member_layout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) room_entry_effects_svga_member_layout.getLayoutParams();
            // A negative right margin starts the banner off the right edge. animationWelcome gets
            // that same start value and the screen width.
            int rightMargin = -DpUtils.dip2px(ChatRoomActivity.this, 210.0F);
            params.rightMargin = rightMargin;
            room_entry_effects_svga_member_layout.setLayoutParams(params);

            chat_room_entry_effects_member_name.setText(roomWelcome.getAvatar());
            roomDataModel.loadMemberWelcome(chat_room_entry_effects_member_svga, roomWelcome.getMembershipLevel());
            if (roomDataModel != null) {
                roomDataModel.animationWelcome(room_entry_effects_svga_member_layout, screenWidth, rightMargin);
            }
        } else {
            // Integer.parseInt throws NumberFormatException when the rank level is not a number.
            // Membership above 1 skips this path.
            if (Integer.parseInt(roomWelcome.getRankLevel()) >= 4) {
                //高级动画
                if (Integer.parseInt(roomWelcome.getRankLevel()) > 7) {
                    chat_room_entry_effects_rank_layout.setVisibility(View.GONE);
                    room_entry_effects_completely_layout.setVisibility(View.VISIBLE);
                    roomDataModel.loadRankWelcomeCompletely(room_entry_effects_completely_svga, roomWelcome.getHead(), roomWelcome.getAvatar());
                } else {
                    chat_room_entry_effects_rank_layout.setVisibility(View.VISIBLE);
                    room_entry_effects_svga_layout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) room_entry_effects_svga_layout.getLayoutParams();
                    // Raw pixels, not dp like the other two banners, so how far off-screen it
                    // starts depends on screen density.
                    int rightMargin = -700;
                    params.rightMargin = rightMargin;
                    room_entry_effects_svga_layout.setLayoutParams(params);

                    chat_room_entry_effects_name.setText(roomWelcome.getAvatar());
                    roomDataModel.loadRankWelcome(chat_room_entry_effects_svga, Integer.parseInt(roomWelcome.getRankLevel()), roomWelcome.getHead(), chat_room_entry_effects_name);
                    if (roomDataModel != null) {
                        roomDataModel.animationWelcome(room_entry_effects_svga_layout, screenWidth, rightMargin);
                    }
                }
            } else {
                room_entry_effects_layout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) room_entry_effects_layout.getLayoutParams();
                int rightMargin = -DpUtils.dip2px(ChatRoomActivity.this, 190.0F);
                params.rightMargin = rightMargin;
                room_entry_effects_layout.setLayoutParams(params);

                room_entry_effects_name.setText(roomWelcome.getAvatar());
                // Levels 31 to 50 pick a background in bands of five. Any other level, including
                // those below 31, gets the 46_50 background, same as the last band. A non-numeric
                // level throws NumberFormatException.
                switch (Integer.parseInt(roomWelcome.getLevel())) {
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_31_35);
                        break;
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_36_40);
                        break;
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_41_45);
                        break;
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_46_50);
                        break;
                    default:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_46_50);
                        break;
                }

                if (roomDataModel != null) {
                    roomDataModel.animationWelcome(room_entry_effects_layout, screenWidth, rightMargin);
                }
            }
        }

    }

    @Override
    public void onEventKvList(Event.EventKvMessage event) {
        if (roomModel != null) {
            roomModel.setListSpeak(event);
        }
    }

    /**
     * 判断房间守护游戏状态
     */
    @Override
    public void onEventRoomGuardGameMessage(int status) {
        if (status == 1) {
            // Status 1 shows both the card type and restart views. Any other status hides both.
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.VISIBLE);
            if (chat_room_guard_game_card_type != null) {
                // Card type 3 uses the three-card image. Every other value uses the five-card one.
                chat_room_guard_game_card_type.setImageResource(
                        roomDataModel.getCardType() == 3 ? R.drawable.hy_chat_room_card_type_three :
                                R.drawable.hy_chat_room_card_type_five);
            }
        } else {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);


        }
    }

    @Override
    public void onEventMicApplyTotalMsg(Event.EventMicApplyTotalMsg event) {
        MicApplyTotalMsg roomMicApplyTotalMsg = event.getRoomMicApplyTotalMsg();
        tvServeWheat.setText(roomMicApplyTotalMsg.getTotal());
    }

    @Override
    public void onEventMicApplyClearMsg(Event.EventMicApplyClearMsg event) {
        tvServeWheat.setText(roomDataModel.getRoomType() == RoomType.dispatch.getValue() ? "点单" : "上麦");
    }

    @Override
    public void onEventMicApplySortMsg(Event.EventMicApplySortMsg event) {
        MicApplySortMsg roomMicApplySortMsg = event.getRoomMicApplySortMsg();
        tvServeWheat.setText(roomMicApplySortMsg.getSort());
    }

    @Override
    public void onEventLuckMsg(LuckMsg msg) {
        chat_room_luck_draw_tv.setVisibility(View.VISIBLE);
        chat_room_luck_draw_tv.setText(msg.getMsg());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chat_room_luck_draw_tv.getLayoutParams();
        int rightMargin = -DpUtils.dip2px(this, 170.0F);
        params.rightMargin = rightMargin;
        chat_room_luck_draw_tv.setLayoutParams(params);
        roomDataModel.animationLuckMsg(chat_room_luck_draw_tv, screenWidth, rightMargin);
    }

    @Override
    public void onEventFriendsMVPUser(PlatformFriendMvpUser friendsMVPUser) {
        if (friendsMVPUser != null) {
            GlideUtils.getInstance().loadObjectImage(ChatRoomActivity.this, friendsMVPUser.getProfilePictureKey(), civGuestImage.getUserImg());
            tvGuest.getTextView().setText(friendsMVPUser.getName());
        } else {
            civGuestImage.getUserImg().setImageResource(R.drawable.hy_room_put_icon);
            tvGuest.getTextView().setText("虚位以待");
        }
    }

    @Override
    public void onEventPlatformFriendMvpUser(int position, PlatformFriendMvpUser platformFriendMvpUser) {
        // Positions below 3 are ignored. A position with no avatar in the map is skipped.
        if (position >= 3) {
            if (platformFriendMvpUser != null) {
                if (dynamicAvatarViewList.get(position) != null) {
                    // Gender "男" maps to 0 and anything else to 1.
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), roomDataModel.getMakeFriendMode(), platformFriendMvpUser.getGender().equals("男") ? 0 : 1, platformFriendMvpUser.getHatType());
                }
            } else {
                if (dynamicAvatarViewList.get(position) != null) {
                    // A null user resets the hat with mode, gender and type all 0.
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onEventMVPUser(int position, MvpDTO mvpUser) {
        // Same rules as the platform MVP handler: positions below 3 are ignored, "男" maps to 0,
        // and a null user resets the hat to zeros.
        if (position >= 3) {
            if (mvpUser != null) {
                if (dynamicAvatarViewList.get(position) != null) {
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), roomDataModel.getMakeFriendMode(), mvpUser.getGender().equals("男") ? 0 : 1, mvpUser.getHatType());
                }
            } else {
                if (dynamicAvatarViewList.get(position) != null) {
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), 0, 0, 0);
                }
            }
        }

    }

    @Override
    public void onUpWheat(MicBean micBean) {
        // The game web page is notified only when both the model and the web view exist.
        if(roomDataModel != null && chat_room_game_web_view != null) {
            //通知游戏网页
            roomDataModel.sendProcess(chat_room_game_web_view, micBean);
        }
    }

    @Override
    public void onDownWheat(MicBean micBean) {
        //隐藏麦位上的游戏状态
        if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() ||
                (roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                        roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) && roomDataModel.getRecommendData().getMode() == 2) {
            // Position 0 clears the host badge in game rooms and the owner badge otherwise.
            // Position 1 is the host badge. Positions 3 to 10 map to mic_1 to mic_8. Position 2
            // and any other value change nothing.
            if (micBean.getPosition() == 0) {
                if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
                    // The host badge uses INVISIBLE so it keeps its layout space, while the seat
                    // badges collapse with GONE.
                    findViewById(R.id.chat_room_game_host_status).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.chat_room_game_owner_status).setVisibility(View.GONE);
                }
            } else {
                switch (micBean.getPosition()) {
                    case 1:
                        findViewById(R.id.chat_room_game_host_status).setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        findViewById(R.id.chat_room_game_mic_1_status).setVisibility(View.GONE);
                        break;
                    case 4:
                        findViewById(R.id.chat_room_game_mic_2_status).setVisibility(View.GONE);
                        break;
                    case 5:
                        findViewById(R.id.chat_room_game_mic_3_status).setVisibility(View.GONE);
                        break;
                    case 6:
                        findViewById(R.id.chat_room_game_mic_4_status).setVisibility(View.GONE);
                        break;
                    case 7:
                        findViewById(R.id.chat_room_game_mic_5_status).setVisibility(View.GONE);
                        break;
                    case 8:
                        findViewById(R.id.chat_room_game_mic_6_status).setVisibility(View.GONE);
                        break;
                    case 9:
                        findViewById(R.id.chat_room_game_mic_7_status).setVisibility(View.GONE);
                        break;
                    case 10:
                        findViewById(R.id.chat_room_game_mic_8_status).setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * 房间帽子升级Message
     *
     * @param messageEvent
     */
    @Override
    public void onEventChatRoomUpgradeHatMsg(ChatRoomUpgradeHatMsg messageEvent) {
        if (roomDataModel.isChatEffects()) {
            // Effects only play when isChatEffects is on. The gift layout is made visible and the
            // jump view hidden before queuing.
            if (chat_gift_layout.getVisibility() == View.GONE) {
                chat_gift_layout.setVisibility(View.VISIBLE);
            }
            chat_room_gift_jump_view.setVisibility(View.GONE);
            if (messageEvent.getHatType() == 1 ||
                    messageEvent.getHatType() == 4) {
                // The first argument is 1 while chat_gift_image is still playing and 0 otherwise.
                // Hat types 1 and 4 use the "zero" upgrade file and every other type uses the
                // normal one.
                roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                        "chat_room_hat_upgrade_zero.svga", chat_gift_image);
            } else {
                roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                        "chat_room_hat_upgrade.svga", chat_gift_image);
            }
        }
    }

    @Override
    public void onConfessionSelectInfo(List<ConfessionSelectInfo> confessionInfoList) {
        if (roomDataModel.isChatEffects()) {
            if (chat_gift_layout.getVisibility() == View.GONE) {
                chat_gift_layout.setVisibility(View.VISIBLE);
            }
            chat_room_gift_jump_view.setVisibility(View.GONE);
            // One success animation is queued for each selected entry. An empty list queues a
            // single failure animation. With effects off, onExhibitionConfession runs instead.
            if (confessionInfoList.size() > 0) {
                for (int i = 0; i < confessionInfoList.size(); i++) {
                    roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                            "chat_room_confession_success.svga", chat_gift_image);
                }
            } else {
                roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                        "chat_room_confession_fail.svga", chat_gift_image);
            }
        } else {
            onExhibitionConfession();
        }
    }

    @Override
    public void onEventRoomShenHaoUser(Event.EventRoomShenHaoUser eventRoomShenHaoUser) {
        setVulgarTycoon(eventRoomShenHaoUser.getRoomShenHaoUser());
    }

    @Override
    public void onEventRoomAllMikeStarUser(Event.EventRoomAllMikeStarUser eventRoomAllMikeStarUser) {
        setAllMikeStar(eventRoomAllMikeStarUser.getRoomShenHaoUser());
    }

    private void setAllMikeStar(AllMikeStarUser allMikeStarUser) {
        if (allMikeStarUser != null) {
            chatRoomAllMikeStarLayout.setVisibility(roomDataModel.getRoomType() != RoomType.radio_station.getValue() || roomDataModel.getRoomType() != RoomType.dispatch.getValue() || roomDataModel.getRoomType() != RoomType.make_friends.getValue() ||
            roomDataModel.getRoomType() != RoomType.goddess.getValue() && roomDataModel.getRoomType() != RoomType.male_god.getValue() || roomDataModel.getRoomDataInfo().getRoom().getMode() != 2 || roomDataModel.getRoomType() != RoomType.game.getValue() ? View.VISIBLE : View.GONE);
            // The default head and wheat icons are set first. If the pic is null or empty, the
            // default icon stays in place.
            chat_room_start_icon.getUserHead().setVisibility(View.VISIBLE);
            chat_room_start_icon.getUserHead().setImageResource(R.drawable.hy_chat_room_start_icon);
            chat_room_start_icon.getUserImg().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);

            if (allMikeStarUser.getName() != null && !allMikeStarUser.getName().isEmpty()) {
                tvAllMikeStar.getTextView().setText(allMikeStarUser.getName());
            } else {
                tvAllMikeStar.getTextView().setText("虚位以待");
            }

            if (allMikeStarUser.getPic() != null && !allMikeStarUser.getPic().isEmpty()) {
                roomDataModel.loadLiveRoomMember(this, allMikeStarUser.getPic(), chat_room_start_icon.getUserImg());
            }
            final long startTime = allMikeStarUser.getStartTime();
            final long timeLength = allMikeStarUser.getTimeLength();
            //获取网络时间
            HttpRequest.getInstance().getNetTime(ChatRoomActivity.this, new HttpCallBack<NetTime>() {
                @Override
                public void onSuccess(NetTime data) {
                    // The server time from getNetTime is in milliseconds, and startTime and
                    // timeLength are in seconds. Dividing by 1000 puts all three on one scale.
                    // Example: startTime 1000, timeLength 300, server time 1100000 ms gives 100 s
                    // elapsed, so message 13 is posted after (300 - 100) * 1000 = 200000 ms.
                    if ((data.getTime() / 1000 - startTime) < timeLength) {
                        handler.sendEmptyMessageDelayed(13, (timeLength - (data.getTime() / 1000 - startTime)) * 1000);
                    } else {
                        // The display window has already run out on the server clock, so the star
                        // slot is hidden now and no timer is posted.
                        chatRoomAllMikeStarLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(int code, String errMsg) {
                }
            });
        } else {
            chatRoomAllMikeStarLayout.setVisibility(View.GONE);
        }
    }

    private void setVulgarTycoon(RoomShenHaoUser roomShenHaoUser) {
        // The crown and default icons are reset even when roomShenHaoUser is null. A null user
        // only switches the name to the placeholder and never hides the slot.
        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_icon);
        civGuestImage.getUserImg().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);
        if (roomShenHaoUser != null) {
            if (roomShenHaoUser.getName() != null && !roomShenHaoUser.getName().isEmpty()) {
                tvGuest.getTextView().setText(roomShenHaoUser.getName());
            } else {
                tvGuest.getTextView().setText("虚位以待");
            }
            if (roomShenHaoUser.getPic() != null && !roomShenHaoUser.getPic().isEmpty()) {
                roomDataModel.loadLiveRoomMember(ChatRoomActivity.this, roomShenHaoUser.getPic(), civGuestImage.getUserImg());
            }
            long startTime = roomShenHaoUser.getStartTime();
            long timeLength = roomShenHaoUser.getTimeLength();
            // This uses the device clock, not server time, with the same seconds arithmetic as the
            // all-mic star. If the window has already passed, nothing is posted and the views keep
            // the values just set.
            if (((System.currentTimeMillis() / 1000) - startTime) < timeLength) {
                handler.sendEmptyMessageDelayed(12, (timeLength - ((System.currentTimeMillis() / 1000) - startTime)) * 1000);
            }
        } else {
            tvGuest.getTextView().setText("虚位以待");
        }
    }

    @Override
    public void onEventLockMic(MicBean micBean) {
        if (roomModel != null) {
            roomModel.setLockMicList(micBean);
        }
    }

    @Override
    public void onApplyMembers(List<ApplyMembers> membersList) {
        if (membersList != null) {
            // Only users at position 1 or 2 see the pending-apply count. A null or empty list
            // shows "0", and other users' label is left untouched.
            if (roomDataModel.getRoomUserInfo() != null && (roomDataModel.getRoomUserInfo().getPosition() == 2 || roomDataModel.getRoomUserInfo().getPosition() == 1)) {
                if (membersList.size() > 0) {
                    tvServeWheat.setText(String.valueOf(membersList.size()));
                } else {
                    tvServeWheat.setText("0");
                }
            }
        } else {
            if (roomDataModel.getRoomUserInfo() != null && (roomDataModel.getRoomUserInfo().getPosition() == 2 || roomDataModel.getRoomUserInfo().getPosition() == 1)) {
                tvServeWheat.setText("0");
            }
        }

    }

    @Override
    public void onUserDownWheat() {
        //点单房显示点单，其他房间显示上麦
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            tvServeWheat.setText("点单");
        } else {
            tvServeWheat.setText("上麦");
        }
        tvServeWheat.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserUpWheat(int position) {
        // Only taking seat 1 shows the PK voice control and fills the left PK host info.
        if (position == 1) {
            setVisPkVoice();
            //设置PK左侧的主持人信息
            setPkLeftHostInfo();
        }
    }

    @Override
    public void onHostDownWheat() {
        if (chat_room_pk_progress_extend_audio != null && roomDataInfo != null) {
            // The PK extend control is hidden only while the PK status is 1.
            if (roomDataInfo.getPkRoomStatus() == 1) {
                chat_room_pk_progress_extend_audio.setVisibility(View.GONE);
            }
        }
        // In room type 1 the guard card controls go away whenever the host leaves the mic.
        if (roomDataModel.getRoomType() == RoomType.entertainment.getValue()) {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);
        }
    }

    @Override
    public void onHostUpWheat() {
        // The guard card controls show only for room type 1 with guard status 1. Card type 3 shows
        // the three-card image and any other value shows the five-card one.
        if (roomDataModel.getRoomType() == RoomType.entertainment.getValue() && roomDataModel.getRecommendData().getGuardConstellationStatus() == 1) {
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.VISIBLE);
            if (chat_room_guard_game_card_type != null) {
                if (roomDataModel.getCardType() == 3) {
                    chat_room_guard_game_card_type.setImageResource(R.drawable.hy_chat_room_card_type_three);
                } else {
                    chat_room_guard_game_card_type.setImageResource(R.drawable.hy_chat_room_card_type_five);
                }
            }
        } else {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);
        }
    }

    private void endPk(boolean endPk) {
        // The local PK status is reset to 0 before the RTC client is told to end the PK. The PK
        // room id is passed as a string.
        if (endPk) {
            if (roomDataModel != null) {
                roomDataModel.setPkRoomStatus(0);
            }
            //房间id
            RTCClient.getInstance().endPK(endPk, (roomDataModel.getRoomDataInfo().getPkRoom().getRoomId() + ""));
        }
    }

    @Override
    public void onMikeChanged(boolean isOpen) {
        chat_wheat_icon.setSelected(isOpen);
    }

    @Override
    public void onOpenGuardian() {
        //开启守护
        setOpenGuardian();
    }

    @Override
    public void onUserRoleType(Event.EventUserRoleType userRoleType) {
        //用户身份改变
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userRoleType != null) {
                    if (UserRoleType.AUDIENCE.isAudience(userRoleType.getUserRoleType().getValue())) {
                        chat_wheat_icon.setVisibility(View.GONE);
                        ivUserList.setVisibility(View.GONE);
                    }

                    if (UserRoleType.HOST.isHost(userRoleType.getUserRoleType().getValue()) ||
                            UserRoleType.CONNECT_MIC.isConnectMic(userRoleType.getUserRoleType().getValue())) {
                        if (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue() && roomDataModel.getRecommendData() != null &&
                                (roomDataModel.getRecommendData().getTypeId() != RoomType.goddess.getValue() && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue() || roomDataModel.getRecommendData().getMode() != 2)) {
                            ivUserList.setVisibility(View.VISIBLE);
                        }
                        chat_wheat_icon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onEventRoomTotalPeopleNum(Event.EventRoomTotalPeopleNum eventRoomTotalPeopleNum) {
        setOnlineNumber(eventRoomTotalPeopleNum.getRoomTotalPeopleNum());
    }

    private void setOnlineNumber(RoomTotalPeopleNum roomTotalPeopleNum) {
        //设置在线头像
        if (roomTotalPeopleNum.getFirstOnline() != null && !roomTotalPeopleNum.getFirstOnline().isEmpty()) {
            GlideUtils.getInstance().LoadImageCircle120(this, roomTotalPeopleNum.getFirstOnline(), chat_room_online_member_number_switch_one_head);
        } else {
            chat_room_online_member_number_switch_one_head.setImageResource(R.drawable.hy_user_default_avatar);
        }

        if (roomTotalPeopleNum.getSecondOnline() != null && !roomTotalPeopleNum.getSecondOnline().isEmpty()) {
            GlideUtils.getInstance().LoadImageCircle120(this, roomTotalPeopleNum.getSecondOnline(), chat_room_online_member_number_switch_two_head);
        } else {
            chat_room_online_member_number_switch_two_head.setImageResource(R.drawable.hy_user_default_avatar);
        }

        // bannerLists is created once and reused, and the adapter is built on that same list.
        // Clearing and refilling it, then calling notifyDataSetChanged, therefore updates the
        // shown banner.
        if (bannerLists == null) {
            bannerLists = new ArrayList<>();
        }
        bannerLists.clear();
        // Order matters: banner position 0 is the online count and position 1 is the VIP count.
        // That position is passed to ChatRoomUserNumberDialog on click.
        bannerLists.add("在线：" + roomTotalPeopleNum.getNum());
        bannerLists.add("贵宾：" + roomTotalPeopleNum.getMembershipNum());

        // The adapter, auto-scroll start and click listener are set up only on the first call.
        // Later calls only refresh the data.
        if (bannerOnlineAdapter == null) {
            bannerOnlineAdapter = new HyBannerOnlineAdapter(bannerLists);
            chat_room_online_member_number_switch.setAdapter(bannerOnlineAdapter).start();
            chat_room_online_member_number_switch.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    new ChatRoomUserNumberDialog().buildDialog(ChatRoomActivity.this, position).show();
                }

            });
        } else {
            bannerOnlineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventGiftUnburdenMessage(GiftUnburdenMessage messageEvent) {
        if (messageEvent != null) {
            // Both the gift-unburden event and the welcome SVGA use what = 3. Here obj is the
            // message object, while in onEventRoomWelcomeSvga it is the SVGA value itself.
            Message message = Message.obtain();
            message.obj = messageEvent;
            message.what = 3;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }

    }

    @Override
    public void onEventChatRoomGameStatusMessage(ChatRoomGameStatusMessage chatRoomGameStatusMessage) {
        if (roomDataModel != null) {
            if (roomDataModel.getRecommendData() != null) {
                if (roomDataModel.getMicUserMap() != null) {
                    if (chatRoomGameStatusMessage != null) {
                        for (Map.Entry<String, MicBean> entry : roomDataModel.getMicUserMap().entrySet()) {
                            // getUserId is dereferenced, so a message without a user id throws
                            // here. Map keys are unique, so at most one entry matches.
                            if ((chatRoomGameStatusMessage.getUserId().equals(entry.getKey()))) {
                                if (entry.getValue().getPosition() == 0) {
                                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
                                        // Only the exact string "1" shows a badge. Any other
                                        // status hides it, using the same position mapping as
                                        // onDownWheat.
                                        findViewById(R.id.chat_room_game_host_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.INVISIBLE);
                                    } else {
                                        findViewById(R.id.chat_room_game_owner_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                    }
                                } else {
                                    switch (entry.getValue().getPosition()) {
                                        case 1:
                                            findViewById(R.id.chat_room_game_host_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.INVISIBLE);
                                            break;
                                        case 3:
                                            findViewById(R.id.chat_room_game_mic_1_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 4:
                                            findViewById(R.id.chat_room_game_mic_2_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 5:
                                            findViewById(R.id.chat_room_game_mic_3_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 6:
                                            findViewById(R.id.chat_room_game_mic_4_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 7:
                                            findViewById(R.id.chat_room_game_mic_5_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 8:
                                            findViewById(R.id.chat_room_game_mic_6_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 9:
                                            findViewById(R.id.chat_room_game_mic_7_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 10:
                                            findViewById(R.id.chat_room_game_mic_8_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEventRoomWelcomeSvga(Event.EventRoomWelcomeSvga eventRoomWelcomeSvga) {
        RoomWelcomeSvga roomWelcomeSvga = eventRoomWelcomeSvga.getRoomWelcomeSvga();
        // roomWelcomeSvga must be non-null. Nothing is posted when it has no SVGA.
        if (roomWelcomeSvga.getSvga() != null) {
            Message message = Message.obtain();
            message.obj = roomWelcomeSvga.getSvga();
            message.what = 3;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 用户等级提升后刷新用户信息
     */
    @Override
    public void onEventUserLevelUpMsg(Event.EventUserLevelUpMsg eventUserLevelUpMsg) {
        if (roomDataModel != null) {
            // The current user's info is fetched again so the new level shows.
            roomDataModel.getRoomUserInfo(0, userId);
        }
    }

    /**
     * 榜单升级
     */
    @Override
    public void onEventBannerRankUpMsg(Event.EventBannerRankUpMsg messageEvent) {
        BannerRankUpMsg bannerRankUpMsg = messageEvent.getBannerRankUpMsg();
        if (roomDataModel != null && bannerRankUpMsg != null) {
            // The level arrives as a string. A non-numeric value throws NumberFormatException, and
            // only levels 4 and up reach the gift list.
            if (Integer.valueOf(bannerRankUpMsg.getLevel()) >= 4) {
                roomDataModel.setGiftList(bannerRankUpMsg);
            }
        }
    }

    /*
     * Room screen. The banner part receives events through onBannerListener. Each banner type has its
     * own layout fields, and those same view instances are refilled on every call.
     */

    // Fills the banner layout for the given banner type, places it off screen to the right and animates it in.
    @Override
    public void onBanner(int bannerType, Object objects) {
        // The shared banner frame is shown before any case runs. It is not hidden here, even when
        // bannerType matches no case.
        if(chatRoomBannerFragLayout.getVisibility() == View.GONE){
            chatRoomBannerFragLayout.setVisibility(View.VISIBLE);
        }
        // bannerType decides how objects is cast, so a payload of any other class than the case
        // expects throws ClassCastException. Every case places its layout with one rule: for a
        // banner width W in pixels, rightMargin = -(screenWidth - (screenWidth - W) / 2). For
        // example, screenWidth 1080 and W 1020 (340 dp at density 3) give (1080 - 1020) / 2 = 30
        // and a margin of -1050. Integer division drops the half pixel, so 1081 also gives 30. A
        // banner wider than the screen makes the inner term negative: 720 and 1200 give -240 and a
        // margin of -960. Each case passes that same margin to animationBanner.
        switch (bannerType) {
            case 1: {
                BannerGiftMsg singleMsg = (BannerGiftMsg) objects;
                // On an emulator this type fills static text and image views instead of playing an
                // SVGA animation. It also uses 300 dp where the animated branch uses 340 dp, so
                // the two branches get different offsets.
                if (CacheManager.getInstance().isEmulator()) {
                    // This cast works only while the layout's parent is a LinearLayout. Any other
                    // parent type throws ClassCastException here.
                    LinearLayout.LayoutParams chat_room_static_banner_single_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_single_layout.getLayoutParams();
                    // Despite the name, this value enters the offset rule as the banner width.
                    int chat_room_static_banner_single_height = DpUtils.dip2px(this, 300);
                    int deviationHeight = (screenWidth - chat_room_static_banner_single_height) / 2;
                    chat_room_static_banner_single_layout_params.rightMargin = -(screenWidth - deviationHeight);
                    chat_room_static_banner_single_layout.setLayoutParams(chat_room_static_banner_single_layout_params);
                    GlideUtils.loadCircleIcon(this, singleMsg.getGiftPic(), chat_room_banner_single_gift);
                    GlideUtils.loadCircleIcon(this, singleMsg.getGiverPic(), chat_room_banner_single_personnel);
                    // Count text is built by concatenation with leading spaces. The emulator
                    // branches of types 2, 3 and 6 use their own spacing.
                    chat_room_banner_single_number.setText("  x " + singleMsg.getNum());
                    chat_room_banner_single_personnel_name.setText(singleMsg.getGiverName());
                    chat_room_banner_single_room_name.setText(singleMsg.getAccepterName());
                    chat_room_banner_single_id.setText("   ID:" + singleMsg.getRoomNo());
                    chat_room_static_banner_single_layout.requestLayout();
                    chat_room_static_banner_single_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_single_layout, bannerType, chat_room_static_banner_single_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams chatRoomBannerSingleLayoutParams = (LinearLayout.LayoutParams)
                            chatRoomBannerSingleLayout.getLayoutParams();
                    int refreshBannerSingleWidth = DpUtils.dip2px(this, 340);
                    int deviationWidth = (screenWidth - refreshBannerSingleWidth) / 2;
                    int rightMargin = -(screenWidth - deviationWidth);
                    chatRoomBannerSingleLayoutParams.rightMargin = rightMargin;
                    chatRoomBannerSingleLayout.setLayoutParams(chatRoomBannerSingleLayoutParams);
                    // The SVGA view is looked up by id on each call, and only the animated branch
                    // uses it.
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_single_view);
                    roomDataModel.loadBannerAnimation(mImageAnim, singleMsg);
                    chatRoomBannerSingleLayout.requestLayout();
                    chatRoomBannerSingleLayout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chatRoomBannerSingleLayout, bannerType, rightMargin);
                }
                break;
            }
            case 2: {
                HuYuBannerRoomGiftMsg wholeMsg = (HuYuBannerRoomGiftMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_banner_whole_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_whole_layout.getLayoutParams();
                    int chat_room_static_banner_whole_height = DpUtils.dip2px(this, 340);
                    int deviationHeight = (screenWidth - chat_room_static_banner_whole_height) / 2;
                    chat_room_static_banner_whole_layout_params.rightMargin = -(screenWidth - deviationHeight);
                    chat_room_static_banner_whole_layout.setLayoutParams(chat_room_static_banner_whole_layout_params);

                    GlideUtils.loadCircleIcon(this, wholeMsg.getGiftPic(), chat_room_banner_whole_gift);
                    GlideUtils.loadCircleIcon(this, wholeMsg.getGiverPic(), chat_room_banner_whole_personnel);
                    chat_room_banner_whole_number.setText("x " + wholeMsg.getNum());
                    chat_room_banner_whole_personnel_name.setText(wholeMsg.getGiverName());
                    chat_room_banner_whole_room_name.setText(wholeMsg.getTitle());
                    chat_room_banner_whole_id.setText("   ID:" + wholeMsg.getRoomNo());
                    // The star block sits in a reused view. When no star user is attached (id 0 or
                    // below) it is hidden explicitly, otherwise the previous banner's star would
                    // remain visible.
                    if (wholeMsg.getStarUserId() > 0) {
                        findViewById(R.id.rlAllMikeStar).setVisibility(View.VISIBLE);
                        ImageView imgStarPic = findViewById(R.id.imgStarPic);
                        GlideUtils.loadCircleIcon(this, wholeMsg.getStarUserProfilePictureKey(), imgStarPic);
                    } else {
                        findViewById(R.id.rlAllMikeStar).setVisibility(View.GONE);
                    }
                    chat_room_static_banner_whole_layout.requestLayout();
                    chat_room_static_banner_whole_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_whole_layout, bannerType, chat_room_static_banner_whole_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams chatRoomBannerWholeLayoutParams = (LinearLayout.LayoutParams)
                            chatRoomBannerWholeLayout.getLayoutParams();
                    int refreshBannerWholeWidth = DpUtils.dip2px(this, 340);
                    int deviationWidth = (screenWidth - refreshBannerWholeWidth) / 2;
                    int rightMargin = -(screenWidth - deviationWidth);
                    chatRoomBannerWholeLayoutParams.rightMargin = rightMargin;
                    chatRoomBannerWholeLayout.setLayoutParams(chatRoomBannerWholeLayoutParams);
                    // This block mirrors the emulator star block, but with the phone-layout ids,
                    // so each branch keeps its own star view in step.
                    if (wholeMsg.getStarUserId() > 0) {
                        findViewById(R.id.rlPhoneAllMikeStar).setVisibility(View.VISIBLE);
                        ImageView imgStarPic = findViewById(R.id.imgPhoneStarPic);
                        GlideUtils.loadCircleIcon(this, wholeMsg.getStarUserProfilePictureKey(), imgStarPic);
                    } else {
                        findViewById(R.id.rlPhoneAllMikeStar).setVisibility(View.GONE);
                    }
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_whole_view);
                    roomDataModel.loadBannerAnimation(mImageAnim, wholeMsg);
                    chatRoomBannerWholeLayout.requestLayout();
                    chatRoomBannerWholeLayout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chatRoomBannerWholeLayout, bannerType, rightMargin);
                }
                break;
            }
            case 3: {
                BannerLuckDrawMsg luckDrawMsg = (BannerLuckDrawMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_banner_lottery_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_lottery_layout.getLayoutParams();
                    // Lottery uses 300 dp on the emulator and 400 dp on the animated branch, so
                    // the start offsets differ.
                    int chat_room_static_banner_single_height = DpUtils.dip2px(this, 300);
                    int deviationHeight = (screenWidth - chat_room_static_banner_single_height) / 2;
                    chat_room_static_banner_lottery_layout_params.rightMargin = -(screenWidth - deviationHeight);
                    chat_room_static_banner_lottery_layout.setLayoutParams(chat_room_static_banner_lottery_layout_params);
                    GlideUtils.loadCircleIcon(this, luckDrawMsg.getPic(), room_banner_lottery_pic);
                    GlideUtils.loadCircleIcon(this, luckDrawMsg.getGiftPic(), room_banner_lottery_gift_pic);
                    room_banner_lottery_gift_name.setText(luckDrawMsg.getName());
                    chat_room_banner_lottery_number.setText("x " + luckDrawMsg.getNum());
                    chat_room_banner_lottery_id.setText("   ID:" + luckDrawMsg.getRoomNo());
                    chat_room_static_banner_lottery_layout.requestLayout();
                    chat_room_static_banner_lottery_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_lottery_layout, bannerType, chat_room_static_banner_lottery_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams chat_room_banner_lottery_layout_params = (LinearLayout.LayoutParams)
                            chat_room_banner_lottery_layout.getLayoutParams();
                    int chat_room_banner_lottery_width = DpUtils.dip2px(this, 400);
                    int deviationWidth = (screenWidth - chat_room_banner_lottery_width) / 2;
                    chat_room_banner_lottery_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_banner_lottery_layout.setLayoutParams(chat_room_banner_lottery_layout_params);
                    // LuckType 1 shows the bottle SVGA view. Every other value shows the twist
                    // view. Both load the same message.
                    if (luckDrawMsg.getLuckType() == 1) {
                        // 漂流瓶 LuckType
                        findViewById(R.id.chat_room_banner_lottery_bottle_view).setVisibility(View.VISIBLE);
                        SVGAImageView bannerLotteryBottleView = findViewById(R.id.chat_room_banner_lottery_bottle_view);
                        roomDataModel.loadBannerAnimation(bannerLotteryBottleView, luckDrawMsg);
                    } else {
                        // 幸运扭蛋
                        findViewById(R.id.chat_room_banner_lottery_twist_view).setVisibility(View.VISIBLE);
                        SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_lottery_twist_view);
                        roomDataModel.loadBannerAnimation(mImageAnim, luckDrawMsg);
                    }
                    chat_room_banner_lottery_layout.requestLayout();
                    chat_room_banner_lottery_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_banner_lottery_layout, bannerType, chat_room_banner_lottery_layout_params.rightMargin);

                }
                break;
            }
            case 4: {
                BannerRankUpMsg bannerRankUpMsg = (BannerRankUpMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    // On an emulator the low-level layout is always shown and filled with picture,
                    // name and rank name. The SVGA loads only for level 8.
                    findViewById(R.id.user_rank_banner_low_level_layout).setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams user_rank_banner_layout_params = (LinearLayout.LayoutParams)
                            user_rank_banner_layout.getLayoutParams();
                    int user_rank_banner_width = DpUtils.dip2px(this, 400);
                    int deviationWidth = (screenWidth - user_rank_banner_width) / 2;
                    user_rank_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    user_rank_banner_layout.setLayoutParams(user_rank_banner_layout_params);
                    user_rank_banner_layout.requestLayout();
                    GlideUtils.loadCircleIcon(this, bannerRankUpMsg.getPic(), user_rank_banner_layout_pic);
                    room_rank_banner_name.setText(bannerRankUpMsg.getName());
                    room_rank_banner_level.setText(bannerRankUpMsg.getRankName());

                    // The level is converted with Integer.valueOf at every use. 8 is the only
                    // value that triggers the animation on this branch.
                    if (Integer.valueOf(bannerRankUpMsg.getLevel()) == 8) {
                        roomDataModel.loadBannerAnimation(user_rank_banner_svga, bannerRankUpMsg);
                    }

                    // rankBanner and assignment both receive the same numeric level, so the banner
                    // style and its back image follow one value.
                    UserRankUtils.getInstance().rankBanner(user_rank_banner_layout, user_rank_banner_svga,
                            Integer.valueOf(bannerRankUpMsg.getLevel()));
                    UserRankUtils.getInstance().assignment(ChatRoomActivity.this, room_rank_banner_back, Integer.valueOf(bannerRankUpMsg.getLevel()));
                    user_rank_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(user_rank_banner_layout, bannerType, user_rank_banner_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams user_rank_banner_layout_params = (LinearLayout.LayoutParams)
                            user_rank_banner_layout.getLayoutParams();
                    int user_rank_banner_width = DpUtils.dip2px(this, 400);
                    int deviationWidth = (screenWidth - user_rank_banner_width) / 2;
                    user_rank_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    user_rank_banner_layout.setLayoutParams(user_rank_banner_layout_params);
                    user_rank_banner_layout.requestLayout();

                    // The animated branch inverts the emulator logic. Level 8 shows and fills the
                    // low-level layout, every other level hides it, and the SVGA then loads for
                    // all levels.
                    if (Integer.valueOf(bannerRankUpMsg.getLevel()) == 8) {
                        findViewById(R.id.user_rank_banner_low_level_layout).setVisibility(View.VISIBLE);
                        GlideUtils.loadCircleIcon(this, bannerRankUpMsg.getPic(), user_rank_banner_layout_pic);
                        room_rank_banner_name.setText(bannerRankUpMsg.getName());
                        room_rank_banner_level.setText(bannerRankUpMsg.getRankName());
                        UserRankUtils.getInstance().assignment(ChatRoomActivity.this, room_rank_banner_back, Integer.valueOf(bannerRankUpMsg.getLevel()));
                    } else {
                        findViewById(R.id.user_rank_banner_low_level_layout).setVisibility(View.GONE);
                    }

                    // This load runs for every level on this branch, unlike the level-8-only load
                    // on the emulator.
                    roomDataModel.loadBannerAnimation(user_rank_banner_svga, bannerRankUpMsg);
                    user_rank_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(user_rank_banner_layout, bannerType, user_rank_banner_layout_params.rightMargin);
                }
                break;
            }
            case 5: {
                BannerStarShineMsg bannerStarShineMsg = (BannerStarShineMsg) objects;
                // Type 5 has no emulator variant: the star banner always loads its SVGA. The
                // variable name is reused from the rank case but holds banner_star_layout's
                // params.
                LinearLayout.LayoutParams user_rank_banner_layout_params = (LinearLayout.LayoutParams)
                        banner_star_layout.getLayoutParams();
                int star_banner_width = DpUtils.dip2px(this, 400);
                int deviationWidth = (screenWidth - star_banner_width) / 2;
                user_rank_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                banner_star_layout.setLayoutParams(user_rank_banner_layout_params);
                banner_star_layout.requestLayout();

                GlideUtils.loadCircleIcon(this, bannerStarShineMsg.getGiftPic(), banner_start_shine_gift);
                // Room number and count are set as returned, with no "ID:" or "x" prefix, unlike
                // the other banners.
                banner_start_shine_id.setText(bannerStarShineMsg.getRoomNo());
                banner_start_shine_num.setText(bannerStarShineMsg.getNum());
                tvStartShineName.setText(bannerStarShineMsg.getGiverName());
                roomDataModel.loadBannerAnimation(svgaStarShineBg, bannerStarShineMsg);

                roomDataModel.animationBanner(banner_star_layout, bannerType, user_rank_banner_layout_params.rightMargin);
                break;
            }
            case 6: {
                BannerLuckyBagMsg luckyBagMsg = (BannerLuckyBagMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_lucky_banner_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_lucky_banner_layout.getLayoutParams();
                    // The lucky bag banner is 350 dp wide on the emulator and 330 dp on the
                    // animated branch, so the offsets differ by the 20 dp gap halved.
                    int chat_room_banner_width = DpUtils.dip2px(this, 350);
                    int deviationWidth = (screenWidth - chat_room_banner_width) / 2;
                    chat_room_static_lucky_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_static_lucky_banner_layout.setLayoutParams(chat_room_static_lucky_banner_layout_params);
                    chat_room_static_lucky_banner_layout.requestLayout();

                    GlideUtils.loadCircleIcon(this, luckyBagMsg.getGiverPic(), chat_room_lucky_boos_icon);
                    GlideUtils.loadCircleIcon(this, luckyBagMsg.getGiftPic(), chat_room_lucky_gift_icon);
                    chat_room_lucky_room_name.setText("   ID:" + luckyBagMsg.getRoomNo());
                    chat_room_lucky_boss.setText(luckyBagMsg.getGiverName());
                    // Gift text reads as name followed by the price in parentheses.
                    chat_room_lucky_gift_name.setText(luckyBagMsg.getGiftName() + "(" + luckyBagMsg.getPrice() + ")");
                    chat_room_lucky_wheat.setText(luckyBagMsg.getAccepterName());

                    chat_room_static_lucky_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_lucky_banner_layout, bannerType, chat_room_static_lucky_banner_layout_params.rightMargin);
                } else {
                    // On this branch the animation is requested before the offset is applied.
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_lucky_banner_view);
                    roomDataModel.loadBannerAnimation(mImageAnim, luckyBagMsg);
                    LinearLayout.LayoutParams chat_room_lucky_banner_layout_params = (LinearLayout.LayoutParams)
                            chat_room_lucky_banner_layout.getLayoutParams();
                    int chat_room_lucky_banner_width = DpUtils.dip2px(this, 330);
                    int deviationWidth = (screenWidth - chat_room_lucky_banner_width) / 2;
                    chat_room_lucky_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_lucky_banner_layout.setLayoutParams(chat_room_lucky_banner_layout_params);
                    chat_room_lucky_banner_layout.requestLayout();
                    chat_room_lucky_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_lucky_banner_layout, bannerType, chat_room_lucky_banner_layout_params.rightMargin);
                }
                break;
            }
            case 7: {
                GiftUnburdenMessage giftUnburdenMessage = (GiftUnburdenMessage) objects;
                // Type 7 makes the layout visible before setting its offset. It loads through
                // loadBannerSvga instead of loadBannerAnimation, and runs the same way on emulator
                // and device.
                chat_room_banner_confession_layout.setVisibility(View.VISIBLE);
                roomDataModel.loadBannerSvga(chat_room_banner_confession_svga_image, giftUnburdenMessage);
                LinearLayout.LayoutParams chat_room_banner_confession_layout_params = (LinearLayout.LayoutParams)
                        chat_room_banner_confession_layout.getLayoutParams();
                int chat_room_banner_confession_width = DpUtils.dip2px(this, 360);
                int deviationWidth = (screenWidth - chat_room_banner_confession_width) / 2;
                chat_room_banner_confession_layout_params.rightMargin = -(screenWidth - deviationWidth);
                chat_room_banner_confession_layout.setLayoutParams(chat_room_banner_confession_layout_params);
                chat_room_banner_confession_layout.requestLayout();
                roomDataModel.animationBanner(chat_room_banner_confession_layout, bannerType, chat_room_banner_confession_layout_params.rightMargin);
                break;
            }
            case 8: {
                SendFullBroadcastMsg sendFullBroadcastMsg = (SendFullBroadcastMsg) objects;
                LinearLayout.LayoutParams rlBannerBroadcastLayoutParams = (LinearLayout.LayoutParams)
                        rlBannerBroadcast.getLayoutParams();
                int rlBannerBroadcastWidth = DpUtils.dip2px(this, 340);
                int rlBannerBroadcastDeviationWidth = (screenWidth - rlBannerBroadcastWidth) / 2;
                rlBannerBroadcastLayoutParams.rightMargin = -(screenWidth - rlBannerBroadcastDeviationWidth);
                rlBannerBroadcast.setLayoutParams(rlBannerBroadcastLayoutParams);
                rlBannerBroadcast.requestLayout();
                // The name view is filled from getAvatar, as returned.
                tvBroadcastName.setText(sendFullBroadcastMsg.getAvatar());
                // setContent receives the emulator flag. On an emulator the marquee is then
                // stopped so the remark stays static.
                tvBroadcastInfo.setContent(sendFullBroadcastMsg.getRemark(), CacheManager.getInstance().isEmulator());
                if (CacheManager.getInstance().isEmulator()) {
                    tvBroadcastInfo.stopRoll();
                }
                rlBannerBroadcast.setVisibility(View.VISIBLE);
                roomDataModel.animationBanner(rlBannerBroadcast, bannerType, rlBannerBroadcastLayoutParams.rightMargin);
                break;
            }
            case 9: {
                BannerMemberUpMessage bannerMemberUp = (BannerMemberUpMessage) objects;
                LinearLayout.LayoutParams chat_room_banner_member_layout_params = (LinearLayout.LayoutParams)
                        chat_room_banner_member_layout.getLayoutParams();
                int chat_room_banner_member_width = DpUtils.dip2px(this, 400);
                int deviationMemberWidth = (screenWidth - chat_room_banner_member_width) / 2;
                chat_room_banner_member_layout_params.rightMargin = -(screenWidth - deviationMemberWidth);
                chat_room_banner_member_layout.setLayoutParams(chat_room_banner_member_layout_params);
                chat_room_banner_member_layout.requestLayout();
                SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_member_view);
                roomDataModel.loadBannerAnimation(mImageAnim, bannerMemberUp);
                chat_room_banner_member_layout.setVisibility(View.VISIBLE);
                roomDataModel.animationBanner(chat_room_banner_member_layout, bannerType, chat_room_banner_member_layout_params.rightMargin);
                break;
            }
            case 10: {
                BannerClimbingMessage bannerClimbing = (BannerClimbingMessage) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_banner_senior_climbing_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_senior_climbing.getLayoutParams();
                    // Both climbing branches use 360 dp, so the offset is the same whichever
                    // layout is shown.
                    int chat_room_static_banner_senior_climbing_width = DpUtils.dip2px(this, 360);
                    int deviationWidth = (screenWidth - chat_room_static_banner_senior_climbing_width) / 2;
                    // Type is compared as a string. "1" picks the senior background and any other
                    // value picks the ordinary one. Calling equals on getType() requires a
                    // non-null type.
                    chat_room_static_banner_senior_climbing.setBackgroundResource(bannerClimbing.getType().equals("1") ?
                            R.drawable.chat_room_static_banner_senior_climbing :
                            R.drawable.chat_room_static_banner_ordinary_climbing);
                    GlideUtils.loadCircleIcon(this, bannerClimbing.getGiftProfilePictureKey(), chat_room_static_banner_senior_climbing_head);
                    chat_room_static_banner_senior_climbing_num.setText(" x " + bannerClimbing.getNumber());
                    chat_room_static_banner_senior_climbing_name.setText(bannerClimbing.getAvatar());
                    // On this branch the margin is applied after the content is filled.
                    chat_room_static_banner_senior_climbing_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_static_banner_senior_climbing.setLayoutParams(chat_room_static_banner_senior_climbing_layout_params);
                    chat_room_static_banner_senior_climbing.requestLayout();
                    chat_room_static_banner_senior_climbing.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_senior_climbing, bannerType, chat_room_static_banner_senior_climbing_layout_params.rightMargin);
                } else {
                    // The animated branch loads the SVGA into its own layout and does not touch
                    // the emulator's static views.
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_senior_svga_image);
                    roomDataModel.loadBannerAnimation(mImageAnim, bannerClimbing);
                    LinearLayout.LayoutParams chat_room_senior_climbing_layout_params = (LinearLayout.LayoutParams)
                            chat_room_banner_senior_climbing.getLayoutParams();
                    int senior_climbing_width = DpUtils.dip2px(this, 360);
                    int deviationSeniorWidth = (screenWidth - senior_climbing_width) / 2;
                    chat_room_senior_climbing_layout_params.rightMargin = -(screenWidth - deviationSeniorWidth);
                    chat_room_banner_senior_climbing.setLayoutParams(chat_room_senior_climbing_layout_params);
                    chat_room_banner_senior_climbing.requestLayout();
                    chat_room_banner_senior_climbing.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_banner_senior_climbing, bannerType, chat_room_senior_climbing_layout_params.rightMargin);
                }
                break;
            }
            case 11: {
                BannerIntimacySuccessMessage bannerIntimacySuccessMessage = (BannerIntimacySuccessMessage) objects;
                LinearLayout.LayoutParams chat_room_static_banner_intimacy_success_layout_params = (LinearLayout.LayoutParams)
                        chat_room_static_banner_intimacy_success.getLayoutParams();
                // The intimacy banner is 375 dp wide on both branches, and the offset is computed
                // once before the branch.
                int chat_room_static_banner_intimacy_success_width = DpUtils.dip2px(this, 375);
                int deviationSeniorIntimacyWidth = (screenWidth - chat_room_static_banner_intimacy_success_width) / 2;
                SVGAImageView chatRoomBannerIntimacySuccessSvgaImage = findViewById(R.id.chat_room_banner_intimacy_success_svga_image);
                // On an emulator the SVGA view is hidden and a static background is chosen by
                // type: 1 gives the CP drawable, anything else the other one. Otherwise the SVGA
                // is shown, and background resource 0 removes any static drawable so only the
                // animation is seen.
                if (CacheManager.getInstance().isEmulator()) {
                    chatRoomBannerIntimacySuccessSvgaImage.setVisibility(View.GONE);
                    chat_room_static_banner_intimacy_success.setBackgroundResource(
                            bannerIntimacySuccessMessage.getType() == 1 ?
                                    R.drawable.chat_room_static_banner_intimacy_cp_success :
                                    R.drawable.chat_room_static_banner_intimacy_zy_success);
                } else {
                    chatRoomBannerIntimacySuccessSvgaImage.setVisibility(View.VISIBLE);
                    roomDataModel.loadBannerAnimation(chatRoomBannerIntimacySuccessSvgaImage, bannerIntimacySuccessMessage);
                    chat_room_static_banner_intimacy_success.setBackgroundResource(0);
                }
                chat_room_static_banner_intimacy_left_name.setText(bannerIntimacySuccessMessage.getUserAvatar());
                chat_room_static_banner_intimacy_right_name.setText(bannerIntimacySuccessMessage.getTarUserAvatar());
                // Type 1 shows the CP relation text and any other type shows the close-friend
                // text, matching the background choice above.
                chat_room_static_banner_intimacy_right_relation.setText(bannerIntimacySuccessMessage.getType() == 1 ? "结为CP" : "结为挚友");
                chat_room_static_banner_intimacy_remark.setText(bannerIntimacySuccessMessage.getRemark());
                // Both heads fall back to the default avatar drawable when loading does not
                // produce an image.
                GlideUtils.getInstance().LoadImage150(this, bannerIntimacySuccessMessage.getTarUserProfilePictureKey(), R.drawable.hy_user_default_avatar, chat_room_static_banner_intimacy_left_head);
                GlideUtils.getInstance().LoadImage150(this, bannerIntimacySuccessMessage.getUserProfilePictureKey(), R.drawable.hy_user_default_avatar, chat_room_static_banner_intimacy_right_head);
                chat_room_static_banner_intimacy_success_layout_params.rightMargin = -(screenWidth - deviationSeniorIntimacyWidth);
                chat_room_static_banner_intimacy_success.setLayoutParams(chat_room_static_banner_intimacy_success_layout_params);
                chat_room_static_banner_intimacy_success.requestLayout();
                chat_room_static_banner_intimacy_success.setVisibility(View.VISIBLE);
                roomDataModel.animationBanner(chat_room_static_banner_intimacy_success, bannerType, chat_room_static_banner_intimacy_success_layout_params.rightMargin);
                break;
            }
            // Unknown banner types change nothing beyond showing the shared frame at the top.
            default:
                break;
        }
    }

    @Override
    public void onEventRoomPwdMsg(Event.EventRoomPwdMsg msg) {

        RoomPwdMsg roomMicApplyTotalMsg = msg.getRoomMicApplyTotalMsg();

        // The lock icon is hidden only when getExistPwd() is 0; any other value shows it.
        if (roomLock != null)
            roomLock.setVisibility(roomMicApplyTotalMsg.getExistPwd() == 0 ?View.GONE:View.VISIBLE);

    }

    @Override
    public void onEventRoomHeatValueMsg(Event.EventRoomHeatValueMsg msg) {
        HeatValueMsg roomHeatValueMsg = msg.getRoomHeatValueMsg();
        chat_room_heat_value_view.setText(roomHeatValueMsg.getHeatValue());
    }

    @Override
    public void onRoomTotalPeopleNum(RoomTotalPeopleNum roomTotalPeopleNum) {
        setOnlineNumber(roomTotalPeopleNum);
    }

    @Override
    public void onEventCharmValueMessage(Event.EventCharmValueMessage event) {
        CharmValueMessage roomMemberChangeMessage = event.getRoomMemberChangeMessage();

        if (roomDataModel!=null) {
            MicBean bean = roomDataModel.getLocalMicBeanMap().get(Integer.valueOf(roomMemberChangeMessage.getPosition()));
            // Position 0 is the room owner, shown in its own label. Every other position maps to
            // the avatar keyed by that mic position.
            if (Integer.valueOf(roomMemberChangeMessage.getPosition())==0){
                // Owner charm shows only outside game rooms and outside mode 2.
                if (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue() &&
                        (roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.goddess.getValue() || roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.male_god.getValue()
                        ) && roomDataModel.getRoomDataInfo().getRoom().getMode() != 2) {
                    chat_room_host_homo_owner.setVisibility(View.VISIBLE);
                    chat_room_host_homo_owner.setText(roomMemberChangeMessage.getValue());
                }
            }else if (bean != null && !bean.getUserId().isEmpty()) {
                // The seat is updated only if it still holds the user named in the message, so a
                // late charm message can't overwrite a new occupant. A MicBean at position 2 never
                // gets a charm update here.
                if (dynamicAvatarViewList != null && bean.getUserId().equals(roomMemberChangeMessage.getUserId())
                        && bean.getPosition() != 2 && dynamicAvatarViewList.get(Integer.valueOf(roomMemberChangeMessage.getPosition())) != null){
                    if (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue() &&
                            (roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.goddess.getValue() || roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.male_god.getValue()
                            ) && roomDataModel.getRoomDataInfo().getRoom().getMode() != 2) {
                        dynamicAvatarViewList.get(Integer.valueOf(roomMemberChangeMessage.getPosition())).charmSwitch(true);
                    }
                    // The charm value is set even when the room type or mode keeps the charm
                    // display switched off.
                    dynamicAvatarViewList.get(Integer.valueOf(roomMemberChangeMessage.getPosition())).setCharm(roomMemberChangeMessage.getValue());
                }
            }
        }
    }
    @Override
    public void onEventBanWheat(Event.EventBanWheat event) {
        BanWheatMessage roomMemberChangeMessage = event.getRoomMemberChangeMessage();
        // Messages for other rooms are ignored. roomId is compared as a string.
        if (!roomMemberChangeMessage.getRoomId().equals(String.valueOf(roomId)))
            return;

        if (roomDataModel != null){
            MicBean bean = CacheManager.getInstance().getMicBean();
            // The user's own info is refreshed first. Then an "add" closes the local user's mic at
            // the cached position, and any other operation type opens it.
            roomDataModel.getRoomUserInfo(0, userId);
            if (roomMemberChangeMessage.getOperationType().equals("add")){
                roomDataModel.closeWheat(bean.getPosition());
            }else {
                roomDataModel.openWheat(bean.getPosition());
            }
        }
    }


    @Override
    public void onEventGagMessage(Event.EventGagMessage event) {
        GagMessage roomMemberChangeMessage = event.getRoomMemberChangeMessage();
        // Only an "add" acts: it hides the keyboard. A null or other operation type leaves the
        // input alone.
        if (roomMemberChangeMessage.getOperationType() != null){
            if (roomMemberChangeMessage.getOperationType().equals("add")){
                KeyboardUtils.hideSoftInput(chat_send_input);
            }
        }
    }

    @Override
    public void onEventClearChatMessage(Event.EventClearChatMessage event) {
        if (messageList != null)
            messageList.clear();
    }

    @Override
    public void onEventCharmValueStateMessage(int value) {
        // Any value other than 1 hides the owner's charm and switches off every avatar's charm. A
        // value of 1 changes nothing here.
        if (value != 1){
            chat_room_host_homo_owner.setVisibility(View.GONE);
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                entry.getValue().charmSwitch(false);
            }
        }
    }

    @Override
    public void onEventCharmValueChangeMessage(Event.EventCharmValueChangeMessage msg) {
        CharmValueChangeMessage roomMemberChangeMessage = msg.getRoomMemberChangeMessage();
        // A target of -1 zeroes the owner and every avatar. The owner's id zeroes only the owner
        // label. Any other id zeroes the seats whose user id equals that number as a string.
        // Unlike other handlers, this one expects dynamicAvatarViewList to be set.
        if (roomMemberChangeMessage.getTarget() == -1){
            chat_room_host_homo_owner.setText(String.valueOf(0));
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                entry.getValue().setCharm("0");
            }
        }else if (roomMemberChangeMessage.getTarget() == roomDataModel.getRoomOwnerId()){
            chat_room_host_homo_owner.setText(String.valueOf(0));
        }else {
            for (Map.Entry<Integer, MicBean> entry : roomDataModel.getLocalMicBeanMap().entrySet()) {
                if (entry.getValue().getUserId().equals(String.valueOf(roomMemberChangeMessage.getTarget()))
                        && (entry.getValue().getPosition() != 0 || entry.getValue().getPosition() != 1
                        || entry.getValue().getPosition() != 2) && dynamicAvatarViewList.get(entry.getValue().getPosition()) != null) {
                    dynamicAvatarViewList.get(entry.getValue().getPosition()).setCharm("0");
                }
            }
        }
    }

    @Override
    public void onEventAudioInputLevel(Event.EventAudioInputLevel event) {
        // The owner seat (position 0) gets no speaking animation from this handler. A level above
        // 0 starts the animation with the cached sonic type and path, and 0 stops it.
        if (event.getPosition() == 0) return;
        if (dynamicAvatarViewList != null) {
            if (dynamicAvatarViewList.get(event.getPosition()) != null) {
                if (event.getInputLevel() > 0) {
                    dynamicAvatarViewList.get(event.getPosition()).startAnimation(
                            CacheManager.getInstance().getSonicType(), CacheManager.getInstance().getSonicPath()
                    );
                } else {
                    dynamicAvatarViewList.get(event.getPosition()).stopSpeak();
                }
            }
        }
    }
    @Override
    public void onFullBroadCastSwitchMessage(Event.EventFullBroadCastSwitchMessage event) {

        // Visibility comes from the stored roomDataInfo flag, not from the event. 0 hides the bar,
        // any other value shows it.
        if (roomDataInfo.getFullBroadSwitch() == 0){
            llChatRoomBroadcast.setVisibility(View.GONE);
        }else {
            llChatRoomBroadcast.setVisibility(View.VISIBLE);
        }

    }




    @Override
    public void onEventRoomDefaultChangeModelInfo(int type) {
        ToastUtil.showToast(this, type == 2 ?"房间切换为游戏模式" : "房间切换为平台模式");
        setMakeFriendType(0);

        // The full-room broadcast comes back only if it was showing before and the new type is 1.
        if (isFullBroadcastShow && type == 1) {
            rlFullBroadcast.setVisibility(View.VISIBLE);
        }
        // Every seat is redrawn: a null MicBean is drawn as an empty seat (state 0), any other as
        // occupied (state 1). The lock state is refreshed for null entries too.
        Iterator<Map.Entry<Integer, MicBean>> iterator = roomDataModel.getLocalMicBeanMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, MicBean> item = iterator.next();
            if (item.getValue() != null) {
                onUserInfo(1, item.getKey(), item.getValue().getInfo());
            } else {
                onUserInfo(0, item.getKey(), null);
            }
            onEventLockMic(item.getValue());
        }
        // Charm values are fetched again only when counting is enabled (enableCount 1).
        if (roomDataModel.getRoomDataInfo().getRoom().getEnableCount() == 1) {
            roomDataModel.getCharmValue();
        }
    }
    @Override
    public void onEventSendGiftListMessage(Event.EventSendGiftListMessage event) {

        try {
            SendGiftListMessage sendGiftMessage = event.getSendGiftMessage();
            // A null or empty tag sends nothing. Otherwise the tag goes to the handler as what 3.
            if (sendGiftMessage.getTag() == null || sendGiftMessage.getTag().isEmpty()) return;
            Message message = Message.obtain();
            message.obj = sendGiftMessage.getTag();
            message.what = 3;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onChatRoomSmallGiftListMessage(AcceptListDTO dto) {
        giftModel = new GiftModel();
        // Numeric ids are turned into strings by concatenating them with "".
        giftModel.setGiftId(""+dto.getGiftId());
        giftModel.setGiftName(dto.getGiftName());
        giftModel.setGiftCount(dto.getGiftNum());
        giftModel.setGiftPic(dto.getGiftImage());
        giftModel.setSendUserId(""+dto.getGiverId());
        giftModel.setAcceptUserId(""+dto.getAcceptId());
        giftModel.setSendUserName(dto.getGiverAvatar());
        giftModel.setReceiveUserName(dto.getAcceptAvatar());
        giftModel.setSendUserPic(dto.getGiverHeadImage());
        giftModel.setSendGiftTime(System.currentTimeMillis());
        giftModel.setCurrentStart(false);
        // The combo value starts at the number of gifts in this send.
        giftModel.setJumpCombo(dto.getGiftNum());
        if (giftControl != null)
            giftControl.loadGift(giftModel);
    }

    @Override
    public void onReward(String position, String userId, RoomUserInfo roomUserInfo) {
        if (roomDataModel!=null)
        roomDataModel.showSendGiftDialog(getSupportFragmentManager(), position, userId,roomUserInfo);
    }

    @Override
    public void onLuckInfo(List<LuckPageInfo> tabBannerList) {
        // The list passed in is not used. The banner is built from roomDataModel's recommend list.
        HuYuBannerHelperUtils.showRoomLuckBanner(this, chat_room_banner_view, roomDataModel.isCanSetBrand(), roomDataModel.getRecommendList(), this);
        //获取房间打赏记录 (shown in the same banner, so only where the room has no luck pages)
        if (tabBannerList == null || tabBannerList.isEmpty()) roomDataModel.getGiveAwayGiftList();
    }

    @Override
    public void onLuckBannerInfo(List<LuckPageInfo> bannerList) {
        HuYuBannerHelperUtils.showRoomLuckBanner(this, chat_room_luck_banner_view, roomDataModel.isCanSetBrand(), roomDataModel.getLuckBannerList(), this);
    }

    @Override
    public void onLuckPageInfo(int position) {
        // Position 0 refreshes the luck banner; any other value refreshes the main banner.
        if (position == 0) {
            chat_room_luck_banner_view.getAdapter().notifyDataSetChanged();
        }else {
            chat_room_banner_view.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSendSuccess() {
        // A local copy, so the null check and the send use the same reference.
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onCharmValue(Map<String, String> map) {

        // && binds tighter than ||, so this reads as three alternatives: charm counting off
        // (enableCount 0), a goddess or male_god recommend type in mode 2, or a game room. Any one
        // hides every charm display. The null checks guard only the first alternative; the other
        // two expect roomDataModel, its recommend data and its room to be present.
        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && roomDataModel.getRoomDataInfo().getRoom().getEnableCount() == 0 ||
                (roomDataModel.getRecommendData().getTypeId() ==RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() ==RoomType.male_god.getValue())
                        && roomDataModel.getRecommendData().getMode() == 2 || roomDataModel.getRoomDataInfo().getRoom().getTypeId() == RoomType.game.getValue()){
            chat_room_host_homo_owner.setVisibility(View.GONE);
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                entry.getValue().charmSwitch(false);
            }
        }else
        for (Map.Entry<String, String> entry : roomDataModel.getCharmValueMap().entrySet()) {
            if (Integer.parseInt(entry.getKey()) == 0) {
                //房主
                if (roomDataModel.getRoomDataInfo().getRoom().getTypeId()!= RoomType.game.getValue() &&
                        (roomDataModel.getRecommendData().getTypeId() !=RoomType.goddess.getValue() && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue()
                         || roomDataModel.getRecommendData().getMode() !=2)){
                    chat_room_host_homo_owner.setVisibility(View.VISIBLE);
                    chat_room_host_homo_owner.setText(entry.getValue());
                }
            } else {
                if (dynamicAvatarViewList.get(Integer.valueOf(entry.getKey())) != null
                        && roomDataModel.getRecommendData() != null
                        && roomDataModel.getRoomDataInfo().getRoom().getTypeId()!= RoomType.game.getValue() &&
                        (roomDataModel.getRecommendData().getTypeId() !=RoomType.goddess.getValue() && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue()
                                || roomDataModel.getRecommendData().getMode() !=2)){
                    dynamicAvatarViewList.get(Integer.valueOf(entry.getKey())).charmSwitch(true);
                    dynamicAvatarViewList.get(Integer.valueOf(entry.getKey())).setCharm(entry.getValue());
                }
            }
        }
    }

    @Override
    public void onFastReply(List<FastReplyInfo> fastReplyInfoList) {
        // A null or empty list hides the quick-reply bar and detaches the click listener. The
        // adapter is created once and reused through setNewData.
        if (fastReplyInfoList != null && fastReplyInfoList.size() > 0) {
            chat_room_quick_reply_layout.setVisibility(View.VISIBLE);
            if (fastReplyAdapter == null) {
                fastReplyAdapter = new FastReplyAdapter(this, fastReplyInfoList);
                chat_room_quick_reply_recycler.setAdapter(fastReplyAdapter);
            } else {
                fastReplyAdapter.setNewData(fastReplyInfoList);
            }

            fastReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // One 10-second cooldown covers every quick reply. The timestamp is taken
                    // before the view id, admin, screen and mute checks, so a click that ends in a
                    // toast still starts a new 10 seconds.
                    if (System.currentTimeMillis() - quickReplySendTime < 10000){
                        ToastUtil.showToast(mContext, "不可频繁发送");
                        return;
                    }
                    quickReplySendTime = System.currentTimeMillis();
                    if (view.getId() == R.id.fast_reply_item_content) {
                        // Guards against a position outside the adapter's current data.
                        if (adapter.getData() != null && position < adapter.getData().size()){
                            FastReplyInfo fastreplyinfo = (FastReplyInfo)adapter.getData().get(position);
                            // An admin (getIsAdmin() == 1) sends even when the public screen is
                            // closed or the user is muted.
                            if (CacheManager.getInstance().getIsAdmin() == 1){
                                roomDataModel.sendMessage(fastreplyinfo.getContent(), "",  "1");
                                // Same handler message (what 1) that onSendSuccess posts.
                                handler.sendEmptyMessage(1);
                            }else if (roomDataModel.getCloseScreen() == 0) {
                                // Here isGagMessage() returning true is what lets the message go
                                // out; false shows the muted toast.
                                if (roomDataModel.isGagMessage()){
                                    roomDataModel.sendMessage(fastreplyinfo.getContent(), "",  "1");
                                    handler.sendEmptyMessage(1);
                                }else {
                                    ToastUtil.showToast(mContext, "您已被禁言");
                                }
                            } else {
                                ToastUtil.showToast(mContext, "公屏已关闭");
                            }
                        }
                    }
                }
            });
        }else {
            if (fastReplyAdapter != null) {
                fastReplyAdapter.setOnItemChildClickListener(null);
            }
            chat_room_quick_reply_layout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onGameMask(int show) {
        // Any nonzero value shows all three game masks; 0 hides them.
        findViewById(R.id.chat_room_game_mask1).setVisibility(show != 0? View.VISIBLE : View.GONE);
        findViewById(R.id.chat_room_game_mask).setVisibility(show != 0? View.VISIBLE : View.GONE);
        findViewById(R.id.chat_room_game_layout_mask).setVisibility(show != 0? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUnreadMessageCount(int count) {
        // The unread dot shows for any count other than 0.
        if (room_unread_message != null)
        room_unread_message.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWheatTimeDown(int position, int value) {
        if (dynamicAvatarViewList != null && dynamicAvatarViewList.get(position) != null) {
            dynamicAvatarViewList.get(position).setDownTime(value, position);
        }
    }
    @Override
    public void onMikeStar(int position, int starTime) {
        if (position == 0) {
            chatRoomHomeOwnerMikeStar.setVisibility(View.VISIBLE);
            chatRoomHomeOwnerMikeStar.setAnimation("all_mike_star.json");
            chatRoomHomeOwnerMikeStar.playAnimation();
            // starTime is in seconds: 30 gives 30000 ms, with 1000 ms ticks that do nothing. The
            // product is int arithmetic, so it overflows above 2147483 seconds.
            countDownTimerHomeOwnerStar = new CountDownTimer(starTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Pauses only a running animation; the view is hidden either way.
                    if (chatRoomHomeOwnerMikeStar.isAnimating()){
                        chatRoomHomeOwnerMikeStar.pauseAnimation();
                    }
                    chatRoomHomeOwnerMikeStar.setVisibility(View.GONE);
                }
            };
            countDownTimerHomeOwnerStar.start();
        } else if (dynamicAvatarViewList != null && dynamicAvatarViewList.get(position) != null) {
            dynamicAvatarViewList.get(position).setMikeStarDownTime(starTime, position);
        }
    }

    @Override
    public void onExpressionMessage(ExpressionMessage content) {
        //设置麦位表情
        MessageExtra object= GsonUtils.fromJson(content.getExtra(), MessageExtra.class);
        // Position 0 gets no expression here. Other positions expect an avatar to exist at that
        // key.
        if (object.getPosition()==0) return;
        WheatExpressionUtils.getInstance().setExpression(ChatRoomActivity.this,
                content.getContent(), dynamicAvatarViewList.get(object.getPosition()).getExpression());
    }

    /*
     * The chat room screen. It receives room data and model callbacks, keyboard changes, banner
     * events, and message item taps.
     */

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }
    //麦位的亲密度动画
    @Override
    public void onEventRoomUserIntimacyMessage(Map<Integer, Integer> intimHashMap) {
        //游戏房以及模式为2的女神房、男神房不播放亲密度动画
        if (roomDataInfo != null && roomDataInfo.getRoom().getTypeId() != RoomType.game.getValue()
                && ((roomDataInfo.getRoom().getTypeId() != RoomType.goddess.getValue()
                && roomDataInfo.getRoom().getTypeId() != RoomType.male_god.getValue())
                || roomDataInfo.getRoom().getMode() != 2)) {
            for (Map.Entry<Integer, Integer> entry : intimHashMap.entrySet()) {
                // Key 0 is the boss seat. It also goes through the per-seat map below if that map
                // has an entry for 0.
                if (entry.getKey() == 0) {
                    //老板位的亲密度数据
                    chat_room_boss_intimacy.setVisibility(entry.getValue() == 0 ? View.INVISIBLE : View.VISIBLE);
                    chat_room_boss_intimacy.setImageResource(entry.getValue() == 1 ? R.drawable.wheat_intimacy_cp_icon : R.drawable.wheat_intimacy_zy_icon);
                }

                if (wheatIntimacyList.get(entry.getKey()) != null) {
                    LottieAnimationView wheatIntimacyView = wheatIntimacyList.get(entry.getKey());
                    wheatIntimacyView.setVisibility(entry.getValue() == 0 ? View.INVISIBLE : View.VISIBLE);

                    // The value selects the effect: 0 hides the slot, 1 uses the CP variant, and
                    // any other positive value uses the ZY variant.
                    if (entry.getValue() > 0) {
                        // Emulators get a static drawable instead of a Lottie animation. The image
                        // resource is cleared first so the old static icon does not sit behind the
                        // animation.
                        if (!CacheManager.getInstance().isEmulator()) {
                            wheatIntimacyList.get(entry.getKey()).setImageResource(0);
                            wheatIntimacyList.get(entry.getKey()).setAnimation(entry.getValue() == 1 ? "intimacy_cp_json.json" : "intimacy_zy_json.json");
                            wheatIntimacyList.get(entry.getKey()).playAnimation();
                        } else {
                            wheatIntimacyList.get(entry.getKey()).clearAnimation();
                            wheatIntimacyList.get(entry.getKey()).setImageResource(entry.getValue() == 1 ? R.drawable.wheat_intimacy_cp_icon : R.drawable.wheat_intimacy_zy_icon);
                        }
                    } else {
                        // A zero value pauses the animation on devices but clears the static icon
                        // on emulators, matching how each path drew it.
                        if (!CacheManager.getInstance().isEmulator()) {
                            wheatIntimacyList.get(entry.getKey()).pauseAnimation();
                        } else {
                            wheatIntimacyList.get(entry.getKey()).setImageResource(0);
                        }

                    }
                }

            }
        }

    }

    //亲密度结拜成功之后弹出的对话框
    @Override
    public void onEventBannerIntimacySuccessMessage(BannerIntimacySuccessMessage intimacySuccessMessage) {
        cpDetailDialog = new CpDetailDialog(ChatRoomActivity.this);
        cpDetailDialog.setBannerIntimacySuccessMessage(intimacySuccessMessage);
        cpDetailDialog.show();
        // Handler message 14 is queued 5000 ms after the dialog is shown.
        handler.sendEmptyMessageDelayed(14, 5000);
    }

    //房间内的的消息点击进入用户详情
    @Override
    public void onEventClassifyItemListener(BaseQuickAdapter mAdapter, View view, int position) {
        // Message item taps are routed through the same handler as direct adapter clicks.
        onItemChildClick(mAdapter, view, position);
    }

    @Override
    public void onCollectionSuccess(int roomId) {
        // Pending handler message 11 is dropped before the result is announced. A sticky post lets
        // subscribers that register later still receive it.
        handler.removeMessages(11);
        EventBus.getDefault().postSticky(new Event.EventCollectRoomSuccessMessage(roomId));
    }

    @Override
    public void onSendPublicSuccess(io.rong.imlib.model.Message message) {
        // The input is cleared only after the send succeeds, so failed text stays editable.
        chat_send_input.setText("");//发送成功后文本框置空
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public List<io.rong.imlib.model.Message> getListMessage() {
        // Returns the field itself, not a copy, so callers see and change the same list.
        return messageList;
    }

    @Override
    public View getRoomView() {
        return chat_room_layout_back;
    }

    //软键盘收起时隐藏发送消息输入框
    @Override
    public void onSoftInputChanged(int height) {
        // A height of 0 means the soft keyboard has closed. The input row is hidden only if it is
        // currently showing.
        if (height == 0 && char_send_layout.getVisibility() == View.VISIBLE) {
            char_send_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPath(String url) {
        // Showing a dialog on a destroyed or finishing activity fails, so those cases return
        // early. They also return while isOut is false.
        if (isDestroyed() || isFinishing() || !isOut) {
            return;
        }
        new ChatRoomWebDialog(this, url, new ChatRoomWebDialog.onCallBack() {
            @Override
            public void onResponse(String jsonType) {
                switch (jsonType) {
                    // Only the "H5_takeThroneGod" callback is handled; other types are ignored.
                    case "H5_takeThroneGod":
                        // All three arguments are passed as null.
                        ChatRoomActivity.this.onReward(null, null, null);
                        break;
                }
            }
        }).show();
    }



    private void setRoomInfo(RoomDataInfo data) {
        roomId = data.getRoom().getRoomId();
        // The room id is cached as a string.
        CacheManager.getInstance().cacheRoomId(String.valueOf(roomId));
        if (data.getGuildName() != null && !data.getGuildName().isEmpty()) {
            // The trailing spaces are part of the displayed text.
            chat_room_union_view.setText("公会：" + data.getGuildName() + "  ");
        } else {
            chat_room_union_view.setText("公会：暂无公会  ");
        }
        if (data.getFirstPayAwardConf() != null) {
            GlideUtils.getInstance().loadObjectImage(this, data.getFirstPayAwardConf().getPicture(), findViewById(R.id.chat_room_gift_activity_view));
        }

        // A non-zero switch shows the banner, but its content is filled only when a broadcast
        // avatar is present.
        if (data.getFullBroadSwitch() == 0) {//为0则不显示房间横幅
            llChatRoomBroadcast.setVisibility(View.GONE);
        } else {
            llChatRoomBroadcast.setVisibility(View.VISIBLE);
            if (data.getFullBroadCastAvatar() != null && !data.getFullBroadCastAvatar().isEmpty()) {
                setFullBroadcast(data.getFullBroadCastEndTime(), data.getServerTime(), data.getFullBroadCastImage(), data.getFullBroadCastAvatar(), data.getFullBroadCastContent());
            }
        }
        //房主信息
        RoomDataInfo.OwnerBean owner = data.getOwner();
        if (owner != null && owner.getProfilePictureKey() != null) {
            GlideUtils.loadCircleCropImage(this, owner.getProfilePictureKey(), civUserHeadPhoto);
        }
        RoomDataInfo.RoomBean roomBean = data.getRoom();
        int roomOwnerId = roomBean.getOwner();
        if (roomBean != null) {
            String typeName = roomBean.getTypeName();//派对房
            String title = roomBean.getTitle();
            tvRoomType.setText("【" + typeName + "】");
            tvFounderNickName.setText(title);
            tvRoomNumber.setText("ID: " + roomBean.getRoomNo());

            chat_room_heat_value_view.setText(roomBean.getHeatValue()); // 设置房间的热度
        }
        //房间锁
        if (data.getRoom().isExistPwd()) {
            roomLock.setVisibility(View.VISIBLE);
        } else {
            roomLock.setVisibility(View.GONE);
        }
        // The tycoon user is set only when the type id is 1.
        if (data.getRoom().getTypeId() == RoomType.entertainment.getValue()) {
            setVulgarTycoon(data.getRoomShenHaoUser());
        }
        setAllMikeStar(data.getAllMikeStarUser());
        // Only the room owner sees the total count.
        if (userId == roomOwnerId) {
            tvServeWheat.setText(String.valueOf(data.getTotal()));
        }
        //房间背景，游戏房以及模式为2的女神房、男神房不加载
        if (data.getRoom().getTypeId() != RoomType.game.getValue()
                && ((data.getRoom().getTypeId() != RoomType.goddess.getValue()
                && data.getRoom().getTypeId() != RoomType.male_god.getValue())
                || data.getRoom().getMode() != 2)) {
            // A make_friends room in mode 2 always gets the fixed drawable, whatever background
            // key it carries.
            if (data.getRoom().getTypeId() == RoomType.make_friends.getValue() && data.getRoom().getMode() == 2) {//相亲房
                roomDataModel.LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
            } else if (roomBean.getBackgroundPictureKey() != null && roomBean.getBackgroundPictureKey().length() > 0) {
                if (roomBean.getBackgroundPictureKey().contains("http://") || roomBean.getBackgroundPictureKey().contains("https://")) {
                    roomDataModel.LoadImgToBackground(this, roomBean.getBackgroundPictureKey(), chat_room_layout_back);
                } else {
                    roomDataModel.loadLocalToBackground(this, roomBean.getBackgroundPictureKey(), chat_room_layout_back);
                }
            }
        }
        //房间lottie背景
        if (!CacheManager.getInstance().isEmulator() && roomBean.getBgLottieKey() != null && roomBean.getBgLottieKey().length() > 0) {
            chatRoomLottieBg.setVisibility(View.VISIBLE);
            chatRoomLottieBg.setAnimationFromUrl(roomBean.getBgLottieKey());
            chatRoomLottieBg.playAnimation();
        } else {
            chatRoomLottieBg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEventKickManage(Event.EventKickMemberMessage message) {
    }

    @Override
    public void onEventBannerMemberUpMessage(Event.EventBannerMemberUpMessage message) {

    }


    @Override
    public void onRoomSendGiftInfo() {
        // A new dialog is created on every call and bound to the current roomId.
        chatRoomMessageDialog = new ChatRoomMessageDialog();
        chatRoomMessageDialog.setRoomId(roomId);
        chatRoomMessageDialog.show(getSupportFragmentManager(), chatRoomMessageDialog.getTag());
    }

    @Override
    public void onRoomGiftMessageInfo(List<RoomGiftMessageInfo> list) {
        HuYuBannerHelperUtils.setRoomGiftInfoBanner(chat_room_banner_view, list, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
        // position indexes the adapter's data, and each item is expected to be an IM Message.
        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) mAdapter.getData().get(position);
        // Dispatches on the IM object name. Names not listed here do nothing when tapped.
        switch (message.getObjectName()) {
            case "collect:room":
                CollectRoomMessage collectRoomMessage = (CollectRoomMessage) message.getContent();
                if (collectRoomMessage != null) {
                    // The msg field carries JSON of the same message type, which is parsed to get
                    // the user id.
                    CollectRoomMessage collectRoomMessage1 = GsonUtils.fromJson(collectRoomMessage.getMsg(), CollectRoomMessage.class);
                    if (userId != collectRoomMessage1.getUserId()) {
                        roomDataModel.getRoomUserInfo(3, collectRoomMessage1.getUserId());
                    } else {
                        ToastUtil.showToast(mContext, "不要戳自己哦");
                    }
                }
                break;
            case "play:card:msg":
                PlayCardMessage playCardMessage = (PlayCardMessage) message.getContent();
                if (playCardMessage != null) {
                    if (playCardMessage.getUserId() != null) {
                        // The owner branch and the fallback both request user info, so the net
                        // rule is to open anyone but the current user.
                        if (playCardMessage.getUserId().equals(String.valueOf(roomDataModel.getRoomOwnerId())) && roomDataModel.getRoomOwnerId() != userId) {
                            roomDataModel.getRoomUserInfo(3, playCardMessage.getUserId());
                        } else {
                            if (playCardMessage.getUserId() != userId) {
                                roomDataModel.getRoomUserInfo(3, playCardMessage.getUserId());
                            } else {
                                ToastUtil.showToast(mContext, "不要戳自己哦");
                            }
                        }
                    }

                }
                break;
            case "RCMic:gift":
                SendGiftMessage giftMessage = (SendGiftMessage) message.getContent();
                if (giftMessage.getUserId() != null && !giftMessage.getUserId().isEmpty()) {
                    if (giftMessage.getUserId().equals(String.valueOf(roomDataModel.getRoomOwnerId())) && roomDataModel.getRoomOwnerId() != userId) {
                        // Integer.valueOf throws NumberFormatException if the sender id is not
                        // numeric.
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(giftMessage.getUserId()));
                    } else {
                        if (!giftMessage.getUserId().equals(String.valueOf(userId))) {
                            roomDataModel.getRoomUserInfo(3, Integer.valueOf(giftMessage.getUserId()));
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    }
                }
                break;
            case "luck:gift:message":
                GiftLuckMessage giftLuckMessage = (GiftLuckMessage) message.getContent();
                if (giftLuckMessage != null && giftLuckMessage.getMsg() != null) {
                    GiftLuckMessage giftMsg = GsonUtils.fromJson(giftLuckMessage.getMsg(), GiftLuckMessage.class);
                    if (giftMsg.getAcceptId() != null && userId != Integer.parseInt(giftMsg.getGiverId())) {
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(giftMsg.getGiverId()));
                    } else {
                        ToastUtil.showToast(mContext, "不要戳自己哦");
                    }
                }
                break;
            case "hy:luck:room:message":
                LuckDrawScreenMessage luckDrawScreenMessage = (LuckDrawScreenMessage) message.getContent();
                if (luckDrawScreenMessage != null) {
                    if (luckDrawScreenMessage.getMsg() != null) {
                        LuckDrawScreenMessage lMessage = GsonUtils.fromJson(luckDrawScreenMessage.getMsg(), LuckDrawScreenMessage.class);
                        if (lMessage.getUserId() != userId) {
                            roomDataModel.getRoomUserInfo(3, lMessage.getUserId());
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    } else {
                        if (luckDrawScreenMessage.getUserId() != userId) {
                            roomDataModel.getRoomUserInfo(3, luckDrawScreenMessage.getUserId());
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    }
                }
                break;
            case "hy:luck:current:room:message":
                LuckScreenMessage luckScreenMessage = (LuckScreenMessage) message.getContent();
                if (luckScreenMessage != null) {
                    // When msg carries JSON, the parsed object replaces the content. Otherwise the
                    // content's own user id is used.
                    if (luckScreenMessage.getMsg() != null && !luckScreenMessage.getMsg().isEmpty()) {
                        luckScreenMessage = GsonUtils.fromJson(luckScreenMessage.getMsg(), LuckScreenMessage.class);
                    }
                    if (userId != luckScreenMessage.getUserId()) {
                        roomDataModel.getRoomUserInfo(3, luckScreenMessage.getUserId());
                    } else {
                        ToastUtil.showToast(mContext, "不要戳自己哦");
                    }
                }
                break;
            case "room:welcome":
                RoomWelcome roomWelcome = (RoomWelcome) message.getContent();
                if (!roomWelcome.getUserId().equals(String.valueOf(userId))) {
                    // The welcome button sends a canned greeting. A tap anywhere else on the item
                    // opens the newcomer's user info.
                    if (view.getId() == R.id.room_welcome_message_welcome_but) {
                        // Admins (getIsAdmin() == 1) skip the closed-screen and gag checks.
                        // Everyone else can send only while getCloseScreen() is 0 and
                        // isGagMessage() returns true.
                        if (CacheManager.getInstance().getIsAdmin() == 1) {
                            roomDataModel.sendMessage("欢迎加入，喜欢就交个朋友吧~", roomWelcome.getAvatar(), "1");
                            handler.sendEmptyMessage(1);
                        } else {
                            if (roomDataModel.getCloseScreen() == 0) {
                                if (roomDataModel.isGagMessage()) {
                                    roomDataModel.sendMessage("欢迎加入，喜欢就交个朋友吧~", roomWelcome.getAvatar(), "1");
                                    handler.sendEmptyMessage(1);
                                } else {
                                    ToastUtil.showToast(mContext, "您已被禁言");
                                }
                            } else {
                                ToastUtil.showToast(mContext, "公屏已关闭");
                            }
                        }
                        // The welcome flag is cleared even when the greeting was refused by a
                        // toast.
                        roomWelcome.setSendWelcome(false);
                    } else {
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(roomWelcome.getUserId()));
                    }
                } else {
                    ToastUtil.showToast(mContext, "不要戳自己哦");
                }
                break;
            case "chat:room:operation":
                ChatRoomOperationMsg operationMsg = (ChatRoomOperationMsg) message.getContent();
                // Only operation type 22 with receive name "收藏" triggers a collection. parseInt
                // throws if the type is not numeric.
                if (operationMsg != null && Integer.parseInt(operationMsg.getOperationType()) == 22 && ("收藏").equals(operationMsg.getReceiveName())) {
                    roomDataModel.liveCollection(String.valueOf(roomId), position);
                }

                break;
            case "RC:TxtMsg":
                if (message.getSenderUserId() != null && !message.getSenderUserId().isEmpty()) {
                    if (message.getSenderUserId().equals(String.valueOf(roomDataModel.getRoomOwnerId())) && roomDataModel.getRoomOwnerId() != userId) {
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(message.getSenderUserId()));
                    } else {
                        if (!message.getSenderUserId().equals(String.valueOf(userId))) {
                            roomDataModel.getRoomUserInfo(3, Integer.valueOf(message.getSenderUserId()));
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onMicUser(MicBean bean) {

    }


    @Override
    public void onKvSpeak(Event.EventKvMessage message) {
        String key = message.getChatRoomKVNotiMessage().getKey();
        // The mic position is whatever follows the last underscore in the key, so "mic_3" gives 3;
        // a key with no underscore is parsed whole, and a non-numeric suffix throws
        // NumberFormatException.
        int micPosition = Integer.parseInt(key.substring(key.lastIndexOf("_") + 1));
        // Speaking state is applied only when the local mic map has this position with info and a
        // sonic entry; otherwise the view is left as is.
        if (micPosition >= 0 && roomDataModel.getLocalMicBeanMap().get(micPosition) != null && roomDataModel.getLocalMicBeanMap().get(micPosition).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(micPosition).getInfo().getUserSonicVO() != null) {
            boolean isSpeak = GsonUtils.fromJson(message.getChatRoomKVNotiMessage().getValue(), SpeakBean.class).getSpeaking() > 0;
            if (isSpeak) {
                UserSonic userSonicVO = roomDataModel.getLocalMicBeanMap().get(micPosition).getInfo().getUserSonicVO();
                dynamicAvatarViewList.get(micPosition).startAnimation(userSonicVO.getSvgaType(), userSonicVO.getSvga());
            } else {
                dynamicAvatarViewList.get(micPosition).stopSpeak();
            }
        }
        // The speak flag on roomModel is reset even when no avatar was updated.
        if (roomModel != null) {
            roomModel.setSpeak(false);
        }
    }

    @Override
    public void onLockMic(MicBean bean) {
        // Position 0 never receives lock updates here. The lock flag on roomModel is still reset
        // below.
        if (bean != null && bean.getPosition() != 0) {
            switch (bean.getState()) {
                // In state 0, an occupied seat is un-banked and an empty seat is unlocked.
                case 0://正常上下麦
                    if (bean.getUserId() != null && !bean.getUserId().isEmpty()) {
                        dynamicAvatarViewList.get(bean.getPosition()).unBankMic();
                    } else {
                        dynamicAvatarViewList.get(bean.getPosition()).unLockMic();
                    }
                    break;
                case 1:
                    dynamicAvatarViewList.get(bean.getPosition()).lockMic();
                    break;
                case 2:
                    if (bean.getInfo() != null && (bean.getInfo().getCondition() == 3 || bean.getInfo().getCondition() == 4)) {
                        // The banked look is applied only when onWheatPosition() is 0 or 1, or
                        // equals this seat's position.
                        if (roomDataModel.onWheatPosition() == 0 || roomDataModel.onWheatPosition() == 1 || roomDataModel.onWheatPosition() == bean.getPosition()) {//上麦中或上主播位之后
                            dynamicAvatarViewList.get(bean.getPosition()).bankMic();
                        }
                    } else {
                        dynamicAvatarViewList.get(bean.getPosition()).initView();
                    }
                    break;
            }
        }
        // The lock flag is reset whether or not any seat view changed.
        if (roomModel != null) {
            roomModel.setLockMic(false);
        }
    }

    @Override
    public void onLoadScreen(io.rong.imlib.model.Message message) {

    }

    @Override
    public void onSufferCircle(io.rong.imlib.model.Message message) {

    }
}
