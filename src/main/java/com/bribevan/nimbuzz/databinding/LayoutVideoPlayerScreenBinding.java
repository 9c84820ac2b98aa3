/*
 * Holds the views of layout_video_player_screen for data binding: two ExoPlayer PlayerViews, a
 * SurfaceView, a Button, two ImageViews and a TextView, as final fields. Static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated component-taking versions. The class is abstract, so a subclass
 * resolves the views and passes them to the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bribevan.nimbuzz.R;

public abstract class LayoutVideoPlayerScreenBinding extends ViewDataBinding {
  /**
   * adViewer and videoViewer are both ExoPlayer PlayerViews, so each can show a separate player.
   */
  @NonNull
  public final PlayerView adViewer;

  @NonNull
  public final TextView addTexts;

  @NonNull
  public final ImageView advImageView;

  @NonNull
  public final ImageView resolutionBtn;

  @NonNull
  public final Button skipButton;

  /**
   * A raw SurfaceView rather than a PlayerView, so whatever draws into it has to manage the
   * surface itself.
   */
  @NonNull
  public final SurfaceView surfaceviewOffline;

  @NonNull
  public final PlayerView videoViewer;

  /**
   * Fields are set once from the arguments in this order; a subclass must pass views of matching
   * types in this sequence.
   */
  protected LayoutVideoPlayerScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView adViewer, TextView addTexts, ImageView advImageView,
      ImageView resolutionBtn, Button skipButton, SurfaceView surfaceviewOffline,
      PlayerView videoViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewer = adViewer;
    this.addTexts = addTexts;
    this.advImageView = advImageView;
    this.resolutionBtn = resolutionBtn;
    this.skipButton = skipButton;
    this.surfaceviewOffline = surfaceviewOffline;
    this.videoViewer = videoViewer;
  }

  @NonNull
  public static LayoutVideoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the layout id selects the binding class
    // that inflateInternal returns.
    return ViewDataBinding.<LayoutVideoPlayerScreenBinding>inflateInternal(inflater, R.layout.layout_video_player_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutVideoPlayerScreenBinding>inflateInternal(inflater, R.layout.layout_video_player_screen, null, false, component);
  }

  public static LayoutVideoPlayerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_video_player_screen, the layout id
    // passed to bind here.
    return (LayoutVideoPlayerScreenBinding)bind(component, view, R.layout.layout_video_player_screen);
  }
}
