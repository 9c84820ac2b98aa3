/*
 * Gives typed access to the views of bus_ticket_detail_layout, which shows a booked ticket's
 * operator, bus type, passenger, cost, departure, boarding point, contact and seat. Each static
 * bind or inflate method passes the bus_ticket_detail_layout resource to the ViewDataBinding
 * helpers and casts the result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass must resolve every view and pass it to the
 * protected constructor, which stores it in a final field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Abstract so a subclass supplies the resolved views; the fields are public so screens can read
 * and set them directly.
 */
@SuppressWarnings("unchecked")
public abstract class BusTicketDetailLayoutBinding extends ViewDataBinding {

  public final TextView Cost;

  public final TextView boardingPoint;

  public final TextView busType;

  public final TextView contactInfo;

  public final TextView departureTime;

  public final CardView fullLineView;

  public final LinearLayout layoutDataView;

  /**
   * Root LinearLayout of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  public final LinearLayout main;

  public final TextView operatorName;

  public final TextView passangerName;

  public final TextView selectedSeat;

  public final Toolbar toolbar;

  /**
   * Parameters run in the order of the field declarations, so a subclass must pass each view at
   * the matching position.
   */
  protected BusTicketDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Cost, TextView boardingPoint, TextView busType,
      TextView contactInfo, TextView departureTime, CardView fullLineView,
      LinearLayout layoutDataView, LinearLayout main, TextView operatorName,
      TextView passangerName, TextView selectedSeat, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cost = Cost;
    this.boardingPoint = boardingPoint;
    this.busType = busType;
    this.contactInfo = contactInfo;
    this.departureTime = departureTime;
    this.fullLineView = fullLineView;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.operatorName = operatorName;
    this.passangerName = passangerName;
    this.selectedSeat = selectedSeat;
    this.toolbar = toolbar;
  }

  /**
   * Fails if the view was not inflated from bus_ticket_detail_layout, since the layout id is fixed
   * in the overload called here.
   */
  public static BusTicketDetailLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BusTicketDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusTicketDetailLayoutBinding bind(View view, Object _bindingComponent) {
    // Binds an existing tree using the given component; the cast relies on this layout's binding
    // extending this class.
    return (BusTicketDetailLayoutBinding)bind(_bindingComponent, view, R.layout.bus_ticket_detail_layout);
  }

  public static BusTicketDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Same as the four-argument inflate, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusTicketDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object _bindingComponent) {
    return (BusTicketDetailLayoutBinding)inflateInternal(inflater, R.layout.bus_ticket_detail_layout, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  public static BusTicketDetailLayoutBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates without a parent and unattached, so the caller must add getRoot() to a container.
    return (BusTicketDetailLayoutBinding)inflateInternal(inflater, R.layout.bus_ticket_detail_layout, null, false, _bindingComponent);
  }
}
