package com.bribevan.nimbuzz.call.new_webrtc.apprtc.record;

import android.media.MediaRecorder;
import android.view.Surface;

import java.io.IOException;

/**
 * Records what is drawn on its surface (the call screen during a screen capture), with the
 * microphone when asked, into an MP4 file.
 */
public class MediaRecorderImpl {

    private final MediaRecorder recorder = new MediaRecorder();

    public MediaRecorderImpl(String outputPath, int width, int height, boolean audio, boolean highQuality) throws IOException {
        // MediaRecorder needs the sources set before the output format and the encoders after it.
        // Any other order throws IllegalStateException.
        if (audio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(outputPath);
        recorder.setVideoSize(width, height);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        // This is 5 * 1024 * 1024 = 5,242,880 bits per second for high quality, and 1,048,576
        // otherwise.
        recorder.setVideoEncodingBitRate(highQuality ? 5 * 1024 * 1024 : 1024 * 1024);
        recorder.setVideoFrameRate(30);
        // The input surface exists only after prepare, so getSurface must not be called before the
        // constructor returns.
        recorder.prepare();
    }

    public Surface getSurface() {
        return recorder.getSurface();
    }

    public void start() {
        recorder.start();
    }

    /**
     * A recording stopped before any frame was written throws; the file is then unusable.
     */
    public void stop() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Released even when stop threw. This instance cannot be started again afterwards.
        recorder.release();
    }
}
