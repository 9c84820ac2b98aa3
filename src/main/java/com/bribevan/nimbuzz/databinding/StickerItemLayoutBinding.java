/*
 * Gives typed access to the views of one sticker_item_layout row: a LinearLayout root with a card,
 * a button strip, two buttons, an image and three text views. inflate builds the tree, optionally
 * adds it to the parent, and passes it to bind, which resolves the eight children one after
 * another. The first child that cannot be found stops the chain and is reported by its resource
 * name in a NullPointerException. The constructor is private and is called only after every check
 * passes, so a binding always has every field non-null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StickerItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout buttonView;

  public final CardView fullLineView;

  public final Button getItem;

  public final Button giftSticker;

  public final TextView stickerName;

  public final ImageView stickerPhoto;

  public final TextView stickerPrice;

  public final TextView stickerType;

  public static StickerItemLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static StickerItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than the
    // parent; attaching is done by hand in the next step when requested.
    View root = inflater.inflate(R.layout.sticker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private StickerItemLayoutBinding(LinearLayout rootView,
      LinearLayout buttonView, CardView fullLineView, Button getItem,
      Button giftSticker, TextView stickerName, ImageView stickerPhoto,
      TextView stickerPrice, TextView stickerType) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.fullLineView = fullLineView;
    this.getItem = getItem;
    this.giftSticker = giftSticker;
    this.stickerName = stickerName;
    this.stickerPhoto = stickerPhoto;
    this.stickerPrice = stickerPrice;
    this.stickerType = stickerType;
  }

  /**
   * Lookups run in field order, so when several views are missing only the first of them appears
   * in the message, e.g. buttonView before getItem.
   */
  public static StickerItemLayoutBinding bind(View view) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(view, R.id.buttonView);
      if (buttonView != null) {
        id = R.id.fullLineView;
        CardView fullLineView = ViewBindings.findChildViewById(view, R.id.fullLineView);
        if (fullLineView != null) {
          id = R.id.getItem;
          Button getItem = ViewBindings.findChildViewById(view, R.id.getItem);
          if (getItem != null) {
            id = R.id.giftSticker;
            Button giftSticker = ViewBindings.findChildViewById(view, R.id.giftSticker);
            if (giftSticker != null) {
              id = R.id.stickerName;
              TextView stickerName = ViewBindings.findChildViewById(view, R.id.stickerName);
              if (stickerName != null) {
                id = R.id.stickerPhoto;
                ImageView stickerPhoto = ViewBindings.findChildViewById(view, R.id.stickerPhoto);
                if (stickerPhoto != null) {
                  id = R.id.stickerPrice;
                  TextView stickerPrice = ViewBindings.findChildViewById(view, R.id.stickerPrice);
                  if (stickerPrice != null) {
                    id = R.id.stickerType;
                    TextView stickerType = ViewBindings.findChildViewById(view, R.id.stickerType);
                    if (stickerType != null) {
                      // The bound view must be the LinearLayout root itself, not a child, because
                      // it is cast and kept as rootView.
                      return new StickerItemLayoutBinding((LinearLayout) view, buttonView,
                          fullLineView, getItem, giftSticker, stickerName, stickerPhoto,
                          stickerPrice, stickerType);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. id still holds that view's id, e.g.
    // R.id.stickerPhoto if the image was absent, and it is turned into its full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
