// Stand-in for RongCloud IM service: the process-wide hub behind RongIMClient (connections, chat rooms, KV entries, stores, delivery).
package io.rong.imlib;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

/**
 * One IM service for the whole JVM. Clients connect by token ("im:&lt;userId&gt;"). Messages reach the
 * other clients as decoded copies (encode() then the type's byte[] constructor), on the main thread.
 * The static read methods let tests and the backend stand-in see and drive the service.
 */
public final class IMHub {
    private static final String TOKEN_PREFIX = "im:";
    private static final Object LOCK = new Object();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final List<Client> clients = new ArrayList<>();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Box> boxes = new HashMap<>();

    private IMHub() {
    }

    /** One connection of a user. The app's own is RongIMClient's; tests may open more to play other users. */
    public static class Client {
        private final String userId;
        private final List<Message> received = new ArrayList<>();

        public Client(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        /** Messages this client received, in order (for clients opened by tests). */
        public List<Message> getReceived() {
            synchronized (LOCK) {
                return new ArrayList<>(received);
            }
        }

        protected void onReceived(Message message, int left, boolean offline) {
        }

        protected void onRecalled(Message message, RecallNotificationMessage notification) {
        }

        protected void onUnreadChanged() {
        }

        /** The same user connected from another client, which closed this connection. */
        protected void onKicked() {
        }
    }

    private static class Room {
        final String id;
        final LinkedHashMap<Client, Long> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        final List<Message> history = new ArrayList<>();
        final java.util.Set<String> muted = new java.util.HashSet<>();

        Room(String id) {
            this.id = id;
        }
    }

    /** What the service keeps for one user: conversations, their messages, and what came while offline. */
    private static class Box {
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> history = new HashMap<>();
        final List<Message> pending = new ArrayList<>();

        List<Message> list(String key) {
            List<Message> list = history.get(key);
            if (list == null) {
                list = new ArrayList<>();
                history.put(key, list);
            }
            return list;
        }

        Conversation conversation(Conversation.ConversationType type, String targetId) {
            String key = key(type, targetId);
            Conversation c = conversations.get(key);
            if (c == null) {
                c = Conversation.obtain(type, targetId);
                conversations.put(key, c);
            }
            return c;
        }
    }

    // ---------------------------------------------------------------- tokens, types, connections

    /** The user an IM token belongs to, or null when it is no IM token. */
    public static String userIdOfToken(String token) {
        // In this stub a token is just the prefix plus the user id. The RongCloud service issues
        // tokens from its server API, and no user id can be read back out of them.
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) return null;
        return token.substring(TOKEN_PREFIX.length());
    }

    public static String tokenOf(String userId) {
        return TOKEN_PREFIX + userId;
    }

    /** A message type must name itself with @MessageTag. */
    static void registerType(Class<? extends MessageContent> type) {
        if (type.getAnnotation(MessageTag.class) == null) throw new IllegalArgumentException(type + " has no @MessageTag");
    }

    /** Opens a connection; the user's earlier connection goes offline (told onKicked), then messages kept while the user was offline arrive. */
    public static void connect(Client client) {
        List<Client> earlier = new ArrayList<>();
        synchronized (LOCK) {
            for (Client c : clients) if (c.userId.equals(client.userId)) earlier.add(c);
        }
        for (Client c : earlier) {
            disconnect(c);
            RongIMClient.post(c::onKicked);
        }
        List<Message> pending;
        synchronized (LOCK) {
            clients.add(client);
            Box box = box(client.userId);
            pending = new ArrayList<>(box.pending);
            box.pending.clear();
        }
        for (int i = 0; i < pending.size(); i++) {
            deliver(client, pending.get(i), pending.size() - 1 - i, true);
        }
        if (!pending.isEmpty()) unreadChanged(client.userId);
    }

    public static void disconnect(Client client) {
        List<Room> joined = new ArrayList<>();
        synchronized (LOCK) {
            clients.remove(client);
            for (Room room : rooms.values()) {
                if (room.members.containsKey(client)) joined.add(room);
            }
        }
        for (Room room : joined) quitChatRoom(client, room.id);
    }

    public static List<String> connectedUserIds() {
        synchronized (LOCK) {
            List<String> ids = new ArrayList<>();
            for (Client c : clients) ids.add(c.userId);
            return ids;
        }
    }

    /** Forgets everything (for tests). */
    public static void reset() {
        synchronized (LOCK) {
            clients.clear();
            rooms.clear();
            boxes.clear();
        }
    }

    // ---------------------------------------------------------------- chat rooms

    /** Told (room id, user id) after a user joins / quits a chat room, as the IM service tells the app's server. */
    public static volatile java.util.function.BiConsumer<String, String> onChatRoomJoin, onChatRoomQuit;

