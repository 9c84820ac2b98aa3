/*
 * Receives system connectivity broadcasts and records the new state in the shared UserSingleton
 * flag. It then relays the state inside the app as a local "CONNECTED" or "DISCONNECTED"
 * broadcast. When connectivity returns, it asks OfflineFeatureHelper to resend undelivered
 * messages before the relay goes out.
 */
package com.bribevan.nimbuzz.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bribevan.nimbuzz.chat.utils.OfflineFeatureHelper;
import com.bribevan.nimbuzz.singletons.UserSingleton;

public class NetworkConnectivityManager extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to false, so an intent without it is treated as connected.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        Intent intentCustomBroadcast;
        if (!noConnectivity) {
            intentCustomBroadcast = new Intent("CONNECTED");
            UserSingleton.getInstance().isActiveInternetConnection = true;
        } else {
            intentCustomBroadcast = new Intent("DISCONNECTED");
            UserSingleton.getInstance().isActiveInternetConnection = false;
        }

        Log.d("LOG_LLL", "CHANGE CONNECTIVITY: " + noConnectivity);

        if (!noConnectivity) {
            new OfflineFeatureHelper().sentUndeliveredMessages(context,true);
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intentCustomBroadcast);
    }

}
