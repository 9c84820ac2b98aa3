/*
 * Gives typed access to the views of a comment row. inflate builds the row from its layout without
 * letting the inflater attach it, adds it to the parent by hand when asked, and hands the root to
 * bind. bind looks up fifteen child views by id and stops at the first one absent, turning that id
 * into a resource name for the NullPointerException it throws. The constructor is private, so bind
 * is the only way to obtain an instance, and once built none of the fifteen view fields is null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LifestyleDetailCommentItemBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to LinearLayout in bind; a layout whose root is of another type
   * fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final LinearLayout commentView;

  public final ImageView icLikeIcon;

  public final ImageView image;

  public final CustomTextView like;

  public final CustomTextView postedTimeComment;

  public final CustomTextView postedTimeReply;

  public final RoundImageView profilePicComment;

  public final RoundImageView profilePicReply;

  public final CustomTextView reply;

  public final RelativeLayout rlReply;

  public final RelativeLayout rlTitle;

  public final CustomTextView tvComment;

  public final CustomTextView tvCommentReply;

  public final CustomTextView userNameComment;

  public final CustomTextView userNameReply;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private LifestyleDetailCommentItemBinding(LinearLayout rootView,
      LinearLayout commentView, ImageView icLikeIcon, ImageView image,
      CustomTextView like, CustomTextView postedTimeComment,
      CustomTextView postedTimeReply, RoundImageView profilePicComment,
      RoundImageView profilePicReply, CustomTextView reply,
      RelativeLayout rlReply, RelativeLayout rlTitle,
      CustomTextView tvComment, CustomTextView tvCommentReply,
      CustomTextView userNameComment, CustomTextView userNameReply) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.icLikeIcon = icLikeIcon;
    this.image = image;
    this.like = like;
    this.postedTimeComment = postedTimeComment;
    this.postedTimeReply = postedTimeReply;
    this.profilePicComment = profilePicComment;
    this.profilePicReply = profilePicReply;
    this.reply = reply;
    this.rlReply = rlReply;
    this.rlTitle = rlTitle;
    this.tvComment = tvComment;
    this.tvCommentReply = tvCommentReply;
    this.userNameComment = userNameComment;
    this.userNameReply = userNameReply;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LifestyleDetailCommentItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static LifestyleDetailCommentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent; attaching is done by hand below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lifestyle_detail_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LifestyleDetailCommentItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found; if rlReply is absent, for example, the block exits with R.id.rlReply and the
    // message names that resource.
    missingId: {
      id = R.id.commentView;
      // findChildViewById searches the descendants of rootView for the given id.
      LinearLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.icLikeIcon;
      ImageView icLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (icLikeIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      CustomTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.postedTimeComment;
      CustomTextView postedTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (postedTimeComment == null) {
        break missingId;
      }

      id = R.id.postedTimeReply;
      CustomTextView postedTimeReply = ViewBindings.findChildViewById(rootView, id);
      if (postedTimeReply == null) {
        break missingId;
      }

      id = R.id.profile_picComment;
      RoundImageView profilePicComment = ViewBindings.findChildViewById(rootView, id);
      if (profilePicComment == null) {
        break missingId;
      }

      id = R.id.profile_pic_reply;
      RoundImageView profilePicReply = ViewBindings.findChildViewById(rootView, id);
      if (profilePicReply == null) {
        break missingId;
      }

      id = R.id.reply;
      CustomTextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.rlReply;
      RelativeLayout rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      CustomTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentReply;
      CustomTextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.userNameComment;
      CustomTextView userNameComment = ViewBindings.findChildViewById(rootView, id);
      if (userNameComment == null) {
        break missingId;
      }

      id = R.id.userNameReply;
      CustomTextView userNameReply = ViewBindings.findChildViewById(rootView, id);
      if (userNameReply == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new LifestyleDetailCommentItemBinding((LinearLayout) rootView, commentView,
          icLikeIcon, image, like, postedTimeComment, postedTimeReply, profilePicComment,
          profilePicReply, reply, rlReply, rlTitle, tvComment, tvCommentReply, userNameComment,
          userNameReply);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
