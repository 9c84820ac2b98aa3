/*
 * Holds typed references to the views of the activity_bus_sewa layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind looks up eight child
 * views by id in a fixed order. It either builds the immutable holder or throws, naming the first
 * id it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusSewaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindTrip;

  @NonNull
  public final Button btnMyTrip;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Spinner spinnerShift;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvDepartureDate;

  @NonNull
  public final CustomTextView tvFromRoute;

  @NonNull
  public final CustomTextView tvToRoute;

  private ActivityBusSewaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFindTrip, @NonNull Button btnMyTrip, @NonNull ConstraintLayout constraintLayout,
      @NonNull Spinner spinnerShift, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvDepartureDate, @NonNull CustomTextView tvFromRoute,
      @NonNull CustomTextView tvToRoute) {
    this.rootView = rootView;
    this.btnFindTrip = btnFindTrip;
    this.btnMyTrip = btnMyTrip;
    this.constraintLayout = constraintLayout;
    this.spinnerShift = spinnerShift;
    this.toolbar = toolbar;
    this.tvDepartureDate = tvDepartureDate;
    this.tvFromRoute = tvFromRoute;
    this.tvToRoute = tvToRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusSewaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusSewaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so only parent's layout parameters are applied.
    // The view is then added by hand only when requested, and bind always runs on the new root
    // itself.
    View root = inflater.inflate(R.layout.activity_bus_sewa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusSewaBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: the first lookup that returns null breaks out with id still holding the id
    // that failed, and later lookups are skipped. For example, if btnMyTrip is absent, id stays
    // R.id.btnMyTrip and the error names it.
    missingId: {
      id = R.id.btnFindTrip;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button btnFindTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnFindTrip == null) {
        break missingId;
      }

      id = R.id.btnMyTrip;
      Button btnMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTrip == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.spinnerShift;
      Spinner spinnerShift = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepartureDate;
      CustomTextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvFromRoute;
      CustomTextView tvFromRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvFromRoute == null) {
        break missingId;
      }

      id = R.id.tvToRoute;
      CustomTextView tvToRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvToRoute == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityBusSewaBinding((ConstraintLayout) rootView, btnFindTrip, btnMyTrip,
          constraintLayout, spinnerShift, toolbar, tvDepartureDate, tvFromRoute, tvToRoute);
    }
    // getResourceName turns the numeric id held in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than on first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
