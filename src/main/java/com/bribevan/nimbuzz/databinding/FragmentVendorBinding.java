/*
 * Holds typed references to the views of the fragment_vendor layout, which has a CoordinatorLayout
 * root and includes a toolbar, a RecyclerView, a floating action button and a Lottie animation
 * view. inflate builds the tree detached, attaches it to the parent itself when asked, and passes
 * the root to bind. bind checks the eight required children in turn and throws a
 * NullPointerException naming the first missing id, so a binding exists only when all of them were
 * found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;

public final class FragmentVendorBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnNavigate;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final FrameLayout frlContainer;

  @NonNull
  public final LottieAnimationView liveIcon;

  @NonNull
  public final RecyclerView rcvVendorAdapter;

  @NonNull
  public final RelativeLayout rtlProdBottomSheet;

  @NonNull
  public final Toolbar tlbToolbar;

  @NonNull
  public final View viewTransparentLayout;

  /**
   * Stores the views as given; only bind calls it, after its null checks.
   */
  private FragmentVendorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnNavigate, @NonNull TextView btnPay,
      @NonNull FrameLayout frlContainer, @NonNull LottieAnimationView liveIcon,
      @NonNull RecyclerView rcvVendorAdapter, @NonNull RelativeLayout rtlProdBottomSheet,
      @NonNull Toolbar tlbToolbar, @NonNull View viewTransparentLayout) {
    this.rootView = rootView;
    this.btnNavigate = btnNavigate;
    this.btnPay = btnPay;
    this.frlContainer = frlContainer;
    this.liveIcon = liveIcon;
    this.rcvVendorAdapter = rcvVendorAdapter;
    this.rtlProdBottomSheet = rtlProdBottomSheet;
    this.tlbToolbar = tlbToolbar;
    this.viewTransparentLayout = viewTransparentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the CoordinatorLayout root; attaching here
    // would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.fragment_vendor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out here with id set to that view's id. For example, a missing
    // tlbToolbar leaves id at R.id.tlbToolbar, the error names that resource, and
    // viewTransparentLayout is not searched.
    missingId: {
      id = R.id.btnNavigate;
      FloatingActionButton btnNavigate = ViewBindings.findChildViewById(rootView, R.id.btnNavigate);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, R.id.btnPay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.frlContainer;
      FrameLayout frlContainer = ViewBindings.findChildViewById(rootView, R.id.frlContainer);
      if (frlContainer == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      LottieAnimationView liveIcon = ViewBindings.findChildViewById(rootView, R.id.liveIcon);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.rcvVendorAdapter;
      RecyclerView rcvVendorAdapter = ViewBindings.findChildViewById(rootView, R.id.rcvVendorAdapter);
      if (rcvVendorAdapter == null) {
        break missingId;
      }

      id = R.id.rtlProdBottomSheet;
      RelativeLayout rtlProdBottomSheet = ViewBindings.findChildViewById(rootView, R.id.rtlProdBottomSheet);
      if (rtlProdBottomSheet == null) {
        break missingId;
      }

      id = R.id.tlbToolbar;
      Toolbar tlbToolbar = ViewBindings.findChildViewById(rootView, R.id.tlbToolbar);
      if (tlbToolbar == null) {
        break missingId;
      }

      id = R.id.viewTransparentLayout;
      View viewTransparentLayout = ViewBindings.findChildViewById(rootView, R.id.viewTransparentLayout);
      if (viewTransparentLayout == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new FragmentVendorBinding((CoordinatorLayout) rootView, btnNavigate, btnPay, frlContainer,
          liveIcon, rcvVendorAdapter, rtlProdBottomSheet, tlbToolbar, viewTransparentLayout);
    }
    // Converts the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
