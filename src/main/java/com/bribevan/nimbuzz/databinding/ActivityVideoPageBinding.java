/*
 * Binds the views of the activity_video_page layout to typed final fields, so callers reach them
 * without looking each one up. Either inflate overload inflates that layout and passes the root to
 * bind. bind looks up each required child by ID in a fixed order and wraps the layoutLoading child
 * in its own binding. Only after all of that does it call the private constructor. Because a
 * failed lookup aborts before construction, any instance that exists has every field set; a
 * missing view surfaces instead as a NullPointerException naming the first absent ID.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPageBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot hands it back, and the frame field holds the very same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView ageRestriction;

  @NonNull
  public final LinearLayout buttomView;

  @NonNull
  public final Button confirmSelection;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView downloadView;

  @NonNull
  public final RelativeLayout downloadingLayout;

  @NonNull
  public final LottieAnimationView downloadingView;

  @NonNull
  public final LinearLayout dragView;

  /**
   * Not a looked-up child: bind fills it by casting the root, so frame and getRoot() refer to one
   * view.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Holds a nested binding built from the view with ID layoutLoading rather than the View itself,
   * so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutLoadingShowtimeBinding layoutLoading;

  @NonNull
  public final RecyclerView moreLikeThisRecycler;

  @NonNull
  public final TextView myListToggle;

  @NonNull
  public final ImageView myWishList;

  @NonNull
  public final TextView newOrOldText;

  @NonNull
  public final TextView noTrailers;

  @NonNull
  public final TextView noVideosForThisSeason;

  @NonNull
  public final TextView numSeasons;

  /**
   * Looked up under the resource ID payment_container; likewise slidingLayout is found under
   * sliding_layout.
   */
  @NonNull
  public final ComposeView paymentContainer;

  @NonNull
  public final TextView playDownloadedView;

  @NonNull
  public final Button playVideo;

  @NonNull
  public final ImageView playVideoBtn;

  @NonNull
  public final Button playVideoTriler;

  @NonNull
  public final LinearLayout seriesLayout;

  @NonNull
  public final Spinner seriesSpinner;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView starringText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trailerRecycler;

  @NonNull
  public final RelativeLayout trailersLayout;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout watchTogether;

  @NonNull
  public final TextView wishListToggle;

  @NonNull
  public final TextView yearPublished;

  /**
   * Private, so bind is the only way to create an instance; it just stores its arguments, and
   * every null check has already happened in bind.
   */
  private ActivityVideoPageBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull TextView ageRestriction, @NonNull LinearLayout buttomView,
      @NonNull Button confirmSelection, @NonNull RelativeLayout container,
      @NonNull TextView descHeader, @NonNull TextView description, @NonNull TextView downloadView,
      @NonNull RelativeLayout downloadingLayout, @NonNull LottieAnimationView downloadingView,
      @NonNull LinearLayout dragView, @NonNull FrameLayout frame,
      @NonNull LayoutLoadingShowtimeBinding layoutLoading,
      @NonNull RecyclerView moreLikeThisRecycler, @NonNull TextView myListToggle,
      @NonNull ImageView myWishList, @NonNull TextView newOrOldText, @NonNull TextView noTrailers,
      @NonNull TextView noVideosForThisSeason, @NonNull TextView numSeasons,
      @NonNull ComposeView paymentContainer, @NonNull TextView playDownloadedView,
      @NonNull Button playVideo, @NonNull ImageView playVideoBtn, @NonNull Button playVideoTriler,
      @NonNull LinearLayout seriesLayout, @NonNull Spinner seriesSpinner,
      @NonNull TextView shareBtn, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TextView starringText, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull RecyclerView trailerRecycler, @NonNull RelativeLayout trailersLayout,
      @NonNull LinearLayout videoContainer, @NonNull ImageView videoThumbnail,
      @NonNull TextView videoTitle, @NonNull ViewPager viewPager,
      @NonNull LinearLayout watchTogether, @NonNull TextView wishListToggle,
      @NonNull TextView yearPublished) {
    this.rootView = rootView;
    this.adView = adView;
    this.ageRestriction = ageRestriction;
    this.buttomView = buttomView;
    this.confirmSelection = confirmSelection;
    this.container = container;
    this.descHeader = descHeader;
    this.description = description;
    this.downloadView = downloadView;
    this.downloadingLayout = downloadingLayout;
    this.downloadingView = downloadingView;
    this.dragView = dragView;
    this.frame = frame;
    this.layoutLoading = layoutLoading;
    this.moreLikeThisRecycler = moreLikeThisRecycler;
    this.myListToggle = myListToggle;
    this.myWishList = myWishList;
    this.newOrOldText = newOrOldText;
    this.noTrailers = noTrailers;
    this.noVideosForThisSeason = noVideosForThisSeason;
    this.numSeasons = numSeasons;
    this.paymentContainer = paymentContainer;
    this.playDownloadedView = playDownloadedView;
    this.playVideo = playVideo;
    this.playVideoBtn = playVideoBtn;
    this.playVideoTriler = playVideoTriler;
    this.seriesLayout = seriesLayout;
    this.seriesSpinner = seriesSpinner;
    this.shareBtn = shareBtn;
    this.slidingLayout = slidingLayout;
    this.starringText = starringText;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.trailerRecycler = trailerRecycler;
    this.trailersLayout = trailersLayout;
    this.videoContainer = videoContainer;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
    this.viewPager = viewPager;
    this.watchTogether = watchTogether;
    this.wishListToggle = wishListToggle;
    this.yearPublished = yearPublished;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same object bind received, typed as FrameLayout because bind casts the root to that class.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the layout's root gets no layout parameters from a
   * parent and is not added to anything.
   */
  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent but never lets the inflater attach it; the attach, if asked
   * for, happens afterwards through addView, and the result of bind is returned either way.
   */
  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while still returning the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_video_page, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it; a
    // null parent with true throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched for; it is set before each search, so after an early
    // exit from the block it still names the view that was not found.
    int id;
    // Every lookup sits inside this labeled block; a null result breaks out past the return
    // statement to the error code below, so a partly filled binding is never built.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is reported; with adView present and both ageRestriction and
      // buttomView absent, id is left at R.id.ageRestriction.
      id = R.id.adView;
      // findChildViewById searches the views under rootView and returns null when none has the ID;
      // the declared type of each local fixes the cast, so a view of another class under the same
      // ID throws ClassCastException rather than breaking out.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ageRestriction;
      TextView ageRestriction = ViewBindings.findChildViewById(rootView, id);
      if (ageRestriction == null) {
        break missingId;
      }

      id = R.id.buttomView;
      LinearLayout buttomView = ViewBindings.findChildViewById(rootView, id);
      if (buttomView == null) {
        break missingId;
      }

      id = R.id.confirmSelection;
      Button confirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelection == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descHeader;
      TextView descHeader = ViewBindings.findChildViewById(rootView, id);
      if (descHeader == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.downloadView;
      TextView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.downloadingLayout;
      RelativeLayout downloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLayout == null) {
        break missingId;
      }

      id = R.id.downloadingView;
      LottieAnimationView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // The root itself serves as frame with no lookup, so no missing-ID check applies to it; a
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.layoutLoading;
      // Found as a plain View because it is passed straight to LayoutLoadingShowtimeBinding.bind
      // below.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Only this nested binding is kept; the raw View is stored in no field.
      LayoutLoadingShowtimeBinding binding_layoutLoading = LayoutLoadingShowtimeBinding.bind(layoutLoading);

      id = R.id.moreLikeThisRecycler;
      RecyclerView moreLikeThisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThisRecycler == null) {
        break missingId;
      }

      id = R.id.myListToggle;
      TextView myListToggle = ViewBindings.findChildViewById(rootView, id);
      if (myListToggle == null) {
        break missingId;
      }

      id = R.id.myWishList;
      ImageView myWishList = ViewBindings.findChildViewById(rootView, id);
      if (myWishList == null) {
        break missingId;
      }

      id = R.id.newOrOldText;
      TextView newOrOldText = ViewBindings.findChildViewById(rootView, id);
      if (newOrOldText == null) {
        break missingId;
      }

      id = R.id.noTrailers;
      TextView noTrailers = ViewBindings.findChildViewById(rootView, id);
      if (noTrailers == null) {
        break missingId;
      }

      id = R.id.noVideosForThisSeason;
      TextView noVideosForThisSeason = ViewBindings.findChildViewById(rootView, id);
      if (noVideosForThisSeason == null) {
        break missingId;
      }

      id = R.id.numSeasons;
      TextView numSeasons = ViewBindings.findChildViewById(rootView, id);
      if (numSeasons == null) {
        break missingId;
      }

      id = R.id.payment_container;
      ComposeView paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.playDownloadedView;
      TextView playDownloadedView = ViewBindings.findChildViewById(rootView, id);
      if (playDownloadedView == null) {
        break missingId;
      }

      id = R.id.playVideo;
      Button playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.playVideoBtn;
      ImageView playVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVideoBtn == null) {
        break missingId;
      }

      id = R.id.playVideoTriler;
      Button playVideoTriler = ViewBindings.findChildViewById(rootView, id);
      if (playVideoTriler == null) {
        break missingId;
      }

      id = R.id.seriesLayout;
      LinearLayout seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.seriesSpinner;
      Spinner seriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seriesSpinner == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.starringText;
      TextView starringText = ViewBindings.findChildViewById(rootView, id);
      if (starringText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trailerRecycler;
      RecyclerView trailerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecycler == null) {
        break missingId;
      }

      id = R.id.trailersLayout;
      RelativeLayout trailersLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailersLayout == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watchTogether;
      LinearLayout watchTogether = ViewBindings.findChildViewById(rootView, id);
      if (watchTogether == null) {
        break missingId;
      }

      id = R.id.wishListToggle;
      TextView wishListToggle = ViewBindings.findChildViewById(rootView, id);
      if (wishListToggle == null) {
        break missingId;
      }

      id = R.id.yearPublished;
      TextView yearPublished = ViewBindings.findChildViewById(rootView, id);
      if (yearPublished == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again here and also
      // passed as frame, so the constructor receives one object twice.
      return new ActivityVideoPageBinding((FrameLayout) rootView, adView, ageRestriction,
          buttomView, confirmSelection, container, descHeader, description, downloadView,
          downloadingLayout, downloadingView, dragView, frame, binding_layoutLoading,
          moreLikeThisRecycler, myListToggle, myWishList, newOrOldText, noTrailers,
          noVideosForThisSeason, numSeasons, paymentContainer, playDownloadedView, playVideo,
          playVideoBtn, playVideoTriler, seriesLayout, seriesSpinner, shareBtn, slidingLayout,
          starringText, tabs, toolbar, trailerRecycler, trailersLayout, videoContainer,
          videoThumbnail, videoTitle, viewPager, watchTogether, wishListToggle, yearPublished);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form, giving a
    // readable message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, which keeps the @NonNull return true; the message is the
    // fixed prefix followed by the resource name, for example one ending in id/ageRestriction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
