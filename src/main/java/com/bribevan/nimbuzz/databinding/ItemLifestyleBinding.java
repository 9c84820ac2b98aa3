/*
 * Inflates the item_lifestyle layout and looks up its child views once, keeping each in a public
 * final field so callers can reach them without repeated searches. Callers go through inflate,
 * which hands the inflated tree to bind, or call bind directly on a tree they already have. bind
 * finds every required child, then passes them all to the private constructor, which only stores
 * them. If any child is missing, bind throws instead of returning a partial object, so every field
 * of a returned instance is non-null. The layout root must be a LinearLayout, and it is exposed
 * both through getRoot and as llLifestyleItem.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references into one inflated view tree. Nothing is reassigned after construction,
 * so an instance stays tied to the tree it was bound to and should be dropped along with that
 * tree.
 */
public final class ItemLifestyleBinding implements ViewBinding {
  /**
   * The top of the bound tree; getRoot returns it, and it is the same object stored in
   * llLifestyleItem because bind passes the cast root for both.
   */
  private final LinearLayout rootView;

  public final TextView boostPostText;

  /**
   * A TabLayout found by the id circleindicator; bind requires it like every other child, so it is
   * never null in a returned binding.
   */
  public final TabLayout circleindicator;

  public final CustomTextView ctvComments;

  public final CustomTextView ctvDislike;

  public final CustomTextView ctvLike;

  public final CustomTextView ctvLikeFav;

  public final CustomTextView ctvdeslike;

  public final CustomTextView deliveryNotice;

  public final FrameLayout dislikeView;

  /**
   * dislikeView1 to dislikeView5 come from the ids dislike_view_1 to dislike_view_5; all five are
   * required, so the layout must declare each of them.
   */
  public final CircleImageView dislikeView1;

  public final CircleImageView dislikeView2;

  public final CircleImageView dislikeView3;

  public final CircleImageView dislikeView4;

  public final CircleImageView dislikeView5;

  public final LinearLayout ivBoostButton;

  public final TextView ivBuyButton;

  public final ImageView ivComments;

  public final ImageView ivCopyClip;

  public final ImageView ivDownload;

  public final ImageView ivFavorite;

  public final ImageView ivLike;

  public final ImageView ivLikeDislike;

  public final ImageView ivOnSaleTag;

  public final ImageView ivReportToBribevan;

  public final ImageView ivRepost;

  public final ImageView ivRepostImage;

  public final ImageView ivShare;

  public final ImageView ivShareIcon;

  public final ImageView ivThumbsDown;

  public final RoundImageView ivVerifiedSeller;

  public final ImageView ivdislike;

  public final RelativeLayout likeComments1;

  public final FrameLayout likeView;

  /**
   * likeView1 to likeView5 mirror the five dislike slots, bound from like_view_1 to like_view_5,
   * and each one is required.
   */
  public final CircleImageView likeView1;

  public final CircleImageView likeView2;

  public final CircleImageView likeView3;

  public final CircleImageView likeView4;

  public final CircleImageView likeView5;

  /**
   * Not found by an id search: bind casts the root view itself into this field, so it always
   * equals rootView.
   */
  public final LinearLayout llLifestyleItem;

  public final LinearLayout llNimbuzzIcon;

  public final LinearLayout llPriceBar;

  public final RelativeLayout llTitle1;

  public final LinearLayout llUserInfo;

  public final CustomTextView location;

  public final ImageView nimbuzzIcon;

  /**
   * The poll is laid out as four parallel option groups, each a FrameLayout, a percent TextView
   * and a label TextView, with the matching ProgressBar in progressOption1 to progressOption4;
   * code that fills one option usually touches all four views with the same number.
   */
  public final FrameLayout option1Layout;

  public final TextView option1Percent;

  public final TextView option1Tv;

  public final FrameLayout option2Layout;

  public final TextView option2Percent;

  public final TextView option2Tv;

