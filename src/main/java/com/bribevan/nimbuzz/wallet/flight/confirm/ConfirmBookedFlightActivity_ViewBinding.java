/*
 * Binds ConfirmBookedFlightActivity's two passenger lists, its child section, its contact text
 * views, the toolbar and the confirm button from a root view, then nulls them again in unbind. The
 * one-argument constructor needs the content view already set, every id here is required, and
 * unbind may run only once.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class ConfirmBookedFlightActivity_ViewBinding implements Unbinder {
  private ConfirmBookedFlightActivity target;

  public ConfirmBookedFlightActivity_ViewBinding(ConfirmBookedFlightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class throws IllegalStateException, and any fields already
   * assigned stay set.
   */
  public ConfirmBookedFlightActivity_ViewBinding(ConfirmBookedFlightActivity target, View source) {
    this.target = target;

    target.adultRecyclerView = Utils.findRequiredViewAsType(source, R.id.adultRecyclerView, "field 'adultRecyclerView'", RecyclerView.class);
    target.childRecyclerView = Utils.findRequiredViewAsType(source, R.id.childRecyclerView, "field 'childRecyclerView'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.childLinear = Utils.findRequiredViewAsType(source, R.id.childLinear, "field 'childLinear'", LinearLayout.class);
    target.contactFullName = Utils.findRequiredViewAsType(source, R.id.contactFullName, "field 'contactFullName'", TextView.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ConfirmBookedFlightActivity target = this.target;
    // Throws on a second call, since the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adultRecyclerView = null;
    target.childRecyclerView = null;
    target.btnConfirm = null;
    target.childLinear = null;
    target.contactFullName = null;
    target.contactEmail = null;
    target.contactNumber = null;
    target.toolbar = null;
  }
}
