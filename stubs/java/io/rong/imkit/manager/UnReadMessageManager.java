// Stand-in for RongCloud IMKit: tells observers the unread count of the conversation types they watch, now and on every change.
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.IMHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();
    private boolean hooked;

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        synchronized (observers) {
            observers.put(observer, types);
            if (!hooked) {
                hooked = true;
                RongIMClient.addUnreadObserver(this::notifyAllObservers);
            }
        }
        notifyObserver(observer, types);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    private void notifyAllObservers() {
        Map<IUnReadMessageObserver, Conversation.ConversationType[]> copy;
        synchronized (observers) {
            copy = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : copy.entrySet()) {
            notifyObserver(e.getKey(), e.getValue());
        }
    }

    private void notifyObserver(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        observer.onCountChanged(userId == null ? 0 : IMHub.unreadCount(userId, types, null));
    }
}
