/*
 * Inflates or wraps the fragment_bottom_sticker_emoji_dialog resource and looks up four child
 * views by ID under a LinearLayout root: a plain View, a RecyclerView and two TextViews. bind
 * checks them in order and stops at the first one missing, throwing with that ID's resource name.
 * A returned binding therefore has all four fields set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FragmentBottomStickerEmojiDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the lineView ID is accepted.
   */
  public final View lineView;

  public final RecyclerView rvEmoji;

  public final TextView txtClose;

  public final TextView txtDone;

  private FragmentBottomStickerEmojiDialogBinding(LinearLayout rootView,
      View lineView, RecyclerView rvEmoji, TextView txtClose,
      TextView txtDone) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rvEmoji = rvEmoji;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so the caller must add the returned LinearLayout to a view group.
   */
  public static FragmentBottomStickerEmojiDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomStickerEmojiDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. Attaching is done explicitly below, and a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomStickerEmojiDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lineView;
      // Unlike the other lookups, this one has no cast, so it can only fail by returning null,
      // never by ClassCastException.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      // txtClose is checked before txtDone, so if both are missing the message names txtClose.
      id = R.id.txtDone;
      TextView txtDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // class throws ClassCastException here.
      return new FragmentBottomStickerEmojiDialogBinding((LinearLayout) rootView, lineView, rvEmoji, txtClose, txtDone);
    }
    // id names the first of lineView, rvEmoji, txtClose and txtDone whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
