/*
 * Declares the typed view holder for the activity_data_packages layout and the static entry points
 * that build it. Callers obtain an instance through bind or one of the inflate overloads. Each of
 * these forwards, with the default binding component where none is given, to the ViewDataBinding
 * base, which returns the concrete subclass. That subclass pulls the views out of the inflated
 * hierarchy and hands them to the protected constructor. The constructor stores them in final
 * public fields, so widgets and included sub-bindings are reached directly instead of through
 * repeated findViewById lookups.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

public abstract class ActivityDataPackagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  /**
   * Binding of an included form-item layout; customerId has the same type, so the two are told
   * apart only by which include slot the subclass reads them from.
   */
  @NonNull
  public final LayoutFormItemViewBinding amountId;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LayoutFormItemViewBinding customerId;

  @NonNull
  public final LinearLayout dragView;

  /**
   * Binding of the included drop-down form layout, one of the four nested bindings that are
   * rebound together with this one.
   */
  @NonNull
  public final LayoutFormDropDownBinding dropDown;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included promo-code layout; like the other included bindings it is a full
   * binding object rather than a View.
   */
  @NonNull
  public final LayoutPromocodeUiBinding promoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedPayment;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilitiesName;

  @NonNull
  public final View view;

  /**
   * Binds an already inflated view by looking up the binding for the activity_data_packages layout
   * id, using the app-wide default component.
   */
  @SuppressWarnings("unchecked")
  public static ActivityDataPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with no parent, so the returned root is not attached and gets no
   * parent-derived layout params.
   */
  @SuppressWarnings("unchecked")
  public static ActivityDataPackagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed on this layout id, whose binding class extends this
   * one.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDataPackagesBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityDataPackagesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_data_packages);
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; when false, root only supplies
   * layout params.
   */
  @SuppressWarnings("unchecked")
  public static ActivityDataPackagesBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDataPackagesBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object bindingComponent) {
    return (ActivityDataPackagesBinding)ViewDataBinding.<ActivityDataPackagesBinding>inflateInternal(inflater, R.layout.activity_data_packages, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDataPackagesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityDataPackagesBinding)ViewDataBinding.<ActivityDataPackagesBinding>inflateInternal(inflater, R.layout.activity_data_packages, null, false, bindingComponent);
  }

  /**
   * Called by the concrete subclass with views already cast from the mapped array.
   * _localFieldCount tells the base class how many observed-field slots to reserve; the subclass
   * passes 4, one per included binding.
   */
  protected ActivityDataPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AccountDetail, LayoutFormItemViewBinding amountId, Button btnProceed,
      ImageView btnShow, ScrollView container, LayoutFormItemViewBinding customerId,
      LinearLayout dragView, LayoutFormDropDownBinding dropDown, TextView fetchingBill,
      ImageView icon, ProgressBar progressBar, LayoutPromocodeUiBinding promoLayout,
      RecyclerView recyclerView, TextView savedPayment, SlidingUpPanelLayout slidingLayout,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.amountId = amountId;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.customerId = customerId;
    this.dragView = dragView;
    this.dropDown = dropDown;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.progressBar = progressBar;
    this.promoLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.savedPayment = savedPayment;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.utilitiesName = utilitiesName;
    this.view = view;
  }
}
