/*
 * Shows a room's gift records and luck records in one scrolling list, with a radio group choosing
 * which of the two is on screen. Gift and luck messages are kept in two backing lists, filled
 * first from paged HTTP requests and then from EventBus events. A copy of the chosen backing list
 * is held in messageList, which is the list the adapter shows. New items reach messageList through
 * screenShowMessage or onLoadScreen, and each addition posts a refresh to the handler. The handler
 * uses the position saved by the scroll listener to decide between auto-scrolling to the newest
 * item and showing a new-message hint.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentRoomGiftBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.rongIM.bean.AcceptListDTO;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.adapter.RoomScreenMessageAdapter;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomGiftFragment extends BaseBindFragment<FragmentRoomGiftBinding> implements onRoomModelListener, BaseQuickAdapter.OnItemChildClickListener {
    public RoomGiftFragment() {
    }

    /**
     * Created in init and never set back to null here, so screenShowMessage hands its messages to
     * it after init.
     */
    private RoomModel roomModel;
    private RoomScreenMessageAdapter chatRoomMessageListAdapter;
    /**
     * messageList is what the adapter shows; giftMessageList and luckMessageList keep every
     * message of each kind, so switching tabs can rebuild messageList from them.
     */
    private List<Message> messageList, giftMessageList, luckMessageList;

    /**
     * The handler's what code for a refresh that may also auto-scroll; screenShowMessage and
     * onLoadScreen send it.
     */
    private final int REFRESH_MESSAGE_LIST = 0;

    /**
     * -1 means the user is at or near the bottom; any other value is the last visible position,
     * saved when the user stopped scrolling with more than 11 items below it.
     */
    private int lastItemPosition = -1;

    /**
     * Refreshes run on the looper of the thread that built the fragment, so list updates made by
     * callbacks are turned into UI work in one place.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case REFRESH_MESSAGE_LIST:
                    if (messageList != null) {
                        if (messageList.size() > 0) {
                            if (chatRoomMessageListAdapter != null) {
                                chatRoomMessageListAdapter.notifyDataSetChanged();
                            }
                            // With the user scrolled away, the gap between size and saved position
                            // decides the hint: size 30 and saved 15 leave a gap of 15, over 11,
                            // so the hint shows; size 16 and saved 15 leave a gap of 1, so the
                            // list scrolls to item 15.
                            if (messageList != null && messageList.size() > 0 && lastItemPosition > 0) {
                                if (messageList.size() - lastItemPosition > 11) {
                                    mBinding.chatRoomNewMessage.setText("您有新消息");
                                    mBinding.chatRoomNewMessage.setVisibility(View.VISIBLE);
                                } else if (messageList.size() - lastItemPosition < 2) {
                                    mBinding.roomGiftMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                                } else {
                                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                                }
                            } else if (messageList != null && messageList.size() > 0 && lastItemPosition == -1) {
                                mBinding.roomGiftMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);

                                if (mBinding.chatRoomNewMessage.getVisibility() == View.VISIBLE) {
                                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                                }
                            }
                        } else if (chatRoomMessageListAdapter != null) {
                            chatRoomMessageListAdapter.setNewData(messageList);
                        }
                    } else {
                        messageList = new ArrayList<>();
                        if (chatRoomMessageListAdapter != null) {
                            chatRoomMessageListAdapter.setNewData(messageList);
                        }
                    }
                    break;
                // Resets the adapter's data, hides the hint and, with more than 5 items, jumps to
                // the last item without animation.
                case 6:
                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                    if (chatRoomMessageListAdapter != null) {
                        chatRoomMessageListAdapter.setNewData(messageList);
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.roomGiftMessageRecyclerView.getLayoutManager();

                    if (messageList.size() > 5) {
                        linearLayoutManager.scrollToPositionWithOffset(messageList.size() - 1, 0);
                    }
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_gift;
    }

    @Override
    public void init() {
        // The three lists are created before initView, because the adapter is built around
        // messageList.
        messageList = new ArrayList<>();
        giftMessageList = new ArrayList<>();
        luckMessageList = new ArrayList<>();
        roomModel = new RoomModel(this);
        initEventBus();
    }

    @Override
    public void initView() {
        chatRoomMessageListAdapter = new RoomScreenMessageAdapter(getActivity(), messageList);
        mBinding.roomGiftMessageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.roomGiftMessageRecyclerView.setAdapter(chatRoomMessageListAdapter);
        chatRoomMessageListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Both histories are requested at once; each callback adds to its own backing list and
        // shows an item only if its tab is checked.
        getGiveAwayGiftList();
        getLuckMessageList();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.chat_room_new_message);

        // The gift tab is checked before the listener is attached, so this first check does not
        // rebuild the list.
        mBinding.roomGiftSwitchTitleGift.setChecked(true);
        mBinding.roomGiftSwitchTitleLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }
                // The shown list is cleared and refilled in place, so the adapter keeps the same
                // list object.
                messageList.clear();
                if (id == mBinding.roomGiftSwitchTitleGift.getId()) {
                    messageList.addAll(giftMessageList);
                } else {
                    messageList.addAll(luckMessageList);
                }
                chatRoomMessageListAdapter.setNewData(messageList);


                // With more than 7 items the view scrolls to the newest, which is the last entry.
                if (messageList.size() > 7)
                    mBinding.roomGiftMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
            }
        });


        mBinding.roomGiftMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is read only when scrolling stops. Example: 40 items with item 20
                // last visible leaves 20 below, over 11, so 20 is saved and the more-messages hint
                // shows; with 10 or fewer below, the position goes back to -1 and the hint hides.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItemPositionTemp = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (messageList != null) {
                        if (messageList.size() > 0) {
                            if (messageList.size() - lastItemPositionTemp > 11) {
                                lastItemPosition = lastItemPositionTemp;
                                if (mBinding.chatRoomNewMessage.getVisibility() == View.VISIBLE && mBinding.chatRoomNewMessage.getText().equals("更多消息")) {
                                    mBinding.chatRoomNewMessage.setText("更多消息");
                                }
                                if (mBinding.chatRoomNewMessage.getVisibility() == View.GONE) {
                                    mBinding.chatRoomNewMessage.setText("更多消息");
                                }
                                mBinding.chatRoomNewMessage.setVisibility(View.VISIBLE);
                            } else {
                                lastItemPosition = -1;
                                mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_room_new_message:
                // Going back to -1 makes later refreshes auto-scroll again.
                lastItemPosition = -1;
                mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                // The scroll runs only when there are at least two items.
                if (messageList.size() > 1)
                    mBinding.roomGiftMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                break;
        }
    }

    /**
     * 获取礼物
     */
    public void getGiveAwayGiftList() {
        // Requests page 1 with 20 records for the current room; a failure is ignored and leaves
        // the gift list as it was.
        HttpRequest.getInstance().getGiveAwayGiftList(getActivity(), RoomDataModel.getInstance().getRoomId(), 1, 20, new HttpCallBack<BaseResponse<RoomGiftMessageInfo>>() {
            @Override
            public void onSuccess(BaseResponse<RoomGiftMessageInfo> response) {
                List<RoomGiftMessageInfo> list = response.getRecords();
                // A null or empty page adds nothing.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Walks the records from last to first, so the first record in the response ends
                // up at the bottom of the list.
                for (int i = list.size() - 1; i >= 0; i--) {
                    GiftLuckMessage giftLuckMessage = new GiftLuckMessage();
                    giftLuckMessage.setAcceptAvatar(list.get(i).getAccepterNickName());
                    giftLuckMessage.setAcceptId(list.get(i).getAccepter() + "");
                    giftLuckMessage.setGiftImage(list.get(i).getGiftPicture());
                    giftLuckMessage.setGiftNum(list.get(i).getGiftNum());
                    giftLuckMessage.setGiftName(list.get(i).getGiftName());
                    giftLuckMessage.setGiverId(list.get(i).getGiver() + "");
                    giftLuckMessage.setGiverAvatar(list.get(i).getGiverNickname());
                    // msg holds the JSON of the fields set above, serialized before msg itself is
                    // set.
                    giftLuckMessage.setMsg(GsonUtils.toJson(giftLuckMessage));
                    // Two message objects are built from one record: one is stored in the backing
                    // list and a separate one is shown.
                    giftMessageList.add(IMClient.getInstance().getGiftLuckMessage(RoomDataModel.getInstance().getRoomId() + "", giftLuckMessage));
                    if (mBinding.roomGiftSwitchTitleGift.isChecked())
                        screenShowMessage(IMClient.getInstance().getGiftLuckMessage(RoomDataModel.getInstance().getRoomId() + "", giftLuckMessage));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearChatMessage(Event.EventClearChatMessage sendMessageListEvent) {
        ClearChatMessage data = sendMessageListEvent.getRoomMemberChangeMessage();
        // Only a clear for the current room counts; a null room id is ignored.
        if (data.getRoomId() != null && data.getRoomId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
            if (messageList != null) {
                // Only the shown list is cleared: the backing lists keep their entries, so
                // switching tabs shows them again.
                messageList.clear();
            }
            if (chatRoomMessageListAdapter != null) {
                chatRoomMessageListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 发送礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGiftListMessage(Event.EventSendGiftListMessage sendMessageListEvent) {
        try {
            SendGiftListMessage data = sendMessageListEvent.getSendGiftMessage();
            if (data.getRoomId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                // Adds one gift message for each accepter in the event, and shows each one while
                // the gift tab is checked.
                for (int i = 0; i < data.getAcceptList().size(); i++) {
                    giftMessageList.add(IMClient.getInstance().getGiftLuckMessage(data.getRoomId(), (AcceptListDTO) data.getAcceptList().get(i)));
                    if (mBinding.roomGiftSwitchTitleGift.isChecked())
                        screenShowMessage(IMClient.getInstance().getGiftLuckMessage(data.getRoomId(), (AcceptListDTO) data.getAcceptList().get(i)));
                }


            }
        } catch (Exception e) {
            // Any exception, such as a null room id or accept list, is logged and the rest of the
            // event is dropped.
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * 获取幸运消息
     */
    public void getLuckMessageList() {
        HttpRequest.getInstance().getLuckInfoList(getActivity(), 1, 20, new HttpCallBack<BaseResponse<LuckMessageInfo>>() {
            @Override
            public void onSuccess(BaseResponse<LuckMessageInfo> response) {
                List<LuckMessageInfo> list = response.getRecords();
                if (list == null || list.size() == 0) {
                    return;
                }

                // As with gifts, the records are walked from last to first, and failures are
                // ignored.
                for (int i = list.size() - 1; i >= 0; i--) {
                    LuckScreenMessage message = new LuckScreenMessage();
                    message.setAccepterAvatar(list.get(i).getNickName());
                    message.setAvatar(list.get(i).getNickName());
                    message.setSuffixMsg(list.get(i).getSuffixMsg());
                    message.setPrefixMsg(list.get(i).getPrefixMsg());
                    message.setUserId(list.get(i).getUserId());
                    message.setType(list.get(i).getType());
                    message.setRoomId(RoomDataModel.getInstance().getRoomId() + "");
                    luckMessageList.add(IMClient.getInstance().getLuckScreenMessage(message));
                    if (mBinding.roomGiftSwitchTitleLuck.isChecked())
                        screenShowMessage(IMClient.getInstance().getLuckScreenMessage(message));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 获取到幸运礼物消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLuckDrawScreenMessage(Event.EventLuckDrawScreenMessage luckDrawScreenMessageEvent) {
        LuckDrawScreenMessage data = luckDrawScreenMessageEvent.getLuckDrawScreenMessage();
        LogUtils.e(TAG, data.toString());
        // Unlike the other handlers, this one adds the message without checking its room.
        luckMessageList.add(IMClient.getInstance().getLuckDrawScreenMessage(data));
        if (mBinding.roomGiftSwitchTitleLuck.isChecked())
            screenShowMessage(IMClient.getInstance().getLuckDrawScreenMessage(data));
    }

    /**
     * 获取到幸运消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLuckScreenMessage(Event.EventLuckScreenMessage event) {
        LuckScreenMessage data = event.getLuckScreenMessage();
        LogUtils.e(TAG, data.toString());
        // Messages for other rooms are ignored.
        if (data.getRoomId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
            luckMessageList.add(IMClient.getInstance().getLuckScreenMessage(data));
            if (mBinding.roomGiftSwitchTitleLuck.isChecked())
                screenShowMessage(IMClient.getInstance().getLuckScreenMessage(data));
        }
    }


    /**
     * Once roomModel exists the message goes to it; the local path below runs only while roomModel
     * is null.
     */
    private void screenShowMessage(Message getMessage) {
        if (roomModel != null) {
            roomModel.setMessageList(getMessage);
        } else {
            try {
                if (messageList == null)
                    messageList = new ArrayList();
                // The size check runs before the add, so the list tops out at 301 items: at 301
                // one item is removed, leaving 300, and the add brings it back to 301.
                if (messageList.size() > 300)
                    messageList.remove(0);
            } catch (Exception e) {
            }
            if (messageList != null)
                messageList.add(getMessage);
            if (handler != null) handler.sendEmptyMessage(REFRESH_MESSAGE_LIST);
        }
    }

    @Override
    public void onLoadScreen(Message getMessage) {
        try {
            LogUtils.e(TAG, "onLoadScreen = " + getMessage.toString());
            if (messageList == null)
                messageList = new ArrayList();
            if (messageList.size() > 300)
                messageList.remove(0);
        } catch (Exception e) {
        }
        if (messageList != null)
            messageList.add(getMessage);
        if (handler != null) handler.sendEmptyMessage(REFRESH_MESSAGE_LIST);
        // After the item is queued, roomModel is told setUpdateScreen(false).
        if (roomModel != null) roomModel.setUpdateScreen(false);
    }

    @Override
    public void onKvSpeak(Event.EventKvMessage event) {

    }

    @Override
    public void onLockMic(MicBean bean) {

    }

    @Override
    public void onMicUser(MicBean model) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The click is not handled here; the adapter, view and position are posted as a sticky
        // event, so a subscriber that registers later still gets it.
        EventBus.getDefault().postSticky(new Event.EventClassifyItemListener(adapter, view, position));
    }
}
