/*
 * Binds the blocked and muted screen layout, rooted in a RelativeLayout, to a CustomViewPager, two
 * RelativeLayout containers, a CustomTextView and a toolbar. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and hand the root to bind. bind looks up the
 * five IDs in field order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBlockedAndMutedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager blockedMutedViewPager;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final RelativeLayout rlForMenuLayout;

  @NonNull
  public final Toolbar tToolbar;

  private ActivityBlockedAndMutedBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager blockedMutedViewPager, @NonNull RelativeLayout mainRL,
      @NonNull CustomTextView noInternetConnection, @NonNull RelativeLayout rlForMenuLayout,
      @NonNull Toolbar tToolbar) {
    this.rootView = rootView;
    this.blockedMutedViewPager = blockedMutedViewPager;
    this.mainRL = mainRL;
    this.noInternetConnection = noInternetConnection;
    this.rlForMenuLayout = rlForMenuLayout;
    this.tToolbar = tToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedAndMutedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedAndMutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a parent, when given, is
    // used only for layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_blocked_and_muted, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedAndMutedBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing ID is still readable after a break.
    int id;
    missingId: {
      id = R.id.blockedMutedViewPager;
      // The lookup covers the views under rootView, not rootView itself; a view of another class
      // with this ID throws ClassCastException here.
      CustomViewPager blockedMutedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (blockedMutedViewPager == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.rlForMenuLayout;
      RelativeLayout rlForMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlForMenuLayout == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new ActivityBlockedAndMutedBinding((RelativeLayout) rootView, blockedMutedViewPager,
          mainRL, noInternetConnection, rlForMenuLayout, tToolbar);
    }
    // If mainRL and tToolbar are both absent, the message names mainRL, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
