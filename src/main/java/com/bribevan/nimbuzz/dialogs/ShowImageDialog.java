/*
 * Shows one image, loaded with Glide from the title argument, in a PhotoView that zooms between 1x
 * and 5x and closes the dialog when tapped. A null title hides the photo and the titleLine view
 * instead. The constructor calls show(), so onCreate builds the views at once, and both dismiss
 * paths fade parentLayout out over 300 ms before removing the window. Zoom changes are turned into
 * a zoomed-in flag for zoomListener when one is set.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewImage;
import com.bribevan.nimbuzz.utils.AnimationUtils;

public class ShowImageDialog extends Dialog {

    Context context;


    private String title;
    LinearLayout llInsideScrollViewChoose;
    RelativeLayout parentLayout;
    PhotoView photoView;
    int width;
    /**
     * Null unless set; onScaleChange checks it before each call.
     */
    private FragmentPreviewImage.OnImageZoomChangeListener zoomListener;

    /**
     * Adds a tappable text row into llInsideScrollViewChoose; call it after construction, since
     * onCreate finds that container. colorId is a color value passed straight to setTextColor.
     */
    public void addTextAndClickListener(boolean haveLineBelow, String text, int colorId, OnItemClickedListener listener) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);

        TextView title_item = (TextView) mView.findViewById(R.id.title_item);
        View line_item = mView.findViewById(R.id.line_item);

        title_item.setText(text);
        title_item.setTextColor(colorId);
        if (!haveLineBelow)
            line_item.setVisibility(View.GONE);

        llInsideScrollViewChoose.addView(mView);

        title_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(listener);
            }
        });

    }

    public void addTextAndClickListener(boolean haveLineBelow, String text, OnItemClickedListener listener) {
        addTextAndClickListener(haveLineBelow, text, ContextCompat.getColor(getContext(), R.color.best_gray), listener);
    }

    public ShowImageDialog(Context context, String title) {
        super(context, R.style.Theme_Dialog_no_dim);
        this.context = context;
        // Throws ClassCastException unless the context is an Activity.
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        // Kept last, because show() runs onCreate, which reads title.
        show();
    }

    public static ShowImageDialog startDialog(Context context, String title) {
        return new ShowImageDialog(context, title);
    }

    /**
     * Two side-by-side texts in best_gray, each fading out and then calling its own listener.
     */
    public void addTwoTextAndClickListener(boolean haveLineBelow, String leftText, String rightText, OnItemClickedListener leftListener, OnItemClickedListener rightListener) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);

        TextView title_item_left = (TextView) mView.findViewById(R.id.title_item_left);
        TextView title_item_right = (TextView) mView.findViewById(R.id.title_item_right);
        View line_item = mView.findViewById(R.id.line_item);

        title_item_left.setText(leftText);
        title_item_left.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        title_item_right.setText(rightText);
        title_item_right.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if (!haveLineBelow)
            line_item.setVisibility(View.GONE);

        llInsideScrollViewChoose.addView(mView);

        title_item_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(leftListener);
            }
        });

        title_item_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(rightListener);
            }
        });
    }

    /**
     * The window is removed only when the 300 ms fade ends.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1f, 0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ShowImageDialog.super.dismiss();
            }
        });
    }

    /**
     * A null listener just dismisses; a non-null one runs after the fade but before the window
     * goes.
     */
    public void dismissWithListener(OnItemClickedListener listener) {
        AnimationUtils.fade(parentLayout, 1f, 0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onClicked(ShowImageDialog.this);
                }
                ShowImageDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_view);

        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        photoView = (PhotoView) findViewById(R.id.userImage);
        // A single tap on the image closes the dialog.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A null title means no image to show, so the photo and its titleLine are hidden.
        if (title == null) {
            photoView.setVisibility(View.GONE);
            findViewById(R.id.titleLine).setVisibility(View.GONE);
        } else {
            // Glide shows the launcher icon until the image at title has loaded.
            Glide.with(context)
                    .load(title)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(photoView);
            photoView.setEnabled(true);
            // A minimum of 1 stops zooming out below the fitted size, so a scale above 1 always
            // means zoomed in.
            photoView.setMaximumScale(5.0f);
            photoView.setMinimumScale(1.0f);
            photoView.setZoomable(true);
            photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
                @Override
                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                    // Uses the current total scale rather than scaleFactor, which is a per-step
                    // ratio: after pinching to 2.0 the flag is true, and it goes false only when
                    // the scale returns to 1.0. It fires on every scale step, so the same value
                    // can repeat.
                    if (zoomListener != null) zoomListener.onZoomStateChange(photoView.getScale() > 1f);
                }
            });
        }

    }

    /**
     * Fades parentLayout from clear to opaque over 300 ms once the window is up.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0f, 1f, 300, null);
    }

    /**
     * Receives the dialog whose row was tapped, just before it is removed.
     */
    public interface OnItemClickedListener {
        void onClicked(Dialog d);
    }
}
