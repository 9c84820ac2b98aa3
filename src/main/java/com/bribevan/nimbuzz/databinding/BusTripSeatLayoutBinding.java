/*
 * Gives typed access to the views of bus_trip_seat_layout: trip details, a swipe-to-refresh seat
 * list, the selected seat and total cost, and a done button. Every static bind and inflate method
 * hands the bus_trip_seat_layout resource to the ViewDataBinding helpers and casts the result to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass resolves each view and passes it to the protected constructor, which stores it in a
 * final field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

/**
 * Abstract so a subclass supplies the resolved views through the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class BusTripSeatLayoutBinding extends ViewDataBinding {

  public final TextView Cost;

  public final Button btnDone;

  public final TextView busType;

  public final TextView departureTime;

  public final CardView fullLineView;

  public final TextView journey;

  public final LinearLayout layoutDataView;

  /**
   * Root LinearLayout; the subclass takes it from slot 0 of its bindings array.
   */
  public final LinearLayout main;

  public final TextView operatorName;

  /**
   * Filled from the layout id recycler_view, so the field name and the id differ.
   */
  public final RecyclerView recyclerView;

  public final TextView selectedSeat;

  /**
   * Filled from the layout id swipe_container, so the field name and the id differ.
   */
  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView totalCost;

  /**
   * Views must be passed in the same order as the field declarations above; a subclass that shifts
   * one argument stores views in the wrong fields.
   */
  protected BusTripSeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Cost, Button btnDone, TextView busType, TextView departureTime,
      CardView fullLineView, TextView journey, LinearLayout layoutDataView, LinearLayout main,
      TextView operatorName, RecyclerView recyclerView, TextView selectedSeat,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView totalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cost = Cost;
    this.btnDone = btnDone;
    this.busType = busType;
    this.departureTime = departureTime;
    this.fullLineView = fullLineView;
    this.journey = journey;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.operatorName = operatorName;
    this.recyclerView = recyclerView;
    this.selectedSeat = selectedSeat;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
  }

  /**
   * Works only on a tree inflated from bus_trip_seat_layout, since that layout id is fixed in the
   * overload called here.
   */
  public static BusTripSeatLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BusTripSeatLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusTripSeatLayoutBinding bind(View view, Object _bindingComponent) {
    // The cast holds because the binding made for this layout id extends this class.
    return (BusTripSeatLayoutBinding)bind(_bindingComponent, view, R.layout.bus_trip_seat_layout);
  }

  public static BusTripSeatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component; with attachToParent true the layout is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusTripSeatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object _bindingComponent) {
    return (BusTripSeatLayoutBinding)inflateInternal(inflater, R.layout.bus_trip_seat_layout, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  public static BusTripSeatLayoutBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // No parent and no attach, so the caller must place getRoot() in a view tree itself.
    return (BusTripSeatLayoutBinding)inflateInternal(inflater, R.layout.bus_trip_seat_layout, null, false, _bindingComponent);
  }
}
