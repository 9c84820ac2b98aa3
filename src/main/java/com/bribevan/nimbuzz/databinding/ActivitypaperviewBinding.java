/*
 * Gives typed access to the views of the activitypaperview layout: final fields hold the close
 * button, frame, image, Compose payment container, plan spinner, nested promo-code binding and two
 * text views, and static factories create or attach an instance. Each inflate overload ends in
 * inflateInternal with R.layout.activitypaperview, and DataBindingUtil's default component is used
 * when the caller passes none. The bind overloads do the same for a view that is already inflated.
 * ActivitypaperviewBindingImpl fills the fields through the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

@SuppressWarnings("unchecked")
public abstract class ActivitypaperviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ComposeView paymentContainer;

  @NonNull
  public final Spinner ppvPlan;

  /**
   * Holds the binding object of the included promo-code layout rather than a view, so its own
   * views are reached through it, and the subclass runs its pending bindings inside this binding's
   * executeBindings.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes to the superclass
   * to size the slots for observed fields; the subclass passes 1, for promoLayout.
   */
  protected ActivitypaperviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, FrameLayout frame, ImageView imageView, ComposeView paymentContainer,
      Spinner ppvPlan, LayoutPromocodeUiBinding promoLayout, TextView txtAmount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.frame = frame;
    this.imageView = imageView;
    this.paymentContainer = paymentContainer;
    this.ppvPlan = ppvPlan;
    this.promoLayout = promoLayout;
    this.txtAmount = txtAmount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitypaperviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitypaperviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitypaperviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns a ViewDataBinding, hence the cast. With
    // attachToRoot true the new views are also added to root.
    return (ActivitypaperviewBinding)inflateInternal(inflater, R.layout.activitypaperview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitypaperviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the views are created without a parent and the caller must
    // attach getRoot() itself.
    return (ActivitypaperviewBinding)inflateInternal(inflater, R.layout.activitypaperview, null, false, bindingComponent);
  }

  public static ActivitypaperviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitypaperviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivitypaperviewBinding)bind(bindingComponent, view, R.layout.activitypaperview);
  }
}
