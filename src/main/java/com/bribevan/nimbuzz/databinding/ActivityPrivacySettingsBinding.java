/*
 * Binds the activity_privacy_settings layout, a LinearLayout root with two CustomTextViews, three
 * SwitchCompat toggles and a Toolbar, into one object with typed final fields. Both inflate
 * overloads inflate the layout and finish in bind, which finds the six children in a fixed order
 * before calling the private constructor. A binding therefore exists only with every view present;
 * if one is missing, bind throws a NullPointerException naming that view's id, and a root that is
 * not a LinearLayout fails on the cast.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings here, so this
   * layout's root element must be a LinearLayout or the cast in bind throws.
   */
  private final LinearLayout rootView;

  public final CustomTextView blockedList;

  public final CustomTextView clearChatHistoryTextView;

  public final SwitchCompat friendConfirmationSwitch;

  public final SwitchCompat makeMyMomentsSwitch;

  public final SwitchCompat momentsUpdateAlertsSwitch;

  public final Toolbar privacySettingsToolbar;

  public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise the manual addView after
   * inflation throws a NullPointerException.
   */
  public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout params be built for that
    // parent without the inflater attaching it.
    final View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityPrivacySettingsBinding(LinearLayout rootView, CustomTextView blockedList,
      CustomTextView clearChatHistoryTextView, SwitchCompat friendConfirmationSwitch,
      SwitchCompat makeMyMomentsSwitch, SwitchCompat momentsUpdateAlertsSwitch,
      Toolbar privacySettingsToolbar) {
    this.rootView = rootView;
    this.blockedList = blockedList;
    this.clearChatHistoryTextView = clearChatHistoryTextView;
    this.friendConfirmationSwitch = friendConfirmationSwitch;
    this.makeMyMomentsSwitch = makeMyMomentsSwitch;
    this.momentsUpdateAlertsSwitch = momentsUpdateAlertsSwitch;
    this.privacySettingsToolbar = privacySettingsToolbar;
  }

  /**
   * Checks run in field order: blockedList first, privacySettingsToolbar last; the first absent
   * view wins the error message.
   */
  public static ActivityPrivacySettingsBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if blockedList is present but friendConfirmationSwitch is missing, two checks
      // pass, the third breaks with id equal to R.id.friendConfirmationSwitch, and that name is
      // reported.
      id = R.id.blockedList;
      CustomTextView blockedList = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.blockedList);
      if (blockedList == null) {
        break missingId;
      }
      id = R.id.clearChatHistoryTextView;
      CustomTextView clearChatHistoryTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.clearChatHistoryTextView);
      if (clearChatHistoryTextView == null) {
        break missingId;
      }
      id = R.id.friendConfirmationSwitch;
      SwitchCompat friendConfirmationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.friendConfirmationSwitch);
      if (friendConfirmationSwitch == null) {
        break missingId;
      }
      id = R.id.makeMyMomentsSwitch;
      SwitchCompat makeMyMomentsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.makeMyMomentsSwitch);
      if (makeMyMomentsSwitch == null) {
        break missingId;
      }
      id = R.id.momentsUpdateAlertsSwitch;
      SwitchCompat momentsUpdateAlertsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.momentsUpdateAlertsSwitch);
      if (momentsUpdateAlertsSwitch == null) {
        break missingId;
      }
      id = R.id.privacySettingsToolbar;
      Toolbar privacySettingsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.privacySettingsToolbar);
      if (privacySettingsToolbar == null) {
        break missingId;
      }
      // Reached only after all six lookups succeed, so no field of the returned binding is null.
      return new ActivityPrivacySettingsBinding((LinearLayout) rootView, blockedList,
          clearChatHistoryTextView, friendConfirmationSwitch, makeMyMomentsSwitch,
          momentsUpdateAlertsSwitch, privacySettingsToolbar);
    }
    // The message joins the fixed prefix with the id's full resource name, in the form
    // package:id/entry, rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
