/*
 * Declares the typed view fields of the boost analytics screen for Android data binding, together
 * with the static factories that produce bindings of this type. The fields are final and set once
 * by the protected constructor, which a generated subclass calls with views it has already
 * located; this class only stores them. Every inflate and bind overload settles on a component,
 * either the default from DataBindingUtil or one passed by the caller. Each then delegates to
 * ViewDataBinding, which creates the concrete binding for R.layout.boost_analytics_layout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Abstract: instances come from the factories below, which return a generated subclass such as
 * BoostAnalyticsLayoutBindingImpl.
 */
public abstract class BoostAnalyticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CircularProgressBar circularProgressBar1;

  @NonNull
  public final CircularProgressBar circularProgressBar2;

  @NonNull
  public final CircularProgressBar circularProgressBar3;

  @NonNull
  public final CircularProgressBar circularProgressBar4;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final RoundedImageView downloadIcon;

  @NonNull
  public final TextView imageDownloadCount;

  @NonNull
  public final RoundedImageView infoIcon;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final RoundedImageView likeIcon;

  @NonNull
  public final TextView linkClicksCount;

  /**
   * Root of the layout: BoostAnalyticsLayoutBindingImpl fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView organicReachCount;

  @NonNull
  public final TextView otherClicksCount;

  @NonNull
  public final TextView paidReachCount;

  @NonNull
  public final TextView photoViewsCount;

  @NonNull
  public final RoundedImageView reachedIcon;

  @NonNull
  public final TextView rectionCount;

  @NonNull
  public final TextView respostCount;

  @NonNull
  public final TextView sharesCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalClicks;

  @NonNull
  public final TextView totalClicksCount;

  @NonNull
  public final TextView totalDownloadCount;

  @NonNull
  public final TextView totalDownloads;

  @NonNull
  public final TextView totalPeaople;

  @NonNull
  public final TextView totalPeaopleReachedCount;

  @NonNull
  public final TextView totalReaction;

  @NonNull
  public final TextView totalReactionCount;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoCount;

  protected BoostAnalyticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CircularProgressBar circularProgressBar1,
      CircularProgressBar circularProgressBar2, CircularProgressBar circularProgressBar3,
      CircularProgressBar circularProgressBar4, TextView commentsCount,
      RoundedImageView downloadIcon, TextView imageDownloadCount, RoundedImageView infoIcon,
      LinearLayout layoutDataView, RoundedImageView likeIcon, TextView linkClicksCount,
      LinearLayout main, TextView organicReachCount, TextView otherClicksCount,
      TextView paidReachCount, TextView photoViewsCount, RoundedImageView reachedIcon,
      TextView rectionCount, TextView respostCount, TextView sharesCount, Toolbar toolbar,
      TextView totalClicks, TextView totalClicksCount, TextView totalDownloadCount,
      TextView totalDownloads, TextView totalPeaople, TextView totalPeaopleReachedCount,
      TextView totalReaction, TextView totalReactionCount, TextView txtProgress,
      TextView userName, TextView videoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.circularProgressBar1 = circularProgressBar1;
    this.circularProgressBar2 = circularProgressBar2;
    this.circularProgressBar3 = circularProgressBar3;
    this.circularProgressBar4 = circularProgressBar4;
    this.commentsCount = commentsCount;
    this.downloadIcon = downloadIcon;
    this.imageDownloadCount = imageDownloadCount;
    this.infoIcon = infoIcon;
    this.layoutDataView = layoutDataView;
    this.likeIcon = likeIcon;
    this.linkClicksCount = linkClicksCount;
    this.main = main;
    this.organicReachCount = organicReachCount;
    this.otherClicksCount = otherClicksCount;
    this.paidReachCount = paidReachCount;
    this.photoViewsCount = photoViewsCount;
    this.reachedIcon = reachedIcon;
    this.rectionCount = rectionCount;
    this.respostCount = respostCount;
    this.sharesCount = sharesCount;
    this.toolbar = toolbar;
    this.totalClicks = totalClicks;
    this.totalClicksCount = totalClicksCount;
    this.totalDownloadCount = totalDownloadCount;
    this.totalDownloads = totalDownloads;
    this.totalPeaople = totalPeaople;
    this.totalPeaopleReachedCount = totalPeaopleReachedCount;
    this.totalReaction = totalReaction;
    this.totalReactionCount = totalReactionCount;
    this.txtProgress = txtProgress;
    this.userName = userName;
    this.videoCount = videoCount;
  }

  @NonNull
  public static BoostAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the app-wide default component, which is null if none was ever
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in; attachToRoot only takes
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that DataBindingUtil creates for
    // it, typed by the explicit type argument. An explicit component takes the place of the
    // default.
    return ViewDataBinding.<BoostAnalyticsLayoutBinding>inflateInternal(inflater, R.layout.boost_analytics_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created detached.
    return ViewDataBinding.<BoostAnalyticsLayoutBinding>inflateInternal(inflater, R.layout.boost_analytics_layout, null, false, component);
  }

  /**
   * Binds a view of this layout that was inflated by other means, using the default component.
   */
  public static BoostAnalyticsLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostAnalyticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for the layout id and builds it from the
    // view; the cast relies on that lookup yielding a subclass of this type.
    return (BoostAnalyticsLayoutBinding)bind(component, view, R.layout.boost_analytics_layout);
  }
}
