/*
 * ButterKnife binding for the story row holder of StoryImagesAdapter, which ButterKnife.bind picks
 * up through the holder's binary class name. The constructor finds each view by id in the inflated
 * row, including the CircleProgressView ring, and stores it in the holder's package-private
 * fields. It throws if an id is missing or has another type. unbind nulls the same six fields and
 * the stored target, so it works once and a second call throws IllegalStateException.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class StoryImagesAdapter$PostImagesViewHolder_ViewBinding implements Unbinder {
  private StoryImagesAdapter.PostImagesViewHolder target;

  public StoryImagesAdapter$PostImagesViewHolder_ViewBinding(StoryImagesAdapter.PostImagesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes its field name in the text argument, and that text appears in the error
    // if the view is not found.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    target.storyImage = Utils.findRequiredViewAsType(source, R.id.storyImage, "field 'storyImage'", ImageView.class);
    target.single_progress = Utils.findRequiredViewAsType(source, R.id.single_progress, "field 'single_progress'", ProgressBar.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.addButton, "field 'addButton'", ImageButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.viewStoryCount = Utils.findRequiredViewAsType(source, R.id.viewStoryCount, "field 'viewStoryCount'", CircleProgressView.class);

  }

  @Override
  public void unbind() {
    StoryImagesAdapter.PostImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.storyImage = null;
    target.single_progress = null;
    target.addButton = null;
    target.name = null;
    target.viewStoryCount = null;
  }
}
