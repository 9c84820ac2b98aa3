/*
 * Binds the about-screen layout, R.layout.activity_about. inflate creates the view tree and hands
 * it to bind, which resolves seven required child ids in order and returns a binding only when all
 * of them are found. A missing view ends binding with an exception that names its id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind casts this view to the AppCompat Toolbar, so the layout must use that class here.
   */
  public final Toolbar aboutToolbar;

  public final Button buttonCheckForUpdates;

  public final ImageView logoKurakani;

  /**
   * Unlike the other text fields this one is typed as CustomTextView, and bind's cast requires the
   * layout to declare that class.
   */
  public final CustomTextView privacyPolicyTextView;

  public final TextView termsAndConditionTextView;

  public final TextView tv;

  public final TextView versionTextView;

  private ActivityAboutBinding(ConstraintLayout rootView, Toolbar aboutToolbar,
      Button buttonCheckForUpdates, ImageView logoKurakani, CustomTextView privacyPolicyTextView,
      TextView termsAndConditionTextView, TextView tv, TextView versionTextView) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.buttonCheckForUpdates = buttonCheckForUpdates;
    this.logoKurakani = logoKurakani;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsAndConditionTextView = termsAndConditionTextView;
    this.tv = tv;
    this.versionTextView = versionTextView;
  }

  /**
   * Returns the narrowed ConstraintLayout type set by bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // Holds the id last looked up, so when a check fails the message below reports exactly the
    // view that was not found.
    int id;
    id = R.id.aboutToolbar;
    Toolbar aboutToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
    if (aboutToolbar != null) {
      id = R.id.buttonCheckForUpdates;
      Button buttonCheckForUpdates = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckForUpdates != null) {
        id = R.id.logoKurakani;
        ImageView logoKurakani = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoKurakani != null) {
          id = R.id.privacyPolicyTextView;
          CustomTextView privacyPolicyTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
          if (privacyPolicyTextView != null) {
            id = R.id.termsAndConditionTextView;
            TextView termsAndConditionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionTextView != null) {
              id = R.id.tv;
              TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tv != null) {
                id = R.id.versionTextView;
                TextView versionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (versionTextView != null) {
                  // Runs only when all seven children are present. The cast fails with
                  // ClassCastException if the layout root is not a ConstraintLayout.
                  return new ActivityAboutBinding((ConstraintLayout) rootView, aboutToolbar, buttonCheckForUpdates, logoKurakani, privacyPolicyTextView, termsAndConditionTextView, tv, versionTextView);
                }
              }
            }
          }
        }
      }
    }
    // The first absent id in lookup order is the one reported, for example R.id.tv if the views
    // before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
