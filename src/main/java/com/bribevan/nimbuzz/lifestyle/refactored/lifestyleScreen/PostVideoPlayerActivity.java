/*
 * Plays one video full screen with ExoPlayer and closes the screen when playback ends. onCreate
 * reads the intent extras, builds the player and restores the saved mute setting. It then picks a
 * media source: an HLS source when the path contains ".m3u8", otherwise a progressive source read
 * through the shared cache. The local flag decides whether the path is opened as a file or passed
 * through ServerSetting.url first. The lifecycle methods pause, resume and release the one player
 * field, and the mute helpers update volume, stored flag and button icon together.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.databinding.ActivityPostVideoPlayerBinding;

import java.io.File;

import timber.log.Timber;

public class PostVideoPlayerActivity extends AppCompatActivity {
    ActivityPostVideoPlayerBinding binding;
    String url, fallbackUrl;
    /**
     * These are the intent extra keys; both branches play the fallback value, while the primary
     * value is only logged.
     */
    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_URL_fallback = "video_url_fallback";
    SimpleExoPlayer videoPlayer ;
    /**
     * Read from the "isLocalFile" extra with a default of false; true means fallbackUrl holds a
     * path on the device.
     */
    boolean isLocalFile = false;

    /**
     * Setting the field to null lets onPause and onResume skip the player once it is released, and
     * makes a second call do nothing.
     */
    private void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    /**
     * Volume, the saved "VIDEO_MUTE_STATE" flag and the icon change together, as in muteVolume, so
     * the next video screen opens in the same mute state.
     */
    void unMuteVolume() {
            videoPlayer.setVolume(1f);
            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("VIDEO_MUTE_STATE",false);
        binding.muteBtn.setImageResource(com.bribevan.nimbuzz.R.drawable.ic_sound_video);
    }

    void muteVolume() {
            videoPlayer.setVolume(0f);
            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("VIDEO_MUTE_STATE",true);
        binding.muteBtn.setImageResource(com.bribevan.nimbuzz.R.drawable.ic_mute_video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This saved flag sets the starting volume and icon below.
        boolean isVideoMute=BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("VIDEO_MUTE_STATE");
        binding.playerViewBack.setOnClickListener(v->{
            onBackPressed();
        });

        url = getIntent().getStringExtra(VIDEO_URL);
        fallbackUrl = getIntent().getStringExtra(VIDEO_URL_fallback);
        isLocalFile=getIntent().getBooleanExtra("isLocalFile",false);
        videoPlayer = new SimpleExoPlayer.Builder(this).build();

        binding.playerView.setPlayer(videoPlayer);

        Timber.tag("URL of video").d(url);

        if(isVideoMute){
            videoPlayer.setVolume(0);
           binding.muteBtn.setImageResource(com.bribevan.nimbuzz.R.drawable.ic_mute_video);
        }else {
            videoPlayer.setVolume(1);
          binding.muteBtn.setImageResource(com.bribevan.nimbuzz.R.drawable.ic_sound_video);
        }

        binding.muteBtn.setOnClickListener(v->{
            // Only a volume of exactly 1 counts as unmuted; any other volume, including 0, leads
            // to unMuteVolume.
            if(videoPlayer.getVolume()==1){
                muteVolume();
            }else{
                unMuteVolume();
            }
        });

        // Only progressive sources use this factory. It serves bytes from BribevanApp.simpleCache
        // and fetches anything missing through a default data source whose HTTP requests carry a
        // user agent built from the app name. HLS sources below use a separate factory without the
        // cache.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(BribevanApp.simpleCache).setUpstreamDataSourceFactory(new DefaultDataSource.Factory(PostVideoPlayerActivity.this, new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(PostVideoPlayerActivity.this, Util.getUserAgent(PostVideoPlayerActivity.this, getString(com.bribevan.nimbuzz.R.string.app_name))))));
        if(isLocalFile){
            BaseMediaSource mediaSource;
            // A path containing ".m3u8" is parsed as given and treated as an HLS playlist; any
            // other path becomes a file URI.
            if(fallbackUrl.contains(".m3u8")){
                DefaultDataSourceFactory manifestDataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "SampleApp"));
                mediaSource = new HlsMediaSource.Factory(manifestDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(fallbackUrl)));

                videoPlayer.prepare(mediaSource);
            }else{
                mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(fallbackUrl))));

                videoPlayer.prepare(mediaSource);
            }

            videoPlayer.setPlayWhenReady(true);

            // Reaching STATE_ENDED finishes the activity, which sends the user back to the
            // previous screen; onDestroy then releases the player.
            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        finish();
                    }
                }
            });
        }else{
            BaseMediaSource mediaSource;
            Log.v("PostVideoDebug",url+"\n"+fallbackUrl);
            // This is the same split as in the local branch, but both kinds of source take their
            // URI from ServerSetting.url applied to the fallback value.
            if(fallbackUrl.contains(".m3u8")){
                DefaultDataSourceFactory manifestDataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "SampleApp"));
                mediaSource = new HlsMediaSource.Factory(manifestDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(ServerSetting.url(fallbackUrl))));

                videoPlayer.prepare(mediaSource);
            }else{
                mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(ServerSetting.url(fallbackUrl))));

                videoPlayer.prepare(mediaSource);
            }


            // Playback starts as soon as the source is ready; onPause and onResume later switch
            // this same flag.
            videoPlayer.setPlayWhenReady(true);

            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        finish();
                    }
                }
            });
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is null only once onDestroy has released it.
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(true);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is released when the screen is destroyed, on every API level; onPause only
        // pauses it, so the video and the mute button still work on return.
        releasePlayer();
    }

}
