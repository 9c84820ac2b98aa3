package com.bribevan.nimbuzz.managers.socket;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.call.EmitCallJsonCreator;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.utils.DeliveredFeatureHelper;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.managers.ShowInAppNotificationManager;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.SendTyping;
import com.bribevan.nimbuzz.models.call_models.CallRequestModel;
import com.bribevan.nimbuzz.models.socket_models.DeviceBlockedModelFromSocket;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.EmitJsonCreator;
import com.bribevan.nimbuzz.utils.LogCS;

import org.json.JSONObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.WebSocket;
import okhttp3.OkHttpClient;

/**
 * The socket.io connection to the chat server (the "enterprise" socket). The app opens it when it
 * comes to the foreground with a signed-in user, or when a user signs in, and closes it when it
 * goes to the background.
 * On connect it logs in with the session token; the chat events it receives are stored and passed
 * on as local broadcasts: NEW_MESSAGE, MESSAGE_UPDATED, TYPING_RECEIVED, REMOVED_FROM_GROUP,
 * REMOVED_FROM_ROOM and NEW_ROOM.
 */
public class SocketManager {

    /**
     * One manager per process, made on the first getInstance.
     */
    private static SocketManager sInstance;

    /**
     * Built by initSocketManager from the chat base URL; dropped by closeSocketManager.
     */
    private Manager mManager;
    private Socket mEnterpriseSocket;
    private WebRtcSocketManagerListener mWebRtcListener;

    public static SocketManager getInstance() {
        if (sInstance == null) {
            sInstance = new SocketManager();
        }
        return sInstance;
    }

