/*
 * Wraps a view inflated from the fragment_lifestyle layout, whose root is a ConstraintLayout, in
 * one object whose final fields point straight at its buttons, lists, search field, refresh layout
 * and progress views. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent if asked, and hand the root to bind. bind looks up each required view by id in a fixed
 * order and either builds the object or throws a NullPointerException naming the first id it could
 * not find. The object holds no state beyond these references and does no work after construction.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.belmevan.refresh.SSPullToRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and by then every field
 * has passed a null check; fields are final and never reassigned.
 */
public final class FragmentLifestyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object to the public parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPost;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CoordinatorLayout child;

  @NonNull
  public final FloatingActionButton createStoryBook;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView fabCloseText;

  @NonNull
  public final LinearLayout fabView;

  @NonNull
  public final FrameLayout flPb;

  @NonNull
  public final FloatingActionButton goLive;

  @NonNull
  public final FloatingActionButton goLiveFab;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final TextView ivOnSaleTag;

  @NonNull
  public final LinearLayout llWhatsNew;

  @NonNull
  public final CustomTextView noInternetConnection;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns, not a nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar pbi;

  @NonNull
  public final RelativeLayout rlSearchLifestyle;

  @NonNull
  public final RelativeLayout rladd;

  @NonNull
  public final RecyclerView rvLifestyles;

  @NonNull
  public final RecyclerView rvstory;

  @NonNull
  public final FloatingActionButton sellAnItem;

  @NonNull
  public final SSPullToRefreshLayout srlLifestyle;

  @NonNull
  public final TextView tvNoDataAvailable;

  @NonNull
  public final LinearLayout viewAddPost;

  @NonNull
  public final LinearLayout viewCreateStoryBook;

  @NonNull
  public final LinearLayout viewGoLive;

  @NonNull
  public final LinearLayout viewLiveIcon;

  @NonNull
  public final LinearLayout viewSellAnItem;

  /**
   * Only stores what it receives and checks nothing itself; it relies on bind having rejected
   * every null before calling it.
   */
  private FragmentLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPost, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bannerViewPager, @NonNull CoordinatorLayout child,
      @NonNull FloatingActionButton createStoryBook, @NonNull CustomEditText etSearch,
      @NonNull FloatingActionButton fabAdd, @NonNull TextView fabCloseText,
      @NonNull LinearLayout fabView, @NonNull FrameLayout flPb,
      @NonNull FloatingActionButton goLive, @NonNull FloatingActionButton goLiveFab,
      @NonNull ImageButton ibtnClose, @NonNull TextView ivOnSaleTag,
      @NonNull LinearLayout llWhatsNew, @NonNull CustomTextView noInternetConnection,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar pbi,
      @NonNull RelativeLayout rlSearchLifestyle, @NonNull RelativeLayout rladd,
      @NonNull RecyclerView rvLifestyles, @NonNull RecyclerView rvstory,
      @NonNull FloatingActionButton sellAnItem, @NonNull SSPullToRefreshLayout srlLifestyle,
      @NonNull TextView tvNoDataAvailable, @NonNull LinearLayout viewAddPost,
      @NonNull LinearLayout viewCreateStoryBook, @NonNull LinearLayout viewGoLive,
      @NonNull LinearLayout viewLiveIcon, @NonNull LinearLayout viewSellAnItem) {
    this.rootView = rootView;
    this.addPost = addPost;
    this.appbar = appbar;
    this.bannerViewPager = bannerViewPager;
    this.child = child;
    this.createStoryBook = createStoryBook;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.fabCloseText = fabCloseText;
    this.fabView = fabView;
    this.flPb = flPb;
    this.goLive = goLive;
    this.goLiveFab = goLiveFab;
    this.ibtnClose = ibtnClose;
    this.ivOnSaleTag = ivOnSaleTag;
    this.llWhatsNew = llWhatsNew;
    this.noInternetConnection = noInternetConnection;
    this.parent = parent;
    this.pbi = pbi;
    this.rlSearchLifestyle = rlSearchLifestyle;
    this.rladd = rladd;
    this.rvLifestyles = rvLifestyles;
    this.rvstory = rvstory;
    this.sellAnItem = sellAnItem;
    this.srlLifestyle = srlLifestyle;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.viewAddPost = viewAddPost;
    this.viewCreateStoryBook = viewCreateStoryBook;
    this.viewGoLive = viewGoLive;
    this.viewLiveIcon = viewLiveIcon;
    this.viewSellAnItem = viewSellAnItem;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout parameters for the root from it. Attaching
    // separately below keeps root as the inflated layout; with attachToRoot true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null on this path: attachToParent true with a
      // null parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // The lookups start from root, so attaching it first does not change which views bind finds.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one made by inflate. The root
   * must be a ConstraintLayout, since it is cast to one for rootView and parent; any other root
   * class throws ClassCastException.
   */
  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup stores its id first and breaks on null, which skips the constructor and drops to
    // the throw after the block. The label shares its name with the String declared after the
    // block; labels and variables are separate namespaces in Java, so they do not clash.
    missingId: {
      id = R.id.addPost;
      // The cast assumes the view with this id is a FloatingActionButton; a view of another class
      // throws ClassCastException instead of taking the missing-id path. Every typed lookup below
      // works the same way.
      FloatingActionButton addPost = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Layout ids can differ from field names: banner_viewPager feeds bannerViewPager, and
      // ll_whats_new and tv_no_data_available do the same. The error message shows the layout id,
      // not the field name.
      id = R.id.banner_viewPager;
      BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.child;
      CoordinatorLayout child = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.createStoryBook;
      FloatingActionButton createStoryBook = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (createStoryBook == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabCloseText;
      TextView fabCloseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fabCloseText == null) {
        break missingId;
      }

      id = R.id.fabView;
      LinearLayout fabView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabView == null) {
        break missingId;
      }

      id = R.id.flPb;
      FrameLayout flPb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPb == null) {
        break missingId;
      }

      id = R.id.goLive;
      FloatingActionButton goLive = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.goLiveFab;
      FloatingActionButton goLiveFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (goLiveFab == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ivOnSaleTag;
      TextView ivOnSaleTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnSaleTag == null) {
        break missingId;
      }

      id = R.id.ll_whats_new;
      LinearLayout llWhatsNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsNew == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      // Comes from the root itself, so it has no null check and cannot take the missing-id path.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.pbi;
      ProgressBar pbi = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbi == null) {
        break missingId;
      }

      id = R.id.rlSearchLifestyle;
      RelativeLayout rlSearchLifestyle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLifestyle == null) {
        break missingId;
      }

      id = R.id.rladd;
      RelativeLayout rladd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rladd == null) {
        break missingId;
      }

      id = R.id.rvLifestyles;
      RecyclerView rvLifestyles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLifestyles == null) {
        break missingId;
      }

      id = R.id.rvstory;
      RecyclerView rvstory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvstory == null) {
        break missingId;
      }

      id = R.id.sellAnItem;
      FloatingActionButton sellAnItem = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sellAnItem == null) {
        break missingId;
      }

      id = R.id.srlLifestyle;
      SSPullToRefreshLayout srlLifestyle = (SSPullToRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlLifestyle == null) {
        break missingId;
      }

      id = R.id.tv_no_data_available;
      TextView tvNoDataAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.viewAddPost;
      LinearLayout viewAddPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAddPost == null) {
        break missingId;
      }

      id = R.id.viewCreateStoryBook;
      LinearLayout viewCreateStoryBook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCreateStoryBook == null) {
        break missingId;
      }

      id = R.id.viewGoLive;
      LinearLayout viewGoLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewGoLive == null) {
        break missingId;
      }

      id = R.id.viewLiveIcon;
      LinearLayout viewLiveIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLiveIcon == null) {
        break missingId;
      }

      id = R.id.viewSellAnItem;
      LinearLayout viewSellAnItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSellAnItem == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every argument meets the @NonNull
      // contract of its field.
      return new FragmentLifestyleBinding((ConstraintLayout) rootView, addPost, appbar,
          bannerViewPager, child, createStoryBook, etSearch, fabAdd, fabCloseText, fabView, flPb,
          goLive, goLiveFab, ibtnClose, ivOnSaleTag, llWhatsNew, noInternetConnection, parent, pbi,
          rlSearchLifestyle, rladd, rvLifestyles, rvstory, sellAnItem, srlLifestyle,
          tvNoDataAvailable, viewAddPost, viewCreateStoryBook, viewGoLive, viewLiveIcon,
          viewSellAnItem);
    }
    // id holds the first lookup that broke out. If addPost and appbar exist but banner_viewPager
    // does not, id is R.id.banner_viewPager and the name comes back as
    // package:id/banner_viewPager. Views that are missing later in the order go unreported until
    // that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a missing view fail at bind time with its
    // id named, instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
