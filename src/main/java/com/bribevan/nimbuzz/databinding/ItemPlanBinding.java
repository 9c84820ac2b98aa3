/*
 * Binds the item_plan layout, a RelativeLayout root with seven plain TextViews, so callers can set
 * each text through a typed field. inflate creates the tree and passes its root to bind. bind
 * looks the seven views up in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Unlike the other item
 * bindings, it has no parentView field, so the root is reachable only through getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlanBinding implements ViewBinding {
  /**
   * The only reference to the root; it is never looked up by id, only cast from the view given to
   * bind.
   */
  private final RelativeLayout rootView;

  public final TextView amount;

  public final TextView backAmt;

  public final TextView date;

  public final TextView noOfAcc;

  public final TextView perMonth;

  public final TextView title;

  public final TextView viewDetails;

  private ItemPlanBinding(RelativeLayout rootView, TextView amount, TextView backAmt, TextView date,
      TextView noOfAcc, TextView perMonth, TextView title, TextView viewDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.backAmt = backAmt;
    this.date = date;
    this.noOfAcc = noOfAcc;
    this.perMonth = perMonth;
    this.title = title;
    this.viewDetails = viewDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPlanBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its XML layout_ attributes until
    // a container assigns them when the view is added.
    return inflate(inflater, null, false);
  }

  public static ItemPlanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than the parent, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is cast to TextView, so a view that is not a TextView throws ClassCastException
   * rather than the missing-view NullPointerException.
   */
  public static ItemPlanBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.backAmt;
      TextView backAmt = (TextView) ViewBindings.findChildViewById(rootView, R.id.backAmt);
      if (backAmt == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.noOfAcc;
      TextView noOfAcc = (TextView) ViewBindings.findChildViewById(rootView, R.id.noOfAcc);
      if (noOfAcc == null) {
        break missingId;
      }

      id = R.id.perMonth;
      TextView perMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.perMonth);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewDetails);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out; the root is cast to RelativeLayout
      // here, after the lookups, so a wrong root type fails last.
      return new ItemPlanBinding((RelativeLayout) rootView, amount, backAmt, date, noOfAcc, perMonth,
          title, viewDetails);
    }
    // id holds the value set just before the failing lookup; for example, a missing perMonth
    // leaves id equal to R.id.perMonth and yields a message ending in :id/perMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
