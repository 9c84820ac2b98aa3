/*
 * Stores the activity's toolbar, found by id, on the activity and clears it again on unbind.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class VideoContentActivity_ViewBinding implements Unbinder {
  private VideoContentActivity target;

  public VideoContentActivity_ViewBinding(VideoContentActivity target) {
    // Searches from the window's decor view, so call it only after the content view is set;
    // otherwise the required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public VideoContentActivity_ViewBinding(VideoContentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VideoContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
