/*
 * ButterKnife binding for the row holder of PostImagesAdapter, which ButterKnife.bind finds from
 * the holder's binary class name. The constructor looks up each view by id in the inflated row and
 * writes it into the holder's package-private fields. findRequiredViewAsType throws if an id is
 * missing or has the wrong type. unbind clears those fields and can run only once.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class PostImagesAdapter$PostImagesViewHolder_ViewBinding implements Unbinder {
  private PostImagesAdapter.PostImagesViewHolder target;

  public PostImagesAdapter$PostImagesViewHolder_ViewBinding(PostImagesAdapter.PostImagesViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.story = Utils.findRequiredViewAsType(source, R.id.story, "field 'story'", EditText.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    PostImagesAdapter.PostImagesViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivCross = null;
    target.ivPlay = null;
    target.story = null;
    target.edit = null;
  }
}
