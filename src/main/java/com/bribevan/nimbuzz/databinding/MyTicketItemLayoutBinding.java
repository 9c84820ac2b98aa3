/*
 * Inflates my_ticket_item_layout and keeps typed references to its LinearLayout root and six
 * required children: four TextViews, a Button and a CardView. The single-argument inflate
 * delegates to the three-argument form, which inflates the layout, optionally attaches it, and
 * passes the root to bind. bind finds each child by ID under the root, stops at the first one that
 * is absent, and otherwise hands all of them to the private constructor. The resulting object only
 * stores references and holds no other state.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyTicketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookedDate;

  @NonNull
  public final Button btnCancelBooking;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView ticketPrice;

  private MyTicketItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bookedDate,
      @NonNull Button btnCancelBooking, @NonNull CardView fullLineView,
      @NonNull TextView referenceNo, @NonNull TextView status, @NonNull TextView ticketPrice) {
    this.rootView = rootView;
    this.bookedDate = bookedDate;
    this.btnCancelBooking = btnCancelBooking;
    this.fullLineView = fullLineView;
    this.referenceNo = referenceNo;
    this.status = status;
    this.ticketPrice = ticketPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller must insert getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is wanted. Inflating with true would return
    // parent instead of the ticket row, and bind needs the row root.
    View root = inflater.inflate(R.layout.my_ticket_item_layout, parent, false);
    // This branch requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // The checks go from bookedDate to ticketPrice. If, say, fullLineView and status are both
    // missing, the break happens at fullLineView and only that ID appears in the message.
    missingId: {
      id = R.id.bookedDate;
      TextView bookedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookedDate == null) {
        break missingId;
      }

      id = R.id.btnCancelBooking;
      Button btnCancelBooking = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      // fullLineView is looked up as a CardView. If the layout changes that view's class, this
      // cast throws ClassCastException instead of the NullPointerException below.
      CardView fullLineView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.referenceNo;
      TextView referenceNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      TextView ticketPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout needs the layout's top element to stay a LinearLayout,
      // because getRoot() is declared with that type.
      return new MyTicketItemLayoutBinding((LinearLayout) rootView, bookedDate, btnCancelBooking,
          fullLineView, referenceNo, status, ticketPrice);
    }
    // The numeric ID is turned into its full resource name so the error identifies the child that
    // broke binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
