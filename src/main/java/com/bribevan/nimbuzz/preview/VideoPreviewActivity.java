/*
 * Plays the video attached to a chat message in its own screen, taking the message from the
 * launching intent and finding a playable file before the user taps play. The file is the
 * message's local path if one exists, else a cached copy in the video folder, else a download
 * shown in a progress dialog whose resulting path is stored. A single play/pause button drives a
 * small state machine held in mIsPlaying. A handler-posted runnable keeps the progress bar in step
 * with playback and stops the video shortly before its end.
 */
package com.bribevan.nimbuzz.preview;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;

public class VideoPreviewActivity extends BaseActivity {

    ProgressBar progressBar;
    VideoView videoView;
    ImageView ivPlayPause;
    Message message;
    /**
     * Set in onCreate, or later by the download callback; startPlaying reads it only when starting
     * from the stopped state.
     */
    private String filePath = null;
    /**
     * Values held in mIsPlaying; onPlay also receives them as commands rather than as a
     * description of the current state.
     */
    private final int VIDEO_IS_PLAYING = 2;
    private final int VIDEO_IS_PAUSED = 1;
    private final int VIDEO_IS_STOPPED = 0;
    private int mIsPlaying = VIDEO_IS_STOPPED;
    /**
     * Created when the activity object is built, so the progress runnable runs on that thread
     * together with the video view.
     */
    private Handler mHandlerForProgressBar = new Handler();
    /**
     * Built in onPrepared and reposted by itself every 100 ms; pause, stop and onDestroy remove it
     * so it stops touching the views.
     */
    private Runnable mRunnForProgressBar;
    /**
     * Milliseconds reported by the video view once prepared, also used as the progress bar's
     * maximum.
     */
    private long mDurationOfVideo = 0;

    /**
     * Maps a command to an action: STOPPED starts or resumes, PAUSED pauses, and any other value,
     * PLAYING included, stops playback and resets the bar. The parameter hides the field of the
     * same name.
     */
    private void onPlay(int mIsPlaying) {
        if (mIsPlaying == VIDEO_IS_STOPPED) {
            startPlaying();
        } else if (mIsPlaying == VIDEO_IS_PAUSED) {
            pausePlaying();
        } else {
            stopPlaying();
        }
    }
    private void pausePlaying() {
        videoView.pause();
        mHandlerForProgressBar.removeCallbacks(mRunnForProgressBar);
        mIsPlaying = VIDEO_IS_PAUSED;
    }

