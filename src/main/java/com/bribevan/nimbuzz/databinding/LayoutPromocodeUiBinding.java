/*
 * Abstract binding for the promo-code layout: it holds final references to the layout's views and
 * to two included start/end text layouts. Static factories either inflate
 * R.layout.layout_promocode_ui or bind a view that is already inflated. The overloads without a
 * component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads, which do the work through ViewDataBinding. The fields are set once, in the
 * constructor, which the concrete subclass calls with the views it found in the tree.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutPromocodeUiBinding extends ViewDataBinding {
  public final LinearLayout couponDetailLayout;

  public final CircleImageView couponImage;

  public final LinearLayout couponInformation;

  public final TextView couponName;

  public final TextView haveAPromoCode;

  public final CheckBox payWithNimbucks;

  public final ConstraintLayout promoHeadConstraint;

  /**
   * Included layouts are exposed as their own binding objects, not as views, so their inner views
   * are reached through these.
   */
  public final LayoutTextviewStartEndBinding totalAmountContainer;

  public final LayoutTextviewStartEndBinding totalDiscountContainer;

  protected LayoutPromocodeUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponDetailLayout, CircleImageView couponImage, LinearLayout couponInformation,
      TextView couponName, TextView haveAPromoCode, CheckBox payWithNimbucks,
      ConstraintLayout promoHeadConstraint, LayoutTextviewStartEndBinding totalAmountContainer,
      LayoutTextviewStartEndBinding totalDiscountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDetailLayout = couponDetailLayout;
    this.couponImage = couponImage;
    this.couponInformation = couponInformation;
    this.couponName = couponName;
    this.haveAPromoCode = haveAPromoCode;
    this.payWithNimbucks = payWithNimbucks;
    this.promoHeadConstraint = promoHeadConstraint;
    this.totalAmountContainer = totalAmountContainer;
    this.totalDiscountContainer = totalDiscountContainer;
  }

  /**
   * Inflates with no parent and without attaching, through the Object-component overload.
   */
  public static LayoutPromocodeUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; root also supplies layout params
   * for the new view.
   */
  public static LayoutPromocodeUiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromocodeUiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding attached to its
    // root view.
    return ViewDataBinding.<LayoutPromocodeUiBinding>inflateInternal(inflater, R.layout.layout_promocode_ui, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutPromocodeUiBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutPromocodeUiBinding>inflateInternal(inflater, R.layout.layout_promocode_ui, null, false, component);
  }

  public static LayoutPromocodeUiBinding bind(View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromocodeUiBinding bind(View view, Object component) {
    // Casts the generally typed result of the base-class bind to this binding type.
    return (LayoutPromocodeUiBinding)bind(component, view, R.layout.layout_promocode_ui);
  }
}
