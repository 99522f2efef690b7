/*
 * Runs the public chat room screen: a message list seeded from the CacheManager cache, a text
 * input gated by user level and a send cooldown, and a "headline" slot showing the current holder
 * with a countdown. init must run before initView, because initView fills popupMenuItemList and
 * messageList, which init creates; initListener needs the adapter that initView builds. The
 * presenter reports back through the OnPublicRoomListener methods. Callbacks that change the list
 * post message 0 to the handler, which refreshes the adapter. messageList is the single list
 * shared by the adapter, the click handlers and getMessageList.
 */
package com.eltalio.huyu.publicRoom.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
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
import com.eltalio.huyu.base.BaseLibFragment;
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

public class HuYuPublicRoomFragment extends BaseLibFragment<ViewDataBinding> implements OnPublicRoomListener, View.OnClickListener {

    /**
     * Built in initView over messageList itself, so any change to that list appears after
     * notifyDataSetChanged.
     */
    private HuYuPublicFragAdapter adapter;

    /**
     * Adapter click positions index straight into this list, so it must stay in the same order as
     * the adapter's data.
     */
    private List<io.rong.imlib.model.Message> messageList;
    private HuYuPublicRoomPresenter presenter;
    /**
     * The running send-button cooldown; replaced by each countdownTime call and disposed in
     * onDestroy.
     */
    private Disposable mdDisposable;
    /**
     * Admin long-press menu. Its order matters: onPopupListClick treats index 0 as delete (recall)
     * and any other index as mute.
     */
    private List<String> popupMenuItemList;
    private View view;


    ///view
    private TextView public_room_headlines_sign;  //头条描述
    private RecyclerView public_room_recycler_view;  //内容列表
    private CircleImageView public_room_headlines_photo;  //头像


    private EditText public_room_send_input;  //发送内容
    private TextView public_room_send_but;  //发送
    private CountDownTextView public_room_headlines_time;//倒计时

    private TextView public_room_headlines_name;//名字
    private ImageView public_room_headlines_level;//等级
    private ImageView public_room_headlines_rank;//爵位

