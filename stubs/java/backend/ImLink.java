// Stand-in for the app's backend server: how it writes room seat entries (chat-room KV) into the in-process IM stand-in.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imlib.IMHub;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import static backend.BackendServer.obj;

/**
 * Seat changes go to the IM stand-in's chat-room KV ("position&lt;n&gt;" keys, MicBean JSON), which the app
 * reads and is notified of. On a plain JVM (no IM classes loadable) this does nothing.
 */
final class ImLink {
    private static boolean warned;

    private ImLink() {
    }

    static void seat(Store st, Store.Room r, Store.Seat s) {
        Store.User u = s.userId == 0 ? null : st.user(s.userId);
        Map<String, Object> bean = obj("roomId", String.valueOf(r.id), "position", s.position, "state", s.state,
                "userId", u == null ? "" : String.valueOf(u.id), "portrait", u == null ? "" : u.picture,
                "charmValue", String.valueOf(u == null ? 0 : r.charm.getOrDefault(u.id, 0)),
                "info", u == null ? null : RoomApi.member(st, r, u, null)); // with the user's room condition, as the user card reads it
        try {
            IMHub.serverSetChatRoomEntry(String.valueOf(r.id), "position" + s.position, BackendServer.GSON.toJson(bean),
                    String.valueOf(r.owner));
        } catch (LinkageError | RuntimeException e) {
            if (!warned) BackendServer.log("IM stand-in not reachable, seat entries not delivered: " + e);
            warned = true;
        }
    }

    /** A user who joins / quits a room's IM chat room enters / leaves its online list (the IM service's chat-room status callback). */
    static void listen(Store st) {
        try {
            IMHub.onChatRoomJoin = (roomId, userId) -> online(st, roomId, userId, true);
            IMHub.onChatRoomQuit = (roomId, userId) -> online(st, roomId, userId, false);
        } catch (LinkageError e) {
            BackendServer.log("IM stand-in not reachable, chat-room quits not heard: " + e);
        }
    }

    private static void online(Store st, String roomId, String userId, boolean in) {
        synchronized (st) {
            for (Store.Room r : st.rooms.values()) {
                if (!String.valueOf(r.id).equals(roomId) || !st.isUser(userId)) continue;
                if (in) r.online.add(Integer.valueOf(userId.trim()));
                else r.online.remove(Integer.valueOf(userId.trim()));
            }
        }
    }

    /** Writes all seats of r when the IM stand-in holds none of them (a new room, or IM state reset). */
    static void ensureSeats(Store st, Store.Room r) {
        try {
            if (!IMHub.chatRoomEntries(String.valueOf(r.id)).isEmpty()) return;
        } catch (LinkageError | RuntimeException e) {
            return;
        }
        for (Store.Seat s : r.seats.values()) seat(st, r, s);
    }

    /** Mutes (or frees) a user in the public hall's chat room: the IM service then refuses that user's messages there. */
    static void hallMute(Store st, int userId, boolean muted) {
        try {
            IMHub.serverMuteChatRoomMember(st.hallId, String.valueOf(userId), muted);
        } catch (LinkageError | RuntimeException e) {
            if (!warned) BackendServer.log("IM stand-in not reachable, hall mute not delivered: " + e);
            warned = true;
        }
    }

    /** Recalls the message with this uid from the public hall's chat room as operatorId; false when it is not there. */
    static boolean hallRecall(Store st, String uid, int operatorId) {
        try {
            return IMHub.serverRecall(st.hallId, uid, String.valueOf(operatorId));
        } catch (LinkageError | RuntimeException e) {
            return false;
        }
    }

    /** Mic-queue notices the server pushes after the queue of r changes: each applicant its place, the admins the total. */
    static void queue(Store st, Store.Room r) {
        List<Integer> applicants = new ArrayList<>(r.applies.keySet());
        for (int i = 0; i < applicants.size(); i++)
            push(r, applicants.get(i), "MicApplySortMsg", obj("roomId", String.valueOf(r.id), "sort", String.valueOf(i + 1)));
        for (int id : r.online)
            if (RoomApi.isAdmin(r, st.user(id)))
                push(r, id, "MicApplyTotalMsg", obj("roomId", String.valueOf(r.id), "total", String.valueOf(applicants.size())));
    }

    /** One app message (by its class name, from its JSON) sent privately to userId. */
    static void push(Store.Room r, int userId, String type, Map<String, Object> body) {
        send(String.valueOf(r.owner), Conversation.ConversationType.PRIVATE, String.valueOf(userId), type, body);
    }

    /** One app message (by its class name, from its JSON) sent privately from one user to another. */
    static void user(int from, int to, String type, Map<String, Object> body) {
        send(String.valueOf(from), Conversation.ConversationType.PRIVATE, String.valueOf(to), type, body);
    }

    /** One app message (by its class name, from its JSON) sent to everyone in the chat room of r. */
    static void room(Store.Room r, String type, Map<String, Object> body) {
        send(String.valueOf(r.owner), Conversation.ConversationType.CHATROOM, String.valueOf(r.id), type, body);
    }

    /** One app message from userId to everyone in the public hall's chat room (the hall and the planet show it). */
    static void hall(Store st, int userId, String type, Map<String, Object> body) {
        send(String.valueOf(userId), Conversation.ConversationType.CHATROOM, st.hallId, type, body);
    }

    private static void send(String from, Conversation.ConversationType to, String targetId, String type, Map<String, Object> body) {
        try {
            MessageContent content = (MessageContent) Class.forName("com.eltalio.huyu.rongIM.message." + type)
                    .getConstructor(byte[].class).newInstance((Object) BackendServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            IMHub.send(from, to, targetId, content);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            if (!warned) BackendServer.log("IM stand-in not reachable, " + type + " not delivered: " + e);
            warned = true;
        }
    }
}
