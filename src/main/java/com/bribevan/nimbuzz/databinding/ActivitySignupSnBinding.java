/*
 * Provides typed access to the activity_signup_sn layout, whose root is a ScrollView holding
 * eleven required child views. The inflate overloads delegate to bind, and bind is the single
 * place that looks views up and validates them. Lookups run in a fixed order and halt at the first
 * absent id. That id is then reported in a NullPointerException, so a binding is never built with
 * a null field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignupSnBinding implements ViewBinding {
  /**
   * Outer ScrollView of the layout. It is distinct from rootLayout, which bind finds as a child by
   * id.
   */
  private final ScrollView rootView;

  public final Button btnRegister;

  public final TextView countryCodeValue;

  public final EditText etMobileNumber;

  public final EditText etName;

  public final ImageView ivLoginLogoSpika;

  public final LinearLayout llTimer;

  public final TextView name;

  public final TextView phone;

  public final ConstraintLayout rootLayout;

  public final TextView termsAndConditionTextView;

  public final TextView tvTimer;

  public static ActivitySignupSnBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivitySignupSnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the returned view is the ScrollView itself. Attaching
    // afterwards keeps that reference intact.
    View root = inflater.inflate(R.layout.activity_signup_sn, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private ActivitySignupSnBinding(ScrollView _rootView, Button _btnRegister,
      TextView _countryCodeValue, EditText _etMobileNumber, EditText _etName,
      ImageView _ivLoginLogoSpika, LinearLayout _llTimer, TextView _name, TextView _phone,
      ConstraintLayout _rootLayout, TextView _termsAndConditionTextView, TextView _tvTimer) {
    rootView = _rootView;
    btnRegister = _btnRegister;
    countryCodeValue = _countryCodeValue;
    etMobileNumber = _etMobileNumber;
    etName = _etName;
    ivLoginLogoSpika = _ivLoginLogoSpika;
    llTimer = _llTimer;
    name = _name;
    phone = _phone;
    rootLayout = _rootLayout;
    termsAndConditionTextView = _termsAndConditionTextView;
    tvTimer = _tvTimer;
  }

  /**
   * id tracks the lookup in progress, so the error path after a break knows which view was
   * missing. For example, a layout lacking tv_timer passes the first ten checks and then reports
   * R.id.tv_timer.
   */
  public static ActivitySignupSnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.countryCodeValue;
      TextView countryCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeValue == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivLoginLogoSpika;
      ImageView ivLoginLogoSpika = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogoSpika == null) {
        break missingId;
      }

      // Resource ids in snake case, such as ll_timer and tv_timer, are stored under camel-case
      // field names; the id, not the field name, must exist in the layout.
      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // Searched among the views under the root, so the ConstraintLayout must carry this id even
      // though it wraps the form.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionTextView;
      TextView termsAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionTextView == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. The TextView and EditText
      // arguments must follow the constructor's order exactly.
      return new ActivitySignupSnBinding((ScrollView) rootView, btnRegister, countryCodeValue, etMobileNumber, etName, ivLoginLogoSpika, llTimer, name, phone, rootLayout, termsAndConditionTextView, tvTimer);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
