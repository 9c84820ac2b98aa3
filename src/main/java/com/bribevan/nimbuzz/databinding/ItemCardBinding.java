/*
 * Gives typed access to a card row rooted at a LinearLayout: two TextViews, an ImageView and a
 * RadioButton, each found by id. inflate builds the tree and calls bind. bind checks the four
 * children in order and throws a NullPointerException naming the first missing id. Unlike the
 * other bindings here, no field repeats the root; it is reachable only through getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumb;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final TextView expiryDate;

  /**
   * Typed as RadioButton; bind casts whatever view has this id, so a view of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final RadioButton isDefault;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumb,
      @NonNull ImageView deleteCard, @NonNull TextView expiryDate,
      @NonNull RadioButton isDefault) {
    this.rootView = rootView;
    this.cardNumb = cardNumb;
    this.deleteCard = deleteCard;
    this.expiryDate = expiryDate;
    this.isDefault = isDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // A break leaves id set to the lookup that failed; falling through to the return means all
    // four lookups succeeded.
    missingId: {
      id = R.id.cardNumb;
      TextView cardNumb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumb == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      ImageView deleteCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.isDefault;
      RadioButton isDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root fails with
      // ClassCastException only once every child has been found.
      return new ItemCardBinding((LinearLayout) rootView, cardNumb, deleteCard, expiryDate,
          isDefault);
    }
    // For example, with cardNumb and deleteCard present but expiryDate missing, the message names
    // expiryDate and isDefault is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
