/*
 * Holds typed public references to the views of shop_detail_activity_layout on top of androidx
 * ViewDataBinding. The views mix platform widgets with a ComposeView, a WebView, a RecyclerView, a
 * NestedScrollView, a LottieAnimationView, a CircleIndicator and app-specific custom views. The
 * inflate and bind overloads only choose the layout id and a binding component before handing off
 * to ViewDataBinding. The concrete subclass it produces resolves each view and passes it to the
 * protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Declares no binding variables of its own; it holds view references and provides factory methods.
 */
public abstract class ShopDetailActivityLayoutBinding extends ViewDataBinding {
  public final Button addToCart;

  public final BannerViewPager bannerViewPager;

  public final Button btnAddToWishList;

  public final Button buyNow;

  public final TextView cartBadge;

  public final CircleIndicator circleindicator;

  public final LinearLayout colorList;

  public final LinearLayout colorView;

  public final ComposeView composeView;

  public final Button decreaseItem;

  public final FrameLayout getCartView;

  public final Button increaseItem;

  public final ImageView ivWishlist;

  public final LinearLayout layoutDataView;

  public final LottieAnimationView liveIcon;

  public final LinearLayout main;

  public final CustomTextView moreProducts;

  public final NestedScrollView nScrollView;

  public final CustomTextView productDescription;

  public final TextView productName;

  public final TextView productPrice;

  public final TextView productPriceDiscount;

  public final TextView quantity;

  public final CustomTextView readMore;

  public final RecyclerView recyclerViewMoreProducts;

  public final LinearLayout sizeList;

  public final LinearLayout sizeView;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView txvDiscountPer;

  public final TextView txvStock;

  public final TextView txvVendorName;

  public final Button view360Button;

  public final WebView webview;

  protected ShopDetailActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCart, BannerViewPager bannerViewPager,
      Button btnAddToWishList, Button buyNow, TextView cartBadge, CircleIndicator circleindicator,
      LinearLayout colorList, LinearLayout colorView, ComposeView composeView, Button decreaseItem,
      FrameLayout getCartView, Button increaseItem, ImageView ivWishlist,
      LinearLayout layoutDataView, LottieAnimationView liveIcon, LinearLayout main,
      CustomTextView moreProducts, NestedScrollView nScrollView, CustomTextView productDescription,
      TextView productName, TextView productPrice, TextView productPriceDiscount,
      TextView quantity, CustomTextView readMore, RecyclerView recyclerViewMoreProducts,
      LinearLayout sizeList, LinearLayout sizeView, Toolbar toolbar, TextView toolbarTitle,
      TextView txvDiscountPer, TextView txvStock, TextView txvVendorName, Button view360Button,
      WebView webview) {
    // The base constructor receives the component, the root view and the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes into the field of the same name, in alphabetical parameter order. A
    // subclass passing views by position must match that order exactly. For example, swapping
    // productPrice and productPriceDiscount, both TextView, would still compile and quietly
    // exchange the two views.
    this.addToCart = addToCart;
    this.bannerViewPager = bannerViewPager;
    this.btnAddToWishList = btnAddToWishList;
    this.buyNow = buyNow;
    this.cartBadge = cartBadge;
    this.circleindicator = circleindicator;
    this.colorList = colorList;
    this.colorView = colorView;
    this.composeView = composeView;
    this.decreaseItem = decreaseItem;
    this.getCartView = getCartView;
    this.increaseItem = increaseItem;
    this.ivWishlist = ivWishlist;
    this.layoutDataView = layoutDataView;
    this.liveIcon = liveIcon;
    this.main = main;
    this.moreProducts = moreProducts;
    this.nScrollView = nScrollView;
    this.productDescription = productDescription;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceDiscount = productPriceDiscount;
    this.quantity = quantity;
    this.readMore = readMore;
    this.recyclerViewMoreProducts = recyclerViewMoreProducts;
    this.sizeList = sizeList;
    this.sizeView = sizeView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txvDiscountPer = txvDiscountPer;
    this.txvStock = txvStock;
    this.txvVendorName = txvVendorName;
    this.view360Button = view360Button;
    this.webview = webview;
  }

  public static ShopDetailActivityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a specific component as an Object.
   */
  @Deprecated
  public static ShopDetailActivityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates shop_detail_activity_layout, attaches it to root only when
    // attachToRoot is true, and returns the binding typed through the generic argument.
    return ViewDataBinding.<ShopDetailActivityLayoutBinding>inflateInternal(inflater, R.layout.shop_detail_activity_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the root is created without parent layout params and left detached.
   */
  public static ShopDetailActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailActivityLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ShopDetailActivityLayoutBinding>inflateInternal(inflater, R.layout.shop_detail_activity_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ShopDetailActivityLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDetailActivityLayoutBinding bind(View view, Object bindingComponent) {
    // The cast narrows the base result; view must be the root of shop_detail_activity_layout for
    // the returned binding to be of this type.
    return (ShopDetailActivityLayoutBinding) ViewDataBinding.<ShopDetailActivityLayoutBinding>bind(bindingComponent, view, R.layout.shop_detail_activity_layout);
  }
}
