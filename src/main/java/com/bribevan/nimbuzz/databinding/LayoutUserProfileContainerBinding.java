/*
 * Holds the views of layout_user_profile_container for data binding: six ImageViews, three
 * CustomTextViews, a ViewPager and a nested VerifiedSellerViewBinding for an included layout.
 * Static inflate overloads inflate the layout through ViewDataBinding.inflateInternal. Bind
 * overloads wrap an existing view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking versions.
 * The class is abstract, so a subclass resolves the views and passes them to the protected
 * constructor in a fixed parameter order.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class LayoutUserProfileContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioCallButton;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPreferenceBody;

  @NonNull
  public final CustomTextView tvPreferenceTitle;

  /**
   * Unlike the other fields this is a binding object for an included layout, not a view; the
   * subclass builds it with VerifiedSellerViewBinding.bind on the included root.
   */
  @NonNull
  public final VerifiedSellerViewBinding verifyLayout;

  @NonNull
  public final ImageView videoCallButton;

  @NonNull
  public final ViewPager viewPagerMain;

  /**
   * The subclass passes its mapped views in exactly this parameter order, so each index it chooses
   * must match the declared type here or a ClassCastException follows.
   */
  protected LayoutUserProfileContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioCallButton, ImageView ivBlock, ImageView ivChat,
      ImageView ivMute, ImageView ivReport, CustomTextView tvName, CustomTextView tvPreferenceBody,
      CustomTextView tvPreferenceTitle, VerifiedSellerViewBinding verifyLayout,
      ImageView videoCallButton, ViewPager viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallButton = audioCallButton;
    this.ivBlock = ivBlock;
    this.ivChat = ivChat;
    this.ivMute = ivMute;
    this.ivReport = ivReport;
    this.tvName = tvName;
    this.tvPreferenceBody = tvPreferenceBody;
    this.tvPreferenceTitle = tvPreferenceTitle;
    this.verifyLayout = verifyLayout;
    this.videoCallButton = videoCallButton;
    this.viewPagerMain = viewPagerMain;
  }

  @NonNull
  public static LayoutUserProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the layout id decides which binding class
    // inflateInternal produces.
    return ViewDataBinding.<LayoutUserProfileContainerBinding>inflateInternal(inflater, R.layout.layout_user_profile_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root into its container.
    return ViewDataBinding.<LayoutUserProfileContainerBinding>inflateInternal(inflater, R.layout.layout_user_profile_container, null, false, component);
  }

  public static LayoutUserProfileContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserProfileContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from layout_user_profile_container.
    return (LayoutUserProfileContainerBinding)bind(component, view, R.layout.layout_user_profile_container);
  }
}
