/*
 * Binds the views of the item_message_contact_right layout to typed fields, so callers can reach
 * each one without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an already inflated root to bind directly.
 * bind resolves every required child by id in a fixed order and either builds an instance holding
 * all of them or throws on the first missing id. Once built, the instance never changes: every
 * field is final and is set once in the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageContactRightBinding implements ViewBinding {
  /**
   * The root view, handed out by getRoot; it is the same object that parentView holds, since bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageButton cancelUpload;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  @NonNull
  public final View favoriteView;

  @NonNull
  public final RelativeLayout file;

  @NonNull
  public final RoundImageView fileIcon;

  @NonNull
  public final RelativeLayout fileIconView;

  @NonNull
  public final RelativeLayout layoutForReplyParent;

  @NonNull
  public final RelativeLayout myContentRL;

  @NonNull
  public final CardView myContentRLView;

  @NonNull
  public final CustomTextView name;

  /**
   * Not a looked-up child: bind fills this by casting the root itself, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView peakBelow;

  @NonNull
  public final View peakFillCenter;

  @NonNull
  public final ImageView peakOffAndAlignBottom;

  @NonNull
  public final ImageView peakOffAndBelow;

  @NonNull
  public final RelativeLayout rlDateSeparator;

  @NonNull
  public final CustomTextView saveToContact;

  @NonNull
  public final View selectedView;

  @NonNull
  public final CustomTextView subSubTitle;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titlesArea;

  @NonNull
  public final ProgressBar uploadProgressFile;

  /**
   * Only bind calls this, after each argument has been found non-null, so the constructor just
   * stores references without checking them.
   */
  private ItemMessageContactRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageButton cancelUpload,
      @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView,
      @NonNull RelativeLayout file, @NonNull RoundImageView fileIcon,
      @NonNull RelativeLayout fileIconView, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull RelativeLayout myContentRL, @NonNull CardView myContentRLView,
      @NonNull CustomTextView name, @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
      @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
      @NonNull ImageView peakOffAndBelow, @NonNull RelativeLayout rlDateSeparator,
      @NonNull CustomTextView saveToContact, @NonNull View selectedView,
      @NonNull CustomTextView subSubTitle, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView time, @NonNull CustomTextView title,
      @NonNull LinearLayout titlesArea, @NonNull ProgressBar uploadProgressFile) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelUpload = cancelUpload;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.file = file;
    this.fileIcon = fileIcon;
    this.fileIconView = fileIconView;
    this.layoutForReplyParent = layoutForReplyParent;
    this.myContentRL = myContentRL;
    this.myContentRLView = myContentRLView;
    this.name = name;
    this.parentView = parentView;
    this.peakBelow = peakBelow;
    this.peakFillCenter = peakFillCenter;
    this.peakOffAndAlignBottom = peakOffAndAlignBottom;
    this.peakOffAndBelow = peakOffAndBelow;
    this.rlDateSeparator = rlDateSeparator;
    this.saveToContact = saveToContact;
    this.selectedView = selectedView;
    this.subSubTitle = subSubTitle;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.titlesArea = titlesArea;
    this.uploadProgressFile = uploadProgressFile;
  }

  /**
   * Returns the root that was passed to bind, not a freshly inflated view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMessageContactRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent, when given, supplies layout params for the root even
   * if attachToParent is false.
   */
  @NonNull
  public static ItemMessageContactRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent; attaching is done by hand below so bind still receives the inflated
    // root.
    View root = inflater.inflate(R.layout.item_message_contact_right, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding, or throws
   * NullPointerException naming the first id not found. rootView must be a RelativeLayout, because
   * it is cast to one below.
   */
  @NonNull
  public static ItemMessageContactRightBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if avatar is found but
      // cancel_upload is not, id is left at R.id.cancel_upload and only that name appears in the
      // message.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel_upload;
      ImageButton cancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.file;
      RelativeLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      RoundImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileIconView;
      RelativeLayout fileIconView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconView == null) {
        break missingId;
      }

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = ViewBindings.findChildViewById(rootView, id);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.myContentRLView;
      CardView myContentRLView = ViewBindings.findChildViewById(rootView, id);
      if (myContentRLView == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup: findChildViewById searches the root's
      // descendants, so a lookup would not match the root's own id. A root of any other type
      // throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.peak_below;
      ImageView peakBelow = ViewBindings.findChildViewById(rootView, id);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = ViewBindings.findChildViewById(rootView, id);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.saveToContact;
      CustomTextView saveToContact = ViewBindings.findChildViewById(rootView, id);
      if (saveToContact == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.subSubTitle;
      CustomTextView subSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (subSubTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlesArea;
      LinearLayout titlesArea = ViewBindings.findChildViewById(rootView, id);
      if (titlesArea == null) {
        break missingId;
      }

      id = R.id.upload_progress_file;
      ProgressBar uploadProgressFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressFile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and passed as both
      // rootView and parentView.
      return new ItemMessageContactRightBinding((RelativeLayout) rootView, avatar, cancelUpload,
          dateSeparatorTV, favoriteView, file, fileIcon, fileIconView, layoutForReplyParent,
          myContentRL, myContentRLView, name, parentView, peakBelow, peakFillCenter,
          peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator, saveToContact, selectedView,
          subSubTitle, subTitle, time, title, titlesArea, uploadProgressFile);
    }
    // Reached only by a break out of the block above; getResourceName turns the id into its full
    // resource name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so the log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
