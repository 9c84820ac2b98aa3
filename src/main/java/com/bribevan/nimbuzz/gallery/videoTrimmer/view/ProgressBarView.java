package com.bribevan.nimbuzz.gallery.videoTrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin line under the time line that fills up to the playback position, between the trim
 * handles' percentages.
 */
public class ProgressBarView extends View {

    private final Paint paint = new Paint();
    private float startPercent = 0f;
    private float progressPercent = 0f;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Both values are percentages (0 to 100) of the whole video. */
    public void setProgress(float startPercent, float progressPercent) {
        this.startPercent = startPercent;
        this.progressPercent = progressPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until playback passes the start handle, which also covers a progress of
        // 0.
        if (progressPercent > startPercent) {
            // Percent to pixels: on a 400 px wide view, start 25 and progress 50 fill x 100 to
            // 200.
            canvas.drawRect(getWidth() * startPercent / 100f, 0, getWidth() * progressPercent / 100f, getHeight(), paint);
        }
    }
}
