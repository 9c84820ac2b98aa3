/*
 * Resends messages that the local database lists as undelivered, one at a time over the REST API,
 * uploading a local file first when a message has a path but no file yet. sentUndeliveredMessages
 * checks connectivity and a shared-preference lock, loads and filters the messages, then hands the
 * list to sendMessagesWithApi. That method processes the head of the list, removes it after each
 * outcome and calls itself again from the callback. Progress, per-message results and the end of
 * the run are broadcast over LocalBroadcastManager. The lock flag and its timestamp in the
 * enterprise shared preferences are shared by all runs.
 */
package com.bribevan.nimbuzz.chat.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.models.GetMessageModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.models.post_models.SendMessageModel;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Response;

public class OfflineFeatureHelper {

    /**
     * Uploads the head message's local file with the upload type chosen by the caller. On success
     * it stores the file on the message and reruns sendMessagesWithApi without removing the head,
     * so that second pass finds the file set and posts it. On error the head is reported as not
     * sent and dropped.
     */
    private void firstUploadFile(Message messageModel, List<Message> messages, Context context, int type, boolean fromConnectivityReceiver) {
        ChatHelper.uploadFile(messageModel.localPath, type, new ChatHelper.ResponseUploadWithProgress() {
            @Override
            public void onResponseWithData(UploadFileResult fileResult) {
                LogCS.e("UPLOAD SUCCESS " + type);
                messageModel.file = fileResult.data;
                sendMessagesWithApi(messages, context, fromConnectivityReceiver);
            }

            @Override
            public void onProgress(int i, int progress) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGE_PROGRESS_FROM_CONNECTIVITY_RECEIVER")
                        .putExtra("MESSAGE_MODEL", messageModel)
                        .putExtra("PROGRESS", progress));
            }

            @Override
            public void onResponseError(String s) {
                LogCS.e("UPLOAD FAILED");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGE_NOT_SENT_FROM_CONNECTIVITY_RECEIVER")
                        .putExtra("MESSAGE_MODEL", messageModel));
                messages.remove(0);
                sendMessagesWithApi(messages, context, fromConnectivityReceiver);
            }
        }, context);
    }

    /**
     * Sends messages.get(0) and works through the list one asynchronous call at a time; the list
     * is consumed in place as heads are removed.
     */
    private void sendMessagesWithApi(List<Message> messages, Context context, boolean fromConnectivityReceiver) {
        // An empty list ends the run: the lock flag is cleared, and only runs started by the
        // connectivity receiver broadcast that all messages were sent.
        if (messages.size() == 0) {
            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("START_OFFLINE_FEATURE_BOOLEAN", false);
            if (fromConnectivityReceiver) {
                LogCS.w("ALL MESSAGES SENT");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGES_SENT_FROM_CONNECTIVITY_RECEIVER"));
            }
            return;
        }

        // Refreshing the timestamp for every message keeps the ten-minute lock in
        // sentUndeliveredMessages from expiring while a long queue is still moving.
        BribevanApp.getEnterpriseSharedPreferences().setCustomLong("START_OFFLINE_FEATURE_LONG", System.currentTimeMillis());

        Message messageModel = messages.get(0);

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGE_START_SENDING_FROM_CONNECTIVITY_RECEIVER")
                .putExtra("MESSAGE_MODEL", messageModel));

        String message = messageModel.message;
        int type = messageModel.type;
        String roomID = messageModel.roomID;

        SendMessageModel sendMessageModel = new SendMessageModel(roomID, message, type, messageModel.localID, messageModel.created);
        if (messageModel.file != null) sendMessageModel.file = messageModel.file;
        if (messageModel.location != null) sendMessageModel.location = messageModel.location;
        if (messageModel.attributes != null) sendMessageModel.attributes = messageModel.attributes;

        // A message with a local path but no server file is uploaded before sending; the Utils
        // path checks choose the upload type: image 4, video 2, audio 1, anything else 3.
        if (!TextUtils.isEmpty(messageModel.localPath) && messageModel.file == null) {
            int typeS;

            if (Utils.isPathImage(messageModel.localPath)) {
                typeS = 4;
            } else if (Utils.isPathVideo(messageModel.localPath)) {
                typeS = 2;
            } else if (Utils.isPathAudio(messageModel.localPath)) {
                typeS = 1;
            } else {
                typeS = 3;
            }

            firstUploadFile(messageModel, messages, context, typeS, fromConnectivityReceiver);
            return;
        }

        Call<GetMessageModel> call = RetrofitClient.message().sendMessage(sendMessageModel, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<GetMessageModel>(BribevanApp.getAppContext(), false, false) {
            @Override
            public void onNewToken() {
                // After a token refresh the same head is tried again without being removed.
                sendMessagesWithApi(messages, context, fromConnectivityReceiver);
            }

            @Override
            public void onCustomSuccess(Call<GetMessageModel> call, Response<GetMessageModel> response) {
                super.onCustomSuccess(call, response);
                LogCS.i("MESSAGE SENT => " + messageModel.getDecryptedMessage());
                messageModel.created = response.body().data.message.created;
                messageModel._id = response.body().data.message._id;

                // On success the message gets status 2 and is saved. The head is removed and the
                // next send starts only after the database write finishes, so saves and broadcasts
                // stay in list order.
                messageModel.status = 2;

                DBMessage.saveMessageAsync(messageModel, new OnDatabaseFinish() {
                    @Override
                    public void onDatabaseFinished() {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGE_SENT_FROM_CONNECTIVITY_RECEIVER")
                                .putExtra("MESSAGE_MODEL", messageModel));
                        messages.remove(0);
                        sendMessagesWithApi(messages, context, fromConnectivityReceiver);
                    }
                });
            }

            @Override
            public void onCustomFailed(Call<GetMessageModel> call, Response<GetMessageModel> response) {
                super.onCustomFailed(call, response);
                // On an error response the message is reported as not sent and skipped, and the
                // run continues with the rest; its database record is not changed here.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGE_NOT_SENT_FROM_CONNECTIVITY_RECEIVER")
                        .putExtra("MESSAGE_MODEL", messageModel));
                messages.remove(0);
                sendMessagesWithApi(messages, context, fromConnectivityReceiver);
            }

            @Override
            public void onFailure(Call<GetMessageModel> call, Throwable t) {
                super.onFailure(call, t);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UNDELIVERED_MESSAGE_NOT_SENT_FROM_CONNECTIVITY_RECEIVER")
                        .putExtra("MESSAGE_MODEL", messageModel));
                messages.remove(0);
                sendMessagesWithApi(messages, context, fromConnectivityReceiver);
            }
        });
    }

    /**
     * Starts a resend run. Calls that do not come from the connectivity receiver first require an
     * active network that is both available and connected.
     */
    public void sentUndeliveredMessages(final Context context, final boolean fromConnectivityReceiver) {
        if (!fromConnectivityReceiver) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null ||
                    !cm.getActiveNetworkInfo().isAvailable() ||
                    !cm.getActiveNetworkInfo().isConnected()) {
                LogCS.i("NOT CONNECTED FOR RESENDING");
                return;
            }
            LogCS.i("CONNECTED FOR RESENDING");
        }

        // A run counts as in progress while the flag is set and its timestamp is under ten minutes
        // old. Example: a timestamp from 4 minutes ago blocks this call, while one from 11 minutes
        // ago lets a new run start, which also recovers from a run that never cleared the flag.
        if (BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("START_OFFLINE_FEATURE_BOOLEAN")) {
            long startOfflineFeatureTime = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("START_OFFLINE_FEATURE_LONG");

            if (startOfflineFeatureTime + DateUtils.MINUTE_IN_MILLIS * 10 > System.currentTimeMillis()) {
                LogCS.i("SENDING IN PROGRESS: " + Utils.generateDate("dd MMM yyyy. HH:mm:ss", startOfflineFeatureTime));
                return;
            }
        }

        // The lock is taken before the asynchronous database read, so a second call arriving in
        // the meantime is turned away.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("START_OFFLINE_FEATURE_BOOLEAN", true);
        BribevanApp.getEnterpriseSharedPreferences().setCustomLong("START_OFFLINE_FEATURE_LONG", System.currentTimeMillis());

        DBMessage.getUndeliveredMessagesFromAsync(new DBMessage.OnMessages() {
            @Override
            public void onMessages(ArrayList<Message> messages) {
                List<Message> startMessages = new ArrayList<>();
                for (Message message : messages) {
                    // Status 4 messages are never resent, status 1 messages only by
                    // connectivity-receiver runs, and every other status always.
                    switch (message.status) {
                        case 4:
                            break;
                        case 1:
                            if (fromConnectivityReceiver)
                                startMessages.add(message);
                            break;
                        default:
                            startMessages.add(message);
                            break;
                    }
                }
                sendMessagesWithApi(startMessages, context, fromConnectivityReceiver);
            }
        });
    }
}
