/*
 * Lets a user pick the part of a video to keep, using an ExoPlayer preview and a two-handle range
 * bar. The handles hold percentages of the video length. readWindow turns them into startMs and
 * endMs, and if the span exceeds maxDurationMs it moves the handle that was not dragged.
 * notifyWindow reports the window when the video first becomes ready and when a drag ends. While
 * the video plays, a main-thread Runnable ticks every 100 ms to move the progress marker and to
 * stop and rewind at endMs. Nothing plays until setVideoURI has run, and detaching from the window
 * releases the player.
 */
package com.bribevan.nimbuzz.gallery.videoTrimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.bribevan.nimbuzz.databinding.ViewTimeLineBinding;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimVideoListener;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimWindowChangedListener;
import com.bribevan.nimbuzz.gallery.videoTrimmer.view.RangeSeekBarView;

import java.util.Locale;

/**
 * Plays a video above a strip of its frames with two handles that choose the part to keep; the
 * chosen window (start and end in milliseconds, at most maxDuration seconds long) is reported to
 * the OnTrimWindowChangedListener with the file's id, and the upload trims to it.
 */
public class HgLVideoTrimmer extends FrameLayout {

    private final ViewTimeLineBinding binding;
    /**
     * Bound to the main looper, so progress ticks update the views on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExoPlayer player;
    /**
     * Stays zero until the player first reports READY with a known length. Every percent
     * conversion divides by it, so the code checks it before converting.
     */
    private long durationMs;
    /**
     * Long.MAX_VALUE means there is no limit until setMaxDuration is called, so the clamp in
     * readWindow never fires before then.
     */
    private long maxDurationMs = Long.MAX_VALUE;
    private long startMs;
    private long endMs;
    private String destinationPath;
    private String fileId;
    private OnTrimWindowChangedListener windowListener;
    private OnTrimVideoListener trimListener;

    /**
     * Keeps preview playback inside the window: when the position reaches endMs it pauses and
     * rewinds to startMs. It re-posts itself only while the player is still playing, so a pause
     * ends the chain, and onIsPlayingChanged starts it again.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (player == null || durationMs <= 0) return;
            long position = player.getCurrentPosition();
            if (position >= endMs) {
                player.pause();
                player.seekTo(startMs);
                position = startMs;
            }
            // Both values are percentages of the length. For example, startMs 2000 and position
            // 5000 in a 10000 ms video give 20 and 50.
            binding.timeVideoView.setProgress(startMs * 100f / durationMs, position * 100f / durationMs);
            binding.textTime.setText(format(position));
            if (player.isPlaying()) handler.postDelayed(this, 100);
        }
    };

    public HgLVideoTrimmer(@NonNull Context context) {
        this(context, null);
    }

    public HgLVideoTrimmer(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTimeLineBinding.inflate(LayoutInflater.from(context), this, true);
        binding.timeLineBar.setListener(new RangeSeekBarView.OnRangeSeekBarListener() {
            @Override
            public void onSeekStart(RangeSeekBarView view, int index, float value) {
                // Pauses playback so the preview shows the dragged handle's frame instead of
                // playing on.
                pausePlayback();
                if (trimListener != null) trimListener.onTrimStarted();
            }

            @Override
            public void onSeek(RangeSeekBarView view, int index, float value) {
                readWindow(index);
                // Index 0 is the start handle, so the preview seeks to whichever edge is being
                // dragged.
                if (player != null) player.seekTo(index == 0 ? startMs : endMs);
            }

            @Override
            public void onSeekStop(RangeSeekBarView view, int index, float value) {
                readWindow(index);
                // After the drag, playback is parked at the window start, and the window is
                // reported once here rather than on every move.
                if (player != null) player.seekTo(startMs);
                notifyWindow();
            }
        });
        binding.iconVideoPlay.setOnClickListener(v -> togglePlayback());
        binding.videoLoader.setOnClickListener(v -> togglePlayback());
    }

    public void setVideoURI(Uri uri) {
        // Releases any earlier player first. Resetting durationMs lets the READY handler
        // initialise the window again for the new video.
        if (player != null) player.release();
        durationMs = 0;
        player = new ExoPlayer.Builder(getContext()).build();
        binding.videoLoader.setUseController(false);
        binding.videoLoader.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // READY can fire again after seeks or buffering, so the durationMs == 0 check
                // limits the reset to the first time. The positive-duration check skips a length
                // the player does not know yet.
                if (state == Player.STATE_READY && durationMs == 0 && player.getDuration() > 0) {
                    durationMs = player.getDuration();
                    startMs = 0;
                    // A 90000 ms video with a 60000 ms limit starts with endMs 60000 and the end
                    // handle at about 66.7.
                    endMs = Math.min(durationMs, maxDurationMs);
                    binding.timeLineBar.setValue(0, 0f);
                    binding.timeLineBar.setValue(1, endMs * 100f / durationMs);
                    notifyWindow();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                binding.iconVideoPlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                // Starting playback begins the progress ticks, and they stop on their own once
                // playing ends.
                if (isPlaying) handler.post(progressUpdate);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (trimListener != null) trimListener.onError(error.getMessage());
            }
        });
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        binding.timeLineView.setVideo(uri);
    }

    public void setVideoInformationVisibility(boolean visible) {
        binding.timeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.textTimeSelection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Where a trimmed copy is written. */
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /** The longest part that can be kept, in seconds. */
    public void setMaxDuration(long maxDurationSeconds) {
        // Converts seconds to milliseconds: 30 becomes 30000.
        this.maxDurationMs = maxDurationSeconds * 1000;
    }

