/*
 * Binds the fragment_settings layout, whose root is a RelativeLayout, to twenty child views. These
 * are one ImageView, three ProgressBars, two CustomEditTexts, nine CustomTextViews, a
 * LinearLayout, a RelativeLayout, a ScrollView and two children held only as plain View. inflate
 * always finishes in bind, which looks up each child in a fixed order and throws on the first
 * absent id, so a returned binding has every field non-null. The private constructor takes 21
 * parameters, root first then the fields in declaration order, and only stores what bind found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ProgressBar avatarProgressBar;

  /**
   * canScroll is held only as View, so any view class under R.id.canScroll satisfies bind. Code
   * using it gets just the View API unless it casts.
   */
  @NonNull
  public final View canScroll;

  /**
   * CustomEditText and CustomTextView are app classes. A layout using a different class under
   * these ids fails in bind with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CustomEditText etDescriptionValue;

  @NonNull
  public final CustomEditText etDisplayNameValue;

  @NonNull
  public final CustomTextView labelTapToChange;

  @NonNull
  public final LinearLayout llOtherDetails;

  @NonNull
  public final ProgressBar loadingForDescription;

  @NonNull
  public final ProgressBar loadingForDisplayName;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  /**
   * This is a ScrollView inside a RelativeLayout root, and its type is checked at the lookup.
   * Switching the layout to a NestedScrollView, which is not a ScrollView, needs this type changed
   * too.
   */
  @NonNull
  public final ScrollView settingsSV;

  @NonNull
  public final CustomTextView tvBlockedMuted;

  @NonNull
  public final CustomTextView tvChangePasscode;

  @NonNull
  public final CustomTextView tvChangePassword;

  @NonNull
  public final CustomTextView tvChatSettings;

  @NonNull
  public final CustomTextView tvDescriptionLabel;

  @NonNull
  public final CustomTextView tvDisplayNameLabel;

  @NonNull
  public final CustomTextView tvReportProblem;

  @NonNull
  public final CustomTextView tvSignOut;

  /**
   * Like canScroll, this is typed as a plain View.
   */
  @NonNull
  public final View viewAboveBlockedMuted;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type
   * (nine CustomTextViews, three ProgressBars), so a swap would still compile and bind views to
   * the wrong fields.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ProgressBar avatarProgressBar, @NonNull View canScroll,
      @NonNull CustomEditText etDescriptionValue, @NonNull CustomEditText etDisplayNameValue,
      @NonNull CustomTextView labelTapToChange, @NonNull LinearLayout llOtherDetails,
      @NonNull ProgressBar loadingForDescription, @NonNull ProgressBar loadingForDisplayName,
      @NonNull RelativeLayout relativeForAvatar, @NonNull ScrollView settingsSV,
      @NonNull CustomTextView tvBlockedMuted, @NonNull CustomTextView tvChangePasscode,
      @NonNull CustomTextView tvChangePassword, @NonNull CustomTextView tvChatSettings,
      @NonNull CustomTextView tvDescriptionLabel, @NonNull CustomTextView tvDisplayNameLabel,
      @NonNull CustomTextView tvReportProblem, @NonNull CustomTextView tvSignOut,
      @NonNull View viewAboveBlockedMuted) {
    // The constructor only stores references. No view is changed or given a listener when the
    // binding is made.
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.canScroll = canScroll;
    this.etDescriptionValue = etDescriptionValue;
    this.etDisplayNameValue = etDisplayNameValue;
    this.labelTapToChange = labelTapToChange;
    this.llOtherDetails = llOtherDetails;
    this.loadingForDescription = loadingForDescription;
    this.loadingForDisplayName = loadingForDisplayName;
    this.relativeForAvatar = relativeForAvatar;
    this.settingsSV = settingsSV;
    this.tvBlockedMuted = tvBlockedMuted;
    this.tvChangePasscode = tvChangePasscode;
    this.tvChangePassword = tvChangePassword;
    this.tvChatSettings = tvChatSettings;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvDisplayNameLabel = tvDisplayNameLabel;
    this.tvReportProblem = tvReportProblem;
    this.tvSignOut = tvSignOut;
    this.viewAboveBlockedMuted = viewAboveBlockedMuted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root are not applied and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used for layout parameters. The manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order here decides which view is reported when several are missing. With both avatar
      // and tvSignOut absent, only avatar is named, since the first break ends the search.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = ViewBindings.findChildViewById(rootView, R.id.avatarProgressBar);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.canScroll;
      View canScroll = ViewBindings.findChildViewById(rootView, R.id.canScroll);
      if (canScroll == null) {
        break missingId;
      }

      id = R.id.etDescriptionValue;
      CustomEditText etDescriptionValue = ViewBindings.findChildViewById(rootView, R.id.etDescriptionValue);
      if (etDescriptionValue == null) {
        break missingId;
      }

      id = R.id.etDisplayNameValue;
      CustomEditText etDisplayNameValue = ViewBindings.findChildViewById(rootView, R.id.etDisplayNameValue);
      if (etDisplayNameValue == null) {
        break missingId;
      }

      id = R.id.labelTapToChange;
      CustomTextView labelTapToChange = ViewBindings.findChildViewById(rootView, R.id.labelTapToChange);
      if (labelTapToChange == null) {
        break missingId;
      }

      id = R.id.llOtherDetails;
      LinearLayout llOtherDetails = ViewBindings.findChildViewById(rootView, R.id.llOtherDetails);
      if (llOtherDetails == null) {
        break missingId;
      }

      id = R.id.loadingForDescription;
      ProgressBar loadingForDescription = ViewBindings.findChildViewById(rootView, R.id.loadingForDescription);
      if (loadingForDescription == null) {
        break missingId;
      }

      id = R.id.loadingForDisplayName;
      ProgressBar loadingForDisplayName = ViewBindings.findChildViewById(rootView, R.id.loadingForDisplayName);
      if (loadingForDisplayName == null) {
        break missingId;
      }

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.settingsSV;
      ScrollView settingsSV = ViewBindings.findChildViewById(rootView, R.id.settingsSV);
      if (settingsSV == null) {
        break missingId;
      }

      id = R.id.tvBlockedMuted;
      CustomTextView tvBlockedMuted = ViewBindings.findChildViewById(rootView, R.id.tvBlockedMuted);
      if (tvBlockedMuted == null) {
        break missingId;
      }

      id = R.id.tvChangePasscode;
      CustomTextView tvChangePasscode = ViewBindings.findChildViewById(rootView, R.id.tvChangePasscode);
      if (tvChangePasscode == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      CustomTextView tvChangePassword = ViewBindings.findChildViewById(rootView, R.id.tvChangePassword);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_chat_settings;
      // The id is tv_chat_settings while the field is tvChatSettings, so searching the code for
      // one spelling will not find the other.
      CustomTextView tvChatSettings = ViewBindings.findChildViewById(rootView, R.id.tv_chat_settings);
      if (tvChatSettings == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      CustomTextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionLabel);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvDisplayNameLabel;
      CustomTextView tvDisplayNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvDisplayNameLabel);
      if (tvDisplayNameLabel == null) {
        break missingId;
      }

      id = R.id.tvReportProblem;
      CustomTextView tvReportProblem = ViewBindings.findChildViewById(rootView, R.id.tvReportProblem);
      if (tvReportProblem == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      CustomTextView tvSignOut = ViewBindings.findChildViewById(rootView, R.id.tvSignOut);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.viewAboveBlockedMuted;
      View viewAboveBlockedMuted = ViewBindings.findChildViewById(rootView, R.id.viewAboveBlockedMuted);
      if (viewAboveBlockedMuted == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast to RelativeLayout comes last,
      // so a root of another type fails only once every child has been found.
      return new FragmentSettingsBinding((RelativeLayout) rootView, avatar, avatarProgressBar,
          canScroll, etDescriptionValue, etDisplayNameValue, labelTapToChange, llOtherDetails,
          loadingForDescription, loadingForDisplayName, relativeForAvatar, settingsSV,
          tvBlockedMuted, tvChangePasscode, tvChangePassword, tvChatSettings, tvDescriptionLabel,
          tvDisplayNameLabel, tvReportProblem, tvSignOut, viewAboveBlockedMuted);
    }
    // Example: if only viewAboveBlockedMuted is absent, nineteen lookups pass and id holds
    // R.id.viewAboveBlockedMuted. The message then ends with a name of the form
    // package:id/viewAboveBlockedMuted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
