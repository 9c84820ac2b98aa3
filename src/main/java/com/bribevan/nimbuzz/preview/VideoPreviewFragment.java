/*
 * Shows a video message inside a fragment, displaying its thumbnail until the first tap on play.
 * The file is resolved on that tap: checkDownload takes the local path, a cached copy or a fresh
 * download, and each branch ends in continueToPlay, which hides the thumbnail and starts playback.
 * mIsPlaying holds the playback state that the button and onPlay act on. A handler-posted runnable
 * moves the progress bar every 100 ms and stops the video shortly before its end.
 */
package com.bribevan.nimbuzz.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.io.File;

public class VideoPreviewFragment extends BaseFragment {
    ProgressBar progressBar;
    VideoView videoView;
    ImageView ivPlayPause,ivThumbForVideo;
    Message message;
    /**
     * Filled by checkDownload or by the download callback just before continueToPlay runs.
     */
    private String filePath = null;
    private final int VIDEO_IS_PLAYING = 2;
    private final int VIDEO_IS_PAUSED = 1;
    private final int VIDEO_IS_STOPPED = 0;
    /**
     * Only startPlaying, pausePlaying, stopPlaying and the prepared listener change this; the
     * click handler reads it to choose between stopping and resolving the file.
     */
    private int mIsPlaying = VIDEO_IS_STOPPED;
    /**
     * Bound to the thread that creates the fragment, where the progress runnable then runs.
     */
    private Handler mHandlerForProgressBar = new Handler();
    /**
     * Created in onPrepared; removed on pause, stop and onDestroyView.
     */
    private Runnable mRunnForProgressBar;
    private long mDurationOfVideo = 0;

    /**
     * Build instances through newInstance so the MESSAGE argument exists when the view is created.
     */
    public VideoPreviewFragment() {
        // Required empty public constructor
    }

    /**
     * STOPPED starts or resumes, PAUSED pauses, and any other value, PLAYING included, stops and
     * resets the bar; the parameter hides the field of the same name.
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
     * Stores the message under MESSAGE, the key onCreateView reads back.
     */
    public static VideoPreviewFragment newInstance(Message message) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();

        args.putParcelable("MESSAGE", message);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_preview, container, false);

        progressBar = view.findViewById(R.id.progressBar);
        ivPlayPause = view.findViewById(R.id.ivPlayPause);
        videoView =  view.findViewById(R.id.videoView);
        ivThumbForVideo =  view.findViewById(R.id.video_thumb_image_IV);
        // Depends on newInstance having set the arguments; getArguments() returns null for a
        // fragment created without them.
        message = (Message) getArguments().get("MESSAGE");

        // Leaves the video surface behind the window instead of on top of it.
        videoView.setZOrderOnTop(false);
        mIsPlaying =  VIDEO_IS_STOPPED;
        ivPlayPause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While playing, a tap stops playback completely. Otherwise it goes through
                // checkDownload, so a resume from pause also resolves the file again before
                // continuing.
                if (mIsPlaying == VIDEO_IS_PLAYING) {
                    ivPlayPause.setImageResource(R.drawable.ic_play);
                    onPlay(VIDEO_IS_PLAYING);
                }
                else {
                    checkDownload();
                }
            }
        });
        // The thumbnail stays until continueToPlay hides it.
        UtilsImage.setAdapterVideoThumb(message, ivThumbForVideo, null);
        return view;
    }

    /**
     * Sets filePath and plays at once for local or cached files; the download branch plays later,
     * from its callback.
     */
    private void checkDownload() {
        if (Utils.isLocalPathExists(message)) {
            filePath = new File(message.localPath).getPath();
            continueToPlay();
        } else {
            File file;
            // On Android 10 (Q) and later, the cache path is passed through
            // GeneralUtil.getPathFromFile, and the returned path serves both as the existence
            // check and as the download target.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Name is id, underscore, bare file name: id 42 with dir/clip.mp4 gives <video
                // folder>/42_clip.mp4.
                final File file0 = new File(Utils.getVideoFolderPath() + "/" + message.file.file.id + "_" + fileNameOf(message.file.file.name));
                file = new File(GeneralUtil.getPathFromFile(getActivity(),file0));
                Log.v("previewFile0",file.getAbsolutePath());
            } else {
                file = new File(Utils.getVideoFolderPath() + "/" + message.file.file.id + "_" + fileNameOf(message.file.file.name));
                Log.v("previewFile1",file.getAbsolutePath());
            }
            // A file of 10 bytes or less counts as missing and is downloaded again.
            if (file.exists() && file.length() > 10) {
                filePath = file.getAbsolutePath();
                continueToPlay();
            } else {
                final DownloadFileDialog dialog = DownloadFileDialog.startDialog(getActivity());
                // Callbacks reach the dialog through runOnUi, which drops them once the fragment
                // has no activity.
                DownloadFileManager.downloadFileById(getActivity(), message.file.file.path, file, new DownloadFileManager.OnDownloadListenerAbstract() {
                    @Override
                    public void onStart() {
                        LogCS.d("START DOWNLOADING");
                    }

                    @Override
                    public void onSetMax(final int max) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setMax(max);
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int current) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setCurrent(current);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final boolean success, final String path) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // Hands the reported path straight to playback; the success flag
                                // is not consulted here.
                                filePath = path;
                                continueToPlay();
                            }
                        });
                    }

                    @Override
                    public void onFinishDownload() {
                        runOnUi(new Runnable() {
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
     * Hides the thumbnail, sends the STOPPED command and shows the pause icon; the icon changes
     * even when startPlaying falls into its error dialog.
     */
    private void continueToPlay() {
        if(ivThumbForVideo.getVisibility() == View.VISIBLE) {
            ivThumbForVideo.setVisibility(View.GONE);
        }
        onPlay(VIDEO_IS_STOPPED);
        ivPlayPause.setImageResource(R.drawable.ic_pause);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    /**
     * From STOPPED it loads filePath and starts, and the PLAYING state and progress polling begin
     * only once prepared. From PAUSED it resumes and reposts the existing runnable. Exceptions
     * show a generic error dialog.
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
                                // Polling stops within 99 ms of the end: for an 8000 ms video it
                                // reposts every 100 ms until the position reaches 7901, then fills
                                // the bar and stops 120 ms later.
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
                        // Until this runs, mIsPlaying stays STOPPED even though start() was
                        // already called.
                        mIsPlaying = VIDEO_IS_PLAYING;
                    }
                });
                // Completion shows the play icon and stops, alongside the delayed stop queued near
                // the end by the runnable.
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
     * Releases playback and zeroes the bar, so the next start reloads the file from the beginning.
     */
    private void stopPlaying() {
        videoView.stopPlayback();
        mHandlerForProgressBar.removeCallbacks(mRunnForProgressBar);
        progressBar.setProgress(0);
        mIsPlaying = VIDEO_IS_STOPPED;
    }

    private static String fileNameOf(String name) {
        return name == null ? null : new File(name).getName();
    }

    /**
     * Runs the task on the UI thread only while the fragment is attached; once getActivity()
     * returns null the task is dropped, so download callbacks that arrive late do nothing.
     */
    private void runOnUi(Runnable r) {
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(r);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes pending progress updates when the view is torn down, since the runnable writes
        // to views from that layout.
        mHandlerForProgressBar.removeCallbacks(mRunnForProgressBar);
        super.onDestroyView();
    }
}