    public static List<Message> joinChatRoom(Client client, String roomId, int recentCount) {
        List<Message> recent = new ArrayList<>();
        synchronized (LOCK) {
            Room room = room(roomId);
            if (!room.members.containsKey(client)) room.members.put(client, System.currentTimeMillis());
            // In this stub, any count of zero or less gives no history, and there is no upper
            // limit. RongCloud's chat-room join instead takes -1 for no history and 0 for its
            // default of 10 messages, and it allows at most 50.
            int from = Math.max(0, room.history.size() - Math.max(0, recentCount));
            for (int i = from; i < room.history.size(); i++) recent.add(copyFor(room.history.get(i), roomId));
        }
        if (onChatRoomJoin != null) onChatRoomJoin.accept(roomId, client.userId);
        return recent;
    }

    public static void quitChatRoom(Client client, String roomId) {
        synchronized (LOCK) {
            Room room = rooms.get(roomId);
            if (room != null) room.members.remove(client);
        }
        if (onChatRoomQuit != null) onChatRoomQuit.accept(roomId, client.userId);
    }

    public static boolean chatRoomExists(String roomId) {
        synchronized (LOCK) {
            return rooms.containsKey(roomId);
        }
    }

    public static List<String> chatRoomMembers(String roomId) {
        synchronized (LOCK) {
            List<String> ids = new ArrayList<>();
            Room room = rooms.get(roomId);
            if (room != null) {
                for (Client c : room.members.keySet()) ids.add(c.userId);
            }
            return ids;
        }
    }

    static ChatRoomInfo chatRoomInfo(String roomId, int count, ChatRoomInfo.ChatRoomMemberOrder order) {
        synchronized (LOCK) {
            Room room = rooms.get(roomId);
            if (room == null) return null;
            List<ChatRoomMemberInfo> members = new ArrayList<>();
            for (Map.Entry<Client, Long> e : room.members.entrySet()) {
                members.add(new ChatRoomMemberInfo(e.getKey().userId, e.getValue()));
            }
            if (order == ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC) Collections.reverse(members);
            return new ChatRoomInfo(roomId, room.members.size(),
                    new ArrayList<>(members.subList(0, Math.min(members.size(), Math.max(0, count)))));
        }
    }

    /** The room's KV entries; null when client is not in the room. */
    static Map<String, String> entries(Client client, String roomId) {
        synchronized (LOCK) {
            Room room = rooms.get(roomId);
            if (room == null || !room.members.containsKey(client)) return null;
            return chatRoomEntries(roomId);
        }
    }

    public static Map<String, String> chatRoomEntries(String roomId) {
        synchronized (LOCK) {
            Room room = rooms.get(roomId);
            return room == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(room.entries);
        }
    }

    /** Server side: sets (value != null) or removes a room entry for operatorUserId; every member is notified. */
    public static void serverSetChatRoomEntry(String roomId, String key, String value, String operatorUserId) {
        synchronized (LOCK) {
            Room room = room(roomId);
            if (value == null) room.entries.remove(key);
            else room.entries.put(key, value);
        }
        send(null, kvMessage(roomId, operatorUserId, new ChatRoomKVNotiMessage(key, value,
                value == null ? ChatRoomKVNotiMessage.TYPE_REMOVE : ChatRoomKVNotiMessage.TYPE_SET)));
    }

    /** Server side: mutes (or frees) a member of a chat room; the service refuses a muted member's messages there. */
    public static void serverMuteChatRoomMember(String roomId, String userId, boolean muted) {
        synchronized (LOCK) {
            if (muted) room(roomId).muted.add(userId);
            else room(roomId).muted.remove(userId);
        }
    }

    /** Server side: recalls the stored chat-room message with this uid as operatorUserId; false when there is none. */
    public static boolean serverRecall(String roomId, String uid, String operatorUserId) {
        Message found = null;
        synchronized (LOCK) {
            Room room = rooms.get(roomId);
            if (room != null) {
                for (Message m : room.history) if (uid.equals(m.getUId())) found = m;
            }
        }
        return recall(new Client(operatorUserId), found) != null;
    }

    private static Message kvMessage(String roomId, String senderId, ChatRoomKVNotiMessage content) {
        Message m = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        m.setSenderUserId(senderId);
        return m;
    }

    static List<Message> chatRoomHistory(String roomId, long recordTime, int count, boolean ascending) {
        synchronized (LOCK) {
            List<Message> out = new ArrayList<>();
            Room room = rooms.get(roomId);
            if (room == null) return out;
            List<Message> all = new ArrayList<>(room.history);
            if (!ascending) Collections.reverse(all);
            for (Message m : all) {
                if (out.size() >= count) break;
                boolean inRange = recordTime <= 0 || (ascending ? m.getSentTime() > recordTime : m.getSentTime() < recordTime);
                if (inRange) out.add(copyFor(m, roomId));
            }
            return out;
        }
    }

