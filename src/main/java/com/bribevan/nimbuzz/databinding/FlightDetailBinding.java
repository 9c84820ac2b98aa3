/*
 * Binds flight_detail, a layout whose root is a CardView. It exposes one LinearLayout, two
 * ImageViews and eleven TextViews found by id, and it also exposes the root a second time as cv.
 * The inflate overloads create the tree and delegate to bind. bind checks the fourteen children in
 * a fixed order and hands them, with the root twice, to the private constructor. The first absent
 * child ends the checks with a NullPointerException naming its id, so no partly filled binding is
 * returned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class FlightDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  // Holds the same object as rootView rather than a separate child, because bind takes it by
  // casting the root instead of looking up an id; cv and getRoot() therefore return one CardView.
  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final ImageView ivFlightImage;

  @NonNull
  public final TextView tvAirLineName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrivalPlace;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDeparturePlace;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvRefundable;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ImageView wayIcon;

  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // The root is inflated against parent for layout params but attached only through addView below.
  // Passing attachToParent as true with a null parent throws NullPointerException.
  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  // The root arrives twice, once as rootView and once as cv. The thirteen remaining view arguments
  // include eleven of type TextView, so their order must match the call in bind, or text would
  // land in the wrong fields without any compile error.
  private FlightDetailBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull LinearLayout detailView, @NonNull ImageView ivFlightImage,
      @NonNull TextView tvAirLineName, @NonNull TextView tvAmount, @NonNull TextView tvArrivalPlace,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvCashback, @NonNull TextView tvClass,
      @NonNull TextView tvDatetime, @NonNull TextView tvDeparturePlace,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvRefundable, @NonNull TextView unit,
      @NonNull ImageView wayIcon) {
    this.rootView = rootView;
    this.cv = cv;
    this.detailView = detailView;
    this.ivFlightImage = ivFlightImage;
    this.tvAirLineName = tvAirLineName;
    this.tvAmount = tvAmount;
    this.tvArrivalPlace = tvArrivalPlace;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCashback = tvCashback;
    this.tvClass = tvClass;
    this.tvDatetime = tvDatetime;
    this.tvDeparturePlace = tvDeparturePlace;
    this.tvDepartureTime = tvDepartureTime;
    this.tvRefundable = tvRefundable;
    this.unit = unit;
    this.wayIcon = wayIcon;
  }

  @NonNull
  public static FlightDetailBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    missingId: {
      // cv needs no null check because it is the root bind was given. This cast throws
      // ClassCastException if the root is not a CardView, before any child is searched.
      CardView cv = (CardView) rootView;

      // The fourteen lookups run in this fixed order. For example, if tvAmount and wayIcon are
      // both absent, id still holds tvAmount when the block breaks, so the message names tvAmount
      // only.
      id = R.id.detailView;
      LinearLayout detailView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.ivFlightImage;
      ImageView ivFlightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlightImage == null) {
        break missingId;
      }

      id = R.id.tvAirLineName;
      TextView tvAirLineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAirLineName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvArrivalPlace;
      TextView tvArrivalPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalPlace == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDeparturePlace;
      TextView tvDeparturePlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeparturePlace == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvRefundable;
      TextView tvRefundable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundable == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wayIcon;
      ImageView wayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wayIcon == null) {
        break missingId;
      }

      return new FlightDetailBinding((CardView) rootView, cv, detailView, ivFlightImage,
          tvAirLineName, tvAmount, tvArrivalPlace, tvArrivalTime, tvCashback, tvClass, tvDatetime,
          tvDeparturePlace, tvDepartureTime, tvRefundable, unit, wayIcon);
    }
    // getResourceName yields the package:id/name form, so an absent wayIcon gives a message ending
    // in id/wayIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
