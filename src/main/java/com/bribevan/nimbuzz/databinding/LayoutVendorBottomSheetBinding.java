/*
 * View binding for layout_vendor_bottom_sheet, whose root is a RelativeLayout containing a
 * FrameLayout with id frlContainer. inflate inflates the layout without attaching, adds it to the
 * parent itself when asked, then calls bind. bind looks up the child by id and either returns a
 * binding holding the root and the child, or throws a NullPointerException that names the missing
 * id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVendorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frlContainer;

  @NonNull
  public final RelativeLayout rllProdBottomSheet;

  private LayoutVendorBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frlContainer, @NonNull RelativeLayout rllProdBottomSheet) {
    this.rootView = rootView;
    this.frlContainer = frlContainer;
    this.rllProdBottomSheet = rllProdBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVendorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // then added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vendor_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still holding the id that failed, so the
    // message below names that view.
    missingId: {
      id = R.id.frlContainer;
      FrameLayout frlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frlContainer == null) {
        break missingId;
      }
      // rllProdBottomSheet is the root itself, so the root must be a RelativeLayout or the cast
      // throws.
      RelativeLayout rllProdBottomSheet = (RelativeLayout) rootView;

      return new LayoutVendorBottomSheetBinding((RelativeLayout) rootView, frlContainer,
          rllProdBottomSheet);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
