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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * View binding for the PIN dialog. It holds the ten digit keys, back and delete, four pin slots
 * with their text views, and the layout containers.
 */
public final class DialogPinBinding implements RootHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView backTV;

  @NonNull
  public final CustomTextView deleteTv;

  @NonNull
  public final CustomTextView eightTV;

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
   * Private, so instances are only built by bind once every required view has been found.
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
    // Inflates without a parent. Layout params from the root tag are therefore not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false, so bind sees it before it joins the
    // parent. When the flag is set it is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first. If a view is missing, the break leaves the block with id
    // naming the first view that was absent.
    missingId: {
      id = R.ViewIds.backTV;
      CustomTextView backTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.backTV);
      if (backTV == null) {
        break missingId;
      }

      id = R.ViewIds.deleteTv;
      CustomTextView deleteTv = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.deleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.ViewIds.eightTV;
      CustomTextView eightTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.eightTV);
      if (eightTV == null) {
        break missingId;
      }

      id = R.ViewIds.firstPin;
      View firstPin = ViewFinder.find(rootView, R.ViewIds.firstPin);
      if (firstPin == null) {
        break missingId;
      }

      id = R.ViewIds.firstPinTv;
      CustomTextView firstPinTv = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.firstPinTv);
      if (firstPinTv == null) {
        break missingId;
      }

      id = R.ViewIds.fiveTV;
      CustomTextView fiveTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.fiveTV);
      if (fiveTV == null) {
        break missingId;
      }

      id = R.ViewIds.fourTV;
      CustomTextView fourTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.fourTV);
      if (fourTV == null) {
        break missingId;
      }

      id = R.ViewIds.fourthPin;
      View fourthPin = ViewFinder.find(rootView, R.ViewIds.fourthPin);
      if (fourthPin == null) {
        break missingId;
      }

      id = R.ViewIds.fourthPinTv;
      CustomTextView fourthPinTv = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.fourthPinTv);
      if (fourthPinTv == null) {
        break missingId;
      }

      id = R.ViewIds.llEnterArea;
      LinearLayout llEnterArea = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.llEnterArea);
      if (llEnterArea == null) {
        break missingId;
      }

      id = R.ViewIds.nineTV;
      CustomTextView nineTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.nineTV);
      if (nineTV == null) {
        break missingId;
      }

      id = R.ViewIds.oneTV;
      CustomTextView oneTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.oneTV);
      if (oneTV == null) {
        break missingId;
      }

      // parentLayout is the root view itself, so it needs no lookup or null check. A root that is
      // not a RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.ViewIds.rlEnterArea;
      RelativeLayout rlEnterArea = (RelativeLayout) ViewFinder.find(rootView, R.ViewIds.rlEnterArea);
      if (rlEnterArea == null) {
        break missingId;
      }

      id = R.ViewIds.secondPin;
      View secondPin = ViewFinder.find(rootView, R.ViewIds.secondPin);
      if (secondPin == null) {
        break missingId;
      }

      id = R.ViewIds.secondPinTv;
      CustomTextView secondPinTv = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.secondPinTv);
      if (secondPinTv == null) {
        break missingId;
      }

      id = R.ViewIds.sevenTV;
      CustomTextView sevenTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.sevenTV);
      if (sevenTV == null) {
        break missingId;
      }

      id = R.ViewIds.sixTV;
      CustomTextView sixTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.sixTV);
      if (sixTV == null) {
        break missingId;
      }

      id = R.ViewIds.thirdPin;
      View thirdPin = ViewFinder.find(rootView, R.ViewIds.thirdPin);
      if (thirdPin == null) {
        break missingId;
      }

      id = R.ViewIds.thirdPinTv;
      CustomTextView thirdPinTv = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.thirdPinTv);
      if (thirdPinTv == null) {
        break missingId;
      }

      id = R.ViewIds.threeTV;
      CustomTextView threeTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.threeTV);
      if (threeTV == null) {
        break missingId;
      }

      id = R.ViewIds.tvEnterPasscodeLabel;
      CustomTextView tvEnterPasscodeLabel = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.tvEnterPasscodeLabel);
      if (tvEnterPasscodeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.twoTV;
      CustomTextView twoTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.twoTV);
      if (twoTV == null) {
        break missingId;
      }

      id = R.ViewIds.zeroTV;
      CustomTextView zeroTV = (CustomTextView) ViewFinder.find(rootView, R.ViewIds.zeroTV);
      if (zeroTV == null) {
        break missingId;
      }

      return new DialogPinBinding((RelativeLayout) rootView, backTV, deleteTv, eightTV, firstPin,
          firstPinTv, fiveTV, fourTV, fourthPin, fourthPinTv, llEnterArea, nineTV, oneTV,
          parentLayout, rlEnterArea, secondPin, secondPinTv, sevenTV, sixTV, thirdPin, thirdPinTv,
          threeTV, tvEnterPasscodeLabel, twoTV, zeroTV);
    }
    // This is reached only through a break. The resource name is the full package:type/entry form
    // of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails right away, so a layout edit that drops or renames an ID surfaces at
    // bind time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
