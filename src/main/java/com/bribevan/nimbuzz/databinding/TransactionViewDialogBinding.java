/*
 * Wraps the transaction_view_dialog layout so callers get typed references to its child views.
 * Each inflate overload builds the view tree and passes it to bind. bind looks up every required
 * child in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first missing id. The root must be a LinearLayout, and both getRoot and the
 * parentLayout field return it. All fields are final and set once in the private constructor, so a
 * binding always matches the tree it was built from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionViewDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that bind receives, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView amount;

  public final TextView amountText;

  public final Button btnPrint;

  public final Button btnSkip;

  public final TextView category;

  public final TextView categoryText;

  public final TextView date;

  public final View firstView;

  public final TextView method;

  public final TextView methodText;

  public final TextView nameOfService;

  public final TextView nameOfServiceText;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() refer to the
   * same view.
   */
  public final LinearLayout parentLayout;

  public final ScrollView scrollView;

  public final TextView status;

  public final TextView statusText;

  public final TextView transaction;

  public final TextView transactionText;

  public static TransactionViewDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, (ViewGroup) null, false);
  }

  public static TransactionViewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attachToRoot argument is always false, so inflate returns the layout's own root rather
    // than the parent, while the parent can still supply layout params; attaching is done by hand
    // below.
    View view = inflater.inflate(R.layout.transaction_view_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after attaching, so a missing-view exception here is thrown with the view
    // already inside parent.
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private TransactionViewDialogBinding(LinearLayout rootView, TextView amount, TextView amountText,
      Button btnPrint, Button btnSkip, TextView category, TextView categoryText, TextView date,
      View firstView, TextView method, TextView methodText, TextView nameOfService,
      TextView nameOfServiceText, LinearLayout parentLayout, ScrollView scrollView, TextView status,
      TextView statusText, TextView transaction, TextView transactionText) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountText = amountText;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.category = category;
    this.categoryText = categoryText;
    this.date = date;
    this.firstView = firstView;
    this.method = method;
    this.methodText = methodText;
    this.nameOfService = nameOfService;
    this.nameOfServiceText = nameOfServiceText;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.status = status;
    this.statusText = statusText;
    this.transaction = transaction;
    this.transactionText = transactionText;
  }

  /**
   * Children are looked up in id order, and each lookup runs only if every earlier one found a
   * view. id is reassigned before each lookup, so on failure it names exactly the view that was
   * absent. For example, if amount and amountText exist but btnPrint does not, id is R.id.btnPrint
   * when control leaves the nested ifs.
   */
  public static TransactionViewDialogBinding bind(View view) {
    int id;
    id = R.id.amount;
    TextView amount = ViewBindings.findChildViewById(view, id);
    if (amount != null) {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(view, id);
      if (amountText != null) {
        id = R.id.btnPrint;
        Button btnPrint = ViewBindings.findChildViewById(view, id);
        if (btnPrint != null) {
          id = R.id.btnSkip;
          Button btnSkip = ViewBindings.findChildViewById(view, id);
          if (btnSkip != null) {
            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(view, id);
            if (category != null) {
              id = R.id.categoryText;
              TextView categoryText = ViewBindings.findChildViewById(view, id);
              if (categoryText != null) {
                id = R.id.date;
                TextView date = ViewBindings.findChildViewById(view, id);
                if (date != null) {
                  id = R.id.firstView;
                  View firstView = ViewBindings.findChildViewById(view, id);
                  if (firstView != null) {
                    id = R.id.method;
                    TextView method = ViewBindings.findChildViewById(view, id);
                    if (method != null) {
                      id = R.id.methodText;
                      TextView methodText = ViewBindings.findChildViewById(view, id);
                      if (methodText != null) {
                        id = R.id.nameOfService;
                        TextView nameOfService = ViewBindings.findChildViewById(view, id);
                        if (nameOfService != null) {
                          id = R.id.nameOfServiceText;
                          TextView nameOfServiceText = ViewBindings.findChildViewById(view, id);
                          if (nameOfServiceText != null) {
                            // A root that is not a LinearLayout throws ClassCastException here,
                            // before the remaining lookups run.
                            LinearLayout parentLayout = (LinearLayout) view;
                            id = R.id.scrollView;
                            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                            if (scrollView != null) {
                              id = R.id.status;
                              TextView status = ViewBindings.findChildViewById(view, id);
                              if (status != null) {
                                id = R.id.statusText;
                                TextView statusText = ViewBindings.findChildViewById(view, id);
                                if (statusText != null) {
                                  id = R.id.transaction;
                                  TextView transaction = ViewBindings.findChildViewById(view, id);
                                  if (transaction != null) {
                                    id = R.id.transactionText;
                                    TextView transactionText = ViewBindings.findChildViewById(view, id);
                                    if (transactionText != null) {
                                      // Reached only when all seventeen looked-up children are
                                      // non-null; rootView and parentLayout receive the same view.
                                      return new TransactionViewDialogBinding((LinearLayout) view, amount, amountText, btnPrint, btnSkip, category, categoryText, date, firstView, method, methodText, nameOfService, nameOfServiceText, parentLayout, scrollView, status, statusText, transaction, transactionText);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when a required child view is missing; id holds the one that failed.
    String missingId = view.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry form, so the example above
    // produces a message ending in id/btnPrint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
