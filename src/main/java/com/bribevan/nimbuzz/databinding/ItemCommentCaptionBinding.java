/*
 * Holds typed references to the item_comment_caption layout. This is a LinearLayout row for a
 * comment: its author picture, name, posted time, text, like and reply controls, an image and an
 * options button. It also has a nested reply section with its own picture, name, time and text.
 * inflate creates the tree, and bind resolves all sixteen child views by id, in field order,
 * before calling the private constructor. If any one is absent, bind stops there and throws a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned.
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

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentCaptionBinding implements ViewBinding {
  /**
   * This is the root of the row. Unlike the child fields, it is private and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final ImageView icLikeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView like;

  @NonNull
  public final CustomTextView postedTime;

  @NonNull
  public final CustomTextView postedTimeReply;

  @NonNull
  public final RoundImageView profilePic;

  @NonNull
  public final RoundImageView profilePicReply;

  @NonNull
  public final CustomTextView reply;

  /**
   * Container for the reply section. bind still looks up the reply widgets from rootView, which
   * finds them at any depth, not only inside this layout.
   */
  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final CustomTextView tvComment;

  @NonNull
  public final CustomTextView tvCommentReply;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CustomTextView userNameReply;

  /**
   * The root and sixteen children arrive in field order. Each is non-null because bind calls this
   * only after every lookup succeeds.
   */
  private ItemCommentCaptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOption,
      @NonNull LinearLayout commentView, @NonNull ImageView icLikeIcon, @NonNull ImageView image,
      @NonNull CustomTextView like, @NonNull CustomTextView postedTime,
      @NonNull CustomTextView postedTimeReply, @NonNull RoundImageView profilePic,
      @NonNull RoundImageView profilePicReply, @NonNull CustomTextView reply,
      @NonNull RelativeLayout rlReply, @NonNull LinearLayout rlTitle,
      @NonNull CustomTextView tvComment, @NonNull CustomTextView tvCommentReply,
      @NonNull CustomTextView userName, @NonNull CustomTextView userNameReply) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.commentView = commentView;
    this.icLikeIcon = icLikeIcon;
    this.image = image;
    this.like = like;
    this.postedTime = postedTime;
    this.postedTimeReply = postedTimeReply;
    this.profilePic = profilePic;
    this.profilePicReply = profilePicReply;
    this.reply = reply;
    this.rlReply = rlReply;
    this.rlTitle = rlTitle;
    this.tvComment = tvComment;
    this.tvCommentReply = tvCommentReply;
    this.userName = userName;
    this.userNameReply = userNameReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: inflate has no container from which to build layout
   * params for the root's layout_ attributes.
   */
  @NonNull
  public static ItemCommentCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root itself. When attachToParent
    // is true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCaptionBinding bind(@NonNull View rootView) {
    // id records which lookup is running so the code after the labeled block can name the missing
    // view. With a layout that lacks only userNameReply, all fifteen earlier lookups succeed and
    // the message names userNameReply.
    int id;
    missingId: {
      id = R.id.btnOption;
      ImageView btnOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.commentView;
      LinearLayout commentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.icLikeIcon;
      ImageView icLikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLikeIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      CustomTextView like = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.postedTime;
      CustomTextView postedTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (postedTime == null) {
        break missingId;
      }

      id = R.id.postedTimeReply;
      CustomTextView postedTimeReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (postedTimeReply == null) {
        break missingId;
      }

      // profile_pic and profile_pic_reply are distinct ids, so the comment and reply pictures bind
      // to separate RoundImageView instances.
      id = R.id.profile_pic;
      RoundImageView profilePic = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_reply;
      RoundImageView profilePicReply = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicReply == null) {
        break missingId;
      }

      id = R.id.reply;
      CustomTextView reply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.rlReply;
      RelativeLayout rlReply = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // rlTitle is cast to LinearLayout. If it is declared as another ViewGroup type, bind fails
      // here with ClassCastException, not with the missing-view message.
      LinearLayout rlTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      CustomTextView tvComment = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentReply;
      CustomTextView tvCommentReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomTextView userName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameReply;
      CustomTextView userNameReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameReply == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type. Any other root class makes
      // bind throw ClassCastException.
      return new ItemCommentCaptionBinding((LinearLayout) rootView, btnOption, commentView,
          icLikeIcon, image, like, postedTime, postedTimeReply, profilePic, profilePicReply, reply,
          rlReply, rlTitle, tvComment, tvCommentReply, userName, userNameReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
