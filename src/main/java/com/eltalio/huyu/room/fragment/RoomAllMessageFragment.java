/*
 * Shows a room's chat messages in a scrolling list, with a floating button that offers a jump to
 * the newest rows and a second button that jumps to a stored row. The list starts from the
 * messages held by RoomDataModel and grows as EventBus events or RoomModel callbacks append
 * messages. Each append queues a refresh on the handler, which redraws the list and then either
 * follows the bottom or, when the reader has scrolled back, shows the button. The scroll listener,
 * the click handler and the handler all share lastItemPosition: -1 means follow the bottom, and
 * any other value is the row where the reader stopped. init creates the list that initView hands
 * to the adapter and initData fills, so it has to run first.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentRoomAllMessageBinding;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.adapter.RoomScreenMessageAdapter;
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

public class RoomAllMessageFragment extends BaseBindFragment<FragmentRoomAllMessageBinding>
    implements onRoomModelListener, BaseQuickAdapter.OnItemChildClickListener {
  /**
   * The handler's `what` code for a refresh after an append; its only other case, 6, handles the
   * initial load.
   */
  private final int REFRESH_MESSAGE_LIST = 0;

  private RoomScreenMessageAdapter chatRoomMessageListAdapter;
  private List<Message> messageList;
  private RoomModel roomModel;

  /**
   * Holds -1 while the view follows the newest message; otherwise it is the last visible index,
   * recorded when the reader stopped more than 11 rows above the end.
   */
  private int lastItemPosition = -1;
  /**
   * The row the circle button scrolls to; it is reset to 0 each time that button is hidden,
   * whether by a click or by scrolling past the row.
   */
  private int circlePosition = 0;

  @Override
  public void init() {
    LogUtils.e(TAG, "RoomAllMessageFragment = init" + RoomDataModel.getInstance().getMessageList().size());
    messageList = new ArrayList<>();
    // While roomModel is set, screenShowMessage hands new messages to it instead of appending them
    // to the list here.
    roomModel = new RoomModel(this);
    initEventBus();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_room_all_message;
  }

  @Override
  public void initView() {
    chatRoomMessageListAdapter = new RoomScreenMessageAdapter(getActivity(), messageList);
    mBinding.roomAllMessageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mBinding.roomAllMessageRecyclerView.setAdapter(chatRoomMessageListAdapter);
    chatRoomMessageListAdapter.setOnItemChildClickListener(this);
  }

  @Override
  public void initListener() {
    setOnClick(R.id.chat_room_new_message, R.id.chat_room_circle_tv);
    mBinding.roomAllMessageRecyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
          }

          @Override
          public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The checks run only once scrolling stops. Example: with 50 messages and row 30 last
            // visible, 20 rows lie below it, which is more than 11, so 30 is stored and the
            // more-messages label shows. At row 45 only 5 rows remain, so following resumes with
            // -1 and the button hides.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              int lastVisibleItemPosition =
                      ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
              if (messageList != null && messageList.size() > 0) {
                // Scrolling down to the circle's target row counts as having seen it, so the
                // circle button is dismissed.
                if (lastVisibleItemPosition >= circlePosition
                    && mBinding.chatRoomCircleTv.getVisibility() == View.VISIBLE) {
                  circlePosition = 0;
                  mBinding.chatRoomCircleTv.setVisibility(View.GONE);
                }
                if (messageList.size() - lastVisibleItemPosition > 11) {
                  lastItemPosition = lastVisibleItemPosition;
                  if (mBinding.chatRoomNewMessage.getVisibility() == View.VISIBLE
                      && mBinding.chatRoomNewMessage.getText().equals("更多消息")) {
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
        });
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.chat_room_new_message) {
      // A click returns the list to follow mode; the animated scroll runs only when there are at
      // least two messages.
      lastItemPosition = -1;
      mBinding.chatRoomNewMessage.setVisibility(View.GONE);
      if (messageList.size() > 1) {
        mBinding.roomAllMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
      }
    } else if (id == R.id.chat_room_circle_tv) {
      mBinding.chatRoomCircleTv.setVisibility(View.GONE);
      // The bounds check keeps the scroll target inside the list, for example after a clear has
      // emptied it.
      if (messageList.size() > circlePosition) {
        mBinding.roomAllMessageRecyclerView.smoothScrollToPosition(circlePosition);
      }
      circlePosition = 0;
    }
  }

  @Override
  public void initData() {
    LogUtils.e(TAG, "RoomAllMessageFragment = " + RoomDataModel.getInstance().getMessageList().size());
    messageList.addAll(RoomDataModel.getInstance().getMessageList());
    // The initial load is posted through the handler rather than done inline.
    handler.sendEmptyMessage(6);
  }

  /**
   * Built with the no-argument constructor, so it runs on the looper of the thread that creates
   * the fragment.
   */
  Handler handler =
      new Handler() {
        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
          switch (msg.what) {
            case REFRESH_MESSAGE_LIST:
              if (messageList != null) {
                if (messageList.size() > 0) {
                  if (chatRoomMessageListAdapter != null) {
                    chatRoomMessageListAdapter.notifyDataSetChanged();
                  }
                  // A positive lastItemPosition means the reader is scrolled back. With 40
                  // messages and 20 stored, 20 rows are behind, which is more than 11, so the
                  // new-message label shows. With 38 stored, 2 rows are behind and neither bound
                  // is met, so the button just hides. With 39 stored, 1 row is behind, which is
                  // under 2, so the list scrolls to the end.
                  if (messageList != null
                      && messageList.size() > 0
                      && lastItemPosition > 0) {
                    if (messageList.size() - lastItemPosition > 11) {
                      mBinding.chatRoomNewMessage.setText("您有新消息");
                      mBinding.chatRoomNewMessage.setVisibility(View.VISIBLE);
                    } else if (messageList.size() - lastItemPosition < 2) {
                      mBinding.roomAllMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                      mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                    } else {
                      mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                    }
                  } else if (messageList != null
                      && messageList.size() > 0
                      && lastItemPosition == -1) {
                      // In follow mode every refresh scrolls to the newest row. A stored position
                      // of exactly 0 matches neither branch, so in that case the view stays where
                      // it is after the notify.
                      mBinding.roomAllMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                    if (mBinding.chatRoomNewMessage.getVisibility()
                        == View.VISIBLE) {
                      mBinding.chatRoomNewMessage.setVisibility(View.GONE);
                    }
                  }
                } else {
                  // An empty list is handed to the adapter again as new data instead of being
                  // notified.
                  if (chatRoomMessageListAdapter != null) {
                    chatRoomMessageListAdapter.setNewData(messageList);
                  }
                }
              } else {
                messageList = new ArrayList<>();
                if (chatRoomMessageListAdapter != null) {
                  chatRoomMessageListAdapter.setNewData(messageList);
                }
              }
              break;

            case 6:
              mBinding.chatRoomNewMessage.setVisibility(View.GONE);
              if (chatRoomMessageListAdapter != null) {
                chatRoomMessageListAdapter.setNewData(messageList);
              }
              LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.roomAllMessageRecyclerView.getLayoutManager();
              // With more than five messages, the view jumps without animation so that the last
              // row sits at offset 0. Shorter lists stay at the top.
              if (messageList.size() > 5) {
                layoutManager.scrollToPositionWithOffset(messageList.size() - 1, 0);
              }
              break;

            default:
              break;
          }
        }
      };

  /**
   * EventBus delivers these events on the main thread, so the list and views can be changed
   * directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventChatRoomAllMessage(Event.EventChatRoomAllMessage event) {
    screenShowMessage(event.getMessage());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventClearChatMessage(Event.EventClearChatMessage event) {
    ClearChatMessage clearChatMessage = event.getRoomMemberChangeMessage();
    // Clears only for the current room, comparing the event's string id with the numeric room id
    // turned into text; a null id clears nothing.
    if (clearChatMessage.getRoomId() != null
        && clearChatMessage.getRoomId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
      if (messageList != null) {
        messageList.clear();
      }
      if (chatRoomMessageListAdapter != null) {
        chatRoomMessageListAdapter.notifyDataSetChanged();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventCollectRoomSuccessMessage(Event.EventCollectRoomSuccessMessage event) {
    int position = event.getPosition();
    // -1 means every operation message of type "22" is marked as collected. Otherwise only the
    // item at the given index is marked: the row tapped, in this list or in the room chat one,
    // which a clear or trim may have moved since. Where it no longer holds a collect notice of
    // this list, the notices are marked as for -1.
    if (position != -1 && position < messageList.size()
        && messageList.get(position).getContent() instanceof ChatRoomOperationMsg
        && ((ChatRoomOperationMsg) messageList.get(position).getContent()).getOperationType().equals("22")) {
      ChatRoomOperationMsg bean =
          (ChatRoomOperationMsg) messageList.get(position).getContent();
      // The content object is changed in place, so the new label reaches the screen only through
      // the notify that follows.
      bean.setReceiveName("已收藏");
      if (chatRoomMessageListAdapter != null) {
        chatRoomMessageListAdapter.notifyDataSetChanged();
      }
    } else {
      for (Message eachMessage : messageList) {
        if (eachMessage.getContent() instanceof ChatRoomOperationMsg) {
          ChatRoomOperationMsg bean = (ChatRoomOperationMsg) eachMessage.getContent();
          if (bean.getOperationType().equals("22")) {
            bean.setReceiveName("已收藏");
            if (chatRoomMessageListAdapter != null) {
              chatRoomMessageListAdapter.notifyDataSetChanged();
            }
          }
        }
      }
    }
  }

  private void screenShowMessage(Message message) {
    // When a model is present, the message goes to it and nothing is appended here; the local
    // append below runs only when the model is null.
    if (roomModel != null) {
      roomModel.setMessageList(message);
    } else {
      try {
        if (messageList == null) {
          messageList = new ArrayList<>();
        }
        // Caps the history: once more than 300 messages are held, the oldest is dropped before the
        // new one is added, so a list at 301 stays at 301.
        if (messageList.size() > 300) {
          messageList.remove(0);
        }
      } catch (Exception ignored) {
      }
      if (messageList != null) {
        messageList.add(message);
      }
      if (handler != null) {
        handler.sendEmptyMessage(REFRESH_MESSAGE_LIST);
      }
    }
  }

  /**
   * These kv, mic and lock callbacks of the listener interface are left empty; this fragment
   * ignores them.
   */
  @Override
  public void onKvSpeak(Event.EventKvMessage eventKvMessage) {}

  @Override
  public void onMicUser(MicBean micBean) {}

  @Override
  public void onLockMic(MicBean micBean) {}

  /**
   * Appends a message with the same cap as screenShowMessage, queues a refresh, and then calls
   * setUpdateScreen(false) on the model if it exists.
   */
  @Override
  public void onLoadScreen(Message message) {
    try {
      if (messageList == null) {
        messageList = new ArrayList<>();
      }
      if (messageList.size() > 300) {
        messageList.remove(0);
      }
    } catch (Exception ignored) {
    }
    if (messageList != null) {
      messageList.add(message);
    }
    if (handler != null) {
      handler.sendEmptyMessage(REFRESH_MESSAGE_LIST);
    }
    if (roomModel != null) {
      roomModel.setUpdateScreen(false);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Posted as sticky, so EventBus keeps the latest click event for subscribers that register
    // later.
    EventBus.getDefault().postSticky(new Event.EventClassifyItemListener(adapter, view, position));
  }
}
