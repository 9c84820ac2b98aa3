/*
 * Binds a view inflated from the item_message_include_reply_right layout and exposes its reply
 * views as final fields. The inflate overloads inflate the layout and then call bind, which looks
 * up each id in a fixed order and throws, naming the first one it cannot find. The RelativeLayout
 * root is reused as layoutForReply, so that field and getRoot are always the same view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageIncludeReplyRightBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout imageReplyLayout;

  /**
   * Not found by id; bind stores the root view here, so it is identical to rootView.
   */
  public final RelativeLayout layoutForReply;

  public final ImageView replyImageIv;

  public final CustomEmojiTextView replyMessageTv;

  public final CustomTextView replyUserTv;

  public final ImageView videoIconInReply;

  private ItemMessageIncludeReplyRightBinding(RelativeLayout rootView,
      RelativeLayout imageReplyLayout, RelativeLayout layoutForReply, ImageView replyImageIv,
      CustomEmojiTextView replyMessageTv, CustomTextView replyUserTv, ImageView videoIconInReply) {
    this.rootView = rootView;
    this.imageReplyLayout = imageReplyLayout;
    this.layoutForReply = layoutForReply;
    this.replyImageIv = replyImageIv;
    this.replyMessageTv = replyMessageTv;
    this.replyUserTv = replyUserTv;
    this.videoIconInReply = videoIconInReply;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root unattached, with no layout params generated from a
   * container.
   */
  public static ItemMessageIncludeReplyRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the view is added to parent before bind,
   * so it remains attached even if bind then throws.
   */
  public static ItemMessageIncludeReplyRightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_include_reply_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout root of this layout, or the casts throw ClassCastException.
   */
  public static ItemMessageIncludeReplyRightBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_reply_layout;
      RelativeLayout imageReplyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.image_reply_layout);
      if (imageReplyLayout != null) {
        // The root is taken as layoutForReply without a lookup, so no id is recorded for it and a
        // later failure names reply_image_iv or a view after it.
        RelativeLayout layoutForReply = (RelativeLayout) rootView;
        id = R.id.reply_image_iv;
        ImageView replyImageIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_image_iv);
        if (replyImageIv != null) {
          id = R.id.reply_message_tv;
          CustomEmojiTextView replyMessageTv = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.reply_message_tv);
          if (replyMessageTv != null) {
            id = R.id.reply_user_tv;
            CustomTextView replyUserTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.reply_user_tv);
            if (replyUserTv != null) {
              id = R.id.video_icon_in_reply;
              ImageView videoIconInReply = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_icon_in_reply);
              if (videoIconInReply != null) {
                return new ItemMessageIncludeReplyRightBinding((RelativeLayout) rootView, imageReplyLayout, layoutForReply, replyImageIv, replyMessageTv, replyUserTv, videoIconInReply);
              }
            }
          }
        }
      }
    }
    // For example, if image_reply_layout and reply_image_iv are found but reply_message_tv is not,
    // id is R.id.reply_message_tv and the message ends with id/reply_message_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
