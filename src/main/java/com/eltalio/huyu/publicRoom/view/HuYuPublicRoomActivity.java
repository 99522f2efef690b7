/*
 * Runs the public chat room screen: it fills one shared message list from CacheManager's cached
 * messages, hands that same list to the adapter and to the presenter through getMessageList, and
 * then redraws from presenter callbacks such as onSendMessageSuccess, onDeleteMessage and
 * onHeadLineInfo. The lifecycle hooks depend on order: init creates messageList and the presenter,
 * initView fills the list and builds the adapter, and initListener attaches listeners to that
 * adapter. Sending is allowed only at or above the presenter's chat level and is followed by a
 * cooldown on the send button. A headline slot shows the current holder with a countdown and
 * resets when it ends, and a user with the admin flag can long-press a message to recall it or
 * mute its sender.
 */
package com.eltalio.huyu.publicRoom.view;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.ActivityManager;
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
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityPublicRoomBinding;
import com.eltalio.huyu.publicRoom.adapter.HuYuPublicRoomAdapter;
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

public class HuYuPublicRoomActivity extends BaseBindActivity<ActivityPublicRoomBinding> implements OnPublicRoomListener {

    private HuYuPublicRoomPresenter presenter;
    /**
     * Menu labels for the admin long-press popup; their order matters because onPopupListClick
     * treats index 0 as recall and any other index as mute.
     */
    private List<String> popupMenuItemList;
    /**
     * Current headline holder, or null when no headline is active; cleared when the countdown
     * finishes so tapping the headline photo does nothing.
     */
    private HuYuHeadLineInfo headLineInfo;
    /**
     * The list is shared by reference with the adapter and the presenter, so entries are added to
     * it in place and the adapter is then told to redraw.
     */
    private List<io.rong.imlib.model.Message> messageList;
    private HuYuPublicRoomAdapter adapter;
    /**
     * Subscription of the send cooldown; it is disposed before a new cooldown starts and in
     * onDestroy.
     */
    private Disposable mdDisposable;

