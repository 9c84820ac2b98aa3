/*
 * Declares typed view fields for the sticker detail screen on top of the data binding base class:
 * buy and gift buttons, the sticker photo, name, creator, price and type labels, a list of related
 * images, a payment ComposeView, and the toolbar and scroll views. The class is abstract. Its
 * static bind and inflate methods go through ViewDataBinding's bind and inflateInternal with the
 * sticker_detail_activity_layout id and cast the returned binding to this type. Overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class StickerDetailActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buySticker;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final Button giftSticker;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ComposeView paymentContainer;

  @NonNull
  public final RecyclerView recyclerViewRelateImage;

  @NonNull
  public final TextView stickerCreator;

  @NonNull
  public final TextView stickerName;

  @NonNull
  public final ImageView stickerPhoto;

  @NonNull
  public final TextView stickerPrice;

  @NonNull
  public final TextView stickerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Subclasses pass in the views they mapped from the layout; _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  protected StickerDetailActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buySticker, FrameLayout frame, CardView fullLineView,
      Button giftSticker, LinearLayout layoutDataView, LinearLayout main,
      NestedScrollView nScrollView, ComposeView paymentContainer,
      RecyclerView recyclerViewRelateImage, TextView stickerCreator, TextView stickerName,
      ImageView stickerPhoto, TextView stickerPrice, TextView stickerType, Toolbar toolbar,
      CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySticker = buySticker;
    this.frame = frame;
    this.fullLineView = fullLineView;
    this.giftSticker = giftSticker;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.nScrollView = nScrollView;
    this.paymentContainer = paymentContainer;
    this.recyclerViewRelateImage = recyclerViewRelateImage;
    this.stickerCreator = stickerCreator;
    this.stickerName = stickerName;
    this.stickerPhoto = stickerPhoto;
    this.stickerPrice = stickerPrice;
    this.stickerType = stickerType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static StickerDetailActivityLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerDetailActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout's id, so view must be the root of
    // sticker_detail_activity_layout.
    return (StickerDetailActivityLayoutBinding) bind(component, view, R.layout.sticker_detail_activity_layout);
  }

  @NonNull
  public static StickerDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, attaching is left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns its binding, which the cast
    // narrows to this type.
    return (StickerDetailActivityLayoutBinding) inflateInternal(inflater, R.layout.sticker_detail_activity_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static StickerDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return (StickerDetailActivityLayoutBinding) inflateInternal(inflater, R.layout.sticker_detail_activity_layout, null, false, component);
  }
}
