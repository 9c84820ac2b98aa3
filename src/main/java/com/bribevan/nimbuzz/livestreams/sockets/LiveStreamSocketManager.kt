/*
 * Manages one Socket.IO connection to the "/nimbuzzlivestream" namespace and turns incoming
 * live-stream events into LiveData updates. connectToLiveStreamSocket lazily builds the shared
 * Manager through initSocketManager, replaces any previous socket, connects it and attaches only
 * connection-logging handlers. checkListeners must then be called on that socket to attach the
 * event handlers. Each handler parses the first payload element with Gson or JSONArray and calls
 * postValue on one of the public MutableLiveData fields. The emitEnterpriseMessage overloads and
 * checkLiveStreams send through the same socket, and closeAndDisconnectSocket tears it down while
 * keeping the Manager for the next connection.
 */
package com.bribevan.nimbuzz.livestreams.sockets

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.LiveSettingsModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.LiveStreamUpdateModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.PayToViewModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RemoveComment
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RequestParticipate
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ViewFromUser
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftReceived
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.EmitJsonCreator
import com.bribevan.nimbuzz.utils.LogCS

import java.net.URI
import java.net.URISyntaxException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.bribevan.nimbuzz.api.ServerSetting
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import okhttp3.OkHttpClient

class LiveStreamSocketManager {

    private val TAG = "LiveStreamSocketManager"

    /**
     * Built once by initSocketManager and reused across reconnects. It stays null if building it
     * throws, and then no socket can be created.
     */
    private var mManager: Manager? = null
    /**
     * Null before the first connect and after closeAndDisconnectSocket; every use goes through ?.
     * so calls made then do nothing.
     */
    var socket: Socket? = null
    /**
     * All these fields are written with postValue from socket callback threads, so observers get
     * values on the main thread, and several posts made before it runs collapse into the latest
     * one.
     */
    val liveStreamObserver = MutableLiveData<LiveStreamUpdateModel>()
    val newCommentObserver = MutableLiveData<NewComment>()
    /**
     * Replaced with the full muted list on each muted_users event, not updated one user at a time.
     */
    val muteUserObserver = MutableLiveData<java.util.ArrayList<String>>()
    val unMuteUserObserver = MutableLiveData<String>()
    val removeCommentObserver = MutableLiveData<RemoveComment>()
    val requestParticipate = MutableLiveData<RequestParticipate>()
    val participants = MutableLiveData<ArrayList<ParticipateModel>>()
    /**
     * Raw text of the on_viewer_count payload; for example, a payload of 12 arrives as "12".
     */
    val activeViewer = MutableLiveData<String>()
    /**
     * Receives a new copy on each new_comment, so observers never see later additions made to
     * commentList.
     */
    val myCommentlist = MutableLiveData<java.util.ArrayList<NewComment>>()
    val onGiftReceivedObserver = MutableLiveData<GiftReceived>()
    val payToView = MutableLiveData<PayToViewModel>()
    val paidToView = MutableLiveData<ViewFromUser>()
    val liveStreamSettings = MutableLiveData<LiveSettingsModel>()
    val isFollowing = MutableLiveData<String>()

    /**
     * Every comment received since this manager was created, in arrival order; myCommentlist is
     * given a fresh copy of it each time.
     */
    private val commentList = java.util.ArrayList<NewComment>()

    /**
     * The log line runs whether or not a socket exists, so it does not show that the message went
     * out.
     */
    fun emitEnterpriseMessage(emitType: String, data: String) {
        if (socket != null) {
            if (socket != null) {
                socket?.emit(emitType, data)
            }
        }
        DebugMode.e(TAG, "TRY TO SEND: $emitType :: $data")

    }

    /**
     * Passes ack to emit so the server's acknowledgement is delivered to it.
     */
    fun emitEnterpriseMessage(emitType: String, data: String, ack: Ack?) {
        if (socket != null) {
            if (socket != null) {
                socket?.emit(emitType, data, ack)
            }
        }
        DebugMode.e(TAG, "TRY TO SEND: $emitType :: $data")

    }

    /**
     * Sends the JSONObject itself rather than its text, so the server receives a JSON object
     * instead of a string.
     */
    fun emitEnterpriseMessage(emitType: String, jsonObject: JSONObject) {
        if (socket != null) {
            if (socket != null) {
                socket?.emit(emitType, jsonObject)
            }
        }
        DebugMode.e(TAG, "TRY TO SEND: $emitType :: $jsonObject")

    }

