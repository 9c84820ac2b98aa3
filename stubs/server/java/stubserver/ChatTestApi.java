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

    /** The user has no picture: the user's JSON carries no avatar. */
    public void noAvatar(String token) {
        synchronized (api) {
            user(token).picturePath = user(token).thumbnailPath = null;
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

    /** What the app sent for translation, each "lang:text". */
    public List<String> translationsAsked() {
        synchronized (api) {
            return new ArrayList<>(api.translationsAsked);
        }
    }

    /** The server blocks a device of the user: each socket of the user is told the device's UUID. */
    public void blockDevice(String token, String uuid) {
        api.push.toUser(user(token).id, "deviceBlocked", Map.of("UUID", uuid));
    }

    /** The user blocks another (as the app's block option does). */
    public void block(String token, String userId) {
        synchronized (api) {
            api.block(user(token).id, userId);
        }
    }

    /** The user asks a poll in the chat (a poll message, type 15); returns its id. */
    public String sendPoll(String token, String chatId, String question, String... options) {
        JsonObject body = new JsonObject();
        body.addProperty("roomID", chatId);
        body.addProperty("type", 15);
        body.addProperty("message", question);
        body.addProperty("localID", "test" + System.nanoTime());
        JsonObject poll = new JsonObject();
        poll.addProperty("id", state.hex(12));
        poll.addProperty("question", question);
        poll.addProperty("totalUserReacted", 0);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String option : options) {
            JsonObject o = new JsonObject();
            o.addProperty("id", state.hex(12));
            o.addProperty("option", option);
            o.add("users", new com.google.gson.JsonArray());
            list.add(o);
        }
        poll.add("options", list);
        body.add("pollModel", poll);
        synchronized (api) {
            Object result = api.sendMessage(user(token), body);
            return result instanceof Integer ? String.valueOf(result) : (String) ((Map<?, ?>) result).get("_id");
        }
    }

    /** The ids of the users who chose the poll's option (by index). */
    @SuppressWarnings("unchecked")
    public List<String> pollVoters(String messageId, int option) {
        List<String> out = new ArrayList<>();
        synchronized (api) {
            for (Map<String, Object> m : api.messages) {
                if (!messageId.equals(m.get("_id"))) continue;
                Map<String, Object> poll = (Map<String, Object>) m.get("poll");
                List<Map<String, Object>> options = (List<Map<String, Object>>) poll.get("options");
                for (Object id : (List<Object>) options.get(option).getOrDefault("users", List.of())) out.add(String.valueOf(id));
            }
        }
        return out;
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

    /** The organisation takes the user out of the group, or puts them back at its end. */
    public void groupMember(String groupId, String token, boolean member) {
        synchronized (api) {
            List<String> users = api.groups.get(groupId).users;
            users.remove(user(token).id);
            if (member) users.add(user(token).id);
        }
    }

    /** The user opens a room with these members (as the app's create does); returns its id. */
    public String createRoom(String token, String name, boolean isPublic, String... memberTokens) {
        synchronized (api) {
            ChatRestApi.Room r = new ChatRestApi.Room(state.hex(12));
            r.name = name;
            r.description = "";
            r.isPublic = isPublic;
            r.owner = user(token).id;
            r.users.add(r.owner);
            r.admins.add(r.owner);
            for (String member : memberTokens) r.users.add(user(member).id);
            api.rooms.put(r.id, r);
            return r.id;
        }
    }

    /** The room's name. */
    public String roomName(String roomId) {
        synchronized (api) {
            return api.rooms.get(roomId).name;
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

    public List<String> roomBlocked(String roomId) {
        synchronized (api) {
            return new ArrayList<>(api.rooms.get(roomId).blocked);
        }
    }

    /** The chat ids of the user's recent list, newest first. */
    public List<String> recentChats(String token) {
        List<String> out = new ArrayList<>();
        synchronized (api) {
            for (ChatRestApi.Recent r : api.recentRows(user(token).id)) out.add(r.chatId);
        }
        return out;
    }

    /** A sticker set of these pictures that the user has (as if made in the sticker store); returns its id. */
    public String giveStickers(String token, String name, String... paths) {
        return api.stickers.give(user(token).id, name, java.util.Arrays.asList(paths));
    }

    /** A set of another user's that the store sells at this price; returns its id. */
    public String sellStickers(String token, String name, long price, String... paths) {
        String id = giveStickers(token, name, paths);
        api.stickers.sell(id, price);
        return id;
    }

    /** The names of the sticker sets the user has. */
    public List<String> stickerSets(String token) {
        return api.stickers.namesOf(user(token).id);
    }

    /** The GIFs the Giphy stand-in finds, and the user's GIFs and sticker packs. */
    public void addGif(String id, String title, String url, int width, int height) {
        synchronized (api) {
            api.giphyCatalogue.add(ChatRestApi.gif(id, title, url, width, height));
        }
    }
}
