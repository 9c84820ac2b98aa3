/*
 * Holds the views of the bus_sewa_bookingl_layout screen as public final fields and offers static
 * bind and inflate entry points that return a typed binding. Every entry point ends in the
 * ViewDataBinding helpers bind or inflateInternal with the bus_sewa_bookingl_layout resource, and
 * the instance that comes back is cast to this abstract type. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use bind(View) or an inflate method
 * without a component. The view fields are set once in the constructor and never reassigned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Abstract because a subclass must find the views and pass them in; fields can only be filled
 * through the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class BusSewaBookinglLayoutBinding extends ViewDataBinding {

  public final EditText EditTextEmail;

  public final EditText EditTextName;

  public final EditText EditTextPhone;

  public final Button btnDone;

  public final LinearLayout flProgress;

  public final LinearLayout paymentEntryView;

  public final ProgressBar quizCountDown;

  public final TextView selectedSeat;

  public final Spinner spinnerBoardingPoint;

  public final Toolbar toolbar;

  public final TextView totalCost;

  public final TextView tvRemainingTime;

  public final View view;

  /**
   * View arguments arrive in the same order as the fields declared above, not in layout order, so
   * a subclass must match positions exactly or views end up in the wrong fields.
   */
  protected BusSewaBookinglLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EditTextEmail, EditText EditTextName, EditText EditTextPhone,
      Button btnDone, LinearLayout flProgress, LinearLayout paymentEntryView,
      ProgressBar quizCountDown, TextView selectedSeat, Spinner spinnerBoardingPoint,
      Toolbar toolbar, TextView totalCost, TextView tvRemainingTime, View view) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.EditTextEmail = EditTextEmail;
    this.EditTextName = EditTextName;
    this.EditTextPhone = EditTextPhone;
    this.btnDone = btnDone;
    this.flProgress = flProgress;
    this.paymentEntryView = paymentEntryView;
    this.quizCountDown = quizCountDown;
    this.selectedSeat = selectedSeat;
    this.spinnerBoardingPoint = spinnerBoardingPoint;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
    this.tvRemainingTime = tvRemainingTime;
    this.view = view;
  }

  /**
   * Works only on a root view inflated from bus_sewa_bookingl_layout, because the layout id is
   * fixed in the overload this delegates to.
   */
  public static BusSewaBookinglLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BusSewaBookinglLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusSewaBookinglLayoutBinding bind(View view, Object _bindingComponent) {
    // The cast holds because the binding built for this layout id extends this class.
    return (BusSewaBookinglLayoutBinding)bind(_bindingComponent, view, R.layout.bus_sewa_bookingl_layout);
  }

  public static BusSewaBookinglLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the layout is added to parent, but the returned binding still
    // refers to the inflated layout's own views.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusSewaBookinglLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object _bindingComponent) {
    return (BusSewaBookinglLayoutBinding)inflateInternal(inflater, R.layout.bus_sewa_bookingl_layout, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  public static BusSewaBookinglLayoutBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // With no parent, the root element's layout params have no container to apply to, and the
    // caller must add getRoot() to a view tree itself.
    return (BusSewaBookinglLayoutBinding)inflateInternal(inflater, R.layout.bus_sewa_bookingl_layout, null, false, _bindingComponent);
  }
}
