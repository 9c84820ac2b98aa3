/*
 * Gives typed access to the one image view in the verified seller layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes the root to bind. bind looks for
 * ivVerifiedSeller among the root's descendants and throws if it is absent. Only after that lookup
 * succeeds is the private constructor called.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifiedSellerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivVerifiedSeller;

  @NonNull
  public static VerifiedSellerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiedSellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params but does not receive the root yet. Attaching follows and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.verified_seller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private VerifiedSellerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivVerifiedSeller) {
    this.rootView = rootView;
    this.ivVerifiedSeller = ivVerifiedSeller;
  }

  @NonNull
  @SuppressWarnings("CheckReturnValue")
  public static VerifiedSellerViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // If the lookup returns null, the break jumps past the return with id still
    // R.id.ivVerifiedSeller, and the message names that id.
    missingId: {
      id = R.id.ivVerifiedSeller;
      RoundImageView ivVerifiedSeller = ViewBindings.findChildViewById(rootView, R.id.ivVerifiedSeller);
      if (ivVerifiedSeller == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new VerifiedSellerViewBinding((RelativeLayout) rootView, ivVerifiedSeller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
