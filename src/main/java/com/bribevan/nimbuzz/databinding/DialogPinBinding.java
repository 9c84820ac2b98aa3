/*
 * Gives typed access to the views of the dialog_pin layout. These are a RelativeLayout root, key
 * text views named for the digits zero to nine plus back and delete, four pin slots that each pair
 * a View with a text view, and the label and container layouts. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up 23 child ids one by one and either builds
 * the binding or throws for the first id it cannot find. The root itself is reused as parentLayout
 * rather than searched for.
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

public final class DialogPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView backTV;

  @NonNull
  public final CustomTextView deleteTv;

  @NonNull
  public final CustomTextView eightTV;

  /**
   * Declared as a plain View, so any view type that carries this id passes the lookup without a
   * cast.
   */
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
   * Not looked up by id; bind casts the root view itself into this field.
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

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private DialogPinBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView backTV,
      @NonNull CustomTextView deleteTv, @NonNull CustomTextView eightTV, @NonNull View firstPin,
      @NonNull CustomTextView firstPinTv, @NonNull CustomTextView fiveTV,
      @NonNull CustomTextView fourTV, @NonNull View fourthPin, @NonNull CustomTextView fourthPinTv,
      @NonNull LinearLayout llEnterArea, @NonNull CustomTextView nineTV,
      @NonNull CustomTextView oneTV, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rlEnterArea, @NonNull View secondPin,
      @NonNull CustomTextView secondPinTv, @NonNull CustomTextView sevenTV,
      @NonNull CustomTextView sixTV, @NonNull View thirdPin, @NonNull CustomTextView thirdPinTv,
      @NonNull CustomTextView threeTV, @NonNull CustomTextView tvEnterPasscodeLabel,
      @NonNull CustomTextView twoTV, @NonNull CustomTextView zeroTV) {
    this.rootView = rootView;
    this.backTV = backTV;
    this.deleteTv = deleteTv;
    this.eightTV = eightTV;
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

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from. The root's own
    // layout attributes therefore get no LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception below names the view
    // that was missing.
    int id;
    // Labelled block: the success path returns from inside it, and every failed lookup breaks out
    // to the throw that follows.
    missingId: {
      id = R.id.backTV;
      // findChildViewById searches below rootView. The cast throws ClassCastException if the view
      // found under this id is not a CustomTextView, before the null check is reached.
      CustomTextView backTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.backTV);
      if (backTV == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      CustomTextView deleteTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.deleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.eightTV;
      CustomTextView eightTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.eightTV);
      if (eightTV == null) {
        break missingId;
      }

      id = R.id.firstPin;
      // No cast here, so this lookup and the other pin View lookups fail only when the id is
      // absent.
      View firstPin = ViewBindings.findChildViewById(rootView, R.id.firstPin);
      if (firstPin == null) {
        break missingId;
      }

      id = R.id.firstPinTv;
      CustomTextView firstPinTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.firstPinTv);
      if (firstPinTv == null) {
        break missingId;
      }

      id = R.id.fiveTV;
      CustomTextView fiveTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fiveTV);
      if (fiveTV == null) {
        break missingId;
      }

      id = R.id.fourTV;
      CustomTextView fourTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fourTV);
      if (fourTV == null) {
        break missingId;
      }

      id = R.id.fourthPin;
      View fourthPin = ViewBindings.findChildViewById(rootView, R.id.fourthPin);
      if (fourthPin == null) {
        break missingId;
      }

      id = R.id.fourthPinTv;
      CustomTextView fourthPinTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fourthPinTv);
      if (fourthPinTv == null) {
        break missingId;
      }

      id = R.id.llEnterArea;
      LinearLayout llEnterArea = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llEnterArea);
      if (llEnterArea == null) {
        break missingId;
      }

      id = R.id.nineTV;
      CustomTextView nineTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nineTV);
      if (nineTV == null) {
        break missingId;
      }

      id = R.id.oneTV;
      CustomTextView oneTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.oneTV);
      if (oneTV == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is non-null. The cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlEnterArea;
      RelativeLayout rlEnterArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlEnterArea);
      if (rlEnterArea == null) {
        break missingId;
      }

      id = R.id.secondPin;
      View secondPin = ViewBindings.findChildViewById(rootView, R.id.secondPin);
      if (secondPin == null) {
        break missingId;
      }

      id = R.id.secondPinTv;
      CustomTextView secondPinTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.secondPinTv);
      if (secondPinTv == null) {
        break missingId;
      }

      id = R.id.sevenTV;
      CustomTextView sevenTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sevenTV);
      if (sevenTV == null) {
        break missingId;
      }

      id = R.id.sixTV;
      CustomTextView sixTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sixTV);
      if (sixTV == null) {
        break missingId;
      }

      id = R.id.thirdPin;
      View thirdPin = ViewBindings.findChildViewById(rootView, R.id.thirdPin);
      if (thirdPin == null) {
        break missingId;
      }

      id = R.id.thirdPinTv;
      CustomTextView thirdPinTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.thirdPinTv);
      if (thirdPinTv == null) {
        break missingId;
      }

      id = R.id.threeTV;
      CustomTextView threeTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.threeTV);
      if (threeTV == null) {
        break missingId;
      }

      id = R.id.tvEnterPasscodeLabel;
      CustomTextView tvEnterPasscodeLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvEnterPasscodeLabel);
      if (tvEnterPasscodeLabel == null) {
        break missingId;
      }

      id = R.id.twoTV;
      CustomTextView twoTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.twoTV);
      if (twoTV == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if both backTV and zeroTV were
      // missing, the message would name backTV.
      id = R.id.zeroTV;
      CustomTextView zeroTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.zeroTV);
      if (zeroTV == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. The arguments must follow the
      // constructor's parameter order, and the root is passed twice, as rootView and as
      // parentLayout.
      return new DialogPinBinding((RelativeLayout) rootView, backTV, deleteTv, eightTV, firstPin,
          firstPinTv, fiveTV, fourTV, fourthPin, fourthPinTv, llEnterArea, nineTV, oneTV,
          parentLayout, rlEnterArea, secondPin, secondPinTv, sevenTV, sixTV, thirdPin, thirdPinTv,
          threeTV, tvEnterPasscodeLabel, twoTV, zeroTV);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry. The message therefore shows the id as written in the resources rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
