/*
 * Plays one audio attachment passed in as a FileModel. It reuses a cached copy in the audio
 * folder, or downloads the file there behind a progress dialog. The play button and the seek bar
 * both go through play, which toggles: with a live MediaPlayer it tears playback down, otherwise
 * it builds a new player from the sound file. A Chronometer tracks elapsed playback, and a
 * MediaObserver thread copies its elapsed milliseconds into the seek bar about every 33 ms. The
 * fields mediaPlayer, observer and sound are the shared state these paths check and reset.
 */
package com.bribevan.nimbuzz.preview;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.models.FileModel;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioPreviewActivity extends BaseActivity {

    TextView nameOfAudio;
    ImageButton playPause;
    Chronometer chronoPlay;
    SeekBar seekBar;

    private MediaPlayer mediaPlayer;

    private File sound = null;
    FileModel fileModel;
    private MediaObserver observer;


    /**
     * Sends the FileModel under the "FILE" key, which onCreate reads back with getParcelableExtra.
     */
    public static void start(Context context, FileModel url) {
        Intent intent = new Intent(context, AudioPreviewActivity.class);
        intent.putExtra("FILE", url);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_audio);
        setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar);


        nameOfAudio = findViewById(R.id.nameOfAudio);
        playPause = findViewById(R.id.playPause);
        chronoPlay = findViewById(R.id.chronoPlay);
        seekBar = findViewById(R.id.seekBar);

        showOnlyMenuToolbar();
        setMenuLikeBack();
        fileModel = getIntent().getParcelableExtra("FILE");

        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing 0 starts from the beginning, or stops playback if a player already
                // exists.
                play(0);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (observer != null) {
                    observer.stop();
                }
                observer = null;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mediaPlayer = null;
                if (chronoPlay != null) {
                    chronoPlay.stop();
                    chronoPlay.setBase(SystemClock.elapsedRealtime());
                }

                if (playPause != null) {
                    playPause.setBackgroundResource(R.drawable.ic_play);
                }
                seekBar.setMax(100);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Restarts playback from the released percentage. The player was released when the
                // touch began, so play takes its create branch.
                play(seekBar.getProgress());
            }
        });

        nameOfAudio.setText(fileModel.file.name);
        setToolbarTitle(getString(R.string.audio));

        // The cache name is "<id>_<base name>"; for example, id 7 and name "dir/song.mp3" give
        // "7_song.mp3", because baseName drops any directory part.
        File file = new File(Utils.getAudioFolderPath() + "/" + fileModel.file.id + "_" + baseName(fileModel.file.name));

        // A file of 10 bytes or less is treated as not cached and is fetched again into the same
        // path.
        if (file.exists() && file.length() > 10) {
            String fileAudioName = file.getAbsolutePath();
            sound = new File(fileAudioName);
        } else {
            DownloadFileDialog dialog = DownloadFileDialog.startDialog(getActivity());

            DownloadFileManager.downloadFileById(getActivity(), fileModel.file.path, file, new DownloadFileManager.OnDownloadListenerAbstract() {
                @Override
                public void onStart() {
                    LogCS.d("START DOWNLOADING");
                }

                @Override
                public void onProgress(int current) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setCurrent(current);
                        }
                    });
                }

                @Override
                public void onResponse(boolean result, String filePath) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            // sound stays null until this runs; pressing play earlier does
                            // nothing.
                            sound = new File(filePath);
                        }
                    });
                }

                @Override
                public void onSetMax(int max) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setMax(max);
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

    /**
     * Returns the last path segment of name, or null for null input.
     */
    private static String baseName(String name) {
        return name == null ? null : new File(name).getName();
    }

    @Override
    protected void onDestroy() {
        // While audio is playing, play takes its stop branch, which releases the MediaPlayer and
        // stops the observer thread before the activity is destroyed.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            play(0);
        }
        super.onDestroy();
    }

    /**
     * Toggles playback. start is a percentage from 0 to 100, applied once the player is prepared,
     * and 0 means from the beginning. Returns silently while sound is still null.
     */
    private void play(final int start) {
        if (mediaPlayer != null) {
            if (observer != null) {
                observer.stop();
            }
            observer = null;
            seekBar.setProgress(0);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            chronoPlay.stop();
            chronoPlay.setBase(SystemClock.elapsedRealtime());
            playPause.setBackgroundResource(R.drawable.ic_play);
        } else {
            if (sound == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();

            try {
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The bar's max becomes the track duration in milliseconds, matching the
                        // millisecond values MediaObserver writes. For example, duration 200000
                        // and start 50 give point 100000, so playback seeks to 100 s and the
                        // chronometer base is moved 100000 ms back to show the same offset.
                        seekBar.setMax(mp.getDuration());
                        if (start != 0) {
                            // start is a percentage of the track length
                            double point = (double) seekBar.getMax() * start / 100.0d;
                            mediaPlayer.seekTo((int) point);
                            chronoPlay.setBase((long) (SystemClock.elapsedRealtime() - point));
                        }
                    }
                });

                mediaPlayer.setDataSource(sound.getAbsolutePath());
                mediaPlayer.prepare();
                mediaPlayer.start();
                chronoPlay.setBase(SystemClock.elapsedRealtime());
                chronoPlay.start();

                // The observer runs on its own thread until stop() is called by a later play, a
                // seek touch or track completion.
                observer = new MediaObserver();
                new Thread(observer).start();

                // At track end, resets everything to the idle state so the next press of play
                // creates a fresh player.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        observer.stop();
                        seekBar.setProgress(0);
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        chronoPlay.stop();
                        chronoPlay.setBase(SystemClock.elapsedRealtime());
                        playPause.setBackgroundResource(R.drawable.ic_play);
                    }
                });
                playPause.setBackgroundResource(R.drawable.ic_pause);
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing the field after setDataSource or prepare fails keeps play in its create
                // branch for the next press.
                mediaPlayer = null;
            }
        }
    }

    /**
     * Polls the chronometer until stopped. The AtomicBoolean makes a stop() call from the main
     * thread visible to the polling thread.
     */
    private class MediaObserver implements Runnable {
        private AtomicBoolean stop = new AtomicBoolean(false);

        public void stop() {
            stop.set(true);
        }

        @Override
        public void run() {
            while (!stop.get()) {
                // Elapsed time since the chronometer base, in milliseconds, is the playback
                // position on the duration-scaled bar.
                long progress = SystemClock.elapsedRealtime() - chronoPlay.getBase();
                seekBar.setProgress((int) progress);

                try {
                    Thread.sleep(33);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
