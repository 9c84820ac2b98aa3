package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base binding for activity_searched_items. It has no variables, only view references set once at
 * construction.
 */
public abstract class ActivitySearchedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final ImageView filterButton;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for the
   * two loading views below.
   */
  @NonNull
  public final View layoutDataView;

  @NonNull
  public final View layoutErrorLoading;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView redPanda;

  @NonNull
  public final RecyclerView searchedItemRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Also plain View, like txtErrorLoadingMessage below.
   */
  @NonNull
  public final View txtErrorLoading;

  @NonNull
  public final View txtErrorLoadingMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in field-name order. The subclass must pass its slots in exactly this order, or
   * the casts land on the wrong views.
   */
  protected ActivitySearchedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ComposeView composeView, TextView emptyView, TextView errorBody, ImageView filterButton, View layoutDataView, View layoutErrorLoading, View layoutLoading, ConstraintLayout main, ImageView redPanda, RecyclerView searchedItemRv, SwipeRefreshLayout swipeContainer, View txtErrorLoading, View txtErrorLoadingMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.composeView = composeView;
    this.emptyView = emptyView;
    this.errorBody = errorBody;
    this.filterButton = filterButton;
    this.layoutDataView = layoutDataView;
    this.layoutErrorLoading = layoutErrorLoading;
    this.layoutLoading = layoutLoading;
    this.main = main;
    this.redPanda = redPanda;
    this.searchedItemRv = searchedItemRv;
    this.swipeContainer = swipeContainer;
    this.txtErrorLoading = txtErrorLoading;
    this.txtErrorLoadingMessage = txtErrorLoadingMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySearchedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_searched_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The inflated view is returned
    // unattached.
    return ViewDataBinding.<ActivitySearchedItemsBinding>inflateInternal(inflater, R.layout.activity_searched_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_searched_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout params from XML are not applied.
    return ViewDataBinding.<ActivitySearchedItemsBinding>inflateInternal(inflater, R.layout.activity_searched_items, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_searched_items.
   */
  public static ActivitySearchedItemsBinding bind(@NonNull View view) {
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
  public static ActivitySearchedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, so the result is cast to this type.
    return (ActivitySearchedItemsBinding)bind(component, view, R.layout.activity_searched_items);
  }
}
