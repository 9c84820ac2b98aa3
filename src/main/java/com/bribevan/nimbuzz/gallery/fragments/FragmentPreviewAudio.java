/*
 * onCreateView reads the message, disables play and starts preparing a MediaPlayer in the
 * background. When preparation ends, play is enabled and the seek bar range is set to the track
 * length in milliseconds. toggle starts or pauses playback and restarts tick, which moves the seek
 * bar and elapsed time every 250 ms for as long as the player is playing. onPause pauses playback,
 * and onDestroyView stops tick, releases the player and drops the binding, which is why each
 * callback first checks the binding for null.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bribevan.nimbuzz.databinding.FragmentPreviewAudioBinding;
import com.bribevan.nimbuzz.models.Message;

import java.io.File;
import java.util.Locale;

/**
 * Pager page that plays a message's audio: the file saved on the phone when there is one, else the
 * server's copy, with play/pause, a seek bar and the elapsed and total time.
 */
public class FragmentPreviewAudio extends BaseMediaPagerFragment {

    private Message message;
    private FragmentPreviewAudioBinding binding;
    private MediaPlayer player;
    /**
     * Tied to the main looper, so tick updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while playing; after a pause or the end of the track it stops until
     * toggle posts it again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || binding == null) return;
            binding.mediacontrollerProgress.setProgress(player.getCurrentPosition());
            binding.timeCurrent.setText(format(player.getCurrentPosition()));
            if (player.isPlaying()) handler.postDelayed(this, 250);
        }
    };

    public static FragmentPreviewAudio newInstance(Message message) {
        FragmentPreviewAudio fragment = new FragmentPreviewAudio();
        Bundle bundle = new Bundle();
        // The message travels in the arguments so it is still there when the fragment is
        // recreated.
        bundle.putParcelable("MESSAGE", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFileId() {
        return message != null ? message._id : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreviewAudioBinding.inflate(inflater, container, false);
        // Read again on every view creation; with no arguments the page shows nothing to play.
        message = getArguments() != null ? getArguments().getParcelable("MESSAGE") : null;
        binding.downloadButton.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.VISIBLE);
        // Stays disabled until the player reports it is prepared.
        binding.btnPlay.setEnabled(false);
        binding.btnPlay.setOnClickListener(v -> toggle());
        binding.mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the progress updates made by tick and by completion pass
                // fromUser as false, so they never seek.
                if (fromUser && player != null) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        prepare();
        return binding.getRoot();
    }

    private String source() {
        if (message == null) return null;
        // A saved copy on the phone is preferred, but only if the file still exists; otherwise the
        // server path is used, and null means there is nothing to play.
        if (message.localPath != null && new File(message.localPath).exists()) return message.localPath;
        return message.file != null && message.file.file != null ? message.file.file.path : null;
    }

    private void prepare() {
        String source = source();
        // With no source the player stays null, so toggle does nothing and play stays disabled.
        if (source == null) {
            binding.loadingBar.setVisibility(View.GONE);
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                if (binding == null) return;
                binding.loadingBar.setVisibility(View.GONE);
                binding.btnPlay.setEnabled(true);
                // The range is the duration in milliseconds, so a seek bar value is a position
                // that can be passed to seekTo unchanged.
                binding.mediacontrollerProgress.setMax(mp.getDuration());
                binding.playerEndTime.setText(format(mp.getDuration()));
            });
            player.setOnCompletionListener(mp -> {
                if (binding == null) return;
                binding.btnPlay.setImageResource(android.R.drawable.ic_media_play);
                // Moves the bar back to the start; tick stops by itself because the player is no
                // longer playing.
                binding.mediacontrollerProgress.setProgress(0);
            });
            // Prepares without blocking the UI thread, which matters for a server source; the
            // prepared listener finishes the setup.
            player.prepareAsync();
        } catch (Exception e) {
            // Happens when the source cannot be set; play stays disabled.
            binding.loadingBar.setVisibility(View.GONE);
        }
    }

    private void toggle() {
        if (player == null) return;
        if (player.isPlaying()) {
            player.pause();
            binding.btnPlay.setImageResource(android.R.drawable.ic_media_play);
        } else {
            player.start();
            binding.btnPlay.setImageResource(android.R.drawable.ic_media_pause);
            handler.post(tick);
        }
    }

    private static String format(int ms) {
        int seconds = ms / 1000;
        // For example 125300 ms is 125 s, shown as 02:05; minutes are not limited to 59, so
        // 3725000 ms shows as 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the page or screen leaves the foreground; playback does not resume by itself
        // on return.
        if (player != null && player.isPlaying()) {
            player.pause();
            binding.btnPlay.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending tick before the player is released.
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared so prepared or completion callbacks that arrive late return early.
        binding = null;
    }
}
