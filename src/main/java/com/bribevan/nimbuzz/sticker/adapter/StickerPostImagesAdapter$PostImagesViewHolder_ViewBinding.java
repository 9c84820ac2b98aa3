/*
 * Connects the four view fields of StickerPostImagesAdapter.PostImagesViewHolder, three ImageViews
 * and the story EditText, to views found by id under a row's root view. The constructor fills the
 * fields, and unbind nulls them and refuses a second call.
 */
package com.bribevan.nimbuzz.sticker.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class StickerPostImagesAdapter$PostImagesViewHolder_ViewBinding implements Unbinder {
  private StickerPostImagesAdapter.PostImagesViewHolder target;

  public StickerPostImagesAdapter$PostImagesViewHolder_ViewBinding(
      StickerPostImagesAdapter.PostImagesViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    // The story view in the layout has to be an EditText, or this lookup fails.
    target.story = Utils.findRequiredViewAsType(source, R.id.story, "field 'story'", EditText.class);
  }

  @Override
  public void unbind() {
    StickerPostImagesAdapter.PostImagesViewHolder target = this.target;
    // Reached on a repeated unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivCross = null;
    target.ivPlay = null;
    target.story = null;
  }
}
