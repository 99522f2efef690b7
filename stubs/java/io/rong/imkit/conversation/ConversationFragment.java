// Stand-in for RongCloud IMKit: the chat screen body: the conversation's messages in a RecyclerView and a text input, built in code; redrawn when a user's info is refreshed.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    protected RecyclerView mList;
    protected EditText mInput;
    private final List<UiMessage> messages = new ArrayList<>();
    private MessageListAdapter adapter;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == mConversationType && TextUtils.equals(message.getTargetId(), mTargetId)) {
                add(message);
                RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
            }
            return false;
        }
    };

    private final RongUserInfoManager.UserDataObserver names = info -> {
        if (adapter != null) adapter.notifyDataSetChanged();
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readTarget();
        // IMKit inflates this screen from its own layout, with an input bar that also offers voice
        // and emoji. This stub builds only a message list, a row of plugin titles and a text box
        // with a send button, all in code.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(requireContext());
        mList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A click or a long click on a message does nothing in this stub. IMKit opens a menu of
        // actions on a long click.
        adapter = new MessageListAdapter(messages, new IViewProviderListener<UiMessage>() {
            @Override
            public void onViewClick(int clickType, UiMessage data) {
            }

            @Override
            public boolean onViewLongClick(int clickType, UiMessage data) {
                return false;
            }
        });
        mList.setAdapter(adapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout plugins = new LinearLayout(requireContext());
        List<IPluginModule> modules = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(mConversationType, mTargetId);
        for (int i = 0; i < modules.size(); i++) {
            final IPluginModule module = modules.get(i);
            final int index = i;
            TextView button = new TextView(requireContext());
            button.setPadding(16, 8, 16, 8);
            button.setText(module.obtainTitle(requireContext()));
            button.setOnClickListener(v -> module.onClick(this, index));
            plugins.addView(button);
        }
        root.addView(plugins);

        LinearLayout inputRow = new LinearLayout(requireContext());
        mInput = new EditText(requireContext());
        Button send = new Button(requireContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addOnReceiveMessageListener(receiver);
        RongUserInfoManager.getInstance().addUserDataObserver(names);
        loadHistory();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiver);
        RongUserInfoManager.getInstance().removeUserDataObserver(names);
        super.onDestroyView();
    }

    /** Target and type come from the arguments, else from the activity's intent (targetId, ConversationType). */
    private void readTarget() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        if (args != null && args.getString(RouteUtils.TARGET_ID) != null) {
            mTargetId = args.getString(RouteUtils.TARGET_ID);
        } else if (intent != null) {
            mTargetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        }
        String type = args != null ? args.getString(RouteUtils.CONVERSATION_TYPE) : null;
        if (type == null && intent != null) type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        if (type != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type)) mConversationType = t;
            }
        }
    }

    private void loadHistory() {
        if (mTargetId == null) return;
        // Only the 50 newest messages load, and only once, when the view is created. IMKit loads
        // older messages as the list is pulled down.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                if (adapter == null) return;
                List<Message> oldestFirst = new ArrayList<>(list);
                Collections.reverse(oldestFirst);
                messages.clear();
                for (Message m : oldestFirst) messages.add(new UiMessage(m));
                adapter.notifyDataSetChanged();
                scrollToEnd();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
    }

    private void add(Message message) {
        if (adapter == null) return;
        messages.add(new UiMessage(message));
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) mList.scrollToPosition(messages.size() - 1);
    }

    private void sendText() {
        String text = mInput.getText().toString();
        if (mTargetId == null || text.trim().isEmpty()) return;
        TextMessage content = new TextMessage(text);
        content.setUserInfo(RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId()));
        RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, content), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        if (mInput != null) mInput.setText("");
                        add(message);
                    }

                    // A failed send leaves the text in the box and adds nothing to the list. IMKit
                    // shows the message in the list with a failed mark.
                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
