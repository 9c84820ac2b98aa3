/*
 * Keeps this device in a server-side lobby and relays game packets through cloud functions over
 * HTTP. startLobby joins and, once the join succeeds, starts a single polling chain on the main
 * thread. Each poll reports newly seen peers to the lobby listener, posts game players who dropped
 * off the online list, and delivers queued packets, then schedules the next poll a second after
 * the reply. Outgoing packets are protobuf bytes sent as Base64 inside JSON, with no reply
 * awaited. Static state is shared by all calls, and call() needs the context that startLobby sets.
 */
package com.bribevan.nimbuzz.ludo.util.lib.internet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameDataEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenledor.core.util.lib.nearby.GameMessages;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Play over the internet: the games' cloud functions (Parse, at parseServerUrl) keep a lobby of
 * the players online per game and pass the packets between them. This device polls them every
 * second for the players online and the packets sent to it; the same packets as over Nearby
 * are used, game data goes to the game screen (GameDataEvent) and a player who is no longer
 * online is posted as that Player.
 */
public final class InternetConnectionManager {

    private static final long POLL_MILLIS = 1000;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
    /**
     * Polling, retries and every result callback run on the main looper, so the polling code
     * updates the static sets from that one thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Kept so call() can read the server address and keys from resources after the calling screen
     * is gone.
     */
    private static Context sContext;
    private static String sUserId;
    private static ConnectionManager.LobbyListener sListener;
    /**
     * Ids already reported to the listener, so each peer is announced once per lobby.
     */
    private static final Set<String> sPeersFound = new HashSet<>();
    /**
     * Game players watched for going offline, keyed by user id; each one is removed and posted at
     * most once.
     */
    private static final Map<String, Player> sPlayers = new HashMap<>();
    /**
     * True while a polling chain exists; poll() checks it to avoid starting a second chain.
     */
    private static boolean sPolling;

    private InternetConnectionManager() {
    }

    /** Joins the online lobby of a game and starts polling. */
    public static void startLobby(Context context, String gameId, String userId, String playerName, ConnectionManager.LobbyListener listener) {
        // Stored statically, so the application context is kept rather than the caller's.
        sContext = context.getApplicationContext();
        sUserId = userId;
        sListener = listener;
        // Cleared so that peers seen in an earlier lobby are announced again.
        sPeersFound.clear();
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("name", playerName);
        body.addProperty("game", gameId);
        // Polling starts only after the join succeeds; a failed join is retried every second while
        // a listener is set, because polling is not on yet.
        call("joinLobby", body, result -> poll());
    }

    /** Leaves the lobby; the game's players still hear from each other. */
    public static void stopLobby() {
        // Polling keeps running, so game packets and players going offline are still seen; only
        // the lobby callbacks stop.
        sListener = null;
    }

    /** Leaves the online games altogether. */
    public static void leave() {
        sListener = null;
        sPolling = false;
        // Drops the queued next poll and any queued retries, since all of them sit on MAIN.
        MAIN.removeCallbacksAndMessages(null);
        // Without a prior startLobby there is no user to remove from the server.
        if (sUserId == null) return;
        JsonObject body = new JsonObject();
        body.addProperty("userId", sUserId);
        call("leaveLobby", body, null);
    }

    /** Everyone online can be reached through the server, so the connection is there at once. */
    public static void connect(String peerId) {
        if (sListener != null) sListener.onConnected(peerId);
    }

    public static void setGamePlayers(Iterable<Player> players) {
        sPlayers.clear();
        for (Player p : players) {
            // This device's own user and players of type 1 are left out, so they are never posted
            // as gone.
            if (!p.getUserId().equals(sUserId) && p.getPlayerType() != 1) sPlayers.put(p.getUserId(), p);
        }
    }

    public static void sendPacket(String userId, GameMessages.DataPacket packet) {
        JsonObject body = new JsonObject();
        body.addProperty("from", sUserId);
        body.addProperty("to", userId);
        // NO_WRAP keeps the Base64 on one line, and receive() decodes with the same flag. The call
        // has no callback, so a failed send is not retried.
        body.addProperty("packet", Base64.encodeToString(packet.toByteArray(), Base64.NO_WRAP));
        call("sendPacket", body, null);
    }

