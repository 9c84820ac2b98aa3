/*
 * Declares the typed holder for the activity_login_passcode layout through the data binding
 * library rather than plain view binding. The class is abstract and extends ViewDataBinding. Its
 * static bind and inflate methods delegate to ViewDataBinding with this layout's id and cast the
 * result back to this type. The fields hold the title, the register button, a hidden-style
 * activation EditText and six RelativeLayout/TextView pairs named for digit positions. Every
 * non-deprecated factory supplies DataBindingUtil's default component, and the overloads taking an
 * explicit component are deprecated.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class ActivityLoginPasscodeBinding extends ViewDataBinding {
  public final Button btnRegister;

  public final EditText etFakeActivationCode;

  public final ImageView ivLoginLogoSpika;

  public final TextView labelTitleFirst;

  public final RelativeLayout rlFifthDigit;

  public final RelativeLayout rlFirstDigit;

  public final RelativeLayout rlForDigits;

  public final RelativeLayout rlFourthDigit;

  public final LinearLayout rlResendSms;

  public final RelativeLayout rlSecondDigit;

  public final RelativeLayout rlSixthDigit;

  public final RelativeLayout rlThirdDigit;

  public final LinearLayout rlfirst;

  public final TextView tvFifthDigit;

  public final TextView tvFirstDigit;

  public final TextView tvFourthDigit;

  public final CustomTextView tvLogin;

  public final TextView tvRegister;

  public final TextView tvSecondDigit;

  public final TextView tvSixthDigit;

  public final TextView tvThirdDigit;

  /**
   * Protected, so instances come from the library factories, not from callers. _bindingComponent,
   * _root and _localFieldCount go unchanged to ViewDataBinding, and the remaining arguments fill
   * the final fields one to one.
   */
  protected ActivityLoginPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText etFakeActivationCode, ImageView ivLoginLogoSpika,
      TextView labelTitleFirst, RelativeLayout rlFifthDigit, RelativeLayout rlFirstDigit,
      RelativeLayout rlForDigits, RelativeLayout rlFourthDigit, LinearLayout rlResendSms,
      RelativeLayout rlSecondDigit, RelativeLayout rlSixthDigit, RelativeLayout rlThirdDigit,
      LinearLayout rlfirst, TextView tvFifthDigit, TextView tvFirstDigit, TextView tvFourthDigit,
      CustomTextView tvLogin, TextView tvRegister, TextView tvSecondDigit, TextView tvSixthDigit,
      TextView tvThirdDigit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etFakeActivationCode = etFakeActivationCode;
    this.ivLoginLogoSpika = ivLoginLogoSpika;
    this.labelTitleFirst = labelTitleFirst;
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

  public static ActivityLoginPasscodeBinding bind(View view) {
    // Delegates with the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginPasscodeBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasscodeBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // R.layout.activity_login_passcode. Marked deprecated in favour of the one-argument bind.
    return (ActivityLoginPasscodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_passcode);
  }

  public static ActivityLoginPasscodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasscodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns its binding. root and attachToRoot behave
    // as in LayoutInflater.inflate: root supplies layout params, and attachToRoot adds the new
    // view to root.
    return (ActivityLoginPasscodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_passcode, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLoginPasscodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the view tree is created detached and without parent layout
    // params.
    return (ActivityLoginPasscodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_passcode, null, false, component);
  }
}
