/*
 * Gives typed access to the views of the recylerview_name_subscription_payment layout, whose root
 * LinearLayout is exposed both through getRoot and as the public main field. inflate builds the
 * tree unattached, optionally adds it to a parent, then passes it to bind. bind looks up each
 * required child by id and throws if one is absent, so a returned binding always has every field
 * filled.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecylerviewNameSubscriptionPaymentBinding implements ViewBinding {
  @NonNull
  public final CustomTextView expiryDate;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child with this id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView userNameReserve;

  @NonNull
  private final LinearLayout rootView;

  private RecylerviewNameSubscriptionPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView expiryDate, @NonNull LinearLayout main,
      @NonNull CustomTextView userNameReserve) {
    this.rootView = rootView;
    this.expiryDate = expiryDate;
    this.main = main;
    this.userNameReserve = userNameReserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerviewNameSubscriptionPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerviewNameSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.recylerview_name_subscription_payment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerviewNameSubscriptionPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.expiry_date;
      CustomTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other root type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.user_name_reserve;
      CustomTextView userNameReserve = ViewBindings.findChildViewById(rootView, id);
      if (userNameReserve == null) {
        break missingId;
      }

      return new RecylerviewNameSubscriptionPaymentBinding((LinearLayout) rootView, expiryDate,
          main, userNameReserve);
    }
    // getResourceName turns the numeric id into its readable resource name, such as a name ending
    // in "id/expiry_date", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
