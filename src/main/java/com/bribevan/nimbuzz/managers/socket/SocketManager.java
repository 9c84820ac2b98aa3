package com.bribevan.nimbuzz.managers.socket;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;

import org.json.JSONObject;

import java.net.URI;
import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.WebSocket;
import okhttp3.OkHttpClient;

/**
 * The socket.io connection to the chat server (the "enterprise" socket). The app opens it when it
 * comes to the foreground with a signed-in user and closes it when it goes to the background.
 */
public class SocketManager {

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
            options.reconnection = true;
            options.transports = new String[]{WebSocket.NAME};
            options.callFactory = client;
            options.webSocketFactory = client;
            mManager = new Manager(new URI(UserSingleton.getInstance().getBaseUrl()), options);
        } catch (URISyntaxException e) {
            LogCS.e("SOCKET MANAGER ERROR: " + e);
        }
    }

    /**
     * Connects when a user is signed in (a session token is stored) and no socket is open.
     */
    public void tryToReconnectToEnterprise() {
        if (BribevanApp.getEnterpriseSharedPreferences().getToken().isEmpty()) {
            return;
        }
        if (mEnterpriseSocket != null) {
            return;
        }
        initSocketManager();
        if (mManager == null) {
            return;
        }
        mEnterpriseSocket = mManager.socket("/");
        mEnterpriseSocket.on(Socket.EVENT_CONNECT, args -> LogCS.w("CONNECTED TO ENTERPRISE SOCKET"));
        mEnterpriseSocket.on(Socket.EVENT_DISCONNECT, args -> LogCS.w("DISCONNECTED FROM ENTERPRISE SOCKET"));
        mEnterpriseSocket.connect();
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
        LogCS.d("TRY TO SEND: " + emitType + " :: " + jsonObject);
    }

    /**
     * The server's answer comes to the listener.
     */
    public void emitEnterpriseMessage(String emitType, String data, Emitter.Listener listener) {
        if (mEnterpriseSocket != null) {
            mEnterpriseSocket.emit(emitType, new Object[]{data}, listener::call);
        }
        LogCS.d("TRY TO SEND: " + emitType + " :: " + data);
    }

    public void closeAndDisconnectEnterpriseSocket() {
        if (mEnterpriseSocket != null) {
            mEnterpriseSocket.off();
            mEnterpriseSocket.disconnect();
            mEnterpriseSocket = null;
        }
    }

    /**
     * The next initSocketManager builds a new manager, so a changed base URL is taken up.
     */
    public void closeSocketManager() {
        mManager = null;
    }

    public void setWebRtcListener(WebRtcSocketManagerListener webRtcListener) {
        mWebRtcListener = webRtcListener;
    }
}
