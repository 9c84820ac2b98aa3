/*
 * Plays one story video in an ExoPlayer attached to a PlayerView. onCreateView builds the player
 * and picks a local file: the "IMAGE" path argument, else the message's local path, else
 * "<id>_<name>" in the video folder. A file larger than 10 bytes is played at once. A missing or
 * smaller file shows a download button, and downloadFile fetches the file into that path and then
 * plays it. Lifecycle callbacks pause and resume playback, and onDestroyView releases the player.
 */
package com.bribevan.nimbuzz.lifestyle.fragment;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.gallery.fragments.BaseMediaPagerFragment;
import com.bribevan.nimbuzz.lifestyle.model.Video;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.IOException;

public class StoryFragmentPreviewVideo extends BaseMediaPagerFragment {
    /**
     * Read from "MESSAGE" in onCreateView. Both factories set only "IMAGE", so fragments built by
     * them have a null message.
     */
    protected Message message;
    private PlayerView videoPlayerView;
    /**
     * Absolute path of the file to play; it is set before every setUpVideoPlayer call.
     */
    private String filePath;

    private ProgressBar loadingBar;
    private Button downloadButton;

    /**
     * Null before onCreateView and after releasePlayer. Every callback checks it before touching
     * playback.
     */
    private ExoPlayer videoView;


    /**
     * Only the video's path is stored under "IMAGE", and onCreateView treats that key as a local
     * file path.
     */
    public static StoryFragmentPreviewVideo newInstance(Video videoItem) {
        StoryFragmentPreviewVideo fragmentPreviewImage = new StoryFragmentPreviewVideo();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE", videoItem.getPath());
        fragmentPreviewImage.setArguments(bundle);
        return fragmentPreviewImage;
    }

    public static StoryFragmentPreviewVideo newInstance(String videoItem) {
        StoryFragmentPreviewVideo fragmentPreviewImage = new StoryFragmentPreviewVideo();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE", videoItem);
        fragmentPreviewImage.setArguments(bundle);
        return fragmentPreviewImage;
    }

    private void downloadFile(final String absolutePath, final Message msg) {
        // The button is hidden for the whole download, so repeated taps cannot start a second one.
        loadingBar.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        // Downloads the server file named by msg.file.file.path into absolutePath. onResponse
        // hides the loading bar whatever the status.
        DownloadFileManager.downloadFileById(getActivity(), msg.file.file.path, new File(absolutePath), new DownloadFileManager.OnDownloadListenerAbstract() {
            @Override
            public void onResponse(boolean status, String error) {
                loadingBar.setVisibility(View.GONE);
                // A view destroyed during the download has released its player; the file stays
                // for the next open.
                if (status && videoView != null) {
                    filePath = absolutePath;
                    setUpVideoPlayer();
                }
            }
        });
    }

    /**
     * Canonical-path containment check on the video folder. A name that resolves above the folder,
     * such as one starting with "../", returns false, and so does an IOException.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Nulling the field after release makes later pause, resume and download callbacks skip the
     * player.
     */
    private void releasePlayer() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    /**
     * The player must already exist, because videoView is created in onCreateView and set to null
     * by releasePlayer. The source is a local file URI; the cache's upstream reads files and HTTP.
     */
    private void setUpVideoPlayer() {
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(BribevanApp.simpleCache).setUpstreamDataSourceFactory(new DefaultDataSource.Factory(getContext(), new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(getContext(), Util.getUserAgent(getContext(), getString(R.string.app_name))))));

        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(filePath))));
        // The source is prepared first and playback starts as soon as the player is ready.
        videoView.prepare(videoSource);
        videoView.setPlayWhenReady(true);
        videoView.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }


        });
    }

    @Override
    public String getFileId() {
        if (message != null) {
            return message._id;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_video, container, false);
        videoPlayerView = (PlayerView) view.findViewById(R.id.videoView);
        // The player is created with every view and released with it in onDestroyView.
        videoView = new SimpleExoPlayer.Builder(getContext()).build();
        videoPlayerView.setPlayer((SimpleExoPlayer) videoView);
        loadingBar = view.findViewById(R.id.loading_bar);
        downloadButton = view.findViewById(R.id.download_button);
        // Both conditions test the same bound, so the tint is applied only below Lollipop and
        // always uses the first branch.
        if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
            loadingBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        } else if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
            loadingBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.default_color), PorterDuff.Mode.SRC_IN);
        }
        message = getArguments().getParcelable("MESSAGE");

        File file = null;
        // This local shadows the field; the field is set only at the point where playback begins.
        String filePath = getArguments().getString("IMAGE");
        if (filePath != null) {
            file = new File(filePath);
        } else {
            if (message != null) {
                // The message's local copy wins; otherwise the cached name in the video folder is
                // used, if it resolves inside that folder.
                if (Utils.isLocalPathExists(message)) {
                    file = new File(message.localPath);
                } else {
                    file = new File(Utils.getVideoFolderPath() + "/" + message.file.file.id + "_" + message.file.file.name);
                    if (!isInsideFolder(new File(Utils.getVideoFolderPath() + "/"), file)) {
                        file = null;
                    }
                }
            }
        }
        // The 10-byte bound separates a real file from an empty or cut-off one. A missing file
        // reports length 0 and shows the button. A file of exactly 10 bytes matches neither
        // branch, so nothing plays and no button appears; the same holds when file is null.
        if (file != null && file.exists() && file.length() > 10) {
            this.filePath = file.getAbsolutePath();
            setUpVideoPlayer();
        } else if (file != null && !file.exists() || (file != null && file.length() < 10)) {
            downloadButton.setVisibility(View.VISIBLE);
            // Copied to a final local so the click listener can use the chosen path.
            final File videoFile = file;
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The download needs the server path in message.file.file. When the file came
                    // from the "IMAGE" argument, message may be null and nothing is downloaded.
                    if (message != null && message.file != null && message.file.file != null) {
                        downloadFile(videoFile.getAbsolutePath(), message);
                    }
                }
            });

        }
        if (message != null) {
            if (!TextUtils.isEmpty(message.message)) {
            }
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback resumes from the same position in onResume, since the player is only paused
        // here.
        if (videoView != null) {
            videoView.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.setPlayWhenReady(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding pauses playback. Becoming visible again relies on onResume to restart it.
        if (videoView != null && !isVisibleToUser) {
            videoView.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released with its view, on every API level; onPause only pauses it, so a
        // stopped page plays again when it comes back.
        releasePlayer();
    }
}
