// Stand-in for RongCloud IMKit: the message items a conversation uses; each message is shown by the first that takes its type.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
    }

    /** The app's items come before the kit's own. */
    public synchronized void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(providers.size() - 1, provider);
    }

    public synchronized List<BaseMessageItemProvider<?>> getMessageProviders() {
        return new ArrayList<>(providers);
    }
}