    fun emitEnterpriseMessage(emitType: String, jsonObject: JSONObject, ack: Ack?) {
        if (socket != null) {
            if (socket != null) {
                socket?.emit(emitType, jsonObject, ack)
            }
        }
        DebugMode.e(TAG, "TRY TO SEND: $emitType :: $jsonObject")

    }

    /**
     * Configures a client that uses only the WebSocket transport and reconnects automatically; any
     * exception leaves mManager null.
     */
    private fun initSocketManager() {
        if (mManager != null) {
            mManager = null
        }

        try {
            val client = OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build()
            val options = IO.Options()
            options.forceNew = true
            options.reconnection = true
            options.transports = arrayOf(WebSocket.NAME)
            // The same intercepted OkHttp client serves both HTTP calls and the WebSocket, so
            // ServerSetting.INTERCEPTOR also applies to the handshake.
            options.callFactory = client
            options.webSocketFactory = client
            // The base URL is read only here, and mManager is never cleared afterwards, so later
            // changes to it do not reach this manager.
            mManager = Manager(URI(UserSingleton.getInstance().getBaseUrl()), options)
        } catch (ex: URISyntaxException) {
            ex.printStackTrace()
            DebugMode.e(TAG, "EXCEPTION ERROR: $ex")
        } catch (ex: Exception) {
            ex.printStackTrace()
            DebugMode.e(TAG, "EXCEPTION ERROR: $ex")
        }

    }

    /**
     * Attaches handlers to the current socket only, so it must run after each
     * connectToLiveStreamSocket. With a null socket it does nothing. Calling it twice on one
     * socket adds a second set of handlers, which posts each event twice and stores each comment
     * twice.
     */
    fun checkListeners() {

        socket?.on("livestreamupdate") { data ->
            val gson = Gson()
            // Every handler catches Exception, so a missing payload or malformed JSON is only
            // logged and nothing is posted.
            try {
                DebugMode.e(TAG, "livestream update " + data[0])
                val model = gson.fromJson(data[0].toString(), LiveStreamUpdateModel::class.java)
                liveStreamObserver.postValue(model)
            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)

            }
        }