    /**
     * Built on the main thread, so this no-argument Handler queues each refresh on the main
     * looper, whatever thread posts message 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (messageList != null) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Scrolls only past seven entries; with 8 messages it scrolls to index 7,
                    // while 7 or fewer stay in place.
                    if (messageList.size() > 7) {
                        mBinding.publicRoomRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                    }
                } else {
                    // If the list was lost, a fresh empty list is created and rebound so the
                    // adapter does not keep pointing at the old one.
                    messageList = new ArrayList<>();
                    if (adapter != null) {
                        adapter.setNewData(messageList);
                    }
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_room;
    }

    @Override
    public void init() {
        // Adjusts the layout when the soft keyboard opens so the input row stays visible.
        SoftHideKeyBoardUtils.assistActivity(this);
        popupMenuItemList = new ArrayList<>();
        messageList = new ArrayList<>();
        // The presenter receives this activity as its listener, so all later results return
        // through the OnPublicRoomListener methods below.
        presenter = new HuYuPublicRoomPresenter(this, this);
        presenter.joinPublicChatRoom();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        // These two entries are the only popup choices, so index 0 is recall and index 1 is mute.
        popupMenuItemList.add("删除");
        popupMenuItemList.add("禁言");

        // addAll copies the cached entries into this activity's own list, so later additions here
        // do not grow the cache's list.
        List<io.rong.imlib.model.Message> messages = CacheManager.getInstance().getMessageList();
        if (messages != null) {
            messageList.addAll(messages);
        }

        adapter = new HuYuPublicRoomAdapter(this, messageList);
        mBinding.publicRoomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.publicRoomRecyclerView.setAdapter(adapter);
        // Uses the same more-than-seven rule as the handler before jumping to the newest message.
        if (messages != null && messages.size() > 7) {
            int position = messages.size() - 1;
            mBinding.publicRoomRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void initData() {
        // The three requests return through the listener callbacks, and the headline result goes
        // to onHeadLineInfo.
        presenter.getMyWalletBalance();
        presenter.getPublicRoomHeadLine();
        presenter.getPublicRoomRestrict();
    }

    @Override
    public void initListener() {
        // Clicks on these five views are routed to onClick below.
        setOnClick(R.id.public_room_back, R.id.public_room_send_but, R.id.public_room_introduce, R.id.public_room_headlines_photo, R.id.public_room_snatch_but);

        mBinding.publicRoomSendInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The button's enabled state is checked so the keyboard's send key cannot bypass
                // the cooldown, which disables the button; returning false leaves the key event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = mBinding.publicRoomSendInput.getText().toString();
                    if (!content.isEmpty()) {
                        if (mBinding.publicRoomSendBut.isEnabled()) {
                            sendTextMessage();
                        }
                    }
                }
                return false;
            }
        });

        // Child clicks read the message at the adapter position from messageList, guarded by a
        // size check in case the list shrank.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.public_room_item_content:
                        if (messageList != null && messageList.size() > position) {
                            if (messageList.get(position).getContent() instanceof TextMessage) {
                                TextMessage textMessage = (TextMessage) messageList.get(position).getContent();
                                ClipboardUtils.getInstance().copyContentToClipboard(textMessage.getContent(), mContext);
                                ToastUtils.showCustomToast(mContext, "复制成功");
                            }
                            // The outer broadcast message carries another SendFullBroadcastMsg as
                            // JSON in getMsg; its room id is parsed as an int and posted on
                            // EventBus, and parseInt throws if the id is not numeric.
                            if (messageList.get(position).getContent() instanceof SendFullBroadcastMsg) {
                                SendFullBroadcastMsg fullBroadcastMsg = (SendFullBroadcastMsg) messageList.get(position).getContent();
                                SendFullBroadcastMsg broadcastMsg = GsonUtils.fromJson(fullBroadcastMsg.getMsg(), SendFullBroadcastMsg.class);
                                int roomId = Integer.parseInt(broadcastMsg.getRoomId());
                                EventBus.getDefault().post(new Event.EventRoomBean(roomId));
                            }
                        }
                        break;
                    case R.id.public_room_item_head:
                        if (messageList != null && messageList.size() > position) {
                            // Messages from the sender id "admin" open no profile; any other
                            // sender id is parsed as an int, and isAnchor is true when it equals
                            // the local user's id.
                            if (messageList.get(position).getContent() instanceof TextMessage && !messageList.get(position).getSenderUserId().equals("admin")){
                                boolean isAnchor = messageList.get(position).getSenderUserId().equals(CacheManager.getInstance().getUserId());
                                HuYuHomepageActivity.start(HuYuPublicRoomActivity.this, isAnchor, Integer.parseInt(messageList.get(position).getSenderUserId()));
                            }
                            if (messageList.get(position).getContent() instanceof SendFullBroadcastMsg) {
                                SendFullBroadcastMsg fullBroadcastMsg = (SendFullBroadcastMsg) messageList.get(position).getContent();
                                SendFullBroadcastMsg broadcastMsg = GsonUtils.fromJson(fullBroadcastMsg.getMsg(), SendFullBroadcastMsg.class);
                                // For broadcasts, the user id comes from the inner JSON message,
                                // not from the outer message's sender.
                                if (!String.valueOf(broadcastMsg.getUserId()).equals("admin")) {
                                    boolean isAnchor = String.valueOf(broadcastMsg.getUserId()).equals(CacheManager.getInstance().getUserId());
                                    HuYuHomepageActivity.start(HuYuPublicRoomActivity.this, isAnchor, broadcastMsg.getUserId());
                                }
                            }

                        }
                        break;
                    case R.id.public_room_item_level:
                        // Tapping the level badge opens the web page with the argument 5, for any
                        // message.
                        HuYuWebActivity.start(HuYuPublicRoomActivity.this, 5);
                        break;
                }
            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.public_room_item_content) {
                    // The popup appears only when the cached admin flag equals 1 and the position
                    // is still within the list.
                    if (CacheManager.getInstance().getIsPublicChatAdmin() == 1 && messageList != null && messageList.size() > position) {
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        // The popup is anchored at the horizontal centre of the tapped view's top
                        // edge; a view at screen x 100 and 200 wide gives x 200.
                        new PopupList(view.getContext()).showPopupListWindow(view, position, location[0] + view.getWidth() / 2, location[1], popupMenuItemList, new PopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                return true;
                            }

                            @Override
                            public void onPopupListClick(View adapterView, int contextPosition, int position_item) {
                                //删除
                                if (position_item == 0) {
                                    presenter.recallMessage(messageList.get(position));
                                } else {
                                    // Muting is refused for the "admin" sender; any other sender
                                    // id is parsed to an int for the presenter.
                                    if (!messageList.get(position).getSenderUserId().equals("admin")) {
                                        presenter.speaking(Integer.parseInt(messageList.get(position).getSenderUserId()));
                                    } else {
                                        ToastUtils.showCustomToast(HuYuPublicRoomActivity.this, "不可禁言!!");
                                    }
                                }
                            }
                        });
                    }
                }
                // Always returns true, so the long press is consumed even when no popup is shown.
                return true;
            }
        });
    }

    private void sendTextMessage() {
        // The stored level is AES-decrypted with a fixed key, turned into a number by levelDecrypt
        // and compared with the presenter's minimum chat level; below it, the method stops before
        // the input is cleared.
        if (UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(CacheManager.getInstance().getLevel(), "YOUR_AES_KEY_16B".getBytes())) < presenter.getChatLevel()) {
            ToastUtil.showToast(mContext, "等级不够");
            return;
        }
        String content = mBinding.publicRoomSendInput.getText().toString();
        if (content != null && !content.isEmpty()) {
            KeyboardUtils.hideSoftInput(mBinding.publicRoomSendInput);
            // The input is cleared before sending, so the text is gone even if the presenter's
            // send later fails.
            mBinding.publicRoomSendInput.setText("");
            presenter.sendMessage(content);
            // A chat time of zero or less means no cooldown and the button stays enabled.
            if (presenter.getChatTime() > 0) {
                countdownTime();
            }
        } else {
            ToastUtil.showToast(mContext, "内容不可为空");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.public_room_back:
                // Closing goes through ActivityManager rather than calling finish directly.
                ActivityManager.getAppInstance().finishActivity(this);
                break;
            case R.id.public_room_send_but:
                sendTextMessage();
                break;
            case R.id.public_room_introduce:
                new HuYuPublicRoomIntroduce().buildDialog(this, presenter.getRule()).show();
                break;
            case R.id.public_room_headlines_photo:
                if (headLineInfo != null) {
                    boolean isAnchor = String.valueOf(headLineInfo.getUserId()).equals(CacheManager.getInstance().getUserId());
                    HuYuHomepageActivity.start(HuYuPublicRoomActivity.this, isAnchor, headLineInfo.getUserId());
                }
                break;
            case R.id.public_room_snatch_but:
                // Only fetches the price; the snatch dialog opens later from onSeizeAmount.
                presenter.getPublicRoomHeadLinesAmount();
                break;
        }
    }

    private void countdownTime() {
        // Disposing the previous timer stops two cooldowns from writing to the same button.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange emits 0 through chatTime minus 1, the first value at once and then one per
        // second; with a chat time of 5 the button shows 5s, 4s, 3s, 2s, 1s and is re-enabled once
        // the last value has been sent.
        mdDisposable = Flowable.intervalRange(0, presenter.getChatTime(), 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Setting this on every tick keeps the button disabled for the whole
                        // cooldown, and the first tick arrives with no delay.
                        mBinding.publicRoomSendBut.setEnabled(false);
                        int value = (int) (presenter.getChatTime() - aLong);
                        String title = value + "s";
                        mBinding.publicRoomSendBut.setText(title);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        mBinding.publicRoomSendBut.setEnabled(true);
                        mBinding.publicRoomSendBut.setText("发送");
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        // Teardown order matters: the timer is stopped and pending refreshes are removed, then the
        // handler is nulled so later callbacks such as onSendMessageSuccess skip posting.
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
        // getDiamondNum checks for null, so any late call after destroy does nothing.
        presenter = null;
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    @Override
    public void getDiamondNum() {
        if (presenter != null) {
            presenter.getMyWalletBalance();
        }
    }

    @Override
    public void onHeadLineInfo(HuYuHeadLineInfo huYuHeadLineInfo) {
        // Stored even when null; a null value leaves the headline views as they were.
        headLineInfo = huYuHeadLineInfo;
        if (huYuHeadLineInfo != null) {
            GlideUtils.getInstance().loadObjectImage(this, huYuHeadLineInfo.getProfilePictureKey(), mBinding.publicRoomHeadlinesPhoto);
            UserLevelUtils.getInstance().backAssignment(mBinding.publicRoomHeadlinesLevel, huYuHeadLineInfo.getLevel());
            UserRankUtils.getInstance().assignment(HuYuPublicRoomActivity.this, mBinding.publicRoomHeadlinesRank, huYuHeadLineInfo.getRankLevel());
            mBinding.publicRoomHeadlinesSign.setText(huYuHeadLineInfo.getMessage());
            mBinding.publicRoomHeadlinesName.setText(huYuHeadLineInfo.getAvatar());

            // Times are in seconds; with a start of 1000, a length of 600 and now 1300, 300
            // seconds remain and the countdown starts from 300.
            long currentTime = System.currentTimeMillis() / 1000;
            if ((currentTime - huYuHeadLineInfo.getStartTime()) < huYuHeadLineInfo.getTimeLength()) {
                // Only the headline holder sees the countdown; for other users its visibility is
                // left unchanged.
                if (CacheManager.getInstance().getUserId().equals(String.valueOf(huYuHeadLineInfo.getUserId()))) {
                    mBinding.publicRoomHeadlinesTime.setVisibility(View.VISIBLE);
                }
                mBinding.publicRoomHeadlinesTime.setBeforeIndex(0)
                        .setCountDownClickable(false)
                        .setIsShowComplete(false)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                            @Override
                            public void onTick(long restTime, String showTime, CountDownTextView countDownTextView) {
                                // showTime is parsed as whole seconds, and Integer.valueOf throws
                                // if it is not numeric; 3725 gives hour 1, minute 2 and second 5,
                                // printed as 1:2:5 because %01d adds no padding, and hours wrap at
                                // 24.
                                int time = Integer.valueOf(showTime);
                                int sec = time % 60;    //秒
                                int min = time / 60 % 60; //分
                                int hour = time / 60 / 60 % 24; //小时
                                countDownTextView.setText(String.format("%01d:%01d:%01d", hour, min, sec));
                            }
                        })
                        .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                            @Override
                            public void onFinish() {
                                // When time runs out the slot returns to its default text and
                                // image, and clearing headLineInfo disables the photo's profile
                                // link.
                                headLineInfo = null;
                                mBinding.publicRoomHeadlinesSign.setText("留下你的头条宣言！");
                                mBinding.publicRoomHeadlinesName.setText("头条位");
                                mBinding.publicRoomHeadlinesLevel.setImageResource(0);
                                mBinding.publicRoomHeadlinesRank.setImageResource(0);
                                mBinding.publicRoomHeadlinesPhoto.setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);
                                mBinding.publicRoomHeadlinesTime.setVisibility(View.GONE);
                            }
                        });
                mBinding.publicRoomHeadlinesTime.startCountDown(huYuHeadLineInfo.getTimeLength() - (currentTime - huYuHeadLineInfo.getStartTime()));
            } else {
                // An expired headline still shows its holder's details but hides the countdown.
                mBinding.publicRoomHeadlinesTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRecallPublicMessage(int type, io.rong.imlib.model.Message message) {
        // Type 0 marks the start of a recall and shows the loading dialog; any other type
        // dismisses it.
        if (type == 0) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public List<io.rong.imlib.model.Message> getMessageList() {
        return messageList;
    }

    @Override
    public void onSendMessageSuccess(io.rong.imlib.model.Message message) {
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        // The message is added on the calling thread and the redraw is queued through the handler.
        messageList.add(message);
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDeleteMessage(io.rong.imlib.model.Message message) {
        // Only queues a refresh; messageList itself is not changed here.
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onSeizeAmount(int value) {
        // The snatch dialog is filled with the balance, rule and price held by the presenter
        // before it is shown.
        HuYuPublicRoomSnatch publicRoomSnatch = new HuYuPublicRoomSnatch(this);
        Dialog dialog = publicRoomSnatch.buildDialog(this);
        publicRoomSnatch.diamondNum(presenter.getDiamondNum());
        publicRoomSnatch.setSeizeRule(presenter.getHeadlinesRule());
        publicRoomSnatch.setSeizeAmount(presenter.getSeizeAmount());
        dialog.show();
    }
}
