/*
 * Exposes the views of the activity_movie_seat_selection layout to screen code: several text
 * views, a horizontal scroll area, three linear layouts, an image, a toolbar, and a nested binding
 * for an included layout. Static inflate and bind overloads fill in the default component when
 * none is given and all resolve through ViewDataBinding against this layout id. The object
 * returned is the library's binding for that layout, typed as this class. Because promoLayout is
 * itself a binding rather than a view, code reaches the included layout's views through that
 * field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityMovieSeatSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountSeat;

  @NonNull
  public final TextView confirmSeat;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Unlike the other fields, this is the binding object for the included layout_promocode_ui, not
   * a View, so its children are reached through its own fields.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final TextView selectedSeats;

  @NonNull
  public final LinearLayout setRowLayout;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final Toolbar toolbar8;

  /**
   * Stores thirteen references in declaration order; the subclass decides which mapped slot feeds
   * each parameter.
   */
  protected ActivityMovieSeatSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountSeat, TextView confirmSeat,
      HorizontalScrollView horizontalScrollView, ImageView imageView7, LinearLayout linearLayout8,
      LinearLayout linearLayout9, LayoutPromocodeUiBinding promoLayout, TextView selectedSeats,
      LinearLayout setRowLayout, TextView textView22, TextView textView30, TextView textView32,
      Toolbar toolbar8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountSeat = amountSeat;
    this.confirmSeat = confirmSeat;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView7 = imageView7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.promoLayout = promoLayout;
    this.selectedSeats = selectedSeats;
    this.setRowLayout = setRowLayout;
    this.textView22 = textView22;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.toolbar8 = toolbar8;
  }

  @NonNull
  public static ActivityMovieSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityMovieSeatSelectionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMovieSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityMovieSeatSelectionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovieSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new root to root only when attachToRoot is true; the cast
    // throws ClassCastException if the layout maps to another binding type.
    return (ActivityMovieSeatSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_seat_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMovieSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means the XML root's layout params are not
    // resolved against any parent.
    return (ActivityMovieSeatSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_seat_selection, null, false, component);
  }

  public static ActivityMovieSeatSelectionBinding bind(@NonNull View view) {
    return ActivityMovieSeatSelectionBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieSeatSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree instead of creating one; the view must be the root inflated
    // from activity_movie_seat_selection.
    return (ActivityMovieSeatSelectionBinding)bind(component, view, R.layout.activity_movie_seat_selection);
  }
}
