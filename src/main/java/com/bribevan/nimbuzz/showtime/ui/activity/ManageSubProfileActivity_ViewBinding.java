/*
 * Binds the two view fields of a ManageSubProfileActivity to views found in a source view, and
 * sets them back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that source. Unbind can run only once, because a second call finds the target already
 * cleared and throws IllegalStateException.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class ManageSubProfileActivity_ViewBinding implements Unbinder {
  private ManageSubProfileActivity target;

  public ManageSubProfileActivity_ViewBinding(ManageSubProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageSubProfileActivity_ViewBinding(ManageSubProfileActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent from the source or the view has another type.
    target.profilesRecyclerView = Utils.findRequiredViewAsType(source, R.id.profilesRecyclerView, "field 'profilesRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ManageSubProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilesRecyclerView = null;
    target.toolbar = null;
  }
}
