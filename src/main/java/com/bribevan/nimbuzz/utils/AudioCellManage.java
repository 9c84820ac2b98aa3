/*
 * Keeps a single MediaPlayer and the views of the row now playing, shared by every row bound
 * through setVoiceControls. A tap runs play, then the optional download, then start, then attach.
 * attach hands the button, seek bar and chronometer to a main-thread Runnable that moves the seek
 * bar every 200 ms. play and start both call stop first, so one file plays at a time and the
 * previous row is reset. Rows are matched by the file id in playingId, so a recycled row bound to
 * the playing file picks up the live display.
 */
package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.models.FileModel;

import java.io.File;

/**
 * Plays the audio files of a list, one at a time: one manager serves all audio rows of an
 * adapter. A row's play button starts its file (downloading it to the audio folder as
 * "&lt;id&gt;_&lt;name&gt;" first when it is not there) and stops any other; pressing it again stops.
 * The seek bar shows and moves the position, the chronometer the time played.
 */
public class AudioCellManage {

    /**
     * Null when nothing plays; created in start and released in stop.
     */
    private MediaPlayer player;
    /**
     * Id of the file the player holds; set only after start succeeds and cleared by stop.
     */
    private String playingId;
    /**
     * Views of the row showing playback; attach replaces them, while stop and resetVoiceControls
     * drop them.
     */
    private ImageButton activeButton;
    private SeekBar activeSeekBar;
    private Chronometer activeChronometer;
    /**
     * Bound to the main looper, so the updater touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // This check ends the loop: once stop clears the player or the seek bar, the runnable
            // stops reposting itself.
            if (player != null && activeSeekBar != null) {
                try {
                    activeSeekBar.setProgress(player.getCurrentPosition());
                } catch (IllegalStateException ignored) {
                }
                // The seek bar max is the duration in milliseconds (see attach), so progress is in
                // milliseconds too.
                handler.postDelayed(this, 200);
            }
        }
    };

    /** Puts a (possibly recycled) row back to "not playing". */
    public void resetVoiceControls(ImageButton playPause, SeekBar seekBar, Chronometer chronometer, Context context) {
        // A recycled button that was showing playback is detached, so a later stop cannot reset
        // the row's new content; the sound keeps playing.
        if (playPause == activeButton) {
            activeButton = null;
            activeSeekBar = null;
            activeChronometer = null;
        }
        playPause.setImageResource(R.drawable.ic_favorite_play_default);
        playPause.setEnabled(true);
        seekBar.setMax(100);
        seekBar.setProgress(0);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /** Binds a row to its file; a row of the file now playing takes over the running display. */
    public void setVoiceControls(final FileModel file, final ImageButton playPause, final SeekBar seekBar, final Chronometer chronometer) {
        if (file == null || file.file == null) {
            return;
        }
        final String id = file.file.id;
        // Rebinding a row for the playing file, for example after scrolling, moves the running
        // display onto these views.
        if (player != null && id != null && id.equals(playingId)) {
            attach(playPause, seekBar, chronometer);
        }
        playPause.setOnClickListener(v -> {
            // The id is checked at tap time, so the same button toggles between play and stop.
            if (player != null && id != null && id.equals(playingId)) {
                stop();
            } else {
                play(file, playPause, seekBar, chronometer);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags on the playing file's bar seek; the chronometer base moves back
                // by the same milliseconds, so seeking to 30000 reads 00:30.
                if (fromUser && player != null && id != null && id.equals(playingId)) {
                    player.seekTo(progress);
                    chronometer.setBase(SystemClock.elapsedRealtime() - progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void play(FileModel file, ImageButton playPause, SeekBar seekBar, Chronometer chronometer) {
        stop();
        // Keeps only the last path part, so the file sits directly in the audio folder; id "7" and
        // name "note.m4a" give "7_note.m4a".
        String name = new File((file.file.id + "_" + file.file.name).replace('\\', '/')).getName();
        File sound = new File(Utils.getAudioFolderPath(), name);
        if (sound.exists()) {
            start(sound.getAbsolutePath(), file.file.id, playPause, seekBar, chronometer);
            return;
        }
        // Disabled while downloading so further taps wait; the callback re-enables it whether or
        // not the download succeeded.
        playPause.setEnabled(false);
        DownloadFileManager.downloadFileById(playPause.getContext(), file.file.path, sound, new DownloadFileManager.OnDownloadListenerAbstract() {
            @Override
            public void onResponse(boolean status, String path) {
                playPause.setEnabled(true);
                if (status) {
                    // The path the download reports is used when that file exists, else the
                    // intended target; a failed download leaves the row idle.
                    start(new File(path).exists() ? path : sound.getAbsolutePath(), file.file.id, playPause, seekBar, chronometer);
                }
            }
        });
    }

    private void start(String path, String id, ImageButton playPause, SeekBar seekBar, Chronometer chronometer) {
        // Stops whatever began meanwhile, such as another row started while this download ran.
        stop();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // prepare is synchronous, so the calling thread waits until the file is ready.
            player.prepare();
            player.setOnCompletionListener(mp -> stop());
            player.start();
        } catch (Exception e) {
            LogCS.e("AudioCellManage: " + e);
            if (player != null) {
                player.release();
                player = null;
            }
            return;
        }
        playingId = id;
        attach(playPause, seekBar, chronometer);
    }

    private void attach(ImageButton playPause, SeekBar seekBar, Chronometer chronometer) {
        activeButton = playPause;
        activeSeekBar = seekBar;
        activeChronometer = chronometer;
        playPause.setImageResource(R.drawable.ic_favorite_pause_default);
        seekBar.setMax(player.getDuration());
        seekBar.setProgress(player.getCurrentPosition());
        // The base shifts back by the position played, so at 12 s in the chronometer reads 00:12.
        chronometer.setBase(SystemClock.elapsedRealtime() - player.getCurrentPosition());
        chronometer.start();
        // Removing first keeps a single updater loop when attach runs again.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    /** Stops playing and puts the playing row back to its start. */
    private void stop() {
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            try {
                // stop can throw in some player states; release still runs.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        playingId = null;
        if (activeButton != null) {
            activeButton.setImageResource(R.drawable.ic_favorite_play_default);
        }
        if (activeSeekBar != null) {
            activeSeekBar.setProgress(0);
        }
        if (activeChronometer != null) {
            activeChronometer.stop();
            activeChronometer.setBase(SystemClock.elapsedRealtime());
        }
        activeButton = null;
        activeSeekBar = null;
        activeChronometer = null;
    }
}
