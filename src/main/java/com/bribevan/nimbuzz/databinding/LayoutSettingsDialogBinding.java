/*
 * Declares the typed view fields of the settings dialog layout, eight views reached by id, and the
 * static entry points that create a binding for that layout. Each non-deprecated inflate or bind
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes a component. That overload calls into ViewDataBinding with
 * R.layout.layout_settings_dialog and casts the result. Subclasses fill the fields once in the
 * constructor, and because the fields are final they are never reassigned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutSettingsDialogBinding extends ViewDataBinding {
  public final TextView layoutSettingsAboutText;

  public final ImageView layoutSettingsCloseBtn;

  public final ConstraintLayout layoutSettingsDialogChildCl;

  public final ConstraintLayout layoutSettingsDialogParentCl;

  public final TextView layoutSettingsProfileText;

  public final TextView layoutSettingsTermsText;

  public final TextView layoutSettingsTitleTv;

  public final TextView layoutSettingsTutorialText;

  /**
   * numViews is passed straight to ViewDataBinding, and each view argument is stored in its
   * matching field without any check.
   */
  protected LayoutSettingsDialogBinding(Object component, View view,
      int numViews, TextView layoutSettingsAboutText, ImageView layoutSettingsCloseBtn,
      ConstraintLayout layoutSettingsDialogChildCl, ConstraintLayout layoutSettingsDialogParentCl,
      TextView layoutSettingsProfileText, TextView layoutSettingsTermsText,
      TextView layoutSettingsTitleTv, TextView layoutSettingsTutorialText) {
    super(component, view, numViews);
    this.layoutSettingsAboutText = layoutSettingsAboutText;
    this.layoutSettingsCloseBtn = layoutSettingsCloseBtn;
    this.layoutSettingsDialogChildCl = layoutSettingsDialogChildCl;
    this.layoutSettingsDialogParentCl = layoutSettingsDialogParentCl;
    this.layoutSettingsProfileText = layoutSettingsProfileText;
    this.layoutSettingsTermsText = layoutSettingsTermsText;
    this.layoutSettingsTitleTv = layoutSettingsTitleTv;
    this.layoutSettingsTutorialText = layoutSettingsTutorialText;
  }

  public static LayoutSettingsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated; viewGroup and attachToRoot are passed through
    // unchanged.
    return (LayoutSettingsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_dialog, viewGroup, attachToRoot, component);
  }

  public static LayoutSettingsDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsDialogBinding bind(View view, Object component) {
    // Resolves the binding for a view that was already inflated from the settings dialog layout.
    return (LayoutSettingsDialogBinding)bind(component, view, R.layout.layout_settings_dialog);
  }

  public static LayoutSettingsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent and attachToRoot is false, so the root is created detached and the caller
    // must add it to a hierarchy.
    return (LayoutSettingsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_dialog, null, false, component);
  }
}
