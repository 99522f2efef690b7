/*
 * Gives typed, direct references to the views of the activity_chat_room layout, so calling code
 * reaches each view through a field instead of repeating findViewById calls. An instance comes
 * from inflate, which builds that layout and passes its root to bind, or from calling bind on a
 * tree already built from it. bind looks up each required id in a fixed order, wraps the five
 * included sub-layouts in their own binding classes, and only then calls the private constructor,
 * so no field of a returned binding is null. The first id it cannot find stops the search with a
 * NullPointerException that names that id, and getRoot returns the RelativeLayout at the top of
 * the tree.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.view.ChatRoomClassifyView;
import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 聊天室
 */
public final class ActivityChatRoomBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it was given to RelativeLayout before storing
     * it here. The field is private, so callers reach it only through getRoot, which is the one
     * method ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and is assigned once by the private constructor. The
     * constructor's only caller is bind, and bind calls it only after each lookup has returned
     * non-null, so code holding a binding can read these fields without null checks. Field names
     * follow the ids bind looks up, with snake_case ids turned into camelCase. The binding sets no
     * text, visibility, listener or other state on any view; all of that is applied by the code
     * that holds it.
     */
    @NonNull
    public final RelativeLayout charMessageLayout;

    /**
     * Any TextView subclass under char_send_but, Button included, satisfies the typed assignment
     * in bind. A view outside that hierarchy makes bind throw ClassCastException at that lookup,
     * not the missing-view error.
     */
    @NonNull
    public final TextView charSendBut;

    /**
     * The char_* ids are looked up before every chat_* id. So when one of them is absent, it is
     * the one reported, even if chat_* views are missing too.
     */
    @NonNull
    public final LinearLayout charSendLayout;

    @NonNull
    public final LinearLayout chatFeaturesLayout;

    @NonNull
    public final SVGAImageView chatGiftImage;

    /**
     * Held as FrameLayout, the exact type bind assigns to. Changing the tag in the layout to
     * another ViewGroup, such as LinearLayout, means changing this field, the matching constructor
     * parameter and the local in bind together.
     */
    @NonNull
    public final FrameLayout chatGiftLayout;

    /**
     * Declared as plain View, so bind accepts any view class under chat_message_extend_back.
     * Callers get only the View API from it, without a cast.
     */
    @NonNull
    public final View chatMessageExtendBack;

    @NonNull
    public final FrameLayout chatRoomBannerFragLayout;

    /**
     * One of three Banner fields, alongside chatRoomLuckBannerView and
     * chatRoomOnlineMemberNumberSwitch. Each is bound to its own id, and nothing in this class
     * links them to one another.
     */
    @NonNull
    public final Banner chatRoomBannerView;

    @NonNull
    public final ImageView chatRoomBossIntimacy;

    /**
     * Project view type from base_library. bind stores whatever sits under
     * chat_room_chat_view_pager as this type, so the layout must declare this class or a subclass
     * of it there.
     */
    @NonNull
    public final CustomViewPager chatRoomChatViewPager;

    /**
     * First of four ChatRoomClassifyView fields (All, Gift, Public and Room), each bound to its
     * own id. None is derived from another, so changing one id in the layout affects only that
     * field's own lookup.
     */
    @NonNull
    public final ChatRoomClassifyView chatRoomClassifyItemAll;

    @NonNull
    public final ChatRoomClassifyView chatRoomClassifyItemGift;

    @NonNull
    public final ChatRoomClassifyView chatRoomClassifyItemPublic;

    @NonNull
    public final ChatRoomClassifyView chatRoomClassifyItemRoom;

    @NonNull
    public final ImageView chatRoomCollectionImage;

    /**
     * A binding object rather than a view. bind finds the view under chat_room_confession_layout
     * and passes it to ChatRoomConfessionLayoutBinding.bind, so the children of that included
     * layout are reached through this object's own fields, not through this class.
     */
    @NonNull
    public final ChatRoomConfessionLayoutBinding chatRoomConfessionLayout;

    /**
     * Built the same way as chatRoomConfessionLayout, from the view found under
     * chat_room_default_layout.
     */
    @NonNull
    public final ChatRoomDefaultLayoutBinding chatRoomDefaultLayout;

    /**
     * chatRoomDispatchLayout and chatRoomDispatchStatusLayout are separate RelativeLayouts under
     * separate ids. This class records no parent-child link between them, nor between them and the
     * dispatch TextViews and icon listed next to them.
     */
    @NonNull
    public final RelativeLayout chatRoomDispatchLayout;

    @NonNull
    public final TextView chatRoomDispatchNothing;

    @NonNull
    public final TextView chatRoomDispatchNumber;

    @NonNull
    public final ImageView chatRoomDispatchStatusIcon;

    @NonNull
    public final RelativeLayout chatRoomDispatchStatusLayout;

    /**
     * The chatRoomEntryEffects* fields come from chat_room_entry_effects_* ids. They are distinct
     * from the roomEntryEffects* fields further down, which come from room_entry_effects_* ids,
     * and the two sets share no views even though their names overlap.
     */
    @NonNull
    public final TextView chatRoomEntryEffectsMemberName;

    /**
     * One of five SVGAImageView fields. Each holds the very player object found in the tree, so
     * starting or stopping an animation through this field acts on the view that is on screen.
     */
    @NonNull
    public final SVGAImageView chatRoomEntryEffectsMemberSvga;

    @NonNull
    public final TextView chatRoomEntryEffectsName;

    @NonNull
    public final LinearLayout chatRoomEntryEffectsRankLayout;

    @NonNull
    public final SVGAImageView chatRoomEntryEffectsSvga;

    @NonNull
    public final ImageView chatRoomFunction;

    /**
     * Binding for the view under chat_room_game_layout, built like the other nested bindings. Any
     * exception thrown by ChatRoomGameLayoutBinding.bind propagates out of this class's bind and
     * stops the remaining lookups.
     */
    @NonNull
    public final ChatRoomGameLayoutBinding chatRoomGameLayout;

    /**
     * chatRoomGameMask and chatRoomGameMask1 are plain Views under two separate ids, so callers
     * can change each one's visibility or background on its own.
     */
    @NonNull
    public final View chatRoomGameMask;

    @NonNull
    public final View chatRoomGameMask1;

    @NonNull
    public final ImageView chatRoomGameOwnerStatus;

    @NonNull
    public final ImageView chatRoomGiftActivityView;

    @NonNull
    public final TextView chatRoomGiftJumpView;

    @NonNull
    public final ImageView chatRoomGiftView;

    @NonNull
    public final TextView chatRoomHeatValueView;

    /**
     * Lottie animation view whose id is spelled in camelCase in the layout, exactly like this
     * field. Renaming that id means editing R.id.chatRoomHomeOwnerMikeStar in bind as well.
     */
    @NonNull
    public final LottieAnimationView chatRoomHomeOwnerMikeStar;

    @NonNull
    public final TextView chatRoomHostHomoOwner;

    @NonNull
    public final ImageView chatRoomLayoutBack;

    /**
     * Second Lottie view, under its own camelCase id. It is independent of
     * chatRoomHomeOwnerMikeStar.
     */
    @NonNull
    public final LottieAnimationView chatRoomLottieBg;

    @NonNull
    public final Banner chatRoomLuckBannerView;

    @NonNull
    public final TextView chatRoomLuckDrawTv;

    @NonNull
    public final LinearLayout chatRoomMessageLayout;

    @NonNull
    public final ImageView chatRoomMessageRecyclerExtend;

    @NonNull
    public final RelativeLayout chatRoomMicLayout;

    /**
     * Typed as Banner, whatever its id suggests. The field type follows the assignment in bind, so
     * the view under chat_room_online_member_number_switch must be a Banner or a subclass of it.
     */
    @NonNull
    public final Banner chatRoomOnlineMemberNumberSwitch;

    @NonNull
    public final RelativeLayout chatRoomOnlineMemberNumberSwitchLayout;

    @NonNull
    public final ImageView chatRoomOnlineMemberNumberSwitchOneHead;

    @NonNull
    public final ImageView chatRoomOnlineMemberNumberSwitchTwoHead;

    @NonNull
    public final TextView chatRoomOnlineNumber;

    /**
     * The chatRoomPk* fields come from chat_room_pk_* ids. The pkApply*, pkLeft* and pkRight*
     * fields near the end come from other ids, so they are separate views even where their names
     * look related.
     */
    @NonNull
    public final TextView chatRoomPkDownTimeContent;

    @NonNull
    public final TextView chatRoomPkInvitationName;

    @NonNull
    public final TextView chatRoomPkInvitedName;

    @NonNull
    public final RelativeLayout chatRoomPkLayout;

    /**
     * Plain ProgressBar. This class sets neither its range nor its progress, so those come from
     * the layout attributes or from the code that holds the binding.
     */
    @NonNull
    public final ProgressBar chatRoomPkProgressBar;

    @NonNull
    public final TextView chatRoomPkProgressExtendAudio;

    /**
     * Circular image view from the hdodenhof circleimageview library. bind requires that class or
     * a subclass of it under chat_room_pk_progress_extend_invitation_head.
     */
    @NonNull
    public final CircleImageView chatRoomPkProgressExtendInvitationHead;

    @NonNull
    public final CircleImageView chatRoomPkProgressExtendInvitedHead;

    @NonNull
    public final RelativeLayout chatRoomPkProgressExtendLayout;

    /**
     * RoundedImageView from the makeramen library. As with every typed field, a different class
     * under the id fails the assignment in bind.
     */
    @NonNull
    public final RoundedImageView chatRoomPkProgressInvitationRoomHead;

    @NonNull
    public final RoundedImageView chatRoomPkProgressInvitedRoomHead;

    @NonNull
    public final LinearLayout chatRoomPkProgressLayout;

    @NonNull
    public final TextView chatRoomPkProgressNumber;

    @NonNull
    public final TextView chatRoomPkPunishmentDownTime;

    @NonNull
    public final ImageView chatRoomQuickReplyClose;

    @NonNull
    public final LinearLayout chatRoomQuickReplyLayout;

    /**
     * This class only finds the list. It attaches no adapter or layout manager, so anything the
     * layout XML does not set on the RecyclerView has to come from the caller.
     */
    @NonNull
    public final RecyclerView chatRoomQuickReplyRecycler;

    /**
     * Nested binding for the view under chat_room_radio_layout, built by
     * ChatRoomRadioLayoutBinding.bind during the lookup sequence.
     */
    @NonNull
    public final ChatRoomRadioLayoutBinding chatRoomRadioLayout;

    @NonNull
    public final ImageView chatRoomReportImage;

    /**
     * A TextView under chat_room_send_text. It is a different view from chatSendInput further down
     * and from charSendBut.
     */
    @NonNull
    public final TextView chatRoomSendText;

    @NonNull
    public final RelativeLayout chatRoomTitleRoomInfoLayout;

    @NonNull
    public final TextView chatRoomUnionView;

    /**
     * Input field of the base_library CircleHeEditText type. Callers use its extra methods through
     * this field without casting, and this class keeps no copy of its text.
     */
    @NonNull
    public final CircleHeEditText chatSendInput;

    @NonNull
    public final ImageView chatWheatIcon;

    /**
     * Declared only as ImageView. Even if the layout places a CircleImageView or RoundedImageView
     * under civUserHeadPhoto, callers see just the ImageView API through this field.
     */
    @NonNull
    public final ImageView civUserHeadPhoto;

    /**
     * The fullBroadcast* ids are spelled in camelCase in the layout, so R.id and the field names
     * match letter for letter.
     */
    @NonNull
    public final RoundedImageView fullBroadcastHeader;

    @NonNull
    public final TextView fullBroadcastInfo;

    @NonNull
    public final TextView fullBroadcastName;

    /**
     * Last of the five nested bindings in bind's lookup order. It wraps the view under
     * include_recharge through IncludeRechargeBinding.bind.
     */
    @NonNull
    public final IncludeRechargeBinding includeRecharge;

    /**
     * ivEmoji, ivLetters, ivRoomSetting and ivUserList come from ids spelled exactly like these
     * field names.
     */
    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final ImageView ivLetters;

    @NonNull
    public final ImageView ivRoomSetting;

    @NonNull
    public final ImageView ivUserList;

    /**
     * Project layout type from base_library. The view under llChatRoomBroadcast must be that class
     * or a subclass of it for bind to succeed.
     */
    @NonNull
    public final RemoveAbleLinearLayout llChatRoomBroadcast;

    @NonNull
    public final LinearLayout llFounderNickName;

    /**
     * The id here is ll_gift_parent in snake_case, unlike its camelCase neighbours
     * llFounderNickName and llChatRoomBroadcast. The field name alone does not tell which spelling
     * R.id uses.
     */
    @NonNull
    public final LinearLayout llGiftParent;

    @NonNull
    public final TextView pkApplyDownTime;

    /**
     * pkApply* ids are camelCase, while the pk_left_* and pk_right_* ids below are snake_case.
     * Both styles map to camelCase field names.
     */
    @NonNull
    public final RoundedImageView pkApplyHeader;

    @NonNull
    public final TextView pkApplyNum;

    @NonNull
    public final RelativeLayout pkApplyRl;

    @NonNull
    public final TextView pkLeftName;

    @NonNull
    public final TextView pkLeftValue;

    @NonNull
    public final TextView pkRightName;

    @NonNull
    public final TextView pkRightValue;

    @NonNull
    public final RelativeLayout rlFullBroadcast;

    @NonNull
    public final RelativeLayout rlStartShine;

    /**
     * roomEntryEffectsCompletelyLayout and roomEntryEffectsCompletelySvga are looked up
     * separately. The binding does not check that the player sits inside that FrameLayout.
     */
    @NonNull
    public final FrameLayout roomEntryEffectsCompletelyLayout;

    @NonNull
    public final SVGAImageView roomEntryEffectsCompletelySvga;

    @NonNull
    public final LinearLayout roomEntryEffectsLayout;

    @NonNull
    public final TextView roomEntryEffectsName;

    @NonNull
    public final RelativeLayout roomEntryEffectsSvgaLayout;

    @NonNull
    public final RelativeLayout roomEntryEffectsSvgaMemberLayout;

    /**
     * Found by id like every other view. It has no connection to the private rootView field apart
     * from living somewhere in the same tree.
     */
    @NonNull
    public final RelativeLayout roomLayout;

    @NonNull
    public final ImageView roomLock;

    @NonNull
    public final ImageView roomLotteryEntrance;

    @NonNull
    public final ImageView roomUnreadMessage;

    @NonNull
    public final SVGAImageView svgaStartShine;

    /**
     * The tv* ids from tvFounderNickName to tvStartShineNum are camelCase in the layout, matching
     * these field names.
     */
    @NonNull
    public final TextView tvFounderNickName;

    @NonNull
    public final TextView tvRoomNumber;

    @NonNull
    public final TextView tvRoomPlay;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvServeWheat;

    @NonNull
    public final TextView tvStartShineNum;

    /**
     * Web view of the project's jsbridge MBridgeWebView type. This class loads no page and
     * installs nothing on it, so any such setup is done by whoever holds the binding.
     */
    @NonNull
    public final MBridgeWebView webViewStartShine;

    /**
     * Private, so bind is the only way to build an instance. The constructor just stores each
     * argument in its field, with no checks, and relies on bind having rejected nulls. Adding a
     * view means adding a field, a parameter here and an argument at the same position in bind's
     * constructor call. Many parameters share a type such as TextView or ImageView, so a swapped
     * argument would compile without complaint.
     */
    private ActivityChatRoomBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout charMessageLayout, @NonNull TextView charSendBut,
            @NonNull LinearLayout charSendLayout, @NonNull LinearLayout chatFeaturesLayout,
            @NonNull SVGAImageView chatGiftImage, @NonNull FrameLayout chatGiftLayout,
            @NonNull View chatMessageExtendBack,
            @NonNull FrameLayout chatRoomBannerFragLayout, @NonNull Banner chatRoomBannerView,
            @NonNull ImageView chatRoomBossIntimacy,
            @NonNull CustomViewPager chatRoomChatViewPager,
            @NonNull ChatRoomClassifyView chatRoomClassifyItemAll,
            @NonNull ChatRoomClassifyView chatRoomClassifyItemGift,
            @NonNull ChatRoomClassifyView chatRoomClassifyItemPublic,
            @NonNull ChatRoomClassifyView chatRoomClassifyItemRoom,
            @NonNull ImageView chatRoomCollectionImage,
            @NonNull ChatRoomConfessionLayoutBinding chatRoomConfessionLayout,
            @NonNull ChatRoomDefaultLayoutBinding chatRoomDefaultLayout,
            @NonNull RelativeLayout chatRoomDispatchLayout, @NonNull TextView chatRoomDispatchNothing,
            @NonNull TextView chatRoomDispatchNumber, @NonNull ImageView chatRoomDispatchStatusIcon,
            @NonNull RelativeLayout chatRoomDispatchStatusLayout,
            @NonNull TextView chatRoomEntryEffectsMemberName,
            @NonNull SVGAImageView chatRoomEntryEffectsMemberSvga,
            @NonNull TextView chatRoomEntryEffectsName,
            @NonNull LinearLayout chatRoomEntryEffectsRankLayout,
            @NonNull SVGAImageView chatRoomEntryEffectsSvga, @NonNull ImageView chatRoomFunction,
            @NonNull ChatRoomGameLayoutBinding chatRoomGameLayout, @NonNull View chatRoomGameMask,
            @NonNull View chatRoomGameMask1, @NonNull ImageView chatRoomGameOwnerStatus,
            @NonNull ImageView chatRoomGiftActivityView, @NonNull TextView chatRoomGiftJumpView,
            @NonNull ImageView chatRoomGiftView, @NonNull TextView chatRoomHeatValueView,
            @NonNull LottieAnimationView chatRoomHomeOwnerMikeStar,
            @NonNull TextView chatRoomHostHomoOwner, @NonNull ImageView chatRoomLayoutBack,
            @NonNull LottieAnimationView chatRoomLottieBg, @NonNull Banner chatRoomLuckBannerView,
            @NonNull TextView chatRoomLuckDrawTv,
            @NonNull LinearLayout chatRoomMessageLayout,
            @NonNull ImageView chatRoomMessageRecyclerExtend,
            @NonNull RelativeLayout chatRoomMicLayout, @NonNull Banner chatRoomOnlineMemberNumberSwitch,
            @NonNull RelativeLayout chatRoomOnlineMemberNumberSwitchLayout,
            @NonNull ImageView chatRoomOnlineMemberNumberSwitchOneHead,
            @NonNull ImageView chatRoomOnlineMemberNumberSwitchTwoHead,
            @NonNull TextView chatRoomOnlineNumber, @NonNull TextView chatRoomPkDownTimeContent,
            @NonNull TextView chatRoomPkInvitationName, @NonNull TextView chatRoomPkInvitedName,
            @NonNull RelativeLayout chatRoomPkLayout, @NonNull ProgressBar chatRoomPkProgressBar,
            @NonNull TextView chatRoomPkProgressExtendAudio,
            @NonNull CircleImageView chatRoomPkProgressExtendInvitationHead,
            @NonNull CircleImageView chatRoomPkProgressExtendInvitedHead,
            @NonNull RelativeLayout chatRoomPkProgressExtendLayout,
            @NonNull RoundedImageView chatRoomPkProgressInvitationRoomHead,
            @NonNull RoundedImageView chatRoomPkProgressInvitedRoomHead,
            @NonNull LinearLayout chatRoomPkProgressLayout,
            @NonNull TextView chatRoomPkProgressNumber,
            @NonNull TextView chatRoomPkPunishmentDownTime,
            @NonNull ImageView chatRoomQuickReplyClose,
            @NonNull LinearLayout chatRoomQuickReplyLayout,
            @NonNull RecyclerView chatRoomQuickReplyRecycler,
            @NonNull ChatRoomRadioLayoutBinding chatRoomRadioLayout,
            @NonNull ImageView chatRoomReportImage, @NonNull TextView chatRoomSendText,
            @NonNull RelativeLayout chatRoomTitleRoomInfoLayout,
            @NonNull TextView chatRoomUnionView, @NonNull CircleHeEditText chatSendInput,
            @NonNull ImageView chatWheatIcon, @NonNull ImageView civUserHeadPhoto,
            @NonNull RoundedImageView fullBroadcastHeader, @NonNull TextView fullBroadcastInfo,
            @NonNull TextView fullBroadcastName, @NonNull IncludeRechargeBinding includeRecharge,
            @NonNull ImageView ivEmoji, @NonNull ImageView ivLetters,
            @NonNull ImageView ivRoomSetting, @NonNull ImageView ivUserList,
            @NonNull RemoveAbleLinearLayout llChatRoomBroadcast,
            @NonNull LinearLayout llFounderNickName, @NonNull LinearLayout llGiftParent,
            @NonNull TextView pkApplyDownTime, @NonNull RoundedImageView pkApplyHeader,
            @NonNull TextView pkApplyNum, @NonNull RelativeLayout pkApplyRl,
            @NonNull TextView pkLeftName, @NonNull TextView pkLeftValue,
            @NonNull TextView pkRightName, @NonNull TextView pkRightValue,
            @NonNull RelativeLayout rlFullBroadcast, @NonNull RelativeLayout rlStartShine,
            @NonNull FrameLayout roomEntryEffectsCompletelyLayout,
            @NonNull SVGAImageView roomEntryEffectsCompletelySvga,
            @NonNull LinearLayout roomEntryEffectsLayout,
            @NonNull TextView roomEntryEffectsName,
            @NonNull RelativeLayout roomEntryEffectsSvgaLayout,
            @NonNull RelativeLayout roomEntryEffectsSvgaMemberLayout,
            @NonNull RelativeLayout roomLayout, @NonNull ImageView roomLock,
            @NonNull ImageView roomLotteryEntrance, @NonNull ImageView roomUnreadMessage,
            @NonNull SVGAImageView svgaStartShine, @NonNull TextView tvFounderNickName,
            @NonNull TextView tvRoomNumber, @NonNull TextView tvRoomPlay,
            @NonNull TextView tvRoomType, @NonNull TextView tvServeWheat,
            @NonNull TextView tvStartShineNum, @NonNull MBridgeWebView webViewStartShine) {
        // rootView is the same object bind received, already cast to RelativeLayout there.
        this.rootView = rootView;
        this.charMessageLayout = charMessageLayout;
        this.charSendBut = charSendBut;
        this.charSendLayout = charSendLayout;
        this.chatFeaturesLayout = chatFeaturesLayout;
        this.chatGiftImage = chatGiftImage;
        this.chatGiftLayout = chatGiftLayout;
        this.chatMessageExtendBack = chatMessageExtendBack;
        this.chatRoomBannerFragLayout = chatRoomBannerFragLayout;
        this.chatRoomBannerView = chatRoomBannerView;
        this.chatRoomBossIntimacy = chatRoomBossIntimacy;
        this.chatRoomChatViewPager = chatRoomChatViewPager;
        this.chatRoomClassifyItemAll = chatRoomClassifyItemAll;
        this.chatRoomClassifyItemGift = chatRoomClassifyItemGift;
        this.chatRoomClassifyItemPublic = chatRoomClassifyItemPublic;
        this.chatRoomClassifyItemRoom = chatRoomClassifyItemRoom;
        this.chatRoomCollectionImage = chatRoomCollectionImage;
        // Nested bindings are stored as the objects bind built. The views inside them stay
        // reachable only through those objects.
        this.chatRoomConfessionLayout = chatRoomConfessionLayout;
        this.chatRoomDefaultLayout = chatRoomDefaultLayout;
        this.chatRoomDispatchLayout = chatRoomDispatchLayout;
        this.chatRoomDispatchNothing = chatRoomDispatchNothing;
        this.chatRoomDispatchNumber = chatRoomDispatchNumber;
        this.chatRoomDispatchStatusIcon = chatRoomDispatchStatusIcon;
        this.chatRoomDispatchStatusLayout = chatRoomDispatchStatusLayout;
        this.chatRoomEntryEffectsMemberName = chatRoomEntryEffectsMemberName;
        this.chatRoomEntryEffectsMemberSvga = chatRoomEntryEffectsMemberSvga;
        this.chatRoomEntryEffectsName = chatRoomEntryEffectsName;
        this.chatRoomEntryEffectsRankLayout = chatRoomEntryEffectsRankLayout;
        this.chatRoomEntryEffectsSvga = chatRoomEntryEffectsSvga;
        this.chatRoomFunction = chatRoomFunction;
        this.chatRoomGameLayout = chatRoomGameLayout;
        this.chatRoomGameMask = chatRoomGameMask;
        this.chatRoomGameMask1 = chatRoomGameMask1;
        this.chatRoomGameOwnerStatus = chatRoomGameOwnerStatus;
        this.chatRoomGiftActivityView = chatRoomGiftActivityView;
        this.chatRoomGiftJumpView = chatRoomGiftJumpView;
        this.chatRoomGiftView = chatRoomGiftView;
        this.chatRoomHeatValueView = chatRoomHeatValueView;
        this.chatRoomHomeOwnerMikeStar = chatRoomHomeOwnerMikeStar;
        this.chatRoomHostHomoOwner = chatRoomHostHomoOwner;
        this.chatRoomLayoutBack = chatRoomLayoutBack;
        this.chatRoomLottieBg = chatRoomLottieBg;
        this.chatRoomLuckBannerView = chatRoomLuckBannerView;
        this.chatRoomLuckDrawTv = chatRoomLuckDrawTv;
        this.chatRoomMessageLayout = chatRoomMessageLayout;
        this.chatRoomMessageRecyclerExtend = chatRoomMessageRecyclerExtend;
        this.chatRoomMicLayout = chatRoomMicLayout;
        this.chatRoomOnlineMemberNumberSwitch = chatRoomOnlineMemberNumberSwitch;
        this.chatRoomOnlineMemberNumberSwitchLayout = chatRoomOnlineMemberNumberSwitchLayout;
        this.chatRoomOnlineMemberNumberSwitchOneHead = chatRoomOnlineMemberNumberSwitchOneHead;
        this.chatRoomOnlineMemberNumberSwitchTwoHead = chatRoomOnlineMemberNumberSwitchTwoHead;
        this.chatRoomOnlineNumber = chatRoomOnlineNumber;
        this.chatRoomPkDownTimeContent = chatRoomPkDownTimeContent;
        this.chatRoomPkInvitationName = chatRoomPkInvitationName;
        this.chatRoomPkInvitedName = chatRoomPkInvitedName;
        this.chatRoomPkLayout = chatRoomPkLayout;
        this.chatRoomPkProgressBar = chatRoomPkProgressBar;
        this.chatRoomPkProgressExtendAudio = chatRoomPkProgressExtendAudio;
        this.chatRoomPkProgressExtendInvitationHead = chatRoomPkProgressExtendInvitationHead;
        this.chatRoomPkProgressExtendInvitedHead = chatRoomPkProgressExtendInvitedHead;
        this.chatRoomPkProgressExtendLayout = chatRoomPkProgressExtendLayout;
        this.chatRoomPkProgressInvitationRoomHead = chatRoomPkProgressInvitationRoomHead;
        this.chatRoomPkProgressInvitedRoomHead = chatRoomPkProgressInvitedRoomHead;
        this.chatRoomPkProgressLayout = chatRoomPkProgressLayout;
        this.chatRoomPkProgressNumber = chatRoomPkProgressNumber;
        this.chatRoomPkPunishmentDownTime = chatRoomPkPunishmentDownTime;
        this.chatRoomQuickReplyClose = chatRoomQuickReplyClose;
        this.chatRoomQuickReplyLayout = chatRoomQuickReplyLayout;
        this.chatRoomQuickReplyRecycler = chatRoomQuickReplyRecycler;
        this.chatRoomRadioLayout = chatRoomRadioLayout;
        this.chatRoomReportImage = chatRoomReportImage;
        this.chatRoomSendText = chatRoomSendText;
        this.chatRoomTitleRoomInfoLayout = chatRoomTitleRoomInfoLayout;
        this.chatRoomUnionView = chatRoomUnionView;
        this.chatSendInput = chatSendInput;
        this.chatWheatIcon = chatWheatIcon;
        this.civUserHeadPhoto = civUserHeadPhoto;
        this.fullBroadcastHeader = fullBroadcastHeader;
        this.fullBroadcastInfo = fullBroadcastInfo;
        this.fullBroadcastName = fullBroadcastName;
        // includeRecharge receives the IncludeRechargeBinding built in bind, not the raw View
        // found under include_recharge.
        this.includeRecharge = includeRecharge;
        this.ivEmoji = ivEmoji;
        this.ivLetters = ivLetters;
        this.ivRoomSetting = ivRoomSetting;
        this.ivUserList = ivUserList;
        this.llChatRoomBroadcast = llChatRoomBroadcast;
        this.llFounderNickName = llFounderNickName;
        this.llGiftParent = llGiftParent;
        this.pkApplyDownTime = pkApplyDownTime;
        this.pkApplyHeader = pkApplyHeader;
        this.pkApplyNum = pkApplyNum;
        this.pkApplyRl = pkApplyRl;
        this.pkLeftName = pkLeftName;
        this.pkLeftValue = pkLeftValue;
        this.pkRightName = pkRightName;
        this.pkRightValue = pkRightValue;
        this.rlFullBroadcast = rlFullBroadcast;
        this.rlStartShine = rlStartShine;
        this.roomEntryEffectsCompletelyLayout = roomEntryEffectsCompletelyLayout;
        this.roomEntryEffectsCompletelySvga = roomEntryEffectsCompletelySvga;
        this.roomEntryEffectsLayout = roomEntryEffectsLayout;
        this.roomEntryEffectsName = roomEntryEffectsName;
        this.roomEntryEffectsSvgaLayout = roomEntryEffectsSvgaLayout;
        this.roomEntryEffectsSvgaMemberLayout = roomEntryEffectsSvgaMemberLayout;
        this.roomLayout = roomLayout;
        this.roomLock = roomLock;
        this.roomLotteryEntrance = roomLotteryEntrance;
        this.roomUnreadMessage = roomUnreadMessage;
        this.svgaStartShine = svgaStartShine;
        this.tvFounderNickName = tvFounderNickName;
        this.tvRoomNumber = tvRoomNumber;
        this.tvRoomPlay = tvRoomPlay;
        this.tvRoomType = tvRoomType;
        this.tvServeWheat = tvServeWheat;
        this.tvStartShineNum = tvStartShineNum;
        this.webViewStartShine = webViewStartShine;
    }

    /**
     * Returns the stored root without any lookup. The RelativeLayout return type narrows
     * ViewBinding's View, so callers can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree. With a null parent and no attach, the root's layout_* attributes get
     * no parent to resolve against, so the caller attaches the root itself, for example by passing
     * getRoot() to setContentView.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
        // than parent. With true it would return parent, and bind would search from and cast the
        // wrong view. Passing parent still lets the root receive LayoutParams generated by that
        // parent.
        View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it. The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach. If it throws, the root stays in parent, because nothing here
        // removes it.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every id below and whose top view is a RelativeLayout.
     * findViewById checks rootView itself and then its descendants, and if an id occurs more than
     * once, the first match in that search is the one taken. The root type is checked only by the
     * cast in the final return, after every lookup, so a wrong root shows up as ClassCastException
     * rather than as the missing-view error.
     */
    @NonNull
    public static ActivityChatRoomBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        // The block ends with a return, so control can never fall out of its end. The statements
        // after it are reached only through one of the breaks.
        missingId: {
            // id is assigned before each findViewById, so it always holds the lookup in progress.
            // Moving an assignment after its lookup would make a failure report the previous
            // view's id.
            id = R.id.char_message_layout;
            // findViewById is generic, so this assignment casts its result. A view of another
            // class under this id throws ClassCastException here, which bypasses the missing-view
            // path entirely.
            RelativeLayout charMessageLayout = rootView.findViewById(id);
            if (charMessageLayout == null) {
                break missingId;
            }

            id = R.id.char_send_but;
            TextView charSendBut = rootView.findViewById(id);
            if (charSendBut == null) {
                break missingId;
            }

            id = R.id.char_send_layout;
            LinearLayout charSendLayout = rootView.findViewById(id);
            if (charSendLayout == null) {
                break missingId;
            }

            id = R.id.chat_features_layout;
            LinearLayout chatFeaturesLayout = rootView.findViewById(id);
            if (chatFeaturesLayout == null) {
                break missingId;
            }

            id = R.id.chat_gift_image;
            SVGAImageView chatGiftImage = rootView.findViewById(id);
            if (chatGiftImage == null) {
                break missingId;
            }

            id = R.id.chat_gift_layout;
            FrameLayout chatGiftLayout = rootView.findViewById(id);
            if (chatGiftLayout == null) {
                break missingId;
            }

            id = R.id.chat_message_extend_back;
            View chatMessageExtendBack = rootView.findViewById(id);
            if (chatMessageExtendBack == null) {
                break missingId;
            }

            id = R.id.chat_room_banner_frag_layout;
            FrameLayout chatRoomBannerFragLayout = rootView.findViewById(id);
            if (chatRoomBannerFragLayout == null) {
                break missingId;
            }

            // Banner lookups work like the others: a null result breaks to the error path, and a
            // non-Banner view fails the cast at this assignment.
            id = R.id.chat_room_banner_view;
            Banner chatRoomBannerView = rootView.findViewById(id);
            if (chatRoomBannerView == null) {
                break missingId;
            }

            id = R.id.chat_room_boss_intimacy;
            ImageView chatRoomBossIntimacy = rootView.findViewById(id);
            if (chatRoomBossIntimacy == null) {
                break missingId;
            }

            id = R.id.chat_room_chat_view_pager;
            CustomViewPager chatRoomChatViewPager = rootView.findViewById(id);
            if (chatRoomChatViewPager == null) {
                break missingId;
            }

            id = R.id.chat_room_classify_item_all;
            ChatRoomClassifyView chatRoomClassifyItemAll = rootView.findViewById(id);
            if (chatRoomClassifyItemAll == null) {
                break missingId;
            }

            id = R.id.chat_room_classify_item_gift;
            ChatRoomClassifyView chatRoomClassifyItemGift = rootView.findViewById(id);
            if (chatRoomClassifyItemGift == null) {
                break missingId;
            }

            id = R.id.chat_room_classify_item_public;
            ChatRoomClassifyView chatRoomClassifyItemPublic = rootView.findViewById(id);
            if (chatRoomClassifyItemPublic == null) {
                break missingId;
            }

            id = R.id.chat_room_classify_item_room;
            ChatRoomClassifyView chatRoomClassifyItemRoom = rootView.findViewById(id);
            if (chatRoomClassifyItemRoom == null) {
                break missingId;
            }

            id = R.id.chat_room_collection_image;
            ImageView chatRoomCollectionImage = rootView.findViewById(id);
            if (chatRoomCollectionImage == null) {
                break missingId;
            }

            // Included layouts are fetched as plain View and null-checked like every other view,
            // then wrapped in their binding class right away.
            id = R.id.chat_room_confession_layout;
            View chatRoomConfessionLayout = rootView.findViewById(id);
            if (chatRoomConfessionLayout == null) {
                break missingId;
            }
            // ChatRoomConfessionLayoutBinding.bind runs before any later lookup, so its own
            // requirements are checked at this point in the sequence. An exception from it leaves
            // this method without reaching the error message below.
            ChatRoomConfessionLayoutBinding binding_chatRoomConfessionLayout = ChatRoomConfessionLayoutBinding.bind(chatRoomConfessionLayout);

            id = R.id.chat_room_default_layout;
            View chatRoomDefaultLayout = rootView.findViewById(id);
            if (chatRoomDefaultLayout == null) {
                break missingId;
            }
            // Same wrapping step for the default layout. If a later id is missing, this binding is
            // simply dropped with the other locals when the block is left.
            ChatRoomDefaultLayoutBinding binding_chatRoomDefaultLayout = ChatRoomDefaultLayoutBinding.bind(chatRoomDefaultLayout);

            id = R.id.chat_room_dispatch_layout;
            RelativeLayout chatRoomDispatchLayout = rootView.findViewById(id);
            if (chatRoomDispatchLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_dispatch_nothing;
            TextView chatRoomDispatchNothing = rootView.findViewById(id);
            if (chatRoomDispatchNothing == null) {
                break missingId;
            }

            id = R.id.chat_room_dispatch_number;
            TextView chatRoomDispatchNumber = rootView.findViewById(id);
            if (chatRoomDispatchNumber == null) {
                break missingId;
            }

            id = R.id.chat_room_dispatch_status_icon;
            ImageView chatRoomDispatchStatusIcon = rootView.findViewById(id);
            if (chatRoomDispatchStatusIcon == null) {
                break missingId;
            }

            id = R.id.chat_room_dispatch_status_layout;
            RelativeLayout chatRoomDispatchStatusLayout = rootView.findViewById(id);
            if (chatRoomDispatchStatusLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_entry_effects_member_name;
            TextView chatRoomEntryEffectsMemberName = rootView.findViewById(id);
            if (chatRoomEntryEffectsMemberName == null) {
                break missingId;
            }

            id = R.id.chat_room_entry_effects_member_svga;
            SVGAImageView chatRoomEntryEffectsMemberSvga = rootView.findViewById(id);
            if (chatRoomEntryEffectsMemberSvga == null) {
                break missingId;
            }

            id = R.id.chat_room_entry_effects_name;
            TextView chatRoomEntryEffectsName = rootView.findViewById(id);
            if (chatRoomEntryEffectsName == null) {
                break missingId;
            }

            id = R.id.chat_room_entry_effects_rank_layout;
            LinearLayout chatRoomEntryEffectsRankLayout = rootView.findViewById(id);
            if (chatRoomEntryEffectsRankLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_entry_effects_svga;
            SVGAImageView chatRoomEntryEffectsSvga = rootView.findViewById(id);
            if (chatRoomEntryEffectsSvga == null) {
                break missingId;
            }

            id = R.id.chat_room_function;
            ImageView chatRoomFunction = rootView.findViewById(id);
            if (chatRoomFunction == null) {
                break missingId;
            }

            id = R.id.chat_room_game_layout;
            View chatRoomGameLayout = rootView.findViewById(id);
            if (chatRoomGameLayout == null) {
                break missingId;
            }
            // The game layout binding is built here, between the chat_room_function and
            // chat_room_game_mask lookups.
            ChatRoomGameLayoutBinding binding_chatRoomGameLayout = ChatRoomGameLayoutBinding.bind(chatRoomGameLayout);

            id = R.id.chat_room_game_mask;
            View chatRoomGameMask = rootView.findViewById(id);
            if (chatRoomGameMask == null) {
                break missingId;
            }

            id = R.id.chat_room_game_mask1;
            View chatRoomGameMask1 = rootView.findViewById(id);
            if (chatRoomGameMask1 == null) {
                break missingId;
            }

            id = R.id.chat_room_game_owner_status;
            ImageView chatRoomGameOwnerStatus = rootView.findViewById(id);
            if (chatRoomGameOwnerStatus == null) {
                break missingId;
            }

            id = R.id.chat_room_gift_activity_view;
            ImageView chatRoomGiftActivityView = rootView.findViewById(id);
            if (chatRoomGiftActivityView == null) {
                break missingId;
            }

            id = R.id.chat_room_gift_jump_view;
            TextView chatRoomGiftJumpView = rootView.findViewById(id);
            if (chatRoomGiftJumpView == null) {
                break missingId;
            }

            id = R.id.chat_room_gift_view;
            ImageView chatRoomGiftView = rootView.findViewById(id);
            if (chatRoomGiftView == null) {
                break missingId;
            }

            id = R.id.chat_room_heat_value_view;
            TextView chatRoomHeatValueView = rootView.findViewById(id);
            if (chatRoomHeatValueView == null) {
                break missingId;
            }

            // This id is camelCase in the layout, unlike its snake_case neighbours. So
            // R.id.chatRoomHomeOwnerMikeStar is written here exactly as the field is named.
            id = R.id.chatRoomHomeOwnerMikeStar;
            LottieAnimationView chatRoomHomeOwnerMikeStar = rootView.findViewById(id);
            if (chatRoomHomeOwnerMikeStar == null) {
                break missingId;
            }

            id = R.id.chat_room_host_homo_owner;
            TextView chatRoomHostHomoOwner = rootView.findViewById(id);
            if (chatRoomHostHomoOwner == null) {
                break missingId;
            }

            id = R.id.chat_room_layout_back;
            ImageView chatRoomLayoutBack = rootView.findViewById(id);
            if (chatRoomLayoutBack == null) {
                break missingId;
            }

            id = R.id.chatRoomLottieBg;
            LottieAnimationView chatRoomLottieBg = rootView.findViewById(id);
            if (chatRoomLottieBg == null) {
                break missingId;
            }

            id = R.id.chat_room_luck_banner_view;
            Banner chatRoomLuckBannerView = rootView.findViewById(id);
            if (chatRoomLuckBannerView == null) {
                break missingId;
            }

            id = R.id.chat_room_luck_draw_tv;
            TextView chatRoomLuckDrawTv = rootView.findViewById(id);
            if (chatRoomLuckDrawTv == null) {
                break missingId;
            }

            id = R.id.chat_room_message_layout;
            LinearLayout chatRoomMessageLayout = rootView.findViewById(id);
            if (chatRoomMessageLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_message_recycler_extend;
            ImageView chatRoomMessageRecyclerExtend = rootView.findViewById(id);
            if (chatRoomMessageRecyclerExtend == null) {
                break missingId;
            }

            id = R.id.chat_room_mic_layout;
            RelativeLayout chatRoomMicLayout = rootView.findViewById(id);
            if (chatRoomMicLayout == null) {
                break missingId;
            }

            // The view under this id must be a Banner. A plain RelativeLayout or other view here
            // would throw ClassCastException instead of reaching the missing-view error.
            id = R.id.chat_room_online_member_number_switch;
            Banner chatRoomOnlineMemberNumberSwitch = rootView.findViewById(id);
            if (chatRoomOnlineMemberNumberSwitch == null) {
                break missingId;
            }

            id = R.id.chat_room_online_member_number_switch_layout;
            RelativeLayout chatRoomOnlineMemberNumberSwitchLayout = rootView.findViewById(id);
            if (chatRoomOnlineMemberNumberSwitchLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_online_member_number_switch_one_head;
            ImageView chatRoomOnlineMemberNumberSwitchOneHead = rootView.findViewById(id);
            if (chatRoomOnlineMemberNumberSwitchOneHead == null) {
                break missingId;
            }

            id = R.id.chat_room_online_member_number_switch_two_head;
            ImageView chatRoomOnlineMemberNumberSwitchTwoHead = rootView.findViewById(id);
            if (chatRoomOnlineMemberNumberSwitchTwoHead == null) {
                break missingId;
            }

            id = R.id.chat_room_online_number;
            TextView chatRoomOnlineNumber = rootView.findViewById(id);
            if (chatRoomOnlineNumber == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_down_time_content;
            TextView chatRoomPkDownTimeContent = rootView.findViewById(id);
            if (chatRoomPkDownTimeContent == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_invitation_name;
            TextView chatRoomPkInvitationName = rootView.findViewById(id);
            if (chatRoomPkInvitationName == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_invited_name;
            TextView chatRoomPkInvitedName = rootView.findViewById(id);
            if (chatRoomPkInvitedName == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_layout;
            RelativeLayout chatRoomPkLayout = rootView.findViewById(id);
            if (chatRoomPkLayout == null) {
                break missingId;
            }

            // The ProgressBar is only found here. Its current progress, whatever the layout or
            // earlier code set, is left untouched.
            id = R.id.chat_room_pk_progress_bar;
            ProgressBar chatRoomPkProgressBar = rootView.findViewById(id);
            if (chatRoomPkProgressBar == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_extend_audio;
            TextView chatRoomPkProgressExtendAudio = rootView.findViewById(id);
            if (chatRoomPkProgressExtendAudio == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_extend_invitation_head;
            CircleImageView chatRoomPkProgressExtendInvitationHead = rootView.findViewById(id);
            if (chatRoomPkProgressExtendInvitationHead == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_extend_invited_head;
            CircleImageView chatRoomPkProgressExtendInvitedHead = rootView.findViewById(id);
            if (chatRoomPkProgressExtendInvitedHead == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_extend_layout;
            RelativeLayout chatRoomPkProgressExtendLayout = rootView.findViewById(id);
            if (chatRoomPkProgressExtendLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_invitation_room_head;
            RoundedImageView chatRoomPkProgressInvitationRoomHead = rootView.findViewById(id);
            if (chatRoomPkProgressInvitationRoomHead == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_invited_room_head;
            RoundedImageView chatRoomPkProgressInvitedRoomHead = rootView.findViewById(id);
            if (chatRoomPkProgressInvitedRoomHead == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_layout;
            LinearLayout chatRoomPkProgressLayout = rootView.findViewById(id);
            if (chatRoomPkProgressLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_progress_number;
            TextView chatRoomPkProgressNumber = rootView.findViewById(id);
            if (chatRoomPkProgressNumber == null) {
                break missingId;
            }

            id = R.id.chat_room_pk_punishment_down_time;
            TextView chatRoomPkPunishmentDownTime = rootView.findViewById(id);
            if (chatRoomPkPunishmentDownTime == null) {
                break missingId;
            }

            id = R.id.chat_room_quick_reply_close;
            ImageView chatRoomQuickReplyClose = rootView.findViewById(id);
            if (chatRoomQuickReplyClose == null) {
                break missingId;
            }

            id = R.id.chat_room_quick_reply_layout;
            LinearLayout chatRoomQuickReplyLayout = rootView.findViewById(id);
            if (chatRoomQuickReplyLayout == null) {
                break missingId;
            }

            // Only the RecyclerView itself is fetched. Its items and adapter are outside this
            // method.
            id = R.id.chat_room_quick_reply_recycler;
            RecyclerView chatRoomQuickReplyRecycler = rootView.findViewById(id);
            if (chatRoomQuickReplyRecycler == null) {
                break missingId;
            }

            id = R.id.chat_room_radio_layout;
            View chatRoomRadioLayout = rootView.findViewById(id);
            if (chatRoomRadioLayout == null) {
                break missingId;
            }
            // Fourth nested binding, wrapping the view under chat_room_radio_layout.
            ChatRoomRadioLayoutBinding binding_chatRoomRadioLayout = ChatRoomRadioLayoutBinding.bind(chatRoomRadioLayout);

            id = R.id.chat_room_report_image;
            ImageView chatRoomReportImage = rootView.findViewById(id);
            if (chatRoomReportImage == null) {
                break missingId;
            }

            id = R.id.chat_room_send_text;
            TextView chatRoomSendText = rootView.findViewById(id);
            if (chatRoomSendText == null) {
                break missingId;
            }

            id = R.id.chat_room_title_room_info_layout;
            RelativeLayout chatRoomTitleRoomInfoLayout = rootView.findViewById(id);
            if (chatRoomTitleRoomInfoLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_union_view;
            TextView chatRoomUnionView = rootView.findViewById(id);
            if (chatRoomUnionView == null) {
                break missingId;
            }

            // The cast to CircleHeEditText happens at this assignment. A plain EditText under
            // chat_send_input would fail here, not at the null check.
            id = R.id.chat_send_input;
            CircleHeEditText chatSendInput = rootView.findViewById(id);
            if (chatSendInput == null) {
                break missingId;
            }

            id = R.id.chat_wheat_icon;
            ImageView chatWheatIcon = rootView.findViewById(id);
            if (chatWheatIcon == null) {
                break missingId;
            }

            // Any ImageView subclass under civUserHeadPhoto passes this cast, because only
            // ImageView is required.
            id = R.id.civUserHeadPhoto;
            ImageView civUserHeadPhoto = rootView.findViewById(id);
            if (civUserHeadPhoto == null) {
                break missingId;
            }

            id = R.id.fullBroadcastHeader;
            RoundedImageView fullBroadcastHeader = rootView.findViewById(id);
            if (fullBroadcastHeader == null) {
                break missingId;
            }

            id = R.id.fullBroadcastInfo;
            TextView fullBroadcastInfo = rootView.findViewById(id);
            if (fullBroadcastInfo == null) {
                break missingId;
            }

            id = R.id.fullBroadcastName;
            TextView fullBroadcastName = rootView.findViewById(id);
            if (fullBroadcastName == null) {
                break missingId;
            }

            id = R.id.include_recharge;
            View includeRecharge = rootView.findViewById(id);
            if (includeRecharge == null) {
                break missingId;
            }
            // IncludeRechargeBinding.bind runs at this point. Any failure inside it surfaces
            // before the iv* lookups that follow.
            IncludeRechargeBinding binding_includeRecharge = IncludeRechargeBinding.bind(includeRecharge);

            id = R.id.ivEmoji;
            ImageView ivEmoji = rootView.findViewById(id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.ivLetters;
            ImageView ivLetters = rootView.findViewById(id);
            if (ivLetters == null) {
                break missingId;
            }

            id = R.id.ivRoomSetting;
            ImageView ivRoomSetting = rootView.findViewById(id);
            if (ivRoomSetting == null) {
                break missingId;
            }

            id = R.id.ivUserList;
            ImageView ivUserList = rootView.findViewById(id);
            if (ivUserList == null) {
                break missingId;
            }

            id = R.id.llChatRoomBroadcast;
            RemoveAbleLinearLayout llChatRoomBroadcast = rootView.findViewById(id);
            if (llChatRoomBroadcast == null) {
                break missingId;
            }

            id = R.id.llFounderNickName;
            LinearLayout llFounderNickName = rootView.findViewById(id);
            if (llFounderNickName == null) {
                break missingId;
            }

            // Snake_case id amid camelCase ones. Both spellings resolve through R.id in the same
            // way.
            id = R.id.ll_gift_parent;
            LinearLayout llGiftParent = rootView.findViewById(id);
            if (llGiftParent == null) {
                break missingId;
            }

            id = R.id.pkApplyDownTime;
            TextView pkApplyDownTime = rootView.findViewById(id);
            if (pkApplyDownTime == null) {
                break missingId;
            }

            id = R.id.pkApplyHeader;
            RoundedImageView pkApplyHeader = rootView.findViewById(id);
            if (pkApplyHeader == null) {
                break missingId;
            }

            id = R.id.pkApplyNum;
            TextView pkApplyNum = rootView.findViewById(id);
            if (pkApplyNum == null) {
                break missingId;
            }

            id = R.id.pkApplyRl;
            RelativeLayout pkApplyRl = rootView.findViewById(id);
            if (pkApplyRl == null) {
                break missingId;
            }

            id = R.id.pk_left_name;
            TextView pkLeftName = rootView.findViewById(id);
            if (pkLeftName == null) {
                break missingId;
            }

            id = R.id.pk_left_value;
            TextView pkLeftValue = rootView.findViewById(id);
            if (pkLeftValue == null) {
                break missingId;
            }

            id = R.id.pk_right_name;
            TextView pkRightName = rootView.findViewById(id);
            if (pkRightName == null) {
                break missingId;
            }

            id = R.id.pk_right_value;
            TextView pkRightValue = rootView.findViewById(id);
            if (pkRightValue == null) {
                break missingId;
            }

            id = R.id.rlFullBroadcast;
            RelativeLayout rlFullBroadcast = rootView.findViewById(id);
            if (rlFullBroadcast == null) {
                break missingId;
            }

            id = R.id.rlStartShine;
            RelativeLayout rlStartShine = rootView.findViewById(id);
            if (rlStartShine == null) {
                break missingId;
            }

            id = R.id.room_entry_effects_completely_layout;
            FrameLayout roomEntryEffectsCompletelyLayout = rootView.findViewById(id);
            if (roomEntryEffectsCompletelyLayout == null) {
                break missingId;
            }

            id = R.id.room_entry_effects_completely_svga;
            SVGAImageView roomEntryEffectsCompletelySvga = rootView.findViewById(id);
            if (roomEntryEffectsCompletelySvga == null) {
                break missingId;
            }

            id = R.id.room_entry_effects_layout;
            LinearLayout roomEntryEffectsLayout = rootView.findViewById(id);
            if (roomEntryEffectsLayout == null) {
                break missingId;
            }

            id = R.id.room_entry_effects_name;
            TextView roomEntryEffectsName = rootView.findViewById(id);
            if (roomEntryEffectsName == null) {
                break missingId;
            }

            id = R.id.room_entry_effects_svga_layout;
            RelativeLayout roomEntryEffectsSvgaLayout = rootView.findViewById(id);
            if (roomEntryEffectsSvgaLayout == null) {
                break missingId;
            }

            id = R.id.room_entry_effects_svga_member_layout;
            RelativeLayout roomEntryEffectsSvgaMemberLayout = rootView.findViewById(id);
            if (roomEntryEffectsSvgaMemberLayout == null) {
                break missingId;
            }

            id = R.id.room_layout;
            RelativeLayout roomLayout = rootView.findViewById(id);
            if (roomLayout == null) {
                break missingId;
            }

            id = R.id.room_lock;
            ImageView roomLock = rootView.findViewById(id);
            if (roomLock == null) {
                break missingId;
            }

            id = R.id.room_lottery_entrance;
            ImageView roomLotteryEntrance = rootView.findViewById(id);
            if (roomLotteryEntrance == null) {
                break missingId;
            }

            id = R.id.room_unread_message;
            ImageView roomUnreadMessage = rootView.findViewById(id);
            if (roomUnreadMessage == null) {
                break missingId;
            }

            id = R.id.svgaStartShine;
            SVGAImageView svgaStartShine = rootView.findViewById(id);
            if (svgaStartShine == null) {
                break missingId;
            }

            id = R.id.tvFounderNickName;
            TextView tvFounderNickName = rootView.findViewById(id);
            if (tvFounderNickName == null) {
                break missingId;
            }

            id = R.id.tvRoomNumber;
            TextView tvRoomNumber = rootView.findViewById(id);
            if (tvRoomNumber == null) {
                break missingId;
            }

            id = R.id.tvRoomPlay;
            TextView tvRoomPlay = rootView.findViewById(id);
            if (tvRoomPlay == null) {
                break missingId;
            }

            id = R.id.tvRoomType;
            TextView tvRoomType = rootView.findViewById(id);
            if (tvRoomType == null) {
                break missingId;
            }

            id = R.id.tvServeWheat;
            TextView tvServeWheat = rootView.findViewById(id);
            if (tvServeWheat == null) {
                break missingId;
            }

            id = R.id.tvStartShineNum;
            TextView tvStartShineNum = rootView.findViewById(id);
            if (tvStartShineNum == null) {
                break missingId;
            }

            // Last lookup. Once this check passes, every local is non-null and the constructor
            // call can go ahead.
            id = R.id.webViewStartShine;
            MBridgeWebView webViewStartShine = rootView.findViewById(id);
            if (webViewStartShine == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Nested layouts pass
            // their binding_ objects rather than the raw Views found above, and the cast of
            // rootView here is the only check on the root's type.
            return new ActivityChatRoomBinding((RelativeLayout) rootView, charMessageLayout,
                    charSendBut, charSendLayout, chatFeaturesLayout, chatGiftImage, chatGiftLayout,
                    chatMessageExtendBack, chatRoomBannerFragLayout, chatRoomBannerView,
                    chatRoomBossIntimacy, chatRoomChatViewPager, chatRoomClassifyItemAll,
                    chatRoomClassifyItemGift, chatRoomClassifyItemPublic, chatRoomClassifyItemRoom,
                    chatRoomCollectionImage, binding_chatRoomConfessionLayout,
                    binding_chatRoomDefaultLayout, chatRoomDispatchLayout, chatRoomDispatchNothing,
                    chatRoomDispatchNumber, chatRoomDispatchStatusIcon, chatRoomDispatchStatusLayout,
                    chatRoomEntryEffectsMemberName, chatRoomEntryEffectsMemberSvga,
                    chatRoomEntryEffectsName, chatRoomEntryEffectsRankLayout, chatRoomEntryEffectsSvga,
                    chatRoomFunction, binding_chatRoomGameLayout, chatRoomGameMask, chatRoomGameMask1,
                    chatRoomGameOwnerStatus, chatRoomGiftActivityView, chatRoomGiftJumpView,
                    chatRoomGiftView, chatRoomHeatValueView, chatRoomHomeOwnerMikeStar, chatRoomHostHomoOwner, chatRoomLayoutBack, chatRoomLottieBg, chatRoomLuckBannerView,
                    chatRoomLuckDrawTv, chatRoomMessageLayout, chatRoomMessageRecyclerExtend,
                    chatRoomMicLayout, chatRoomOnlineMemberNumberSwitch, chatRoomOnlineMemberNumberSwitchLayout,
                    chatRoomOnlineMemberNumberSwitchOneHead, chatRoomOnlineMemberNumberSwitchTwoHead,
                    chatRoomOnlineNumber, chatRoomPkDownTimeContent, chatRoomPkInvitationName,
                    chatRoomPkInvitedName, chatRoomPkLayout, chatRoomPkProgressBar,
                    chatRoomPkProgressExtendAudio, chatRoomPkProgressExtendInvitationHead,
                    chatRoomPkProgressExtendInvitedHead, chatRoomPkProgressExtendLayout,
                    chatRoomPkProgressInvitationRoomHead, chatRoomPkProgressInvitedRoomHead,
                    chatRoomPkProgressLayout, chatRoomPkProgressNumber, chatRoomPkPunishmentDownTime,
                    chatRoomQuickReplyClose, chatRoomQuickReplyLayout, chatRoomQuickReplyRecycler,
                    binding_chatRoomRadioLayout, chatRoomReportImage, chatRoomSendText,
                    chatRoomTitleRoomInfoLayout, chatRoomUnionView, chatSendInput, chatWheatIcon,
                    civUserHeadPhoto, fullBroadcastHeader, fullBroadcastInfo, fullBroadcastName,
                    binding_includeRecharge, ivEmoji, ivLetters, ivRoomSetting, ivUserList,
                    llChatRoomBroadcast, llFounderNickName, llGiftParent, pkApplyDownTime,
                    pkApplyHeader, pkApplyNum, pkApplyRl, pkLeftName, pkLeftValue, pkRightName,
                    pkRightValue, rlFullBroadcast, rlStartShine, roomEntryEffectsCompletelyLayout,
                    roomEntryEffectsCompletelySvga, roomEntryEffectsLayout, roomEntryEffectsName,
                    roomEntryEffectsSvgaLayout, roomEntryEffectsSvgaMemberLayout, roomLayout,
                    roomLock, roomLotteryEntrance, roomUnreadMessage, svgaStartShine,
                    tvFounderNickName, tvRoomNumber, tvRoomPlay, tvRoomType, tvServeWheat,
                    tvStartShineNum, webViewStartShine);
        }
        // The id still holds the last value set before the break, so the message names the first
        // missing view in the order above. For example, a layout without the send button gives
        // "Missing required view with ID: com.eltalio.huyu:id/char_send_but", since getResourceName
        // returns package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The String local shares its name with the block label. Java keeps labels in a separate
        // namespace, so the two do not clash. The error is a NullPointerException even though no
        // argument was null, so callers that catch by type must catch NullPointerException to
        // handle a layout missing a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
