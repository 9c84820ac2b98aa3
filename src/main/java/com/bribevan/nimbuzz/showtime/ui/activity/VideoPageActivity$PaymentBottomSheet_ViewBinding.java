/*
 * Binds six views of the payment bottom sheet onto the sheet's fields, finding each by id under a
 * root the caller supplies, and unbind later nulls the same six fields. There is no decor-view
 * constructor, so the caller must pass the view that holds these ids.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

public class VideoPageActivity$PaymentBottomSheet_ViewBinding implements Unbinder {
  private VideoPageActivity.PaymentBottomSheet target;

  public VideoPageActivity$PaymentBottomSheet_ViewBinding(VideoPageActivity.PaymentBottomSheet target,
      View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // The toolbar field is bound as an ImageView, not a Toolbar, so the layout's R.id.toolbar view
    // must be an ImageView or the type check fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImageView.class);
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
    target.button_skip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'button_skip'", RelativeLayout.class);
    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.packageRecyclerView, "field 'packageRecyclerView'", RecyclerView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPageActivity.PaymentBottomSheet target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
    target.shimmer = null;
    target.button_skip = null;
    target.packageRecyclerView = null;
    target.closeBtn = null;
  }
}
