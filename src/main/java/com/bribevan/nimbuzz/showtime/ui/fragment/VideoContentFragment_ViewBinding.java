/*
 * Wires the views of a video content layout into a VideoContentFragment's fields and sends taps on
 * four text views to its onViewClicked method. The constructor looks up each view under the given
 * root and fails if one is missing or of the wrong type. It also loads two drawables from the
 * root's context. unbind reverses this once: it clears the view fields and detaches the four click
 * listeners, and a second call throws.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;

public class VideoContentFragment_ViewBinding implements Unbinder {
  private VideoContentFragment target;

  /**
   * Kept so unbind can remove this view's click listener after the fragment's field is nulled;
   * seriesView, filmsView and kidView serve the same purpose for their views.
   */
  private View addToMyListView;

  private View seriesView;

  private View filmsView;

  private View kidView;

  public VideoContentFragment_ViewBinding(final VideoContentFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup result can be cast into the fragment field,
    // remembered in a private field and given a listener.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BannerViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabLayout'", TabLayout.class);
    target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.homeToolbar, "field 'homeToolbar'", Toolbar.class);
    target.categoryToolbar = Utils.findRequiredViewAsType(source, R.id.category_toolbar, "field 'categoryToolbar'", Toolbar.class);
    target.videoSectionsRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'videoSectionsRecycler'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'shimmer'", LinearLayout.class);
    // The description text goes into the exception thrown when the id is absent from source, and
    // it names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.addToMyList, "field 'addToMyList' and method 'onViewClicked'");
    target.addToMyList = Utils.castView(view, R.id.addToMyList, "field 'addToMyList'", TextView.class);
    addToMyListView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appHeaderIcon = Utils.findRequiredView(source, R.id.app_header_icon, "field 'appHeaderIcon'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", ViewGroup.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ViewGroup.class);
    // Series, films and kid share the one onViewClicked handler with addToMyList, so the fragment
    // must tell them apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.series, "field 'series' and method 'onViewClicked'");
    target.series = Utils.castView(view, R.id.series, "field 'series'", TextView.class);
    seriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.films, "field 'films' and method 'onViewClicked'");
    target.films = Utils.castView(view, R.id.films, "field 'films'", TextView.class);
    filmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kid, "field 'kid' and method 'onViewClicked'");
    target.kid = Utils.castView(view, R.id.kid, "field 'kid'", TextView.class);
    kidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", TextView.class);
    target.viewLayout = Utils.findRequiredView(source, R.id.view, "field 'viewLayout'");

    // The drawables are resolved against the root view's context, so that context's theme applies;
    // unbind does not clear these two fields, so they stay set on the fragment.
    Context context = source.getContext();
    target.addedToWishListDrawable = ContextCompat.getDrawable(context, R.drawable.ic_done_white_24dp);
    target.notAddedToWishListDrawable = ContextCompat.getDrawable(context, R.drawable.ic_add_white_24dp);
  }

  @Override
  public void unbind() {
    VideoContentFragment target = this.target;
    // Without this guard a second unbind would go on to call setOnClickListener on the already
    // nulled listener views and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the guard above.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.homeToolbar = null;
    target.categoryToolbar = null;
    target.videoSectionsRecycler = null;
    target.nestedScrollView = null;
    target.shimmer = null;
    target.addToMyList = null;
    target.appHeaderIcon = null;
    target.bannerLayout = null;
    target.contentView = null;
    target.series = null;
    target.films = null;
    target.kid = null;
    target.noResultLayout = null;
    target.viewLayout = null;

    // Removing the listeners drops each view's reference to its anonymous listener, which holds
    // the fragment.
    addToMyListView.setOnClickListener(null);
    addToMyListView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    filmsView.setOnClickListener(null);
    filmsView = null;
    kidView.setOnClickListener(null);
    kidView = null;
  }
}
