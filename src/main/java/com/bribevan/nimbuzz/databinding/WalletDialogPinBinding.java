/*
 * Gives typed access to the views of the wallet_dialog_pin layout, so callers need no findViewById
 * calls or casts of their own. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. bind looks up 28 required children by id and wraps the root itself as
 * parentLayout. It either returns a binding whose fields are all non-null or throws, so a partly
 * filled binding never escapes. Every field is final and set once, so a binding describes one
 * inflated view tree for its whole life.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletDialogPinBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind passes the same object as
   * parentLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView backTV;

  @NonNull
  public final CustomTextView deleteTv;

  @NonNull
  public final CustomTextView eightTV;

  /**
   * Declared as a plain View, like the other five pin fields, so bind accepts any view class under
   * this id and callers get only View methods without casting.
   */
  @NonNull
  public final View fifthPin;

  @NonNull
  public final CustomTextView fifthPinTv;

  @NonNull
  public final LinearLayout fingerPrintAuthinticate;

  @NonNull
  public final View firstPin;

  @NonNull
  public final CustomTextView firstPinTv;

  @NonNull
  public final CustomTextView fiveTV;

  @NonNull
  public final CustomTextView fourTV;

  @NonNull
  public final View fourthPin;

  @NonNull
  public final CustomTextView fourthPinTv;

  @NonNull
  public final LinearLayout llEnterArea;

  @NonNull
  public final CustomTextView nineTV;

  @NonNull
  public final CustomTextView oneTV;

  /**
   * Not found by id: bind casts the root itself into this field, so it duplicates rootView rather
   * than naming a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlEnterArea;

  @NonNull
  public final View secondPin;

  @NonNull
  public final CustomTextView secondPinTv;

  @NonNull
  public final CustomTextView sevenTV;

  @NonNull
  public final CustomTextView sixTV;

  @NonNull
  public final View sixthPin;

  @NonNull
  public final CustomTextView sixthPinTv;

  @NonNull
  public final View thirdPin;

  @NonNull
  public final CustomTextView thirdPinTv;

  @NonNull
  public final CustomTextView threeTV;

  @NonNull
  public final CustomTextView tvEnterPasscodeLabel;

  @NonNull
  public final CustomTextView twoTV;

  @NonNull
  public final CustomTextView zeroTV;

  private WalletDialogPinBinding(
      @NonNull RelativeLayout rootView,
      @NonNull CustomTextView backTV,
      @NonNull CustomTextView deleteTv,
      @NonNull CustomTextView eightTV,
      @NonNull View fifthPin,
      @NonNull CustomTextView fifthPinTv,
      @NonNull LinearLayout fingerPrintAuthinticate,
      @NonNull View firstPin,
      @NonNull CustomTextView firstPinTv,
      @NonNull CustomTextView fiveTV,
      @NonNull CustomTextView fourTV,
      @NonNull View fourthPin,
      @NonNull CustomTextView fourthPinTv,
      @NonNull LinearLayout llEnterArea,
      @NonNull CustomTextView nineTV,
      @NonNull CustomTextView oneTV,
      @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rlEnterArea,
      @NonNull View secondPin,
      @NonNull CustomTextView secondPinTv,
      @NonNull CustomTextView sevenTV,
      @NonNull CustomTextView sixTV,
      @NonNull View sixthPin,
      @NonNull CustomTextView sixthPinTv,
      @NonNull View thirdPin,
      @NonNull CustomTextView thirdPinTv,
      @NonNull CustomTextView threeTV,
      @NonNull CustomTextView tvEnterPasscodeLabel,
      @NonNull CustomTextView twoTV,
      @NonNull CustomTextView zeroTV) {
    this.rootView = rootView;
    this.backTV = backTV;
    this.deleteTv = deleteTv;
    this.eightTV = eightTV;
    this.fifthPin = fifthPin;
    this.fifthPinTv = fifthPinTv;
    this.fingerPrintAuthinticate = fingerPrintAuthinticate;
    this.firstPin = firstPin;
    this.firstPinTv = firstPinTv;
    this.fiveTV = fiveTV;
    this.fourTV = fourTV;
    this.fourthPin = fourthPin;
    this.fourthPinTv = fourthPinTv;
    this.llEnterArea = llEnterArea;
    this.nineTV = nineTV;
    this.oneTV = oneTV;
    this.parentLayout = parentLayout;
    this.rlEnterArea = rlEnterArea;
    this.secondPin = secondPin;
    this.secondPinTv = secondPinTv;
    this.sevenTV = sevenTV;
    this.sixTV = sixTV;
    this.sixthPin = sixthPin;
    this.sixthPinTv = sixthPinTv;
    this.thirdPin = thirdPin;
    this.thirdPinTv = thirdPinTv;
    this.threeTV = threeTV;
    this.tvEnterPasscodeLabel = tvEnterPasscodeLabel;
    this.twoTV = twoTV;
    this.zeroTV = zeroTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot build LayoutParams for the root and its layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static WalletDialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attachToRoot false: the parent still turns the XML layout_
    // attributes into LayoutParams, and inflate returns the new root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.wallet_dialog_pin, parent, false);
    // A true flag with a null parent fails here on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind runs, so a failed lookup
    // leaves it attached even though the call throws.
    return bind(root);
  }

  @NonNull
  public static WalletDialogPinBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup first writes its id into id; a null result breaks out of this labelled block
    // with that id still set, while full success returns from inside it. For example, if backTV
    // exists but deleteTv does not, control leaves at the second check with id equal to
    // R.id.deleteTv, and the code after the block names it.
    missingId: {
      id = R.id.backTV;
      CustomTextView backTV = ViewBindings.findChildViewById(rootView, id);
      if (backTV == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      CustomTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.eightTV;
      CustomTextView eightTV = ViewBindings.findChildViewById(rootView, id);
      if (eightTV == null) {
        break missingId;
      }

      id = R.id.fifthPin;
      View fifthPin = ViewBindings.findChildViewById(rootView, id);
      if (fifthPin == null) {
        break missingId;
      }

      id = R.id.fifthPinTv;
      CustomTextView fifthPinTv = ViewBindings.findChildViewById(rootView, id);
      if (fifthPinTv == null) {
        break missingId;
      }

      id = R.id.fingerPrintAuthinticate;
      LinearLayout fingerPrintAuthinticate = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintAuthinticate == null) {
        break missingId;
      }

      id = R.id.firstPin;
      View firstPin = ViewBindings.findChildViewById(rootView, id);
      if (firstPin == null) {
        break missingId;
      }

      id = R.id.firstPinTv;
      CustomTextView firstPinTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPinTv == null) {
        break missingId;
      }

      id = R.id.fiveTV;
      CustomTextView fiveTV = ViewBindings.findChildViewById(rootView, id);
      if (fiveTV == null) {
        break missingId;
      }

      id = R.id.fourTV;
      CustomTextView fourTV = ViewBindings.findChildViewById(rootView, id);
      if (fourTV == null) {
        break missingId;
      }

      id = R.id.fourthPin;
      View fourthPin = ViewBindings.findChildViewById(rootView, id);
      if (fourthPin == null) {
        break missingId;
      }

      id = R.id.fourthPinTv;
      CustomTextView fourthPinTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthPinTv == null) {
        break missingId;
      }

      id = R.id.llEnterArea;
      LinearLayout llEnterArea = ViewBindings.findChildViewById(rootView, id);
      if (llEnterArea == null) {
        break missingId;
      }

      id = R.id.nineTV;
      CustomTextView nineTV = ViewBindings.findChildViewById(rootView, id);
      if (nineTV == null) {
        break missingId;
      }

      id = R.id.oneTV;
      CustomTextView oneTV = ViewBindings.findChildViewById(rootView, id);
      if (oneTV == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, not the
      // missing-view error, and only once the first 15 lookups have succeeded; id is left
      // untouched here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlEnterArea;
      RelativeLayout rlEnterArea = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterArea == null) {
        break missingId;
      }

      id = R.id.secondPin;
      View secondPin = ViewBindings.findChildViewById(rootView, id);
      if (secondPin == null) {
        break missingId;
      }

      id = R.id.secondPinTv;
      CustomTextView secondPinTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPinTv == null) {
        break missingId;
      }

      id = R.id.sevenTV;
      CustomTextView sevenTV = ViewBindings.findChildViewById(rootView, id);
      if (sevenTV == null) {
        break missingId;
      }

      id = R.id.sixTV;
      CustomTextView sixTV = ViewBindings.findChildViewById(rootView, id);
      if (sixTV == null) {
        break missingId;
      }

      id = R.id.sixthPin;
      View sixthPin = ViewBindings.findChildViewById(rootView, id);
      if (sixthPin == null) {
        break missingId;
      }

      id = R.id.sixthPinTv;
      CustomTextView sixthPinTv = ViewBindings.findChildViewById(rootView, id);
      if (sixthPinTv == null) {
        break missingId;
      }

      id = R.id.thirdPin;
      View thirdPin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPin == null) {
        break missingId;
      }

      id = R.id.thirdPinTv;
      CustomTextView thirdPinTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPinTv == null) {
        break missingId;
      }

      id = R.id.threeTV;
      CustomTextView threeTV = ViewBindings.findChildViewById(rootView, id);
      if (threeTV == null) {
        break missingId;
      }

      id = R.id.tvEnterPasscodeLabel;
      CustomTextView tvEnterPasscodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPasscodeLabel == null) {
        break missingId;
      }

      id = R.id.twoTV;
      CustomTextView twoTV = ViewBindings.findChildViewById(rootView, id);
      if (twoTV == null) {
        break missingId;
      }

      id = R.id.zeroTV;
      CustomTextView zeroTV = ViewBindings.findChildViewById(rootView, id);
      if (zeroTV == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root is cast again for rootView, giving
      // the same object as parentLayout.
      return new WalletDialogPinBinding((RelativeLayout) rootView, backTV, deleteTv, eightTV,
          fifthPin, fifthPinTv, fingerPrintAuthinticate, firstPin, firstPinTv, fiveTV, fourTV,
          fourthPin, fourthPinTv, llEnterArea, nineTV, oneTV, parentLayout, rlEnterArea, secondPin,
          secondPinTv, sevenTV, sixTV, sixthPin, sixthPinTv, thirdPin, thirdPinTv, threeTV,
          tvEnterPasscodeLabel, twoTV, zeroTV);
    }
    // Runs only after a break; getResourceName returns the package:type/entry form, for example
    // ending in id/zeroTV when only the last lookup failed.
    String missingId = rootView
        .getResources()
        .getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never handle a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
