/*
 * Binds the activity_vendor_deep_link layout, a ConstraintLayout root with sixteen required
 * children of mixed classes. inflate inflates the layout and passes its root to bind, which looks
 * up each id in declaration order, breaks out of a labelled block at the first null and then
 * throws NullPointerException naming that id by its resource name. Views typed as plain View are
 * stored without a cast, while the rest are cast to their declared class, so a class mismatch
 * fails with ClassCastException instead. A built binding therefore holds no null field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVendorDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the R.id names that bind reads, including capitalisation, as with
   * R.id.VewBottom, R.id.VewOne and R.id.VewTwo.
   */
  @NonNull
  public final View VewBottom;

  @NonNull
  public final View VewOne;

  @NonNull
  public final View VewTwo;

  @NonNull
  public final EditText edtPayingName;

  /**
   * Guideline is a View, so it is found by the same id lookup as the visible widgets.
   */
  @NonNull
  public final Guideline gleStart;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvWalletImage;

  /**
   * MotionLayout is itself a ConstraintLayout; this one is found as a child of the root, not as
   * the root.
   */
  @NonNull
  public final MotionLayout mltMotionLayout;

  @NonNull
  public final TextView txvAmountToPay;

  @NonNull
  public final TextView txvEnterAmountToPay;

  @NonNull
  public final TextView txvPayingAt;

  @NonNull
  public final TextView txvPurposeName;

  @NonNull
  public final TextView txvSlideToPay;

  @NonNull
  public final TextView txvTotalAmount;

  /**
   * Unlike VewBottom, VewOne, VewTwo and vewEnd, this field is cast in bind, so the view with id
   * vewButton must be an ImageView.
   */
  @NonNull
  public final ImageView vewButton;

  @NonNull
  public final View vewEnd;

  /**
   * Private; the order of these seventeen parameters must match the call in bind, where several
   * adjacent arguments share a type such as TextView.
   */
  private ActivityVendorDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View VewBottom, @NonNull View VewOne, @NonNull View VewTwo,
      @NonNull EditText edtPayingName, @NonNull Guideline gleStart, @NonNull ImageView imvClose,
      @NonNull ImageView imvWalletImage, @NonNull MotionLayout mltMotionLayout,
      @NonNull TextView txvAmountToPay, @NonNull TextView txvEnterAmountToPay,
      @NonNull TextView txvPayingAt, @NonNull TextView txvPurposeName,
      @NonNull TextView txvSlideToPay, @NonNull TextView txvTotalAmount,
      @NonNull ImageView vewButton, @NonNull View vewEnd) {
    this.rootView = rootView;
    this.VewBottom = VewBottom;
    this.VewOne = VewOne;
    this.VewTwo = VewTwo;
    this.edtPayingName = edtPayingName;
    this.gleStart = gleStart;
    this.imvClose = imvClose;
    this.imvWalletImage = imvWalletImage;
    this.mltMotionLayout = mltMotionLayout;
    this.txvAmountToPay = txvAmountToPay;
    this.txvEnterAmountToPay = txvEnterAmountToPay;
    this.txvPayingAt = txvPayingAt;
    this.txvPurposeName = txvPurposeName;
    this.txvSlideToPay = txvSlideToPay;
    this.txvTotalAmount = txvTotalAmount;
    this.vewButton = vewButton;
    this.vewEnd = vewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only shaping the layout params; with attachToParent true,
    // parent must be non-null because addView is called on it before bind.
    View root = inflater.inflate(R.layout.activity_vendor_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorDeepLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.VewBottom;
      // No cast, so a view of any class with this id satisfies the lookup and only its absence can
      // fail.
      View VewBottom = ViewBindings.findChildViewById(rootView, id);
      if (VewBottom == null) {
        break missingId;
      }

      id = R.id.VewOne;
      View VewOne = ViewBindings.findChildViewById(rootView, id);
      if (VewOne == null) {
        break missingId;
      }

      id = R.id.VewTwo;
      View VewTwo = ViewBindings.findChildViewById(rootView, id);
      if (VewTwo == null) {
        break missingId;
      }

      id = R.id.edtPayingName;
      EditText edtPayingName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPayingName == null) {
        break missingId;
      }

      id = R.id.gleStart;
      // If gleStart is missing, the break happens here and none of the eleven later lookups run.
      Guideline gleStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gleStart == null) {
        break missingId;
      }

      id = R.id.imvClose;
      ImageView imvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvWalletImage;
      ImageView imvWalletImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvWalletImage == null) {
        break missingId;
      }

      id = R.id.mltMotionLayout;
      MotionLayout mltMotionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (mltMotionLayout == null) {
        break missingId;
      }

      id = R.id.txvAmountToPay;
      TextView txvAmountToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvAmountToPay == null) {
        break missingId;
      }

      id = R.id.txvEnterAmountToPay;
      TextView txvEnterAmountToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvEnterAmountToPay == null) {
        break missingId;
      }

      id = R.id.txvPayingAt;
      TextView txvPayingAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPayingAt == null) {
        break missingId;
      }

      id = R.id.txvPurposeName;
      TextView txvPurposeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPurposeName == null) {
        break missingId;
      }

      id = R.id.txvSlideToPay;
      TextView txvSlideToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvSlideToPay == null) {
        break missingId;
      }

      id = R.id.txvTotalAmount;
      TextView txvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvTotalAmount == null) {
        break missingId;
      }

      id = R.id.vewButton;
      ImageView vewButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vewButton == null) {
        break missingId;
      }

      id = R.id.vewEnd;
      // The last required view; passing this check means all sixteen were found.
      View vewEnd = ViewBindings.findChildViewById(rootView, id);
      if (vewEnd == null) {
        break missingId;
      }

      // The root cast is the final check: a top view other than a ConstraintLayout throws
      // ClassCastException after all the lookups succeeded.
      return new ActivityVendorDeepLinkBinding((ConstraintLayout) rootView, VewBottom, VewOne,
          VewTwo, edtPayingName, gleStart, imvClose, imvWalletImage, mltMotionLayout, txvAmountToPay,
          txvEnterAmountToPay, txvPayingAt, txvPurposeName, txvSlideToPay, txvTotalAmount, vewButton,
          vewEnd);
    }
    // Example: with txvPayingAt absent, id holds R.id.txvPayingAt and the message ends in
    // id/txvPayingAt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
