/*
 * Gives typed access to the four views of the activity_movie_details layout, which are a tab
 * layout, an image, a recycler list and a toolbar. Static factories either inflate that layout or
 * bind a view tree that is already inflated. Every inflate and bind path ends in ViewDataBinding
 * with R.layout.activity_movie_details, so the object returned is whatever binding the data
 * binding library maps to that layout, seen by the caller only as this abstract type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;

public abstract class ActivityMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout datesTabLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView theatorRview;

  @NonNull
  public final Toolbar toolbar9;

  /**
   * Stores the views that a subclass has already found; _localFieldCount tells ViewDataBinding how
   * many observable fields that subclass tracks.
   */
  protected ActivityMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout datesTabLayout, ImageView imageView6, RecyclerView theatorRview, Toolbar toolbar9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesTabLayout = datesTabLayout;
    this.imageView6 = imageView6;
    this.theatorRview = theatorRview;
    this.toolbar9 = toolbar9;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates, so this behaves like the two-argument overload
    // that inflates with no parent.
    return ActivityMovieDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityMovieDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true; the
    // cast throws ClassCastException if the layout resolves to a binding of another type.
    return (ActivityMovieDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMovieDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_details, null, false, component);
  }

  /**
   * Wraps an existing view tree, which must come from activity_movie_details, instead of inflating
   * a new one.
   */
  public static ActivityMovieDetailsBinding bind(@NonNull View view) {
    return ActivityMovieDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieDetailsBinding)bind(component, view, R.layout.activity_movie_details);
  }
}
