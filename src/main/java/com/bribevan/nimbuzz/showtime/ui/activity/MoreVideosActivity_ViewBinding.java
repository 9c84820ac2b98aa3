/*
 * Assigns the five view fields of a MoreVideosActivity from a source view and sets them back to
 * null on unbind. Binding from the activity alone searches its window's decor view. The target
 * reference is cleared before the fields, so a second unbind throws IllegalStateException instead
 * of clearing the fields twice.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class MoreVideosActivity_ViewBinding implements Unbinder {
  private MoreVideosActivity target;

  public MoreVideosActivity_ViewBinding(MoreVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreVideosActivity_ViewBinding(MoreVideosActivity target, View source) {
    this.target = target;

    // Lookups run in the order listed, and the first required view that is missing or has the
    // wrong type aborts the constructor, leaving the later fields unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.moreVideosRecycler = Utils.findRequiredViewAsType(source, R.id.moreVideosRecycler, "field 'moreVideosRecycler'", RecyclerView.class);
    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", TextView.class);
    target.seriesPayment = Utils.findRequiredViewAsType(source, R.id.seriesPayment, "field 'seriesPayment'", Button.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreVideosActivity target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.moreVideosRecycler = null;
    target.noResultLayout = null;
    target.seriesPayment = null;
    target.swipe = null;
  }
}
