/*
 * Collects the views of the activity_preview_images_and_video layout into final fields: a
 * MaterialMenuView, a TextView, a header RelativeLayout, a CustomViewPager, an ImageButton and a
 * viewManager RelativeLayout under a RelativeLayout root. inflate builds the view tree and bind
 * checks each id in a fixed order, returning a binding only when all six are present. When one is
 * absent, the labeled block is left early and bind throws instead of returning.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewImagesAndVideoBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and never replaced; getRoot hands out this same object.
   */
  private final RelativeLayout rootView;

  public final MaterialMenuView backButtonInPreview;

  public final TextView currentItemTV;

  public final RelativeLayout header;

  public final CustomViewPager previewViewPager;

  public final ImageButton settingsInPreview;

  public final RelativeLayout viewManager;

  public static ActivityPreviewImagesAndVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since the root is added to it by hand
   * after inflation rather than by the inflater.
   */
  public static ActivityPreviewImagesAndVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_preview_images_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPreviewImagesAndVideoBinding(RelativeLayout rootView,
      MaterialMenuView backButtonInPreview, TextView currentItemTV, RelativeLayout header,
      CustomViewPager previewViewPager, ImageButton settingsInPreview,
      RelativeLayout viewManager) {
    this.rootView = rootView;
    this.backButtonInPreview = backButtonInPreview;
    this.currentItemTV = currentItemTV;
    this.header = header;
    this.previewViewPager = previewViewPager;
    this.settingsInPreview = settingsInPreview;
    this.viewManager = viewManager;
  }

  public static ActivityPreviewImagesAndVideoBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // back_button_in_preview is tried first, so it is the one named in the error if it and any
      // later view are both missing.
      id = R.id.back_button_in_preview;
      MaterialMenuView backButtonInPreview = (MaterialMenuView) ViewBindings.findChildViewById(rootView, R.id.back_button_in_preview);
      if (backButtonInPreview == null) {
        break missingId;
      }
      id = R.id.currentItemTV;
      TextView currentItemTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentItemTV);
      if (currentItemTV == null) {
        break missingId;
      }
      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      id = R.id.previewViewPager;
      CustomViewPager previewViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, R.id.previewViewPager);
      if (previewViewPager == null) {
        break missingId;
      }
      id = R.id.settings_in_preview;
      ImageButton settingsInPreview = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.settings_in_preview);
      if (settingsInPreview == null) {
        break missingId;
      }
      id = R.id.viewManager;
      RelativeLayout viewManager = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.viewManager);
      if (viewManager == null) {
        break missingId;
      }
      // The child checks do not verify the root's type; the RelativeLayout cast on rootView is the
      // last step that can fail, with a ClassCastException.
      return new ActivityPreviewImagesAndVideoBinding((RelativeLayout) rootView,
          backButtonInPreview, currentItemTV, header, previewViewPager, settingsInPreview,
          viewManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
