package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the tests ask of the chat server, and what they do in it as another user (send a message,
 * open a group).
 */
public final class ChatTestApi {
    private final ChatRestApi api;
    private final State state;

    ChatTestApi(ChatRestApi api, State state) {
        this.api = api;
        this.state = state;
    }

    private State.User user(String token) {
        for (State.User u : state.allUsers()) if (token.equals(u.token)) return u;
        throw new IllegalArgumentException("no user with this token");
    }

    /** The user as the app's UserModel reads it (JSON). */
    public String userJson(String token) {
        synchronized (api) {
            return Reply.GSON.toJson(api.userJson(user(token)));
        }
    }

    /** Whether the user has a chat socket logged in. */
    public boolean online(String token) {
        ChatSocket socket = api.socket;
        return socket != null && socket.online(user(token).id);
    }

    public String userId(String token) {
        return user(token).id;
    }

    /** The user sends a text message into the chat (as the app's REST send does); returns its id, or the error code. */
    public String send(String token, String chatId, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("roomID", chatId);
        body.addProperty("type", 1);
        body.addProperty("message", text);
        body.addProperty("localID", "test" + System.nanoTime());
        body.addProperty("created", System.currentTimeMillis());
        synchronized (api) {
            Object result = api.sendMessage(user(token), body);
            return result instanceof Integer ? String.valueOf(result) : (String) ((Map<?, ?>) result).get("_id");
        }
    }

    /** The user blocks another (as the app's block option does). */
    public void block(String token, String userId) {
        synchronized (api) {
            api.block(user(token).id, userId);
        }
    }

    /** The texts of the chat's messages, oldest first (deleted ones included). */
    public List<String> texts(String chatId) {
        List<String> out = new ArrayList<>();
        synchronized (api) {
            for (Map<String, Object> m : api.messages) if (chatId.equals(m.get("roomID"))) out.add(String.valueOf(m.get("message")));
        }
        return out;
    }

    /** The last message of the chat (JSON), or null. */
    public String lastMessage(String chatId) {
        synchronized (api) {
            Map<String, Object> last = null;
            for (Map<String, Object> m : api.messages) if (chatId.equals(m.get("roomID"))) last = m;
            return last == null ? null : Reply.GSON.toJson(last);
        }
    }

    /** Whether the message was delivered to / seen by the user. */
    public boolean delivered(String messageId, String userId) {
        return marked(messageId, userId, "deliveredTo");
    }

    public boolean seen(String messageId, String userId) {
        return marked(messageId, userId, "seenBy");
    }

    private boolean marked(String messageId, String userId, String key) {
        synchronized (api) {
            for (Map<String, Object> m : api.messages) {
                if (!messageId.equals(m.get("_id"))) continue;
                return Reply.GSON.toJson(m.get(key)).contains("\"" + userId + "\"");
            }
        }
        return false;
    }

    /** Opens a group of these users (groups are set up by the organisation, not in the app); returns its id. */
    public String createGroup(String name, String... tokens) {
        synchronized (api) {
            ChatRestApi.Group g = new ChatRestApi.Group(state.hex(12));
            g.name = name;
            g.description = "";
            for (String token : tokens) g.users.add(user(token).id);
            api.groups.put(g.id, g);
            return g.id;
        }
    }

    /** The id of the room with this name, or null. */
    public String roomId(String name) {
        synchronized (api) {
            for (ChatRestApi.Room r : api.rooms.values()) if (name.equals(r.name)) return r.id;
        }
        return null;
    }

    /** The room's members, admins and blocked users by id. */
    public List<String> roomMembers(String roomId) {
        synchronized (api) {
            return new ArrayList<>(api.rooms.get(roomId).users);
        }
    }

    public List<String> roomAdmins(String roomId) {
        synchronized (api) {
            return new ArrayList<>(api.rooms.get(roomId).admins);
        }
    }

    /** The GIFs the Giphy stand-in finds, and the user's GIFs and sticker packs. */
    public void addGif(String id, String title, String url, int width, int height) {
        synchronized (api) {
            api.giphyCatalogue.add(ChatRestApi.gif(id, title, url, width, height));
        }
    }
}