    public void setOnTrimWindowChangedListener(String fileId, OnTrimWindowChangedListener listener) {
        this.fileId = fileId;
        this.windowListener = listener;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.trimListener = listener;
    }

    public void pausePlayback() {
        if (player != null) player.pause();
    }

    private void togglePlayback() {
        if (player == null) return;
        if (player.isPlaying()) {
            player.pause();
        } else {
            // Restarts from startMs when the position is outside the window, for example after the
            // progress tick stopped playback at endMs.
            if (player.getCurrentPosition() < startMs || player.getCurrentPosition() >= endMs) player.seekTo(startMs);
            player.play();
        }
    }

    /** Reads the handles into the window, keeping it no longer than the maximum. */
    private void readWindow(int movedHandle) {
        if (durationMs <= 0) return;
        // A start handle at 25 on a 120000 ms video gives startMs 30000.
        startMs = (long) (binding.timeLineBar.getValue(0) * durationMs / 100f);
        endMs = (long) (binding.timeLineBar.getValue(1) * durationMs / 100f);
        // Moves the handle that was not dragged. With a 60000 ms limit, dragging the start to
        // 30000 while the end sits at 100000 pulls the end to 90000.
        if (endMs - startMs > maxDurationMs) {
            if (movedHandle == 0) {
                endMs = startMs + maxDurationMs;
                binding.timeLineBar.setValue(1, endMs * 100f / durationMs);
            } else {
                startMs = endMs - maxDurationMs;
                binding.timeLineBar.setValue(0, startMs * 100f / durationMs);
            }
        }
        binding.textTimeSelection.setText(format(startMs) + " - " + format(endMs));
    }

    private void notifyWindow() {
        binding.textTimeSelection.setText(format(startMs) + " - " + format(endMs));
        if (windowListener != null) windowListener.onTrimWindowChanged(fileId, startMs, endMs);
    }

    /**
     * Truncates to whole seconds, so 125999 ms reads 02:05. Past 99 minutes the minutes field just
     * grows wider.
     */
    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending ticks before the player is released and set to null. The null check at the
        // top of the Runnable covers any tick that still runs.
        handler.removeCallbacks(progressUpdate);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