    // ---------------------------------------------------------------- messages

    /** Gives a message about to be sent its id, unique id, sender and time. */
    static void attach(Client sender, Message m) {
        m.setMessageId(NEXT_ID.getAndIncrement());
        m.setUId(UUID.randomUUID().toString());
        m.setSenderUserId(sender.userId);
        m.setSentTime(System.currentTimeMillis());
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setContent(m.getContent());
    }

    /**
     * Server side: sends content as senderUserId (who need not be connected or in the room) and
     * returns the sent message. A chat-room message reaches every member.
     */
    public static Message send(String senderUserId, Conversation.ConversationType type, String targetId, MessageContent content) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderUserId);
        send(null, m);
        return m;
    }

    /** Sends m from sender (null: the server, as m's sender user id); null on success. */
    static RongIMClient.ErrorCode send(Client sender, Message m) {
        if (m.getUId() == null) {
            m.setMessageId(NEXT_ID.getAndIncrement());
            m.setUId(UUID.randomUUID().toString());
            m.setSentTime(System.currentTimeMillis());
        }
        int flag = flagOf(m.getContent());
        boolean persisted = (flag & MessageTag.ISPERSISTED) != 0;
        boolean counted = (flag & 2) != 0;
        String senderId = m.getSenderUserId();
        List<Client> to = new ArrayList<>();
        Message copy;
        synchronized (LOCK) {
            if (m.getConversationType() == Conversation.ConversationType.CHATROOM) {
                Room room = sender == null ? room(m.getTargetId()) : rooms.get(m.getTargetId());
                if (room == null || (sender != null && !room.members.containsKey(sender))) {
                    return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
                }
                if (sender != null && room.muted.contains(sender.userId)) return RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM;
                if (persisted) room.history.add(m);
                for (Client c : room.members.keySet()) {
                    if (c != sender) to.add(c);
                }
                copy = null;
            } else {
                Conversation.ConversationType type = m.getConversationType();
                if (persisted) {
                    box(senderId).list(key(type, m.getTargetId())).add(m);
                    box(senderId).conversation(type, m.getTargetId()).setLatest(m);
                }
                copy = copyFor(m, senderId);
                Box box = box(m.getTargetId());
                if (persisted) {
                    box.list(key(type, senderId)).add(copy);
                    Conversation c = box.conversation(type, senderId);
                    c.setLatest(copy);
                    if (counted) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
                }
                for (Client c : clients) {
                    if (c.userId.equals(m.getTargetId())) to.add(c);
                }
                if (to.isEmpty() && persisted) box.pending.add(copy);
            }
        }
        for (Client c : to) {
            deliver(c, copy != null ? copy : copyFor(m, m.getTargetId()), 0, false);
        }
        if (copy != null && counted && persisted) unreadChanged(m.getTargetId());
        return null;
    }

    /** Recalls m for client: stored copies get a RecallNotificationMessage body, receivers are told; null when m cannot be recalled. */
    static RecallNotificationMessage recall(Client client, Message m) {
        if (m == null || m.getUId() == null || m.getContent() instanceof RecallNotificationMessage) return null;
        RecallNotificationMessage ntf = new RecallNotificationMessage(client.userId, System.currentTimeMillis(),
                m.getObjectName(), m.getContent(), false);
        List<Client> to = new ArrayList<>();
        List<Message> copies = new ArrayList<>();
        synchronized (LOCK) {
            if (m.getConversationType() == Conversation.ConversationType.CHATROOM) {
                Room room = rooms.get(m.getTargetId());
                if (room == null) return null;
                replace(room.history, m.getUId(), ntf);
                for (Client c : room.members.keySet()) {
                    if (c == client) continue;
                    Message copy = copyFor(m, m.getTargetId());
                    copy.setContent(ntf);
                    to.add(c);
                    copies.add(copy);
                }
            } else {
                String peer = client.userId.equals(m.getSenderUserId()) ? m.getTargetId() : m.getSenderUserId();
                replace(box(client.userId).list(key(m.getConversationType(), peer)), m.getUId(), ntf);
                Message stored = replace(box(peer).list(key(m.getConversationType(), client.userId)), m.getUId(), ntf);
                for (Client c : clients) {
                    if (c.userId.equals(peer)) {
                        Message copy = stored != null ? stored : copyFor(m, client.userId);
                        copy.setContent(ntf);
                        to.add(c);
                        copies.add(copy);
                    }
                }
            }
        }
        for (int i = 0; i < to.size(); i++) {
            final Client c = to.get(i);
            final Message copy = copies.get(i);
            RongIMClient.post(() -> c.onRecalled(copy, ntf));
        }
        return ntf;
    }

    private static Message replace(List<Message> list, String uid, MessageContent content) {
        for (Message stored : list) {
            if (uid.equals(stored.getUId())) {
                stored.setContent(content);
                return stored;
            }
        }
        return null;
    }

    static List<Message> history(String userId, Conversation.ConversationType type, String targetId, int oldestId, int count) {
        synchronized (LOCK) {
            List<Message> out = new ArrayList<>();
            List<Message> all = new ArrayList<>(box(userId).list(key(type, targetId)));
            Collections.reverse(all);
            for (Message m : all) {
                if (out.size() >= count) break;
                if (oldestId <= 0 || m.getMessageId() < oldestId) out.add(m);
            }
            return out;
        }
    }

    /** The stored messages of userId's conversation with targetId, oldest first (for tests). */
    public static List<Message> conversationHistory(String userId, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            return new ArrayList<>(box(userId).list(key(type, targetId)));
        }
    }

    /** The stored messages of a chat room, oldest first (for tests). */
    public static List<Message> chatRoomHistory(String roomId) {
        synchronized (LOCK) {
            Room room = rooms.get(roomId);
            return room == null ? new ArrayList<Message>() : new ArrayList<>(room.history);
        }
    }

    static List<Conversation> conversations(String userId, Conversation.ConversationType[] types) {
        synchronized (LOCK) {
            List<Conversation> out = new ArrayList<>();
            for (Conversation c : box(userId).conversations.values()) {
                if (matches(c, types, null)) out.add(c);
            }
            Collections.sort(out, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            return out;
        }
    }

    /** Unread messages of userId in conversations of these types (null: all), or of one target. */
    public static int unreadCount(String userId, Conversation.ConversationType[] types, String targetId) {
        synchronized (LOCK) {
            int n = 0;
            for (Conversation c : box(userId).conversations.values()) {
                if (matches(c, types, targetId)) n += c.getUnreadMessageCount();
            }
            return n;
        }
    }

    static void clearUnread(Client client, Conversation.ConversationType type, String targetId) {
        boolean changed;
        synchronized (LOCK) {
            Conversation c = box(client.userId).conversations.get(key(type, targetId));
            changed = c != null && c.getUnreadMessageCount() > 0;
            if (changed) c.setUnreadMessageCount(0);
        }
        if (changed) unreadChanged(client.userId);
    }

    // ---------------------------------------------------------------- helpers

    private static boolean matches(Conversation c, Conversation.ConversationType[] types, String targetId) {
        if (targetId != null && !targetId.equals(c.getTargetId())) return false;
        if (types == null) return true;
        for (Conversation.ConversationType t : types) {
            if (t == c.getConversationType()) return true;
        }
        return false;
    }

    private static void deliver(Client c, Message m, int left, boolean offline) {
        RongIMClient.post(() -> {
            synchronized (LOCK) {
                c.received.add(m);
            }
            c.onReceived(m, left, offline);
        });
    }

    private static void unreadChanged(String userId) {
        List<Client> to = new ArrayList<>();
        synchronized (LOCK) {
            for (Client c : clients) {
                if (c.userId.equals(userId)) to.add(c);
            }
        }
        for (Client c : to) RongIMClient.post(c::onUnreadChanged);
    }

    private static Room room(String id) {
        Room room = rooms.get(id);
        if (room == null) {
            room = new Room(id);
            rooms.put(id, room);
        }
        return room;
    }

    private static Box box(String userId) {
        Box box = boxes.get(userId);
        if (box == null) {
            box = new Box();
            boxes.put(userId, box);
        }
        return box;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    /** The receiver's copy: its own id, RECEIVE direction, in conversation targetId, body decoded from encode(). */
    private static Message copyFor(Message m, String targetId) {
        Message copy = Message.obtain(targetId, m.getConversationType(), decode(m.getContent()));
        copy.setMessageId(NEXT_ID.getAndIncrement());
        copy.setUId(m.getUId());
        copy.setSenderUserId(m.getSenderUserId());
        copy.setSentTime(m.getSentTime());
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setObjectName(m.getObjectName());
        return copy;
    }

    /** A copy made as a receiver makes it: encode(), then the type's byte[] constructor; the body itself when the type has none. */
    private static MessageContent decode(MessageContent content) {
        if (content == null || content instanceof RecallNotificationMessage) return content;
        try {
            Constructor<? extends MessageContent> ctor = content.getClass().getConstructor(byte[].class);
            return ctor.newInstance((Object) content.encode());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return content;
        }
    }
}
