/*
 * Gives callers typed, final references to every child of the item_message_text_right layout, so
 * they need no id lookups of their own. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind finds seventeen children under the root, in a fixed order, and
 * builds the binding through the private constructor only when all of them exist. Otherwise it
 * throws a NullPointerException that names the missing resource id, so a half-filled binding is
 * never returned. The root is held twice: privately as rootView behind getRoot, and publicly as
 * parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageTextRightBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind passes the same object as
   * parentView, so these two fields always point at one view.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final CustomTextView dateSeparatorTV;

  /**
   * Typed as plain View, so bind applies no cast to it: any widget class carrying this id is
   * accepted, and callers get only View methods without casting.
   */
  public final View favoriteView;

  public final RelativeLayout layoutForReplyParent;

  public final CustomEmojiTextView message;

  public final RelativeLayout messageView;

  public final RelativeLayout myContentRL;

  public final CustomTextView name;

  public final RelativeLayout parentView;

  public final ImageView peakBelow;

  public final View peakFillCenter;

  public final ImageView peakOffAndAlignBottom;

  public final ImageView peakOffAndBelow;

  public final ImageButton rbStrike;

  public final RelativeLayout rlDateSeparator;

  public final View selectedView;

  public final CustomTextView time;

  public final CustomEmojiTextView translatedMessage;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the fields store the view references passed in, not copies.
   */
  private ItemMessageTextRightBinding(RelativeLayout rootView, RoundImageView avatar,
      CustomTextView dateSeparatorTV, View favoriteView, RelativeLayout layoutForReplyParent,
      CustomEmojiTextView message, RelativeLayout messageView, RelativeLayout myContentRL,
      CustomTextView name, RelativeLayout parentView, ImageView peakBelow, View peakFillCenter,
      ImageView peakOffAndAlignBottom, ImageView peakOffAndBelow, ImageButton rbStrike,
      RelativeLayout rlDateSeparator, View selectedView, CustomTextView time,
      CustomEmojiTextView translatedMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.layoutForReplyParent = layoutForReplyParent;
    this.message = message;
    this.messageView = messageView;
    this.myContentRL = myContentRL;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rbStrike = rbStrike;
    this.rlDateSeparator = rlDateSeparator;
    this.selectedView = selectedView;
    this.time = time;
    this.translatedMessage = translatedMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMessageTextRightBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no container to generate layout params from, so the
    // root's XML layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  public static ItemMessageTextRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: the parent only
    // supplies layout params, and the inflater returns the inflated root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_message_text_right, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true; the
      // root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException rather than returning null, and with a ClassCastException if
   * the root or a found child is not the type it is cast to.
   */
  public static ItemMessageTextRightBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break anywhere in this block skips the return at its end and falls through to the throw
    // below; that return is the only normal way out.
    missingId: {
      id = R.id.avatar;
      // The order of these checks decides what gets reported: if both message and time are absent,
      // message is named, because it is checked first.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.dateSeparatorTV);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(rootView, R.id.favoriteView);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_for_reply_parent);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.message;
      CustomEmojiTextView message = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageView;
      RelativeLayout messageView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.messageView);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.myContentRL);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is bound by casting rather than by a lookup, so no id is assigned here and this
      // step cannot break out; a root that is not a RelativeLayout throws ClassCastException at
      // this point instead.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.peak_below;
      ImageView peakBelow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peak_below);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(rootView, R.id.peak_fill_center);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peak_off_and_align_bottom);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peak_off_and_below);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.rbStrike;
      ImageButton rbStrike = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.rbStrike);
      if (rbStrike == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDateSeparator);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, R.id.selectedView);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.translatedMessage;
      CustomEmojiTextView translatedMessage = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.translatedMessage);
      if (translatedMessage == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no argument is null.
      return new ItemMessageTextRightBinding((RelativeLayout) rootView, avatar, dateSeparatorTV,
          favoriteView, layoutForReplyParent, message, messageView, myContentRL, name, parentView,
          peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, rbStrike,
          rlDateSeparator, selectedView, time, translatedMessage);
    }
    // getResourceName returns the package:type/entry form, so a missing avatar gives a message
    // ending in :id/avatar; an id the resources do not know would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, so a layout that lacks one of these children fails here rather than at
    // the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
