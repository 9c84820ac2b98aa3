/*
 * Demuxes the source with MediaExtractor and remuxes it into a new MP4 with MediaMuxer. Tracks are
 * chosen and registered first, then the muxer is started, then samples are read in file order and
 * written to their mapped track until the extractor runs out. Both objects are released in finally
 * even when a step throws, and the exception still reaches the caller.
 */
package com.bribevan.nimbuzz.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Copies a video without its sound.
 */
public class AudioVideoExtractor {

    /**
     * Writes the video tracks of the MP4 at srcPath to dstPath (MP4), leaving every audio track
     * out; the samples are copied as they are, nothing is re-encoded.
     */
    public void muteAudioFromVideo(String srcPath, String dstPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each source track index to its muxer track, or -1 for a track left out.
            int[] outTrack = new int[trackCount];
            // The read buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE a video
            // track reports, so one sample fits in one read.
            int maxInputSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                outTrack[i] = -1;
                if (mime != null && mime.startsWith("video/")) {
                    // readSampleData returns samples of selected tracks only, so audio samples are
                    // never read.
                    extractor.selectTrack(i);
                    outTrack[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // Must come after every addTrack; a started muxer takes no new tracks.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                // A negative size means no samples are left.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                // Skips any sample whose track has no mapping.
                if (track >= 0 && outTrack[track] >= 0) {
                    muxer.writeSampleData(outTrack[track], buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
