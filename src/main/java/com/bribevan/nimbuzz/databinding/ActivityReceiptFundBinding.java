/*
 * Declares the data-binding type for the fund receipt layout. It exposes public final references
 * to the toolbar, amount, transfer detail texts, friend image and receipt button, plus static
 * factories that inflate or bind activity_receipt_fund. The class is abstract, and
 * ActivityReceiptFundBindingImpl is the subclass that fills these fields. The factories delegate
 * to ViewDataBinding's inflateInternal and bind, which pick the binding from the layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component explicitly.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public abstract class ActivityReceiptFundBinding extends ViewDataBinding {
  public final LinearLayout LayoutTransferFund;

  public final TextView amount;

  public final Button btnReceipt;

  public final TextView etBribevanId;

  public final RoundImageView friendImage;

  public final TextView fundsRecei;

  public final LinearLayout refLayout;

  public final TextView refNo;

  public final TextView rs;

  public final Toolbar toolbar;

  public final TextView transfer;

  public final TextView transferBy;

  public final TextView transferDate;

  public final TextView transferID;

  public final TextView transferTo;

  public final TextView tvByFriend;

  public final View vector;

  public final View view;

  /**
   * Protected so that only a subclass can build it; _localFieldCount is how many observable fields
   * the subclass tracks, and ActivityReceiptFundBindingImpl passes 0.
   */
  protected ActivityReceiptFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutTransferFund, TextView amount, Button btnReceipt, TextView etBribevanId,
      RoundImageView friendImage, TextView fundsRecei, LinearLayout refLayout, TextView refNo,
      TextView rs, Toolbar toolbar, TextView transfer, TextView transferBy, TextView transferDate,
      TextView transferID, TextView transferTo, TextView tvByFriend, View vector, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutTransferFund = LayoutTransferFund;
    this.amount = amount;
    this.btnReceipt = btnReceipt;
    this.etBribevanId = etBribevanId;
    this.friendImage = friendImage;
    this.fundsRecei = fundsRecei;
    this.refLayout = refLayout;
    this.refNo = refNo;
    this.rs = rs;
    this.toolbar = toolbar;
    this.transfer = transfer;
    this.transferBy = transferBy;
    this.transferDate = transferDate;
    this.transferID = transferID;
    this.transferTo = transferTo;
    this.tvByFriend = tvByFriend;
    this.vector = vector;
    this.view = view;
  }

  /**
   * attachToRoot is passed through unchanged, so when it is true the library adds the inflated
   * views to root during the call.
   */
  public static ActivityReceiptFundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to put getRoot() into a view
   * hierarchy.
   */
  public static ActivityReceiptFundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_receipt_fund layout, because the layout id is
   * what selects the binding class.
   */
  public static ActivityReceiptFundBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptFundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityReceiptFundBinding>inflateInternal(inflater, R.layout.activity_receipt_fund, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityReceiptFundBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ActivityReceiptFundBinding>inflateInternal(inflater, R.layout.activity_receipt_fund, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityReceiptFundBinding bind(View view, Object bindingComponent) {
    // The cast succeeds only when the library resolves view to a binding for this layout.
    return (ActivityReceiptFundBinding)bind(bindingComponent, view, R.layout.activity_receipt_fund);
  }
}
