/*
 * Binding for the collapsed message notification layout, holding the root RelativeLayout and
 * sixteen descendant views. These are every view in NotificationMessageContentBinding plus a
 * button row: layoutMessageButtons, leftButton, rightButton, textMuteBtn and textReplyBtn. inflate
 * always attaches by hand after inflating and then calls bind. bind resolves each id in turn and
 * throws NullPointerException on the first one that is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationMessageCollapsedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAppRedCircle;

  @NonNull
  public final ImageView imageArrowDown;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutMessageButtons;

  @NonNull
  public final RelativeLayout layoutNotifyBody;

  @NonNull
  public final RelativeLayout layoutNotifyTop;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView testAppText;

  @NonNull
  public final TextView text;

  /**
   * textMuteBtn is typed as TextView while textReplyBtn is a Button. bind's casts must agree with
   * the widget types in the layout, or a ClassCastException is thrown instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView textMuteBtn;

  @NonNull
  public final Button textReplyBtn;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private NotificationMessageCollapsedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAppRedCircle, @NonNull ImageView imageArrowDown,
      @NonNull ImageView imageDot, @NonNull ImageView imageEnd, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutMessageButtons, @NonNull RelativeLayout layoutNotifyBody,
      @NonNull RelativeLayout layoutNotifyTop, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull TextView testAppText, @NonNull TextView text,
      @NonNull TextView textMuteBtn, @NonNull Button textReplyBtn, @NonNull TextView textTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageAppRedCircle = imageAppRedCircle;
    this.imageArrowDown = imageArrowDown;
    this.imageDot = imageDot;
    this.imageEnd = imageEnd;
    this.layoutContent = layoutContent;
    this.layoutMessageButtons = layoutMessageButtons;
    this.layoutNotifyBody = layoutNotifyBody;
    this.layoutNotifyTop = layoutNotifyTop;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.testAppText = testAppText;
    this.text = text;
    this.textMuteBtn = textMuteBtn;
    this.textReplyBtn = textReplyBtn;
    this.textTime = textTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMessageCollapsedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMessageCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root even when attachToParent is
    // false, since attaching is done separately below.
    View root = inflater.inflate(R.layout.notification_message_collapsed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMessageCollapsedViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. Once one returns null the rest are not searched, so the
    // error names only the first absent id.
    missingId: {
      id = R.id.image_app_red_circle;
      ImageView imageAppRedCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAppRedCircle == null) {
        break missingId;
      }

      id = R.id.image_arrow_down;
      ImageView imageArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrowDown == null) {
        break missingId;
      }

      id = R.id.image_dot;
      ImageView imageDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.image_end;
      ImageView imageEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_message_buttons;
      RelativeLayout layoutMessageButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageButtons == null) {
        break missingId;
      }

      id = R.id.layout_notify_body;
      RelativeLayout layoutNotifyBody = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyBody == null) {
        break missingId;
      }

      id = R.id.layout_notify_top;
      RelativeLayout layoutNotifyTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyTop == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.test_app_text;
      TextView testAppText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testAppText == null) {
        break missingId;
      }

      // The lookup takes the first match in child order, so a second view with the same id deeper
      // in the tree would be ignored.
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_mute_btn;
      TextView textMuteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMuteBtn == null) {
        break missingId;
      }

      id = R.id.text_reply_btn;
      Button textReplyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (textReplyBtn == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another ViewGroup type passes
      // every lookup and then fails with ClassCastException.
      return new NotificationMessageCollapsedViewBinding((RelativeLayout) rootView,
          imageAppRedCircle, imageArrowDown, imageDot, imageEnd, layoutContent,
          layoutMessageButtons, layoutNotifyBody, layoutNotifyTop, leftButton, rightButton,
          testAppText, text, textMuteBtn, textReplyBtn, textTime, title);
    }
    // For example, if image_dot is absent, the first three lookups succeed and id is
    // R.id.image_dot at the break. image_end and the later views are never looked up, and the
    // message names image_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
