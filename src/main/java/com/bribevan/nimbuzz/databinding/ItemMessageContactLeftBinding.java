/*
 * Gives typed access to the child views of the item_message_contact_left layout. inflate creates
 * the tree from that resource, and bind walks a fixed list of IDs, stopping at the first that
 * cannot be found and reporting it by resource name. Only when all are present does bind call the
 * private constructor with the found views. Besides plain views and text widgets, it resolves a
 * LinearLayout and a CardView, each cast to its declared type as it is fetched, and it reuses the
 * root as parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable and exist only through bind, so every public field refers to a view
 * found beneath the root that getRoot returns.
 */
public final class ItemMessageContactLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarRl;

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
  public final LinearLayout llForData;

  @NonNull
  public final CustomTextView name;

  /**
   * Filled from the root itself rather than from an ID lookup, so it is the very object getRoot
   * returns.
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
  public final ImageView viewAdminStatus;

  @NonNull
  public final RelativeLayout youContentRL;

  @NonNull
  public final CardView youContentRLView;

  /**
   * Parameters arrive in field order and are copied one to one; callers cannot reach this, which
   * keeps the no-null rule that bind enforces.
   */
  private ItemMessageContactLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarRl,
      @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView,
      @NonNull RelativeLayout file, @NonNull RoundImageView fileIcon,
      @NonNull RelativeLayout fileIconView, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull LinearLayout llForData, @NonNull CustomTextView name, @NonNull RelativeLayout parentView,
      @NonNull ImageView peakBelow, @NonNull View peakFillCenter,
      @NonNull ImageView peakOffAndAlignBottom, @NonNull ImageView peakOffAndBelow,
      @NonNull RelativeLayout rlDateSeparator, @NonNull CustomTextView saveToContact,
      @NonNull View selectedView, @NonNull CustomTextView subSubTitle,
      @NonNull CustomTextView subTitle, @NonNull CustomTextView time, @NonNull CustomTextView title,
      @NonNull ImageView viewAdminStatus, @NonNull RelativeLayout youContentRL,
      @NonNull CardView youContentRLView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRl = avatarRl;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.file = file;
    this.fileIcon = fileIcon;
    this.fileIconView = fileIconView;
    this.layoutForReplyParent = layoutForReplyParent;
    this.llForData = llForData;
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
    this.viewAdminStatus = viewAdminStatus;
    this.youContentRL = youContentRL;
    this.youContentRLView = youContentRLView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContactLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the same as passing a null parent and no attach, so the root
    // has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContactLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; passing false keeps the returned view the layout's
    // own root so bind can search inside it.
    View root = inflater.inflate(R.layout.item_message_contact_left, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContactLeftBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the normal path; breaking out of it skips the return and falls through to
    // the error code after the block.
    missingId: {
      // Sets id first so the error path knows which lookup failed; the order of these steps
      // decides which ID is reported when several are absent.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_rl;
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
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

      id = R.id.llForData;
      LinearLayout llForData = ViewBindings.findChildViewById(rootView, id);
      if (llForData == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A cast, not a search: a root of another type throws ClassCastException before the
      // remaining lookups run.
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

      id = R.id.viewAdminStatus;
      ImageView viewAdminStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminStatus == null) {
        break missingId;
      }

      id = R.id.youContentRL;
      RelativeLayout youContentRL = ViewBindings.findChildViewById(rootView, id);
      if (youContentRL == null) {
        break missingId;
      }

      id = R.id.youContentRLView;
      // The declared type is the androidx CardView, so the view with this ID must be that class;
      // otherwise the cast on assignment throws ClassCastException instead of the missing-ID
      // error.
      CardView youContentRLView = ViewBindings.findChildViewById(rootView, id);
      if (youContentRLView == null) {
        break missingId;
      }

      // Sole construction path; every lookup above has returned a non-null view by this point.
      return new ItemMessageContactLeftBinding((RelativeLayout) rootView, avatar, avatarRl,
          dateSeparatorTV, favoriteView, file, fileIcon, fileIconView, layoutForReplyParent,
          llForData, name, parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom,
          peakOffAndBelow, rlDateSeparator, saveToContact, selectedView, subSubTitle, subTitle,
          time, title, viewAdminStatus, youContentRL, youContentRLView);
    }
    // Example: if avatar and avatar_rl are found but dateSeparatorTV is not, id still holds the
    // dateSeparatorTV ID, and this resolves it to a name ending in id/dateSeparatorTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the name rather than the number lets a layout mismatch be traced at bind time,
    // before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
