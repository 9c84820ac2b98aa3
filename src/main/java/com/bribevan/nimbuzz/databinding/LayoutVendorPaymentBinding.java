/*
 * View binding for layout_vendor_payment, whose root is a ConstraintLayout holding sixteen child
 * views looked up by id: three plain Views, an EditText, two CustomEditTexts, a SwipeButton, two
 * ImageViews, a LinearLayout and six TextViews. inflate inflates the layout without attaching,
 * optionally adds it to the parent, and passes the root to bind. bind checks each child in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names its id.
 * Otherwise it builds the binding through the private constructor, so every public field is
 * non-null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.SwipeButton;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVendorPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as cltVendorPayment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like VewOne and VewTwo, so only View methods are available on these three
   * fields without a cast.
   */
  @NonNull
  public final View VewBottom;

  @NonNull
  public final View VewOne;

  @NonNull
  public final View VewTwo;

  /**
   * Not looked up by id: bind assigns the root itself here, so this and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout cltVendorPayment;

  /**
   * A platform EditText, while txvAmountToPay and txvPurposeName use the app's CustomEditText, so
   * code that handles the input fields must allow for both types.
   */
  @NonNull
  public final EditText edtPayingName;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvWalletImage;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * An app class; bind's cast throws ClassCastException if the layout puts another view type under
   * this id.
   */
  @NonNull
  public final SwipeButton sbnButton;

  @NonNull
  public final TextView tvAmountAfterDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvShowDisPer;

  /**
   * Typed as CustomEditText despite the txv prefix that the TextView fields share; bind casts the
   * view found under R.id.txvAmountToPay to that type.
   */
  @NonNull
  public final CustomEditText txvAmountToPay;

  @NonNull
  public final TextView txvBalanceTotalAmount;

  @NonNull
  public final TextView txvEnterAmountToPay;

  @NonNull
  public final TextView txvPayingAt;

  @NonNull
  public final CustomEditText txvPurposeName;

  /**
   * Private, so instances come only from bind, which has checked that every child exists before
   * calling this.
   */
  private LayoutVendorPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View VewBottom,
      @NonNull View VewOne, @NonNull View VewTwo, @NonNull ConstraintLayout cltVendorPayment,
      @NonNull EditText edtPayingName, @NonNull ImageView imvClose,
      @NonNull ImageView imvWalletImage, @NonNull LinearLayout llDiscount,
      @NonNull SwipeButton sbnButton, @NonNull TextView tvAmountAfterDiscount,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvShowDisPer,
      @NonNull CustomEditText txvAmountToPay, @NonNull TextView txvBalanceTotalAmount,
      @NonNull TextView txvEnterAmountToPay, @NonNull TextView txvPayingAt,
      @NonNull CustomEditText txvPurposeName) {
    this.rootView = rootView;
    this.VewBottom = VewBottom;
    this.VewOne = VewOne;
    this.VewTwo = VewTwo;
    this.cltVendorPayment = cltVendorPayment;
    this.edtPayingName = edtPayingName;
    this.imvClose = imvClose;
    this.imvWalletImage = imvWalletImage;
    this.llDiscount = llDiscount;
    this.sbnButton = sbnButton;
    this.tvAmountAfterDiscount = tvAmountAfterDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvShowDisPer = tvShowDisPer;
    this.txvAmountToPay = txvAmountToPay;
    this.txvBalanceTotalAmount = txvBalanceTotalAmount;
    this.txvEnterAmountToPay = txvEnterAmountToPay;
    this.txvPayingAt = txvPayingAt;
    this.txvPurposeName = txvPurposeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVendorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached tree whose layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_vendor_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id ends the block; for example, if VewOne
    // is absent, id still holds R.id.VewOne and VewTwo is never looked up.
    missingId: {
      id = R.id.VewBottom;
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

      // No lookup for this field: it is the root, so the cast requires the layout root to be a
      // ConstraintLayout.
      ConstraintLayout cltVendorPayment = (ConstraintLayout) rootView;

      id = R.id.edtPayingName;
      EditText edtPayingName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPayingName == null) {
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

      id = R.id.llDiscount;
      LinearLayout llDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.sbnButton;
      // If a view with this id exists but is not a SwipeButton, the cast throws ClassCastException
      // rather than the missing-view exception.
      SwipeButton sbnButton = (SwipeButton) ViewBindings.findChildViewById(rootView, id);
      if (sbnButton == null) {
        break missingId;
      }

      id = R.id.tvAmountAfterDiscount;
      TextView tvAmountAfterDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvShowDisPer;
      TextView tvShowDisPer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowDisPer == null) {
        break missingId;
      }

      id = R.id.txvAmountToPay;
      CustomEditText txvAmountToPay = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (txvAmountToPay == null) {
        break missingId;
      }

      id = R.id.txvBalanceTotalAmount;
      TextView txvBalanceTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvBalanceTotalAmount == null) {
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
      CustomEditText txvPurposeName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (txvPurposeName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, as rootView and
      // as cltVendorPayment.
      return new LayoutVendorPaymentBinding((ConstraintLayout) rootView, VewBottom, VewOne, VewTwo,
          cltVendorPayment, edtPayingName, imvClose, imvWalletImage, llDiscount, sbnButton,
          tvAmountAfterDiscount, tvDiscountAmount, tvShowDisPer, txvAmountToPay,
          txvBalanceTotalAmount, txvEnterAmountToPay, txvPayingAt, txvPurposeName);
    }
    // Runs only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
