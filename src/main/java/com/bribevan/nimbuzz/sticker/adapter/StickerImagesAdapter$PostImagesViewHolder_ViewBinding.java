/*
 * Connects the three ImageView fields of StickerImagesAdapter.PostImagesViewHolder to views found
 * by id under a row's root view, and clears them again. The constructor fills the fields, and
 * unbind detaches the holder and nulls them, once per binding.
 */
package com.bribevan.nimbuzz.sticker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class StickerImagesAdapter$PostImagesViewHolder_ViewBinding implements Unbinder {
  private StickerImagesAdapter.PostImagesViewHolder target;

  public StickerImagesAdapter$PostImagesViewHolder_ViewBinding(
      StickerImagesAdapter.PostImagesViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerImagesAdapter.PostImagesViewHolder target = this.target;
    // A second unbind call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivCross = null;
    target.ivPlay = null;
  }
}
