package com.bribevan.nimbuzz.ludo.util.lib.nearby;

import android.content.Context;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameDataEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.Strategy;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenledor.core.util.lib.nearby.GameMessages;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Play between devices near each other (Google Nearby Connections). Each lobby advertises the
 * player and looks for other players of the same game; the lobby is told of the players found,
 * of connections and of the lobby packets (invitations); game data goes to the open game
 * screen through the EventBus (GameDataEvent), and a player who drops out is posted as that
 * Player.
 */
public final class ConnectionManager {

    /** What the lobby screen hears of the other devices. */
    public interface LobbyListener {
        void onPeerFound(String peerId, String name);

        void onConnected(String peerId);

        void onPacket(String peerId, GameMessages.DataPacket packet);

        void onDisconnected(String peerId);
    }

    /**
     * Shared by every lobby and game; startLobby sets client, listener and name, and connect and
     * disconnect expect it to have run first.
     */
    private static ConnectionsClient sClient;
    private static LobbyListener sListener;
    private static String sName;
    /** The players of the game being played, by their endpoint. */
    private static final Map<String, Player> sPlayers = new HashMap<>();

    private ConnectionManager() {
    }

    /**
     * Used both for advertising and for outgoing requests, so this one callback handles
     * connections in either direction.
     */
    private static final ConnectionLifecycleCallback LIFECYCLE = new ConnectionLifecycleCallback() {
        @Override
        public void onConnectionInitiated(String endpointId, ConnectionInfo connectionInfo) {
            // Runs on both sides of a connection, and each side accepts every peer at once. Nearby
            // opens the connection only once both have accepted.
            sClient.acceptConnection(endpointId, PAYLOADS);
        }

        @Override
        public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
            if (resolution.getStatus().isSuccess() && sListener != null) sListener.onConnected(endpointId);
        }

        @Override
        public void onDisconnected(String endpointId) {
            // Removing the player means a repeated disconnect of the same endpoint posts nothing.
            // Only endpoints given to setGamePlayers reach the game.
            Player player = sPlayers.remove(endpointId);
            if (player != null) EventBus.getDefault().post(player);
            if (sListener != null) sListener.onDisconnected(endpointId);
        }
    };

    /**
     * Each payload is read as a single DataPacket; one that fails to parse is logged and dropped,
     * and the connection stays open.
     */
    private static final PayloadCallback PAYLOADS = new PayloadCallback() {
        @Override
        public void onPayloadReceived(String endpointId, Payload payload) {
            try {
                receive(endpointId, GameMessages.DataPacket.parseFrom(payload.asBytes()));
            } catch (InvalidProtocolBufferException e) {
                Timber.e(e, "Unreadable packet from %s", endpointId);
            }
        }

        @Override
        public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
        }
    };

    /** Game data goes to the game screen, everything else to the lobby. */
    static void receive(String peerId, GameMessages.DataPacket packet) {
        // Game data is posted even with no lobby listener, so a game keeps running after
        // stopLobby. Other packets are dropped then.
        if (packet.getPacketType() == GameMessages.PacketType.GAME_DATA) {
            GameMessages.GameDataPacket data = packet.getGameData();
            // A data type of GAME_INFO gives true and any other type gives false, the reverse of
            // gameDataPacket.
            EventBus.getDefault().post(new GameDataEvent(new Gson().fromJson(data.getData(), GameActionEvent.class),
                    data.getDataType() == GameMessages.GameDataPacket.DataType.GAME_INFO));
        } else if (sListener != null) {
            sListener.onPacket(peerId, packet);
        }
    }

    /** Opens the lobby of a game: this player becomes visible and the others are looked for. */
    public static void startLobby(Context context, String gameId, String playerName, LobbyListener listener) {
        ConnectionsClient client = Nearby.getConnectionsClient(context.getApplicationContext());
        // A different client first loses all its endpoints; with the same client, connections that
        // are already open stay.
        if (sClient != null && sClient != client) sClient.stopAllEndpoints();
        sClient = client;
        sListener = listener;
        sName = playerName;
        // Only devices with the same package and gameId find each other; package "a.b" with game
        // "g" gives "a.b.g".
        String serviceId = context.getPackageName() + "." + gameId;
        // Advertising and discovery must use the same strategy to see each other; P2P_CLUSTER lets
        // every device connect to several others.
        sClient.startAdvertising(playerName, serviceId, LIFECYCLE, new AdvertisingOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build());
        sClient.startDiscovery(serviceId, new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                if (sListener != null) sListener.onPeerFound(endpointId, info.getEndpointName());
            }

            @Override
            public void onEndpointLost(String endpointId) {
            }
        }, new DiscoveryOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build());
    }

    /** Stops looking for players; the connections of a started game stay open. */
    public static void stopLobby() {
        // Cleared first, so callbacks that come in while stopping reach no screen. Connections and
        // sPlayers are left as they are.
        sListener = null;
        if (sClient != null) {
            sClient.stopAdvertising();
            sClient.stopDiscovery();
        }
    }

    public static void connect(String peerId) {
        sClient.requestConnection(sName, peerId, LIFECYCLE);
    }

    public static void disconnect(String peerId) {
        sClient.disconnectFromEndpoint(peerId);
    }

    /** Remembers who plays from which endpoint, so that a drop-out can be told to the game. */
    public static void setGamePlayers(Iterable<Player> players) {
        // Replaces the players of the previous game. Players with no endpoint id are left out, so
        // their drop-out is never posted.
        sPlayers.clear();
        for (Player p : players) {
            if (p.getEndPointId() != null && !p.getEndPointId().isEmpty()) sPlayers.put(p.getEndPointId(), p);
        }
    }

    public static void sendPacket(String peerId, GameMessages.DataPacket packet) {
        // Dropped silently before the first startLobby.
        if (sClient != null) sClient.sendPayload(peerId, Payload.fromBytes(packet.toByteArray()));
    }

    /** Sends a game action (or game info) as JSON to the device of an endpoint. */
    public static void sendGameData(String data, boolean isGameInfo, String endpointId) {
        sendPacket(endpointId, gameDataPacket(data, isGameInfo));
    }

    /**
     * isGameInfo true gives GAME_INFO and false gives GAME_ACTION.
     */
    static GameMessages.DataPacket gameDataPacket(String data, boolean isGameInfo) {
        return GameMessages.DataPacket.newBuilder()
                .setPacketType(GameMessages.PacketType.GAME_DATA)
                .setGameData(GameMessages.GameDataPacket.newBuilder().setData(data)
                        .setDataType(isGameInfo ? GameMessages.GameDataPacket.DataType.GAME_INFO : GameMessages.GameDataPacket.DataType.GAME_ACTION))
                .build();
    }
}
