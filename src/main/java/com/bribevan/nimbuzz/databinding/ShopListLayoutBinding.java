/*
 * Declares one public final field for each id'd view of the shop list screen, from the toolbar,
 * wishlist, cart and search bar to the banner pager, category list, category tabs, spinners, swipe
 * container, product list and floating go-live button. A concrete subclass fills every field once
 * through the protected constructor. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.shop_list_layout, and the bind overloads into
 * ViewDataBinding's bind with the same layout id; that call picks the concrete class and maps the
 * views. The forms without a component argument use DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

/**
 * Abstract: callers get an instance only through the static inflate and bind methods, which return
 * the concrete subclass chosen for this layout.
 */
public abstract class ShopListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allCategory;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final Spinner category;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final FrameLayout getCartView;

  @NonNull
  public final FloatingActionButton goLiveShop;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Spinner subCategory;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final View tabBarElectronics;

  @NonNull
  public final View tabBarFashion;

  @NonNull
  public final View tabBarHealth;

  @NonNull
  public final View tabBarLiving;

  @NonNull
  public final View tabBarall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout viewAll;

  @NonNull
  public final LinearLayout viewElectronics;

  @NonNull
  public final LinearLayout viewFashion;

  @NonNull
  public final LinearLayout viewHealth;

  @NonNull
  public final LinearLayout viewLiving;

  @NonNull
  public final RelativeLayout vpIndicator;

  /**
   * Parameters are positional, so their order must match the arguments in the subclass's super
   * call exactly; _localFieldCount is passed on to ViewDataBinding as the number of observed
   * fields.
   */
  protected ShopListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allCategory, AppBarLayout appBar, BannerViewPager bannerViewPager,
      TextView cartBadge, Spinner category, ImageView categoryImage, RecyclerView categoryList,
      TextView categoryName, CollapsingToolbarLayout collapsing, CustomEditText etSearch,
      FrameLayout getCartView, FloatingActionButton goLiveShop, ImageButton ibtnClose,
      ImageView ivWishlist, LinearLayout layoutDataView, LinearLayout main,
      RecyclerView recyclerView, RelativeLayout rlSearch, ImageView search, Spinner subCategory,
      SwipeRefreshLayout swipeContainer, View tabBarElectronics, View tabBarFashion,
      View tabBarHealth, View tabBarLiving, View tabBarall, Toolbar toolbar,
      CustomTextView toolbarTitle, LinearLayout topView, LinearLayout viewAll,
      LinearLayout viewElectronics, LinearLayout viewFashion, LinearLayout viewHealth,
      LinearLayout viewLiving, RelativeLayout vpIndicator) {
    // Must come first by language rule; afterwards every view field is assigned exactly once,
    // which is what lets them be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategory = allCategory;
    this.appBar = appBar;
    this.bannerViewPager = bannerViewPager;
    this.cartBadge = cartBadge;
    this.category = category;
    this.categoryImage = categoryImage;
    this.categoryList = categoryList;
    this.categoryName = categoryName;
    this.collapsing = collapsing;
    this.etSearch = etSearch;
    this.getCartView = getCartView;
    this.goLiveShop = goLiveShop;
    this.ibtnClose = ibtnClose;
    this.ivWishlist = ivWishlist;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.search = search;
    this.subCategory = subCategory;
    this.swipeContainer = swipeContainer;
    this.tabBarElectronics = tabBarElectronics;
    this.tabBarFashion = tabBarFashion;
    this.tabBarHealth = tabBarHealth;
    this.tabBarLiving = tabBarLiving;
    this.tabBarall = tabBarall;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
    this.viewAll = viewAll;
    this.viewElectronics = viewElectronics;
    this.viewFashion = viewFashion;
    this.viewHealth = viewHealth;
    this.viewLiving = viewLiving;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ShopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form so the default component is looked up in only one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added under root; root also supplies layout
   * parameters when it is not null.
   */
  @NonNull
  public static ShopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shop_list_layout and returns the binding made for it; the
    // cast fixes the static type, and component may be null.
    return (ShopListLayoutBinding)ViewDataBinding.<ShopListLayoutBinding>inflateInternal(inflater, R.layout.shop_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stands alone and is not attached.
    return (ShopListLayoutBinding)ViewDataBinding.<ShopListLayoutBinding>inflateInternal(inflater, R.layout.shop_list_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from shop_list_layout rather than inflating a new one.
   */
  public static ShopListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's bind which binding class to build for the given view.
    return (ShopListLayoutBinding)bind(component, view, R.layout.shop_list_layout);
  }
}
