/*
 * Holds the five required children of the oreder_item_layout row, whose root is a LinearLayout.
 * These are the order id, purchase date and status texts, a cancel request text, and a
 * LinearLayout named cancelRequstView. inflate always goes through bind. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so no
 * partially bound instance is ever returned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class OrederItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both cancel fields are required. A row layout that drops either one fails in bind instead of
     * leaving a null field.
     */
    @NonNull
    public final TextView cancelRequest;

    @NonNull
    public final LinearLayout cancelRequstView;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView purchaseDate;

    @NonNull
    public final TextView status;

  private OrederItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelRequest,
      @NonNull LinearLayout cancelRequstView, @NonNull TextView orderId,
      @NonNull TextView purchaseDate, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancelRequest = cancelRequest;
    this.cancelRequstView = cancelRequstView;
    this.orderId = orderId;
    this.purchaseDate = purchaseDate;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrederItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrederItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row root, not the parent, is returned, and addView
    // attaches it only on request. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(com.bribevan.nimbuzz.R.layout.oreder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrederItemLayoutBinding bind(@NonNull View rootView) {
    int id;
// The first failed lookup ends the block. If cancelRequest and status were both missing, id would
// still equal R.id.cancelRequest, because no later lookup runs.
missingId: {
      id = com.bribevan.nimbuzz.R.id.cancelRequest;
      TextView cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.cancelRequstView;
      LinearLayout cancelRequstView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequstView == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.purchaseDate;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new OrederItemLayoutBinding((LinearLayout) rootView,  cancelRequest,
          cancelRequstView,  orderId,  purchaseDate,  status );
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
