// Stand-in for RongCloud IMKit: the list of private conversations (RecyclerView built in code), redrawn when a user's info is refreshed; a row opens its conversation.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private final List<BaseUiConversation> data = new ArrayList<>();
    private final List<BaseConversationProvider> providers = new ArrayList<>();
    private RecyclerView.Adapter<ViewHolder> adapter;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == Conversation.ConversationType.PRIVATE && left == 0) refresh();
            return false;
        }
    };

    private final RongUserInfoManager.UserDataObserver names = info -> {
        if (adapter != null) adapter.notifyDataSetChanged();
    };

    private final IViewProviderListener<BaseUiConversation> clicks = new IViewProviderListener<BaseUiConversation>() {
        @Override
        public void onViewClick(int clickType, BaseUiConversation item) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(item.mCore.getTargetId());
            RongIM.getInstance().startConversation(requireContext(), item.mCore.getConversationType(), item.mCore.getTargetId(),
                    info == null ? null : info.getName());
        }

        @Override
        public boolean onViewLongClick(int clickType, BaseUiConversation item) {
            return false;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        providers.clear();
        providers.addAll(RongConfigCenter.conversationListConfig().getProviderManager().getProviders());
        providers.add(new BaseConversationProvider());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                for (int i = 0; i < providers.size(); i++) {
                    if (providers.get(i).isItemViewType(data.get(position))) return i;
                }
                return providers.size() - 1;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return providers.get(viewType).onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                providers.get(holder.getItemViewType()).bindViewHolder(holder, data.get(position), position, data, clicks);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addOnReceiveMessageListener(receiver);
        RongUserInfoManager.getInstance().addUserDataObserver(names);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiver);
        RongUserInfoManager.getInstance().removeUserDataObserver(names);
        adapter = null;
        super.onDestroyView();
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (adapter == null) return;
                data.clear();
                for (Conversation c : conversations) data.add(new BaseUiConversation(getContext(), c));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
