package com.eltalio.huyu.room.view;

import android.content.Context;
import android.media.AudioManager;
import android.view.Display;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.gift.CustormAnim;
import com.eltalio.base_library.gift.GiftControl;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.SoftHideKeyBoardUtils;
import com.eltalio.base_library.view.ChatRoomClassifyView;
import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.publicRoom.fragment.HuYuRoomPublicFragment;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.adapter.ChatRoomClassifyAdapter;
import com.eltalio.huyu.room.fragment.RoomAllMessageFragment;
import com.eltalio.huyu.room.fragment.RoomChatFragment;
import com.eltalio.huyu.room.fragment.RoomGiftFragment;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Description: 聊天室主界面
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener,
        onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private RelativeLayout banner_star_layout;
    private ImageView banner_start_shine_gift;
    private TextView banner_start_shine_id;
    private TextView banner_start_shine_num;
    private LinearLayout char_send_layout;
    private RelativeLayout chatRoomAllMikeStarLayout;
    private FrameLayout chatRoomBannerFragLayout;
    private RelativeLayout chatRoomBannerSingleLayout;
    private RelativeLayout chatRoomBannerWholeLayout;
    private LottieAnimationView chatRoomHomeOwnerMikeStar;
    private LottieAnimationView chatRoomLottieBg;
    private SVGAImageView chat_gift_image;
    private FrameLayout chat_gift_layout;
    private View chat_message_extend_back;
    private RelativeLayout chat_room_banner_confession_layout;
    private SVGAImageView chat_room_banner_confession_svga_image;
    private TextView chat_room_banner_lottery_id;
    private RelativeLayout chat_room_banner_lottery_layout;
    private TextView chat_room_banner_lottery_number;
    private RelativeLayout chat_room_banner_member_layout;
    private RelativeLayout chat_room_banner_senior_climbing;
    private ImageView chat_room_banner_single_gift;
    private TextView chat_room_banner_single_id;
    private TextView chat_room_banner_single_number;
    private ImageView chat_room_banner_single_personnel;
    private TextView chat_room_banner_single_personnel_name;
    private TextView chat_room_banner_single_room_name;
    private Banner chat_room_banner_view;
    private ImageView chat_room_banner_whole_gift;
    private TextView chat_room_banner_whole_id;
    private TextView chat_room_banner_whole_number;
    private ImageView chat_room_banner_whole_personnel;
    private TextView chat_room_banner_whole_personnel_name;
    private TextView chat_room_banner_whole_room_name;
    private ImageView chat_room_boss_intimacy;
    private CustomViewPager chat_room_chat_view_pager;
    private ChatRoomClassifyView chat_room_classify_item_all;
    private ChatRoomClassifyView chat_room_classify_item_gift;
    private ChatRoomClassifyView chat_room_classify_item_public;
    private ChatRoomClassifyView chat_room_classify_item_room;
    private ImageView chat_room_collection_image;
    private TextView chat_room_combat_punish_content;
    private TextView chat_room_combat_status_tv;
    private TextView chat_room_dispatch_nothing;
    private TextView chat_room_dispatch_number;
    private ImageView chat_room_dispatch_status_icon;
    private RelativeLayout chat_room_dispatch_status_layout;
    private TextView chat_room_entry_effects_member_name;
    private SVGAImageView chat_room_entry_effects_member_svga;
    private TextView chat_room_entry_effects_name;
    private LinearLayout chat_room_entry_effects_rank_layout;
    private SVGAImageView chat_room_entry_effects_svga;
    private TextView chat_room_gift_jump_view;
    private TextView chat_room_heat_value_view;
    private TextView chat_room_host_homo_owner;
    //聊天室返回键 关闭聊天室
    private ImageView chat_room_layout_back;
    private Banner chat_room_luck_banner_view;
    private TextView chat_room_luck_draw_tv;
    private RelativeLayout chat_room_lucky_banner_layout;
    private ImageView chat_room_lucky_boos_icon;
    private TextView chat_room_lucky_boss;
    private ImageView chat_room_lucky_gift_icon;
    private TextView chat_room_lucky_gift_name;
    private TextView chat_room_lucky_room_name;
    private TextView chat_room_lucky_wheat;
    private LinearLayout chat_room_message_layout;
    private ImageView chat_room_message_recycler_extend;
    private Banner chat_room_online_member_number_switch;
    private ImageView chat_room_online_member_number_switch_one_head;
    private ImageView chat_room_online_member_number_switch_two_head;
    private TextView chat_room_online_number;
    private TextView chat_room_pk_down_time_content;
    private TextView chat_room_pk_invitation_name;
    private TextView chat_room_pk_invited_name;
    private RelativeLayout chat_room_pk_layout;
    private ProgressBar chat_room_pk_progress_bar;
    private TextView chat_room_pk_progress_extend_audio;
    private CircleImageView chat_room_pk_progress_extend_invitation_head;
    private CircleImageView chat_room_pk_progress_extend_invited_head;
    private RelativeLayout chat_room_pk_progress_extend_layout;
    private RoundedImageView chat_room_pk_progress_invitation_room_head;
    private RoundedImageView chat_room_pk_progress_invited_room_head;
    private TextView chat_room_pk_progress_number;
    private TextView chat_room_pk_punishment_down_time;
    private LinearLayout chat_room_quick_reply_layout;
    private RecyclerView chat_room_quick_reply_recycler;
    private LinearLayout chat_room_radio_buy_guard_list_layout;
    private CustomDynamicAvatar chat_room_start_icon;
    private RoundedImageView chat_room_static_banner_intimacy_left_head;
    private TextView chat_room_static_banner_intimacy_left_name;
    private TextView chat_room_static_banner_intimacy_remark;
    /**
     * Created and configured at the end of initView with the gift panel parent and a display count
     * of three.
     */
    private GiftControl giftControl;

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
}
