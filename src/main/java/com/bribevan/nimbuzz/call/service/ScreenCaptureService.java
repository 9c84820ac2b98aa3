/*
 * Records the screen into an MP4 file while a call runs. onStartCommand first goes to the
 * foreground, then builds a MediaProjection from the permission result in the extras. It then
 * prepares a MediaRecorderImpl on a file in the app's movies folder, mirrors the screen onto the
 * recorder's surface through a virtual display, and starts recording. A non-null recorder marks a
 * recording in progress. onDestroy finishes the file, hands it to the media scanner, and then
 * releases the display and the projection.
 */
package com.bribevan.nimbuzz.call.service;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;

import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.record.MediaRecorderImpl;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen during a call from the screen capture permission CallActivity got (extras
 * "code" and "data"), at the size and density it measured. When stopped, the recording is added
 * to the media store and its uri left in CallActivity.videoUri for the upload.
 */
public class ScreenCaptureService extends Service {
    /**
     * Also used as the name of the virtual display.
     */
    private static final String TAG = "ScreenCaptureService";

    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private MediaRecorderImpl recorder;
    private File file;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground call runs before any early return, so every start of the service posts
        // the notification, including starts that end at once.
        Pair<Integer, Notification> notification = ScreenCaptureNotificationUtils.getNotification(this);
        // From Android 10 on, a media projection is expected to run in a foreground service of the
        // mediaProjection type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notification.first, notification.second, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(notification.first, notification.second);
        }
        // A null intent or a recording already in progress leaves the running recording alone
        // instead of building a second recorder.
        if (intent == null || recorder != null) {
            return START_NOT_STICKY;
        }
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent data = intent.getParcelableExtra("data");
        if (projectionManager == null || data == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A missing "code" extra defaults to RESULT_CANCELED.
        mediaProjection = projectionManager.getMediaProjection(intent.getIntExtra("code", Activity.RESULT_CANCELED), data);
        if (mediaProjection == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // 720 by 1280 is used when the caller did not measure the screen.
        int width = intent.getIntExtra("width", 720);
        int height = intent.getIntExtra("height", 1280);
        // The current time in the name gives each recording its own file.
        file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "call_" + System.currentTimeMillis() + ".mp4");
        try {
            // Audio defaults to on and quality to off; off selects the lower bit rate in
            // MediaRecorderImpl. A failed prepare ends the service without a recorder, so
            // onDestroy has nothing to stop.
            recorder = new MediaRecorderImpl(file.getPath(), width, height, intent.getBooleanExtra("audio", true), intent.getBooleanExtra("quality", false));
        } catch (IOException e) {
            Log.e(TAG, "recorder not prepared", e);
            stopSelf();
            return START_NOT_STICKY;
        }
        // The recorder must already be prepared here, because its surface is where the mirrored
        // screen is drawn. The display matches the recorder's size, and the density defaults to 1.
        virtualDisplay = mediaProjection.createVirtualDisplay(TAG, width, height, intent.getIntExtra("density", 1),
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        // Recording starts only after the display feeds the surface.
        recorder.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The recorder field is set only after prepare succeeded, so this branch never runs for a
        // failed start.
        if (recorder != null) {
            recorder.stop();
            // The scan runs asynchronously. CallActivity.videoUri is set in its callback, which
            // can come after this method has returned.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getPath()}, new String[]{"video/mp4"},
                    (path, uri) -> CallActivity.videoUri = uri);
        }
        if (virtualDisplay != null) {
            // The display goes before the projection that created it.
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        super.onDestroy();
    }
}
