/*
 * Exposes the six views of the transaction-confirmation layout as public final fields and creates
 * them either by inflating R.layout.confirm_transaction_layout or by binding an existing view. The
 * short overloads add DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * variants. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. ConfirmTransactionLayoutBindingImpl then supplies the views through the protected
 * constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ConfirmTransactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transactionId;

  /**
   * Parameters are in alphabetical order of field name; each field is assigned once, and the
   * subclass must pass views in exactly this order.
   */
  protected ConfirmTransactionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView description, LinearLayout layoutDataView,
      LinearLayout main, Toolbar toolbar, TextView transactionId) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.description = description;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.toolbar = toolbar;
    this.transactionId = transactionId;
  }

  @NonNull
  public static ConfirmTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached and its XML layout params are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; when false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmTransactionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id selects both the resource to inflate and the binding type DataBindingUtil
    // builds for it.
    return ViewDataBinding.<ConfirmTransactionLayoutBinding>inflateInternal(inflater, R.layout.confirm_transaction_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConfirmTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // This matches the parentless variant but passes parent and attachToParent through to the
    // inflater.
    return ViewDataBinding.<ConfirmTransactionLayoutBinding>inflateInternal(inflater, R.layout.confirm_transaction_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ConfirmTransactionLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (ConfirmTransactionLayoutBinding)bind(bindingComponent, view, R.layout.confirm_transaction_layout);
  }
}
