/*
 * Entry point for shared text. It forwards EXTRA_TEXT, read as a CharSequence so that styled text
 * is kept, to ChooseRoomForShareActivity with TYPE_OF_SHARE_INTENT 4. It closes when the chooser
 * sends the local "destroyShare" broadcast. The receiver is registered in onCreate and removed in
 * onDestroy.
 */
package com.bribevan.nimbuzz.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.bribevan.nimbuzz.base.BaseActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ShareTextActivity extends BaseActivity {

    private BroadcastReceiver destroy = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onBackPressed() {
        Log.v("morgan1", "onBack");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ChooseRoomForShareActivity.class)
                .putExtra("TYPE_OF_SHARE_INTENT", 4)
                .putExtra(Intent.EXTRA_TEXT, getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(destroy, new IntentFilter("destroyShare"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(destroy);
        super.onDestroy();
    }
}
