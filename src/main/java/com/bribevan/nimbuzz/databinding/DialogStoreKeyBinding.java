/*
 * Binds the dialog_store_key layout: digit labels from oneTV to zeroTV, six pin views each paired
 * with a pin text view, back and delete labels, a forgot_pass text view, a passcode label and two
 * enter-area layouts. inflate builds the tree and always hands it to bind. bind checks
 * twenty-eight child ids one after another and throws a NullPointerException naming the first one
 * absent; only when all are present does it build the binding. The root itself fills two fields:
 * rootView, which getRoot returns, and parentLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStoreKeyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout root, which bind casts to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CustomTextView backTV;

  public final CustomTextView deleteTv;

  public final CustomTextView eightTV;

  /**
   * The six ...Pin fields are typed as plain View, so only View methods are available on them,
   * while each matching ...PinTv field is a CustomTextView.
   */
  public final View fifthPin;

  public final CustomTextView fifthPinTv;

  public final View firstPin;

  public final CustomTextView firstPinTv;

  public final CustomTextView fiveTV;

  /**
   * Typed as a plain TextView, unlike the CustomTextView labels, and bound from the id
   * forgot_pass.
   */
  public final TextView forgotPass;

  public final CustomTextView fourTV;

  public final View fourthPin;

  public final CustomTextView fourthPinTv;

  public final LinearLayout llEnterArea;

  public final CustomTextView nineTV;

  public final CustomTextView oneTV;

  /**
   * Holds the same object as rootView: bind passes the cast root for this parameter instead of
   * looking up a child.
   */
  public final RelativeLayout parentLayout;

  public final RelativeLayout rlEnterArea;

  public final View secondPin;

  public final CustomTextView secondPinTv;

  public final CustomTextView sevenTV;

  public final CustomTextView sixTV;

  public final View sixthPin;

  public final CustomTextView sixthPinTv;

  public final View thirdPin;

  public final CustomTextView thirdPinTv;

  public final CustomTextView threeTV;

  public final CustomTextView tvEnterPasscodeLabel;

  public final CustomTextView twoTV;

  public final CustomTextView zeroTV;

  public static DialogStoreKeyBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static DialogStoreKeyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts to
    // RelativeLayout; the parent only contributes LayoutParams. Attaching happens afterwards
    // through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_store_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * parameters are positional and follow the alphabetical order of the field names; many share the
   * CustomTextView type, so a swap in the call in bind would still compile.
   */
  private DialogStoreKeyBinding(RelativeLayout rootView, CustomTextView backTV,
      CustomTextView deleteTv, CustomTextView eightTV, View fifthPin,
      CustomTextView fifthPinTv, View firstPin,
      CustomTextView firstPinTv, CustomTextView fiveTV,
      TextView forgotPass, CustomTextView fourTV, View fourthPin,
      CustomTextView fourthPinTv, LinearLayout llEnterArea,
      CustomTextView nineTV, CustomTextView oneTV,
      RelativeLayout parentLayout, RelativeLayout rlEnterArea,
      View secondPin, CustomTextView secondPinTv,
      CustomTextView sevenTV, CustomTextView sixTV, View sixthPin,
      CustomTextView sixthPinTv, View thirdPin,
      CustomTextView thirdPinTv, CustomTextView threeTV,
      CustomTextView tvEnterPasscodeLabel, CustomTextView twoTV,
      CustomTextView zeroTV) {
    this.rootView = rootView;
    this.backTV = backTV;
    this.deleteTv = deleteTv;
    this.eightTV = eightTV;
    this.fifthPin = fifthPin;
    this.fifthPinTv = fifthPinTv;
    this.firstPin = firstPin;
    this.firstPinTv = firstPinTv;
    this.fiveTV = fiveTV;
    this.forgotPass = forgotPass;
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

  public static DialogStoreKeyBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are missing
      // the exception names the first of them in that order: with fourTV and zeroTV both absent,
      // the message ends in id/fourTV.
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

      // The result is assigned to View, so a view of any class with this id is accepted; for the
      // CustomTextView lookups, a view of another class would fail the implicit cast with
      // ClassCastException.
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

      // The id forgot_pass uses underscores while the field is forgotPass; the exception text
      // reports the id name.
      id = R.id.forgot_pass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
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

      // A root that is not a RelativeLayout but passes the first fifteen lookups throws
      // ClassCastException here, before the remaining ids are checked; this object is later passed
      // as parentLayout.
      RelativeLayout rootView10 = (RelativeLayout) rootView;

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

      // Reached only after all twenty-eight lookups succeed; rootView10 fills the parentLayout
      // slot, so getRoot() and parentLayout return the same view.
      return new DialogStoreKeyBinding((RelativeLayout) rootView, backTV, deleteTv, eightTV,
          fifthPin, fifthPinTv, firstPin, firstPinTv, fiveTV, forgotPass, fourTV, fourthPin,
          fourthPinTv, llEnterArea, nineTV, oneTV, rootView10, rlEnterArea, secondPin, secondPinTv,
          sevenTV, sixTV, sixthPin, sixthPinTv, thirdPin, thirdPinTv, threeTV, tvEnterPasscodeLabel,
          twoTV, zeroTV);
    }
    // getResourceName returns the full package:type/entry form, so a missing zeroTV yields a
    // message ending in id/zeroTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
