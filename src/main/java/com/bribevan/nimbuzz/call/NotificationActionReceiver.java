/*
 * Turns a tapped call-notification action into the next screen. Code 111 starts a call back and
 * 112 opens the chat; every other code, including 0 when the extra is missing, relaunches the call
 * screen with the original extras plus the user as JSON.
 */
package com.bribevan.nimbuzz.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.UserModel;

/**
 * Handles the actions of the call notifications: 111 calls back, 112 opens the chat, and 113
 * answer, 114 decline, 115 hang up and 116 view are passed on to the call screen, which runs them.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int actionType = intent.getIntExtra("NOTIFICATION_ACTION_TYPE", 0);
        UserModel user = intent.getParcelableExtra("USER");
        boolean isVideo = intent.getBooleanExtra("IS_VIDEO", false);
        // Without the user parcel no action can go on, so the broadcast is dropped.
        if (user == null) {
            return;
        }
        switch (actionType) {
            case 111:
                CallActivity.startOutgoingCallFromPush(context, user, isVideo);
                break;
            case 112:
                ChatActivity.startChatActivityWithTargetUserFromMissedCall(context, user);
                break;
            default:
                Intent callIntent = new Intent(context, CallActivity.class);
                callIntent.putExtras(intent);
                callIntent.putExtra("USER", new Gson().toJson(user));
                // Unless the sender set IS_INCOMING, only hang-up (115) counts as outgoing; 113
                // answer gives true.
                callIntent.putExtra("IS_INCOMING", intent.getBooleanExtra("IS_INCOMING", actionType != 115));
                callIntent.putExtra("FROM_PUSH", true);
                // NEW_TASK is needed to start an activity from a receiver's context.
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(callIntent);
        }
    }
}
