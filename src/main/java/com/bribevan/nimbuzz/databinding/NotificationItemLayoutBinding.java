/*
 * Declares typed view references for the notification_item_layout resource under the data-binding
 * library, with the concrete wiring left to a library-created subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * inherited bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor forwards the component, root
 * and field count to ViewDataBinding and stores the ten views in order.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProBoldTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView;

/**
 * Abstract, so the static factories are the only way to obtain an instance.
 */
public abstract class NotificationItemLayoutBinding extends ViewDataBinding {
  public final Button accept;

  public final LinearLayout buttonView;

  public final Button decline;

  /**
   * Typed as plain View because only a generic view is exposed here.
   */
  public final View fullLineView;

  public final ImageView icIndicator;

  public final View lineView;

  public final SourceSansProBoldTextView notificationDate;

  public final SourceSansProRegularTextView notificationMessage;

  public final SourceSansProLightTextView notificationTime;

  public final ShapeableImageView userPhoto;

  /**
   * A subclass must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected NotificationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accept, LinearLayout buttonView, Button decline,
      View fullLineView, ImageView icIndicator, View lineView,
      SourceSansProBoldTextView notificationDate,
      SourceSansProRegularTextView notificationMessage,
      SourceSansProLightTextView notificationTime, ShapeableImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.buttonView = buttonView;
    this.decline = decline;
    this.fullLineView = fullLineView;
    this.icIndicator = icIndicator;
    this.lineView = lineView;
    this.notificationDate = notificationDate;
    this.notificationMessage = notificationMessage;
    this.notificationTime = notificationTime;
    this.userPhoto = userPhoto;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  public static NotificationItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the library maps notification_item_layout to a subclass of this type; a
    // mismatch surfaces as ClassCastException.
    return (NotificationItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static NotificationItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (NotificationItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_item_layout, null, false, component);
  }

  public static NotificationItemLayoutBinding bind(View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutBinding bind(View view, Object component) {
    // Delegates to the inherited bind with this layout id; the cast has the same assumption as
    // inflate.
    return (NotificationItemLayoutBinding)bind(component, view, R.layout.notification_item_layout);
  }
}
