/*
 * Shows one image inside a media pager in a zoomable PhotoView. The image comes from a message's
 * downloaded file, a remote address, an encrypted source or a bare path. The factory methods put
 * the message or path, a transition name and a key into the arguments. onCreate reads them and
 * postpones the shared-element enter transition, and onCreateView picks the load route and resumes
 * the transition at the view's first pre-draw. Scale changes and taps go to the host activity when
 * it implements the zoom listener. Activity results with request codes 1, 2 and 3 replace the
 * shown image and the imagePath field.
 */
package com.bribevan.nimbuzz.gallery.fragments;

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
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.MediaPreviewActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.io.File;
import java.util.ArrayList;

public class FragmentPreviewImage extends BaseMediaPagerFragment {

    private PhotoView photoView;
    /**
     * Set in onAttach only when the host is MediaPreviewActivity; while it stays null, scale and
     * tap callbacks do nothing.
     */
    private OnImageZoomChangeListener zoomListener;
    protected Message message;
    protected String curve25519Key;
    private ProgressBar pbImage;
    private TextView tvCaption;
    /**
     * The local imagePath in onCreateView shadows this field, so the field changes only through
     * onActivityResult.
     */
    private String imagePath;
    /**
     * Null means no shared-element transition is inflated or postponed in onCreate.
     */
    private String transitionName;

