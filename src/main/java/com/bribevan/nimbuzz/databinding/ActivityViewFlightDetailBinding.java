/*
 * Gives typed access to the views of the flight detail screen,
 * R.layout.activity_view_flight_detail, so callers look each view up only once. Both inflate
 * methods build the view tree and pass its root to bind. bind finds every required child by ID in
 * a fixed order and throws on the first one that is absent. All references are final and set only
 * through the private constructor, so an instance holds all thirteen views or is never created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewFlightDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fromCode;

  @NonNull
  public final TextView fromName;

  @NonNull
  public final TextView noFlight;

  @NonNull
  public final RecyclerView oneWayFlightSearchRecyclerView;

  @NonNull
  public final LinearLayout oneWayLinear;

  @NonNull
  public final TextView toCode;

  @NonNull
  public final TextView toName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView twoWayFlightSearchRecyclerView;

  @NonNull
  public final LinearLayout twoWayLinear;

  @NonNull
  public final ImageView wayIcon;

  @NonNull
  public final TextView wayName;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityViewFlightDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fromCode, @NonNull TextView fromName, @NonNull TextView noFlight,
      @NonNull RecyclerView oneWayFlightSearchRecyclerView, @NonNull LinearLayout oneWayLinear,
      @NonNull TextView toCode, @NonNull TextView toName, @NonNull Toolbar toolbar,
      @NonNull RecyclerView twoWayFlightSearchRecyclerView, @NonNull LinearLayout twoWayLinear,
      @NonNull ImageView wayIcon, @NonNull TextView wayName) {
    this.rootView = rootView;
    this.date = date;
    this.fromCode = fromCode;
    this.fromName = fromName;
    this.noFlight = noFlight;
    this.oneWayFlightSearchRecyclerView = oneWayFlightSearchRecyclerView;
    this.oneWayLinear = oneWayLinear;
    this.toCode = toCode;
    this.toName = toName;
    this.toolbar = toolbar;
    this.twoWayFlightSearchRecyclerView = twoWayFlightSearchRecyclerView;
    this.twoWayLinear = twoWayLinear;
    this.wayIcon = wayIcon;
    this.wayName = wayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view. Passing parent here still gives the root layout params that fit it.
    View root = inflater.inflate(R.layout.activity_view_flight_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFlightDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each null lookup breaks out of missingId and skips the return. Example: if R.id.toolbar is
    // absent, date through toName are found, id becomes R.id.toolbar, and the break jumps to the
    // error path, whose message names that ID.
    missingId: {
      id = R.id.date;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fromCode;
      TextView fromCode = ViewBindings.findChildViewById(rootView, id);
      if (fromCode == null) {
        break missingId;
      }

      id = R.id.fromName;
      TextView fromName = ViewBindings.findChildViewById(rootView, id);
      if (fromName == null) {
        break missingId;
      }

      id = R.id.noFlight;
      TextView noFlight = ViewBindings.findChildViewById(rootView, id);
      if (noFlight == null) {
        break missingId;
      }

      id = R.id.oneWayFlightSearchRecyclerView;
      RecyclerView oneWayFlightSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (oneWayFlightSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.oneWayLinear;
      LinearLayout oneWayLinear = ViewBindings.findChildViewById(rootView, id);
      if (oneWayLinear == null) {
        break missingId;
      }

      id = R.id.toCode;
      TextView toCode = ViewBindings.findChildViewById(rootView, id);
      if (toCode == null) {
        break missingId;
      }

      id = R.id.toName;
      TextView toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoWayFlightSearchRecyclerView;
      RecyclerView twoWayFlightSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (twoWayFlightSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.twoWayLinear;
      LinearLayout twoWayLinear = ViewBindings.findChildViewById(rootView, id);
      if (twoWayLinear == null) {
        break missingId;
      }

      id = R.id.wayIcon;
      ImageView wayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wayIcon == null) {
        break missingId;
      }

      id = R.id.wayName;
      TextView wayName = ViewBindings.findChildViewById(rootView, id);
      if (wayName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityViewFlightDetailBinding((LinearLayout) rootView, date, fromCode, fromName,
          noFlight, oneWayFlightSearchRecyclerView, oneWayLinear, toCode, toName, toolbar,
          twoWayFlightSearchRecyclerView, twoWayLinear, wayIcon, wayName);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in the form
    // package:id/entry, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
