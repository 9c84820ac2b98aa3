/*
 * Binds a code-entry screen with six digit boxes, a hidden-looking edit field, titles, a logo and
 * two text actions. It works the same way as the other view bindings: `inflate` builds the layout
 * and passes it to `bind`. `bind` looks up each of the 21 child views by id in a fixed sequence,
 * then hands them all to the private constructor. If any lookup comes back null, the sequence
 * stops and an exception names that id. The fields are final and set only in the constructor, so a
 * binding instance always holds either every view or does not exist.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInsertSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFakeActivationCode;

  @NonNull
  public final ImageView ivLoginLogoSpika;

  @NonNull
  public final TextView labelTitleFirst;

  @NonNull
  public final TextView labelTitleSecond;

  @NonNull
  public final RelativeLayout rlFifthDigit;

  @NonNull
  public final RelativeLayout rlFirstDigit;

  @NonNull
  public final RelativeLayout rlForDigits;

  @NonNull
  public final RelativeLayout rlFourthDigit;

  @NonNull
  public final LinearLayout rlResendSms;

  @NonNull
  public final RelativeLayout rlSecondDigit;

  @NonNull
  public final RelativeLayout rlSixthDigit;

  @NonNull
  public final RelativeLayout rlThirdDigit;

  @NonNull
  public final LinearLayout rlfirst;

  @NonNull
  public final TextView tvFifthDigit;

  @NonNull
  public final TextView tvFirstDigit;

  @NonNull
  public final TextView tvFourthDigit;

  @NonNull
  public final CustomTextView tvLogin;

  @NonNull
  public final CustomTextView tvRegister;

  @NonNull
  public final TextView tvSecondDigit;

  @NonNull
  public final TextView tvSixthDigit;

  @NonNull
  public final TextView tvThirdDigit;

  @NonNull
  public static ActivityInsertSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when `attachToParent` is true the view is added to `parent`
    // afterwards, which requires `parent` to be non-null.
    View root = inflater.inflate(R.layout.activity_insert_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that instances come only from `bind`, which guarantees every argument was found and
   * is non-null.
   */
  private ActivityInsertSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFakeActivationCode, @NonNull ImageView ivLoginLogoSpika,
      @NonNull TextView labelTitleFirst, @NonNull TextView labelTitleSecond,
      @NonNull RelativeLayout rlFifthDigit, @NonNull RelativeLayout rlFirstDigit,
      @NonNull RelativeLayout rlForDigits, @NonNull RelativeLayout rlFourthDigit,
      @NonNull LinearLayout rlResendSms, @NonNull RelativeLayout rlSecondDigit,
      @NonNull RelativeLayout rlSixthDigit, @NonNull RelativeLayout rlThirdDigit,
      @NonNull LinearLayout rlfirst, @NonNull TextView tvFifthDigit, @NonNull TextView tvFirstDigit,
      @NonNull TextView tvFourthDigit, @NonNull CustomTextView tvLogin,
      @NonNull CustomTextView tvRegister, @NonNull TextView tvSecondDigit,
      @NonNull TextView tvSixthDigit, @NonNull TextView tvThirdDigit) {
    this.rootView = rootView;
    this.etFakeActivationCode = etFakeActivationCode;
    this.ivLoginLogoSpika = ivLoginLogoSpika;
    this.labelTitleFirst = labelTitleFirst;
    this.labelTitleSecond = labelTitleSecond;
    this.rlFifthDigit = rlFifthDigit;
    this.rlFirstDigit = rlFirstDigit;
    this.rlForDigits = rlForDigits;
    this.rlFourthDigit = rlFourthDigit;
    this.rlResendSms = rlResendSms;
    this.rlSecondDigit = rlSecondDigit;
    this.rlSixthDigit = rlSixthDigit;
    this.rlThirdDigit = rlThirdDigit;
    this.rlfirst = rlfirst;
    this.tvFifthDigit = tvFifthDigit;
    this.tvFirstDigit = tvFirstDigit;
    this.tvFourthDigit = tvFourthDigit;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSecondDigit = tvSecondDigit;
    this.tvSixthDigit = tvSixthDigit;
    this.tvThirdDigit = tvThirdDigit;
  }

  /**
   * Looks up each view in the order the lookups appear, not the order the fields are declared. The
   * first null result ends the search, and later views are never looked up.
   */
  @NonNull
  public static ActivityInsertSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump straight to the error code below with `id` still set
    // to the failing view's id.
    missingId: {
      // The edit field is looked up first, so if it and any other view are both absent, the
      // exception names `etFakeActivationCode`.
      id = R.id.etFakeActivationCode;
      EditText etFakeActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etFakeActivationCode == null) {
        break missingId;
      }

      id = R.id.ivLoginLogoSpika;
      ImageView ivLoginLogoSpika = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogoSpika == null) {
        break missingId;
      }

      id = R.id.labelTitleFirst;
      TextView labelTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleFirst == null) {
        break missingId;
      }

      id = R.id.labelTitleSecond;
      TextView labelTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleSecond == null) {
        break missingId;
      }

      // The six digit containers are found in alphabetical order of their ids (Fifth, First, For,
      // Fourth, Second, Sixth, Third), not in numeric order. A missing `rlFifthDigit` is therefore
      // reported before a missing `rlFirstDigit`.
      id = R.id.rlFifthDigit;
      RelativeLayout rlFifthDigit = ViewBindings.findChildViewById(rootView, id);
      if (rlFifthDigit == null) {
        break missingId;
      }

      id = R.id.rlFirstDigit;
      RelativeLayout rlFirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstDigit == null) {
        break missingId;
      }

      id = R.id.rlForDigits;
      RelativeLayout rlForDigits = ViewBindings.findChildViewById(rootView, id);
      if (rlForDigits == null) {
        break missingId;
      }

      id = R.id.rlFourthDigit;
      RelativeLayout rlFourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (rlFourthDigit == null) {
        break missingId;
      }

      id = R.id.rlResendSms;
      // Typed as `LinearLayout` despite the `rl` prefix; the generic lookup casts on assignment,
      // so the view under this id must really be a `LinearLayout` or a `ClassCastException` is
      // thrown here.
      LinearLayout rlResendSms = ViewBindings.findChildViewById(rootView, id);
      if (rlResendSms == null) {
        break missingId;
      }

      id = R.id.rlSecondDigit;
      RelativeLayout rlSecondDigit = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondDigit == null) {
        break missingId;
      }

      id = R.id.rlSixthDigit;
      RelativeLayout rlSixthDigit = ViewBindings.findChildViewById(rootView, id);
      if (rlSixthDigit == null) {
        break missingId;
      }

      id = R.id.rlThirdDigit;
      RelativeLayout rlThirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdDigit == null) {
        break missingId;
      }

      id = R.id.rlfirst;
      LinearLayout rlfirst = ViewBindings.findChildViewById(rootView, id);
      if (rlfirst == null) {
        break missingId;
      }

      // The digit text views follow the same alphabetical order as their containers, so
      // `tvFifthDigit` is checked before `tvFirstDigit`.
      id = R.id.tvFifthDigit;
      TextView tvFifthDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthDigit == null) {
        break missingId;
      }

      id = R.id.tvFirstDigit;
      TextView tvFirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDigit == null) {
        break missingId;
      }

      id = R.id.tvFourthDigit;
      TextView tvFourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthDigit == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      // `CustomTextView` is a project view class; the cast on assignment requires the view under
      // `tvLogin` to be that class or a subclass.
      CustomTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      CustomTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSecondDigit;
      TextView tvSecondDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDigit == null) {
        break missingId;
      }

      id = R.id.tvSixthDigit;
      TextView tvSixthDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSixthDigit == null) {
        break missingId;
      }

      id = R.id.tvThirdDigit;
      TextView tvThirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDigit == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root itself must be a `ConstraintLayout` or
      // this cast throws.
      return new ActivityInsertSmsCodeBinding((ConstraintLayout) rootView, etFakeActivationCode,
          ivLoginLogoSpika, labelTitleFirst, labelTitleSecond, rlFifthDigit, rlFirstDigit,
          rlForDigits, rlFourthDigit, rlResendSms, rlSecondDigit, rlSixthDigit, rlThirdDigit,
          rlfirst, tvFifthDigit, tvFirstDigit, tvFourthDigit, tvLogin, tvRegister, tvSecondDigit,
          tvSixthDigit, tvThirdDigit);
    }
    // Converts the failing numeric id back to its resource name so the message identifies the
    // view, for example the name for `tvThirdDigit` when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
