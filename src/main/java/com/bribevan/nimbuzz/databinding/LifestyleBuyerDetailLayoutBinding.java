/*
 * Exposes the buyer detail layout's views as public final fields, set once through the protected
 * constructor. The views are a toolbar, the product image, name, price and quantity, the buyer
 * avatar, name, description and address, and decline and approve buttons. Static inflate and bind
 * overloads wrap ViewDataBinding's inflateInternal and bind with lifestyle_buyer_detail_layout.
 * They fill in DataBindingUtil's default component when the caller gives none.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public abstract class LifestyleBuyerDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Typed as RoundImageView, unlike productImage, which is a plain ImageView.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ProgressBar avatarPb;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnSendApprove;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar productPb;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userInfoView;

  @NonNull
  public final TextView userName;

  /**
   * Nineteen views come in alphabetical order of field name and are passed by position. Swapping
   * two of one type, such as btnDecline and btnSendApprove or avatarPb and productPb, would bind
   * without error to the wrong fields.
   */
  protected LifestyleBuyerDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, RoundImageView avatar, ProgressBar avatarPb,
      RelativeLayout avatarRl, Button btnDecline, Button btnSendApprove, LinearLayout layoutDataView,
      LinearLayout main, ImageView productImage, TextView productName, ProgressBar productPb,
      TextView productPrice, TextView productQuantity, RelativeLayout productRl, Toolbar toolbar,
      TextView userDesc, LinearLayout userInfo, LinearLayout userInfoView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.avatar = avatar;
    this.avatarPb = avatarPb;
    this.avatarRl = avatarRl;
    this.btnDecline = btnDecline;
    this.btnSendApprove = btnSendApprove;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.productImage = productImage;
    this.productName = productName;
    this.productPb = productPb;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productRl = productRl;
    this.toolbar = toolbar;
    this.userDesc = userDesc;
    this.userInfo = userInfo;
    this.userInfoView = userInfoView;
    this.userName = userName;
  }

  @NonNull
  public static LifestyleBuyerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifestyleBuyerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The three-argument public overload also ends here. root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<LifestyleBuyerDetailLayoutBinding>inflateInternal(inflater, R.layout.lifestyle_buyer_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LifestyleBuyerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // add.
    return ViewDataBinding.<LifestyleBuyerDetailLayoutBinding>inflateInternal(inflater, R.layout.lifestyle_buyer_detail_layout, null, false, bindingComponent);
  }

  public static LifestyleBuyerDetailLayoutBinding bind(@NonNull View root) {
    // getDefaultComponent returns null when no default component was set, and the two-argument
    // overload accepts that.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifestyleBuyerDetailLayoutBinding bind(@NonNull View v,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from lifestyle_buyer_detail_layout.
    return (LifestyleBuyerDetailLayoutBinding) bind(bindingComponent, v, R.layout.lifestyle_buyer_detail_layout);
  }

  @NonNull
  public static LifestyleBuyerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
