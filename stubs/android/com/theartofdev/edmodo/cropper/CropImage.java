// Stand-in for Android-Image-Cropper: starts the crop screen with its options and reads the cropped file back from the result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "cropper/source";
    static final String EXTRA_ALLOW_ROTATION = "cropper/allow_rotation";
    static final String EXTRA_GUIDELINES = "cropper/guidelines";
    static final String EXTRA_MULTI_TOUCH = "cropper/multi_touch";
    static final String EXTRA_PADDING_RATIO = "cropper/padding_ratio";
    static final String EXTRA_FIX_ASPECT = "cropper/fix_aspect";
    static final String EXTRA_RESULT_URI = "cropper/result_uri";
    static final String EXTRA_RESULT_ERROR = "cropper/result_error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** Null when the screen gave no data (it was cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Intent options = new Intent();

        private ActivityBuilder(Uri source) {
            options.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putExtra(EXTRA_ALLOW_ROTATION, allowRotation);
            return this;
        }

        /** Zooming the picture in to a small crop window is not done here; the option is taken and has no effect. */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            return this;
        }

        /** Only the rectangle shape exists. */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putExtra(EXTRA_GUIDELINES, guidelines == CropImageView.Guidelines.ON);
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            options.putExtra(EXTRA_MULTI_TOUCH, multiTouchEnabled);
            return this;
        }

        /** The screen offers no flipping; the option is taken and has no effect. */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            options.putExtra(EXTRA_PADDING_RATIO, ratio);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putExtra(EXTRA_FIX_ASPECT, fixAspectRatio);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(options).setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
