/*
 * Binds the view_plan_dialog layout: a RelativeLayout root holding an AppBarLayout, a Toolbar,
 * several text views and a select button. Callers get an instance either through inflate, which
 * builds the tree and calls bind, or through bind on an existing tree. The private constructor
 * only stores views that are already resolved. bind visits the eight children in a fixed order, so
 * changing that order changes which id is reported when more than one is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

public final class ViewPlanDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView noOfAcc;

  @NonNull
  public final TextView planName;

  @NonNull
  public final Button select;

  @NonNull
  public final Toolbar toolbar;

  public static ViewPlanDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPlanDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing root with false gives the inflated view layout params suited to that parent without
    // attaching it. The returned view is therefore the layout's own root, which is what bind
    // expects.
    View root0 = inflater.inflate(R.layout.view_plan_dialog, root, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true, in which case root must not be null.
      root.addView(root0);
    }
    return bind(root0);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewPlanDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull AppBarLayout appBar, @NonNull TextView desc, @NonNull TextView descText, @NonNull TextView noOfAcc,
      @NonNull TextView planName, @NonNull Button select, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBar = appBar;
    this.desc = desc;
    this.descText = descText;
    this.noOfAcc = noOfAcc;
    this.planName = planName;
    this.select = select;
    this.toolbar = toolbar;
  }

  public static ViewPlanDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBar;
      // AppBarLayout and Toolbar are resolved by the same search as the plain widgets.
      // findChildViewById searches beneath each direct child, so a view is found even when it is
      // nested deeper in the tree.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, R.id.descText);
      if (descText == null) {
        break missingId;
      }

      id = R.id.noOfAcc;
      TextView noOfAcc = ViewBindings.findChildViewById(rootView, R.id.noOfAcc);
      if (noOfAcc == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, R.id.planName);
      if (planName == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, R.id.select);
      if (select == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a RelativeLayout makes this
      // line throw ClassCastException instead of the missing-view exception below.
      return new ViewPlanDialogBinding((RelativeLayout) rootView, amount, appBar, desc, descText, noOfAcc, planName,
          select, toolbar);
    }
    // id still holds the value assigned just before the failed lookup, which is why every
    // assignment comes before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
