/*
 * Binds the add-card form layout, R.layout.activity_add_card, whose root is a ScrollView. inflate
 * creates the tree and calls bind. bind resolves eleven required views (a button, three
 * TextInputLayouts, six EditTexts and a toolbar) in a fixed order and returns a binding only when
 * all are found. A missing view makes bind throw an exception naming the id that failed.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than ConstraintLayout, so the layout root must be a ScrollView for
   * bind's cast to pass.
   */
  private final ScrollView rootView;

  public final Button addCard;

  /**
   * The three TextInputLayouts (card, cvv and expiry) come from the Material components library
   * and are cast to that class in bind.
   */
  public final TextInputLayout card;

  /**
   * cardCvv/cardCvvInput, cardExpiryDate/cardExpiryInput and cardNumb/cardNumberInput are separate
   * ids. Each of the six must be present, or bind fails.
   */
  public final EditText cardCvv;

  public final EditText cardCvvInput;

  public final EditText cardExpiryDate;

  public final EditText cardExpiryInput;

  public final EditText cardNumb;

  public final EditText cardNumberInput;

  public final TextInputLayout cvv;

  public final TextInputLayout expiry;

  public final Toolbar toolbar;

  /**
   * Used only by bind, after every argument has been checked for null.
   */
  private ActivityAddCardBinding(ScrollView rootView, Button addCard, TextInputLayout card,
      EditText cardCvv, EditText cardCvvInput, EditText cardExpiryDate, EditText cardExpiryInput,
      EditText cardNumb, EditText cardNumberInput, TextInputLayout cvv, TextInputLayout expiry,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.card = card;
    this.cardCvv = cardCvv;
    this.cardCvvInput = cardCvvInput;
    this.cardExpiryDate = cardExpiryDate;
    this.cardExpiryInput = cardExpiryInput;
    this.cardNumb = cardNumb;
    this.cardNumberInput = cardNumberInput;
    this.cvv = cvv;
    this.expiry = expiry;
    this.toolbar = toolbar;
  }

  /**
   * Covariant override that returns the ScrollView root directly.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityAddCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the ScrollView itself. The manual
    // addView below then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddCardBinding bind(View rootView) {
    // Tracks the id of the current lookup so a failed check can be reported by name.
    int id;
    id = R.id.addCard;
    Button addCard = (Button) ViewBindings.findChildViewById(rootView, id);
    if (addCard != null) {
      id = R.id.card;
      TextInputLayout card = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (card != null) {
        id = R.id.cardCvv;
        EditText cardCvv = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (cardCvv != null) {
          id = R.id.cardCvvInput;
          EditText cardCvvInput = (EditText) ViewBindings.findChildViewById(rootView, id);
          if (cardCvvInput != null) {
            id = R.id.cardExpiryDate;
            EditText cardExpiryDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cardExpiryDate != null) {
              id = R.id.cardExpiryInput;
              EditText cardExpiryInput = (EditText) ViewBindings.findChildViewById(rootView, id);
              if (cardExpiryInput != null) {
                id = R.id.cardNumb;
                EditText cardNumb = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (cardNumb != null) {
                  id = R.id.cardNumberInput;
                  EditText cardNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                  if (cardNumberInput != null) {
                    id = R.id.cvv;
                    TextInputLayout cvv = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cvv != null) {
                      id = R.id.expiry;
                      TextInputLayout expiry = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                      if (expiry != null) {
                        id = R.id.toolbar;
                        // toolbar is the last lookup, so it is reported as missing only when all
                        // ten earlier views were found.
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                          // Reached only when all eleven children are non-null. If the root is not
                          // a ScrollView, the cast throws ClassCastException.
                          return new ActivityAddCardBinding((ScrollView) rootView, addCard, card, cardCvv, cardCvvInput, cardExpiryDate, cardExpiryInput, cardNumb, cardNumberInput, cvv, expiry, toolbar);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the numeric id left in id into its full resource name, so the error text shows which
    // of the eleven views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
