/*
 * Holds typed references to the views of the vendor list item layout so callers need no repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind, and bind can also
 * be used on a root inflated elsewhere. bind resolves four child views by id and calls the private
 * constructor only once all four are found. A missing view or a root that is not a LinearLayout
 * makes bind throw before any instance exists.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VendorListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vendorImage;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final LinearLayout vendorView;

  @NonNull
  public final LinearLayout workerListContainer;

  @NonNull
  public static VendorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while false stops the inflater from
    // attaching it. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.vendor_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VendorListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vendorImage, @NonNull TextView vendorName,
      @NonNull LinearLayout vendorView, @NonNull LinearLayout workerListContainer) {
    this.rootView = rootView;
    this.vendorImage = vendorImage;
    this.vendorName = vendorName;
    this.vendorView = vendorView;
    this.workerListContainer = workerListContainer;
  }

  @NonNull
  @SuppressWarnings("CheckReturnValue")
  public static VendorListItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, a
    // missing vendorName exits with id = R.id.vendorName, and vendorView and workerListContainer
    // are never looked up.
    missingId: {
      id = R.id.vendorImage;
      ImageView vendorImage = ViewBindings.findChildViewById(rootView, R.id.vendorImage);
      if (vendorImage == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, R.id.vendorName);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendorView;
      LinearLayout vendorView = ViewBindings.findChildViewById(rootView, R.id.vendorView);
      if (vendorView == null) {
        break missingId;
      }

      id = R.id.workerListContainer;
      LinearLayout workerListContainer = ViewBindings.findChildViewById(rootView, R.id.workerListContainer);
      if (workerListContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VendorListItemLayoutBinding((LinearLayout) rootView, vendorImage, vendorName,
          vendorView, workerListContainer);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
