/*
 * Previews an image beside a caption field and returns either the caption or a cancel through
 * OnDialogListener. The constructor stores its arguments and calls show(). The first show() runs
 * onCreate, which binds the views, wires the buttons and loads the image with Glide, and the
 * override then fades parentLayout in over 300 ms. Closing by the buttons, a photo tap, back or an
 * outside tap goes through the same 300 ms fade-out before the window is removed. Zoom changes on
 * the PhotoView are forwarded to zoomListener as a boolean when one is set.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewImage;
import com.bribevan.nimbuzz.utils.AnimationUtils;

/**
 * Dialog that previews an image with an optional caption field. imageSource is passed to Glide.
 */
public class UploadImageDialog extends Dialog {
    Context context;
    int width;
    LinearLayout parentLayout;
    LinearLayout llInsideScrollViewChoose;
    OnDialogListener listner;
    Button buttonSubmit, buttonSkip;
    PhotoView photoView;
    EditText caption;
    private String imageSource;
    /**
     * Told true while the photo is scaled above 1. The scale callback checks it for null, so
     * without a listener zoom changes are simply not reported.
     */
    private FragmentPreviewImage.OnImageZoomChangeListener zoomListener;

    /**
     * The context must be an Activity. Because show() runs onCreate, imageSource and listener are
     * assigned before it.
     */
    public UploadImageDialog(Context context, String imageSource, final UploadImageDialog.OnDialogListener listener) {
        super(context, R.style.Theme_Dialog_no_dim);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.listner = listener;
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.imageSource = imageSource;
        show();

    }

    /**
     * Constructing already shows the dialog, so the returned instance is visible.
     */
    public static UploadImageDialog startDialog(Context context, String imageSource, OnDialogListener listener) {
        return new UploadImageDialog(context, imageSource, listener);
    }

    /**
     * Back presses and outside taps reach this too, because Dialog.cancel() calls dismiss().
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                UploadImageDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_image_view);
        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);

        photoView = findViewById(R.id.userImage);
        caption = findViewById(R.id.etImageCaption);
        buttonSubmit = findViewById(R.id.btnSubmit);
        buttonSkip = findViewById(R.id.btnCancel);

        // Submit passes the caption text, which is "" when nothing was typed, and then starts the
        // fade-out. listner is not null-checked, so it must be set.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listner.ok(caption.getText().toString());
                dismiss();

            }
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listner.cancel();
                dismiss();
            }
        });

        // A tap on the photo closes the dialog without calling listner, unlike the two buttons.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With a null imageSource there is nothing to load, so the image view and its divider are
        // hidden and the caption form stays.
        if (imageSource == null) {
            photoView.setVisibility(View.GONE);
            findViewById(R.id.titleLine).setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(imageSource)
                    .into(photoView);
            photoView.setEnabled(true);
            // Limits pinch zoom to between 1x, the fitted size, and 5x.
            photoView.setMaximumScale(5);
            photoView.setMinimumScale(1);
            photoView.setZoomable(true);
            photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
                @Override
                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                    if (zoomListener != null) {
                        // The state comes from the current scale, not from scaleFactor: a scale of
                        // 1.0 gives false and 2.5 gives true. The callback fires on every scale
                        // step, so the same value can be sent many times.
                        zoomListener.onZoomStateChange(photoView.getScale() > 1);
                    }
                }
            });
        }


    }

    @Override
    public void show() {
        super.show();

        // parentLayout is set by now, because super.show() ran onCreate on the first call.
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }

    public interface OnDialogListener {
        void ok(String caption);

        void cancel();
    }
}
