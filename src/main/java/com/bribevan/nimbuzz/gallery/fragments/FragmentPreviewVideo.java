/*
 * Plays one video inside a media pager with an ExoPlayer attached to a PlayerView. A bare path
 * from the "VIDEO" argument plays from disk. A message's file with no key streams from the server
 * through the app's shared cache. With a key, the file is downloaded, decrypted, saved to the
 * video folder and played from that copy. The player is built in onCreateView and, on API 24 and
 * later, released in onStop and rebuilt in onStart. Setup ends paused and onResume starts
 * playback; onPause and losing page visibility pause it again.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.io.File;
import java.util.Objects;

public class FragmentPreviewVideo extends BaseMediaPagerFragment {

    protected Message message;
    private ProgressBar loadingBar;
    private Button downloadButton;
    private PlayerView videoPlayerView;
    /**
     * Holds the ExoPlayer; null after releasePlayer until onStart builds a new one.
     */
    private ExoPlayer videoView;
    /**
     * Set to the saved path when downloadFile succeeds.
     */
    private String filePath;
    protected String curve25519Key;

    /**
     * Builds a fragment for a message; a null key selects server streaming instead of the
     * decrypt-and-save route.
     */
    public static FragmentPreviewVideo newInstance(Message message,String curve25519Key) {
        FragmentPreviewVideo fragment = new FragmentPreviewVideo();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MESSAGE", message);
        bundle.putString("CURVE25519KEY",curve25519Key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFileId() {
        return message != null ? message._id : null;
    }

    /**
     * This stores the path under "VIDEO", which onCreateView reads.
     */
    public static FragmentPreviewVideo newInstance(String path) {
        FragmentPreviewVideo fragment = new FragmentPreviewVideo();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps an in-memory array as a progressive source; the factory returns the same
     * ByteArrayDataSource on each request, and Uri.EMPTY is used because the bytes come from the
     * array.
     */
    private MediaSource createMediaSourceFromByteArray(byte[] data) {
        final ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource(data);
        DataSource.Factory factory = new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                return byteArrayDataSource;
            }
        };
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(Uri.EMPTY));
        return Objects.requireNonNull(mediaSource, "MediaSource cannot be null");
    }

    /**
     * Opens the file first to obtain its URI, then hands the player a factory that returns that
     * same opened source; an open failure is only logged.
     */
    private void playFromFile(final File file) {
        loadingBar.setVisibility(View.GONE);
        DataSpec dataSpec = new DataSpec(Uri.fromFile(file));
        final FileDataSource fileDataSource = new FileDataSource();
        try {
            fileDataSource.open(dataSpec);
        } catch (FileDataSource.FileDataSourceException e) {
            e.printStackTrace();
        }

        DataSource.Factory factory = () -> fileDataSource;

        MediaSource audioSource = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(fileDataSource.getUri())); //Create media frm for exoplayer;
        // Playback is requested at once, but onCreateView and onStart call setPlayWhenReady(false)
        // afterwards, so playback actually waits for onResume.
        videoView.prepare(audioSource);

        videoView.setPlayWhenReady(true); //RUN IT!!!
    }

    private void releasePlayer() {
        // Clearing the field lets onStart detect the released player and rebuild it, and makes a
        // second call do nothing.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    private void setEncryptedVideo(String filePath, final String curve25519Key) {
        // The decrypted copy is kept in the video folder under the name taken from the path, so
        // once saved it plays without a download.
        final File file = new File(Utils.getVideoFolderPath() + "/" + Utils.getNameFromPath(filePath));
        if (file.exists()) {
            playFromFile(file);
        } else {
            try {

                // Paths containing "undefined" start no download and no playback.
                if (!filePath.contains("undefined")) {
                    loadingBar.setVisibility(View.VISIBLE);
                    DownloadFileManager.downloadFileBackground(BribevanApp.getAppContext(),
                            Utils.getFileUrlFromId(filePath),
                            new DownloadFileManager.DownloadListener() {
                                @Override
                                public void onDownload(byte[] data) {
                                    // The whole download is decrypted in memory with the key;
                                    // playback starts only if the write succeeds, otherwise the
                                    // loading bar stays visible.
                                    byte[] audioData = Cryptor.getInstance().decryptDataEnd2End(data, curve25519Key);
                                    if (UtilsImage.saveVideoToFile(audioData, file)) {
                                        playFromFile(file);
                                    }
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void setUpVideoPlayer() {
        // Plain streams go through an HTTP source wrapped in the app's shared SimpleCache, so
        // bytes already cached can be read from the cache instead of the network.
        DataSource.Factory dataSourceFactory = new CacheDataSource.Factory().setCache(BribevanApp.simpleCache).setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(getContext(),
                        Util.getUserAgent(getContext(), getString(R.string.app_name)))));
        try {
            if (curve25519Key == null) {
                // ServerSetting.url turns the stored file path into the server address.
                MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(ServerSetting.url(this.message.file.file.path))));
                videoView.prepare(audioSource);
                videoView.setPlayWhenReady(true); //RUN IT!!!
            }else{
                setEncryptedVideo(this.message.file.file.path, curve25519Key);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_video, container, false);
        videoPlayerView = (PlayerView) view.findViewById(R.id.videoView);
        // A new player is built for each view; onDestroyView releases it.
        videoView = new SimpleExoPlayer.Builder(getContext()).build();
        // The cast holds because the builder makes a SimpleExoPlayer.
        videoPlayerView.setPlayer((SimpleExoPlayer) videoView);
        loadingBar = (ProgressBar) view.findViewById(R.id.loading_bar);
        downloadButton = (Button) view.findViewById(R.id.download_button);
        // The key is read here, before setUpVideoPlayer needs it.
        curve25519Key = getArguments().getString("CURVE25519KEY", null);

        if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
            loadingBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        } else if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
            loadingBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.default_color), PorterDuff.Mode.SRC_IN);
        }

        message = getArguments().getParcelable("MESSAGE");

        String videoPath = getArguments().getString("VIDEO");
        // A path argument takes priority and is played from disk at once.
        if (videoPath != null) {
            File file = new File(videoPath);
            playFromFile(file);
        } else if (message != null) {
            if (Utils.isLocalPathExists(message)) {
                File file = new File(message.localPath);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File imageFile = new File(Utils.getVideoFolderPath() + "/" + this.message.file.file.id + "_" + this.message.file.file.name);
                    Log.v("previewFile0",new File(GeneralUtil.getPathFromFile(getActivity(), imageFile)).getAbsolutePath());
                } else {
                    File imageFile = new File(Utils.getVideoFolderPath() + "/" + this.message.file.file.id + "_" + this.message.file.file.name);
                }
            }
        }

        // Runs for both kinds of fragment; the pause right after keeps playback waiting for
        // onResume.
        setUpVideoPlayer();
        videoView.setPlayWhenReady(false);



        if (message != null && !TextUtils.isEmpty(message.message)) {
        }
        return view;
    }


    /**
     * Shows progress and hides the download button while the message's file is saved to
     * absolutePath; on success it records the path and runs setUpVideoPlayer again.
     */
    private void downloadFile(String absolutePath, Message message) {
        loadingBar.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        DownloadFileManager.downloadFileById(getActivity(), message.file.file.path, new File(absolutePath), new DownloadFileManager.OnDownloadListenerAbstract() {
            @Override
            public void onResponse(boolean isSuccess, String result) {
                loadingBar.setVisibility(View.GONE);
                if (isSuccess) {
                    FragmentPreviewVideo.this.filePath = absolutePath;
                    setUpVideoPlayer();
                }
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Every resume restarts playback, including the first after setup.
            videoView.setPlayWhenReady(true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds only when onStop released the player (API 24 and later) and the view still
        // exists, repeating the load sequence of onCreateView.
        if (Util.SDK_INT >= 24 && videoView == null && videoPlayerView != null) {
            videoView = new SimpleExoPlayer.Builder(getContext()).build();
            videoPlayerView.setPlayer((SimpleExoPlayer) videoView);
            String videoPath = getArguments().getString("VIDEO");
            if (videoPath != null) {
                playFromFile(new File(videoPath));
            }
            setUpVideoPlayer();
            videoView.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On API 24 and later the player is released in onStop; onStart then rebuilds it.
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroyView() {
        // Released before the view goes; below API 24 onStop keeps the player, so this is where it
        // is freed.
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (videoView != null) {
            // Only pauses; becoming visible again does not restart playback here, onResume does.
            if (!isVisibleToUser) {
                videoView.setPlayWhenReady(false);
            }
        }
    }
}
