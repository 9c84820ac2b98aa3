/*
 * Binds the coupon list item layout, rooted in a RelativeLayout, to five child views: a coin label
 * in a custom bold-font widget, two images, a name label and a button. inflate builds the view
 * tree and hands the root to bind. bind resolves the children in a fixed order and stops at the
 * first one it cannot find. The binding keeps only references to the found views and never changes
 * them.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProBoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponsItemLayoutBinding implements ViewBinding {
  /**
   * The declared type is SourceSansProBoldTextView, so the view at R.id.coin must be of that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  public final SourceSansProBoldTextView coin;

  public final ImageView coinIcon;

  public final ImageView couponImage;

  public final TextView couponName;

  public final Button getCoupon;

  private final RelativeLayout rootView;

  private CouponsItemLayoutBinding(RelativeLayout rootView, SourceSansProBoldTextView coin,
      ImageView coinIcon, ImageView couponImage, TextView couponName, Button getCoupon) {
    this.rootView = rootView;
      this.coin = coin;
      this.coinIcon = coinIcon;
      this.couponImage = couponImage;
      this.couponName = couponName;
      this.getCoupon = getCoupon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CouponsItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the item gets layout parameters from parent
   * but is left for the caller to add. Passing true with a null parent throws NullPointerException
   * at addView.
   */
  public static CouponsItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order coin, coinIcon, couponImage, couponName, getCoupon. For example, if
   * couponImage is absent, id still equals R.id.couponImage when the block is left, so the message
   * names that view and the later two are never searched.
   */
  public static CouponsItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coin;
      SourceSansProBoldTextView coin = (SourceSansProBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.couponImage;
      ImageView couponImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.getCoupon;
      Button getCoupon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getCoupon == null) {
        break missingId;
      }

      return new CouponsItemLayoutBinding((RelativeLayout) rootView, coin, coinIcon, couponImage,
          couponName, getCoupon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
