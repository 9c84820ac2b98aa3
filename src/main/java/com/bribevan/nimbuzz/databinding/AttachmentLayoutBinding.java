/*
 * Binds the attachment layout, giving typed access to its data container, its RecyclerView and, as
 * main, the root itself. inflate builds the view, optionally adds it to a parent and hands it to
 * bind. bind fails on the first missing child and names its resource.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttachmentLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutDataView;

  public final LinearLayout main;

  public final RecyclerView recyclerView;

  public static AttachmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_layout, parent, false);
    // As in the other inflate methods, parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AttachmentLayoutBinding(LinearLayout rootView, LinearLayout layoutDataView,
      LinearLayout main, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  public static AttachmentLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDataView);
      if (layoutDataView == null) {
        break missingId;
      }

      // main is not looked up: it is the root cast to LinearLayout, so main and getRoot() return
      // the same object and no missing-id check applies to it.
      LinearLayout main = (LinearLayout) rootView;

      // The field recyclerView comes from the id recycler_view, and a missing view is reported
      // under that id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new AttachmentLayoutBinding((LinearLayout) rootView, layoutDataView, main, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
