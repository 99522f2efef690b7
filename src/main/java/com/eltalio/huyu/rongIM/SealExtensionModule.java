/*
 * Supplies the plugin set for the chat input extension in place of the default configuration's
 * list.
 */
package com.eltalio.huyu.rongIM;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SealExtensionModule extends DefaultExtensionConfig {
    /**
     * 获取Plugin
     *
     * @param conversationType 会话类型
     * @param targetId         targetId
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // Builds a new list on each call with the file plugin first and the image plugin second.
        // The conversation type and target id are ignored, so every conversation gets the same two
        // plugins in that order.
        List<IPluginModule> pluginModuleList = new ArrayList();
        pluginModuleList.add(new FilePlugin());
        pluginModuleList.add(new ImagePlugin());
        return pluginModuleList;
    }

}
