/*
 * Binds the account-security layout, R.layout.activity_account_security, to typed fields. inflate
 * builds the tree and passes it to bind. bind finds the toolbar, seven CustomTextViews and one
 * plain View in a fixed order, and constructs the binding only if every one is present. Otherwise
 * it throws with the name of the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each field is known to be non-null once construction succeeds.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar accountSecurityToolbar;

  public final CustomTextView changePasswordTextView;

  public final CustomTextView changePinTextView;

  public final CustomTextView customTextView2;

  public final CustomTextView customTextView3;

  public final CustomTextView kurakaniIdTextView;

  public final CustomTextView phoneNumberTextView;

  public final CustomTextView useFingerPrintTextView;

  /**
   * Stored as a plain View, so whatever widget the layout places under this id is accepted without
   * a type check.
   */
  public final View view;

  /**
   * Performs no validation itself and relies on bind having rejected null views.
   */
  private ActivityAccountSecurityBinding(ConstraintLayout rootView,
      Toolbar accountSecurityToolbar, CustomTextView changePasswordTextView,
      CustomTextView changePinTextView, CustomTextView customTextView2,
      CustomTextView customTextView3, CustomTextView kurakaniIdTextView,
      CustomTextView phoneNumberTextView, CustomTextView useFingerPrintTextView, View view) {
    this.rootView = rootView;
    this.accountSecurityToolbar = accountSecurityToolbar;
    this.changePasswordTextView = changePasswordTextView;
    this.changePinTextView = changePinTextView;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.kurakaniIdTextView = kurakaniIdTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.useFingerPrintTextView = useFingerPrintTextView;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout cast once in bind, so callers need not cast it again.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params for the root. Attachment then happens
   * only when attachToParent is true, and in that case parent must not be null.
   */
  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountSecurityBinding bind(View rootView) {
    // Reassigned before each lookup so that it always holds the id whose check is about to run or
    // has just failed.
    int id;
    id = R.id.accountSecurityToolbar;
    Toolbar accountSecurityToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
    if (accountSecurityToolbar != null) {
      id = R.id.changePasswordTextView;
      CustomTextView changePasswordTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextView != null) {
        id = R.id.changePinTextView;
        CustomTextView changePinTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (changePinTextView != null) {
          id = R.id.customTextView2;
          // customTextView2 and customTextView3 are looked up and required like every other field,
          // so removing either from the layout makes bind throw.
          CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
          if (customTextView2 != null) {
            id = R.id.customTextView3;
            CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (customTextView3 != null) {
              id = R.id.kurakaniIdTextView;
              CustomTextView kurakaniIdTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
              if (kurakaniIdTextView != null) {
                id = R.id.phoneNumberTextView;
                CustomTextView phoneNumberTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (phoneNumberTextView != null) {
                  id = R.id.useFingerPrintTextView;
                  CustomTextView useFingerPrintTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                  if (useFingerPrintTextView != null) {
                    id = R.id.view;
                    // No cast is applied to this lookup, unlike the others, so only its absence
                    // can fail binding here.
                    View view = ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                      // Built only after all nine child lookups return non-null. A root that is
                      // not a ConstraintLayout throws ClassCastException at this cast.
                      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, accountSecurityToolbar, changePasswordTextView, changePinTextView, customTextView2, customTextView3, kurakaniIdTextView, phoneNumberTextView, useFingerPrintTextView, view);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if useFingerPrintTextView is missing, id still equals
    // R.id.useFingerPrintTextView, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
