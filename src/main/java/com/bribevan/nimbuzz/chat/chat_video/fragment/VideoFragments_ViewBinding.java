/*
 * Butter Knife binding that puts the resolutionBtn view into the fragment's field and routes its
 * clicks to showResolutionDialog. The unbind method clears both the field and the listener.
 */
package com.bribevan.nimbuzz.chat.chat_video.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class VideoFragments_ViewBinding implements Unbinder {
  private VideoFragments target;

  private View resolutionBtnView;

  public VideoFragments_ViewBinding(final VideoFragments target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no resolutionBtn view; the message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.resolutionBtn, "field 'resolutionBtn' and method 'showResolutionDialog'");
    target.resolutionBtn = view;
    resolutionBtnView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showResolutionDialog();
      }
    });
  }

  @Override
  public void unbind() {
    VideoFragments target = this.target;
    // A second unbind call fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resolutionBtn = null;

    resolutionBtnView.setOnClickListener(null);
    resolutionBtnView = null;
  }
}
