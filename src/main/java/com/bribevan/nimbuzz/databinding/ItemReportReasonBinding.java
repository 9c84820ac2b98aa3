/*
 * Binds the item_report_reason layout, a LinearLayout root with two required TextView children.
 * The inflate overloads build the tree and pass it to bind, which finds both children by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportReasonBinding implements ViewBinding {
  public final TextView cb;

  public final TextView reasonTextView;

  private final LinearLayout rootView;

  private ItemReportReasonBinding(LinearLayout rootView, TextView cb,
      TextView reasonTextView) {
    this.rootView = rootView;
    this.cb = cb;
    this.reasonTextView = reasonTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReportReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReportReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cb first and reasonTextView second. If both are absent, the message names cb, because
   * the first failure breaks out before the second lookup runs.
   */
  public static ItemReportReasonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      TextView cb = (TextView) ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.reasonTextView);
      if (reasonTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new ItemReportReasonBinding((LinearLayout) rootView, cb, reasonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
