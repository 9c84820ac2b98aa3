/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind has no child lookups to do.
 * It casts the root and stores it as both rootView and fragmentContainerView. Both inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class VendorPaymentFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public static VendorPaymentFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorPaymentFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vendor_payment_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private VendorPaymentFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static VendorPaymentFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    // The same view object is passed twice, so getRoot() and fragmentContainerView refer to one
    // view.
    return new VendorPaymentFragmentContainerBinding(fragmentContainerView, fragmentContainerView);
  }
}
