// Stand-in for RongCloud IMKit: the rows a conversation list uses.
package io.rong.imkit.config;

import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager providerManager = new ProviderManager();

    public ProviderManager getProviderManager() {
        return providerManager;
    }
}
