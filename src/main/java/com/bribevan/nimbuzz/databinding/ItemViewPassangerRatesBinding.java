package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base binding for item_view_passanger_rates. It exposes one EditText, passengerEt, and three
 * TextViews: the passenger label, the rate and a sub description.
 */
public abstract class ItemViewPassangerRatesBinding extends ViewDataBinding {
  @NonNull
  public final EditText passengerEt;

  @NonNull
  public final TextView passengerRateTv;

  @NonNull
  public final TextView passengerTv;

  @NonNull
  public final TextView subDescTv;

  /**
   * The subclass must pass passengerEt, passengerRateTv, passengerTv and subDescTv in this order,
   * which is alphabetical rather than slot order. All four fields are final and set only here.
   */
  protected ItemViewPassangerRatesBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText passengerEt, TextView passengerRateTv, TextView passengerTv, TextView subDescTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerEt = passengerEt;
    this.passengerRateTv = passengerRateTv;
    this.passengerTv = passengerTv;
    this.subDescTv = subDescTv;
  }

  @NonNull
  public static ItemViewPassangerRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_passanger_rates, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewPassangerRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always an item_view_passanger_rates row, attached
    // or not according to attachToRoot.
    return ViewDataBinding.<ItemViewPassangerRatesBinding>inflateInternal(inflater, R.layout.item_view_passanger_rates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPassangerRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_passanger_rates, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewPassangerRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached. The caller adds it to
    // its container.
    return ViewDataBinding.<ItemViewPassangerRatesBinding>inflateInternal(inflater, R.layout.item_view_passanger_rates, null, false, component);
  }

  public static ItemViewPassangerRatesBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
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
  public static ItemViewPassangerRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_view_passanger_rates layout for the cast to hold.
    return (ItemViewPassangerRatesBinding)bind(component, view, R.layout.item_view_passanger_rates);
  }
}
