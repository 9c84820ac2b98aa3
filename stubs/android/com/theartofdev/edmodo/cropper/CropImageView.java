// Stand-in for Android-Image-Cropper: shows a picture with a crop window that can be moved and resized, and cuts that part out of the Bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE
    }

    public enum Guidelines {
        ON
    }

    /** Which part of the crop window a finger holds. */
    private enum Handle {
        NONE, MOVE, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final float touchRadius;
    private final float minCropSize;
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private float imageScale = 1f;
    private boolean showGuidelines;
    private boolean fixAspectRatio;
    private boolean multiTouch;
    private float paddingRatio = 0.1f;
    private Handle handle = Handle.NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minCropSize = 40 * density;
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.argb(0xAA, 0xFF, 0xFF, 0xFF));
        guidePaint.setStrokeWidth(density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float f = detector.getScaleFactor();
                float halfW = cropRect.width() * f / 2;
                float halfH = cropRect.height() * f / 2;
                RectF next = new RectF(cropRect.centerX() - halfW, cropRect.centerY() - halfH,
                        cropRect.centerX() + halfW, cropRect.centerY() + halfH);
                if (fits(next)) {
                    cropRect.set(next);
                    invalidate();
                }
                return true;
            }
        });
    }

    void setOptions(boolean showGuidelines, boolean fixAspectRatio, boolean multiTouch, float paddingRatio) {
        this.showGuidelines = showGuidelines;
        this.fixAspectRatio = fixAspectRatio;
        this.multiTouch = multiTouch;
        this.paddingRatio = Math.max(0f, Math.min(0.5f, paddingRatio));
        resetCropWindow();
    }

    void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropWindow();
    }

    /** Turns the picture by a multiple of 90 degrees and starts a new crop window. */
    void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        resetCropWindow();
    }

    /** The part of the picture under the crop window, at the picture's own resolution. */
    Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) return null;
        int x = clamp(Math.round((cropRect.left - imageRect.left) / imageScale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((cropRect.top - imageRect.top) / imageScale), 0, bitmap.getHeight() - 1);
        int w = clamp(Math.round(cropRect.width() / imageScale), 1, bitmap.getWidth() - x);
        int h = clamp(Math.round(cropRect.height() / imageScale), 1, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCropWindow();
    }

    /** Fits the picture in the view and puts the crop window over it, inset by the padding ratio. */
    private void resetCropWindow() {
        imageRect.setEmpty();
        cropRect.setEmpty();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap != null && vw > 0 && vh > 0) {
            imageScale = Math.min((float) vw / bitmap.getWidth(), (float) vh / bitmap.getHeight());
            float dw = bitmap.getWidth() * imageScale;
            float dh = bitmap.getHeight() * imageScale;
            float left = getPaddingLeft() + (vw - dw) / 2;
            float top = getPaddingTop() + (vh - dh) / 2;
            imageRect.set(left, top, left + dw, top + dh);
            imageMatrix.setScale(imageScale, imageScale);
            imageMatrix.postTranslate(left, top);
            float insetX = dw * paddingRatio;
            float insetY = dh * paddingRatio;
            cropRect.set(imageRect.left + insetX, imageRect.top + insetY, imageRect.right - insetX, imageRect.bottom - insetY);
            if (fixAspectRatio) {
                // square (1:1) window, centred
                float side = Math.min(cropRect.width(), cropRect.height());
                float cx = cropRect.centerX();
                float cy = cropRect.centerY();
                cropRect.set(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
            }
        }
        invalidate();
    }

    private boolean fits(RectF r) {
        float min = Math.min(minCropSize, Math.min(imageRect.width(), imageRect.height()));
        return r.left >= imageRect.left - 0.5f && r.top >= imageRect.top - 0.5f
                && r.right <= imageRect.right + 0.5f && r.bottom <= imageRect.bottom + 0.5f
                && r.width() >= min && r.height() >= min;
    }

    private Handle handleAt(float x, float y) {
        boolean nearL = Math.abs(x - cropRect.left) <= touchRadius;
        boolean nearR = Math.abs(x - cropRect.right) <= touchRadius;
        boolean nearT = Math.abs(y - cropRect.top) <= touchRadius;
        boolean nearB = Math.abs(y - cropRect.bottom) <= touchRadius;
        boolean inX = x > cropRect.left - touchRadius && x < cropRect.right + touchRadius;
        boolean inY = y > cropRect.top - touchRadius && y < cropRect.bottom + touchRadius;
        if (nearL && nearT) return Handle.TOP_LEFT;
        if (nearR && nearT) return Handle.TOP_RIGHT;
        if (nearL && nearB) return Handle.BOTTOM_LEFT;
        if (nearR && nearB) return Handle.BOTTOM_RIGHT;
        if (nearL && inY) return Handle.LEFT;
        if (nearR && inY) return Handle.RIGHT;
        if (nearT && inX) return Handle.TOP;
        if (nearB && inX) return Handle.BOTTOM;
        if (cropRect.contains(x, y)) return Handle.MOVE;
        return Handle.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageRect.isEmpty()) return false;
        if (multiTouch) scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = handleAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (handle != Handle.NONE) getParent().requestDisallowInterceptTouchEvent(true);
                return handle != Handle.NONE;
            case MotionEvent.ACTION_POINTER_DOWN:
                handle = Handle.NONE; // a second finger pinches the window instead
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handle != Handle.NONE && event.getPointerCount() == 1) {
                    drag(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = Handle.NONE;
                return true;
            default:
                return true;
        }
    }

    private void drag(float dx, float dy) {
        RectF next = new RectF(cropRect);
        if (handle == Handle.MOVE) {
            dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
            dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
            next.offset(dx, dy);
        } else {
            if (handle == Handle.LEFT || handle == Handle.TOP_LEFT || handle == Handle.BOTTOM_LEFT) next.left += dx;
            if (handle == Handle.RIGHT || handle == Handle.TOP_RIGHT || handle == Handle.BOTTOM_RIGHT) next.right += dx;
            if (handle == Handle.TOP || handle == Handle.TOP_LEFT || handle == Handle.TOP_RIGHT) next.top += dy;
            if (handle == Handle.BOTTOM || handle == Handle.BOTTOM_LEFT || handle == Handle.BOTTOM_RIGHT) next.bottom += dy;
            if (fixAspectRatio) keepSquare(next);
        }
        if (fits(next)) {
            cropRect.set(next);
            invalidate();
        }
    }

    /** Makes the window square again after one side moved, keeping the side or corner opposite the handle in place. */
    private void keepSquare(RectF r) {
        switch (handle) {
            case LEFT:
            case RIGHT: {
                float cy = r.centerY();
                r.top = cy - r.width() / 2;
                r.bottom = cy + r.width() / 2;
                break;
            }
            case TOP:
            case BOTTOM: {
                float cx = r.centerX();
                r.left = cx - r.height() / 2;
                r.right = cx + r.height() / 2;
                break;
            }
            default: {
                float side = (r.width() + r.height()) / 2;
                if (handle == Handle.TOP_LEFT || handle == Handle.BOTTOM_LEFT) r.left = r.right - side;
                else r.right = r.left + side;
                if (handle == Handle.TOP_LEFT || handle == Handle.TOP_RIGHT) r.top = r.bottom - side;
                else r.bottom = r.top + side;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) return;
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
        if (showGuidelines) {
            for (int i = 1; i <= 2; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, guidePaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, guidePaint);
            }
        }
        canvas.drawRect(cropRect, borderPaint);
    }
}
