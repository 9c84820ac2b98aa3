package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Typed access to the item_view_seat layout. Each view with an id in that layout gets one final
 * field, assigned once in the constructor and never reassigned.
 */
public abstract class ItemViewSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seatImage;

  @NonNull
  public final TextView seatNumber;

  /**
   * _localFieldCount is the number of observable slots a subclass watches. The views come in as
   * arguments so the fields can stay final.
   */
  protected ItemViewSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView seatImage, TextView seatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatImage = seatImage;
    this.seatNumber = seatNumber;
  }

  @NonNull
  public static ItemViewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the process-wide default component, so any adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_seat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view
    // without adding it.
    return ViewDataBinding.<ItemViewSeatBinding>inflateInternal(inflater, R.layout.item_view_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_seat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemViewSeatBinding>inflateInternal(inflater, R.layout.item_view_seat, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_view_seat layout, because the lookup keys on
   * that layout id.
   */
  public static ItemViewSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemViewSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.item_view_seat returning this binding type.
    return (ItemViewSeatBinding)bind(component, view, R.layout.item_view_seat);
  }
}
