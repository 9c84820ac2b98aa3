package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Typed view references for activity_login. All twenty children are required, and rootLayout is
 * the root itself.
 */
public final class ActivityLoginBinding implements RootHolder {
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only, then adds the view by hand when asked. If bind
   * then throws, the view remains in parent.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View view = inflater.inflate(R.layout.activity_login, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private final RelativeLayout rootView;

  public final Button btnLogin;

  public final CustomButton buttonForgotUser;

  public final CheckBox cbRememberMe;

  public final CustomEditText etOrganization;

  public final CustomEditText etPassword;

  public final CustomEditText etUserName;

  public final ImageButton ibLoginSettings;

  public final ImageView ivFingerPrint;

  public final ImageView ivLoginLogoSpika;

  public final RelativeLayout logoAndLoginButton;

  public final RelativeLayout rl;

  public final RelativeLayout rlLoginCard;

  /**
   * Alias of rootView taken from the root cast, not a separate child.
   */
  public final RelativeLayout rootLayout;

  public final View secondLine;

  public final ImageButton showPass;

  public final View thirdLine;

  public final TextView tvMsg;

  public final TextView tvOr;

  public final CustomTextView tvRegister;

  public final CustomTextView tvSignUp;

  private ActivityLoginBinding(RelativeLayout rootView, Button btnLogin,
      CustomButton buttonForgotUser, CheckBox cbRememberMe, CustomEditText etOrganization,
      CustomEditText etPassword, CustomEditText etUserName, ImageButton ibLoginSettings,
      ImageView ivFingerPrint, ImageView ivLoginLogoSpika, RelativeLayout logoAndLoginButton,
      RelativeLayout rl, RelativeLayout rlLoginCard, RelativeLayout rootLayout, View secondLine,
      ImageButton showPass, View thirdLine, TextView tvMsg, TextView tvOr, CustomTextView tvRegister,
      CustomTextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buttonForgotUser = buttonForgotUser;
    this.cbRememberMe = cbRememberMe;
    this.etOrganization = etOrganization;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ibLoginSettings = ibLoginSettings;
    this.ivFingerPrint = ivFingerPrint;
    this.ivLoginLogoSpika = ivLoginLogoSpika;
    this.logoAndLoginButton = logoAndLoginButton;
    this.rl = rl;
    this.rlLoginCard = rlLoginCard;
    this.rootLayout = rootLayout;
    this.secondLine = secondLine;
    this.showPass = showPass;
    this.thirdLine = thirdLine;
    this.tvMsg = tvMsg;
    this.tvOr = tvOr;
    this.tvRegister = tvRegister;
    this.tvSignUp = tvSignUp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each child in declaration order and stops at the first missing id, naming it via
   * getResourceName. Any type mismatch between layout and cast throws ClassCastException instead.
   */
  public static ActivityLoginBinding bind(View view) {
    int i;
    String missingId;
    // i keeps the id of the current lookup so the message names the exact view that failed.
    i = R.ViewIds.btnLogin;
    Button btnLogin = (Button) ViewFinder.findChild(view, i);
    if(btnLogin == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.buttonForgotUser;
    CustomButton buttonForgotUser = (CustomButton) ViewFinder.findChild(view, i);
    if(buttonForgotUser == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.cbRememberMe;
    CheckBox cbRememberMe = (CheckBox) ViewFinder.findChild(view, i);
    if(cbRememberMe == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.etOrganization;
    CustomEditText etOrganization = (CustomEditText) ViewFinder.findChild(view, i);
    if(etOrganization == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.etPassword;
    CustomEditText etPassword = (CustomEditText) ViewFinder.findChild(view, i);
    if(etPassword == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.etUserName;
    CustomEditText etUserName = (CustomEditText) ViewFinder.findChild(view, i);
    if(etUserName == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.ibLoginSettings;
    ImageButton ibLoginSettings = (ImageButton) ViewFinder.findChild(view, i);
    if(ibLoginSettings == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.ivFingerPrint;
    ImageView ivFingerPrint = (ImageView) ViewFinder.findChild(view, i);
    if(ivFingerPrint == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.ivLoginLogoSpika;
    ImageView ivLoginLogoSpika = (ImageView) ViewFinder.findChild(view, i);
    if(ivLoginLogoSpika == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.logoAndLoginButton;
    RelativeLayout logoAndLoginButton = (RelativeLayout) ViewFinder.findChild(view, i);
    if(logoAndLoginButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.rl;
    RelativeLayout rl = (RelativeLayout) ViewFinder.findChild(view, i);
    if(rl == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.rlLoginCard;
    RelativeLayout rlLoginCard = (RelativeLayout) ViewFinder.findChild(view, i);
    if(rlLoginCard == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // A root that is not a RelativeLayout fails here, after the first eleven lookups succeed and
    // before the rest run.
    RelativeLayout rootLayout = (RelativeLayout) view;
    i = R.ViewIds.secondLine;
    // Kept as a plain View, so any view type with this id is accepted.
    View secondLine = ViewFinder.findChild(view, i);
    if(secondLine == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.showPass;
    ImageButton showPass = (ImageButton) ViewFinder.findChild(view, i);
    if(showPass == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.thirdLine;
    // Also a plain View with no cast, like secondLine.
    View thirdLine = ViewFinder.findChild(view, i);
    if(thirdLine == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.tvMsg;
    TextView tvMsg = (TextView) ViewFinder.findChild(view, i);
    if(tvMsg == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.tvOr;
    TextView tvOr = (TextView) ViewFinder.findChild(view, i);
    if(tvOr == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.tvRegister;
    CustomTextView tvRegister = (CustomTextView) ViewFinder.findChild(view, i);
    if(tvRegister == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.ViewIds.tvSignUp;
    CustomTextView tvSignUp = (CustomTextView) ViewFinder.findChild(view, i);
    if(tvSignUp == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // Arguments must follow the constructor's order. Four RelativeLayouts, three CustomEditTexts,
    // two TextViews, two CustomTextViews and two ImageButtons sit side by side, so a swap still
    // compiles and binds the wrong view.
    return new ActivityLoginBinding((RelativeLayout) view, btnLogin, buttonForgotUser, cbRememberMe,
        etOrganization, etPassword, etUserName, ibLoginSettings, ivFingerPrint, ivLoginLogoSpika,
        logoAndLoginButton, rl, rlLoginCard, rootLayout, secondLine, showPass, thirdLine, tvMsg,
        tvOr, tvRegister, tvSignUp);
  }
}
