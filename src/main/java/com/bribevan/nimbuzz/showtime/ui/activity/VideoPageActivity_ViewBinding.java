/*
 * Wires the video page activity to its layout. It finds each required view by id, stores it in the
 * activity's fields, attaches click listeners that call back into the activity, and loads four
 * drawables. Seven clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after nulling every view field on the activity. The constructor must run once
 * the layout exists, and unbind may run only once, since a second call throws.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public class VideoPageActivity_ViewBinding implements Unbinder {
  private VideoPageActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because playVideo and
   * playVideoTriler have no activity field and unbind still needs all seven to remove their
   * listeners.
   */
  private View playVideoBtnView;

  private View myListToggleView;

  private View wishListToggleView;

  private View shareBtnView;

  private View confirmSelectionView;

  private View playVideoView;

  private View playVideoTrilerView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity window is
   * reachable; call it after setContentView or the required lookups throw.
   */
  public VideoPageActivity_ViewBinding(VideoPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPageActivity_ViewBinding(final VideoPageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message when the view is missing
    // or, on the next line, of the wrong type; the same view object is then stored, remembered for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.playVideoBtn, "field 'playVideoBtn' and method 'onVideoPlayClicked'");
    target.playVideoBtn = Utils.castView(view, R.id.playVideoBtn, "field 'playVideoBtn'", ImageView.class);
    playVideoBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable step
    // posted by a previous click has run on the main thread, and that guard is shared across these
    // listeners, so a rapid double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoPlayClicked();
      }
    });
    // Plain fields use findRequiredViewAsType, which does lookup and type check in one call; the
    // two-step form is used only where the view also gets a listener.
    target.seriesSpinner = Utils.findRequiredViewAsType(source, R.id.seriesSpinner, "field 'seriesSpinner'", Spinner.class);
    target.moreLikeThisRecycler = Utils.findRequiredViewAsType(source, R.id.moreLikeThisRecycler, "field 'moreLikeThisRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myWishList = Utils.findRequiredViewAsType(source, R.id.myWishList, "field 'myWishList'", ImageView.class);
    target.seriesLayout = Utils.findRequiredViewAsType(source, R.id.seriesLayout, "field 'seriesLayout'", ViewGroup.class);
    target.trailersLayout = Utils.findRequiredViewAsType(source, R.id.trailersLayout, "field 'trailersLayout'", ViewGroup.class);
    target.trailerRecycler = Utils.findRequiredViewAsType(source, R.id.trailerRecycler, "field 'trailerRecycler'", RecyclerView.class);
    // Kept as a plain View with no cast, so any view type under this id satisfies the binding.
    target.noTrailers = Utils.findRequiredView(source, R.id.noTrailers, "field 'noTrailers'");
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.videoThumbnail, "field 'videoThumbnail'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.newOrOldText = Utils.findRequiredViewAsType(source, R.id.newOrOldText, "field 'newOrOldText'", TextView.class);
    target.yearPublished = Utils.findRequiredViewAsType(source, R.id.yearPublished, "field 'yearPublished'", TextView.class);
    target.ageRestriction = Utils.findRequiredViewAsType(source, R.id.ageRestriction, "field 'ageRestriction'", TextView.class);
    target.numSeasons = Utils.findRequiredViewAsType(source, R.id.numSeasons, "field 'numSeasons'", TextView.class);
    target.descHeader = Utils.findRequiredViewAsType(source, R.id.descHeader, "field 'descHeader'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.starringText = Utils.findRequiredViewAsType(source, R.id.starringText, "field 'starringText'", TextView.class);
    // myListToggle, wishListToggle and shareBtn all route to the same onViewClicked(v); passing
    // the clicked view lets the activity tell them apart, such as by its id.
    view = Utils.findRequiredView(source, R.id.myListToggle, "field 'myListToggle' and method 'onViewClicked'");
    target.myListToggle = Utils.castView(view, R.id.myListToggle, "field 'myListToggle'", TextView.class);
    myListToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wishListToggle, "field 'wishListToggle' and method 'onViewClicked'");
    target.wishListToggle = Utils.castView(view, R.id.wishListToggle, "field 'wishListToggle'", TextView.class);
    wishListToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noVideosForThisSeason = Utils.findRequiredViewAsType(source, R.id.noVideosForThisSeason, "field 'noVideosForThisSeason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", TextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.buttomView = Utils.findRequiredViewAsType(source, R.id.buttomView, "field 'buttomView'", LinearLayout.class);
    // The field name differs from the id here: shimmer is bound to R.id.layoutLoading, as
    // confirmView is to R.id.watchTogether and slidingUpPanelLayout to R.id.sliding_layout.
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'shimmer'", LinearLayout.class);
    target.downloadingLayout = Utils.findRequiredViewAsType(source, R.id.downloadingLayout, "field 'downloadingLayout'", ViewGroup.class);
    target.downloadView = Utils.findRequiredViewAsType(source, R.id.downloadView, "field 'downloadView'", TextView.class);
    target.playDownloadedView = Utils.findRequiredViewAsType(source, R.id.playDownloadedView, "field 'playDownloadedView'", TextView.class);
    target.downloadingView = Utils.findRequiredViewAsType(source, R.id.downloadingView, "field 'downloadingView'", LottieAnimationView.class);
    target.confirmView = Utils.findRequiredViewAsType(source, R.id.watchTogether, "field 'confirmView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirmSelection, "field 'confirmSelection' and method 'onWatchTogethers'");
    target.confirmSelection = Utils.castView(view, R.id.confirmSelection, "field 'confirmSelection'", Button.class);
    confirmSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchTogethers();
      }
    });
    // Bound only for its click method, so the view sits in no activity field and playVideoView is
    // the sole reference unbind can use.
    view = Utils.findRequiredView(source, R.id.playVideo, "method 'videoPlayClicked'");
    playVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoPlayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.playVideoTriler, "method 'videoTrailerPlayClicked'");
    playVideoTrilerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoTrailerPlayClicked();
      }
    });

    // Drawables come from the source view's context through ContextCompat, which resolves them on
    // older API levels too; they are set once and unbind does not touch them.
    Context context = source.getContext();
    target.addedToWishListDrawable = ContextCompat.getDrawable(context, R.drawable.ic_done_white_24dp);
    target.notAddedToWishListDrawable = ContextCompat.getDrawable(context, R.drawable.ic_add_white_24dp);
    target.drawableLike = ContextCompat.getDrawable(context, R.drawable.liking);
    target.drawableUnlike = ContextCompat.getDrawable(context, R.drawable.unliking);
  }

  @Override
  public void unbind() {
    VideoPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated call hit the check above and throw.
    this.target = null;

    // Clearing the view fields keeps the activity from holding its views after unbind.
    target.playVideoBtn = null;
    target.seriesSpinner = null;
    target.moreLikeThisRecycler = null;
    target.toolbar = null;
    target.myWishList = null;
    target.seriesLayout = null;
    target.trailersLayout = null;
    target.trailerRecycler = null;
    target.noTrailers = null;
    target.videoThumbnail = null;
    target.videoTitle = null;
    target.newOrOldText = null;
    target.yearPublished = null;
    target.ageRestriction = null;
    target.numSeasons = null;
    target.descHeader = null;
    target.description = null;
    target.starringText = null;
    target.myListToggle = null;
    target.wishListToggle = null;
    target.noVideosForThisSeason = null;
    target.shareBtn = null;
    target.videoContainer = null;
    target.tabs = null;
    target.slidingUpPanelLayout = null;
    target.buttomView = null;
    target.shimmer = null;
    target.downloadingLayout = null;
    target.downloadView = null;
    target.playDownloadedView = null;
    target.downloadingView = null;
    target.confirmView = null;
    target.confirmSelection = null;

    // Each anonymous listener captures the activity, so removing it from the view cuts the path
    // from the view back to the activity; every stored view is non-null here because the
    // constructor sets all seven or throws.
    playVideoBtnView.setOnClickListener(null);
    playVideoBtnView = null;
    myListToggleView.setOnClickListener(null);
    myListToggleView = null;
    wishListToggleView.setOnClickListener(null);
    wishListToggleView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    confirmSelectionView.setOnClickListener(null);
    confirmSelectionView = null;
    playVideoView.setOnClickListener(null);
    playVideoView = null;
    playVideoTrilerView.setOnClickListener(null);
    playVideoTrilerView = null;
  }
}
