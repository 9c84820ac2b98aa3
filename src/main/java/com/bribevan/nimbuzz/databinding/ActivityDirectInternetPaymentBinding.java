/*
 * Declares the typed view holder for the activity_direct_internet_payment layout and the static
 * ways to create it. The layout shares most widgets with the data-packages screen. It differs in
 * having two form-item sub-bindings (numberID and amountTV), an included payment-options binding
 * and a second RecyclerView, directFormView. The bind and inflate overloads fill in the default
 * binding component when none is given and delegate to ViewDataBinding. That base returns the
 * concrete subclass, whose constructor supplies each view to the protected constructor here for
 * storage in final public fields.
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

public abstract class ActivityDirectInternetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView AccountDetail;

  /**
   * Binding of an included form-item layout, the same layout type as numberID; the subclass fills
   * it from include slot 3 and numberID from slot 2.
   */
  @NonNull
  public final LayoutFormItemViewBinding amountTV;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ScrollView container;

  /**
   * Separate from recyclerView: this list sits in the form area and takes mapped slot 13, while
   * recyclerView takes slot 21.
   */
  @NonNull
  public final RecyclerView directFormView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView fetchingBill;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LayoutFormItemViewBinding numberID;

  /**
   * Binding of the included payment-options layout; it is a nested binding object, so its own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutPaymentOptionsBinding paymentOptionContainer;

  @NonNull
  public final ProgressBar progressBar;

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
   * Binds an existing view through the binding lookup for this layout id, using the default
   * component.
   */
  @SuppressWarnings("unchecked")
  public static ActivityDirectInternetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout params.
   */
  @SuppressWarnings("unchecked")
  public static ActivityDirectInternetPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the lookup for this layout id yields the concrete subclass of this
   * type.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDirectInternetPaymentBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityDirectInternetPaymentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_direct_internet_payment);
  }

  /**
   * With attachToRoot false, root is used only to build layout params and the view is not added to
   * it.
   */
  @SuppressWarnings("unchecked")
  public static ActivityDirectInternetPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                             boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDirectInternetPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                             boolean attachToRoot, Object bindingComponent) {
    return (ActivityDirectInternetPaymentBinding)ViewDataBinding.<ActivityDirectInternetPaymentBinding>inflateInternal(inflater, R.layout.activity_direct_internet_payment, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDirectInternetPaymentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityDirectInternetPaymentBinding)ViewDataBinding.<ActivityDirectInternetPaymentBinding>inflateInternal(inflater, R.layout.activity_direct_internet_payment, null, false, bindingComponent);
  }

  /**
   * Invoked by the subclass once views have been pulled from the mapped array. _localFieldCount
   * sets how many observed fields the base tracks; the subclass passes 4 for its four included
   * bindings.
   */
  protected ActivityDirectInternetPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AccountDetail, LayoutFormItemViewBinding amountTV,
      Button btnProceed, ImageView btnShow, ScrollView container, RecyclerView directFormView,
      LinearLayout dragView, TextView fetchingBill, ImageView icon,
      LayoutFormItemViewBinding numberID, LayoutPaymentOptionsBinding paymentOptionContainer,
      ProgressBar progressBar, LayoutPromocodeUiBinding promoLayout, RecyclerView recyclerView,
      TextView savedPayment, SlidingUpPanelLayout slidingLayout,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView utilitiesName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountDetail = AccountDetail;
    this.amountTV = amountTV;
    this.btnProceed = btnProceed;
    this.btnShow = btnShow;
    this.container = container;
    this.directFormView = directFormView;
    this.dragView = dragView;
    this.fetchingBill = fetchingBill;
    this.icon = icon;
    this.numberID = numberID;
    this.paymentOptionContainer = paymentOptionContainer;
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