    /**
     * Builds a fragment for a chat message; onCreateView uses the message to choose how to load
     * the image, and a null key selects the unencrypted routes.
     */
    public static FragmentPreviewImage newInstance(Message message, String transitionName, String curve25519Key) {
        FragmentPreviewImage fragment = new FragmentPreviewImage();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MESSAGE", message);
        bundle.putString("TRANSITION_NAME", transitionName);
        bundle.putString("CURVE25519KEY", curve25519Key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment for a bare path with no message; onCreateView loads it encrypted when the
     * key is non-null and as a plain image otherwise, and skips rotation and caption.
     */
    public static FragmentPreviewImage newInstance(String path, String transitionName, String curve25519Key) {
        FragmentPreviewImage fragment = new FragmentPreviewImage();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE", path);
        bundle.putString("TRANSITION_NAME", transitionName);
        bundle.putString("CURVE25519KEY", curve25519Key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Waits for the first pre-draw, when the PhotoView has been laid out, then resumes the enter
     * transition postponed in onCreate; the listener removes itself first so it runs only once.
     */
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
    }

    @Override
    public String getFileId() {
        return message != null ? message._id : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 expects a path extra and decodes that file synchronously into the view;
        // without the extra the current image stays.
        if (requestCode == 3) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data != null && data.hasExtra("PATH_OF_PHOTO_INTENT")) {
                imagePath = data.getStringExtra("PATH_OF_PHOTO_INTENT");
                photoView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        } else if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            if (data.hasExtra("selectedMedia")) {
                // Only a list of exactly one file is accepted; an empty list or several files
                // leave the view unchanged.
                ArrayList<GalleryFile> mediafiles = data.getParcelableArrayListExtra("selectedMedia");
                if (mediafiles == null || mediafiles.size() != 1) {
                    return;
                }
                GalleryFile galleryFile = mediafiles.get(0);
                imagePath = galleryFile.path;
                File file = new File(imagePath);
                // The old bitmap is cleared before the existence check, so a path to a missing
                // file leaves the view blank rather than showing the previous image.
                photoView.setImageBitmap(null);
                if (!file.exists()) {
                    return;
                }
                UtilsImage.setFileImage(file, photoView, new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pbImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure a placeholder drawable is shown; returning false lets Glide
                        // still pass the failure on to the target as usual.
                        photoView.setImageResource(R.drawable.avatar_male);
                        pbImage.setVisibility(View.GONE);
                        return false;
                    }
                });
            }
        } else if (requestCode == 2) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            // Handled like request code 1, but the single file is read from the "PATHS_TO_UPLOAD"
            // list.
            if (data.hasExtra("PATHS_TO_UPLOAD")) {
                ArrayList<GalleryFile> mediafiles = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                if (mediafiles == null || mediafiles.size() != 1) {
                    return;
                }
                GalleryFile gFile = mediafiles.get(0);
                imagePath = gFile.path;

                File file = new File(imagePath);
                photoView.setImageBitmap(null);
                if (!file.exists()) {
                    return;
                }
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves zoomListener null, so zoom and tap events are not reported.
        if (getActivity() instanceof MediaPreviewActivity) {
            zoomListener = (MediaPreviewActivity) getActivity();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments made by either factory always carry arguments; "MESSAGE" is null for the path
        // factory, and so is "IMAGE" for the message factory.
        message = getArguments().getParcelable("MESSAGE");
        transitionName = getArguments().getString("TRANSITION_NAME");
        curve25519Key = getArguments().getString("CURVE25519KEY", null);

        // if there's a transition, set it up:
        if (transitionName != null) {
            setSharedElementEnterTransition(TransitionInflater.from(getContext())
                    .inflateTransition(R.transition.chat_to_media_preview));
            // The transition stays paused until the pre-draw callback set in
            // scheduleStartPostponedTransition restarts it.
            postponeEnterTransition();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_image, container, false);
        pbImage = (ProgressBar) view.findViewById(R.id.pbImage);
        tvCaption = (TextView) view.findViewById(R.id.tvCaption);
        photoView = (PhotoView) view.findViewById(R.id.photoView);
        photoView.setEnabled(true);
        // Zoom runs from 1x to 5x; any scale above 1 counts as zoomed for the listener.
        photoView.setMaximumScale(5f);
        photoView.setMinimumScale(1f);
        photoView.setZoomable(true);

        photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                if (zoomListener != null) {
                    // Reports from the resulting scale, not the step factor: pinching to 2.5
                    // reports true, and returning to 1.0 reports false.
                    zoomListener.onZoomStateChange(photoView.getScale() > 1f);
                }
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zoomListener != null) {
                    // A tap animates the caption for 500 ms, switches its visibility when the
                    // animation ends, then asks the host to toggle its toolbar; with no host
                    // listener a tap does nothing.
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

        // Scheduled before any image loads, so the transition resumes on the first frame whether
        // or not the image has arrived.
        scheduleStartPostponedTransition(photoView);
        ViewCompat.setTransitionName(photoView, transitionName);
        String imagePath = getArguments().getString("IMAGE");
        if (message != null) {
            // Type 6 messages carry the image address in message.message and load it by address;
            // other types use the attached file or localPath.
            if (message.type != 6) {
                if (message.file != null) {
                    if (curve25519Key == null) {
                        // The cached copy is named image folder + "/" + file id + "_" + file name,
                        // so id "a1" with name "pic.jpg" gives ".../a1_pic.jpg"; if present it
                        // loads from disk, otherwise setFullImage fetches it and manages the
                        // progress bar.
                        File imageFile = new File(Utils.getImageFolderPath() + "/" + this.message.file.file.id + "_" + this.message.file.file.name);
                        if (imageFile.exists()) {
                            pbImage.setVisibility(View.GONE);
                            UtilsImage.setFileImage(imageFile, photoView, null);
                        } else {
                            UtilsImage.setFullImage(message, photoView, pbImage, null, null);
                        }
                    } else {
                        pbImage.setVisibility(View.GONE);
                        // With a key, the file's path goes to setEncryptedImage and the progress
                        // bar is hidden at once.
                        imagePath = message.file.file.path;
                        UtilsImage.setEncryptedImage(imagePath, curve25519Key, photoView);
                    }
                } else if (message.localPath.length() > 0) {

                    // Reached when the message has no attached file but a non-empty localPath.
                    pbImage.setVisibility(View.GONE);
                    if (curve25519Key == null) {
                        File imageFile = new File(this.message.localPath);
                        UtilsImage.setFileImage(imageFile, photoView, null);
                    } else {
                        // localPath is the sender's plain file (only the upload copy is
                        // encrypted), so it is shown as is.
                        UtilsImage.setFileImage(new File(message.localPath), photoView, null);
                    }
                }
            } else {
                imagePath = message.message;
                UtilsImage.setImage(imagePath, photoView, true, pbImage, null);
            }
        } else if (imagePath != null) {
            // Path-only fragment: the key alone decides between encrypted and plain loading.
            if (curve25519Key != null) {
                UtilsImage.setEncryptedImage(imagePath, curve25519Key, photoView);
            } else {
                UtilsImage.setImage(imagePath, photoView, true, pbImage, null);
            }
        }
        if (message != null) {
            // setImageRotation adds the stored angle to the view's current rotation through
            // setRotationBy.
            setImageRotation(message.rotation);
            // Type 6 text is the image address, so only other types with non-empty text get a
            // caption.
            if (!TextUtils.isEmpty(message.message) && message.type != 6) {
                tvCaption.setVisibility(View.VISIBLE);
                String key = "";
                try {
                    // A missing user makes this throw; the key then stays empty.
                    key = message.user.curve25519PublicKey;
                } catch (Exception e) {
                    //ignore
                }
                String str = message.getDecryptedMessageTest(key);
                // Decryption failure is detected by comparing against the fixed failure text, and
                // the caption then stays hidden.
                if (!str.equals("Message could not be decrypted")) {
                    tvCaption.setText(str);
                    tvCaption.setVisibility(View.VISIBLE);
                } else {
                    tvCaption.setVisibility(View.GONE);
                }
            } else {
                tvCaption.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public void rotateImageLeft() {
        if (photoView != null) {
            // Needs a message, which path-only fragments lack. Java's % keeps the sign, so from 0
            // a left turn stores -45, and eight left turns give -360 % 360 = 0.
            message.rotation = (message.rotation - 45) % 360;
            // setBaseRotation sets an absolute angle, unlike the relative setRotationBy in
            // setImageRotation.
            photoView.getAttacher().setBaseRotation(message.rotation);
        }

    }

    public void rotateImageRight() {
        if (photoView != null) {
            // From 315 a right turn gives 360 % 360 = 0.
            message.rotation = (message.rotation + 45) % 360;
            photoView.getAttacher().setBaseRotation(message.rotation);
        }
    }


    /**
     * Rotate image by degrees
     *
     * @param rotation a degrees to rotate
     */
    public void setImageRotation(int rotation) {
        if (photoView != null) {
            photoView.setRotationBy(rotation);
        }
    }

    /**
     * Implemented by the host: onZoomStateChange gets true when the scale is above 1, and
     * hideAndShowToolbar is called on each tap.
     */
    public interface OnImageZoomChangeListener {
        void onZoomStateChange(boolean isZoomed);

        void hideAndShowToolbar();
    }
}
