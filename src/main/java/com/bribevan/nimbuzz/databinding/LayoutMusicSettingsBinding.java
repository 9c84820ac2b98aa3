/*
 * Declares the abstract data-binding type for R.layout.layout_music_settings, with final
 * references to its root ConstraintLayout and to the three views inside it. Every static inflate
 * and bind overload ends up in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Because this class is abstract, what they return is always a concrete subclass.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutMusicSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMusicSettingsParentCl;

  @NonNull
  public final ImageView layoutMusicSettingsSoundIv;

  @NonNull
  public final SeekBar layoutMusicSettingsSoundSb;

  @NonNull
  public final TextView layoutMusicSettingsSoundText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is handed to
   * ViewDataBinding; the four views are stored as given, with no null check.
   */
  protected LayoutMusicSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMusicSettingsParentCl, ImageView layoutMusicSettingsSoundIv,
      SeekBar layoutMusicSettingsSoundSb, TextView layoutMusicSettingsSoundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMusicSettingsParentCl = layoutMusicSettingsParentCl;
    this.layoutMusicSettingsSoundIv = layoutMusicSettingsSoundIv;
    this.layoutMusicSettingsSoundSb = layoutMusicSettingsSoundSb;
    this.layoutMusicSettingsSoundText = layoutMusicSettingsSoundText;
  }

  @NonNull
  public static LayoutMusicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, so the deprecated component-taking
    // overloads are needed only to pass a specific one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMusicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMusicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates and binds in one step and honours attachToParent itself, unlike the
    // plain view-binding classes, which attach by hand.
    return ViewDataBinding.<LayoutMusicSettingsBinding>inflateInternal(inflater, R.layout.layout_music_settings, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMusicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMusicSettingsBinding>inflateInternal(inflater, R.layout.layout_music_settings, null, false, component);
  }

  @NonNull
  public static LayoutMusicSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMusicSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here; a view inflated from another layout would not
    // produce this binding type.
    return (LayoutMusicSettingsBinding)bind(component, view, R.layout.layout_music_settings);
  }
}
