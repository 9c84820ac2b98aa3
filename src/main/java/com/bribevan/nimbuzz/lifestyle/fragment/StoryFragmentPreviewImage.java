/*
 * Shows one story image in a zoomable PhotoView inside a media pager. onCreateView picks the
 * source: a message parcelable under "MESSAGE" if present, otherwise the "IMAGE" string, and sets
 * the caption from the message. onCreate postpones the shared-element enter transition, and
 * scheduleStartPostponedTransition restarts it on the first pre-draw of the image view. Scale
 * changes and taps go to an OnImageZoomChangeListener held in zoomListener. onActivityResult swaps
 * the image for a path returned by another screen, and the rotate methods turn it in 45-degree
 * steps stored on the message.
 */
package com.bribevan.nimbuzz.lifestyle.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.deals.model.Image;
import com.bribevan.nimbuzz.gallery.fragments.BaseMediaPagerFragment;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.lifestyle.StoryMediaPreviewActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class StoryFragmentPreviewImage extends BaseMediaPagerFragment {

    /**
     * Both callbacks are reached only through zoomListener, so nothing is reported while that
     * field is null.
     */
    public interface OnImageZoomChangeListener {
        void onZoomStateChange(boolean isZoomed);
        void hideAndShowToolbar();
    }

    /**
     * Read from the "MESSAGE" argument in onCreate. Both factories put only "IMAGE" and
     * "TRANSITION_NAME", so fragments built by them have a null message and load from "IMAGE". The
     * rotate methods change its rotation field in place.
     */
    protected Message message;
    private ProgressBar pbImage;
    private PhotoView photoView;
    /**
     * Set only by onActivityResult, to the path of the image that replaced the shown one.
     */
    private String imagePath;
    private String transitionName;

    private OnImageZoomChangeListener zoomListener;
    private TextView tvCaption;

    /**
     * Serializes the item to JSON with Gson; onCreateView passes that JSON string unchanged to
     * UtilsImage.setImage.
     */
    public static StoryFragmentPreviewImage newInstance(Image imageItem, String transitionName) {
        StoryFragmentPreviewImage fragmentPreviewImage = new StoryFragmentPreviewImage();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE", new Gson().toJson(imageItem));
        bundle.putString("TRANSITION_NAME", transitionName);
        fragmentPreviewImage.setArguments(bundle);
        return fragmentPreviewImage;
    }

    /**
     * Stores the string as given under "IMAGE", with no JSON step.
     */
    public static StoryFragmentPreviewImage newInstance(String imageItem, String transitionName) {
        StoryFragmentPreviewImage fragmentPreviewImage = new StoryFragmentPreviewImage();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE", imageItem);
        bundle.putString("TRANSITION_NAME", transitionName);
        fragmentPreviewImage.setArguments(bundle);
        return fragmentPreviewImage;
    }

    @Override
    public String getFileId() {
        if (message != null) {
            return message._id;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("PATH_OF_PHOTO_INTENT")) {
                imagePath = data.getStringExtra("PATH_OF_PHOTO_INTENT");
                // The file is decoded to a full bitmap on the calling thread, and pbImage is not
                // touched.
                photoView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("selectedMedia")) {
                ArrayList<GalleryFile> mMediaList = data.getParcelableArrayListExtra("selectedMedia");
                if (mMediaList != null && mMediaList.size() == 1) {
                    imagePath = mMediaList.get(0).path;
                    File file = new File(imagePath);
                    // The old image is cleared before the existence check, so a missing file
                    // leaves the view empty.
                    photoView.setImageBitmap(null);

                    if (!file.exists())
                        return;

                    // On a failed load the avatar_male drawable is shown. Both callbacks return
                    // false, so Glide still applies its own result to the target.
                    UtilsImage.setFileImage(file, photoView, new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbImage.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            photoView.setImageResource(R.drawable.avatar_male);
                            pbImage.setVisibility(View.GONE);
                            return false;
                        }
                    });
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("PATHS_TO_UPLOAD")) {
                ArrayList<GalleryFile> mMediaList = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                if (mMediaList != null && mMediaList.size() == 1) {
                    imagePath = mMediaList.get(0).path;
                    File file = new File(imagePath);
                    photoView.setImageBitmap(null);

                    if (!file.exists())
                        return;

                    UtilsImage.setFileImage(file, photoView, new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbImage.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            photoView.setImageResource(R.drawable.avatar_male);
                            pbImage.setVisibility(View.GONE);
                            return false;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof StoryMediaPreviewActivity) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getArguments().getParcelable("MESSAGE");
        transitionName = getArguments().getString("TRANSITION_NAME");
        // Only a named transition is set up. Postponing holds the enter animation until the image
        // view's first pre-draw; without a name nothing is postponed.
        if (transitionName != null) {
            setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.chat_to_media_preview));
            postponeEnterTransition();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_image, container, false);
        pbImage = (ProgressBar) view.findViewById(R.id.pbImage);
        tvCaption = view.findViewById(R.id.tvCaption);
        photoView = (PhotoView) view.findViewById(R.id.photoView);
        photoView.setEnabled(true);
        // Scale runs from 1 to 5, and 1 means unzoomed. A pinch to 1.5 therefore reports true to
        // onZoomStateChange, and a return to 1.0 reports false.
        photoView.setMaximumScale(5.0f);
        photoView.setMinimumScale(1.0f);
        photoView.setZoomable(true);
        photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                if (zoomListener != null) {
                    zoomListener.onZoomStateChange(photoView.getScale() > 1f);
                }
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing unless a listener is set; otherwise each tap toggles the caption
                // and then the toolbar.
                if (zoomListener != null) {
                    // Both branches animate to translationY 0 and alpha 1 over 500 ms. The visible
                    // switch comes from the visibility set in onAnimationEnd, half a second after
                    // the tap.
                    if (tvCaption.getVisibility() == View.GONE) {
                        tvCaption.animate().translationY(0).alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                tvCaption.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        tvCaption.animate().translationY(0).alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                tvCaption.setVisibility(View.GONE);
                            }
                        });
                    }
                    zoomListener.hideAndShowToolbar();
                }
            }
        });
        // Registered before the image loads, so the postponed transition starts with the first
        // drawn frame even if the picture is still loading.
        scheduleStartPostponedTransition(photoView);
        ViewCompat.setTransitionName(photoView, transitionName);

        String img = getArguments().getString("IMAGE");
        if (message != null) {
            // For type 6 the message text is the image source instead of an attached file; its
            // caption is hidden further down.
            if (message.type == 6) {
                img = message.message;
                UtilsImage.setImage(img, photoView, true, pbImage, null);
            } else {

                File localFile = null;
                if (message.file != null) {
                    // The cached copy is named "<id>_<name>" in the image folder. Both parts come
                    // from the message, so the path must resolve inside that folder. If it is
                    // outside or not on disk, setFullImage loads the image from the message
                    // instead.
                    localFile = new File(Utils.getImageFolderPath() + "/" + message.file.file.id + "_" + message.file.file.name);
                    if (!isInsideFolder(new File(Utils.getImageFolderPath() + "/"), localFile) || !localFile.exists()) {
                        UtilsImage.setFullImage(message, photoView, pbImage, null, null);
                    } else {
                        pbImage.setVisibility(View.GONE);
                        UtilsImage.setFileImage(localFile, photoView, null);
                    }
                } else if (message.localPath.length() > 0) {
                    pbImage.setVisibility(View.GONE);
                    localFile = new File(message.localPath);
                    UtilsImage.setFileImage(localFile, photoView, null);
                }
            }
        } else if (img != null) {
            UtilsImage.setImage(img, photoView, true, pbImage, null);
        }
        if (message != null) {
            // Applied after a source is chosen, so the stored rotation of a reopened image is
            // restored.
            setImageRotation(message.rotation);

            if (!TextUtils.isEmpty(message.message) && message.type != 6) {
                tvCaption.setVisibility(View.VISIBLE);
                tvCaption.setText(message.getDecryptedMessage());
            } else {
                tvCaption.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Subtracts 45 degrees and applies the value as PhotoView's base rotation. Java's % keeps the
     * sign: 0 becomes -45, and -315 becomes -360 % 360 = 0, so the value stays between -315 and
     * 315. Only photoView is checked, so message must be non-null.
     */
    public void rotateImageLeft() {
        if (photoView != null) {
            message.rotation = (message.rotation - 45) % 360;
            photoView.getAttacher().setBaseRotation(message.rotation);
        }
    }

    /**
     * Mirror of rotateImageLeft: 315 + 45 = 360, and 360 % 360 brings it back to 0.
     */
    public void rotateImageRight() {
        if (photoView != null) {
            message.rotation = (message.rotation + 45) % 360;
            photoView.getAttacher().setBaseRotation(message.rotation);
        }
    }

    /**
     * Rotates relative to the current angle rather than setting an absolute one; onCreateView
     * calls it once with the stored rotation.
     */
    public void setImageRotation(int rotationValue) {
        if (photoView != null) {
            photoView.setRotationBy(rotationValue);
        }
    }

    /**
     * Canonical paths resolve ".." and links before comparing. The separator is appended so that a
     * base of "/img" does not match "/img2/a.jpg"; "/img/../x" resolves to "/x" and fails. An
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {

                // Removes itself first so the transition restarts only once. Returning true lets
                // the frame draw.
                sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                startPostponedEnterTransition();
                return true;
            }
        });
    }
}
