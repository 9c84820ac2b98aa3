/*
 * Binds the otpdialog layout, whose ScrollView root must contain a LinearLayout with the id
 * payment. inflate passes the fresh root to bind. bind throws a NullPointerException naming the id
 * when that child is missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class OtpdialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout payment;

  private OtpdialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout payment) {
    this.rootView = rootView;
    this.payment = payment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(com.bribevan.nimbuzz.R.layout.otpdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpdialogBinding bind(@NonNull View rootView) {
    int id;
// With a single lookup, the only id that can reach the error path is R.id.payment.
missingId: {
      id = com.bribevan.nimbuzz.R.id.payment;
      LinearLayout payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // The root is cast to ScrollView, matching the return type of getRoot.
      return new OtpdialogBinding((ScrollView) rootView,  payment );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
