/*
 * Binding for the message content notification layout, holding the root RelativeLayout and eleven
 * descendant views. These are the same views as NotificationMessageCollapsedViewBinding without
 * its button row. Both inflate overloads end in bind, which checks the views one by one in
 * declaration order. It either builds the binding or throws NullPointerException naming the
 * missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationMessageContentBinding implements ViewBinding {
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
  public final RelativeLayout layoutNotifyBody;

  @NonNull
  public final RelativeLayout layoutNotifyTop;

  @NonNull
  public final TextView testAppText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  /**
   * The fields are final, so a binding always refers to the views found at bind time, even if the
   * hierarchy later changes.
   */
  private NotificationMessageContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAppRedCircle, @NonNull ImageView imageArrowDown,
      @NonNull ImageView imageDot, @NonNull ImageView imageEnd, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutNotifyBody, @NonNull RelativeLayout layoutNotifyTop,
      @NonNull TextView testAppText, @NonNull TextView text, @NonNull TextView textTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageAppRedCircle = imageAppRedCircle;
    this.imageArrowDown = imageArrowDown;
    this.imageDot = imageDot;
    this.imageEnd = imageEnd;
    this.layoutContent = layoutContent;
    this.layoutNotifyBody = layoutNotifyBody;
    this.layoutNotifyTop = layoutNotifyTop;
    this.testAppText = testAppText;
    this.text = text;
    this.textTime = textTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload returns a root that has not been added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the inflater always returns the
    // layout's own root, which bind needs. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMessageContentBinding bind(@NonNull View rootView) {
    int id;
    // The block only finishes through its return statement, so the code after it runs only when a
    // lookup found nothing.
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

      // The three layout containers are cast to RelativeLayout. A different container type under
      // the same id would throw ClassCastException here rather than report a missing view.
      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.test_app_text;
      TextView testAppText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testAppText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so a swapped pair would still compile but fill the wrong fields.
      return new NotificationMessageContentBinding((RelativeLayout) rootView, imageAppRedCircle,
          imageArrowDown, imageDot, imageEnd, layoutContent, layoutNotifyBody, layoutNotifyTop,
          testAppText, text, textTime, title);
    }
    // Example: if every view is present except title, id still holds R.id.title after the last
    // break and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
