/*
 * Wraps the phone number verification layout, a LinearLayout root with a required submit button
 * and spinner. inflate creates the view detached, adds it to the parent only on request, and
 * passes it to bind. bind looks up the button and then the spinner, and the first one missing
 * raises a NullPointerException naming its id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhonenumberverificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner spinnerVer;

  private PhonenumberverificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Spinner spinnerVer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.spinnerVer = spinnerVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonenumberverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonenumberverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done below by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.phonenumberverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonenumberverificationBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.spinner_ver;
      // Reached only after the button was found; if the spinner is missing, the error names
      // spinner_ver.
      Spinner spinnerVer = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerVer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new PhonenumberverificationBinding((LinearLayout) rootView, btnSubmit, spinnerVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
