package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base binding for item_view_movie_shows. It exposes the show name and show time text views.
 */
public abstract class ItemViewMovieShowsBinding extends ViewDataBinding {
  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showTime;

  /**
   * The subclass must pass showName and showTime in this order. Both fields are final and set only
   * here.
   */
  protected ItemViewMovieShowsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView showName, TextView showTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showName = showName;
    this.showTime = showTime;
  }

  @NonNull
  public static ItemViewMovieShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_movie_shows, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewMovieShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates item_view_movie_shows whatever the caller
    // passes as root.
    return ViewDataBinding.<ItemViewMovieShowsBinding>inflateInternal(inflater, R.layout.item_view_movie_shows, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMovieShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_movie_shows, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewMovieShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, ready for a list or
    // container to add it.
    return ViewDataBinding.<ItemViewMovieShowsBinding>inflateInternal(inflater, R.layout.item_view_movie_shows, null, false, component);
  }

  public static ItemViewMovieShowsBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component.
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
  public static ItemViewMovieShowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_view_movie_shows layout for the cast to hold.
    return (ItemViewMovieShowsBinding)bind(component, view, R.layout.item_view_movie_shows);
  }
}
