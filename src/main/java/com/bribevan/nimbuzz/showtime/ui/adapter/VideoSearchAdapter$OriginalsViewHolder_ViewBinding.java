/*
 * Binds the six views of an originals tile into an OriginalsViewHolder, the same way as the normal
 * binding but with no PPV field. The constructor fills the holder's fields from the row by id, and
 * unbind nulls them along with its own target reference.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class VideoSearchAdapter$OriginalsViewHolder_ViewBinding implements Unbinder {
  private VideoSearchAdapter.OriginalsViewHolder target;

  /**
   * If any of the six ids is missing, or its view has a different type, construction fails with a
   * required-view exception.
   */
  public VideoSearchAdapter$OriginalsViewHolder_ViewBinding(VideoSearchAdapter.OriginalsViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.videoTileImg, "field 'item'", ImageView.class);
    target.videoTileRoot = Utils.findRequiredViewAsType(source, R.id.videoTileRootView, "field 'videoTileRoot'", LinearLayout.class);
    target.free_content = Utils.findRequiredViewAsType(source, R.id.txt_free, "field 'free_content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genre'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after the member is nulled, so its fields can
    // still be cleared; calling unbind twice throws.
    VideoSearchAdapter.OriginalsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.videoTileRoot = null;
    target.free_content = null;
    target.title = null;
    target.genre = null;
    target.description = null;
  }
}
