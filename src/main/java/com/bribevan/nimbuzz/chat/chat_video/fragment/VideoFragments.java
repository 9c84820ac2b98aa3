/*
 * Plays one video in an ExoPlayer, with an optional switch to a second, HD stream. onCreateView
 * hides the ad and offline views, reads the URLs from the arguments, builds the player and starts
 * it at the elapsed offset. showResolutionDialog reloads either URL at the current position
 * through play. onDestroyView detaches and releases the player, so play must not run after it.
 * layoutModel is static, so every instance and observer shares one value.
 */
package com.bribevan.nimbuzz.chat.chat_video.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding;
import com.bribevan.nimbuzz.showtime.model.LayoutModel;

/**
 * The video player of ChatVideoActivity (a bought showtime video, or a watch-together one): plays
 * the "videoUrl" argument (or "videoDirectUrl" when "useDirectUrl" is 1) from "videoElapsed"
 * seconds; the resolution button switches to the "bighdscreenplay" playlist and back.
 */
public class VideoFragments extends Fragment {

    /** Each size the player surface is measured at (VideoSurfaceView). */
    public static final MutableLiveData<LayoutModel> layoutModel = new MutableLiveData<>();

    View resolutionBtn;
    LayoutVideoPlayerScreenBinding binding;
    ExoPlayer player;
    Unbinder unbinder;
    /**
     * videoUrl is the default stream; hdUrl can be null or empty.
     */
    String videoUrl, hdUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutVideoPlayerScreenBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        binding.adViewer.setVisibility(View.GONE);
        binding.skipButton.setVisibility(View.GONE);
        binding.addTexts.setVisibility(View.GONE);
        binding.advImageView.setVisibility(View.GONE);
        binding.surfaceviewOffline.setVisibility(View.GONE);

        Bundle args = requireArguments();
        // getInt returns 0 for an absent key, so videoUrl is used unless useDirectUrl is exactly
        // 1.
        videoUrl = args.getInt("useDirectUrl") == 1 ? args.getString("videoDirectUrl") : args.getString("videoUrl");
        hdUrl = args.getString("bighdscreenplay");
        // With no HD URL the resolution button stays hidden.
        resolutionBtn.setVisibility(TextUtils.isEmpty(hdUrl) ? View.GONE : View.VISIBLE);
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.videoViewer.setPlayer(player);
        // The offset arrives in seconds, so 90 becomes 90000 ms. A missing value gives 0, which
        // starts from the beginning.
        play(videoUrl, args.getInt("videoElapsed") * 1000L);
        return binding.getRoot();
    }

    /**
     * Setting a new media item replaces the current one, so a resolution switch restarts loading
     * at positionMs.
     */
    void play(String url, long positionMs) {
        // The player fetches the media itself, so the app's server setting is applied here.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(ServerSetting.url(url))), positionMs);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void showResolutionDialog() {
        String[] choices = {"Auto", "HD"};
        // Choice 0 maps to videoUrl and 1 to hdUrl. Passing the current position makes playback
        // continue from the same point.
        new AlertDialog.Builder(requireContext())
                .setItems(choices, (dialog, which) -> play(which == 0 ? videoUrl : hdUrl, player.getCurrentPosition()))
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view drops its player before release, so the view never holds a released player.
        binding.videoViewer.setPlayer(null);
        player.release();
        // The ButterKnife binding made in onCreateView is undone here.
        unbinder.unbind();
    }
}