    /** Sends a game action (or game info) as JSON to the player with this user id. */
    public static void sendGameData(String data, boolean isGameInfo, String userId) {
        sendPacket(userId, GameMessages.DataPacket.newBuilder()
                .setPacketType(GameMessages.PacketType.GAME_DATA)
                .setGameData(GameMessages.GameDataPacket.newBuilder().setData(data)
                        .setDataType(isGameInfo ? GameMessages.GameDataPacket.DataType.GAME_INFO : GameMessages.GameDataPacket.DataType.GAME_ACTION))
                .build());
    }

    private static void poll() {
        if (sPolling) return;
        sPolling = true;
        MAIN.post(InternetConnectionManager::pollOnce);
    }

    private static void pollOnce() {
        // Checked on every run, so leave() ends the chain even when a run was already queued.
        if (!sPolling) return;
        JsonObject body = new JsonObject();
        body.addProperty("userId", sUserId);
        call("receivePackets", body, result -> {
            JsonObject r = result.getAsJsonObject();
            Set<String> online = new HashSet<>();
            for (JsonElement e : r.getAsJsonArray("players")) {
                String id = e.getAsJsonObject().get("userId").getAsString();
                online.add(id);
                // With no listener the id is not recorded, so it is still announced once a
                // listener is set.
                if (sListener != null && sPeersFound.add(id)) {
                    sListener.onPeerFound(id, e.getAsJsonObject().get("name").getAsString());
                }
            }
            // Iterates a copy because entries are removed from sPlayers inside the loop. Example:
            // players {a, b} with online {a} posts b once and leaves {a}.
            for (String id : new HashSet<>(sPlayers.keySet())) {
                if (!online.contains(id)) EventBus.getDefault().post(sPlayers.remove(id));
            }
            JsonArray packets = r.getAsJsonArray("packets");
            for (JsonElement e : packets) {
                receive(e.getAsJsonObject().get("from").getAsString(), e.getAsJsonObject().get("packet").getAsString());
            }
            // The next poll is timed from this reply, so polls never overlap and a slow server
            // slows the rate.
            if (sPolling) MAIN.postDelayed(InternetConnectionManager::pollOnce, POLL_MILLIS);
        });
    }

    private static void receive(String from, String base64) {
        GameMessages.DataPacket packet;
        try {
            packet = GameMessages.DataPacket.parseFrom(Base64.decode(base64, Base64.NO_WRAP));
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        // Game data goes to the game screen through EventBus even after stopLobby; other packet
        // types need a lobby listener and are dropped without one.
        if (packet.getPacketType() == GameMessages.PacketType.GAME_DATA) {
            GameMessages.GameDataPacket data = packet.getGameData();
            EventBus.getDefault().post(new GameDataEvent(new Gson().fromJson(data.getData(), GameActionEvent.class),
                    data.getDataType() == GameMessages.GameDataPacket.DataType.GAME_INFO));
        } else if (sListener != null) {
            sListener.onPacket(from, packet);
        }
    }

    private interface Result {
        void onResult(JsonElement result);
    }

    /** Calls a cloud function; its result is handed over on the main thread. */
    private static void call(String function, JsonObject body, Result onResult) {
        Request request = new Request.Builder()
                .url(sContext.getString(R.string.parseServerUrl) + "functions/" + function)
                .header("X-Parse-Application-Id", sContext.getString(R.string.parseAppId))
                .header("X-Parse-Client-Key", sContext.getString(R.string.parseClientKey))
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                retry();
            }

            private void retry() {
                // Calls without a callback are never retried. While polling, any failure schedules
                // the next poll instead of repeating this call; otherwise the call repeats every
                // second as long as a lobby listener is set.
                if (onResult == null) return;
                if (sPolling) MAIN.postDelayed(InternetConnectionManager::pollOnce, POLL_MILLIS);
                else if (sListener != null) MAIN.postDelayed(() -> call(function, body, onResult), POLL_MILLIS);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                // A failed status triggers a retry and stops before parsing; the body has already
                // been read, which also closes it.
                if (!response.isSuccessful()) retry();
                if (!response.isSuccessful() || onResult == null) return;
                // The cloud function's return value sits under the top-level result field, and the
                // callback receives it on the main thread.
                JsonElement result = JsonParser.parseString(text).getAsJsonObject().get("result");
                MAIN.post(() -> onResult.onResult(result));
            }
        });
    }
}
