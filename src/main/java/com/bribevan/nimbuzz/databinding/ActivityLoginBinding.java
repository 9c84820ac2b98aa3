/*
 * Binds the activity_login layout to twenty typed fields: buttons, a checkbox, three
 * CustomEditText inputs, image views, nested RelativeLayouts, divider views and text views.
 * inflate creates the tree with a RelativeLayout root and hands it to bind. bind resolves every
 * child by id, in alphabetical order of the id names, and throws a NullPointerException naming the
 * first one that is absent. The root is stored twice, as the private rootView behind getRoot and
 * as the public rootLayout. Once built, every reference is final and points into the single
 * inflated tree.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // Inflates detached, so the caller decides where the root is attached, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. Passing
    // parent lets the root take layout params from it.
    final View view = inflater.inflate(R.layout.activity_login, parent, false);
    if(attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Same object as rootLayout; both come from the view passed to bind.
   */
  private final RelativeLayout rootView;

  /**
   * Plain Button here, while buttonForgotUser is a CustomButton. Each field's class must match
   * what the layout declares for its id, or bind fails with a ClassCastException.
   */
  public final Button btnLogin;

  public final CustomButton buttonForgotUser;

  public final CheckBox cbRememberMe;

  /**
   * etOrganization, etPassword and etUserName are all CustomEditText, so any widget replacing them
   * in the layout must be CustomEditText or a subclass.
   */
  public final CustomEditText etOrganization;

  public final CustomEditText etPassword;

  public final CustomEditText etUserName;

  public final ImageButton ibLoginSettings;

  public final ImageView ivFingerPrint;

  public final ImageView ivLoginLogoSpika;

  public final RelativeLayout logoAndLoginButton;

  /**
   * rl, rlLoginCard and logoAndLoginButton are nested RelativeLayouts found by id, distinct from
   * the root even though they share its class.
   */
  public final RelativeLayout rl;

  public final RelativeLayout rlLoginCard;

  /**
   * Alias of the root, not a child; getRoot() == rootLayout for every instance.
   */
  public final RelativeLayout rootLayout;

  /**
   * secondLine and thirdLine are bound as plain View, so any view class in the layout satisfies
   * them.
   */
  public final View secondLine;

  public final ImageButton showPass;

  public final View thirdLine;

  public final TextView tvMsg;

  public final TextView tvOr;

  /**
   * tvRegister and tvSignUp are CustomTextView, while tvMsg and tvOr are ordinary TextView.
   */
  public final CustomTextView tvRegister;

  public final CustomTextView tvSignUp;

  /**
   * Receives the root first, then the children in the same order bind resolves them. rootLayout is
   * passed in its alphabetical slot, even though it is the same object as rootView.
   */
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
   * Nineteen lookups follow, all in the same pattern: set i, search the children of view, and on
   * null throw with the resource name of i. Only the first missing id is reported, so fixing the
   * layout may reveal further missing ids on the next run.
   */
  public static ActivityLoginBinding bind(View view) {
    int i;
    String missingId;
    i = R.id.btnLogin;
    // findChildViewById walks the descendants under view, so btnLogin may sit at any depth below
    // the root, but it cannot be the root itself.
    Button btnLogin = (Button) ViewBindings.findChildViewById(view, i);
    if(btnLogin == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.buttonForgotUser;
    CustomButton buttonForgotUser = (CustomButton) ViewBindings.findChildViewById(view, i);
    if(buttonForgotUser == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.cbRememberMe;
    CheckBox cbRememberMe = (CheckBox) ViewBindings.findChildViewById(view, i);
    if(cbRememberMe == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.etOrganization;
    CustomEditText etOrganization = (CustomEditText) ViewBindings.findChildViewById(view, i);
    if(etOrganization == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.etPassword;
    CustomEditText etPassword = (CustomEditText) ViewBindings.findChildViewById(view, i);
    if(etPassword == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.etUserName;
    CustomEditText etUserName = (CustomEditText) ViewBindings.findChildViewById(view, i);
    if(etUserName == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.ibLoginSettings;
    ImageButton ibLoginSettings = (ImageButton) ViewBindings.findChildViewById(view, i);
    if(ibLoginSettings == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.ivFingerPrint;
    ImageView ivFingerPrint = (ImageView) ViewBindings.findChildViewById(view, i);
    if(ivFingerPrint == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.ivLoginLogoSpika;
    ImageView ivLoginLogoSpika = (ImageView) ViewBindings.findChildViewById(view, i);
    if(ivLoginLogoSpika == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.logoAndLoginButton;
    RelativeLayout logoAndLoginButton = (RelativeLayout) ViewBindings.findChildViewById(view, i);
    if(logoAndLoginButton == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.rl;
    RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(view, i);
    if(rl == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.rlLoginCard;
    RelativeLayout rlLoginCard = (RelativeLayout) ViewBindings.findChildViewById(view, i);
    if(rlLoginCard == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // The root is cast here rather than looked up, because the child search skips view itself. A
    // root that is not a RelativeLayout throws a ClassCastException before the remaining lookups
    // run.
    RelativeLayout rootLayout = (RelativeLayout) view;
    i = R.id.secondLine;
    // No cast is applied, because the field type is View.
    View secondLine = ViewBindings.findChildViewById(view, i);
    if(secondLine == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.showPass;
    ImageButton showPass = (ImageButton) ViewBindings.findChildViewById(view, i);
    if(showPass == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.thirdLine;
    View thirdLine = ViewBindings.findChildViewById(view, i);
    if(thirdLine == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.tvMsg;
    TextView tvMsg = (TextView) ViewBindings.findChildViewById(view, i);
    if(tvMsg == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.tvOr;
    TextView tvOr = (TextView) ViewBindings.findChildViewById(view, i);
    if(tvOr == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // CustomTextView lookups run last, so a missing tvRegister is reported only when every earlier
    // id was found.
    i = R.id.tvRegister;
    CustomTextView tvRegister = (CustomTextView) ViewBindings.findChildViewById(view, i);
    if(tvRegister == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    i = R.id.tvSignUp;
    CustomTextView tvSignUp = (CustomTextView) ViewBindings.findChildViewById(view, i);
    if(tvSignUp == null) {
      missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // The root is cast again for rootView; it is already known to be a RelativeLayout from the
    // earlier cast.
    return new ActivityLoginBinding((RelativeLayout) view, btnLogin, buttonForgotUser, cbRememberMe,
        etOrganization, etPassword, etUserName, ibLoginSettings, ivFingerPrint, ivLoginLogoSpika,
        logoAndLoginButton, rl, rlLoginCard, rootLayout, secondLine, showPass, thirdLine, tvMsg,
        tvOr, tvRegister, tvSignUp);
  }
}