    /**
     * The message travels as a parcelable extra under MESSAGE, which onCreate reads back.
     */
    public static void start(Context context, Message message) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("MESSAGE", message);
        startActivityFromLeft(context, intent);
    }

    private static void startActivityFromLeft(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar);
        progressBar = findViewById(R.id.progressBar);
        ivPlayPause = findViewById(R.id.ivPlayPause);
        videoView = findViewById(R.id.videoView);
        showOnlyMenuToolbar();
        setMenuLikeBack();
        message = getIntent().getParcelableExtra("MESSAGE");
        setToolbarTitle(getString(R.string.video));

        // Places the video surface above the activity window.
        videoView.setZOrderOnTop(true);
        mIsPlaying =  VIDEO_IS_STOPPED;
        ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While playing, a tap stops playback instead of pausing it, so the next tap
                // starts the video again from the beginning; in any other state the tap starts or
                // resumes.
                if (mIsPlaying == VIDEO_IS_PLAYING) {
                    ivPlayPause.setImageResource(R.drawable.ic_play);
                    onPlay(VIDEO_IS_PLAYING);
                } else {
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                    onPlay(VIDEO_IS_STOPPED);
                }
            }
        });
        if (Utils.isLocalPathExists(message)) {
            filePath = new File(message.localPath).getPath();
        } else {
            // The cache name is the file id, an underscore and the bare file name: id 42 with name
            // dir/clip.mp4 gives <video folder>/42_clip.mp4, and a null name becomes the text
            // null.
            final File file = new File(Utils.getVideoFolderPath() + "/" + message.file.file.id + "_" + fileNameOf(message.file.file.name));
            // A cached file of 10 bytes or less is treated as missing and downloaded again.
            if (file.exists() && file.length() > 10) {
                filePath = file.getAbsolutePath();
            } else {
                final DownloadFileDialog dialog = DownloadFileDialog.startDialog(getActivity());
                // Each callback that touches the dialog or filePath is posted to the UI thread
                // through runOnUiThread.
                DownloadFileManager.downloadFileById(getActivity(), message.file.file.path, file, new DownloadFileManager.OnDownloadListenerAbstract() {
                    @Override
                    public void onStart() {
                        LogCS.d("START DOWNLOADING");
                    }

                    @Override
                    public void onSetMax(final int max) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setMax(max);
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int current) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setCurrent(current);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final boolean success, final String path) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // Stores the path whatever success says; playback still waits for
                                // the user's tap.
                                filePath = path;
                            }
                        });
                    }

                    @Override
                    public void onFinishDownload() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.fileDownloaded();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * From STOPPED it loads filePath and starts, but progress tracking and the PLAYING state begin
     * only in onPrepared. From PAUSED it resumes and reposts the existing runnable. Any exception
     * shows a generic error dialog.
     */
    private void startPlaying() {
        try {
            if (mIsPlaying == VIDEO_IS_STOPPED) {
                videoView.requestFocus();
                videoView.setVideoURI(Uri.parse(filePath));
                videoView.setVideoPath(filePath);
                videoView.start();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mDurationOfVideo = videoView.getDuration();
                        progressBar.setMax((int)mDurationOfVideo);
                        mRunnForProgressBar = new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(videoView.getCurrentPosition());
                                // Polling ends within 99 ms of the end: for a 5000 ms video the
                                // runnable reposts every 100 ms until the position reaches 4901,
                                // then fills the bar and, 120 ms later, shows the play icon and
                                // stops playback.
                                long duration = mDurationOfVideo - 99;
                                if (duration > videoView.getCurrentPosition()) {
                                    mHandlerForProgressBar.postDelayed(mRunnForProgressBar, 100);
                                } else {
                                    progressBar.setProgress(videoView.getDuration());
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            ivPlayPause.setImageResource(R.drawable.ic_play);
                                            onPlay(VIDEO_IS_PLAYING);

                                        }
                                    }, 120);
                                }

                            }
                        };
                        mHandlerForProgressBar.post(mRunnForProgressBar);
                        // The state becomes PLAYING only here, so until the video is prepared
                        // mIsPlaying still reads STOPPED.
                        mIsPlaying = VIDEO_IS_PLAYING;
                    }
                });
                // Completion also shows the play icon and stops playback, alongside the delayed
                // stop queued by the progress runnable near the end.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivPlayPause.setImageResource(R.drawable.ic_play);
                        stopPlaying();
                    }
                });
            } else if (mIsPlaying == VIDEO_IS_PAUSED) {
                videoView.start();
                mHandlerForProgressBar.post(mRunnForProgressBar);
                mIsPlaying = VIDEO_IS_PLAYING;
            }

        } catch (Exception e) {
            NotifyDialog.startInfo(getActivity(), getActivity().getString(R.string.error), getActivity().getString(R.string.e_something_went_wrong));
        }

    }

    /**
     * Releases playback, cancels polling and zeroes the bar, so the next start reloads filePath
     * from the beginning.
     */
    private void stopPlaying() {
        videoView.stopPlayback();
        mHandlerForProgressBar.removeCallbacks(mRunnForProgressBar);
        progressBar.setProgress(0);
        mIsPlaying = VIDEO_IS_STOPPED;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending progress updates so the runnable does not keep writing to the views of a
        // destroyed activity.
        mHandlerForProgressBar.removeCallbacks(mRunnForProgressBar);
        super.onDestroy();
    }

    /**
     * Keeps only the last path segment, so dir/clip.mp4 gives clip.mp4; null stays null.
     */
    private static String fileNameOf(String name) {
        return name == null ? null : new File(name).getName();
    }
}
