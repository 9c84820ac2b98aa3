/*
 * View binding for layout_camera_resolutions that gives typed access to its single list view.
 * inflate always inflates without attaching, then adds the root to the parent itself when asked.
 * Every path ends in bind, which looks up the list view and fails at once if it is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCameraResolutionsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView cameraResolutionsListview;

  private LayoutCameraResolutionsBinding(RelativeLayout rootView,
      ListView cameraResolutionsListview) {
    this.rootView = rootView;
    this.cameraResolutionsListview = cameraResolutionsListview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutCameraResolutionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCameraResolutionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_camera_resolutions, parent, false);

    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCameraResolutionsBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the throw. At that point id
    // still holds the id that was not found, and the exception names its resource.
    missingId: {
      id = R.id.camera_resolutions_listview;
      ListView cameraResolutionsListview = ViewBindings.findChildViewById(rootView, id);
      if (cameraResolutionsListview == null) {
        break missingId;
      }

      return new LayoutCameraResolutionsBinding((RelativeLayout) rootView,
          cameraResolutionsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
