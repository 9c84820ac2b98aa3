/*
 * Abstract base for the nearby_item_vendor_layout binding, exposing final typed references to five
 * of its views, which the subclass assigns once in the constructor. Its static factories either
 * inflate the layout or bind an existing root through ViewDataBinding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component-taking versions.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class NearbyItemVendorLayoutBinding extends ViewDataBinding {
  public final CardView fullLineView;

  public final LinearLayout llMaps;

  public final TextView tvDiscount;

  public final TextView tvLocation;

  public final ImageView userPhoto;

  /**
   * _localFieldCount sets how many observable slots the base tracks; the implementation passes 0.
   */
  protected NearbyItemVendorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fullLineView, LinearLayout llMaps, TextView tvDiscount, TextView tvLocation,
      ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullLineView = fullLineView;
    this.llMaps = llMaps;
    this.tvDiscount = tvDiscount;
    this.tvLocation = tvLocation;
    this.userPhoto = userPhoto;
  }

  public static NearbyItemVendorLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyItemVendorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemVendorLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast succeeds only when this layout resource resolves to this binding type.
    return (NearbyItemVendorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_item_vendor_layout, null, false, component);
  }

  @Deprecated
  public static NearbyItemVendorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (NearbyItemVendorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_item_vendor_layout, root, attachToRoot, component);
  }

  public static NearbyItemVendorLayoutBinding bind(View view) {
    // The view must be the root of an inflated nearby_item_vendor_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemVendorLayoutBinding bind(View view,
      Object component) {
    return (NearbyItemVendorLayoutBinding) bind(component, view, R.layout.nearby_item_vendor_layout);
  }
}
