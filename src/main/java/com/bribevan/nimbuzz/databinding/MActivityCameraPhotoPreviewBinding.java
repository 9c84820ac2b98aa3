/*
 * Binds the views of the _m_activity_camera_photo_preview layout, whose root is a RelativeLayout,
 * to final fields. inflate turns the layout into views and hands the root to bind. bind resolves
 * fourteen child ids one after another and casts each to its declared type, including the app's
 * CustomButton, CustomEditText and CustomViewPager classes. If an id is missing, bind stops at the
 * first one and throws; otherwise it builds the binding through the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MActivityCameraPhotoPreviewBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to RelativeLayout; no public field refers to it, so getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final RelativeLayout buttonsAll;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final HorizontalScrollView hsvMultiImage;

  @NonNull
  public final CustomEditText imageDescriptionEt;

  @NonNull
  public final ImageView ivCameraFullPhoto;

  @NonNull
  public final LinearLayout llInScrollView;

  @NonNull
  public final CustomButton okButton;

  @NonNull
  public final CustomViewPager photoViewPager;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout rlForMultiImage;

  @NonNull
  public final RelativeLayout rlForOneImage;

  /**
   * Called only from bind, with references that are already checked; it stores them unchanged.
   */
  private MActivityCameraPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addButton, @NonNull RelativeLayout buttonsAll,
      @NonNull LinearLayout buttonsLayout, @NonNull CustomButton cancelButton,
      @NonNull ImageButton deleteButton, @NonNull HorizontalScrollView hsvMultiImage,
      @NonNull CustomEditText imageDescriptionEt, @NonNull ImageView ivCameraFullPhoto,
      @NonNull LinearLayout llInScrollView, @NonNull CustomButton okButton,
      @NonNull CustomViewPager photoViewPager, @NonNull ProgressBar progressBarLoading,
      @NonNull RelativeLayout rlForMultiImage, @NonNull RelativeLayout rlForOneImage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.hsvMultiImage = hsvMultiImage;
    this.imageDescriptionEt = imageDescriptionEt;
    this.ivCameraFullPhoto = ivCameraFullPhoto;
    this.llInScrollView = llInScrollView;
    this.okButton = okButton;
    this.photoViewPager = photoViewPager;
    this.progressBarLoading = progressBarLoading;
    this.rlForMultiImage = rlForMultiImage;
    this.rlForOneImage = rlForOneImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MActivityCameraPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are not applied, so whoever attaches the
    // returned root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MActivityCameraPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent only serves to build its layout
    // parameters.
    View root = inflater.inflate(R.layout._m_activity_camera_photo_preview, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, or ClassCastException when a view's class
   * differs from the field's type.
   */
  @NonNull
  public static MActivityCameraPhotoPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each search, so breaking out of this labeled block leaves it naming
    // the view that was not found.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing.
      id = R.id.addButton;
      ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.buttonsAll;
      RelativeLayout buttonsAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsAll == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CustomButton cancelButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.hsvMultiImage;
      HorizontalScrollView hsvMultiImage = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvMultiImage == null) {
        break missingId;
      }

      id = R.id.image_description_et;
      CustomEditText imageDescriptionEt = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionEt == null) {
        break missingId;
      }

      id = R.id.ivCameraFullPhoto;
      ImageView ivCameraFullPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFullPhoto == null) {
        break missingId;
      }

      id = R.id.llInScrollView;
      LinearLayout llInScrollView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInScrollView == null) {
        break missingId;
      }

      id = R.id.okButton;
      CustomButton okButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      CustomViewPager photoViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rlForMultiImage;
      RelativeLayout rlForMultiImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForMultiImage == null) {
        break missingId;
      }

      id = R.id.rlForOneImage;
      RelativeLayout rlForOneImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForOneImage == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all the lookups and then
      // fails with ClassCastException.
      return new MActivityCameraPhotoPreviewBinding((RelativeLayout) rootView, addButton, buttonsAll,
          buttonsLayout, cancelButton, deleteButton, hsvMultiImage, imageDescriptionEt,
          ivCameraFullPhoto, llInScrollView, okButton, photoViewPager, progressBarLoading,
          rlForMultiImage, rlForOneImage);
    }
    // For example, if only okButton is missing, the nine lookups before it succeed, id holds
    // R.id.okButton, and the message ends with the name in package:id/okButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
