/*
 * Declares typed fields for the item_view_movie_card layout, which are an image, a LinearLayout
 * and two text views, plus static helpers that inflate or bind it. Each overload without a
 * component supplies DataBindingUtil's default component. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_view_movie_card. A
 * subclass fills the fields through the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ItemViewMovieCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  protected ItemViewMovieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, LinearLayout linearLayout7, TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.linearLayout7 = linearLayout7;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  /**
   * Passing attachToRoot true adds the card to root, but the binding returned is still the card's
   * own.
   */
  public static ItemViewMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewMovieCardBinding>inflateInternal(inflater, R.layout.item_view_movie_card, root, attachToRoot, component);
  }

  /**
   * Detached inflate: no parent, no attachment, default component.
   */
  @NonNull
  public static ItemViewMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewMovieCardBinding>inflateInternal(inflater, R.layout.item_view_movie_card, null, false, component);
  }

  public static ItemViewMovieCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMovieCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemViewMovieCardBinding)bind(component, view, R.layout.item_view_movie_card);
  }
}
