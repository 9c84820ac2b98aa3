/*
 * Binds the custom_login_toolbar layout. inflate creates the view tree, and bind checks that
 * ivLogoKurakani, loginEdx and toolbarTitle exist beneath the RelativeLayout root before storing
 * them in final fields. A missing view ends bind with a NullPointerException that names the first
 * id not found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomLoginToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLogoKurakani;

  public final TextView loginEdx;

  public final CustomTextView toolbarTitle;

  /**
   * With no parent the root is inflated detached, and the caller must add getRoot() to a view
   * hierarchy.
   */
  public static CustomLoginToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView is called only when attachToRoot is true, so a null parent is accepted only
   * with false.
   */
  public static CustomLoginToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.custom_login_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomLoginToolbarBinding(RelativeLayout rootView, ImageView ivLogoKurakani,
      TextView loginEdx, CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.ivLogoKurakani = ivLogoKurakani;
    this.loginEdx = loginEdx;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Every lookup must succeed, and the root is cast to RelativeLayout only after all three views
   * are found.
   */
  public static CustomLoginToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivLogoKurakani;
      ImageView ivLogoKurakani = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoKurakani == null) {
        break missingId;
      }

      id = R.id.loginEdx;
      TextView loginEdx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginEdx == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomLoginToolbarBinding((RelativeLayout) rootView, ivLogoKurakani, loginEdx,
          toolbarTitle);
    }
    // On a miss, id holds the view that failed, for example R.id.loginEdx when the ImageView was
    // found but loginEdx was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
