/*
 * compress first reads only the picture's size, picks a power-of-two sample size for decoding, and
 * then scales and rotates the decoded bitmap with one matrix before writing the JPEG.
 * compressVideo copies the audio and video samples it selects from a MediaExtractor into a
 * MediaMuxer, shifts their times so the output starts at zero and carries the rotation over as an
 * orientation hint. A failed video copy deletes the partial output and returns null, while a
 * picture failure throws IOException. with and Builder both just create an instance.
 */
package com.bribevan.nimbuzz.gallery.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

/**
 * Makes media smaller before upload with Android's own APIs: a picture is scaled down to at most
 * MAX_IMAGE_SIDE pixels on its longer side, turned upright and saved as a JPEG; a video is cut to
 * the chosen window and written again as an MP4 without re-encoding its streams.
 */
public class SiliCompressor {

    /**
     * Limits the longer side of the output picture and sets the point where the sampling loop
     * stops halving.
     */
    private static final int MAX_IMAGE_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SiliCompressor build() {
            return new SiliCompressor(context);
        }
    }

    /** Writes the smaller copy of the picture into destDir and returns its path. */
    public String compress(String imagePath, File destDir, int index) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the size is read here, with no pixel memory allocated; an unreadable file leaves
        // the size at or below zero and is rejected just below.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a picture: " + imagePath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the halved result would still be at least MAX_IMAGE_SIDE;
        // for 4000x3000, 4000/2 = 2000 doubles to 2, and 4000/4 = 1000 stops, so the decode is
        // about 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            throw new IOException("Cannot read " + imagePath);
        }
        // For a 2000-pixel longer side the scale is 1280/2000 = 0.64, which gives 1280x960;
        // pictures already smaller give a scale above 1 and are not enlarged.
        float scale = (float) MAX_IMAGE_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1f) matrix.postScale(scale, scale);
        int degrees = rotationOf(imagePath);
        // The rotation is added after the scale, and createBitmap with the matrix produces the
        // turned dimensions.
        if (degrees != 0) matrix.postRotate(degrees);
        // With no scaling or rotation the decoded bitmap is written as it is, without a copy.
        Bitmap out = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        destDir.mkdirs();
        // The index keeps names apart when several pictures are saved in the same millisecond.
        File file = new File(destDir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        // try-with-resources closes the file even when writing fails.
        try (OutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        }
        return file.getAbsolutePath();
    }

    private static int rotationOf(String imagePath) {
        try {
            // Mirrored or transposed orientations fall to the default case and are not rotated,
            // and an unreadable EXIF counts as 0.
            int orientation = new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** The whole video, written again into destDir. */
    public String compressVideo(String videoPath, String destDir) throws URISyntaxException {
        // A start of 0 and an end of -1 select the whole video; the index -1 ends up in the file
        // name.
        return compressVideo(videoPath, destDir, 0, 0, 0, -1, 0, -1);
    }

    /**
     * Writes the part of the video from startUs to endUs (an end of 0 or less means to the end)
     * into destDir and returns its path; outWidth, outHeight and bitrate are the sizes the caller
     * aims at, kept by the streams as they are. Returns null when the video cannot be read.
     */
    public String compressVideo(String videoPath, String destDir, int outWidth, int outHeight, long startUs, long endUs,
                                int bitrate, int index) throws URISyntaxException {
        // A null or empty path is reported as an exception, unlike read failures, which return
        // null.
        if (videoPath == null || videoPath.isEmpty()) {
            throw new URISyntaxException(String.valueOf(videoPath), "No video path");
        }
        new File(destDir).mkdirs();
        File out = new File(destDir, "VIDEO_" + System.currentTimeMillis() + "_" + index + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(videoPath);
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            // The buffer is at least 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among the
            // selected tracks, so any single sample fits.
            int maxInput = 1 << 20;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks are selected and added to the muxer; others are
                // marked -1 so their samples are never written.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    outTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                } else {
                    outTracks[i] = -1;
                }
            }
            // The muxer accepts an orientation hint only before start.
            muxer.setOrientationHint(rotationOfVideo(videoPath));
            muxer.start();
            // Seeking to the previous sync sample makes the copy begin on a key frame; with key
            // frames at 4.0 s and 6.0 s and a start of 5.0 s, copying starts at 4.0 s.
            if (startUs > 0) extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(maxInput);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            while (true) {
                // A negative size marks the end of the selected tracks.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) break;
                long timeUs = extractor.getSampleTime();
                // The first sample past the end stops the copy for all tracks at once, since they
                // come interleaved from one extractor.
                if (endUs > 0 && timeUs > endUs) break;
                int track = extractor.getSampleTrackIndex();
                if (track >= 0 && outTracks[track] >= 0) {
                    if (firstUs < 0) firstUs = timeUs;
                    info.offset = 0;
                    // The first written sample sets time zero: with firstUs at 4,000,000, a sample
                    // at 4,200,000 is written at 200,000.
                    info.presentationTimeUs = timeUs - firstUs;
                    // The extractor's sync flag becomes the muxer's key-frame flag, which the MP4
                    // index needs.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(outTracks[track], buffer, info);
                }
                extractor.advance();
            }
            // Stopping writes the file's final structure, so the path is only returned after it.
            muxer.stop();
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // The partly written file is removed, so a null result leaves nothing behind.
            out.delete();
            return null;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // Exceptions from release are ignored so they cannot replace the result or the
                    // exception already on its way out.
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    private static int rotationOfVideo(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Missing rotation metadata counts as 0, and a value that does not parse is caught
            // below as 0.
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
