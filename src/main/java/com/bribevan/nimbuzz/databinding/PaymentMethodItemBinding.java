package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps the payment method item layout, a CardView root holding one required button. inflate
 * creates the view detached, adds it to the parent only on request, then calls bind. bind looks up
 * the button and throws a NullPointerException naming its id if it is absent.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPayMent;

  private PaymentMethodItemBinding(@NonNull CardView rootView, @NonNull Button btnPayMent) {
    this.rootView = rootView;
    this.btnPayMent = btnPayMent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error message can name it.
    int id;
    missingId: {
      id = R.id.btnPayMent;
      Button btnPayMent = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayMent == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails.
      return new PaymentMethodItemBinding((CardView) rootView, btnPayMent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
