// Stand-in for RongCloud IMKit: lets the app see messages first (received, about to send, sent) and keep them from the kit.
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    /** true: handled here, the receive listeners do not get it. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** true: not sent. */
    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);
}
