/*
 * Declares the typed view fields for remittance_activity_layout on top of ViewDataBinding, and the
 * static entry points that create or attach a binding for that layout. The fields are filled
 * through the protected constructor by a concrete subclass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return the binding for that layout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class RemittanceActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout convertCurrency;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout sendMoneyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout transactionHistoryLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go to the ViewDataBinding base; the view
   * arguments are stored unchanged in the final fields, so each field is fixed for the binding's
   * lifetime.
   */
  protected RemittanceActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout convertCurrency, LinearLayout layoutDataView,
      LinearLayout main, LinearLayout sendMoneyLayout, Toolbar toolbar,
      LinearLayout transactionHistoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convertCurrency = convertCurrency;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.sendMoneyLayout = sendMoneyLayout;
    this.toolbar = toolbar;
    this.transactionHistoryLayout = transactionHistoryLayout;
  }

  @NonNull
  public static RemittanceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never set one still reach the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemittanceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemittanceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated and which binding type comes back; when
    // attachToRoot is true, root must be a non-null ViewGroup.
    return ViewDataBinding.<RemittanceActivityLayoutBinding>inflateInternal(inflater, R.layout.remittance_activity_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemittanceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<RemittanceActivityLayoutBinding>inflateInternal(inflater, R.layout.remittance_activity_layout, null, false, component);
  }

  public static RemittanceActivityLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of an already inflated remittance_activity_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemittanceActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can match the view to this layout's binding; the
    // result is cast back to the abstract type.
    return (RemittanceActivityLayoutBinding) ViewDataBinding.<RemittanceActivityLayoutBinding>bind(component, view, R.layout.remittance_activity_layout);
  }
}
