/*
 * Declares the typed view fields of the transaction history item layout for the data binding
 * library, while a concrete subclass fills them. bind and inflate forward to ViewDataBinding along
 * with the layout id, and the library returns the implementation for that id, which is cast to
 * this type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class TransactionHistoryItemLayoutBinding extends ViewDataBinding {
  public final TextView amount;

  public final TextView description;

  public final CardView fullLineView;

  public final ImageView icon;

  public final ImageView iconUser;

  public final RelativeLayout iconView;

  public final TextView orderId;

  public final TextView purchaseDate;

  public final TextView status;

  public final LinearLayout statusView;

  public static TransactionHistoryItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionHistoryItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryItemLayoutBinding bind(View view, Object component) {
    // The component is handed to the library unchanged, together with the
    // transaction_history_item_layout id, which selects the implementation to build.
    return (TransactionHistoryItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.transaction_history_item_layout);
  }

  public static TransactionHistoryItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This is the same inflate path the three-argument overload takes with the default component;
    // root and attachToRoot behave as they do in LayoutInflater.
    return (TransactionHistoryItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static TransactionHistoryItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attaching, the root view gets no parent-derived layout params.
    return (TransactionHistoryItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_item_layout, null, false, component);
  }

  /**
   * localFieldCount tells the base class how many observable fields to track, and the view
   * arguments come from the subclass, which reads them from its mapped bindings array.
   */
  protected TransactionHistoryItemLayoutBinding(Object component, View root, int localFieldCount,
      TextView amount, TextView description, CardView fullLineView, ImageView icon, ImageView iconUser,
      RelativeLayout iconView, TextView orderId, TextView purchaseDate, TextView status,
      LinearLayout statusView) {
    super(component, root, localFieldCount);
    this.amount = amount;
    this.description = description;
    this.fullLineView = fullLineView;
    this.icon = icon;
    this.iconUser = iconUser;
    this.iconView = iconView;
    this.orderId = orderId;
    this.purchaseDate = purchaseDate;
    this.status = status;
    this.statusView = statusView;
  }
}
