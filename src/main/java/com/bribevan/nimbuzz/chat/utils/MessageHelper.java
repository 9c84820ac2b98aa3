/*
 * Builds outgoing chat messages of several kinds (file, text, location, contact, sticker) and
 * delivers them to the server. Most public send methods fill a new Message through
 * fillMessageForSend with the chat user model and a type code. They then pass it to
 * sendMessageWithSocket, which emits it on the enterprise socket when that socket is connected and
 * otherwise posts it through Retrofit in sendMessageWithApi. Outcomes reach the
 * OnSendMessageListener given to the constructor. The shouldFinishOnDone flag lets a completed
 * send close the hosting Activity.
 */
package com.bribevan.nimbuzz.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.Attributes;
import com.bribevan.nimbuzz.models.FileModel;
import com.bribevan.nimbuzz.models.GetMessageModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.ParsedUrlData;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.post_models.SendMessageModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.EmitJsonCreator;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.ParseUrlLinkMetadata;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MessageHelper {

    /**
     * Callbacks for send outcomes: socket success comes from the socket routing methods, API
     * success only after a REST send that was asked to report and found the socket still down, and
     * failure after any REST error response or network failure.
     */
    public interface OnSendMessageListener {
        void onSendMessageApiSuccess(Message messageModel);

        void onSendMessageSocketSuccess(Message messageModel);

        void onSendMessageFailure(Message messageModel);
    }

    /**
     * When true, the hosting Activity is finished after a socket emit in the one-argument routing
     * method, or after any REST outcome; it is set through setShouldFinishOnDone.
     */
    private boolean shouldFinishOnDone = false;
    private OnSendMessageListener sendMessageListener;
    private Context context;

    public MessageHelper(Context context, OnSendMessageListener sendMessageListener) {
        this.context = context;
        this.sendMessageListener = sendMessageListener;
    }

    /**
     * Builds a fresh chat user model for chatId from UserSingleton on every call; the send methods
     * hand it to fillMessageForSend.
     */
    private User getActiveUser(String userId) {
        return UserSingleton.getInstance().generateChatUserModel(userId);
    }

    /**
     * Routes an already built Message as it is; the true flag suppresses the socket-success
     * callback, so the caller hears back only through API success or failure when the REST
     * fallback runs.
     */
    public void sendFile(Message messageModel, String chatId) {
        sendMessageWithSocket(messageModel, true);
    }

    /**
     * Wraps an uploaded file in a new type 2 message with empty text.
     */
    public void sendFile(FileModel fileModel, String chatId) {
        Message message = new Message();
        message.fillMessageForSend(getActiveUser(chatId), "", 2, fileModel, null);
        sendMessageWithSocket(message);
    }

    /**
     * Same as the two-argument form, but with caption text, which goes in as given without the
     * Cryptor step used by sendTextMessage.
     */
    public void sendFile(FileModel fileModel, String chatId, String message) {
        Message msg = new Message();
        msg.fillMessageForSend(getActiveUser(chatId), message, 2, fileModel, null);
        sendMessageWithSocket(msg);
    }

    /**
     * Shows an error dialog and sends nothing when the upload result or its data is null;
     * otherwise forwards the data to the FileModel overload.
     */
    public void sendFile(UploadFileResult uploadFileResult, String chatId) {
        if (uploadFileResult == null || uploadFileResult.data == null) {
            BasicDialog.startOneButtonDialog(context, context.getString(R.string.error),
                    context.getString(R.string.e_something_went_wrong));
            return;
        }
        sendFile(uploadFileResult.data, chatId);
    }

    /**
     * Encrypts the text before filling the message. When Utils.checkForLink finds a URL, the send
     * waits for ParseUrlLinkMetadata to finish on the thread pool and attaches its result as link
     * attributes, so the message leaves only after parsing completes.
     */
    public void sendTextMessage(String message, String chatId) {
        String urlToParse = Utils.checkForLink(message);
        boolean haveUrlToParse = urlToParse != null;

        Message mMessageModel = new Message();

        String msg = Cryptor.getInstance().encryptString(message);

        mMessageModel.fillMessageForSend(getActiveUser(chatId), msg, 1, null, null);
        if (haveUrlToParse) {
            new ParseUrlLinkMetadata(urlToParse, new ParseUrlLinkMetadata.OnUrlParsed() {
                @Override
                public void onUrlParsed(ParsedUrlData parsedUrlData) {
                    Attributes attributes = new Attributes();
                    attributes.linkData = parsedUrlData;
                    mMessageModel.attributes = attributes;
                    sendMessageWithSocket(mMessageModel);
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            sendMessageWithSocket(mMessageModel);
        }
    }

    public void sendLocation(String address, LatLng latLng, String chatId) {
        Message mMessageModel = new Message();
        mMessageModel.fillMessageForSend(getActiveUser(chatId), address, 3, null, latLng);
        sendMessageWithSocket(mMessageModel);
    }

    public void sendContact(String message, String chatId) {
        Message mMessageModel = new Message();

        // An empty Attributes object is attached before filling, so contact messages always reach
        // the server with attributes set.
        Attributes attributes = new Attributes();

        mMessageModel.attributes = attributes;

        mMessageModel.fillMessageForSend(getActiveUser(chatId), message, 4, null, null);
        sendMessageWithSocket(mMessageModel);
    }

    /**
     * Emits over the enterprise socket when it is connected, otherwise falls back to REST with
     * reporting on. Either way the socket-success callback fires immediately, so a REST fallback
     * can produce a socket success and a later API success or failure for the same message.
     */
    private void sendMessageWithSocket(Message messageModel) {
        if (SocketManager.getInstance().isEnterpriseSocketConnect()) {
            JSONObject jsonObject = EmitJsonCreator.createEmitSendMessage(messageModel);
            SocketManager.getInstance().emitEnterpriseMessage("sendMessage", jsonObject);
            if (shouldFinishOnDone) finishActivity();
        } else {
            sendMessageWithApi(messageModel, true);
        }

        if (sendMessageListener != null) {
            sendMessageListener.onSendMessageSocketSuccess(messageModel);
        }
    }

    /**
     * Same routing as the one-argument form, but it never finishes the Activity on the socket
     * path, and it calls socket success only when shouldCallOnReceive is false.
     */
    private void sendMessageWithSocket(Message messageModel, boolean shouldCallOnReceive) {
        if (SocketManager.getInstance().isEnterpriseSocketConnect()) {
            JSONObject jsonObject = EmitJsonCreator.createEmitSendMessage(messageModel);
            SocketManager.getInstance().emitEnterpriseMessage("sendMessage", jsonObject);
        } else {
            sendMessageWithApi(messageModel, true);
        }

        if (!shouldCallOnReceive && sendMessageListener != null) {
            sendMessageListener.onSendMessageSocketSuccess(messageModel);
        }
    }

    /**
     * Copies the message fields into a SendMessageModel, adding file, location and attributes only
     * when present, and posts it asynchronously with Retrofit.
     */
    private void sendMessageWithApi(Message messageModel, boolean shouldCallOnReceive) {
        String message = messageModel.message;
        int type = messageModel.type;
        String roomID = messageModel.roomID;

        SendMessageModel sendMessageModel = new SendMessageModel(roomID, message, type, messageModel.localID, messageModel.created);
        if (messageModel.file != null) sendMessageModel.file = messageModel.file;
        if (messageModel.location != null) sendMessageModel.location = messageModel.location;
        if (messageModel.attributes != null) sendMessageModel.attributes = messageModel.attributes;
        sendMessageModel.localID = messageModel.localID;

        Call<GetMessageModel> call = RetrofitClient.message().sendMessage(sendMessageModel, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<GetMessageModel>(context, false, false) {
            @Override
            public void onNewToken() {
                sendMessageWithApi(messageModel, shouldCallOnReceive);
            }

            @Override
            public void onCustomSuccess(Call<GetMessageModel> call, Response<GetMessageModel> response) {
                super.onCustomSuccess(call, response);
                // The server's creation time and id are written in place onto the caller's Message
                // object.
                messageModel.created = response.body().data.message.created;
                messageModel._id = response.body().data.message._id;

                // The socket is checked again at response time: if it reconnected meanwhile, the
                // API-success callback is skipped.
                if (shouldCallOnReceive && !SocketManager.getInstance().isEnterpriseSocketConnect()) {
                    if (sendMessageListener != null)
                        sendMessageListener.onSendMessageApiSuccess(messageModel);
                }
                if (shouldFinishOnDone) finishActivity();
            }

            @Override
            public void onCustomFailed(Call<GetMessageModel> call, Response<GetMessageModel> response) {
                super.onCustomFailed(call, response);

                // The message is marked with status 3 before the listener sees it, and is then
                // stored locally.
                messageModel.status = 3;
                if (sendMessageListener != null) {
                    sendMessageListener.onSendMessageFailure(messageModel);
                }
                DBMessage.saveMessageAsync(messageModel, null);
                if (shouldFinishOnDone) finishActivity();
            }

            @Override
            public void onFailure(Call<GetMessageModel> call, Throwable t) {
                super.onFailure(call, t);

                messageModel.status = 3;
                if (sendMessageListener != null) {
                    sendMessageListener.onSendMessageFailure(messageModel);
                }
                DBMessage.saveMessageAsync(messageModel, null);
                if (shouldFinishOnDone) finishActivity();
            }
        });
    }

    public void setShouldFinishOnDone(boolean shouldFinishOnDone) {
        this.shouldFinishOnDone = shouldFinishOnDone;
    }

    /**
     * Finishes only when the helper was built with an Activity context; any other Context is left
     * alone.
     */
    public void finishActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Sends the sticker's fullPic URL as a type 5 message.
     */
    public void sendSticker(Sticker sticker, String chatId) {
        sendSticker(sticker.fullPic, chatId);
    }

    public void sendSticker(String imageUrl, String chatId) {
        Message mMessageModel = new Message();
        mMessageModel.fillMessageForSend(getActiveUser(chatId), imageUrl, 5, null, null);
        sendMessageWithSocket(mMessageModel);
    }
}
