/*
 * Abstract base for the nearby_item_layout binding, with final typed references to its views and
 * to the nested binding of an included layout. A subclass fills these fields once through the
 * constructor. Each static factory passes through to ViewDataBinding.inflateInternal or bind with
 * this layout resource. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;
import com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView;

public abstract class NearbyItemLayoutBinding extends ViewDataBinding {
  public final RoundedImageView coffeeRequest;

  public final SourceSansProLightTextView description;

  public final CardView fullLineView;

  public final ImageView hideConnection;

  public final SourceSansProLightTextView introduction;

  public final ImageView ivMessage;

  public final SourceSansProRegularTextView name;

  /**
   * This is a child binding for an included layout, not a view, so callers reach the views inside
   * the include through it.
   */
  public final LayoutActionNearbyButtonBinding nearbyActionsContainer;

  public final Button sendRequest;

  public final ImageView showConnection;

  public final SourceSansProLightTextView tvMutualFriends;

  public final ImageButton userCv;

  public final RoundedImageView userPhoto;

  public final RoundedImageView userPhotoBackground;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 1 to hold the included binding.
   */
  protected NearbyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coffeeRequest, SourceSansProLightTextView description, CardView fullLineView,
      ImageView hideConnection, SourceSansProLightTextView introduction, ImageView ivMessage,
      SourceSansProRegularTextView name, LayoutActionNearbyButtonBinding nearbyActionsContainer,
      Button sendRequest, ImageView showConnection, SourceSansProLightTextView tvMutualFriends,
      ImageButton userCv, RoundedImageView userPhoto, RoundedImageView userPhotoBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coffeeRequest = coffeeRequest;
    this.description = description;
    this.fullLineView = fullLineView;
    this.hideConnection = hideConnection;
    this.introduction = introduction;
    this.ivMessage = ivMessage;
    this.name = name;
    this.nearbyActionsContainer = nearbyActionsContainer;
    this.sendRequest = sendRequest;
    this.showConnection = showConnection;
    this.tvMutualFriends = tvMutualFriends;
    this.userCv = userCv;
    this.userPhoto = userPhoto;
    this.userPhotoBackground = userPhotoBackground;
  }

  public static NearbyItemLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned root is detached, and a later
    // parent must supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only provides
   * layout params.
   */
  public static NearbyItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast holds only when the binding created for nearby_item_layout is this type.
    return (NearbyItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_item_layout, null, false, component);
  }

  @Deprecated
  public static NearbyItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (NearbyItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_item_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated nearby_item_layout for the binding to be created.
   */
  public static NearbyItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemLayoutBinding bind(View view, Object component) {
    return (NearbyItemLayoutBinding) bind(component, view, R.layout.nearby_item_layout);
  }
}
