/*
 * Shows one chat room's messages in a RecyclerView whose adapter is built over the same
 * messageList that this fragment fills. History from RoomDataModel is loaded once in initData.
 * After that, EventBus handlers filter events by the current room id and pass them to
 * screenShowMessage, which hands them to RoomModel or appends them directly; onLoadScreen is the
 * listener entry that appends. Each append queues REFRESH_MESSAGE_LIST on the handler, which uses
 * lastItemPosition to choose between following the newest row and showing a floating new-message
 * label. The scroll listener and the two clickable labels keep lastItemPosition and circlePosition
 * in step with what the user can see.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentRoomChatBinding;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.message.PlayCardMessage;
import com.eltalio.huyu.rongIM.message.RoomSelfOperationMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.adapter.RoomScreenMessageAdapter;
import com.eltalio.huyu.room.bean.UserGrade;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the item-child click listener so that taps on row children are forwarded as EventBus
 * events instead of being handled here.
 */
public class RoomChatFragment extends BaseBindFragment<FragmentRoomChatBinding>
        implements onRoomModelListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Shared with the adapter, so rows change by mutating this list and then notifying or
     * resetting the adapter; the append paths trim it from the front once it passes 300 entries.
     */
    private List<Message> messageList;
    private RoomScreenMessageAdapter chatRoomMessageListAdapter;
    /**
     * Index of a marked message that chat_room_circle_tv jumps to. A value of 0 also means no
     * mark, and the index is decremented whenever the oldest row is trimmed so it still points at
     * the same message.
     */
    private int circlePosition = 0;
    private RoomModel roomModel;
    private final int REFRESH_MESSAGE_LIST = 0x00;

    /**
     * A value of -1 means refreshes follow the newest row. Any other value is the last visible
     * index, recorded when scrolling stopped more than 11 rows above the end.
     */
    private int lastItemPosition = -1;

    @Override
    public void init() {
        // init has to run before initView, because the adapter is constructed over this list and
        // would otherwise receive null.
        messageList = new ArrayList<>();
        roomModel = new RoomModel(this);
        initEventBus();
    }

    @Override
    public void initView() {
        chatRoomMessageListAdapter = new RoomScreenMessageAdapter(getActivity(), messageList);
        mBinding.roomChatFragmentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.roomChatFragmentRecycler.setAdapter(chatRoomMessageListAdapter);
        //#pragma mark --列表上的点击事件定义
        chatRoomMessageListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initListener() {
        setOnClick(R.id.chat_room_new_message, R.id.chat_room_circle_tv);
        mBinding.roomChatFragmentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so positions are checked only once
                // scrolling has stopped.
                if (newState == 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (messageList != null && messageList.size() > 0) {
                        // Once the marked row has scrolled into view, the jump label is hidden and
                        // the mark cleared.
                        if (lastVisibleItemPosition >= circlePosition) {
                            if (mBinding.chatRoomCircleTv.getVisibility() == View.VISIBLE) {
                                circlePosition = 0;
                                mBinding.chatRoomCircleTv.setVisibility(View.GONE);
                            }
                        }
                        // With 50 messages and row 30 last visible, 50 - 30 = 20 > 11, so 30 is
                        // stored and the 更多消息 label is shown. With row 40 visible the gap is 10,
                        // so lastItemPosition returns to -1 and refreshes follow the end again.
                        if ((messageList.size() - lastVisibleItemPosition) > 11) {
                            lastItemPosition = lastVisibleItemPosition;
                            if (mBinding.chatRoomNewMessage.getVisibility() == View.VISIBLE
                                    && mBinding.chatRoomNewMessage.getText().equals("更多消息")) {
                                mBinding.chatRoomNewMessage.setText("更多消息");
                            }
                            // The text is reset only when the label was hidden, so a visible 您有新消息
                            // label keeps its wording while the user stays scrolled up.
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
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_room_circle_tv:
                mBinding.chatRoomCircleTv.setVisibility(View.GONE);
                // Scrolls only while the index lies inside the list; the mark is cleared whether
                // or not the scroll happens.
                if (messageList.size() > circlePosition) {
                    mBinding.roomChatFragmentRecycler.smoothScrollToPosition(circlePosition);
                }
                circlePosition = 0;
                break;
            case R.id.chat_room_new_message:
                // Resetting to -1 makes later refreshes follow the newest row again.
                lastItemPosition = -1;
                mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                if (messageList.size() > 1) {
                    mBinding.roomChatFragmentRecycler.smoothScrollToPosition(messageList.size() - 1);
                }
                break;
        }
    }

    //#pragma mark --进入房间的时候 自动添加数据
    @Override
    public void initData() {
        // Keeps, in history order, only messages whose content is a text, room operation, play
        // card, welcome or self operation message; all other content types are dropped.
        List<Message> hisList = RoomDataModel.getInstance().getMessageList();
        for (int i = 0; i < hisList.size(); i++) {
            if (hisList.get(i).getContent() instanceof TextMessage)
                messageList.add(hisList.get(i));
            if (hisList.get(i).getContent() instanceof ChatRoomOperationMsg) {
                messageList.add(hisList.get(i));
            }
            if (hisList.get(i).getContent() instanceof PlayCardMessage) {
                messageList.add(hisList.get(i));
            }
            if (hisList.get(i).getContent() instanceof RoomWelcome) {
                messageList.add(hisList.get(i));
            }
            if (hisList.get(i).getContent() instanceof RoomSelfOperationMessage) {
                messageList.add(hisList.get(i));
            }

        }
        // 0x06 makes the handler give the whole list to the adapter and jump to the last row
        // without animation.
        handler.sendEmptyMessage(0x06);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearChatMessage(Event.EventClearChatMessage roomMemberChangeMessage) {
        ClearChatMessage message = roomMemberChangeMessage.getRoomMemberChangeMessage();
        // A clear with no room id, or with a room id for another room, is ignored.
        if (message.getRoomId() != null) {
            if (message.getRoomId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                if (messageList != null)
                    messageList.clear();
                if (chatRoomMessageListAdapter != null)
                    chatRoomMessageListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImList(Event.EventImList immMessage) {
        // Nothing is shown while room info is missing or its close-screen value is nonzero.
        if (RoomDataModel.getInstance().getRoomDataInfo() == null
                || RoomDataModel.getInstance().getRoomDataInfo().getRoom() == null
                || RoomDataModel.getInstance().getRoomDataInfo().getRoom().getCloseScreen() != 0)
            return;
        Message message = immMessage.getMessage();
        // Only messages from a chatroom conversation whose target id equals the current room id,
        // compared as a string, get through.
        if (message == null
                || !message.getConversationType().getName().equals("chatroom")
                || !String.valueOf(RoomDataModel.getInstance().getRoomId()).equals(message.getTargetId()))
            return;
        screenShowMessage(message);
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            if (textMessage.getUserInfo() == null || textMessage.getUserInfo().getName() == null) return;
            // The sender's extra field is parsed as UserGrade JSON. The circle mark applies only
            // when its circle text contains the current room user's avatar value.
            UserGrade userGrade = GsonUtils.fromJson(textMessage.getUserInfo().getExtra(), UserGrade.class);
            if (RoomDataModel.getInstance().getRoomUserInfo() == null
                    || userGrade == null
                    || userGrade.getCircle() == null
                    || userGrade.getCircle().isEmpty()
                    || !userGrade.getCircle().contains(RoomDataModel.getInstance().getRoomUserInfo().getAvatar()))
                return;
            sufferCircle(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomWelcome(Event.EventRoomWelcome message) {
        RoomWelcome roomMemberChangeMessage = message.getRoomMemberChangeMessage();
        // A welcome for the current room is turned into a Message by IMClient before it is
        // displayed.
        if (roomMemberChangeMessage.getRoomId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
            screenShowMessage(IMClient.getInstance().getRoomWelcome(roomMemberChangeMessage));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatRoomOperationMsg(Event.EventChatRoomOperationMsg roomMemberChangeMessage) {
        // This handler and the collect and send-success handlers below pass their messages on
        // without a room check.
        screenShowMessage(roomMemberChangeMessage.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlayCardMessage(Event.EventPlayCardMessage playCardMessage) {
        Message playCardMessageContent = playCardMessage.getPlayCardMessage();
        if (playCardMessageContent != null && playCardMessageContent.getTargetId() != null) {
            if (playCardMessageContent.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                screenShowMessage(playCardMessageContent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectRoomMessage(Event.EventCollectRoomMessage collectMessage) {
        screenShowMessage(collectMessage.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectRoomSuccessMessage(Event.EventCollectRoomSuccessMessage collectMessage) {
        // -1 means no single row is known, so every ChatRoomOperationMsg with operation type "22"
        // is marked instead. Any other value is the index of the row tapped, in this list or in the
        // all-messages one, and a clear or trim may have moved it since: where it no longer holds a
        // collect notice of this list, the notices are marked as for -1.
        int adapterPosition = collectMessage.getPosition();
        // The bounds check runs before get, so a stale position past the end falls through to the
        // loop instead of throwing.
        if (adapterPosition != -1 && adapterPosition < messageList.size()
                && messageList.get(adapterPosition).getContent() instanceof ChatRoomOperationMsg
                && ((ChatRoomOperationMsg) messageList.get(adapterPosition).getContent()).getOperationType().equals("22")) {
            ChatRoomOperationMsg chatRoomOperationMsg = (ChatRoomOperationMsg) messageList.get(adapterPosition).getContent();
            chatRoomOperationMsg.setReceiveName("已收藏");
            if (chatRoomMessageListAdapter != null)
                chatRoomMessageListAdapter.notifyDataSetChanged();
        } else {
            for (Message chatMessage : messageList) {
                if (chatMessage.getContent() instanceof ChatRoomOperationMsg) {
                    ChatRoomOperationMsg chatRoomOperationMsg = (ChatRoomOperationMsg) chatMessage.getContent();
                    if (chatRoomOperationMsg.getOperationType().equals("22")) {
                        chatRoomOperationMsg.setReceiveName("已收藏");
                        if (chatRoomMessageListAdapter != null) {
                            // The adapter is notified once for each matching notice, not once
                            // after the loop.
                            chatRoomMessageListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendMessageSuccess(Event.EventSendMessageSuccess sendMessageSuccess) {
        screenShowMessage(sendMessageSuccess.getMessage());
    }


    /**
     * Marks a message only when the new-message label is showing and no mark exists yet. The
     * lookup compares references, so it succeeds only if this same Message object is already in
     * messageList.
     */
    private void sufferCircle(Message message) {
        if (mBinding.chatRoomNewMessage.getVisibility() != View.VISIBLE || circlePosition != 0)
            return;
        for (int i = 0; i < messageList.size(); i++) {
            if (message == messageList.get(i)) {
                circlePosition = i;
                mBinding.chatRoomCircleTv.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    /**
     * When a RoomModel exists, the message is passed to roomModel.setMessageList. Otherwise it is
     * appended here with the same trimming that onLoadScreen uses. roomModel is assigned in init,
     * so the direct path runs only before init.
     */
    private void screenShowMessage(Message message) {
        if (roomModel != null) {
            roomModel.setMessageList(message);
        } else {
            try {
                if (messageList == null)
                    messageList = new ArrayList<>();
                // Removing one entry before adding caps the list at 301. At 301 entries the oldest
                // goes, and the add brings the count back to 301.
                if (messageList.size() > 300) {
                    messageList.remove(0);
                    if (circlePosition > 0)
                        circlePosition--;
                }
            } catch (Exception e) {
            }
            if (messageList != null)
                messageList.add(message);
            if (handler != null)
                handler.sendEmptyMessage(REFRESH_MESSAGE_LIST);
        }
    }

    @Override
    public void onLoadScreen(Message message) {
        try {
            if (messageList == null)
                messageList = new ArrayList<>();
            if (messageList.size() > 300) {
                messageList.remove(0);
                if (circlePosition > 0)
                    circlePosition--;
            }
        } catch (Exception e) {
        }
        if (messageList != null)
            messageList.add(message);
        if (handler != null)
            handler.sendEmptyMessage(REFRESH_MESSAGE_LIST);
        if (roomModel != null)
            roomModel.setUpdateScreen(false);
    }

    @Override
    public void onMicUser(MicBean messageContent) {

    }

    @Override
    public void onKvSpeak(Event.EventKvMessage message) {

    }

    @Override
    public void onLockMic(MicBean messageContent) {

    }


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. Every list refresh and the initial load go through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case REFRESH_MESSAGE_LIST:
                    if (messageList != null) {
                        if (messageList.size() > 0) {
                            if (chatRoomMessageListAdapter != null)
                                chatRoomMessageListAdapter.notifyDataSetChanged();
                            // A positive lastItemPosition means the user stopped scrolling away
                            // from the end.
                            if (messageList != null
                                    && messageList.size() > 0
                                    && lastItemPosition > 0) {
                                // With lastItemPosition 30 and 45 messages, 45 - 30 = 15 > 11, so
                                // the 您有新消息 label is shown. With 31 messages the gap is 1, close
                                // enough to scroll to the newest row and hide the label.
                                if (messageList.size() - lastItemPosition > 11) {
                                    mBinding.chatRoomNewMessage.setText("您有新消息");
                                    mBinding.chatRoomNewMessage.setVisibility(View.VISIBLE);
                                } else if (messageList.size() - lastItemPosition < 2) {
                                    mBinding.roomChatFragmentRecycler.smoothScrollToPosition(messageList.size() - 1);
                                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                                } else {
                                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                                }
                            } else if (messageList != null
                                    && messageList.size() > 0
                                    && lastItemPosition == -1) {
                                mBinding.roomChatFragmentRecycler.smoothScrollToPosition(messageList.size() - 1);
                                if (mBinding.chatRoomNewMessage.getVisibility() == View.VISIBLE)
                                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty list is handed to the adapter again with setNewData rather
                            // than only notified.
                            if (chatRoomMessageListAdapter != null)
                                chatRoomMessageListAdapter.setNewData(messageList);
                        }
                    } else {
                        // A null list is replaced with a new empty one, and the adapter is pointed
                        // at it so both share the same list again.
                        messageList = new ArrayList<>();
                        if (chatRoomMessageListAdapter != null)
                            chatRoomMessageListAdapter.setNewData(messageList);
                    }
                    break;
                case 0x06:
                    // Initial load: the label is hidden and the adapter takes the full history
                    // list.
                    mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                    if (chatRoomMessageListAdapter != null) {
                        chatRoomMessageListAdapter.setNewData(messageList);
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.roomChatFragmentRecycler.getLayoutManager();
                    // Jumps without animation to the last row only when there are more than five
                    // rows; a shorter list stays at the top.
                    if (messageList.size() > 5) {
                        linearLayoutManager.scrollToPositionWithOffset(messageList.size() - 1, 0);
                    }
                    break;
            }
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Posted as sticky, so EventBus keeps the latest click for subscribers that register later
        // as well as delivering it to current ones.
        EventBus.getDefault().postSticky(new Event.EventClassifyItemListener(adapter, view, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_chat;
    }
}
