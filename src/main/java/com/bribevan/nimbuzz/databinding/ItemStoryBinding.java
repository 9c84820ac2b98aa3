/*
 * Inflates or wraps the item_story layout and keeps typed references to its views so callers skip
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order and throws a NullPointerException naming the first one absent. The root must be
 * a LinearLayout and is stored twice, as rootView for getRoot and as parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoryBinding implements ViewBinding {
  /**
   * Holds the same object as parentView, since bind passes the one root to both.
   */
  private final LinearLayout rootView;

  public final ImageButton addButton;

  public final TextView name;

  public final LinearLayout parentView;

  public final ProgressBar singleProgress;

  public final RoundImageView storyImage;

  public final CircleProgressView viewStoryCount;

  public static ItemStoryBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemStoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view rather than the parent, while
    // parent still supplies layout params; attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemStoryBinding(LinearLayout rootView, ImageButton addButton, TextView name,
      LinearLayout parentView, ProgressBar singleProgress, RoundImageView storyImage,
      CircleProgressView viewStoryCount) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.name = name;
    this.parentView = parentView;
    this.singleProgress = singleProgress;
    this.storyImage = storyImage;
    this.viewStoryCount = viewStoryCount;
  }

  public static ItemStoryBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so leaving this block early leaves it at the first
    // missing view, which the message below reports.
    missingId: {
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The ClassCastException for a root that is not a LinearLayout can only come after addButton
      // and name were found.
      LinearLayout parentView = (LinearLayout) rootView;
      id = R.id.single_progress;
      ProgressBar singleProgress = ViewBindings.findChildViewById(rootView, id);
      if (singleProgress == null) {
        break missingId;
      }
      id = R.id.storyImage;
      RoundImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }
      id = R.id.viewStoryCount;
      CircleProgressView viewStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (viewStoryCount == null) {
        break missingId;
      }
      return new ItemStoryBinding((LinearLayout) rootView, addButton, name, parentView, singleProgress, storyImage, viewStoryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks the name view, id equals R.id.name here and the message ends
    // with that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
