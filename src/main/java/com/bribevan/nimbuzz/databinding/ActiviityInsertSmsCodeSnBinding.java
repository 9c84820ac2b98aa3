/*
 * Holds typed references to the views of the SMS-code entry layout,
 * R.layout.activiity_insert_sms_code_sn. inflate builds the view tree and passes it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each of the
 * twenty-two required child ids in turn and builds the object only when every lookup succeeds.
 * Because of this, each public field of a finished instance is non-null. The root is exposed
 * through getRoot, and each child through its own final field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class ActiviityInsertSmsCodeSnBinding implements ViewBinding {
  /**
   * Set to the view passed to bind after it is cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnRegister;

  public final EditText etFakeActivationCode;

  public final ImageView ivLoginLogoSpika;

  public final TextView labelTitleFirst;

  public final TextView labelTitleSecond;

  public final RelativeLayout rlFifthDigit;

  public final RelativeLayout rlFirstDigit;

  /**
   * Like the six per-digit RelativeLayouts, this view must be found by bind or binding fails.
   */
  public final RelativeLayout rlForDigits;

  public final RelativeLayout rlFourthDigit;

  /**
   * Declared as LinearLayout, and bind casts to that type, so the layout must use a LinearLayout
   * (or a subclass) under this id or binding throws ClassCastException.
   */
  public final LinearLayout rlResendSms;

  public final RelativeLayout rlSecondDigit;

  public final RelativeLayout rlSixthDigit;

  public final RelativeLayout rlThirdDigit;

  public final LinearLayout rlfirst;

  public final TextView tvFifthDigit;

  public final TextView tvFirstDigit;

  public final TextView tvFourthDigit;

  /**
   * Typed as the app's CustomTextView, so the layout must declare that class for this id; a plain
   * TextView there would fail the cast in bind.
   */
  public final CustomTextView tvLogin;

  public final TextView tvRegister;

  public final TextView tvSecondDigit;

  public final TextView tvSixthDigit;

  public final TextView tvThirdDigit;

  /**
   * Does no checks of its own. bind calls it only after every lookup has returned non-null, which
   * is what keeps all fields non-null.
   */
  private ActiviityInsertSmsCodeSnBinding(ConstraintLayout rootView, Button btnRegister,
      EditText etFakeActivationCode, ImageView ivLoginLogoSpika, TextView labelTitleFirst,
      TextView labelTitleSecond, RelativeLayout rlFifthDigit, RelativeLayout rlFirstDigit,
      RelativeLayout rlForDigits, RelativeLayout rlFourthDigit, LinearLayout rlResendSms,
      RelativeLayout rlSecondDigit, RelativeLayout rlSixthDigit, RelativeLayout rlThirdDigit,
      LinearLayout rlfirst, TextView tvFifthDigit, TextView tvFirstDigit, TextView tvFourthDigit,
      CustomTextView tvLogin, TextView tvRegister, TextView tvSecondDigit, TextView tvSixthDigit,
      TextView tvThirdDigit) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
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
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout params derived
   * from a parent.
   */
  public static ActiviityInsertSmsCodeSnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActiviityInsertSmsCodeSnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root instead
    // of the parent. A non-null parent is still used to generate the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activiity_insert_sms_code_sn, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  public static ActiviityInsertSmsCodeSnBinding bind(View rootView) {
    // Declared outside the nested checks and reassigned before every lookup. After a failed check
    // it still holds the id that returned null, which is what the error message uses.
    int id;
    id = R.id.btnRegister;
    // The cast comes before the null check. Casting null is legal in Java, but a view of the wrong
    // type under this id throws ClassCastException rather than reaching the missing-view message.
    Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
    if (btnRegister != null) {
      id = R.id.etFakeActivationCode;
      EditText etFakeActivationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFakeActivationCode != null) {
        id = R.id.ivLoginLogoSpika;
        ImageView ivLoginLogoSpika = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLoginLogoSpika != null) {
          id = R.id.labelTitleFirst;
          TextView labelTitleFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (labelTitleFirst != null) {
            id = R.id.labelTitleSecond;
            TextView labelTitleSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTitleSecond != null) {
              // Lookups follow the alphabetical order of the id names, not digit position, so
              // rlFifthDigit is checked before rlFirstDigit. When several views are missing, the
              // error names the first one in this order.
              id = R.id.rlFifthDigit;
              RelativeLayout rlFifthDigit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
              if (rlFifthDigit != null) {
                id = R.id.rlFirstDigit;
                RelativeLayout rlFirstDigit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlFirstDigit != null) {
                  id = R.id.rlForDigits;
                  RelativeLayout rlForDigits = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                  if (rlForDigits != null) {
                    id = R.id.rlFourthDigit;
                    RelativeLayout rlFourthDigit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rlFourthDigit != null) {
                      id = R.id.rlResendSms;
                      LinearLayout rlResendSms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                      if (rlResendSms != null) {
                        id = R.id.rlSecondDigit;
                        RelativeLayout rlSecondDigit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rlSecondDigit != null) {
                          id = R.id.rlSixthDigit;
                          RelativeLayout rlSixthDigit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                          if (rlSixthDigit != null) {
                            id = R.id.rlThirdDigit;
                            RelativeLayout rlThirdDigit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlThirdDigit != null) {
                              id = R.id.rlfirst;
                              LinearLayout rlfirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                              if (rlfirst != null) {
                                id = R.id.tvFifthDigit;
                                TextView tvFifthDigit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvFifthDigit != null) {
                                  id = R.id.tvFirstDigit;
                                  TextView tvFirstDigit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                  if (tvFirstDigit != null) {
                                    id = R.id.tvFourthDigit;
                                    TextView tvFourthDigit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvFourthDigit != null) {
                                      id = R.id.tvLogin;
                                      CustomTextView tvLogin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                      if (tvLogin != null) {
                                        id = R.id.tvRegister;
                                        TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvRegister != null) {
                                          id = R.id.tvSecondDigit;
                                          TextView tvSecondDigit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                          if (tvSecondDigit != null) {
                                            id = R.id.tvSixthDigit;
                                            TextView tvSixthDigit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSixthDigit != null) {
                                              id = R.id.tvThirdDigit;
                                              TextView tvThirdDigit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                              if (tvThirdDigit != null) {
                                                // Reached only when all twenty-two lookups succeed.
                                                // Casting rootView to ConstraintLayout throws
                                                // ClassCastException if the layout's root is some
                                                // other type.
                                                return new ActiviityInsertSmsCodeSnBinding((ConstraintLayout) rootView, btnRegister, etFakeActivationCode, ivLoginLogoSpika, labelTitleFirst, labelTitleSecond, rlFifthDigit, rlFirstDigit, rlForDigits, rlFourthDigit, rlResendSms, rlSecondDigit, rlSixthDigit, rlThirdDigit, rlfirst, tvFifthDigit, tvFirstDigit, tvFourthDigit, tvLogin, tvRegister, tvSecondDigit, tvSixthDigit, tvThirdDigit);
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
    // Example: if tvLogin alone is absent, the chain stops at that check with id equal to
    // R.id.tvLogin, so getResourceName returns that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
