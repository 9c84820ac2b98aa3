/*
 * Entry point for shared videos. It forwards the incoming EXTRA_STREAM URI to
 * ChooseRoomForShareActivity with TYPE_OF_SHARE_INTENT 2, and the chooser routes that type through
 * RecordVideoActivity before sending. It stays until the chooser's local "destroyShare" broadcast
 * finishes it. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.bribevan.nimbuzz.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import com.bribevan.nimbuzz.base.BaseActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ShareVideoActivity extends BaseActivity {

    private BroadcastReceiver destroy = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ChooseRoomForShareActivity.class)
                .putExtra("TYPE_OF_SHARE_INTENT", 2)
                .putExtra(Intent.EXTRA_STREAM, (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(destroy, new IntentFilter("destroyShare"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(destroy);
        super.onDestroy();
    }
}
