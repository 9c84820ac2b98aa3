/*
 * Inflates name_subscription_layout, whose FrameLayout root is exposed twice: as the private root
 * behind getRoot() and as the public frame field. It also holds two LinearLayouts, a ProgressBar,
 * a RecyclerView and a Toolbar found under that root. inflate builds the view tree and hands its
 * root to bind. bind first casts the root, then finds the remaining children one by one, and
 * throws if any is absent. Only the children are searched by ID. The root is taken as given.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NameSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarNameSubscription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private NameSubscriptionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull LinearLayout layoutDataView,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBarNameSubscription,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.progressBarNameSubscription = progressBarNameSubscription;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params. Callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching here would make inflate return the parent,
    // which bind would then treat as the FrameLayout root.
    View root = inflater.inflate(R.layout.name_subscription_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as the frame view.
    FrameLayout frame = (FrameLayout) rootView;

    // On the first missing child, id holds its ID for the error message.
    int id;
    // The frame cast has already run, so a root that is not a FrameLayout throws
    // ClassCastException before any child is searched.
    missingId: {
      id = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Resource IDs written with underscores, such as progress_bar_name_subscription, map to
      // camelCase fields such as progressBarNameSubscription. Both spellings have to change
      // together.
      id = R.id.progress_bar_name_subscription;
      ProgressBar progressBarNameSubscription = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarNameSubscription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // frame is passed for both the root and the frame parameters, so getRoot() and the frame
      // field return the same object.
      return new NameSubscriptionLayoutBinding(frame, frame, layoutDataView,
          main, progressBarNameSubscription, recyclerView, toolbar);
    }
    // Only the first absent child in lookup order is reported. For example, if both main and
    // toolbar are missing, the message names main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
