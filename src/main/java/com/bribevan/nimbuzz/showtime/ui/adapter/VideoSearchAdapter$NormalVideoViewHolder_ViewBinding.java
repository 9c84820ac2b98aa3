/*
 * Binds the seven views of a normal search-result tile into the fields of a NormalVideoViewHolder,
 * and unbinds them again. The constructor finds each view by its resource id in the inflated row
 * and stores it on the holder. unbind nulls each of those fields and the binding's own reference.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class VideoSearchAdapter$NormalVideoViewHolder_ViewBinding implements Unbinder {
  private VideoSearchAdapter.NormalVideoViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type, so the row layout must contain all seven ids.
   */
  public VideoSearchAdapter$NormalVideoViewHolder_ViewBinding(VideoSearchAdapter.NormalVideoViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.videoTileImg, "field 'item'", ImageView.class);
    target.videoTileRoot = Utils.findRequiredViewAsType(source, R.id.videoTileRootView, "field 'videoTileRoot'", LinearLayout.class);
    target.free_content = Utils.findRequiredViewAsType(source, R.id.txt_free, "field 'free_content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genre'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.ppv_only = Utils.findRequiredViewAsType(source, R.id.txt_ppv, "field 'ppv_only'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSearchAdapter.NormalVideoViewHolder target = this.target;
    // A second unbind throws here because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.videoTileRoot = null;
    target.free_content = null;
    target.title = null;
    target.genre = null;
    target.description = null;
    target.ppv_only = null;
  }
}
