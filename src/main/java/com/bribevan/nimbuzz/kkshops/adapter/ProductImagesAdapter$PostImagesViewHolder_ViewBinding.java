/*
 * Binds the three ImageView fields of a ProductImagesAdapter.PostImagesViewHolder to views found
 * by id under the source view, and unbind releases them. The constructor keeps the target so that
 * unbind can null its fields, after which this binding is spent.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class ProductImagesAdapter$PostImagesViewHolder_ViewBinding implements Unbinder {
    private ProductImagesAdapter.PostImagesViewHolder target;

    public ProductImagesAdapter$PostImagesViewHolder_ViewBinding(ProductImagesAdapter.PostImagesViewHolder target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws an exception naming the field when the id is
        // absent or the view is not an ImageView.
        target.ivImage = (ImageView)Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.ivCross = (ImageView)Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
        target.ivPlay = (ImageView)Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductImagesAdapter.PostImagesViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call already nulled target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivImage = null;
            target.ivCross = null;
            target.ivPlay = null;
        }
    }
}
