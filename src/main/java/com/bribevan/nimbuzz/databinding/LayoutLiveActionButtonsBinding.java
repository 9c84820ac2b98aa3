/*
 * Declares the typed view holder for the live action buttons layout. It has one public final field
 * for each exposed view, plus the nested binding of an included layout in userInformation.
 * Subclasses hand over the views through the protected constructor after mapping the inflated
 * tree. The static inflate and bind methods are the entry points callers use. The non-deprecated
 * overloads pass the default binding component to the deprecated ones, which call inflateInternal
 * with this layout's resource id or go through the base class lookup and cast the result to this
 * type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutLiveActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final EditText chatMessage;

  /**
   * The field name follows the layout id chat_recycer_view exactly as spelled there, and callers
   * reach the list through this name.
   */
  @NonNull
  public final RecyclerView chatRecycerView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView couponButton;

  @NonNull
  public final ImageView flipBtn;

  @NonNull
  public final TextView goLiveBtn;

  @NonNull
  public final ImageView imageViewGift;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final ImageView minimizeButton;

  @NonNull
  public final ImageView productButton;

  @NonNull
  public final ComposeView productDetailComposeView;

  @NonNull
  public final TextView readyBtn;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView shareBtn;

  /**
   * This is the binding object of the included layout_item_name_image layout, not a plain view.
   * Its own views are reached through it, and its rebinds are driven by the binding that owns it.
   */
  @NonNull
  public final LayoutItemNameImageBinding userInformation;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final ImageView videoBtnViewer;

  @NonNull
  public final TextView viewUsers;

  /**
   * Each view is stored once in a final field, so a binding never switches to other views.
   * _localFieldCount tells the base class how many observed slots to reserve; the shown subclass
   * passes 1 so that the included binding can be watched.
   */
  protected LayoutLiveActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chatContainer, EditText chatMessage, RecyclerView chatRecycerView, TextView closeText, ImageView couponButton, ImageView flipBtn, TextView goLiveBtn, ImageView imageViewGift, ImageView micBtn, ImageView minimizeButton, ImageView productButton, ComposeView productDetailComposeView, TextView readyBtn, ImageView sendBtn, ImageView settingBtn, ImageView shareBtn, LayoutItemNameImageBinding userInformation, ImageView videoBtn, ImageView videoBtnViewer, TextView viewUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.chatMessage = chatMessage;
    this.chatRecycerView = chatRecycerView;
    this.closeText = closeText;
    this.couponButton = couponButton;
    this.flipBtn = flipBtn;
    this.goLiveBtn = goLiveBtn;
    this.imageViewGift = imageViewGift;
    this.micBtn = micBtn;
    this.minimizeButton = minimizeButton;
    this.productButton = productButton;
    this.productDetailComposeView = productDetailComposeView;
    this.readyBtn = readyBtn;
    this.sendBtn = sendBtn;
    this.settingBtn = settingBtn;
    this.shareBtn = shareBtn;
    this.userInformation = userInformation;
    this.videoBtn = videoBtn;
    this.videoBtnViewer = videoBtnViewer;
    this.viewUsers = viewUsers;
  }

  @NonNull
  public static LayoutLiveActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so a component set there is
    // picked up without callers passing it in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_action_buttons, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiveActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveActionButtonsBinding>inflateInternal(inflater, R.layout.layout_live_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but the layout is inflated without a parent
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_action_buttons, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiveActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and receives no layout params
    // from a container, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutLiveActionButtonsBinding>inflateInternal(inflater, R.layout.layout_live_action_buttons, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static LayoutLiveActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLiveActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the cast assumes the view really
    // came from layout_live_action_buttons.
    return (LayoutLiveActionButtonsBinding)bind(component, view, R.layout.layout_live_action_buttons);
  }
}
