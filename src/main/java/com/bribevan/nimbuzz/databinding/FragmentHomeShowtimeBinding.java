/*
 * Binds the showtime home layout: an ad view, two toolbars, app bar, banner pager with tab dots, a
 * list, text labels and scroll container. inflate creates the tree and bind resolves eighteen
 * children by id in a single pass before building the object. The first child that cannot be found
 * stops the pass and produces a NullPointerException naming its id. A view that is found under an
 * id but has a different class fails its cast with a ClassCastException instead.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeShowtimeBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout because bind casts it to that class, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView addToMyList;

  @NonNull
  public final ImageView appHeaderIcon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final Toolbar categoryToolbar;

  /**
   * This is a nested CoordinatorLayout found by the id child; it is a separate object from
   * rootView even though the class is the same.
   */
  @NonNull
  public final CoordinatorLayout child;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView films;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final TextView kid;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noResultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView series;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Typed as plain View because bind does no cast on it, so any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final BannerViewPager viewPager;

  /**
   * The private constructor takes the root plus eighteen children in the same order that bind
   * checks them.
   */
  private FragmentHomeShowtimeBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull TextView addToMyList, @NonNull ImageView appHeaderIcon,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout bannerLayout,
      @NonNull Toolbar categoryToolbar, @NonNull CoordinatorLayout child,
      @NonNull RelativeLayout contentView, @NonNull TextView films, @NonNull Toolbar homeToolbar,
      @NonNull TextView kid, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noResultLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView series, @NonNull TabLayout tabDots, @NonNull View view,
      @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.addToMyList = addToMyList;
    this.appHeaderIcon = appHeaderIcon;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.categoryToolbar = categoryToolbar;
    this.child = child;
    this.contentView = contentView;
    this.films = films;
    this.homeToolbar = homeToolbar;
    this.kid = kid;
    this.nestedScrollView = nestedScrollView;
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.series = series;
    this.tabDots = tabDots;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attach, so the parent only supplies layout parameters; with
   * attachToParent true, addView attaches the root, and that requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShowtimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run top to bottom and stop at the first null. If series and viewPager are both
    // absent, fifteen lookups succeed and the message names series.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addToMyList;
      TextView addToMyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToMyList == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, so app_header_icon fills appHeaderIcon and
      // category_toolbar fills categoryToolbar.
      id = R.id.app_header_icon;
      ImageView appHeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appHeaderIcon == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.category_toolbar;
      Toolbar categoryToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (categoryToolbar == null) {
        break missingId;
      }

      id = R.id.child;
      CoordinatorLayout child = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.films;
      TextView films = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (films == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      Toolbar homeToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.kid;
      TextView kid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kid == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.series;
      TextView series = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied here, so this lookup can fail only by returning null and never by a
      // ClassCastException.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BannerViewPager viewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; swapping two arguments of the same
      // type, such as the TextViews or the Toolbars, would still compile but would bind the wrong
      // views.
      return new FragmentHomeShowtimeBinding((CoordinatorLayout) rootView, adView, addToMyList,
          appHeaderIcon, appbar, bannerLayout, categoryToolbar, child, contentView, films,
          homeToolbar, kid, nestedScrollView, noResultLayout, recyclerView, series, tabDots, view,
          viewPager);
    }
    // id still holds the value that failed, so getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
