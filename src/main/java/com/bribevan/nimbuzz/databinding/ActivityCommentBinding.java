/*
 * Looks up each required child of the activity_comment layout by id and holds the results in
 * public final fields of one immutable object whose root is a RelativeLayout. A call to inflate
 * creates the view tree and passes its root to bind. bind checks every lookup in order and, at the
 * first missing view, throws NullPointerException naming that view's resource. No views are
 * observed or rebound afterwards; the object only saves repeated lookups.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding directly rather than extending a data binding class, so it keeps no dirty
 * flags and does no rebinding.
 */
public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type instead of a
   * plain View.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnEmoji2;

  public final CustomEmojiEditText cetPost;

  public final CustomTextView ctvPost;

  public final ImageButton emoticonIcon;

  public final CustomEditText etSearchGiphy;

  public final ImageButton gifIcon;

  public final View line1;

  public final CustomTextView noInternetConnection;

  public final RoundImageView profilePic;

  public final ProgressBar progressBar;

  public final ConstraintLayout rlCommentBox;

  /**
   * Refers to the same object as rootView, because the layout's root itself carries this id.
   */
  public final RelativeLayout rlComments;

  public final RelativeLayout rlGiphyLayout;

  public final RelativeLayout rlSearchGiphyHolder;

  public final RecyclerView rvComments;

  public final RelativeLayout searchGiphyRvHolder;

  public final ImageButton stickersIcon;

  public final Toolbar tToolbar;

  private ActivityCommentBinding(RelativeLayout rootView,
      ImageButton btnEmoji2, CustomEmojiEditText cetPost,
      CustomTextView ctvPost, ImageButton emoticonIcon,
      CustomEditText etSearchGiphy, ImageButton gifIcon,
      View line1, CustomTextView noInternetConnection,
      RoundImageView profilePic, ProgressBar progressBar,
      ConstraintLayout rlCommentBox, RelativeLayout rlComments,
      RelativeLayout rlGiphyLayout, RelativeLayout rlSearchGiphyHolder,
      RecyclerView rvComments, RelativeLayout searchGiphyRvHolder,
      ImageButton stickersIcon, Toolbar tToolbar) {
    this.rootView = rootView;
    this.btnEmoji2 = btnEmoji2;
    this.cetPost = cetPost;
    this.ctvPost = ctvPost;
    this.emoticonIcon = emoticonIcon;
    this.etSearchGiphy = etSearchGiphy;
    this.gifIcon = gifIcon;
    this.line1 = line1;
    this.noInternetConnection = noInternetConnection;
    this.profilePic = profilePic;
    this.progressBar = progressBar;
    this.rlCommentBox = rlCommentBox;
    this.rlComments = rlComments;
    this.rlGiphyLayout = rlGiphyLayout;
    this.rlSearchGiphyHolder = rlSearchGiphyHolder;
    this.rvComments = rvComments;
    this.searchGiphyRvHolder = searchGiphyRvHolder;
    this.stickersIcon = stickersIcon;
    this.tToolbar = tToolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attach false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the new root rather than the parent,
    // and bind gets the right view; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a newly inflated layout, bind only throws if the layout lacks one of the ids it expects.
    return bind(root);
  }

  public static ActivityCommentBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block: any break jumps past the final return to the code that reports the missing
    // id held in id.
    missingId: {
      id = R.id.btn_emoji2;
      ImageButton btnEmoji2 = ViewBindings.findChildViewById(rootView, R.id.btn_emoji2);
      if (btnEmoji2 == null) {
        break missingId;
      }

      id = R.id.cetPost;
      CustomEmojiEditText cetPost = ViewBindings.findChildViewById(rootView, R.id.cetPost);
      if (cetPost == null) {
        break missingId;
      }

      id = R.id.ctvPost;
      CustomTextView ctvPost = ViewBindings.findChildViewById(rootView, R.id.ctvPost);
      if (ctvPost == null) {
        break missingId;
      }

      id = R.id.emoticon_icon;
      ImageButton emoticonIcon = ViewBindings.findChildViewById(rootView, R.id.emoticon_icon);
      if (emoticonIcon == null) {
        break missingId;
      }

      id = R.id.et_search_giphy;
      CustomEditText etSearchGiphy = ViewBindings.findChildViewById(rootView, R.id.et_search_giphy);
      if (etSearchGiphy == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageButton gifIcon = ViewBindings.findChildViewById(rootView, R.id.gif_icon);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as a plain View, so any view kind with this id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      RoundImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profile_pic);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCommentBox;
      ConstraintLayout rlCommentBox = ViewBindings.findChildViewById(rootView, R.id.rlCommentBox);
      if (rlCommentBox == null) {
        break missingId;
      }

      // No lookup is done because the root is this view; id is not updated here, and a root that
      // is not a RelativeLayout fails with ClassCastException rather than the missing-view
      // message.
      RelativeLayout rlComments = (RelativeLayout) rootView;

      id = R.id.rl_giphy_layout;
      RelativeLayout rlGiphyLayout = ViewBindings.findChildViewById(rootView, R.id.rl_giphy_layout);
      if (rlGiphyLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_giphy_holder;
      RelativeLayout rlSearchGiphyHolder = ViewBindings.findChildViewById(rootView, R.id.rl_search_giphy_holder);
      if (rlSearchGiphyHolder == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rvComments);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.search_giphy_rv_holder;
      RelativeLayout searchGiphyRvHolder = ViewBindings.findChildViewById(rootView, R.id.search_giphy_rv_holder);
      if (searchGiphyRvHolder == null) {
        break missingId;
      }

      id = R.id.stickers_icon;
      ImageButton stickersIcon = ViewBindings.findChildViewById(rootView, R.id.stickers_icon);
      if (stickersIcon == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null views; the root is cast again for the
      // rootView field.
      return new ActivityCommentBinding((RelativeLayout) rootView, btnEmoji2, cetPost, ctvPost,
          emoticonIcon, etSearchGiphy, gifIcon, line1, noInternetConnection, profilePic,
          progressBar, rlCommentBox, rlComments, rlGiphyLayout, rlSearchGiphyHolder, rvComments,
          searchGiphyRvHolder, stickersIcon, tToolbar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name; for example,
    // if cetPost was missing, id still holds R.id.cetPost, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
