/*
 * Keeps one SoundPool of up to four game streams; play loads a raw sound the first time and the
 * load listener plays it when loading succeeds, while later calls play the cached sound id at the
 * volume from GameDataHelper.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;

/**
 * Plays the games' short sounds at the volume the player set.
 */
public final class ToneFactory {

    private static ToneFactory sInstance;
    private final SoundPool soundPool;
    private final SparseIntArray soundIds = new SparseIntArray();
    private int lastStream;

    private ToneFactory() {
        soundPool = new SoundPool.Builder().setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Status 0 means the load succeeded; a failed load is not played.
            if (status == 0) lastStream = playLoaded(sampleId);
        });
    }

    public static synchronized ToneFactory on() {
        if (sInstance == null) sInstance = new ToneFactory();
        return sInstance;
    }

    /** Plays a raw sound; the first time it is loaded first and plays once loaded. */
    public synchronized void play(int rawId) {
        int soundId = soundIds.get(rawId);
        // A missing key reads as 0, so 0 marks a sound not yet loaded.
        if (soundId == 0) {
            soundIds.put(rawId, soundPool.load(BribevanApp.getAppContext(), rawId, 1));
        } else {
            lastStream = playLoaded(soundId);
        }
    }

    private int playLoaded(int soundId) {
        float volume = GameDataHelper.getSoundVolume();
        // At volume 0 nothing plays and 0 is returned, which stop treats as no stream.
        return volume == 0 ? 0 : soundPool.play(soundId, volume, volume, 1, 0, 1f);
    }

    public synchronized void stop() {
        if (lastStream != 0) soundPool.stop(lastStream);
    }
}
