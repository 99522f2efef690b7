/*
 * Lets the user pick a gift, a count and recipients in a dialog, then passes the send request to
 * an OnSendGiftListener instead of sending it itself. Arguments stored by newInstance are read
 * back in init. A non-empty name argument switches the dialog from room mode, with a mic-seat list
 * fetched by getWheatList, to single-user mode, with a header filled from userInfo. initData
 * builds the GiftAdapter and loads tab titles from ListUtils or the server, and those titles drive
 * every tab switch in the class. Tab pages report selections through the onGiftListener callbacks;
 * onUpdate resets count and tag banners and remembers a per-tab position, which the page-change
 * callback replays when a swipe settles.
 */
package com.eltalio.huyu.room.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.callback.OnSendGiftListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.recommend.model.GiftWheatUser;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.adapter.GiftAdapter;
import com.eltalio.huyu.room.adapter.ServeWheatListAdapter;
import com.eltalio.huyu.room.bean.LuckyDetails;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.bean.TabGiftBean;
import com.eltalio.huyu.room.listener.onGiftListener;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.ListUtils;
import com.eltalio.huyu.util.PopupUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SendGiftDialogFragment extends BaseDialogFragment implements ServeWheatListAdapter.onWheatListener, PopupUtils.onGiftNumberCallBack, onGiftListener {

    /**
     * Log tag used when the lucky-bag request, the lucky-bag click and onUpdate catch exceptions.
     */
    private final String TAG = "SendGiftDialogFragment";
    //礼物个数
    private TextView tvGiftNumber;
    //自定义个数输入框
    private EditText room_gift_number_input;
    //个数确认button
    private TextView room_gift_number_but;
    //自定义个数layout
    private LinearLayout room_gift_number_layout;
    //背包一键送出
    private ImageView tvOneKeyAllSend;
    //福袋礼物图标
    private CircleImageView chat_room_lucky_gift_icon;

    /**
     * Banner for tags of type 1; clicking it opens the URL held in weekTags and closes the dialog.
     */
    private ImageView chat_room_gift_pericoron_banner;

    //限定标签
    private ImageView chat_room_gift_limit_banner;

    //全麦星标
    private ImageView chat_room_gift_star;

    //表白标签默认文案
    private TextView chat_room_gift_confession_default_content;
    //表白内容
    private EditText chat_room_gift_confession_content;
    /**
     * Container for the confession input; onConfession shows it, and each onUpdate hides it and
     * clears the text.
     */
    private LinearLayout chat_room_gift_confession_layout;

    //命名标签
    private RelativeLayout chat_room_gift_naming_layout;
    /**
     * Avatar of the naming tag; Glide loads the tag URL into it, and clicking it opens namingTags'
     * user homepage.
     */
    private CircleImageView chat_room_gift_naming_head;
    /**
     * Shows the naming tag's prompt text.
     */
    private TextView chat_room_gift_naming_content;

    //点击关闭
    private LinearLayout chat_room_banner;

    //福袋
    private LinearLayout chat_room_lucky_layout;
    /**
     * Gets a span-coloured text ending with the best lucky-bag prize name, built in luckyDetails.
     */
    private TextView chat_room_lucky_name;
    /**
     * Countdown until the lucky-bag contents refresh; when it finishes, luckyDetails runs again.
     */
    private CountDownTextView chat_room_lucky_countdown;

    //个数选择
    private RelativeLayout rlShowSelectGiftNumberLayout;

    /**
     * Looked up in initView; no other code in this class reads it.
     */
    private LinearLayout send_gift_dialog_linear_layout;
    //钻石数量
    private TextView tvCharmValue;
    //麦位列表
    private RecyclerView wheatRecyclerView;

    //ViewPage列表
    private ViewPager2 room_gift_manage_pager;
    //tab
    private TabLayout room_gift_manager_tab;
    //麦位layout
    private RelativeLayout wheat_recycler_layout;

    /**
     * Toggles select-all on the mic-seat list; it is registered as a click target in initView
     * rather than in initListener.
     */
    private ImageView tvAllServeWheat;
    //背包礼物总价
    private TextView room_gift_manage_pack_number;

    /**
     * Created only in room mode (initData), so it stays null when the dialog targets a single
     * user.
     */
    private ServeWheatListAdapter serveWheatListAdapter;

    /**
     * Mic-seat users for room mode; getWheatList refills this same list object and hands it to
     * serveWheatListAdapter, so selection and star flags set on its items are what the adapter
     * draws.
     */
    private List<GiftWheatUser> wheatUsers;

    /**
     * Host callback that does the actual send and learns when the custom-count input opens or
     * closes.
     */
    private OnSendGiftListener onSendGiftListener;

    /**
     * Target user for single-user mode; it must be set before initView runs, or the header stays
     * unfilled.
     */
    private RoomUserInfo userInfo;

    /**
     * Tab definitions whose getGiftTypeName strings are matched literally by onUpdate, onClick and
     * the page callback to find which fragment list to use.
     */
    private List<TabGiftBean> tabList;
    /**
     * Balance text; initView shows String.valueOf of it, so set it before the view is built or
     * call setDiamondNum afterwards.
     */
    private String diamondNum;
    //礼物列表
    private List<GiftList> list = new ArrayList<>();

    //左上角头像
    private ImageView wheat_send_user_head;
    //左上角姓名标题
    private TextView wheat_send_user_name;
    //左上角介绍
    private TextView wheat_send_user_info;
    //左上角关注
    private TextView wheat_send_user_follow;

    /**
     * Naming tag last shown by onNaming; used when the naming avatar is clicked.
     */
    private GiftList.Tags namingTags;
    /**
     * Tag last shown by onPericoron; its URL is opened from the matching banner.
     */
    private GiftList.Tags weekTags;
    /**
     * Tag last shown by either onLimit overload; its URL is opened from the limit banner.
     */
    private GiftList.Tags limitTags;

    /**
     * Room id from the arguments; sent with the mic-seat, one-key-send requests and given to
     * GiftAdapter.
     */
    private int roomId;

    /**
     * Room type from the arguments, -1 when none was passed; setAllMikeStar hides the star for -1.
     */
    private int roomType;

    /**
     * Gift count to send; onUpdate resets it to 1, and onNumber, onWhole and the custom-count
     * confirm replace it.
     */
    private int number = 1;

    /**
     * Room mode flag from the arguments; only setAllMikeStar reads it, to hide the star in goddess
     * and male-god rooms when it is 2.
     */
    private int mode;

    /**
     * Id of the first selected gift found during a send; reset to "" before each scan, so an empty
     * value means nothing was selected.
     */
    private String giftId = "";

    /**
     * Pager adapter that owns the per-tab fragments whose getList results this class reads.
     */
    private GiftAdapter giftAdapter;

    //主页传过来的用户id
    private String userId;
    //主页的传过来的用户名
    private String name;

    /**
     * Last selected position on the 福袋 tab; onUpdate only changes it, and only re-fetches lucky
     * details, when a different position is chosen.
     */
    private int luckyPosition = 0;

    /**
     * Last selected position on the 通用 tab, replayed into onUpdate when the pager settles on that
     * tab.
     */
    private int currencyPosition = 0;

    /**
     * Last selected position on the 限定 tab, replayed the same way.
     */
    private int limitPosition = 0;

    /**
     * Last selected position on the 背包 tab, replayed after the backpack list is reloaded.
     */
    private int backpackPosition = 0;

    /**
     * Position replayed for any tab not named 通用, 限定, 背包 or 福袋; onUpdate writes it for 告白 and for
     * its default branch.
     */
    private int confessionPosition = 0;

    /**
     * Room-mode factory: no name is stored, so initView shows the mic-seat list and fetches it.
     */
    public static SendGiftDialogFragment newInstance(int roomId, int roomType, int mode) {
        SendGiftDialogFragment sendGiftDialogFragment = new SendGiftDialogFragment();
        Bundle args = new Bundle();
        args.putInt("RoomId", roomId);
        args.putInt("mode", mode);
        args.putInt("roomType", roomType);
        sendGiftDialogFragment.setArguments(args);
        return sendGiftDialogFragment;
    }

    /**
     * Single-user factory: a non-empty userName makes initView hide the mic-seat list and show the
     * userInfo header; userId becomes the recipient of single-user sends.
     */
    public static SendGiftDialogFragment newInstance(int roomId, String userId, String userName, int roomType, int mode) {
        SendGiftDialogFragment sendGiftDialogFragment = new SendGiftDialogFragment();
        Bundle args = new Bundle();
        args.putInt("RoomId", roomId);
        args.putInt("roomType", roomType);
        args.putInt("mode", mode);
        args.putString("userId", userId);
        args.putString("name", userName);
        sendGiftDialogFragment.setArguments(args);
        return sendGiftDialogFragment;
    }

    /**
     * Returns the last balance given to setDiamondNum, which may be null if it was never set.
     */
    public String getDiamondNum() {
        return diamondNum;
    }

    public void setUserInfo(RoomUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Can be called before or after the view exists; when tvCharmValue is still null, initView
     * shows the stored value later.
     */
    public void setDiamondNum(String diamondNum) {
        this.diamondNum = diamondNum;
        if (tvCharmValue != null) {
            tvCharmValue.setText(diamondNum);
        }
    }

    /**
     * Updates the backpack total text only when the message carries a price, but always forwards
     * the message, even a null one, to the backpack fragment; giftAdapter must exist, so this
     * needs initData to have run.
     */
    public void refreshPack(SendPackGiftNumMsg sendPackGiftNumMsg) {
        if (sendPackGiftNumMsg != null) {
            if (sendPackGiftNumMsg.getTotalPrice() != null) {
                room_gift_manage_pack_number.setText("共：" + sendPackGiftNumMsg.getTotalPrice() + "星钻");
            }
        }
        giftAdapter.getBackpackFragment().refreshData(sendPackGiftNumMsg);
    }

    public void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
    }

    /**
     * Reads the factory arguments; getArguments() is expected to be non-null, which the
     * newInstance factories guarantee.
     */
    @Override
    protected void init() {
        roomId = getArguments().getInt("RoomId");
        mode = getArguments().getInt("mode");
        roomType = getArguments().getInt("roomType", -1);
        userId = getArguments().getString("userId");
        name = getArguments().getString("name");
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_send_gift_dailog_fragment;
    }

    /**
     * Binds views and picks the layout for room or single-user mode from the name argument.
     */
    @Override
    public void initView() {
        tvGiftNumber = get(R.id.tvGiftNumber);
        chat_room_lucky_gift_icon = get(R.id.chat_room_lucky_gift_icon);
        chat_room_gift_pericoron_banner = get(R.id.chat_room_gift_pericoron_banner);
        //限定
        chat_room_gift_limit_banner = get(R.id.chat_room_gift_limit_banner);
        chat_room_gift_star = get(R.id.chat_room_gift_star);
        //表白标签
        chat_room_gift_confession_default_content = get(R.id.chat_room_gift_confession_default_content);
        chat_room_gift_confession_content = get(R.id.chat_room_gift_confession_content);
        chat_room_gift_confession_layout = get(R.id.chat_room_gift_confession_layout);
        //命名标签
        chat_room_gift_naming_layout = get(R.id.chat_room_gift_naming_layout);
        chat_room_gift_naming_head = get(R.id.chat_room_gift_naming_head);
        chat_room_gift_naming_content = get(R.id.chat_room_gift_naming_content);

        chat_room_banner = get(R.id.chat_room_banner);

        chat_room_lucky_layout = get(R.id.chat_room_lucky_layout);
        chat_room_lucky_name = get(R.id.chat_room_lucky_name);
        chat_room_lucky_countdown = get(R.id.chat_room_lucky_countdown);


        room_gift_number_input = get(R.id.room_gift_number_input);
        room_gift_number_but = get(R.id.room_gift_number_but);
        room_gift_number_layout = get(R.id.room_gift_number_layout);
        room_gift_manage_pack_number = get(R.id.room_gift_manage_pack_number);

        send_gift_dialog_linear_layout = get(R.id.send_gift_dialog_linear_layout);
        tvCharmValue = get(R.id.tvCharmValue);
        wheatRecyclerView = get(R.id.wheatRecyclerView);
        room_gift_manage_pager = get(R.id.room_gift_manage_pager);
        room_gift_manager_tab = get(R.id.room_gift_manager_tab);
        wheat_recycler_layout = get(R.id.wheat_recycler_layout);
        //可用选择数字
        rlShowSelectGiftNumberLayout = get(R.id.rlShowSelectGiftNumberLayout);
        tvAllServeWheat = get(R.id.tvAllServeWheat);
        get(R.id.rlShowSelectGiftNumberLayout).setOnClickListener(this);
        // The select-all toggle and the send button get their click handlers here; the remaining
        // clickable views are wired in initListener.
        tvAllServeWheat.setOnClickListener(this);
        get(R.id.tvSendGift).setOnClickListener(this);
        // Shows the balance set before the view was built; setDiamondNum keeps it current
        // afterwards.
        tvCharmValue.setText(String.valueOf(diamondNum));
        wheat_send_user_head = get(R.id.wheat_send_user_head);
        tvOneKeyAllSend = get(R.id.tvOneKeyAllSend);
        wheat_send_user_name = get(R.id.wheat_send_user_name);
        wheat_send_user_info = get(R.id.wheat_send_user_info);
        wheat_send_user_follow = get(R.id.wheat_send_user_follow);
        // Created before getWheatList runs, so the response can fill it in place.
        wheatUsers = new ArrayList<>();
        //房间送礼物
        if (name == null || name.length() <= 0) {
            get(R.id.wheat_layout).setVisibility(View.VISIBLE);
            get(R.id.wheat_send_user_layout).setVisibility(View.GONE);
            // Room mode: the mic-seat list arrives asynchronously and is shown through
            // serveWheatListAdapter, which initData creates.
            getWheatList();
        } else {
            //个人送礼物
            if (userInfo != null) {
                get(R.id.wheat_layout).setVisibility(View.GONE);
                get(R.id.wheat_send_user_layout).setVisibility(View.VISIBLE);
                // If userInfo is null in single-user mode, neither layout's visibility is changed
                // here, and the header stays as the layout defines it.
                GlideUtils.getInstance().LoadImageCircle150(getActivity(), userInfo.getProfilePictureKey(), R.drawable.hy_user_default_avatar, wheat_send_user_head);
                // The name view is filled from userInfo.getAvatar().
                wheat_send_user_name.setText(userInfo.getAvatar());
                // Follow is offered only when relation is 0; addAttentionOrBlackList hides it
                // again after a successful follow.
                wheat_send_user_follow.setVisibility(userInfo.getRelation() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Shows the all-mic star only for room types that allow it. && binds tighter than ||, so
     * goddess and male-god rooms hide it only when mode is 2; for example a goddess room with mode
     * 1 still shows the star when isStar is true. Game, radio-station and make-friends rooms and
     * the unset value -1 always hide it.
     */
    private void setAllMikeStar(boolean isStar) {
        if (roomType == -1 ||
                roomType == RoomType.game.getValue() ||
                (roomType == RoomType.goddess.getValue() || roomType == RoomType.male_god.getValue()) && mode == 2 ||
                roomType == RoomType.radio_station.getValue() ||
                roomType == RoomType.make_friends.getValue()) {
            chat_room_gift_star.setVisibility(View.GONE);
            return;
        }
        if (isStar) {
            chat_room_gift_star.setVisibility(View.VISIBLE);
        } else {
            chat_room_gift_star.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the horizontal mic-seat list only in room mode, then creates GiftAdapter and requests
     * tabs; setTab later attaches giftAdapter to the pager.
     */
    @Override
    public void initData() {
        //房间送礼物
        if (name == null || name.length() <= 0) {
            serveWheatListAdapter = new ServeWheatListAdapter(getActivity(), this);
            wheatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            wheatRecyclerView.setAdapter(serveWheatListAdapter);
        }
        //获取tab数据
        tabList = new ArrayList<>();
        giftAdapter = new GiftAdapter(this);
        //获取tab
        getTabGiftList();
    }


    /**
     * Replaces tabList with the given tabs and wires the adapter, pager and TabLayout; a null or
     * empty input leaves tabList empty and the pager without an adapter, so later tabList.get
     * calls in onClick would fail.
     */
    private void setTab(List<TabGiftBean> tabGiftBeans) {
        if (tabList == null) {
            tabList = new ArrayList<>();
        }
        tabList.clear();
        if (tabGiftBeans != null && tabGiftBeans.size() > 0) {
            tabList.addAll(tabGiftBeans);
            //tab
            giftAdapter.setTabList(tabList);
            giftAdapter.setCallback(this);
            giftAdapter.setRoomId(roomId);
            //viewPage
            room_gift_manage_pager.setAdapter(giftAdapter);
            // Keeps one neighbouring page alive, so switching back to an adjacent tab does not
            // recreate its fragment.
            room_gift_manage_pager.setOffscreenPageLimit(1);
            //tab viewPage关联
            new TabLayoutMediator(room_gift_manager_tab, room_gift_manage_pager,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
                            // Tab titles are the same getGiftTypeName strings the switches in this
                            // class compare against.
                            tab.setText(tabList.get(position).getGiftTypeName());
                        }
                    }).attach();

        }
    }

    /**
     * Uses tab data cached in ListUtils when present; otherwise it fetches it, shows it and stores
     * it for later dialogs. A failed fetch leaves the dialog without tabs.
     */
    private void getTabGiftList() {
        List<TabGiftBean> tabGiftBeans = ListUtils.getInstance().getTabGiftLists();
        if (tabGiftBeans != null && tabGiftBeans.size() > 0) {
            setTab(tabGiftBeans);
        } else {
            HttpRequest.getInstance().getTabGiftList(getActivity(), new HttpCallBack<List<TabGiftBean>>() {
                @Override
                public void onSuccess(List<TabGiftBean> data) {
                    setTab(data);
                    // Caches the response after showing it, even when it is null or empty.
                    ListUtils.getInstance().setTabGiftLists(data);
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
    }

    @Override
    public void initListener() {
        get(R.id.send_gift_member_image).setOnClickListener(this);
        get(R.id.tvRecharge).setOnClickListener(this);
        // The view-homepage and follow listeners dereference userInfo, so these controls only work
        // in single-user mode with userInfo set.
        wheat_send_user_info.setOnClickListener(this);
        wheat_send_user_follow.setOnClickListener(this);
        tvOneKeyAllSend.setOnClickListener(this);
        chat_room_gift_pericoron_banner.setOnClickListener(this);
        chat_room_gift_limit_banner.setOnClickListener(this);
        chat_room_gift_star.setOnClickListener(this);
        chat_room_gift_naming_head.setOnClickListener(this);
        room_gift_number_but.setOnClickListener(this);
        chat_room_banner.setOnClickListener(this);
        chat_room_lucky_layout.setOnClickListener(this);
        // Only the after-change hook is used, to switch between the placeholder text and the typed
        // confession.
        chat_room_gift_confession_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input shows the default-prompt hint set by onConfession; any text hides it
                // and re-centres the input vertically.
                if (s == null || s.length() <= 0 || s.toString().isEmpty()) {
                    chat_room_gift_confession_content.setGravity(Gravity.START);
                    chat_room_gift_confession_default_content.setVisibility(View.VISIBLE);
                } else {
                    chat_room_gift_confession_default_content.setVisibility(View.GONE);
                    chat_room_gift_confession_content.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        });

        // Unregistered in onDestroy so the callback does not outlive the fragment.
        room_gift_manage_pager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Fetches the occupied mic seats for roomId and replaces the contents of wheatUsers in place;
     * a failure is ignored and the previous list stays.
     */
    public void getWheatList() {
        HttpRequest.getInstance().existentPosition(this, roomId, new HttpCallBack<List<GiftWheatUser>>() {
            @Override
            public void onSuccess(List<GiftWheatUser> data) {
                if (wheatUsers != null) {
                    wheatUsers.clear();
                    wheatUsers.addAll(data);
                    serveWheatListAdapter.setWheatUsers(wheatUsers);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Loads the lucky bag's featured prize for a gift id and fills the lucky panel; when the
     * response has a positive countdown, the countdown's finish listener calls this method again
     * with the same id, so the panel refreshes each time the countdown runs out.
     */
    public void luckyDetails(int giftId) {
        HttpRequest.getInstance().luckyDetails(this, giftId, new HttpCallBack<LuckyDetails>() {
            @Override
            public void onSuccess(LuckyDetails data) {
                if (data != null && data.getBig() != null) {
                    try {
                        chat_room_lucky_layout.setVisibility(View.VISIBLE);
                        if (data.getBig().getPic() != null) {
                            GlideUtils.getInstance().loadObjectImage(getActivity(), data.getBig().getPic(), chat_room_lucky_gift_icon);
                        }
                        if (data.getBig().getGiftName() != null) {
                            // The span covers only the prize name at the end: with a prize name of
                            // 4 characters and a total text of 17, the colour spans 13 to 17.
                            String text = "开福袋将有机会获得   " + data.getBig().getGiftName();
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA4B88")),
                                    text.length() - data.getBig().getGiftName().length(), text.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            chat_room_lucky_name.setText(spannableString);
                        }
                        // A null or non-positive countdown stops any running one and hides it.
                        if (data.getDownTimes() != null && data.getDownTimes() > 0) {
                            chat_room_lucky_countdown.setVisibility(View.VISIBLE);
                            chat_room_lucky_countdown.setBeforeIndex(0).setCountDownClickable(false).setIsShowComplete(false)
                                    .setShowFormatTime(true).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                @Override
                                public void onTick(long l, String s, CountDownTextView countDownTextView) {
                                    // The tick string is parsed as a number of seconds and shown
                                    // in hours:minutes:seconds.
                                    countDownTextView.setText(generateTime(Long.valueOf(s)) + "后更新物品");
                                    countDownTextView.setTextSize(12);
                                }
                            }).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                @Override
                                public void onFinish() {
                                    // Re-fetching on finish shows the refreshed prize and restarts
                                    // the countdown from the new downTimes.
                                    luckyDetails(giftId);
                                    chat_room_lucky_countdown.setVisibility(View.GONE);
                                }
                            });
                            chat_room_lucky_countdown.startCountDown(data.getDownTimes());
                        } else {
                            chat_room_lucky_countdown.recycler();
                            chat_room_lucky_countdown.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, e.toString());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Splits seconds into hours (modulo 24), minutes and seconds without zero padding: 3725 gives
     * "1 : 2 : 5 ", and 90000 gives "1 : 0 : 0 " because whole days are dropped.
     */
    public String generateTime(long time) {
        return String.format("%01d : %01d : %01d ",
                time / 3600 % 24, time / 60 % 60, time % 60);
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host saved its state
     * does not throw, though the dialog may then be lost on restore.
     */
    @Override public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Removes the page callback registered in initListener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (room_gift_manage_pager != null && onPageChangeCallback != null) {
            room_gift_manage_pager.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
    }


    /**
     * Runs when a page swipe settles (state 0 is idle). It closes any count popup, hides the pack
     * total and lucky panel, then replays onUpdate with the remembered position of the tab now
     * shown, so banners and count match the selection on that page.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == 0) {
                PopupUtils.getInstance().closeDialog();
                int currentItem = room_gift_manage_pager.getCurrentItem();
                room_gift_manage_pack_number.setVisibility(View.INVISIBLE);
                chat_room_lucky_countdown.recycler();
                chat_room_lucky_layout.setVisibility(View.GONE);
                // Guards against the pager reporting a page before tabList is filled.
                if (tabList != null && tabList.size() > currentItem) {
                    switch (tabList.get(currentItem).getGiftTypeName()) {
                        case "通用":
                            onUpdate(currencyPosition);
                            break;
                        case "限定":
                            onUpdate(limitPosition);
                            break;
                        case "背包":
                            // The backpack list is requested again each time this tab is reached,
                            // and the pack total is shown again only on this tab.
                            giftAdapter.getBackpackFragment().getPackGiftList(0);
                            room_gift_manage_pack_number.setVisibility(View.VISIBLE);
                            onUpdate(backpackPosition);
                            break;
                        case "福袋":
                            if (giftAdapter.getLuckyBagFragment().getList() != null && giftAdapter.getLuckyBagFragment().getList().size() > 0) {
                                // Fetches lucky details directly, because the following onUpdate
                                // call passes luckyPosition itself and so skips its own fetch,
                                // which needs a different position.
                                luckyDetails(giftAdapter.getLuckyBagFragment().getList().get(luckyPosition).getGiftId());
                            }
                            onUpdate(luckyPosition);
                            break;
                        default://表白
                            onUpdate(confessionPosition);
                            break;
                    }
                }
            }
        }
    };

    /**
     * Dispatches every click registered in initView and initListener.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.chat_room_gift_limit_banner:
                // Opens the limit tag's URL in a web page of type 10 and, unlike the weekly
                // banner, leaves the dialog open.
                if (limitTags != null && limitTags.getUrl() != null && !limitTags.getUrl().isEmpty() && limitTags.getUrl().length() > 0) {
                    HuYuWebActivity.start(getActivity(), 10, limitTags.getUrl());
                }
                break;
            case R.id.chat_room_gift_naming_head://点击命名标签
                if (namingTags != null) {
                    // The boolean tells the homepage whether the naming user is the signed-in
                    // user, by comparing the cached id with the tag's user id as strings.
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(namingTags.getUserId())), namingTags.getUserId());
                    dismiss();
                }
                break;
            case R.id.chat_room_gift_pericoron_banner:
                if (weekTags != null && weekTags.getUrl() != null && !weekTags.getUrl().isEmpty()) {
                    HuYuWebActivity.start(getActivity(), 10, weekTags.getUrl());
                    dismiss();
                }
                break;
            case R.id.chat_room_banner://关闭
                dismiss();
                break;
            // Opens the help page for the remembered lucky-bag gift; an empty list or out-of-range
            // position throws, and the catch only logs it.
            case R.id.chat_room_lucky_layout://福袋说明文档
                try {
                    HuYuWebActivity.start(getActivity(), 20, giftAdapter.getLuckyBagFragment().getList().get(luckyPosition).getGiftId());
                } catch (Exception e) {
                    LogUtils.e(TAG, e.toString());
                }
                break;
            // Accepts a typed count from 1 through 9999; anything else shows a toast and keeps the
            // input open.
            case R.id.room_gift_number_but://输数字确认
                String s = room_gift_number_input.getText().toString();
                if (s.isEmpty()) {
                    ToastUtils.showCustomToast(getActivity(), "请输入数量");
                    return;
                }
                if (Integer.valueOf(s) <= 0) {
                    ToastUtils.showCustomToast(getActivity(), "请输入大于零的数");
                    return;
                }
                if (Integer.valueOf(s) > 9999) {
                    ToastUtils.showCustomToast(getActivity(), "请输入小于9999的数");
                    return;
                }
                number = Integer.valueOf(s);
                room_gift_number_layout.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(room_gift_number_but);
                tvGiftNumber.setText(s);
                if (onSendGiftListener != null) {
                    // Pairs with onCustom(true) in onCustom so the host knows the custom input has
                    // closed.
                    onSendGiftListener.onCustom(false);
                }
                break;
            case R.id.send_gift_member_image:
                bundle = new Bundle();
                // Opens web page type 36 through the base class's startActivity helper.
                bundle.putInt("type", 36);
                startActivity(HuYuWebActivity.class, bundle);
                break;
            // Flips select-all based on the adapter's current state and sets each user's flag to
            // match. When deselecting, onSelector(false) also clears every star flag; when
            // selecting, onSelector(true) redraws the list.
            case R.id.tvAllServeWheat://麦位全选
                if (serveWheatListAdapter.isSelector()) {
                    serveWheatListAdapter.setAllSelector(false);
                    for (int i = 0; i < serveWheatListAdapter.getWheatUsers().size(); i++) {
                        serveWheatListAdapter.getWheatUsers().get(i).setSelector(false);
                    }
                    onSelector(false);
                    setAllMikeStar(false);
                } else {
                    serveWheatListAdapter.setAllSelector(true);
                    setAllMikeStar(true);
                    for (int i = 0; i < serveWheatListAdapter.getWheatUsers().size(); i++) {
                        serveWheatListAdapter.getWheatUsers().get(i).setSelector(true);
                    }
                    onSelector(true);
                }
                break;
            case R.id.tvOneKeyAllSend://背包一键送出
                if (giftAdapter.getBackpackFragment().getList() != null && giftAdapter.getBackpackFragment().getList().size() > 0) {
                    // The room-mode branch here is taken only when name is null.
                    if (name == null) { //房间送礼物
                        String userId = "";
                        int num = 0;
                        for (int i = 0; i < serveWheatListAdapter.getWheatUsers().size(); i++) {
                            if (serveWheatListAdapter.getWheatUsers().get(i).isSelector()) {
                                num++;
                                // Ids are appended with no separator, but the check below allows
                                // exactly one selected user, so the result is one id.
                                userId += serveWheatListAdapter.getWheatUsers().get(i).getUserId();
                            }
                        }
                        if (userId.length() == 0) {
                            ToastUtils.showCustomToast(getActivity(), "请选择人员！");
                            return;
                        }
                        // One-key send goes to a single person; several selected users are
                        // refused.
                        if (num != 1) {
                            ToastUtils.showCustomToast(getActivity(), "只能选一个一键送出！");
                            return;
                        }
                        sendGiftOneKey(userId);
                    } else { //个人送礼物
                        // Single-user mode sends to the userId argument without checking any
                        // selection.
                        sendGiftOneKey(userId);
                    }
                } else {
                    ToastUtils.showCustomToast(getActivity(), "暂无背包礼物");
                }
                break;
            case R.id.wheat_send_user_info://查看主页
                HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(userId), userInfo.getUserId());
                break;
            case R.id.wheat_send_user_follow://点击关注
                if (userInfo.getRelation() == 3) {
                    ToastUtil.showToast(getActivity(), R.string.blackInfo);
                } else {
                    addAttentionOrBlackList(1, userInfo.getUserId());
                }
                break;
            case R.id.rlShowSelectGiftNumberLayout://选择个数
                // Passes the current tab's title to the count popup, which answers through
                // onWhole, onCustom or onNumber.
                PopupUtils.getInstance().showGiftPackDialog(getActivity(), rlShowSelectGiftNumberLayout, tabList.get(room_gift_manage_pager.getCurrentItem()).getGiftTypeName(), this);
                break;
            case R.id.tvSendGift:
                // list is shared with onUpdate and is rebuilt here from the current tab's fragment
                // so the selected gift can be found.
                list.clear();
                // type is 2 only for the backpack tab and 1 for every other tab; it is passed to
                // the listener with the gift.
                int type = 1;
                switch (tabList.get(room_gift_manage_pager.getCurrentItem()).getGiftTypeName()) {
                    case "通用":
                        if (giftAdapter.getCurrencyGiftFragment() != null && giftAdapter.getCurrencyGiftFragment().getList() != null) {
                            list.addAll(giftAdapter.getCurrencyGiftFragment().getList());
                        }
                        type = 1;
                        break;
                    case "背包":
                        if (giftAdapter.getBackpackFragment() != null && giftAdapter.getBackpackFragment().getList() != null) {
                            list.addAll(giftAdapter.getBackpackFragment().getList());
                        }
                        type = 2;
                        break;
                    case "限定":
                        if (giftAdapter.getLimitGiftFragment() != null && giftAdapter.getLimitGiftFragment().getList() != null) {
                            list.addAll(giftAdapter.getLimitGiftFragment().getList());
                        }
                        type = 1;
                        break;
                    case "告白":
                        if (giftAdapter.getConfessionFragment() != null && giftAdapter.getConfessionFragment().getList() != null) {
                            list.addAll(giftAdapter.getConfessionFragment().getList());
                        }
                        type = 1;
                        break;
                    case "贵族":
                        if (giftAdapter.getNobleFragment() != null && giftAdapter.getNobleFragment().getList() != null) {
                            list.addAll(giftAdapter.getNobleFragment().getList());
                        }
                        type = 1;
                        break;
                    case "福袋":
                        if (giftAdapter.getLuckyBagFragment() != null && giftAdapter.getLuckyBagFragment().getList() != null) {
                            list.addAll(giftAdapter.getLuckyBagFragment().getList());
                        }
                        type = 1;
                        break;
                    default:
                        if (giftAdapter.getDefaultFragment() != null && giftAdapter.getDefaultFragment().getList() != null) {
                            list.addAll(giftAdapter.getDefaultFragment().getList());
                        }
                        type = 1;
                        break;
                }
                // Read for every send; onUpdate clears it on each selection, so it only holds text
                // after a confession-tagged gift was chosen.
                String confession = chat_room_gift_confession_content.getText().toString();
                // If the current tab's list is empty, the click does nothing.
                if (list.size() > 0) {
                    giftId = "";
                    // Uses the first selected gift. Gift types 3 and 10 also need the user's
                    // cached rank or member level, decrypted and converted, to be at least the
                    // gift's level; otherwise a toast is shown and nothing is sent.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelector()) {
                            if (list.get(i).getGiftType() == 3 &&
                                    UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(CacheManager.getInstance().getRANK_LEVEL(), "YOUR_AES_KEY_16B".getBytes())) < list.get(i).getLevel()) {
                                ToastUtils.showToast("您还未达到该等级");
                                return;
                            }
                            if (list.get(i).getGiftType() == 10 &&
                                    UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes())) < list.get(i).getLevel()) {//用户会员等级判断
                                ToastUtils.showToast("您还未达到该等级");
                                return;
                            }
                            giftId = String.valueOf(list.get(i).getGiftId());
                            break;
                        }
                    }
                    // Room mode: recipients are every selected mic-seat user joined by commas, for
                    // example selected ids 11 and 42 give "11,42". Recipients are checked before
                    // the gift.
                    if (name == null) { //房间送礼物
                        String userId = "";
                        for (int i = 0; i < serveWheatListAdapter.getWheatUsers().size(); i++) {
                            if (serveWheatListAdapter.getWheatUsers().get(i).isSelector()) {
                                if (userId.length() == 0) {
                                    userId += serveWheatListAdapter.getWheatUsers().get(i).getUserId();
                                } else {
                                    userId += "," + serveWheatListAdapter.getWheatUsers().get(i).getUserId();
                                }
                            }
                        }
                        if (userId.length() == 0) {
                            ToastUtils.showCustomToast(getActivity(), "请选择人员");
                            return;
                        }
                        if (TextUtils.isEmpty(giftId)) {
                            ToastUtils.showCustomToast(getActivity(), "请选择礼物");
                            return;
                        }
                        // Sends the id of the last user with the star flag, or an empty string
                        // when none has it.
                        String allMikeStar = "";
                        for (int i = 0; i < wheatUsers.size(); i++) {
                            if (wheatUsers.get(i).isAllMikeStar()) {
                                allMikeStar = wheatUsers.get(i).getUserId();
                            }
                        }
                        //点击送礼回调
                        if (onSendGiftListener != null) {
                            // Star flags are cleared before the listener runs, so the next send
                            // starts with no star user.
                            cancelAllMikeStar();
                            onSendGiftListener.onSendGift(number, type, giftId, userId, confession, allMikeStar);
                        }
                    } else { //个人送礼物
                        // Single-user mode only needs a selected gift; the recipient is the userId
                        // argument.
                        if (TextUtils.isEmpty(giftId)) {
                            ToastUtils.showCustomToast(getActivity(), "请选择礼物");
                            return;
                        }
                        if (onSendGiftListener != null) {
                            onSendGiftListener.onSendGiftSingle(number, type, giftId, userId, confession);
                        }
                    }
                }
                break;
            case R.id.tvRecharge:
                // Opens web page type 12 and closes the dialog.
                HuYuWebActivity.start(getActivity(), 12);
                dismiss();
                break;
            case R.id.chat_room_gift_star:
                try {
                    // Each mic-seat user is serialized with GsonUtils and collected into a
                    // JSONArray that is passed to the web dialog.
                    JSONArray jsonArray = new JSONArray();
                    for (GiftWheatUser giftWheatUser : wheatUsers) {
                        jsonArray.put(GsonUtils.toJson(giftWheatUser));
                    }
                    ChatRoomWebDialog chatRoomWebDialog = new ChatRoomWebDialog(mContext, "https://app.example/h5/move-location/#/posit", jsonArray.toString(), response -> {
                        // The web dialog answers with a user id; that user gets the star flag and
                        // every other user loses it. An empty or null answer changes nothing.
                        if (response != null && response.length() > 0) {
                            for (int i = 0; i < wheatUsers.size(); i++) {
                                if (wheatUsers.get(i).getUserId().equals(response)) {
                                    wheatUsers.get(i).setAllMikeStar(true);
                                } else {
                                    wheatUsers.get(i).setAllMikeStar(false);
                                }
                            }
                            serveWheatListAdapter.notifyDataSetChanged();
                        }
                    });
                    chatRoomWebDialog.show();
                } catch (Exception e) {
                    // Any exception while building or showing the web dialog shows this toast
                    // instead.
                    ToastUtil.showToast(mContext, "麦位数据异常");
                }
                break;
        }
    }

    /**
     * Asks for confirmation, then clears the backpack view at once and requests the one-key send;
     * the backpack reloads after success or failure, and a failure also shows the server message.
     * mContext is cast to LifecycleOwner, so the hosting context must be one.
     */
    public void sendGiftOneKey(String uId) {
        HuYuHitCenterDialog huYuHitCenterDialog = new HuYuHitCenterDialog(mContext);
        huYuHitCenterDialog.setDialogTitle("是否一键送出全部背包礼物？");
        huYuHitCenterDialog.show();
        huYuHitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                giftAdapter.getBackpackFragment().clearData();
                HttpRequest.getInstance().sendGiftOneKey((LifecycleOwner) mContext, uId, String.valueOf(roomId), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        giftAdapter.getBackpackFragment().initData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showCustomToast(mContext, msg);
                        giftAdapter.getBackpackFragment().initData();
                    }
                });
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    //麦列表全选isAll
    @Override
    public void onSelector(boolean isAll) {
        // Switches the list and select-all backgrounds between the selected and unselected looks
        // and shows or hides the star; deselecting also clears every star flag.
        if (isAll) {
            wheat_recycler_layout.setBackgroundResource(R.drawable.shape_rad8_fb7ab3_b155ff_back);
            get(R.id.chat_room_send_all_gift_selector_back).setBackgroundResource(R.drawable.hy_chat_room_send_all_gift_selector_back);
            setAllMikeStar(true);
            serveWheatListAdapter.notifyDataSetChanged();
        } else {
            get(R.id.chat_room_send_all_gift_selector_back).setBackgroundResource(R.drawable.hy_chat_room_send_all_gift_back);
            wheat_recycler_layout.setBackgroundResource(R.drawable.shape_rad8_5f4744_back);
            setAllMikeStar(false);
            cancelAllMikeStar();
        }
    }

    /**
     * Clears every user's star flag and redraws; it requires serveWheatListAdapter, so it only
     * works in room mode.
     */
    private void cancelAllMikeStar() {
        for (int i = 0; i < wheatUsers.size(); i++) {
            wheatUsers.get(i).setAllMikeStar(false);
        }
        serveWheatListAdapter.notifyDataSetChanged();
    }

    //个数全选
    @Override
    public void onWhole() {
        // "All" takes the full count of the first selected backpack gift; when none is selected,
        // number keeps its previous value but is still displayed.
        for (int i = 0; i < giftAdapter.getBackpackFragment().getList().size(); i++) {
            if (giftAdapter.getBackpackFragment().getList().get(i).isSelector()) {
                number = giftAdapter.getBackpackFragment().getList().get(i).getNum();
                break;
            }
        }
        tvGiftNumber.setText(String.valueOf(number));
    }

    //个数自定义
    @Override
    public void onCustom() {
        // Shows the custom-count panel with an empty input and the keyboard; the confirm button
        // handler in onClick closes it.
        room_gift_number_layout.setVisibility(View.VISIBLE);
        room_gift_number_input.setText("");
        KeyboardUtils.showSoftInput(room_gift_number_input);
        if (onSendGiftListener != null) {
            onSendGiftListener.onCustom(true);
        }
    }

    /**
     * Integer.valueOf parses the count chosen in the popup; the host is told the custom input is
     * closed.
     */
    @Override
    public void onNumber(String number) {
        if (onSendGiftListener != null) {
            onSendGiftListener.onCustom(false);
        }
        this.number = Integer.valueOf(number);
        tvGiftNumber.setText(number);
    }

    //背包总价回调
    @Override
    public void onTotal(int number) {
        // Called with the backpack total price; the null check covers calls made before initView.
        if (room_gift_manage_pack_number != null) {
            room_gift_manage_pack_number.setText("共" + number + "星钻");
        }
    }

    //礼物选中位置更新
    @Override
    public void onUpdate(int position) {
        // Runs on every gift selection and on each settled tab swipe. It hides all tag banners,
        // resets the count to 1, stores the position for the current tab, copies that tab's list,
        // then shows banners for the selected gift's tags. Exceptions, such as a fragment list
        // that is still null, are logged and leave the reset state.
        try {
            list.clear();
            chat_room_gift_naming_layout.setVisibility(View.GONE);
            chat_room_gift_pericoron_banner.setVisibility(View.GONE);
            chat_room_gift_limit_banner.setVisibility(View.GONE);
            chat_room_gift_confession_layout.setVisibility(View.GONE);
            chat_room_gift_confession_content.setText("");
            number = 1;
            tvGiftNumber.setText("1");
            tvOneKeyAllSend.setVisibility(View.GONE);
            switch (tabList.get(room_gift_manage_pager.getCurrentItem()).getGiftTypeName()) {
                case "福袋":
                    list.addAll(giftAdapter.getLuckyBagFragment().getList());
                    // Selecting the lucky gift that is already remembered does not re-fetch
                    // details, so the running countdown is kept.
                    if (giftAdapter.getLuckyBagFragment().getList() != null && giftAdapter.getLuckyBagFragment().getList().size() > position && luckyPosition != position) {
                        luckyDetails(giftAdapter.getLuckyBagFragment().getList().get(position).getGiftId());
                        luckyPosition = position;
                    }
                    break;
                case "背包":
                    backpackPosition = position;
                    list.addAll(giftAdapter.getBackpackFragment().getList());
                    // One-key send is only offered on the backpack tab; the reset above hides it
                    // for all others.
                    tvOneKeyAllSend.setVisibility(View.VISIBLE);
                    break;
                case "限定":
                    limitPosition = position;
                    list.addAll(giftAdapter.getLimitGiftFragment().getList());
                    break;
                case "告白":
                    confessionPosition = position;
                    list.addAll(giftAdapter.getConfessionFragment().getList());
                    break;
                case "通用":
                    currencyPosition = position;
                    list.addAll(giftAdapter.getCurrencyGiftFragment().getList());
                    break;
                default:
                    confessionPosition = position;
                    list.addAll(giftAdapter.getDefaultFragment().getList());
                    break;
            }
            // A gift can carry several tags, so several banners can show at once; tag types other
            // than 1 to 4 are ignored.
            if (list.size() > position && list.get(position).getTags() != null) {
                for (int i = 0; i < list.get(position).getTags().size(); i++) {
                    switch (list.get(position).getTags().get(i).getType()) {
                        case 1:
                            onPericoron(list.get(position).getTags().get(i));
                            break;
                        case 2://命名
                            onNaming(list.get(position).getTags().get(i));
                            break;
                        case 3://表白
                            onConfession(list.get(position).getTags().get(i));
                            break;
                        case 4://限定
                            onLimit(list.get(position).getTags().get(i));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Remembers the tag for the banner click and shows the banner.
     */
    @Override
    public void onPericoron(GiftList.Tags tags) {
        weekTags = tags;
        chat_room_gift_pericoron_banner.setVisibility(View.VISIBLE);
    }

    /**
     * Remembers the tag for the avatar click, loads its image URL and shows its prompt.
     */
    @Override
    public void onNaming(GiftList.Tags tags) {
        namingTags = tags;
        chat_room_gift_naming_layout.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(tags.getUrl()).into(chat_room_gift_naming_head);
        chat_room_gift_naming_content.setText(tags.getPrompt());
    }

    /**
     * The placeholder changes only when the prompt is non-empty; otherwise it keeps the text from
     * the previous confession gift.
     */
    @Override
    public void onConfession(GiftList.Tags tags) {
        if (tags.getPrompt() != null && !tags.getPrompt().isEmpty()) {
            chat_room_gift_confession_default_content.setText("默认：" + tags.getPrompt());
        }
        chat_room_gift_confession_layout.setVisibility(View.VISIBLE);
    }


    /**
     * Variant called with an anchor view and coordinates; besides recording the tag it shows the
     * prompt popup at that position.
     */
    @Override
    public void onLimit(GiftList.Tags tags, View view, int[] xy) {
        limitTags = tags;
        chat_room_gift_limit_banner.setVisibility(View.VISIBLE);
        PopupUtils.getInstance().showLimitGiftDialog(getActivity(), view, xy, tags.getPrompt());
    }

    /**
     * Variant used by onUpdate: it records the tag and shows the banner without a popup.
     */
    public void onLimit(GiftList.Tags tags) {
        limitTags = tags;
        chat_room_gift_limit_banner.setVisibility(View.VISIBLE);
    }

    /**
     * 关注拉黑用户
     */
    private void addAttentionOrBlackList(int type, int whoId) {
        // Called with type 1 from the follow button; on success the follow button is hidden, and
        // on failure the server message is shown.
        HttpRequest.getInstance().addAttentionOrBlackList(getActivity(), type, whoId, new HttpCallBack<java.lang.Object>() {
            @Override
            public void onSuccess(java.lang.Object data) {
                if (wheat_send_user_follow != null) {
                    wheat_send_user_follow.setVisibility(View.GONE);
                }
                ToastUtil.showToast(getActivity(), "关注成功");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Required by the base class; clicks are handled in onClick.
     */
    @Override
    public void onViewClick(View view) {
    }

}
