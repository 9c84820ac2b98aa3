package com.bribevan.nimbuzz.showtime.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.databinding.ActivityPlayerBinding;

/**
 * Plays one showtime video or trailer (extras videoId, videoUrl, isTrailer, videoSubtitle,
 * PLAYMODE) with ExoPlayer in the layout's video_viewer.
 */
public class PlayerActivity extends AppCompatActivity {

    ActivityPlayerBinding binding;
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only video_viewer is used on this screen, so the layout's ad, skip, text and offline
        // views stay hidden.
        binding.adViewer.setVisibility(View.GONE);
        binding.skipButton.setVisibility(View.GONE);
        binding.addTexts.setVisibility(View.GONE);
        binding.advImageView.setVisibility(View.GONE);
        binding.surfaceviewOffline.setVisibility(View.GONE);

        player = new ExoPlayer.Builder(this).build();
        binding.videoViewer.setPlayer(player);
        // The player fetches the media itself, so the app's server setting is applied here.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(ServerSetting.url(getIntent().getStringExtra("videoUrl")))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view drops the player before it is released, so it never holds a released player.
        binding.videoViewer.setPlayer(null);
        player.release();
    }
}
