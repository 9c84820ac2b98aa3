/*
 * Binds the activity's annotated view fields to views in its layout, then clears them again on
 * unbind. The constructor looks up each id under a root view and assigns the typed result to the
 * matching field. unbind nulls those same fields and allows only one call.
 */
package com.bribevan.nimbuzz.wallet.flight.view_flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class ViewFlightDetailActivity_ViewBinding implements Unbinder {
  private ViewFlightDetailActivity target;

  public ViewFlightDetailActivity_ViewBinding(ViewFlightDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ViewFlightDetailActivity_ViewBinding(ViewFlightDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type.
    target.oneWayFlightSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.oneWayFlightSearchRecyclerView, "field 'oneWayFlightSearchRecyclerView'", RecyclerView.class);
    target.twoWayFlightSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.twoWayFlightSearchRecyclerView, "field 'twoWayFlightSearchRecyclerView'", RecyclerView.class);
    target.oneWayLinear = Utils.findRequiredViewAsType(source, R.id.oneWayLinear, "field 'oneWayLinear'", LinearLayout.class);
    target.tv_noFlight = Utils.findRequiredViewAsType(source, R.id.noFlight, "field 'tv_noFlight'", TextView.class);
    target.fromCode = Utils.findRequiredViewAsType(source, R.id.fromCode, "field 'fromCode'", TextView.class);
    target.fromName = Utils.findRequiredViewAsType(source, R.id.fromName, "field 'fromName'", TextView.class);
    target.toCode = Utils.findRequiredViewAsType(source, R.id.toCode, "field 'toCode'", TextView.class);
    target.toName = Utils.findRequiredViewAsType(source, R.id.toName, "field 'toName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.wayName = Utils.findRequiredViewAsType(source, R.id.wayName, "field 'wayName'", TextView.class);
    target.wayIcon = Utils.findRequiredViewAsType(source, R.id.wayIcon, "field 'wayIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.twoWayLinear = Utils.findRequiredViewAsType(source, R.id.twoWayLinear, "field 'twoWayLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewFlightDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    // Nulling each field lets the views be released while the activity object itself lives on.
    target.oneWayFlightSearchRecyclerView = null;
    target.twoWayFlightSearchRecyclerView = null;
    target.oneWayLinear = null;
    target.tv_noFlight = null;
    target.fromCode = null;
    target.fromName = null;
    target.toCode = null;
    target.toName = null;
    target.date = null;
    target.wayName = null;
    target.wayIcon = null;
    target.toolbar = null;
    target.twoWayLinear = null;
  }
}
