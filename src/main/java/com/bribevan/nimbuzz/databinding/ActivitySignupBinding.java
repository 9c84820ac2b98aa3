/*
 * Builds and holds typed references to the views of the activity_signup layout, so callers get
 * them without repeated findViewById calls. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up fourteen child views by id, stops at the first one it cannot find
 * and throws naming it. Otherwise it hands all of them to the private constructor. Every field is
 * final and set once, so a binding always reflects the view tree it was built from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot. bind casts the root to
   * LinearLayout, so a layout with a different root type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final CustomButton chooseCountryButton;

  public final LinearLayout chooseNumberLL;

  public final CustomButton countryCodeValue;

  public final RelativeLayout enterPhoneNumberRL;

  public final CustomEditText etOrganizationId;

  public final CustomEditText etPhoneNumberValue;

  public final View firstLine;

  public final View fourthLine;

  public final CustomTextView labelTitle;

  public final RelativeLayout mainContainer;

  public final View secondLine;

  public final Toolbar tToolbar;

  public final View thirdLine;

  public final CustomTextView tvSendButton;

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  public static ActivitySignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot false even when attaching. That way inflate returns the layout's own
    // root rather than the parent, and that root is what bind must receive; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivitySignupBinding(LinearLayout _rootView, CustomButton _chooseCountryButton,
      LinearLayout _chooseNumberLL, CustomButton _countryCodeValue,
      RelativeLayout _enterPhoneNumberRL, CustomEditText _etOrganizationId,
      CustomEditText _etPhoneNumberValue, View _firstLine, View _fourthLine,
      CustomTextView _labelTitle, RelativeLayout _mainContainer, View _secondLine,
      Toolbar _tToolbar, View _thirdLine, CustomTextView _tvSendButton) {
    rootView = _rootView;
    chooseCountryButton = _chooseCountryButton;
    chooseNumberLL = _chooseNumberLL;
    countryCodeValue = _countryCodeValue;
    enterPhoneNumberRL = _enterPhoneNumberRL;
    etOrganizationId = _etOrganizationId;
    etPhoneNumberValue = _etPhoneNumberValue;
    firstLine = _firstLine;
    fourthLine = _fourthLine;
    labelTitle = _labelTitle;
    mainContainer = _mainContainer;
    secondLine = _secondLine;
    tToolbar = _tToolbar;
    thirdLine = _thirdLine;
    tvSendButton = _tvSendButton;
  }

  /**
   * Searches for each required child in a fixed order, and id always holds the id being checked.
   * When a lookup returns null, the break leaves id pointing at the first missing view. For
   * example, if chooseNumberLL is absent, id stays R.id.chooseNumberLL and the later views are
   * never searched.
   */
  public static ActivitySignupBinding bind(View rootView) {
    int id;
    // Labeled block used as a forward jump. The only normal exit is the return at its end; every
    // break falls through to the error path below.
    missingId: {
      id = R.id.chooseCountryButton;
      CustomButton chooseCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseCountryButton == null) {
        break missingId;
      }

      id = R.id.chooseNumberLL;
      LinearLayout chooseNumberLL = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumberLL == null) {
        break missingId;
      }

      id = R.id.countryCodeValue;
      CustomButton countryCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeValue == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumberRL;
      RelativeLayout enterPhoneNumberRL = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberRL == null) {
        break missingId;
      }

      id = R.id.etOrganizationId;
      CustomEditText etOrganizationId = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationId == null) {
        break missingId;
      }

      id = R.id.etPhoneNumberValue;
      CustomEditText etPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.fourthLine;
      View fourthLine = ViewBindings.findChildViewById(rootView, id);
      if (fourthLine == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      CustomTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.tvSendButton;
      CustomTextView tvSendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSendButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type (View,
      // CustomButton, CustomEditText), so swapping two of them would still compile but bind the
      // wrong views.
      return new ActivitySignupBinding((LinearLayout) rootView, chooseCountryButton, chooseNumberLL, countryCodeValue, enterPhoneNumberRL, etOrganizationId, etPhoneNumberValue, firstLine, fourthLine, labelTitle, mainContainer, secondLine, tToolbar, thirdLine, tvSendButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
