/*
 * Gives typed, non-null access to every child view of the boost_list_item_layout resource, so
 * callers reach each view without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by ID and then either builds the binding or throws naming the first
 * ID it could not find. The root view must be a LinearLayout, and it is held twice, as rootView
 * and as llLifestyleItem. After construction the fields never change, so one binding instance
 * stays tied to one inflated view tree.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

public final class BoostListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBoost;

  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final TextView clickCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RelativeLayout likeComments1;

  @NonNull
  public final TextView likeCount;

  /**
   * Same object as rootView, because bind takes the root itself for this field instead of
   * searching for it among the children.
   */
  @NonNull
  public final LinearLayout llLifestyleItem;

  @NonNull
  public final RelativeLayout llTitle1;

  @NonNull
  public final TextView postedTime;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar productPb;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final RoundImageView profilePic;

  @NonNull
  public final TextView reachCount;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView userName;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup succeeded;
   * that is what lets every field be marked non-null.
   */
  private BoostListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBoost, @NonNull CircleIndicator circleindicator,
      @NonNull TextView clickCount, @NonNull TextView commentCount,
      @NonNull RelativeLayout likeComments1, @NonNull TextView likeCount,
      @NonNull LinearLayout llLifestyleItem, @NonNull RelativeLayout llTitle1,
      @NonNull TextView postedTime, @NonNull ImageView productImage,
      @NonNull ProgressBar productPb, @NonNull RelativeLayout productRl,
      @NonNull RoundImageView profilePic, @NonNull TextView reachCount, @NonNull TextView tvCaption,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.checkBoost = checkBoost;
    this.circleindicator = circleindicator;
    this.clickCount = clickCount;
    this.commentCount = commentCount;
    this.likeComments1 = likeComments1;
    this.likeCount = likeCount;
    this.llLifestyleItem = llLifestyleItem;
    this.llTitle1 = llTitle1;
    this.postedTime = postedTime;
    this.productImage = productImage;
    this.productPb = productPb;
    this.productRl = productRl;
    this.profilePic = profilePic;
    this.reachCount = reachCount;
    this.tvCaption = tvCaption;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, because inflating with attach set to true returns
    // the parent instead of the new root, and bind would then search the wrong view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.boost_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can report which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.checkBoost;
      // The lookup searches below rootView, not rootView itself. A view that has the right ID but
      // a different class fails the cast with ClassCastException, not the missing-view error.
      TextView checkBoost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBoost == null) {
        break missingId;
      }

      id = R.id.circleindicator;
      CircleIndicator circleindicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.clickCount;
      TextView clickCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickCount == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.like_comments1;
      RelativeLayout likeComments1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeComments1 == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a LinearLayout fails
      // this cast before the remaining lookups run.
      LinearLayout llLifestyleItem = (LinearLayout) rootView;

      id = R.id.llTitle1;
      RelativeLayout llTitle1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.postedTime;
      TextView postedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postedTime == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_pb;
      ProgressBar productPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (productPb == null) {
        break missingId;
      }

      id = R.id.product_rl;
      RelativeLayout productRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (productRl == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      RoundImageView profilePic = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.reachCount;
      TextView reachCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reachCount == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new BoostListItemLayoutBinding((LinearLayout) rootView, checkBoost, circleindicator,
          clickCount, commentCount, likeComments1, likeCount, llLifestyleItem, llTitle1, postedTime,
          productImage, productPb, productRl, profilePic, reachCount, tvCaption, userName);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form. For example, a
    // layout without postedTime produces a message ending in "id/postedTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