        socket?.on("new_comment") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "new Comment from listener " + data[0])
                val newComment = gson.fromJson(data[0].toString(), NewComment::class.java)
                newCommentObserver.postValue(newComment)
                // commentList is appended to on the socket thread and is not cleared on reconnect.
                commentList.add(newComment)
                myCommentlist.postValue(java.util.ArrayList(commentList))
            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("participants") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "participants " + data[0] + " ")
                val muteUser = ArrayList<ParticipateModel>()
                // The payload must be a JSON array. getString returns an object element as its
                // JSON text, which Gson then parses; for example, two objects give a list of two
                // models.
                val jsonArray = JSONArray(data[0].toString())
                val count = jsonArray.length()

                for (i in 0 until count) {
                    val jsonObject = jsonArray.getString(i)
                    Log.i("Participate : response", jsonObject.toString())
                    val model = gson.fromJson(jsonObject, ParticipateModel::class.java)
                    muteUser.add(model)
                }
                // An empty array posts an empty list. One bad element throws before this line, so
                // nothing is posted for that event.
                participants.postValue(muteUser)
            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "participants test error " + e.message)

            }
        }

        socket?.on("comment_removed") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "comment Removed " + data[0])
                val removeComment = gson.fromJson(data[0].toString(), RemoveComment::class.java)
                removeCommentObserver.postValue(removeComment)
            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("muted_users") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "muted User " + data[0])
                val muteUser = ArrayList<String>()
                val jsonArray = JSONArray(data[0].toString())
                val count = jsonArray.length()

                for (i in 0 until count) {
                    // getString turns non-string elements, such as numeric ids, into their text
                    // form.
                    val jsonObject = jsonArray.getString(i)
                    muteUser.add(jsonObject.toString())
                }
                muteUserObserver.postValue(muteUser)

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }


        socket?.on("on_viewer_count") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "view COUNTER " + data[0])
                // Unlike the other handlers, no parsing is done here; the value is passed on as
                // text.
                activeViewer.postValue(data[0].toString())
            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }


        socket?.on("request_to_participate") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "request to participate " + data[0])

                val model = data[0].toString()

                if (null != data[0]) {
                    val user = gson.fromJson(model, RequestParticipate::class.java)
                    requestParticipate.postValue(user)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "REQUESTOTPARTICIPATE " + e.message)
            }
        }

        socket?.on("livestream_error") { data ->
            val gson = Gson()
            try {
                // Server errors are only logged; no LiveData is updated.
                DebugMode.e(TAG, "LIVESTREAM ERROR " + data[0])

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("on_pay_to_view") { data ->
            val gson = Gson()
            try {
                DebugMode.e(TAG, "LIVESTREAM ONPAYVIEW " + data[0])

                payToView.postValue(gson.fromJson(data[0].toString(), PayToViewModel::class.java))

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("on_gift_received") { data ->
            try {
                DebugMode.e(TAG, "gift received " + data[0])

                val gson = Gson()
                // The string template yields the same text as toString on the payload.
                val giftReceived = gson.fromJson("${data[0]}", GiftReceived::class.java)
                onGiftReceivedObserver.postValue(giftReceived)

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("viewer_join_request") { data ->
            try {
                DebugMode.e(TAG, "viewer join request " + data[0])

                val gson = Gson()
                val viewFromUser = gson.fromJson(data[0].toString(), ViewFromUser::class.java)
                // Join requests are posted to paidToView, not to payToView.
                paidToView.postValue(viewFromUser)

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("livestream_settings") { data ->
            try {
                DebugMode.e(TAG, "viewer live stream settings " + data[0])

                val gson = Gson()
                liveStreamSettings.postValue(gson.fromJson(data[0].toString(), LiveSettingsModel::class.java))

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

        socket?.on("livestream_following") { data ->
            try {
                DebugMode.e(TAG, "Following the streams->>> " + data[0])

                val gson = Gson()
                // A null payload is skipped, and any other value is posted as its raw text.
                data[0]?.toString()?.let {
                    isFollowing.postValue(it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                DebugMode.e(TAG, "listenring " + e.message)
            }
        }

    }

    // Answers the server's ping with the current user, process and device id
    fun checkLiveStreams() {
        val messageObject = JSONObject()
        try {
            messageObject.put("userId", UserSingleton.getInstance().getUser()._id)
            messageObject.put("processId", UserSingleton.getInstance().getProcessId())
            messageObject.put(
                "UUID",
                UserSingleton.getUUID(BribevanApp.getAppContext())
            )
        } catch (e: JSONException) {
            // If a put fails, the message is still sent with the fields added before the failure.
            e.printStackTrace()
        }
        LogCS.i("SEND PONG OK: $messageObject")
        // With a null socket nothing is sent, although the line above still logs the pong.
        socket?.emit("pingok", messageObject)
    }

    /**
     * off() removes every handler before close, and setting socket to null turns later emits into
     * no-ops. mManager is kept for the next connection.
     */
    fun closeAndDisconnectSocket() {
        if (socket != null) {
            DebugMode.e(TAG, "Closing web rtc socket")
            socket?.disconnect()
            socket?.off()
            socket?.close()
            socket = null
        }
    }

    fun connectToLiveStreamSocket() {
        DebugMode.e(TAG, "Connecting to enterprise socket")
        // Tearing down the old socket also removes its handlers, so checkListeners has to be
        // called again after this method.
        if (socket != null) {
            socket?.disconnect()
            socket?.off()
            socket?.close()
            socket = null
        }
        if (mManager == null) {
            DebugMode.e(TAG, "Socket manager is null")
            initSocketManager()
        }
        // If initSocketManager failed, mManager is still null and socket stays null, so every
        // following step does nothing.
        socket = mManager?.socket("/nimbuzzlivestream")
        socket?.connect()

        socket?.on("connect") { data ->
            try {
                DebugMode.e(TAG, "new Comment from listener is socket connected")
                // The login message is only built for this log line and is not sent.
                LogCS.w("CONNECTED TO ENTERPRISE SOCKET: ${EmitJsonCreator.createEmitEnterpriseLoginMessage()}")
                DebugMode.e(
                    TAG,
                    "CONNECTED TO LIVESTREAM SOCKET: ${data[0].toString()}"
                )

            } catch (e: Exception) {
                DebugMode.e(TAG, "CONNECTED TO LIVESTREAM SOCKET: ${e.message}")
                DebugMode.e(TAG, "CONNECTED TO LIVESTREAM SOCKET: ${data.size}")
            }
        }

        socket?.on("disconnect") { data ->
            DebugMode.e(TAG, "EVENT ERROR $data")
        }

        socket?.on("connect_error") { data ->
            DebugMode.e(TAG, "EVENT CONNECT ERROR $data")
        }

        // This logs the state at the moment connect() returns; the connect handler above reports
        // when the connection is actually made.
        DebugMode.e(
            TAG,
            "is connected ${socket?.connected()}"
        )
    }
}