    /**
     * Current headline holder. It is null when there is none or once the countdown finishes, and
     * then a photo click does nothing.
     */
    private HuYuHeadLineInfo headLineInfo;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_room;
    }

    @Override
    public void init() {
        SoftHideKeyBoardUtils.assistActivity(getActivity());
        popupMenuItemList = new ArrayList<>();
        messageList = new ArrayList<>();
        // The fragment is passed as the listener, so presenter results come back through the On...
        // callbacks below.
        presenter = new HuYuPublicRoomPresenter(getActivity(), this);
        presenter.joinPublicChatRoom();


    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        public_room_send_but = get(R.id.public_room_send_but);
        public_room_send_input = get(R.id.public_room_send_input);
        public_room_recycler_view = get(R.id.public_room_recycler_view);

        public_room_headlines_time = get(R.id.public_room_headlines_time);
        public_room_headlines_name = get(R.id.public_room_headlines_name);
        public_room_headlines_sign = get(R.id.public_room_headlines_sign);
        public_room_headlines_rank = get(R.id.public_room_headlines_rank);
        public_room_headlines_level = get(R.id.public_room_headlines_level);

        public_room_headlines_photo = get(R.id.public_room_headlines_photo);

        // Index 0 must stay "删除" (delete) and index 1 "禁言" (mute) to match the menuIndex check in
        // the long-click handler.
        popupMenuItemList.add("删除");
        popupMenuItemList.add("禁言");


        // The cache may return null. Its elements are copied into messageList so the adapter keeps
        // its own list.
        List<io.rong.imlib.model.Message> messages = CacheManager.getInstance().getMessageList();
        if (messages != null) {
            messageList.addAll(messages);
        }


        adapter = new HuYuPublicFragAdapter(getActivity(), messageList);
        public_room_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        public_room_recycler_view.setAdapter(adapter);

        // Scrolls to the end only when more than 7 messages are cached, the same threshold the
        // handler uses. For example, with 10 cached messages it scrolls to position 9.
        if (messages != null && messages.size() > 7) {
            public_room_recycler_view.smoothScrollToPosition(messages.size() - 1);
        }


    }


    @Override
    public void initData() {
        // The three requests run without waiting; their results arrive later through the listener
        // callbacks.
        presenter.getMyWalletBalance();
        presenter.getPublicRoomHeadLine();

        presenter.getPublicRoomRestrict();
    }

    @Override
    public void initListener() {
        get(R.id.public_room_send_but).setOnClickListener(this);
        get(R.id.public_room_headlines_photo).setOnClickListener(this);
        get(R.id.public_room_snatch_but).setOnClickListener(this);
        get(R.id.public_room_introduce).setOnClickListener(this);

        public_room_send_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action triggers a send, and only when the text is
                // non-empty and the input is enabled. Returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!public_room_send_input.getText().toString().isEmpty() && public_room_send_input.isEnabled()) {
                        sendTextMessage();
                    }
                }
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.public_room_item_content:
                        // The size check ignores a position that no longer exists in messageList.
                        if (messageList != null && messageList.size() > position) {
                            if (messageList.get(position).getContent() instanceof TextMessage) {
                                TextMessage obj = (TextMessage) messageList.get(position).getContent();
                                ClipboardUtils.getInstance().copyContentToClipboard(obj.getContent(), getActivity());
                                ToastUtils.showCustomToast(getActivity(), "复制成功");
                            }
                            if (messageList.get(position).getContent() instanceof SendFullBroadcastMsg) {
                                // The broadcast's msg field holds JSON for another
                                // SendFullBroadcastMsg. It is decoded to read roomId, which
                                // parseInt turns into the room posted on EventBus; it throws if
                                // roomId is not a decimal integer.
                                SendFullBroadcastMsg fullBroadcastMsg = GsonUtils.fromJson(((SendFullBroadcastMsg) messageList.get(position).getContent()).getMsg(), SendFullBroadcastMsg.class);
                                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(fullBroadcastMsg.getRoomId())));

                            }
                        }

                        break;
                    case R.id.public_room_item_head:
                        if (messageList != null && messageList.size() > position) {
                            // Text from the "admin" sender opens no profile. For other senders the
                            // id is parsed as an int, and the boolean tells the homepage whether
                            // it belongs to the current user.
                            if (messageList.get(position).getContent() instanceof TextMessage && !messageList.get(position).getSenderUserId().equals("admin")) {
                                HuYuHomepageActivity.start(getActivity(), messageList.get(position).getSenderUserId().equals(CacheManager.getInstance().getUserId()),
                                        Integer.parseInt(messageList.get(position).getSenderUserId()));
                            }


                            if (messageList.get(position).getContent() instanceof SendFullBroadcastMsg) {
                                SendFullBroadcastMsg fullBroadcastMsg = GsonUtils.fromJson(((SendFullBroadcastMsg) messageList.get(position).getContent()).getMsg(), SendFullBroadcastMsg.class);

                                if (!String.valueOf(fullBroadcastMsg.getUserId()).equals("admin")) {
                                    HuYuHomepageActivity.start(getActivity(), String.valueOf(fullBroadcastMsg.getUserId()).equals(CacheManager.getInstance().getUserId()), fullBroadcastMsg.getUserId());

                                }
                            }


                        }


                        break;
                    case R.id.public_room_item_level:
                        // Tapping the level icon opens the web page of type 5.
                        HuYuWebActivity.start(getActivity(), 5);


                        break;
                }

            }

        });


        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.public_room_item_content) {

                    // Only a user whose cached admin flag equals 1 gets the menu. Anyone else's
                    // long press is still consumed by the return true below.
                    if (CacheManager.getInstance().getIsPublicChatAdmin() == 1) {
                        if (messageList != null && messageList.size() > position) {
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);

                            // The popup is anchored at the horizontal centre of the tapped view
                            // and at its top edge on screen.
                            new PopupList(view.getContext()).showPopupListWindow(view,
                                    position,
                                    location[0] + view.getWidth() / 2,
                                    location[1],
                                    popupMenuItemList, new PopupList.PopupListListener() {
                                        @Override
                                        public boolean showPopupList(View adapterView, View contextView, int contextPosition) {

                                            // Returning true lets the popup show for every item.
                                            return true;
                                        }

                                        @Override
                                        public void onPopupListClick(View contextView, int contextPosition, int menuIndex) {
                                            if (menuIndex == 0) {
                                                // The outer adapter position is used here, not
                                                // contextPosition.
                                                presenter.recallMessage(messageList.get(position));
                                            } else {
                                                // An admin sender cannot be muted and gets a toast
                                                // instead. Any other sender id is parsed to an int
                                                // and passed to presenter.speaking.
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


                }


                return true;
            }
        });


    }

    private void sendTextMessage() {
        // The cached level is AES-decrypted with the literal key's bytes and converted to a number
        // by levelDecrypt. Below presenter.getChatLevel the send stops with a toast, and the input
        // text is kept.
        if (UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(CacheManager.getInstance().getLevel(), "YOUR_AES_KEY_16B".getBytes())) < presenter.getChatLevel()) {
            ToastUtil.showToast(getActivity(), "等级不够");
            return;
        }


        String message = public_room_send_input.getText().toString();
        // Re-checks emptiness because the send button reaches this method without the editor's
        // pre-check.
        if (message == null || message.isEmpty()) {
            ToastUtil.showToast(getActivity(), "内容不可为空");
            return;
        }

        KeyboardUtils.hideSoftInput(public_room_send_input);

        // The input is cleared before the presenter sends. The cooldown then starts at once,
        // whether or not the send later succeeds.
        public_room_send_input.setText("");

        presenter.sendMessage(message);
        countdownTime();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.public_room_headlines_photo:
                // Opens the holder's homepage, flagged as the user's own page when the ids match
                // as strings.
                if (headLineInfo != null) {
                    HuYuHomepageActivity.start(getActivity(), String.valueOf(headLineInfo.getUserId()).equals(CacheManager.getInstance().getUserId()), headLineInfo.getUserId());

                }

                break;
            //抢头条按钮
            case R.id.public_room_snatch_but:
                // Only requests the price. The purchase dialog is built later in onSeizeAmount.
                presenter.getPublicRoomHeadLinesAmount();
                break;
            case R.id.public_room_introduce:
                // The introduction dialog shows the rule text the presenter currently holds.
                Dialog childView = new HuYuPublicRoomIntroduce().buildDialog(getActivity(), presenter.getRule());
                childView.show();
                break;

            case R.id.public_room_send_but:
                sendTextMessage();

                break;
        }
    }

    /**
     * Returns an empty string once onDestroy has cleared the presenter.
     */
    public String getRule() {
        if (presenter != null) {
            return presenter.getRule();
        } else {
            return "";
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the fragment.
     * Presenter callbacks post here so the list refresh happens on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    if (messageList != null) {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Scrolls to the newest message only when the list holds more than 7
                        // items.
                        if (messageList.size() > 7) {
                            public_room_recycler_view.smoothScrollToPosition(messageList.size() - 1);
                        }
                    } else {
                        // When the list was null, an empty list is created and handed to the
                        // adapter with setNewData, so both share it again.
                        messageList = new ArrayList<>();
                        if (adapter != null) {
                            adapter.setNewData(messageList);
                        }

                    }

                    break;
            }
        }
    };


    /**
     * intervalRange emits 0 through chatTime−1, one value per second with no initial delay, and
     * the button shows chatTime minus the value. With chatTime 5 it shows 5s, 4s, 3s, 2s, 1s, then
     * completes and re-enables the button as "发送" (send).
     */
    private void countdownTime() {
        // Disposes any previous cooldown so two timers never write to the button at once.
        if (mdDisposable != null)
            mdDisposable.dispose();
        mdDisposable = Flowable.intervalRange(0, presenter.getChatTime(), 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        public_room_send_but.setEnabled(false);
                        String count = (int) (presenter.getChatTime() - aLong) + "s";
                        public_room_send_but.setText(count);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        public_room_send_but.setEnabled(true);
                        public_room_send_but.setText("发送");

                    }
                }).subscribe();
    }

    @Override
    public void onDestroy() {
        // Stops the cooldown, drops any pending refresh and clears the handler, so later send or
        // delete callbacks skip posting. The presenter is then destroyed and nulled, which the
        // null checks in getRule and getDiamondNum rely on.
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

    //头条朋友的信息
    @Override
    public void onHeadLineInfo(HuYuHeadLineInfo headLineInfo) {
        // Stored even when null; a null value leaves the headline views as they were.
        this.headLineInfo = headLineInfo;
        if (headLineInfo != null) {
            GlideUtils.getInstance().loadObjectImage(getActivity(), headLineInfo.getProfilePictureKey(), public_room_headlines_photo);
            UserLevelUtils.getInstance().backAssignment(public_room_headlines_level, headLineInfo.getLevel());
            UserRankUtils.getInstance().assignment(getActivity(), public_room_headlines_rank, headLineInfo.getRankLevel());
            public_room_headlines_sign.setText(headLineInfo.getMessage());
            public_room_headlines_name.setText(headLineInfo.getAvatar());
            // Time left is timeLength minus the seconds elapsed since startTime. For example,
            // startTime 1000, now 1030 and timeLength 60 give 30 seconds, which becomes the
            // countdown's start. The timer is made visible only when the holder is the current
            // user.
            if (System.currentTimeMillis() / 1000 - headLineInfo.getStartTime() < headLineInfo.getTimeLength()) {
                if (CacheManager.getInstance().getUserId().equals(String.valueOf(headLineInfo.getUserId()))) {
                    public_room_headlines_time.setVisibility(View.VISIBLE);
                }
                public_room_headlines_time.setBeforeIndex(0)
                        .setCountDownClickable(false)
                        .setIsShowComplete(false)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                            @Override
                            public void onTick(long l, String time, CountDownTextView countDownTextView) {
                                // The tick text is read as a count of seconds and shown as
                                // hours:minutes:seconds without zero padding. For example, 3725
                                // becomes "1:2:5"; hours wrap at 24.
                                int totalSeconds = Integer.valueOf(time);
                                final int seconds = totalSeconds % 60;
                                final int minutes = (totalSeconds / 60) % 60;
                                final int hours = (totalSeconds / 3600) % 24;
                                countDownTextView.setText(String.format("%01d:%01d:%01d", hours, minutes, seconds));

                            }
                        }).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                            @Override
                            public void onFinish() {
                                // On expiry the slot resets to its empty state: no holder, default
                                // text and icon, and the timer hidden.
                                HuYuPublicRoomFragment.this.headLineInfo = null;
                                public_room_headlines_sign.setText("留下你的头条宣言！");
                                public_room_headlines_name.setText("头条位");
                                public_room_headlines_level.setImageResource(0);
                                public_room_headlines_rank.setImageResource(0);
                                public_room_headlines_photo.setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);
                                public_room_headlines_time.setVisibility(View.GONE);
                            }
                        });
                public_room_headlines_time.startCountDown(headLineInfo.getTimeLength() - (System.currentTimeMillis() / 1000 - headLineInfo.getStartTime()));
            } else {
                public_room_headlines_time.setVisibility(View.GONE);
            }


        }
    }


    @Override
    public void onRecallPublicMessage(int type, io.rong.imlib.model.Message message) {
        // Type 0 shows the loading dialog and any other type dismisses it; the message argument is
        // not used.
        if (type == 0) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void onSendMessageSuccess(io.rong.imlib.model.Message message) {
        if (messageList == null) {
            messageList = new ArrayList<>();
        }

        // The sent message is appended here, and the refresh is posted rather than run directly.
        messageList.add(message);
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDeleteMessage(io.rong.imlib.model.Message message) {
        // Only posts a refresh; this method does not remove anything from messageList.
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onSeizeAmount(int amount) {
        // The amount argument is unused. The dialog takes balance, rule and price from the
        // presenter, and passing this lets it call back into the fragment.
        HuYuPublicRoomSnatch roomSnatch = new HuYuPublicRoomSnatch(this);
        Dialog dialog = roomSnatch.buildDialog(getActivity());
        roomSnatch.diamondNum(presenter.getDiamondNum());
        roomSnatch.setSeizeRule(presenter.getHeadlinesRule());
        roomSnatch.setSeizeAmount(presenter.getSeizeAmount());
        dialog.show();
    }

    @Override
    public List<io.rong.imlib.model.Message> getMessageList() {
        // Returns the live list that backs the adapter, not a copy.
        return messageList;
    }


}
