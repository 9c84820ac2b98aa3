/*
 * Exposes the recycler list and toolbar of the activity_movie_selection layout and offers static
 * inflate and bind entry points. Each overload fills in the default component when none is given
 * and ends in ViewDataBinding. That call inflates or wraps the layout and returns the library's
 * binding for it, cast to this type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public abstract class ActivityMovieSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView movieRview;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * The fields are final and set only here; a subclass passes the views it found and its count of
   * observable local fields.
   */
  protected ActivityMovieSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView movieRview, Toolbar toolbar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieRview = movieRview;
    this.toolbar7 = toolbar7;
  }

  @NonNull
  public static ActivityMovieSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return ActivityMovieSelectionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMovieSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityMovieSelectionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovieSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the cast throws
    // ClassCastException if the layout maps to another binding type.
    return (ActivityMovieSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMovieSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMovieSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_selection, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout; the result is cast to this class, so a view
   * from another layout produces a mismatched cast.
   */
  public static ActivityMovieSelectionBinding bind(@NonNull View view) {
    return ActivityMovieSelectionBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieSelectionBinding)bind(component, view, R.layout.activity_movie_selection);
  }
}
