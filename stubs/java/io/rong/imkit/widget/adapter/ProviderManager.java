// Stand-in for RongCloud IMKit: the conversation-list row providers, which the app may replace one by one.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

public class ProviderManager {
    private final List<BaseConversationProvider> providers = new ArrayList<>();

    public ProviderManager() {
        providers.add(new PrivateConversationProvider());
    }

    /** Puts provider where the provider of class old was (or first, when there is none). */
    public synchronized void replaceProvider(Class<? extends BaseConversationProvider> old, BaseConversationProvider provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == old) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(0, provider);
    }

    public synchronized List<BaseConversationProvider> getProviders() {
        return new ArrayList<>(providers);
    }
}
