/*
 * Drives the public chat room screen: it joins the room through the presenter, lists cached and
 * newly sent chat messages, and shows the current headline holder with a countdown. The presenter
 * reports back through the OnPublicRoomListener callbacks, and onSendMessageSuccess and
 * onDeleteMessage post message 0 to the handler, which refreshes the adapter on the main thread
 * and scrolls to the end. A send request arrives as an EventBus event, passes a level check and an
 * empty check, and may start an RxJava cooldown that blocks the next send. Users whose cached
 * admin flag is 1 get a long-press menu on a message.
 */
package com.eltalio.huyu.publicRoom.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.ClipboardUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.PopupList;
import com.eltalio.base_library.utils.SoftHideKeyBoardUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentRoomPublicBinding;
import com.eltalio.huyu.publicRoom.adapter.HuYuPublicFragAdapter;
import com.eltalio.huyu.publicRoom.dialog.HuYuPublicRoomIntroduce;
import com.eltalio.huyu.publicRoom.dialog.HuYuPublicRoomSnatch;
import com.eltalio.huyu.publicRoom.listener.OnPublicRoomListener;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.publicRoom.presenter.HuYuPublicRoomPresenter;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuYuRoomPublicFragment extends BaseBindFragment<FragmentRoomPublicBinding> implements OnPublicRoomListener {
    private RecyclerView public_room_recycler_view;
    private HuYuPublicFragAdapter adapter;
    /**
     * Backing list of the adapter, also handed out through getMessageList; it is created in init,
     * filled from the cache in initView and appended to in onSendMessageSuccess.
     */
    private List<io.rong.imlib.model.Message> messageList;
    private List<String> popupMenuItemList;
    private HuYuPublicRoomPresenter presenter;
    private CircleImageView public_room_headlines_photo;
    private TextView public_room_headlines_sign;
    private TextView public_room_headlines_name;
    private ImageView public_room_headlines_level;
    private ImageView public_room_headlines_rank;
    private CountDownTextView public_room_headlines_time;
    /**
     * Holds the last headline passed to onHeadLineInfo; it is null when there is none or its
     * countdown has finished, and a tap on the headline photo then does nothing.
     */
    private HuYuHeadLineInfo headLineInfo;
    /**
     * Built on the thread that creates the fragment, so the refresh in handleMessage runs there;
     * onDestroy clears pending messages and sets this to null, which the callbacks check before
     * posting.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (messageList != null) {
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    // Scrolling starts only past 7 messages; with 8 it scrolls to position 7, and
                    // shorter lists are left where they are.
                    if(messageList.size()>7){
                        public_room_recycler_view.smoothScrollToPosition(messageList.size()-1);
                    }
                } else {
                    // If the list has been lost, a fresh empty one is created and bound to the
                    // adapter instead of refreshing a null list.
                    messageList = new ArrayList<>();
                    if (adapter != null) {
                        adapter.setNewData(messageList);
                    }
                }
            }
        }
    };
    /**
     * Send gate: true when a message may be sent; the cooldown in countdownTime sets it false on
     * each tick and true again when the ticks complete.
     */
    private boolean isSendMessage = true;
    /**
     * Subscription of the current send cooldown; it stays null until the first cooldown starts,
     * and while it is null a send skips the isSendMessage check.
     */
    private Disposable mdDisposable;

    public int getLayoutId() {
        return R.layout.fragment_room_public;
    }

    /**
     * Must run before initView and initListener, since both use messageList, popupMenuItemList and
     * the presenter created here.
     */
    @Override
    public void init() {
        SoftHideKeyBoardUtils.assistActivity(getActivity());
        popupMenuItemList = new ArrayList<>();
        messageList = new ArrayList<>();
        presenter = new HuYuPublicRoomPresenter(getActivity(), this);
        presenter.joinPublicChatRoom();
        initEventBus();
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Looks up the headline views and the list, copies any cached messages into messageList, and
     * binds the adapter to that same list so later additions show up after a refresh.
     */
    @Override
    public void initView() {
        public_room_recycler_view = (RecyclerView) get(R.id.public_room_recycler_view);
        public_room_headlines_time = (CountDownTextView) get(R.id.public_room_headlines_time);
        public_room_headlines_name = (TextView) get(R.id.public_room_headlines_name);
        public_room_headlines_sign = (TextView) get(R.id.public_room_headlines_sign);
        public_room_headlines_rank = (ImageView) get(R.id.public_room_headlines_rank);
        public_room_headlines_level = (ImageView) get(R.id.public_room_headlines_level);
        public_room_headlines_photo = (CircleImageView) get(R.id.public_room_headlines_photo);
        // Order matters: index 0 of this list is handled as recall and index 1 as mute in the
        // long-press popup.
        popupMenuItemList.add("删除");
        popupMenuItemList.add("禁言");
        List<io.rong.imlib.model.Message> messageList1 = CacheManager.getInstance().getMessageList();
        if (messageList1 != null) {
            // The cached messages are copied into this fragment's own list rather than used
            // directly.
            messageList.addAll(messageList1);
        }
        adapter = new HuYuPublicFragAdapter(getActivity(), messageList);
        public_room_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        public_room_recycler_view.setAdapter(adapter);
        // Same 7-message rule as the handler: with 10 cached messages the list scrolls to position
        // 9.
        if(messageList1!=null&&messageList1.size()>7){
            public_room_recycler_view.smoothScrollToPosition(messageList1.size()-1);
        }

    }

    @Override
    public void initData() {
        presenter.getMyWalletBalance();
        presenter.getPublicRoomHeadLine();
        presenter.getPublicRoomRestrict();
    }

    /**
     * Uses the adapter built in initView, so it has to run after that method.
     */
    @Override
    public void initListener() {
        get(R.id.public_room_headlines_photo).setOnClickListener(this);
        get(R.id.public_room_snatch_but).setOnClickListener(this);
        get(R.id.public_room_introduce).setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.public_room_item_content:
                        // The size check keeps a stale position from reading past the end of the
                        // list.
                        if (messageList != null && messageList.size() > position) {
                            if (messageList.get(position).getContent() instanceof TextMessage) {
                                TextMessage content = (TextMessage) messageList.get(position).getContent();
                                ClipboardUtils.getInstance().copyContentToClipboard(content.getContent(), getActivity());
                                ToastUtils.showCustomToast(getActivity(), "复制成功");
                            }
                            if(messageList.get(position).getContent() instanceof SendFullBroadcastMsg) {
                                // The broadcast carries its real payload as JSON in getMsg, which
                                // is parsed into a second SendFullBroadcastMsg to read the room
                                // id.
                                SendFullBroadcastMsg messageBean = GsonUtils.fromJson(((SendFullBroadcastMsg) messageList.get(position).getContent()).getMsg(), SendFullBroadcastMsg.class);
                                // The room id string is parsed to an int before being posted as an
                                // EventRoomBean.
                                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(messageBean.getRoomId())));
                            }

                        }
                        break;
                    case R.id.public_room_item_head:
                        if (messageList != null && messageList.size() > position) {
                            // Text messages from the sender id "admin" open no homepage; for
                            // others the first argument tells the homepage whether the sender is
                            // the current user.
                            if (messageList.get(position).getContent() instanceof TextMessage && !messageList.get(position).getSenderUserId().equals("admin")) {
                                HuYuHomepageActivity.start(getActivity(), messageList.get(position).getSenderUserId().equals(CacheManager.getInstance().getUserId()), Integer.parseInt(messageList.get(position).getSenderUserId()));

                            }

                            if (messageList.get(position).getContent() instanceof SendFullBroadcastMsg) {
                                SendFullBroadcastMsg messageBean = GsonUtils.fromJson(((SendFullBroadcastMsg) messageList.get(position).getContent()).getMsg(), SendFullBroadcastMsg.class);
                                // For broadcasts the user id is read from the parsed payload and
                                // compared to "admin" as a string.
                                if(!String.valueOf(messageBean.getUserId()).equals("admin")) {
                                    HuYuHomepageActivity.start(getActivity(), String.valueOf(messageBean.getUserId()).equals(CacheManager.getInstance().getUserId()), messageBean.getUserId());
                                }
                            }
                        }
                        break;
                    case R.id.public_room_item_level:
                        HuYuWebActivity.start(getActivity(), 5);
                        break;
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.public_room_item_content) {
                    // The menu is shown only when the cached admin flag equals 1 and the position
                    // is still inside the list.
                    if (CacheManager.getInstance().getIsPublicChatAdmin() == 1 && messageList != null && messageList.size() > position) {
                        int x = 0;
                        int y = 0;
                        int[] turple = new int[2];
                        view.getLocationOnScreen(turple);
                        // The popup is anchored at the horizontal centre of the pressed view and
                        // at its top edge: a view at screen x 100 with width 300 gives x = 250.
                        x = turple[0] + view.getWidth() / 2;
                        y = turple[1];
                        new PopupList(view.getContext()).showPopupListWindow(view, position, x, y, popupMenuItemList, new PopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                return true;
                            }

                            @Override
                            public void onPopupListClick(View contextView, int contextPosition, int menuIndex) {
                                // Menu index 0 recalls the message through the presenter; any
                                // other index mutes its sender through presenter.speaking, except
                                // for the sender id "admin", which only shows a toast.
                                if (menuIndex == 0) {
                                    presenter.recallMessage(messageList.get(position));
                                } else {
                                    if (!messageList.get(position).getSenderUserId().equals("admin")) {
                                        presenter.speaking(Integer.parseInt(messageList.get(position).getSenderUserId()));
                                    } else {
                                        ToastUtils.showCustomToast(getActivity(), "不可禁言!!");
                                    }
                                }
                            }
                        });
                    }
                }
                // Returns true in every case, so the long press counts as handled even when no
                // popup is shown.
                return true;
            }
        });
    }

    /**
     * Receives the text to send on the main thread. Before the first cooldown there is no
     * disposable and the text is sent at once; after that it is sent only while isSendMessage is
     * true, otherwise a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomPublicSendMessage(Event.EventRoomPublicSendMessage message) {
        if (mdDisposable != null) {
            if (isSendMessage) {
                sendTextMessage(message.getContent());
            } else {
                ToastUtil.showToast(getActivity(), "不可连续发送");
            }
        } else {
            sendTextMessage(message.getContent());
        }
    }

    private void sendTextMessage(String content) {
        // The cached level is AES-decrypted, turned into a number by levelDecrypt and compared
        // with the presenter's chat level; below that level nothing is sent.
        if (UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(CacheManager.getInstance().getLevel(), "YOUR_AES_KEY_16B".getBytes())) < presenter.getChatLevel()) {
            ToastUtil.showToast(getActivity(), "等级不够");
            return;
        }
        if (content == null || content.isEmpty()) {
            ToastUtil.showToast(getActivity(), "内容不可为空");
        } else {
            presenter.sendMessage(content);
            // A chat time of 0 or less means no cooldown, so sends are never blocked.
            if (presenter.getChatTime() > 0) {
                countdownTime();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.public_room_introduce:
                new HuYuPublicRoomIntroduce().buildDialog(getActivity(), presenter.getRule()).show();
                break;
            case R.id.public_room_headlines_photo:
                if (headLineInfo != null) {
                    HuYuHomepageActivity.start(getActivity(), String.valueOf(headLineInfo.getUserId()).equals(CacheManager.getInstance().getUserId()), headLineInfo.getUserId());
                }
                break;
            case R.id.public_room_snatch_but:
                presenter.getPublicRoomHeadLinesAmount();
                break;
        }
    }

    /**
     * Restarts the cooldown, disposing any previous one first. intervalRange emits chatTime ticks
     * one second apart starting at once, and completes after the last: with chatTime 5, ticks land
     * at 0 to 4 seconds, so isSendMessage stays false for about 4 seconds.
     */
    private void countdownTime() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        mdDisposable = Flowable.intervalRange(0, presenter.getChatTime(), 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        isSendMessage = false;

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        isSendMessage = true;
                    }
                })
                .subscribe();
    }

    /**
     * Disposes the cooldown and drops the handler so late presenter callbacks skip posting
     * refreshes; the presenter is released and set to null, which getDiamondNum checks.
     */
    @Override
    public void onDestroy() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        KeyboardUtils.hideSoftInput(getActivity());
        super.onDestroy();
    }

    @Override
    public void getDiamondNum() {
        if (presenter != null) {
            presenter.getMyWalletBalance();
        }
    }

    /**
     * Fills the headline slot and, while it is still running, starts a countdown of the remaining
     * seconds. The countdown view is shown only to the headline holder, but it runs for everyone,
     * and its finish resets the slot for all.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onHeadLineInfo(HuYuHeadLineInfo data) {
        headLineInfo = data;
        if (data != null) {
            GlideUtils.getInstance().loadObjectImage(getActivity(), data.getProfilePictureKey(), public_room_headlines_photo);
            UserLevelUtils.getInstance().backAssignment(public_room_headlines_level, data.getLevel());
            UserRankUtils.getInstance().assignment(getActivity(), public_room_headlines_rank, data.getRankLevel());
            public_room_headlines_sign.setText(data.getMessage());
            public_room_headlines_name.setText(data.getAvatar());
            // Elapsed seconds are now minus the start time: with start 1000, length 600 and now
            // 1300, 300 seconds have passed, the headline is active and the countdown starts at
            // 300.
            if ((System.currentTimeMillis() / 1000 - data.getStartTime()) < data.getTimeLength()) {
                if (CacheManager.getInstance().getUserId().equals(String.valueOf(data.getUserId()))) {
                    public_room_headlines_time.setVisibility(View.VISIBLE);
                }
                public_room_headlines_time
                        .setBeforeIndex(0)
                        .setCountDownClickable(false)
                        .setIsShowComplete(false)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onTick(long millisUntilFinished, String currentSeconds, CountDownTextView view) {
                                // Splits the seconds into hours, minutes and seconds without zero
                                // padding: 3725 becomes 1:2:5; hours wrap after 24.
                                int second = Integer.valueOf(currentSeconds);
                                int s = (second % 60);
                                int m = (second / 60) % 60;
                                int h = second / 3600 % 24;
                                String showTime = String.format("%01d:%01d:%01d", h, m, s);
                                view.setText(showTime);
                            }
                        })
                        .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                            @Override
                            public void onFinish() {
                                // On finish the headline is cleared and the slot goes back to its
                                // placeholder text and icon, so tapping the photo no longer opens
                                // a homepage.
                                headLineInfo = null;
                                public_room_headlines_sign.setText("留下你的头条宣言！");
                                public_room_headlines_name.setText("头条位");
                                public_room_headlines_level.setImageResource(0);
                                public_room_headlines_rank.setImageResource(0);
                                public_room_headlines_photo.setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);
                                public_room_headlines_time.setVisibility(View.GONE);
                            }
                        });
                public_room_headlines_time.startCountDown(data.getTimeLength() - (System.currentTimeMillis() / 1000 - data.getStartTime()));
            } else {
                // An expired headline keeps its name, photo and sign on screen, and only the timer
                // is hidden.
                public_room_headlines_time.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Type 0 marks the start of a recall and shows the loading dialog; any other type closes it.
     */
    @Override
    public void onRecallPublicMessage(int type, io.rong.imlib.model.Message msg) {
        if (type == 0) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * Appends the sent message, asks the handler to refresh, and posts a sticky event so
     * subscribers that register later still get the last sent message.
     */
    @Override
    public void onSendMessageSuccess(io.rong.imlib.model.Message msg) {
        if (messageList == null) {
            messageList = new ArrayList();
        }
        messageList.add(msg);
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
        EventBus.getDefault().postSticky(new Event.EventRoomPublicSendSuccess(msg));

    }

    /**
     * Only posts a refresh; the list is not changed here, so the adapter shows whatever the list
     * holds at that point.
     */
    @Override
    public void onDeleteMessage(io.rong.imlib.model.Message msg) {
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * The dialog's diamond count, rule and amount are all read from the presenter.
     */
    @Override
    public void onSeizeAmount(int amount) {
        HuYuPublicRoomSnatch snatch = new HuYuPublicRoomSnatch(this);
        Dialog dialog = snatch.buildDialog(getActivity());
        snatch.diamondNum(presenter.getDiamondNum());
        snatch.setSeizeRule(presenter.getHeadlinesRule());
        snatch.setSeizeAmount(presenter.getSeizeAmount());
        dialog.show();
    }

    /**
     * Returns the live list, not a copy, so changes made through it are what the adapter shows
     * after the next refresh.
     */
    @Override
    public List<io.rong.imlib.model.Message> getMessageList() {
        return messageList;
    }
}