    /**
     * Builds the manager once; later calls keep the one there is. A base URL that can't be parsed
     * leaves it null, and nothing connects.
     */
    public void initSocketManager() {
        if (mManager != null) {
            return;
        }
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
            IO.Options options = new IO.Options();
            options.forceNew = true;
            // The manager reconnects by itself after a drop, and EVENT_CONNECT fires again each
            // time.
            options.reconnection = true;
            // WebSocket only, with no polling fallback.
            options.transports = new String[]{WebSocket.NAME};
            // One OkHttp client for both the handshake calls and the websocket, so
            // ServerSetting.INTERCEPTOR sees both.
            options.callFactory = client;
            options.webSocketFactory = client;
            // The base URL is read only here. A changed URL takes effect only after
            // closeSocketManager and a new init.
            mManager = new Manager(new URI(UserSingleton.getInstance().getBaseUrl()), options);
        } catch (URISyntaxException e) {
            LogCS.e("SOCKET MANAGER ERROR: " + e);
        }
    }

    /**
     * Connects when a user is signed in (a session token is stored) and no socket is open.
     */
    public void tryToReconnectToEnterprise() {
        // An empty token means no user is signed in.
        if (BribevanApp.getEnterpriseSharedPreferences().getToken().isEmpty()) {
            return;
        }
        // At most one socket. Repeat calls do nothing while one exists, even if it is
        // disconnected, since the manager reconnects it.
        if (mEnterpriseSocket != null) {
            return;
        }
        initSocketManager();
        if (mManager == null) {
            return;
        }
        mEnterpriseSocket = mManager.socket("/");
        mEnterpriseSocket.on(Socket.EVENT_CONNECT, args -> {
            LogCS.w("CONNECTED TO ENTERPRISE SOCKET");
            // Checked because closeAndDisconnectEnterpriseSocket nulls the field.
            if (mEnterpriseSocket != null) {
                // Runs on every connect, including automatic reconnects, so each new connection
                // logs in again.
                mEnterpriseSocket.emit("login", EmitJsonCreator.createEmitEnterpriseLoginMessage());
            }
        });
        mEnterpriseSocket.on(Socket.EVENT_DISCONNECT, args -> LogCS.w("DISCONNECTED FROM ENTERPRISE SOCKET"));
        // String.valueOf on the received JSONObject gives its JSON text for Gson.
        mEnterpriseSocket.on("newMessage", args -> onNewMessage(GSON.fromJson(String.valueOf(args[0]), Message.class)));
        mEnterpriseSocket.on("updateMessages", args -> onUpdateMessages(GSON.fromJson(String.valueOf(args[0]), MESSAGE_LIST)));
        mEnterpriseSocket.on("typing", args -> broadcast(new Intent("TYPING_RECEIVED")
                .putExtra("TYPING", GSON.fromJson(String.valueOf(args[0]), SendTyping.class))));
        // groupIDs arrives as a JSON array; a missing one gives "[]", so the extra is an empty
        // list, not null.
        mEnterpriseSocket.on("removedFromGroup", args -> broadcast(new Intent("REMOVED_FROM_GROUP")
                .putStringArrayListExtra("GROUP", GSON.fromJson(((JSONObject) args[0]).optString("groupIDs", "[]"), STRING_LIST))));
        mEnterpriseSocket.on("removedFromRoom", args -> broadcast(new Intent("REMOVED_FROM_ROOM")
                .putExtra("ROOM_ID", ((JSONObject) args[0]).optString("roomID", null))));
        mEnterpriseSocket.on("newRoom", args -> broadcast(new Intent("NEW_ROOM")));
        mEnterpriseSocket.on("deviceBlocked", args -> onDeviceBlocked(GSON.fromJson(String.valueOf(args[0]), DeviceBlockedModelFromSocket.class)));
        // Calls: a call request rings; the other call events go to the screens as local
        // broadcasts (BaseActivity passes them to its call hooks, call_received is CALL_RINGING);
        // WebRTC signalling goes to the call's listener.
        mEnterpriseSocket.on("call_request", args -> onCallRequest(GSON.fromJson(String.valueOf(args[0]), CallRequestModel.class)));
        mEnterpriseSocket.on("call_received", args -> broadcast(new Intent("CALL_RINGING")));
        mEnterpriseSocket.on("call_answer", args -> broadcast(new Intent("CALL_ANSWER")));
        mEnterpriseSocket.on("call_cancel", args -> broadcast(new Intent("CALL_CANCEL")));
        mEnterpriseSocket.on("call_close", args -> broadcast(new Intent("CALL_CLOSE")));
        mEnterpriseSocket.on("call_reject", args -> broadcast(new Intent("CALL_REJECT")
                .putExtra("REJECT_TYPE", ((JSONObject) args[0]).optInt("rejectType", 3))));
        // Signalling that arrives while no call listener is set is dropped.
        mEnterpriseSocket.on("webrtc_message", args -> {
            if (mWebRtcListener != null) mWebRtcListener.onMessage(String.valueOf(args[0]));
        });
        mEnterpriseSocket.on("webrtc_turn", args -> {
            if (mWebRtcListener != null) mWebRtcListener.onTurn(String.valueOf(args[0]));
        });
        mEnterpriseSocket.on("webrtc_stun", args -> {
            if (mWebRtcListener != null) mWebRtcListener.onStun(String.valueOf(args[0]));
        });
        // All handlers are registered before connecting, so the first connect event is not missed.
        mEnterpriseSocket.connect();
    }

    private static final Gson GSON = new Gson();
    private static final java.lang.reflect.Type MESSAGE_LIST = new TypeToken<ArrayList<Message>>() {
    }.getType();
    private static final java.lang.reflect.Type STRING_LIST = new TypeToken<ArrayList<String>>() {
    }.getType();

    private static void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(BribevanApp.getAppContext()).sendBroadcast(intent);
    }

    /**
     * Kept in the database and told to the open screens. A message of someone else is reported
     * delivered; when its chat is not the one on screen, a banner shows it and the recent list is
     * refreshed.
     */
    private void onNewMessage(Message message) {
        if (message == null) return;
        // Status is at least 2 (sent): 1 (sending) becomes 2, while 3 and 4 stay.
        message.status = Math.max(message.status, 2);
        DBMessage.saveMessageAsync(message, null);
        broadcast(new Intent("NEW_MESSAGE").putExtra("MESSAGE", message));
        // Requires a signed-in user; a message without userID counts as someone else's.
        boolean mine = message.userID != null && message.userID.equals(UserSingleton.getInstance().getUser()._id);
        // A delivery receipt needs the server id, so messages without one get none.
        if (!mine && message._id != null) {
            DeliveredFeatureHelper.sendDeliverMessages(message._id, BribevanApp.getAppContext(), "0", message.roomID, false);
        }
        if (!mine && !UserSingleton.checkIsChatWithRoomIdActive(message)) {
            showInAppNotification(message);
        }
        // Sent for every message, own ones too.
        broadcast(new Intent("REFRESHED_RECENT_FROM_CHAT_IN_BACKGROUND"));
    }

    /**
     * The server blocked a device of this user: the screen on top asks UserSingleton, which signs
     * out only the device the UUID names.
     */
    private void onDeviceBlocked(DeviceBlockedModelFromSocket blocked) {
        Activity activity = ((BribevanApp) BribevanApp.getAppContext()).getCurrentActivity();
        // Dropped when no screen is on top to sign out from.
        if (blocked == null || blocked.UUID == null || activity == null || activity.isFinishing()) return;
        activity.runOnUiThread(() -> UserSingleton.deviceBlocked(blocked.UUID, activity));
    }

    private void onUpdateMessages(ArrayList<Message> messages) {
        // Null or empty updates store and broadcast nothing.
        if (messages == null || messages.isEmpty()) return;
        DBMessage.saveMessagesAsync(messages, null);
        broadcast(new Intent("MESSAGE_UPDATED").putParcelableArrayListExtra("MESSAGE", messages));
    }

    /**
     * The call screen opens for the caller unless a call is already on (then the caller hears
     * busy); the call service, when running (started by the call push), shows its notification.
     */
    private void onCallRequest(CallRequestModel request) {
        if (request == null || request.user == null) return;
        // While a call is on, the caller gets USER_BUSY and nothing is broadcast or opened here.
        if (UserSingleton.getInstance().isInCall) {
            emitEnterpriseMessage("call_reject", EmitCallJsonCreator.createEmitCallRejectedMessage(request.user._id, EmitCallJsonCreator.RejectType.USER_BUSY));
            return;
        }
        broadcast(new Intent("CALL_REQUEST").putExtra("DATA", request));
        CallActivity.startIncomingCallFromPush(BribevanApp.getAppContext(), request.user, request.mediaType == EmitCallJsonCreator.MediaType.VIDEO);
    }

    private ShowInAppNotificationManager mNotificationManager;
    private Activity mNotificationActivity;

    /**
     * The banner goes over the screen on top; one banner view per screen.
     */
    private void showInAppNotification(Message message) {
        Activity activity = ((BribevanApp) BribevanApp.getAppContext()).getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        activity.runOnUiThread(() -> {
            // Runs on the UI thread only. A new screen on top gets a new banner manager, and the
            // old one is let go.
            if (mNotificationManager == null || mNotificationActivity != activity) {
                mNotificationManager = new ShowInAppNotificationManager(activity);
                mNotificationActivity = activity;
            }
            // Set again on every banner, so a tap opens the chat from the screen now on top.
            mNotificationManager.setOnNotificationClickedListener(clicked ->
                    ChatActivity.startChatActivityWithMessageModel(activity, clicked, null, clicked._id, false));
            mNotificationManager.setData(message, (ViewGroup) activity.findViewById(android.R.id.content));
        });
    }

    public boolean isEnterpriseSocketConnect() {
        return mEnterpriseSocket != null && mEnterpriseSocket.connected();
    }

    /**
     * Dropped (only logged) when no socket is open.
     */
    public void emitEnterpriseMessage(String emitType, JSONObject jsonObject) {
        if (mEnterpriseSocket != null) {
            mEnterpriseSocket.emit(emitType, jsonObject);
        }
        // Logged whether or not the message was sent.
        LogCS.d("TRY TO SEND: " + emitType + " :: " + jsonObject);
    }

    /**
     * The server's answer comes to the listener.
     */
    public void emitEnterpriseMessage(String emitType, String data, Emitter.Listener listener) {
        if (mEnterpriseSocket != null) {
            // The server's acknowledgement arrives in the listener.
            mEnterpriseSocket.emit(emitType, new Object[]{data}, listener::call);
        }
        LogCS.d("TRY TO SEND: " + emitType + " :: " + data);
    }

    public void closeAndDisconnectEnterpriseSocket() {
        if (mEnterpriseSocket != null) {
            // Handlers are removed before disconnecting, so the disconnect event reaches no
            // handler. Nulling lets the next tryToReconnectToEnterprise open a new socket.
            mEnterpriseSocket.off();
            mEnterpriseSocket.disconnect();
            mEnterpriseSocket = null;
        }
    }

    /**
     * The next initSocketManager builds a new manager, so a changed base URL is taken up.
     */
    public void closeSocketManager() {
        // An open socket keeps the old manager until closeAndDisconnectEnterpriseSocket.
        mManager = null;
    }

    public void setWebRtcListener(WebRtcSocketManagerListener webRtcListener) {
        mWebRtcListener = webRtcListener;
    }
}
