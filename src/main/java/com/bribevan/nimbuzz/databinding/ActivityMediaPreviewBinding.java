/*
 * Holds typed references to the media preview screen's progress bar, toolbar, forward-message
 * picker and pager. inflate loads the layout and passes its root to bind. bind finds the four
 * children by id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.segmentprogressbar.SegmentedProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SegmentedProgressBar segmentedProgressbar;

  public final Toolbar tToolbar;

  public final ChooseUserGroupRoomView viewForwardMessage;

  public final ViewPager2 vpMedia;

  private ActivityMediaPreviewBinding(RelativeLayout rootView,
      SegmentedProgressBar segmentedProgressbar, Toolbar tToolbar,
      ChooseUserGroupRoomView viewForwardMessage, ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.segmentedProgressbar = segmentedProgressbar;
    this.tToolbar = tToolbar;
    this.viewForwardMessage = viewForwardMessage;
    this.vpMedia = vpMedia;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMediaPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMediaPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout name ends with an underscore. The root is inflated detached and added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_preview_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four views are required, so any missing one fails the bind instead of leaving a null
   * field.
   */
  public static ActivityMediaPreviewBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The id segmented_progressbar is spelled differently from the field segmentedProgressbar,
      // so error messages use the id's name.
      id = R.id.segmented_progressbar;
      SegmentedProgressBar segmentedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressbar == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.viewForwardMessage;
      ChooseUserGroupRoomView viewForwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewForwardMessage == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, segmentedProgressbar,
          tToolbar, viewForwardMessage, vpMedia);
    }
    // getResourceName gives the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
