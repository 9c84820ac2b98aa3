/*
 * Holds typed references to the story preview screen's progress bar, toolbar, forward-message
 * picker and story pager. inflate loads activity_media_preview_story and passes its root to bind.
 * bind resolves the four children by id in order and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ActivityMediaPreviewStoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SegmentedProgressBar segmentedProgressbar;

  public final Toolbar tToolbar;

  public final ChooseUserGroupRoomView viewForwardMessage;

  public final ViewPager2 vpMediaStory;

  private ActivityMediaPreviewStoryBinding(RelativeLayout rootView,
      SegmentedProgressBar segmentedProgressbar, Toolbar tToolbar,
      ChooseUserGroupRoomView viewForwardMessage, ViewPager2 vpMediaStory) {
    this.rootView = rootView;
    this.segmentedProgressbar = segmentedProgressbar;
    this.tToolbar = tToolbar;
    this.viewForwardMessage = viewForwardMessage;
    this.vpMediaStory = vpMediaStory;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMediaPreviewStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMediaPreviewStoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the root is attached afterwards only when asked, and parent must then not
    // be null.
    View root = inflater.inflate(R.layout.activity_media_preview_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is required, so one absent id aborts the bind rather than producing a binding with a
   * null field.
   */
  public static ActivityMediaPreviewStoryBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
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

      // The pager uses the id vpMedia_story, not vpMedia as in the media preview binding, so this
      // lookup fails on a layout that only has vpMedia.
      id = R.id.vpMedia_story;
      ViewPager2 vpMediaStory = ViewBindings.findChildViewById(rootView, id);
      if (vpMediaStory == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityMediaPreviewStoryBinding((RelativeLayout) rootView, segmentedProgressbar,
          tToolbar, viewForwardMessage, vpMediaStory);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
