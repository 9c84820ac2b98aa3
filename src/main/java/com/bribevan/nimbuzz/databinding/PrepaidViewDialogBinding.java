/*
 * Gives typed access to the views of the prepaid_view_dialog layout: label and value text pairs, a
 * date, a message, a scroll view and two buttons. The inflate overloads create the root and
 * forward it to bind. bind checks eighteen child ids one after another, throws on the first one
 * not found, and otherwise builds the binding through the private constructor. The binding only
 * keeps the references it receives.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrepaidViewDialogBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the root to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView date;

  /**
   * Kept as a plain View, so the layout may use any view class for this id; only its presence is
   * required.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nameOfService;

  @NonNull
  public final TextView nameOfServiceText;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView transaction;

  @NonNull
  public final TextView transactionText;

  /**
   * Private, so bind is the only caller, and it calls this only once every lookup has returned a
   * view.
   */
  private PrepaidViewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountText, @NonNull Button btnPrint, @NonNull Button btnSkip,
      @NonNull TextView category, @NonNull TextView categoryText, @NonNull TextView date,
      @NonNull View firstView, @NonNull TextView message, @NonNull TextView nameOfService,
      @NonNull TextView nameOfServiceText, @NonNull LinearLayout parentLayout,
      @NonNull TextView phone, @NonNull TextView phoneNumber, @NonNull ScrollView scrollView,
      @NonNull TextView status, @NonNull TextView statusText, @NonNull TextView transaction,
      @NonNull TextView transactionText) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountText = amountText;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.category = category;
    this.categoryText = categoryText;
    this.date = date;
    this.firstView = firstView;
    this.message = message;
    this.nameOfService = nameOfService;
    this.nameOfServiceText = nameOfServiceText;
    this.parentLayout = parentLayout;
    this.phone = phone;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.status = status;
    this.statusText = statusText;
    this.transaction = transaction;
    this.transactionText = transactionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrower LinearLayout return type spares callers a cast of ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static PrepaidViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. It also
    // makes inflate return the new root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.prepaid_view_dialog, parent, false);
    // Setting attachToParent to true with a null parent makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidViewDialogBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Each lookup sets id, then breaks on null. The first absent id in this order is the one
    // reported. Example: if btnPrint and transaction are both missing, the break happens at
    // btnPrint.
    missingId: {
      id = R.id.amount;
      // If this id belongs to a view that is not a TextView, the cast throws ClassCastException
      // rather than reaching the missing-view path.
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.firstView;
      // No cast, so only a null result can fail this step.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nameOfService;
      TextView nameOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfService == null) {
        break missingId;
      }

      id = R.id.nameOfServiceText;
      TextView nameOfServiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfServiceText == null) {
        break missingId;
      }

      // The root is used as parentLayout with no lookup or null check. id still holds
      // R.id.nameOfServiceText here, which does not matter because the next line reassigns it
      // before any break.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.transaction;
      TextView transaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.transactionText;
      TextView transactionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView fills both the root and
      // parentLayout.
      return new PrepaidViewDialogBinding((LinearLayout) rootView, amount, amountText, btnPrint,
          btnSkip, category, categoryText, date, firstView, message, nameOfService,
          nameOfServiceText, parentLayout, phone, phoneNumber, scrollView, status, statusText,
          transaction, transactionText);
    }
    // The resource name, for example "com.bribevan.nimbuzz:id/btnSkip", is put into the message
    // so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if id names no resource, so that
    // exception would replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
