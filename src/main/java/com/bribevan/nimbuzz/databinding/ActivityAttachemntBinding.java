/*
 * Binds the attachment screen layout, rooted in a RelativeLayout, to a container, a no-connection
 * text view, a RecyclerView and a toolbar. The two inflate methods reduce to one path: inflate
 * without attaching, optionally add the root to the parent, then call bind. bind resolves the four
 * IDs in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAttachemntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final Toolbar tToolbar;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private ActivityAttachemntBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainRL,
      @NonNull CustomTextView noInternetConnection, @NonNull RecyclerView rvAttachments,
      @NonNull Toolbar tToolbar) {
    this.rootView = rootView;
    this.mainRL = mainRL;
    this.noInternetConnection = noInternetConnection;
    this.rvAttachments = rvAttachments;
    this.tToolbar = tToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachemntBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; addView below attaches it only when
    // the caller asks.
    View root = inflater.inflate(R.layout.activity_attachemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachemntBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      // If the view with this ID is not a CustomTextView, the assignment throws ClassCastException
      // instead of breaking to the error path.
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ActivityAttachemntBinding((RelativeLayout) rootView, mainRL, noInternetConnection,
          rvAttachments, tToolbar);
    }
    // For example, a layout without tToolbar reaches this line after three successful lookups, and
    // the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
