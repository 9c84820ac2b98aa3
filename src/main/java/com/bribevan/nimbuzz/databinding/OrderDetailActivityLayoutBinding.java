/*
 * Holds typed references to the id-bearing views of the order detail layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload. Those overloads hand the layout resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the class is abstract, every
 * instance they return belongs to a concrete subclass. All fields are final and are set once in
 * the protected constructor, so a binding keeps referring to the same view tree for its whole
 * life.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.view.CustomTextView;

/**
 * The deprecation warning is suppressed because the public factories call the deprecated component
 * overloads further down.
 */
@SuppressWarnings("deprecation")
public abstract class OrderDetailActivityLayoutBinding extends ViewDataBinding {
    /**
     * Field order matches the constructor's parameter order, and a subclass fills the fields
     * through that order.
     */
    @NonNull
    public final TextView acknowledgeText;

    @NonNull
    public final TextView acknowledgeTextInfo;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView confirmTextInfo;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final TextView deliveryTextInfo;

    @NonNull
    public final CardView fullLineView;

    @NonNull
    public final LinearLayout layoutDataView;

    @NonNull
    public final LinearLayout llrOrderDelivered;

    @NonNull
    public final LinearLayout lltAcknowledged;

    @NonNull
    public final LinearLayout lltOrderCancel;

    @NonNull
    public final LinearLayout lltOrderConfirmed;

    @NonNull
    public final LinearLayout lltOrderDelivered;

    @NonNull
    public final LinearLayout lltOrderProcessed;

    /**
     * The layout's root view; a subclass passes it through the same constructor as every child
     * view.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView moreProducts;

    @NonNull
    public final TextView orderConfirmed;

    @NonNull
    public final TextView orderConfirmedinfo;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final View orderLinePost;

    @NonNull
    public final LinearLayout orderstatusView;

    @NonNull
    public final View postAcknowledgeLine;

    @NonNull
    public final View postConfirmLine;

    @NonNull
    public final View previousAcknowledgeLine;

    @NonNull
    public final View previousConfirmLine;

    @NonNull
    public final View previousDeliveryLine;

    @NonNull
    public final TextView purchaseDate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView returnTv;

    @NonNull
    public final TextView status;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final CustomTextView toolbarTitle;

    @NonNull
    public final TextView txvDeliveryCost;

    @NonNull
    public final TextView txvPaymentMethod;

    @NonNull
    public final TextView txvPaymentStatus;

    @NonNull
    public final TextView txvQty;

    @NonNull
    public final TextView txvTotalAmount;

    @NonNull
    public final View vewOne;

    @NonNull
    public final View vewTwo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * view arrives already resolved, and none is looked up here. Many parameters share the type
   * TextView or View, so two swapped arguments would still compile and bind the wrong views.
   * Callers must therefore follow this exact order.
   */
  protected OrderDetailActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acknowledgeText, TextView acknowledgeTextInfo,
      ComposeView composeView, TextView confirmText, TextView confirmTextInfo, TextView deliveryText,
      TextView deliveryTextInfo, CardView fullLineView, LinearLayout layoutDataView,
      LinearLayout llrOrderDelivered, LinearLayout lltAcknowledged, LinearLayout lltOrderCancel,
      LinearLayout lltOrderConfirmed, LinearLayout lltOrderDelivered,
      LinearLayout lltOrderProcessed, RelativeLayout main, TextView moreProducts,
      TextView orderConfirmed, TextView orderConfirmedinfo, TextView orderId, View orderLinePost,
      LinearLayout orderstatusView, View postAcknowledgeLine, View postConfirmLine,
      View previousAcknowledgeLine, View previousConfirmLine, View previousDeliveryLine,
      TextView purchaseDate, RecyclerView recyclerView, CustomTextView returnTv, TextView status,
      Toolbar toolbar, CustomTextView toolbarTitle, TextView txvDeliveryCost,
      TextView txvPaymentMethod, TextView txvPaymentStatus, TextView txvQty, TextView txvTotalAmount,
      View vewOne, View vewTwo) {
    // The base constructor must run first, because final fields can only be assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgeText = acknowledgeText;
    this.acknowledgeTextInfo = acknowledgeTextInfo;
    this.composeView = composeView;
    this.confirmText = confirmText;
    this.confirmTextInfo = confirmTextInfo;
    this.deliveryText = deliveryText;
    this.deliveryTextInfo = deliveryTextInfo;
    this.fullLineView = fullLineView;
    this.layoutDataView = layoutDataView;
    this.llrOrderDelivered = llrOrderDelivered;
    this.lltAcknowledged = lltAcknowledged;
    this.lltOrderCancel = lltOrderCancel;
    this.lltOrderConfirmed = lltOrderConfirmed;
    this.lltOrderDelivered = lltOrderDelivered;
    this.lltOrderProcessed = lltOrderProcessed;
    this.main = main;
    this.moreProducts = moreProducts;
    this.orderConfirmed = orderConfirmed;
    this.orderConfirmedinfo = orderConfirmedinfo;
    this.orderId = orderId;
    this.orderLinePost = orderLinePost;
    this.orderstatusView = orderstatusView;
    this.postAcknowledgeLine = postAcknowledgeLine;
    this.postConfirmLine = postConfirmLine;
    this.previousAcknowledgeLine = previousAcknowledgeLine;
    this.previousConfirmLine = previousConfirmLine;
    this.previousDeliveryLine = previousDeliveryLine;
    this.purchaseDate = purchaseDate;
    this.recyclerView = recyclerView;
    this.returnTv = returnTv;
    this.status = status;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txvDeliveryCost = txvDeliveryCost;
    this.txvPaymentMethod = txvPaymentMethod;
    this.txvPaymentStatus = txvPaymentStatus;
    this.txvQty = txvQty;
    this.txvTotalAmount = txvTotalAmount;
    this.vewOne = vewOne;
    this.vewTwo = vewTwo;
  }

  /**
   * Uses the process-wide default binding component that DataBindingUtil keeps, so callers do not
   * need to pass one.
   */
  @NonNull
  public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the inflation and the binding of the resulting root happen inside inflateInternal. The
    // generic return type supplies the cast to this class.
    return ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.order_detail_activity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Layout attributes on the root element therefore have no container to
   * resolve against until the caller attaches the view somewhere.
   */
  @NonNull
  public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so this overload always returns a detached
    // tree.
    return ViewDataBinding.<OrderDetailActivityLayoutBinding>inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.order_detail_activity_layout, null, false, component);
  }

  /**
   * Takes a view that already came from order_detail_activity_layout, for example after
   * setContentView. The layout id travels with the call so the right binding type is chosen.
   */
  public static OrderDetailActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (OrderDetailActivityLayoutBinding)bind(component, view, com.bribevan.nimbuzz.R.layout.order_detail_activity_layout);
  }
}
