/*
 * Binds the trip_item_layout tree, a LinearLayout root with seven required children including a
 * CardView, into final typed fields. inflate builds the tree and hands it to bind. bind looks up
 * the children in order and either returns a fully populated binding or throws, naming the first
 * id it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The field keeps the capital letter of its id, R.id.Cost. It comes first in the fields,
   * constructor and bind because uppercase sorts before lowercase in this id ordering.
   */
  public final TextView Cost;

  public final TextView amenities;

  public final TextView busType;

  public final TextView departureTime;

  public final CardView fullLineView;

  public final TextView journey;

  public final TextView operatorName;

  public static TripItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup) null, false);
  }

  public static TripItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching so that the returned view is the item root. With
    // attachToParent true, the caller must pass a non-null parent, which receives the view through
    // addView.
    View view = inflater.inflate(R.layout.trip_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private TripItemLayoutBinding(LinearLayout rootView, TextView Cost, TextView amenities,
      TextView busType, TextView departureTime, CardView fullLineView, TextView journey,
      TextView operatorName) {
    this.rootView = rootView;
    this.Cost = Cost;
    this.amenities = amenities;
    this.busType = busType;
    this.departureTime = departureTime;
    this.fullLineView = fullLineView;
    this.journey = journey;
    this.operatorName = operatorName;
  }

  public static TripItemLayoutBinding bind(View view) {
    int id;
    id = R.id.Cost;
    // Lookups stop at the first null. With Cost present but amenities absent, id is left as
    // R.id.amenities for the message below.
    TextView Cost = ViewBindings.findChildViewById(view, id);
    if (Cost != null) {
      id = R.id.amenities;
      TextView amenities = ViewBindings.findChildViewById(view, id);
      if (amenities != null) {
        id = R.id.busType;
        TextView busType = ViewBindings.findChildViewById(view, id);
        if (busType != null) {
          id = R.id.departureTime;
          TextView departureTime = ViewBindings.findChildViewById(view, id);
          if (departureTime != null) {
            id = R.id.fullLineView;
            CardView fullLineView = ViewBindings.findChildViewById(view, id);
            if (fullLineView != null) {
              id = R.id.journey;
              TextView journey = ViewBindings.findChildViewById(view, id);
              if (journey != null) {
                id = R.id.operatorName;
                TextView operatorName = ViewBindings.findChildViewById(view, id);
                if (operatorName != null) {
                  // The root is cast to LinearLayout only after all seven children are found, so a
                  // root of another type surfaces as ClassCastException rather than as the
                  // missing-view error.
                  return new TripItemLayoutBinding((LinearLayout) view, Cost, amenities, busType, departureTime, fullLineView, journey, operatorName);
                }
              }
            }
          }
        }
      }
    }
    // Reached when a required child view is missing; id holds the one that failed.
    String missingId = view.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in id/amenities, rather than
    // the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
