/*
 * Wraps the inflated app settings layout and exposes its sixteen required child views as final
 * fields, with a LinearLayout as root. Callers either use an inflate overload, which ends in bind,
 * or call bind on a view tree they already have. bind looks up each view ID in a fixed order and
 * builds the binding only when every lookup succeeds. The first missing ID aborts with a
 * NullPointerException that names it. The fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout, so any other root type
   * fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDevice;

  @NonNull
  public final TextView aboutDeviceHeader;

  @NonNull
  public final ImageView bellIconEmail;

  @NonNull
  public final ImageView bellIconPush;

  @NonNull
  public final ImageView checkNetwork;

  @NonNull
  public final RelativeLayout checkNetworkTile;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final SwitchCompat emailNotificationToggle;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final RelativeLayout privacyTile;

  @NonNull
  public final SwitchCompat pushNotificationToggle;

  @NonNull
  public final ImageView speedTest;

  @NonNull
  public final RelativeLayout speedTestTile;

  @NonNull
  public final ImageView termsOfUseIcon;

  @NonNull
  public final RelativeLayout termsOfUseTile;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAppSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutDevice,
      @NonNull TextView aboutDeviceHeader, @NonNull ImageView bellIconEmail,
      @NonNull ImageView bellIconPush, @NonNull ImageView checkNetwork,
      @NonNull RelativeLayout checkNetworkTile, @NonNull ImageView deviceIcon,
      @NonNull SwitchCompat emailNotificationToggle, @NonNull ImageView privacyIcon,
      @NonNull RelativeLayout privacyTile, @NonNull SwitchCompat pushNotificationToggle,
      @NonNull ImageView speedTest, @NonNull RelativeLayout speedTestTile,
      @NonNull ImageView termsOfUseIcon, @NonNull RelativeLayout termsOfUseTile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutDevice = aboutDevice;
    this.aboutDeviceHeader = aboutDeviceHeader;
    this.bellIconEmail = bellIconEmail;
    this.bellIconPush = bellIconPush;
    this.checkNetwork = checkNetwork;
    this.checkNetworkTile = checkNetworkTile;
    this.deviceIcon = deviceIcon;
    this.emailNotificationToggle = emailNotificationToggle;
    this.privacyIcon = privacyIcon;
    this.privacyTile = privacyTile;
    this.pushNotificationToggle = pushNotificationToggle;
    this.speedTest = speedTest;
    this.speedTestTile = speedTestTile;
    this.termsOfUseIcon = termsOfUseIcon;
    this.termsOfUseTile = termsOfUseTile;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by handing back the same LinearLayout that bind received; no lookup is
   * done here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout root rather than the parent; the parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    // Each lookup breaks out of this block on the first null and skips the constructor; lookups
    // run in field order, so with both privacyIcon and toolbar absent the error names privacyIcon.
    missingId: {
      id = R.id.aboutDevice;
      // findChildViewById searches the views under rootView, not rootView itself; a view with this
      // ID but of another class throws ClassCastException at this assignment.
      TextView aboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (aboutDevice == null) {
        break missingId;
      }

      id = R.id.aboutDeviceHeader;
      TextView aboutDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceHeader == null) {
        break missingId;
      }

      id = R.id.bellIconEmail;
      ImageView bellIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (bellIconEmail == null) {
        break missingId;
      }

      id = R.id.bellIconPush;
      ImageView bellIconPush = ViewBindings.findChildViewById(rootView, id);
      if (bellIconPush == null) {
        break missingId;
      }

      id = R.id.checkNetwork;
      ImageView checkNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkNetwork == null) {
        break missingId;
      }

      id = R.id.checkNetworkTile;
      RelativeLayout checkNetworkTile = ViewBindings.findChildViewById(rootView, id);
      if (checkNetworkTile == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.emailNotificationToggle;
      SwitchCompat emailNotificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationToggle == null) {
        break missingId;
      }

      id = R.id.privacyIcon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacyTile;
      RelativeLayout privacyTile = ViewBindings.findChildViewById(rootView, id);
      if (privacyTile == null) {
        break missingId;
      }

      id = R.id.pushNotificationToggle;
      SwitchCompat pushNotificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationToggle == null) {
        break missingId;
      }

      id = R.id.speedTest;
      ImageView speedTest = ViewBindings.findChildViewById(rootView, id);
      if (speedTest == null) {
        break missingId;
      }

      id = R.id.speedTestTile;
      RelativeLayout speedTestTile = ViewBindings.findChildViewById(rootView, id);
      if (speedTestTile == null) {
        break missingId;
      }

      id = R.id.termsOfUseIcon;
      ImageView termsOfUseIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseIcon == null) {
        break missingId;
      }

      id = R.id.termsOfUseTile;
      RelativeLayout termsOfUseTile = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityAppSettingsBinding((LinearLayout) rootView, aboutDevice, aboutDeviceHeader,
          bellIconEmail, bellIconPush, checkNetwork, checkNetworkTile, deviceIcon,
          emailNotificationToggle, privacyIcon, privacyTile, pushNotificationToggle, speedTest,
          speedTestTile, termsOfUseIcon, termsOfUseTile, toolbar);
    }
    // Turns the numeric ID into its full resource name, with package, type and entry, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
