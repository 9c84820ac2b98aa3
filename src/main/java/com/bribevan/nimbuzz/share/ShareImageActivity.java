package com.bribevan.nimbuzz.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.utils.FileUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

public class ShareImageActivity extends BaseActivity {

    private BroadcastReceiver destroy = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the conversion so that the fallback still holds the URI the sender passed.
        Uri uri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.addView(new ProgressBar(this));
        linearLayout.setGravity(Gravity.CENTER);
        setContentView(linearLayout);
        try {
            File file = FileUtil.INSTANCE.from(getActivity(), uri);
            String path = file.getAbsolutePath();
            Log.d("TAG", "onCreate: " + path);
            // Replaces the incoming URI only after the File was obtained, so a failure leaves uri
            // untouched.
            uri = Uri.fromFile(new File(path));
        } catch (Exception e) {
            Log.e("ShareImage", "onCreate: ", e);
        }
        startActivity(new Intent(this, ChooseRoomForShareActivity.class)
                .putExtra("TYPE_OF_SHARE_INTENT", 1)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Registered here and removed in onDestroy, so the receiver lives exactly as long as this
        // activity.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(destroy, new IntentFilter("destroyShare"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(destroy);
        super.onDestroy();
    }
}
