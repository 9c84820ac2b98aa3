/*
 * Gives typed access to the views of the settings screen layout, so callers read fields instead of
 * searching the view tree. Either inflate overload builds the layout, adds it to a parent if
 * asked, and hands the root to bind. Bind finds each required child by id in a fixed order, then
 * either returns an instance holding every view or throws naming the first id it could not find.
 * The do-not-disturb entry is an included layout, so its root is wrapped in its own
 * LayoutSwitchBinding instead of being stored as a plain view. All fields are final and set once
 * by the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. Bind casts the view it is
   * given to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final ImageView aboutSign;

  @NonNull
  public final RelativeLayout accountSecurityRl;

  @NonNull
  public final ImageView accountSign;

  @NonNull
  public final RelativeLayout blockedRl;

  @NonNull
  public final ImageView blockedSign;

  @NonNull
  public final RelativeLayout chatRl;

  @NonNull
  public final ImageView chatSign;

  /**
   * Hosts Jetpack Compose content inside this view tree. Nothing here sets that content, so it
   * stays empty until a caller sets it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout contactRl;

  @NonNull
  public final ImageView contactSign;

  @NonNull
  public final ImageView doNotDisturbIv;

  /**
   * A nested binding rather than a view: its own fields give access to the children of the
   * included layout. Its root is the view found under the id doNotDisturbSwitch.
   */
  @NonNull
  public final LayoutSwitchBinding doNotDisturbSwitch;

  @NonNull
  public final RelativeLayout feedbackRl;

  @NonNull
  public final ImageView feedbackSign;

  @NonNull
  public final CustomTextView fingerPrintTv;

  @NonNull
  public final RelativeLayout fingerprintRl;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final ImageView ivWalletForgotPin;

  @NonNull
  public final ImageView ivWalletPassword;

  @NonNull
  public final RelativeLayout lang;

  @NonNull
  public final ImageView langImage;

  @NonNull
  public final CustomTextView langText;

  @NonNull
  public final RelativeLayout logoutRl;

  @NonNull
  public final ImageView logoutSign;

  /**
   * Unlike doNotDisturbSwitch, this switch and permissionSwitch sit directly in this layout and
   * are stored as SwitchCompat widgets.
   */
  @NonNull
  public final SwitchCompat notificationCenterSwitch;

  @NonNull
  public final RelativeLayout notificationRl;

  @NonNull
  public final ImageView notificationSign;

  @NonNull
  public final ImageView permission;

  @NonNull
  public final SwitchCompat permissionSwitch;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final ImageView privacySign;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final RelativeLayout walletForgotPinRl;

  @NonNull
  public final CustomTextView walletForgotPinTv;

  @NonNull
  public final RelativeLayout walletPasswordRl;

  @NonNull
  public final CustomTextView walletPasswordTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutRl, @NonNull ImageView aboutSign,
      @NonNull RelativeLayout accountSecurityRl, @NonNull ImageView accountSign,
      @NonNull RelativeLayout blockedRl, @NonNull ImageView blockedSign,
      @NonNull RelativeLayout chatRl, @NonNull ImageView chatSign,
      @NonNull ComposeView composeView,
      @NonNull RelativeLayout contactRl, @NonNull ImageView contactSign,
      @NonNull ImageView doNotDisturbIv, @NonNull LayoutSwitchBinding doNotDisturbSwitch,
      @NonNull RelativeLayout feedbackRl, @NonNull ImageView feedbackSign,
      @NonNull CustomTextView fingerPrintTv, @NonNull RelativeLayout fingerprintRl,
      @NonNull ImageView ivFingerPrint, @NonNull ImageView ivWalletForgotPin,
      @NonNull ImageView ivWalletPassword, @NonNull RelativeLayout lang,
      @NonNull ImageView langImage, @NonNull CustomTextView langText,
      @NonNull RelativeLayout logoutRl, @NonNull ImageView logoutSign,
      @NonNull SwitchCompat notificationCenterSwitch, @NonNull RelativeLayout notificationRl,
      @NonNull ImageView notificationSign, @NonNull ImageView permission,
      @NonNull SwitchCompat permissionSwitch, @NonNull RelativeLayout privacyRl,
      @NonNull ImageView privacySign, @NonNull Toolbar settingsToolbar,
      @NonNull RelativeLayout walletForgotPinRl, @NonNull CustomTextView walletForgotPinTv,
      @NonNull RelativeLayout walletPasswordRl, @NonNull CustomTextView walletPasswordTv) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.aboutSign = aboutSign;
    this.accountSecurityRl = accountSecurityRl;
    this.accountSign = accountSign;
    this.blockedRl = blockedRl;
    this.blockedSign = blockedSign;
    this.chatRl = chatRl;
    this.chatSign = chatSign;
    this.composeView = composeView;
    this.contactRl = contactRl;
    this.contactSign = contactSign;
    this.doNotDisturbIv = doNotDisturbIv;
    this.doNotDisturbSwitch = doNotDisturbSwitch;
    this.feedbackRl = feedbackRl;
    this.feedbackSign = feedbackSign;
    this.fingerPrintTv = fingerPrintTv;
    this.fingerprintRl = fingerprintRl;
    this.ivFingerPrint = ivFingerPrint;
    this.ivWalletForgotPin = ivWalletForgotPin;
    this.ivWalletPassword = ivWalletPassword;
    this.lang = lang;
    this.langImage = langImage;
    this.langText = langText;
    this.logoutRl = logoutRl;
    this.logoutSign = logoutSign;
    this.notificationCenterSwitch = notificationCenterSwitch;
    this.notificationRl = notificationRl;
    this.notificationSign = notificationSign;
    this.permission = permission;
    this.permissionSwitch = permissionSwitch;
    this.privacyRl = privacyRl;
    this.privacySign = privacySign;
    this.settingsToolbar = settingsToolbar;
    this.walletForgotPinRl = walletForgotPinRl;
    this.walletForgotPinTv = walletForgotPinTv;
    this.walletPasswordRl = walletPasswordRl;
    this.walletPasswordTv = walletPasswordTv;
  }

  /**
   * Returns the same LinearLayout that bind received. This is the view to attach to a window or
   * parent to show the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself. Passing
    // the parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand here. With attachToParent true the parent must not be null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view by searching its descendants for each id. A caller can therefore bind a view
   * tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the variable id names the view
    // that was not found. For example, if about_rl exists but about_sign does not, the block exits
    // with id equal to R.id.about_sign and nothing later is searched.
    missingId: {
      id = R.id.about_rl;
      // findChildViewById is generic and its result is assigned to the declared type. A view with
      // the right id but a different class therefore fails here with ClassCastException instead of
      // being reported as missing.
      RelativeLayout aboutRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutRl == null) {
        break missingId;
      }

      id = R.id.about_sign;
      ImageView aboutSign = ViewBindings.findChildViewById(rootView, id);
      if (aboutSign == null) {
        break missingId;
      }

      id = R.id.account_security_rl;
      RelativeLayout accountSecurityRl = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityRl == null) {
        break missingId;
      }

      id = R.id.account_sign;
      ImageView accountSign = ViewBindings.findChildViewById(rootView, id);
      if (accountSign == null) {
        break missingId;
      }

      id = R.id.blocked_rl;
      RelativeLayout blockedRl = ViewBindings.findChildViewById(rootView, id);
      if (blockedRl == null) {
        break missingId;
      }

      id = R.id.blocked_sign;
      ImageView blockedSign = ViewBindings.findChildViewById(rootView, id);
      if (blockedSign == null) {
        break missingId;
      }

      id = R.id.chat_rl;
      RelativeLayout chatRl = ViewBindings.findChildViewById(rootView, id);
      if (chatRl == null) {
        break missingId;
      }

      id = R.id.chat_sign;
      ImageView chatSign = ViewBindings.findChildViewById(rootView, id);
      if (chatSign == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported when several views are missing; only
      // the first one reached is named.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contact_rl;
      RelativeLayout contactRl = ViewBindings.findChildViewById(rootView, id);
      if (contactRl == null) {
        break missingId;
      }

      id = R.id.contact_sign;
      ImageView contactSign = ViewBindings.findChildViewById(rootView, id);
      if (contactSign == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_iv;
      ImageView doNotDisturbIv = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbIv == null) {
        break missingId;
      }

      id = R.id.doNotDisturbSwitch;
      // Held as a plain View because it is the root of the included layout. Its typed children are
      // reached through the wrapper built next.
      View doNotDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSwitch == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method directly, not through the
      // missing-id message below.
      LayoutSwitchBinding binding_doNotDisturbSwitch = LayoutSwitchBinding.bind(doNotDisturbSwitch);

      id = R.id.feedback_rl;
      RelativeLayout feedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRl == null) {
        break missingId;
      }

      id = R.id.feedback_sign;
      ImageView feedbackSign = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSign == null) {
        break missingId;
      }

      id = R.id.fingerPrint_tv;
      CustomTextView fingerPrintTv = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintTv == null) {
        break missingId;
      }

      id = R.id.fingerprint_rl;
      RelativeLayout fingerprintRl = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintRl == null) {
        break missingId;
      }

      id = R.id.iv_fingerPrint;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.iv_walletForgotPin;
      ImageView ivWalletForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletForgotPin == null) {
        break missingId;
      }

      id = R.id.iv_walletPassword;
      ImageView ivWalletPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletPassword == null) {
        break missingId;
      }

      id = R.id.lang;
      RelativeLayout lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.langImage;
      ImageView langImage = ViewBindings.findChildViewById(rootView, id);
      if (langImage == null) {
        break missingId;
      }

      id = R.id.langText;
      CustomTextView langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      id = R.id.logout_rl;
      RelativeLayout logoutRl = ViewBindings.findChildViewById(rootView, id);
      if (logoutRl == null) {
        break missingId;
      }

      id = R.id.logout_sign;
      ImageView logoutSign = ViewBindings.findChildViewById(rootView, id);
      if (logoutSign == null) {
        break missingId;
      }

      id = R.id.notificationCenterSwitch;
      // The two SwitchCompat fields follow the same rule as every other view: if either id is
      // absent, bind fails rather than leaving the field empty.
      SwitchCompat notificationCenterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterSwitch == null) {
        break missingId;
      }

      id = R.id.notification_rl;
      RelativeLayout notificationRl = ViewBindings.findChildViewById(rootView, id);
      if (notificationRl == null) {
        break missingId;
      }

      id = R.id.notification_sign;
      ImageView notificationSign = ViewBindings.findChildViewById(rootView, id);
      if (notificationSign == null) {
        break missingId;
      }

      id = R.id.permission;
      ImageView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.permissionSwitch;
      SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_rl;
      RelativeLayout privacyRl = ViewBindings.findChildViewById(rootView, id);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.id.privacy_sign;
      ImageView privacySign = ViewBindings.findChildViewById(rootView, id);
      if (privacySign == null) {
        break missingId;
      }

      // The toolbar is found like any other child. Nothing here installs it as an action bar, so
      // that is left to the screen that uses this binding.
      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.walletForgotPin_rl;
      RelativeLayout walletForgotPinRl = ViewBindings.findChildViewById(rootView, id);
      if (walletForgotPinRl == null) {
        break missingId;
      }

      id = R.id.walletForgotPin_tv;
      CustomTextView walletForgotPinTv = ViewBindings.findChildViewById(rootView, id);
      if (walletForgotPinTv == null) {
        break missingId;
      }

      id = R.id.walletPassword_rl;
      RelativeLayout walletPasswordRl = ViewBindings.findChildViewById(rootView, id);
      if (walletPasswordRl == null) {
        break missingId;
      }

      id = R.id.walletPassword_tv;
      CustomTextView walletPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (walletPasswordTv == null) {
        break missingId;
      }

      // Reached only when all required views were found. The cast to LinearLayout runs last, so a
      // wrong root type is detected only after every lookup has succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutRl, aboutSign,
          accountSecurityRl, accountSign, blockedRl, blockedSign, chatRl, chatSign, composeView,
          contactRl, contactSign, doNotDisturbIv, binding_doNotDisturbSwitch, feedbackRl,
          feedbackSign, fingerPrintTv, fingerprintRl, ivFingerPrint, ivWalletForgotPin,
          ivWalletPassword, lang, langImage, langText, logoutRl, logoutSign, notificationCenterSwitch,
          notificationRl, notificationSign, permission, permissionSwitch, privacyRl, privacySign,
          settingsToolbar, walletForgotPinRl, walletForgotPinTv, walletPasswordRl,
          walletPasswordTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which ends in id/about_sign in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the message shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
