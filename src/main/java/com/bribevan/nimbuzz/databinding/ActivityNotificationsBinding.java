/*
 * Binds the notification settings screen: a toolbar, five on/off switches and an alert-sound row
 * with its label. bind resolves all eight child views by id one after another and returns a
 * binding only if every one is found, keeping the LinearLayout root as given. inflate always
 * inflates detached, attaches by hand and then reuses bind, so both entry points fail the same way
 * when the layout lacks a view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final CustomTextView alertSound;

  public final RelativeLayout alertSoundRl;

  public final SwitchCompat inAppVibrateSwitch;

  public final SwitchCompat newMessagesSwitch;

  public final SwitchCompat notificationCenterSwitch;

  public final Toolbar notificationsToolbar;

  public final SwitchCompat soundSwitch;

  public final SwitchCompat videoCallSwitch;

  private ActivityNotificationsBinding(LinearLayout rootView, CustomTextView alertSound,
      RelativeLayout alertSoundRl, SwitchCompat inAppVibrateSwitch, SwitchCompat newMessagesSwitch,
      SwitchCompat notificationCenterSwitch, Toolbar notificationsToolbar,
      SwitchCompat soundSwitch, SwitchCompat videoCallSwitch) {
    this.rootView = rootView;
    this.alertSound = alertSound;
    this.alertSoundRl = alertSoundRl;
    this.inAppVibrateSwitch = inAppVibrateSwitch;
    this.newMessagesSwitch = newMessagesSwitch;
    this.notificationCenterSwitch = notificationCenterSwitch;
    this.notificationsToolbar = notificationsToolbar;
    this.soundSwitch = soundSwitch;
    this.videoCallSwitch = videoCallSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationsBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so parent only informs layout params
    // and attachment happens on the next line; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Lookups run in field order and the first null breaks out with id still naming that view, so
    // when several are missing only the earliest, alertSound before alert_sound_rl and so on, is
    // reported.
    missingId: {
      id = R.id.alertSound;
      CustomTextView alertSound = ViewBindings.findChildViewById(rootView, R.id.alertSound);
      if (alertSound == null) {
        break missingId;
      }

      id = R.id.alert_sound_rl;
      RelativeLayout alertSoundRl = ViewBindings.findChildViewById(rootView, R.id.alert_sound_rl);
      if (alertSoundRl == null) {
        break missingId;
      }

      id = R.id.inAppVibrateSwitch;
      SwitchCompat inAppVibrateSwitch = ViewBindings.findChildViewById(rootView, R.id.inAppVibrateSwitch);
      if (inAppVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.newMessagesSwitch;
      SwitchCompat newMessagesSwitch = ViewBindings.findChildViewById(rootView, R.id.newMessagesSwitch);
      if (newMessagesSwitch == null) {
        break missingId;
      }

      id = R.id.notificationCenterSwitch;
      SwitchCompat notificationCenterSwitch = ViewBindings.findChildViewById(rootView, R.id.notificationCenterSwitch);
      if (notificationCenterSwitch == null) {
        break missingId;
      }

      id = R.id.notificationsToolbar;
      Toolbar notificationsToolbar = ViewBindings.findChildViewById(rootView, R.id.notificationsToolbar);
      if (notificationsToolbar == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      SwitchCompat soundSwitch = ViewBindings.findChildViewById(rootView, R.id.soundSwitch);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.videoCallSwitch;
      SwitchCompat videoCallSwitch = ViewBindings.findChildViewById(rootView, R.id.videoCallSwitch);
      if (videoCallSwitch == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the cast requires a LinearLayout root.
      return new ActivityNotificationsBinding((LinearLayout) rootView, alertSound, alertSoundRl,
          inAppVibrateSwitch, newMessagesSwitch, notificationCenterSwitch, notificationsToolbar,
          soundSwitch, videoCallSwitch);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // name ending in soundSwitch when that switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
