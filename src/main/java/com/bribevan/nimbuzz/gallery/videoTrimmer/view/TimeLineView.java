/*
 * Fills the view with up to eight frames of a video. setVideo reads them on a new thread, spaced
 * evenly over the duration, then hands the list to the UI thread with post, where it replaces the
 * frames shown and asks for a redraw. onDraw splits the width into equal slots, one per frame
 * read.
 */
package com.bribevan.nimbuzz.gallery.videoTrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of frames taken evenly from the video, drawn side by side under the trim handles.
 */
public class TimeLineView extends View {

    private static final int FRAMES = 8;
    private final List<Bitmap> frames = new ArrayList<>();
    private final Rect dst = new Rect();

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the frames on a background thread and draws them when they are ready. */
    public void setVideo(final Uri uri) {
        new Thread(() -> {
            List<Bitmap> read = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(getContext(), uri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is in milliseconds and getFrameAtTime takes microseconds;
                // with no duration every frame is taken at time 0.
                long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
                for (int i = 0; i < FRAMES; i++) {
                    // Frames come from the nearest sync frame, not the exact time; e.g. a 16 s
                    // video is sampled at 0, 2, ... 14 s, so the end itself is never read.
                    Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAMES, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Frames that can't be read are skipped, so fewer than eight may be drawn.
                    if (frame != null) read.add(frame);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // The frame list is only changed on the UI thread, where onDraw reads it.
            post(() -> {
                frames.clear();
                frames.addAll(read);
                invalidate();
            });
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames.isEmpty()) return;
        // Integer division leaves the remainder blank at the right; e.g. 300 px over 8 frames
        // gives 37 px each and 4 px unused.
        int width = getWidth() / frames.size();
        for (int i = 0; i < frames.size(); i++) {
            dst.set(i * width, 0, (i + 1) * width, getHeight());
            canvas.drawBitmap(frames.get(i), null, dst, null);
        }
    }
}
