// Stand-in for material-menu: a drawable that draws the menu (three bars) or back-arrow icon.
package com.balysv.materialmenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {

    /**
     * This stub has only two states. The library's IconState also has X and CHECK.
     */
    public enum IconState {
        BURGER, ARROW
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IconState iconState = IconState.BURGER;

    MaterialMenuDrawable(int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    void setIconState(IconState state) {
        iconState = state;
        invalidateSelf();
    }

    /** Draws on a 24-unit grid scaled to the bounds. */
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float u = Math.min(b.width(), b.height()) / 24f;
        float x0 = b.centerX() - 12 * u;
        float y0 = b.centerY() - 12 * u;
        if (iconState == IconState.ARROW) {
            canvas.drawLine(x0 + 4 * u, y0 + 12 * u, x0 + 20 * u, y0 + 12 * u, paint);
            canvas.drawLine(x0 + 4 * u, y0 + 12 * u, x0 + 11 * u, y0 + 5 * u, paint);
            canvas.drawLine(x0 + 4 * u, y0 + 12 * u, x0 + 11 * u, y0 + 19 * u, paint);
        } else {
            for (int row = 6; row <= 18; row += 6) {
                canvas.drawLine(x0 + 3 * u, y0 + row * u, x0 + 21 * u, y0 + row * u, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
