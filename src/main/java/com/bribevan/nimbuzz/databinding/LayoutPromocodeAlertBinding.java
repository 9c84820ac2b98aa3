/*
 * Abstract data-binding type for a promo code alert layout. It exposes a title, message, close
 * image, confirm text and a nested binding for an entry field. As in the other data-binding types,
 * the non-deprecated inflate and bind methods fill in the default DataBindingUtil component and
 * delegate to deprecated overloads. Those overloads pass layout_promocode_alert to
 * ViewDataBinding, which produces the concrete subclass that sets these fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutPromocodeAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * The close control is an ImageView, so click handling is attached to it directly rather than to
   * a Button.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * The confirm control is a TextView, not a Button.
   */
  @NonNull
  public final TextView confirmBtn;

  /**
   * A nested binding object, so its own views are reached through this field rather than through
   * findViewById on this layout.
   */
  @NonNull
  public final LayoutFormItemViewBinding enterNimbuzzCode;

  /**
   * Subclasses pass views and the nested binding already resolved. The local field count goes
   * straight to ViewDataBinding.
   */
  protected LayoutPromocodeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMessage, TextView alertTitle, ImageView closeBtn, TextView confirmBtn,
      LayoutFormItemViewBinding enterNimbuzzCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.enterNimbuzzCode = enterNimbuzzCode;
  }

  @NonNull
  public static LayoutPromocodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPromocodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPromocodeAlertBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromocodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates layout_promocode_alert and binds it in one step, including the nested binding.
    return ViewDataBinding.<LayoutPromocodeAlertBinding>inflateInternal(inflater, R.layout.layout_promocode_alert, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutPromocodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPromocodeAlertBinding>inflateInternal(inflater, R.layout.layout_promocode_alert, null, false, component);
  }

  @Deprecated
  public static LayoutPromocodeAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_promocode_alert. A view from
    // any other layout fails here.
    return (LayoutPromocodeAlertBinding)bind(component, view, R.layout.layout_promocode_alert);
  }
}