  public final FrameLayout option3Layout;

  public final TextView option3Percent;

  public final TextView option3Tv;

  public final FrameLayout option4Layout;

  public final TextView option4Percent;

  public final TextView option4Tv;

  public final LinearLayout pollView;

  public final RelativeLayout postLikeDeslikeView;

  public final CustomTextView postedTime;

  public final CustomTextView productPrice;

  public final RoundImageView profilePic;

  /**
   * Bound from progress_option_1; the numeric suffix matches option1Layout, option1Percent and
   * option1Tv.
   */
  public final ProgressBar progressOption1;

  public final ProgressBar progressOption2;

  public final ProgressBar progressOption3;

  public final ProgressBar progressOption4;

  public final LinearLayout repost;

  public final FrameLayout rlImages;

  public final LinearLayout sellerLikeDeslikeView;

  public final TextView tvCaption;

  public final CustomTextView tvRepost;

  public final CustomTextView userName;

  /**
   * The last child bind looks up, from the id vp_lifestyle; if it is missing, the error names that
   * id.
   */
  public final ViewPager2 vpLifestyle;

  /**
   * Inflates with no parent, so the root gets no layout params from a container; an adapter or
   * fragment that has a parent should use the three-argument overload instead.
   */
  public static ItemLifestyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. With false, parent may be null and only supplies layout params during inflation.
   */
  public static ItemLifestyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; bind needs that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_lifestyle, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind runs, so if a required
      // child is missing, the exception is thrown after the view has already been attached.
      parent.addView(root);
    }
    // Shares the lookup path with callers that inflate the view themselves, so the missing-view
    // check behaves the same either way.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Reachable only through bind, which passes views that have already been checked for null. The
   * parameter order must match both the field list and the argument order in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ItemLifestyleBinding(LinearLayout rootView, TextView boostPostText,
      TabLayout circleindicator, CustomTextView ctvComments, CustomTextView ctvDislike,
      CustomTextView ctvLike, CustomTextView ctvLikeFav, CustomTextView ctvdeslike,
      CustomTextView deliveryNotice, FrameLayout dislikeView, CircleImageView dislikeView1,
      CircleImageView dislikeView2, CircleImageView dislikeView3, CircleImageView dislikeView4,
      CircleImageView dislikeView5, LinearLayout ivBoostButton, TextView ivBuyButton,
      ImageView ivComments, ImageView ivCopyClip, ImageView ivDownload, ImageView ivFavorite,
      ImageView ivLike, ImageView ivLikeDislike, ImageView ivOnSaleTag,
      ImageView ivReportToBribevan, ImageView ivRepost, ImageView ivRepostImage, ImageView ivShare,
      ImageView ivShareIcon, ImageView ivThumbsDown, RoundImageView ivVerifiedSeller,
      ImageView ivdislike, RelativeLayout likeComments1, FrameLayout likeView,
      CircleImageView likeView1, CircleImageView likeView2, CircleImageView likeView3,
      CircleImageView likeView4, CircleImageView likeView5, LinearLayout llLifestyleItem,
      LinearLayout llNimbuzzIcon, LinearLayout llPriceBar, RelativeLayout llTitle1,
      LinearLayout llUserInfo, CustomTextView location, ImageView nimbuzzIcon,
      FrameLayout option1Layout, TextView option1Percent, TextView option1Tv,
      FrameLayout option2Layout, TextView option2Percent, TextView option2Tv,
      FrameLayout option3Layout, TextView option3Percent, TextView option3Tv,
      FrameLayout option4Layout, TextView option4Percent, TextView option4Tv, LinearLayout pollView,
      RelativeLayout postLikeDeslikeView, CustomTextView postedTime, CustomTextView productPrice,
      RoundImageView profilePic, ProgressBar progressOption1, ProgressBar progressOption2,
      ProgressBar progressOption3, ProgressBar progressOption4, LinearLayout repost,
      FrameLayout rlImages, LinearLayout sellerLikeDeslikeView, TextView tvCaption,
      CustomTextView tvRepost, CustomTextView userName, ViewPager2 vpLifestyle) {
    // Plain field assignments with no checks; the null checks for all these views are done in bind
    // before this runs.
    this.rootView = rootView;
    this.boostPostText = boostPostText;
    this.circleindicator = circleindicator;
    this.ctvComments = ctvComments;
    this.ctvDislike = ctvDislike;
    this.ctvLike = ctvLike;
    this.ctvLikeFav = ctvLikeFav;
    this.ctvdeslike = ctvdeslike;
    this.deliveryNotice = deliveryNotice;
    this.dislikeView = dislikeView;
    this.dislikeView1 = dislikeView1;
    this.dislikeView2 = dislikeView2;
    this.dislikeView3 = dislikeView3;
    this.dislikeView4 = dislikeView4;
    this.dislikeView5 = dislikeView5;
    this.ivBoostButton = ivBoostButton;
    this.ivBuyButton = ivBuyButton;
    this.ivComments = ivComments;
    this.ivCopyClip = ivCopyClip;
    this.ivDownload = ivDownload;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivLikeDislike = ivLikeDislike;
    this.ivOnSaleTag = ivOnSaleTag;
    this.ivReportToBribevan = ivReportToBribevan;
    this.ivRepost = ivRepost;
    this.ivRepostImage = ivRepostImage;
    this.ivShare = ivShare;
    this.ivShareIcon = ivShareIcon;
    this.ivThumbsDown = ivThumbsDown;
    this.ivVerifiedSeller = ivVerifiedSeller;
    this.ivdislike = ivdislike;
    this.likeComments1 = likeComments1;
    this.likeView = likeView;
    this.likeView1 = likeView1;
    this.likeView2 = likeView2;
    this.likeView3 = likeView3;
    this.likeView4 = likeView4;
    this.likeView5 = likeView5;
    this.llLifestyleItem = llLifestyleItem;
    this.llNimbuzzIcon = llNimbuzzIcon;
    this.llPriceBar = llPriceBar;
    this.llTitle1 = llTitle1;
    this.llUserInfo = llUserInfo;
    this.location = location;
    this.nimbuzzIcon = nimbuzzIcon;
    this.option1Layout = option1Layout;
    this.option1Percent = option1Percent;
    this.option1Tv = option1Tv;
    this.option2Layout = option2Layout;
    this.option2Percent = option2Percent;
    this.option2Tv = option2Tv;
    this.option3Layout = option3Layout;
    this.option3Percent = option3Percent;
    this.option3Tv = option3Tv;
    this.option4Layout = option4Layout;
    this.option4Percent = option4Percent;
    this.option4Tv = option4Tv;
    this.pollView = pollView;
    this.postLikeDeslikeView = postLikeDeslikeView;
    this.postedTime = postedTime;
    this.productPrice = productPrice;
    this.profilePic = profilePic;
    this.progressOption1 = progressOption1;
    this.progressOption2 = progressOption2;
    this.progressOption3 = progressOption3;
    this.progressOption4 = progressOption4;
    this.repost = repost;
    this.rlImages = rlImages;
    this.sellerLikeDeslikeView = sellerLikeDeslikeView;
    this.tvCaption = tvCaption;
    this.tvRepost = tvRepost;
    this.userName = userName;
    this.vpLifestyle = vpLifestyle;
  }

  /**
   * Accepts any View, but the root is cast to LinearLayout twice, so a root of another type fails
   * with ClassCastException, not the missing-view exception. Child lookups go through
   * ViewBindings.findChildViewById, one id at a time, in the order of the fields.
   */
  public static ItemLifestyleBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block works as an early exit. Every failed lookup breaks out to the code after
    // the block, and id still holds the id that failed. For example, if ctvLike is absent, the
    // checks pass through ctvComments and ctvDislike, id is set to R.id.ctvLike, the lookup
    // returns null, and the message names ctvLike.
    missingId: {
      // id is assigned before each lookup, not after, so that when the break happens it already
      // refers to the view that could not be found.
      id = R.id.boostPostText;
      // The generic return type is inferred from the variable, so a view with the right id but an
      // incompatible class throws ClassCastException here instead of taking the missing-id path.
      TextView boostPostText = ViewBindings.findChildViewById(rootView, R.id.boostPostText);
      if (boostPostText == null) {
        break missingId;
      }

      id = R.id.circleindicator;
      TabLayout circleindicator = ViewBindings.findChildViewById(rootView, R.id.circleindicator);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.ctvComments;
      CustomTextView ctvComments = ViewBindings.findChildViewById(rootView, R.id.ctvComments);
      if (ctvComments == null) {
        break missingId;
      }

      id = R.id.ctvDislike;
      CustomTextView ctvDislike = ViewBindings.findChildViewById(rootView, R.id.ctvDislike);
      if (ctvDislike == null) {
        break missingId;
      }

      id = R.id.ctvLike;
      CustomTextView ctvLike = ViewBindings.findChildViewById(rootView, R.id.ctvLike);
      if (ctvLike == null) {
        break missingId;
      }

      id = R.id.ctvLikeFav;
      CustomTextView ctvLikeFav = ViewBindings.findChildViewById(rootView, R.id.ctvLikeFav);
      if (ctvLikeFav == null) {
        break missingId;
      }

      id = R.id.ctvdeslike;
      CustomTextView ctvdeslike = ViewBindings.findChildViewById(rootView, R.id.ctvdeslike);
      if (ctvdeslike == null) {
        break missingId;
      }

      id = R.id.deliveryNotice;
      CustomTextView deliveryNotice = ViewBindings.findChildViewById(rootView, R.id.deliveryNotice);
      if (deliveryNotice == null) {
        break missingId;
      }

      id = R.id.dislikeView;
      FrameLayout dislikeView = ViewBindings.findChildViewById(rootView, R.id.dislikeView);
      if (dislikeView == null) {
        break missingId;
      }

      // The resource id uses underscores (dislike_view_1), while the field is dislikeView1; the
      // error message reports the resource form, so search the layout for the underscored name.
      id = R.id.dislike_view_1;
      CircleImageView dislikeView1 = ViewBindings.findChildViewById(rootView, R.id.dislike_view_1);
      if (dislikeView1 == null) {
        break missingId;
      }

      id = R.id.dislike_view_2;
      CircleImageView dislikeView2 = ViewBindings.findChildViewById(rootView, R.id.dislike_view_2);
      if (dislikeView2 == null) {
        break missingId;
      }

      id = R.id.dislike_view_3;
      CircleImageView dislikeView3 = ViewBindings.findChildViewById(rootView, R.id.dislike_view_3);
      if (dislikeView3 == null) {
        break missingId;
      }

      id = R.id.dislike_view_4;
      CircleImageView dislikeView4 = ViewBindings.findChildViewById(rootView, R.id.dislike_view_4);
      if (dislikeView4 == null) {
        break missingId;
      }

      id = R.id.dislike_view_5;
      CircleImageView dislikeView5 = ViewBindings.findChildViewById(rootView, R.id.dislike_view_5);
      if (dislikeView5 == null) {
        break missingId;
      }

      id = R.id.ivBoostButton;
      LinearLayout ivBoostButton = ViewBindings.findChildViewById(rootView, R.id.ivBoostButton);
      if (ivBoostButton == null) {
        break missingId;
      }

      id = R.id.ivBuyButton;
      TextView ivBuyButton = ViewBindings.findChildViewById(rootView, R.id.ivBuyButton);
      if (ivBuyButton == null) {
        break missingId;
      }

      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, R.id.ivComments);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivCopyClip;
      ImageView ivCopyClip = ViewBindings.findChildViewById(rootView, R.id.ivCopyClip);
      if (ivCopyClip == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.ivDownload);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, R.id.ivFavorite);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLikeDislike;
      ImageView ivLikeDislike = ViewBindings.findChildViewById(rootView, R.id.ivLikeDislike);
      if (ivLikeDislike == null) {
        break missingId;
      }

      id = R.id.ivOnSaleTag;
      ImageView ivOnSaleTag = ViewBindings.findChildViewById(rootView, R.id.ivOnSaleTag);
      if (ivOnSaleTag == null) {
        break missingId;
      }

      id = R.id.ivReportToBribevan;
      ImageView ivReportToBribevan = ViewBindings.findChildViewById(rootView, R.id.ivReportToBribevan);
      if (ivReportToBribevan == null) {
        break missingId;
      }

      // The resource iv_repost backs the field ivRepost and is a separate id from ivRepostImage,
      // bound just below, so the two must not be confused when editing the layout.
      id = R.id.iv_repost;
      ImageView ivRepost = ViewBindings.findChildViewById(rootView, R.id.iv_repost);
      if (ivRepost == null) {
        break missingId;
      }

      id = R.id.ivRepostImage;
      ImageView ivRepostImage = ViewBindings.findChildViewById(rootView, R.id.ivRepostImage);
      if (ivRepostImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, R.id.ivShareIcon);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbsDown;
      ImageView ivThumbsDown = ViewBindings.findChildViewById(rootView, R.id.ivThumbsDown);
      if (ivThumbsDown == null) {
        break missingId;
      }

      id = R.id.ivVerifiedSeller;
      RoundImageView ivVerifiedSeller = ViewBindings.findChildViewById(rootView, R.id.ivVerifiedSeller);
      if (ivVerifiedSeller == null) {
        break missingId;
      }

      id = R.id.ivdislike;
      ImageView ivdislike = ViewBindings.findChildViewById(rootView, R.id.ivdislike);
      if (ivdislike == null) {
        break missingId;
      }

      // like_comments1 becomes likeComments1; as with the other underscored ids, only the field
      // name is camel case.
      id = R.id.like_comments1;
      RelativeLayout likeComments1 = ViewBindings.findChildViewById(rootView, R.id.like_comments1);
      if (likeComments1 == null) {
        break missingId;
      }

      id = R.id.likeView;
      FrameLayout likeView = ViewBindings.findChildViewById(rootView, R.id.likeView);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.like_view_1;
      CircleImageView likeView1 = ViewBindings.findChildViewById(rootView, R.id.like_view_1);
      if (likeView1 == null) {
        break missingId;
      }

      id = R.id.like_view_2;
      CircleImageView likeView2 = ViewBindings.findChildViewById(rootView, R.id.like_view_2);
      if (likeView2 == null) {
        break missingId;
      }

      id = R.id.like_view_3;
      CircleImageView likeView3 = ViewBindings.findChildViewById(rootView, R.id.like_view_3);
      if (likeView3 == null) {
        break missingId;
      }

      id = R.id.like_view_4;
      CircleImageView likeView4 = ViewBindings.findChildViewById(rootView, R.id.like_view_4);
      if (likeView4 == null) {
        break missingId;
      }

      id = R.id.like_view_5;
      CircleImageView likeView5 = ViewBindings.findChildViewById(rootView, R.id.like_view_5);
      if (likeView5 == null) {
        break missingId;
      }

      // id is not updated and there is no null check, because this is the root that was passed in,
      // not a child. A failure on the cast would come before the error path and would not name any
      // id.
      LinearLayout llLifestyleItem = (LinearLayout) rootView;

      id = R.id.llNimbuzzIcon;
      LinearLayout llNimbuzzIcon = ViewBindings.findChildViewById(rootView, R.id.llNimbuzzIcon);
      if (llNimbuzzIcon == null) {
        break missingId;
      }

      id = R.id.llPriceBar;
      LinearLayout llPriceBar = ViewBindings.findChildViewById(rootView, R.id.llPriceBar);
      if (llPriceBar == null) {
        break missingId;
      }

      id = R.id.llTitle1;
      RelativeLayout llTitle1 = ViewBindings.findChildViewById(rootView, R.id.llTitle1);
      if (llTitle1 == null) {
        break missingId;
      }

      // The underscore in ll_userInfo is dropped in the field name llUserInfo; the layout must
      // keep the underscored id for this lookup to succeed.
      id = R.id.ll_userInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, R.id.ll_userInfo);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.location;
      CustomTextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.nimbuzzIcon;
      ImageView nimbuzzIcon = ViewBindings.findChildViewById(rootView, R.id.nimbuzzIcon);
      if (nimbuzzIcon == null) {
        break missingId;
      }

      // The four option groups are checked in sequence: layout, then percent, then label for
      // option 1, and so on. When several are absent, only the first missing one in this order is
      // reported.
      id = R.id.option1_layout;
      FrameLayout option1Layout = ViewBindings.findChildViewById(rootView, R.id.option1_layout);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.option1_percent;
      TextView option1Percent = ViewBindings.findChildViewById(rootView, R.id.option1_percent);
      if (option1Percent == null) {
        break missingId;
      }

      id = R.id.option1_tv;
      TextView option1Tv = ViewBindings.findChildViewById(rootView, R.id.option1_tv);
      if (option1Tv == null) {
        break missingId;
      }

      id = R.id.option2_layout;
      FrameLayout option2Layout = ViewBindings.findChildViewById(rootView, R.id.option2_layout);
      if (option2Layout == null) {
        break missingId;
      }

      id = R.id.option2_percent;
      TextView option2Percent = ViewBindings.findChildViewById(rootView, R.id.option2_percent);
      if (option2Percent == null) {
        break missingId;
      }

      id = R.id.option2_tv;
      TextView option2Tv = ViewBindings.findChildViewById(rootView, R.id.option2_tv);
      if (option2Tv == null) {
        break missingId;
      }

      id = R.id.option3_layout;
      FrameLayout option3Layout = ViewBindings.findChildViewById(rootView, R.id.option3_layout);
      if (option3Layout == null) {
        break missingId;
      }

      id = R.id.option3_percent;
      TextView option3Percent = ViewBindings.findChildViewById(rootView, R.id.option3_percent);
      if (option3Percent == null) {
        break missingId;
      }

      id = R.id.option3_tv;
      TextView option3Tv = ViewBindings.findChildViewById(rootView, R.id.option3_tv);
      if (option3Tv == null) {
        break missingId;
      }

      id = R.id.option4_layout;
      FrameLayout option4Layout = ViewBindings.findChildViewById(rootView, R.id.option4_layout);
      if (option4Layout == null) {
        break missingId;
      }

      id = R.id.option4_percent;
      TextView option4Percent = ViewBindings.findChildViewById(rootView, R.id.option4_percent);
      if (option4Percent == null) {
        break missingId;
      }

      id = R.id.option4_tv;
      TextView option4Tv = ViewBindings.findChildViewById(rootView, R.id.option4_tv);
      if (option4Tv == null) {
        break missingId;
      }

      // The poll container poll_view is checked after all four option groups, so a layout missing
      // both an option view and the container reports the option view.
      id = R.id.poll_view;
      LinearLayout pollView = ViewBindings.findChildViewById(rootView, R.id.poll_view);
      if (pollView == null) {
        break missingId;
      }

      id = R.id.postLikeDeslikeView;
      RelativeLayout postLikeDeslikeView = ViewBindings.findChildViewById(rootView, R.id.postLikeDeslikeView);
      if (postLikeDeslikeView == null) {
        break missingId;
      }

      id = R.id.postedTime;
      CustomTextView postedTime = ViewBindings.findChildViewById(rootView, R.id.postedTime);
      if (postedTime == null) {
        break missingId;
      }

      id = R.id.product_price;
      CustomTextView productPrice = ViewBindings.findChildViewById(rootView, R.id.product_price);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      RoundImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profile_pic);
      if (profilePic == null) {
        break missingId;
      }

      // The progress bars are looked up after the poll, post and profile views, not next to their
      // option groups, so the order of failures does not follow the layout's visual grouping.
      id = R.id.progress_option_1;
      ProgressBar progressOption1 = ViewBindings.findChildViewById(rootView, R.id.progress_option_1);
      if (progressOption1 == null) {
        break missingId;
      }

      id = R.id.progress_option_2;
      ProgressBar progressOption2 = ViewBindings.findChildViewById(rootView, R.id.progress_option_2);
      if (progressOption2 == null) {
        break missingId;
      }

      id = R.id.progress_option_3;
      ProgressBar progressOption3 = ViewBindings.findChildViewById(rootView, R.id.progress_option_3);
      if (progressOption3 == null) {
        break missingId;
      }

      id = R.id.progress_option_4;
      ProgressBar progressOption4 = ViewBindings.findChildViewById(rootView, R.id.progress_option_4);
      if (progressOption4 == null) {
        break missingId;
      }

      id = R.id.repost;
      LinearLayout repost = ViewBindings.findChildViewById(rootView, R.id.repost);
      if (repost == null) {
        break missingId;
      }

      id = R.id.rl_images;
      FrameLayout rlImages = ViewBindings.findChildViewById(rootView, R.id.rl_images);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.sellerLikeDeslikeView;
      LinearLayout sellerLikeDeslikeView = ViewBindings.findChildViewById(rootView, R.id.sellerLikeDeslikeView);
      if (sellerLikeDeslikeView == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, R.id.tvCaption);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_repost;
      CustomTextView tvRepost = ViewBindings.findChildViewById(rootView, R.id.tv_repost);
      if (tvRepost == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // Passing this last check means every child field has been found, which is the only way to
      // reach the constructor call below.
      id = R.id.vp_lifestyle;
      ViewPager2 vpLifestyle = ViewBindings.findChildViewById(rootView, R.id.vp_lifestyle);
      if (vpLifestyle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llLifestyleItem. The long argument
      // list must stay in the same order as the constructor parameters, or views of the same type
      // will be silently swapped.
      return new ItemLifestyleBinding((LinearLayout) rootView, boostPostText, circleindicator,
          ctvComments, ctvDislike, ctvLike, ctvLikeFav, ctvdeslike, deliveryNotice, dislikeView,
          dislikeView1, dislikeView2, dislikeView3, dislikeView4, dislikeView5, ivBoostButton,
          ivBuyButton, ivComments, ivCopyClip, ivDownload, ivFavorite, ivLike, ivLikeDislike,
          ivOnSaleTag, ivReportToBribevan, ivRepost, ivRepostImage, ivShare, ivShareIcon,
          ivThumbsDown, ivVerifiedSeller, ivdislike, likeComments1, likeView, likeView1, likeView2,
          likeView3, likeView4, likeView5, llLifestyleItem, llNimbuzzIcon, llPriceBar, llTitle1,
          llUserInfo, location, nimbuzzIcon, option1Layout, option1Percent, option1Tv,
          option2Layout, option2Percent, option2Tv, option3Layout, option3Percent, option3Tv,
          option4Layout, option4Percent, option4Tv, pollView, postLikeDeslikeView, postedTime,
          productPrice, profilePic, progressOption1, progressOption2, progressOption3,
          progressOption4, repost, rlImages, sellerLikeDeslikeView, tvCaption, tvRepost, userName,
          vpLifestyle);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into the full package:id/name form, which is more useful in a crash log than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name, so a layout that drifts from these
    // fields fails at bind time instead of handing back null views later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
