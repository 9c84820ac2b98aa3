/*
 * Runs press-and-hold voice recording inside an activity. Pressing the record button starts a
 * MediaRecorder writing AAC audio, and releasing it hands the path to a listener if the clip ran
 * past one second. Dragging the floating button onto the indicator instead cancels the clip
 * without sending. The shared touch listener drives startAudioRecording and stopAudioRecording,
 * which share the recorder, the recording and snapped flags, the elapsed counter and the output
 * path. Stopping assumes a recorder that startAudioRecording created. Above API Q the output goes
 * through a MediaStore entry from getPathFromFile; otherwise it goes to a plain file path.
 */
package com.bribevan.nimbuzz.view.audio_recording;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import android.view.animation.OvershootInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AudioRecordingManager {

    /**
     * A release only sends the clip when recordTimerMs is strictly above this, so a clip of
     * exactly 1000 ms counted is discarded.
     */
    private static final int MINIMUM_RECORDING_LENGTH_MS = 1000;
    private static final int TRANSITION_ANIMATION_DURATION = 100;
    private static final int RECORDING_INDICATOR_ANIMATION_DURATION = 2000;

    /**
     * Request code passed with the permission request; a matching result handler would have to use
     * the same value.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private Activity activity;
    private OnAudioRecordEventListener recordEventListener;
    private RelativeLayout rlRecordAudio;
    private RelativeLayout rlSendControls;
    private TextView tvRecordAudio;
    private ImageView ivRecordingIndicator;
    private ImageButton btnRecordAudio;
    private ImageButton btnRecordFloat;
    private MediaRecorder audioRecorder;
    /**
     * Set only after audioRecorder.start() succeeds and cleared in stopAudioRecording; it gates
     * the move and up handling, the blink animation and the timer loop.
     */
    private boolean isRecordingAudio = false;
    /**
     * Set once the floating button is pulled onto the indicator, so ACTION_UP leaves the stop to
     * the snap animation's end.
     */
    private boolean isSnapped = false;
    /**
     * Elapsed time counted in 50 ms timer ticks rather than read from a clock; reset to 0 at each
     * start.
     */
    private long recordTimerMs;
    /**
     * Output path for the current clip, read by stopAudioRecording when it reports the finished
     * recording.
     */
    String filePath;

    private View.OnTouchListener recordTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Masked action, so pointer index bits in multi-touch events do not hide DOWN, UP or
            // MOVE.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Only a press on the record button starts recording; the same listener on
                    // rlRecordAudio declines DOWN there.
                    if (view.getId() == btnRecordAudio.getId()) {
                        startAudioRecording();
                        return true;
                    } else {
                        // Returning false on DOWN means the layout gets no further events of that
                        // gesture.
                        return false;
                    }
                case MotionEvent.ACTION_UP:
                    if (isRecordingAudio && !isSnapped) {
                        // For example, a release after 1200 ms counted sends the clip, while one
                        // after 1000 ms discards it.
                        boolean isLongRecording = recordTimerMs > MINIMUM_RECORDING_LENGTH_MS;
                        stopAudioRecording(isLongRecording);
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // After a snap, moves are ignored so the snap animation is not overwritten by
                    // finger tracking.
                    if (!isRecordingAudio || isSnapped) return false;
                    if (shouldSnap()) {
                        isSnapped = true;
                        // Shifts the float by the gap between its top-left corner and the
                        // indicator's, so it lands on the indicator with an overshoot.
                        btnRecordFloat.animate()
                                .translationXBy(ivRecordingIndicator.getX() - btnRecordFloat.getX())
                                .translationYBy(ivRecordingIndicator.getY() - btnRecordFloat.getY())
                                .setDuration(TRANSITION_ANIMATION_DURATION)
                                .setInterpolator(new OvershootInterpolator())
                                .setListener(new Animator.AnimatorListener() {

                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                        btnRecordFloat.setBackgroundResource(R.drawable.circle_red);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        // Ends the snapped recording without sending it; this also
                                        // clears isSnapped.
                                        stopAudioRecording(false);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                })
                                .start();
                    } else {
                        // Restores the normal background whenever the finger is outside the snap
                        // zone.
                        btnRecordFloat.setBackgroundResource(R.drawable.circle_default);
                        // Centres the float under the finger, using event coordinates relative to
                        // the view that took the DOWN event.
                        btnRecordFloat.setTranslationX(event.getX() - btnRecordFloat.getWidth() / 2);
                        btnRecordFloat.setTranslationY(event.getY() - btnRecordFloat.getHeight() / 2);
                        btnRecordFloat.invalidate();
                    }
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * Probes the microphone with a throwaway recorder writing to the cache dir; a failure in
     * prepare or start means it is busy, and the recorder is released in both cases.
     */
    public static boolean getMicrophoneAvailable(Context context) {
        boolean available = true;
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        recorder.setOutputFile(new File(context.getCacheDir(), "MediaUtil#micAvailTestFile").getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception ex) {
            available = false;
        }
        recorder.release();
        return available;
    }

    // Creates a MediaStore audio entry for the file and opens it for writing
    public static ParcelFileDescriptor getPathFromFile(Context context, File file) {
        // Stays null when the file is outside the audio folder or the entry cannot be opened, and
        // startAudioRecording then aborts.
        ParcelFileDescriptor parcelFileDescriptor = null;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();

        String filePath = file.getPath();
        if (file.getPath().startsWith(Utils.getAudioFolderPath())) {
            // Display name is the file's path relative to the audio folder, for example
            // "1700_voice.wav".
            contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, filePath.replace(Utils.getAudioFolderPath() + "/", ""));
            contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/wav");
            contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/Glimmo/Audio");
            try {
                // Inserts a new audio row under a fixed relative path under Music, then opens its
                // content for writing in mode "w".
                Uri uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            String orig = Environment.getExternalStorageDirectory().getPath();
            filePath = file.getPath().replace(Utils.getAudioFolderPath() + "/", "");
        }
        return parcelFileDescriptor;
    }

    /**
     * Receives the stored output path once a recording is kept.
     */
    public static interface OnAudioRecordEventListener {
        void onRecordFinish(String path);
    }

    /**
     * Looks up all views in the activity's current layout, so that layout must already be set and
     * hold these ids.
     */
    public AudioRecordingManager(Activity activity, OnAudioRecordEventListener recordEventListener) {
        this.activity = activity;
        this.recordEventListener = recordEventListener;
        rlRecordAudio = activity.findViewById(R.id.rlRecordAudio);
        rlSendControls = activity.findViewById(R.id.rlSendControls);
        tvRecordAudio = activity.findViewById(R.id.tvRecordAudio);
        ivRecordingIndicator = activity.findViewById(R.id.ivRecordingIndicator);
        btnRecordAudio = activity.findViewById(R.id.btnRecordAudio);
        btnRecordFloat = activity.findViewById(R.id.btnRecordFloat);

        btnRecordAudio.setOnTouchListener(recordTouchListener);
        // The layout gets the listener too; since it declines DOWN, it only takes part in gestures
        // that begin on the button.
        rlRecordAudio.setOnTouchListener(recordTouchListener);
    }

    /**
     * True when the float's top-left corner is within 2.5 scaled radii of the indicator's top-left
     * corner.
     */
    private boolean shouldSnap() {
        // Left minus right gives minus the width; the abs below turns half of it into a positive
        // radius.
        int width = btnRecordFloat.getLeft() - btnRecordFloat.getRight();
        float radius = Math.abs(width / 2);
        // After the start animation scale is 2.8, so a 100 px button gives radius 50 × 2.8 = 140
        // and a snap zone of 350 px.
        radius *= btnRecordFloat.getScaleX();
        double restrictedAreaRadius = radius * 2.5;

        float x1 = btnRecordFloat.getX();
        float y1 = btnRecordFloat.getY();

        float x2 = ivRecordingIndicator.getX();
        float y2 = ivRecordingIndicator.getY();

        double distance = Math.sqrt((double) ((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
        return distance < restrictedAreaRadius;
    }

    /**
     * Tests whether the float and the indicator overlap as circles, using centres and radii scaled
     * by each view's scaleX.
     */
    private boolean areCirclesIntersecting() {
        // The two translation terms cancel, leaving left minus right, which is minus the width.
        int width = btnRecordFloat.getLeft() + (int) btnRecordFloat.getTranslationX() - btnRecordFloat.getRight() - (int) btnRecordFloat.getTranslationX();
        float radius1 = Math.abs(width / 2);
        int width2 = ivRecordingIndicator.getLeft() - ivRecordingIndicator.getRight();
        float radius2 = Math.abs(width2 / 2);

        radius1 *= btnRecordFloat.getScaleX();
        radius2 *= ivRecordingIndicator.getScaleX();

        // Centre is the layout left plus translation plus half the width; y uses the same half
        // width, so the view is treated as square.
        float x1 = btnRecordFloat.getLeft() + (int) btnRecordFloat.getTranslationX() + Math.abs(width / 2);
        float y1 = btnRecordFloat.getTop() + (int) btnRecordFloat.getTranslationY() + Math.abs(width / 2);

        float x2 = ivRecordingIndicator.getLeft() + Math.abs(width2 / 2);
        float y2 = ivRecordingIndicator.getTop() + Math.abs(width2 / 2);

        double distance = Math.sqrt((double) ((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
        return distance < radius1 + radius2;
    }

    /**
     * Below Q the clip is written by raw path, so storage write permission is requested along with
     * the microphone.
     */
    private String[] getRequiredPermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}
                :
                new String[]{Manifest.permission.RECORD_AUDIO};
    }

    /**
     * Stops at the first permission not granted; an empty array counts as granted.
     */
    private boolean arePermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    private void startAudioRecording() {
        String[] permissions = getRequiredPermissions();
        // The busy-microphone probe only runs while the user is in a call, so outside calls it is
        // skipped.
        if (UserSingleton.getInstance().isInCall && !getMicrophoneAvailable(activity)) {
            BasicDialog.startOneButtonDialog(activity,
                    activity.getString(R.string.warning),
                    activity.getString(R.string.please_end_call_to_use_this_feature));
            return;
        }

        if (!arePermissionsGranted(permissions)) {
            // Only asks for permissions; recording starts on a later press after they are granted.
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        } else {
            audioRecorder = new MediaRecorder();
            audioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Timestamp in ms names the clip, for example 1700000000000_voice.wav.
            long ms = System.currentTimeMillis();
            // Above Q the output goes through a MediaStore descriptor instead of a raw path. When
            // it cannot be opened, or prepare() fails, the recorder is released and nothing starts.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                File file = new File(Utils.getAudioFolderPath(), ms + "_voice.wav");
                // filePath is stored before the descriptor is obtained, so it holds this value
                // even if the start aborts below.
                filePath = GeneralUtil.getPathFromFile(activity, file);
                ParcelFileDescriptor descriptor = getPathFromFile(activity, new File(Utils.getAudioFolderPath(), ms + "_voice.wav"));
                // A null descriptor leaves nothing to write to, so the recorder is freed and the
                // field cleared before returning.
                if (descriptor == null) {
                    audioRecorder.release();
                    audioRecorder = null;
                    return;
                }
                audioRecorder.setOutputFile(descriptor.getFileDescriptor());
                audioRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                audioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                try {
                    audioRecorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    audioRecorder.release();
                    audioRecorder = null;
                    return;
                }
            } else {
                filePath = new File(Utils.getAudioFolderPath(), ms + "_voice.wav").getAbsolutePath();
                audioRecorder.setOutputFile(filePath);
                audioRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                audioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                try {
                    audioRecorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    audioRecorder.release();
                    audioRecorder = null;
                    return;
                }
            }

            // Scale runs 0.8, 0.5, 0.8 plus 0.5, which gives 1.3, 1.0, 1.3 over each 2 s cycle,
            // repeating without end.
            ValueAnimator blinkAnimator = ValueAnimator.ofFloat(0.8F, 0.5F, 0.8F);
            blinkAnimator.setDuration(RECORDING_INDICATOR_ANIMATION_DURATION);
            blinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            blinkAnimator.setRepeatMode(ValueAnimator.RESTART);
            blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
            blinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (isRecordingAudio) {
                        float val = (float) blinkAnimator.getAnimatedValue() + 0.5F;
                        ivRecordingIndicator.setScaleX(val);
                        ivRecordingIndicator.setScaleY(val);
                    } else {
                        // The animator stops itself at its first update after recording ends,
                        // since nothing else holds it.
                        valueAnimator.cancel();
                    }
                }
            });
            blinkAnimator.start();

            recordTimerMs = 0;
            // The handler uses the current thread's looper. The posted first tick runs after this
            // method returns, by which time isRecordingAudio is true.
            final Handler recordTimerHandler = new Handler();
            recordTimerHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Stops the loop once a stop cleared the recorder or the flag, so a stopped
                    // clip is never stopped twice.
                    if (audioRecorder == null || !isRecordingAudio)
                        return;

                    // Auto-stops and sends once the counter passes 60000, which is on the tick
                    // when it reaches 60050.
                    if (recordTimerMs > 60000) {
                        stopAudioRecording(true);
                    } else {
                        // For example, 61250 ms gives 1 minute and 61 % 60 = 1 second, shown as
                        // "01:01".
                        String timerText = String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(recordTimerMs) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.MILLISECONDS.toSeconds(recordTimerMs) % TimeUnit.MINUTES.toSeconds(1));
                        tvRecordAudio.setText(timerText);
                        recordTimerMs += 50;
                        recordTimerHandler.postDelayed(this, 50);
                    }
                }
            });

            //Reset and animate the button
            btnRecordFloat.setTranslationX(0f);
            // Translation, scale and alpha are reset because the previous stop left the float at
            // scale 0 and alpha 0.5.
            btnRecordFloat.setTranslationY(0f);
            btnRecordFloat.setScaleX(1f);
            btnRecordFloat.setScaleY(1f);
            btnRecordFloat.setAlpha(1f);
            // scaleXBy adds 1.8 to the scale, so the float grows from 1 to 2.8.
            btnRecordFloat.animate()
                    .scaleXBy(1.8f)
                    .scaleYBy(1.8f)
                    .setDuration(TRANSITION_ANIMATION_DURATION)
                    .setListener(null)
                    .setInterpolator(new AnticipateOvershootInterpolator())
                    .start();

            // Must follow prepare(); a failed prepare() returned above.
            audioRecorder.start();
            // Setting the flag only after start() means the touch handlers never act on an
            // unstarted recorder.
            isRecordingAudio = true;
            // Swaps the record controls in for the send controls while recording.
            AnimationUtils.crossfadeViews(rlRecordAudio, rlSendControls, TRANSITION_ANIMATION_DURATION, false);
        }
    }


    /**
     * Requires a live audioRecorder, which every caller guards by isRecordingAudio or a null
     * check.
     */
    private void stopAudioRecording(boolean send) {
        try {
            // stop() throws a RuntimeException when no valid audio was captured, as after a very
            // short press.
            audioRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            // A failed stop means no usable clip, so it is never reported.
            send = false;
        }
        // The recorder is released and dropped whatever stop did, so the next start builds a new
        // one.
        audioRecorder.reset();
        audioRecorder.release();
        audioRecorder = null;

        isRecordingAudio = false;
        isSnapped = false;
        // Effectively final copy of send for the anonymous listener below.
        boolean finalSend = send;

        // A ViewPropertyAnimator starts by itself on the next frame, so no start call is needed
        // here.
        btnRecordFloat.animate()
                .scaleX(0)
                .scaleY(0)
                .alpha(0.5f)
                .setDuration(TRANSITION_ANIMATION_DURATION)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The send controls come back only once the shrink animation ends, and the
                        // listener is called only then.
                        AnimationUtils.crossfadeViews(rlSendControls, rlRecordAudio, TRANSITION_ANIMATION_DURATION, true);
                        // filePath is whatever startAudioRecording stored. On API above Q that is
                        // GeneralUtil's path of the media store file the descriptor wrote.
                        if (recordEventListener != null && finalSend)
                            recordEventListener.onRecordFinish(filePath);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

}
