/*
 * Declares the typed view fields of the activity_sign_up_ludo layout for the data binding library;
 * a concrete subclass fills them in. Each overload that takes no component fetches the default one
 * from DataBindingUtil and passes it on. The deprecated variants then do the real work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using this layout's id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public abstract class ActivitySignUpLudoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitySignUpAppLogoIv;

  @NonNull
  public final ConstraintLayout activitySignUpChildCl;

  @NonNull
  public final Button activitySignUpEnterBtn;

  @NonNull
  public final EditText activitySignUpNameEt;

  @NonNull
  public final ConstraintLayout activitySignUpParentCl;

  @NonNull
  public final RoundImageView activitySignUpProfilePicIv;

  @NonNull
  public final TextView activitySignUpTitleTv;

  @NonNull
  public final ScrollView mainView;

  /**
   * Protected, so instances come from a subclass. The first three arguments go to ViewDataBinding,
   * and the rest are views already found, stored as final fields.
   */
  protected ActivitySignUpLudoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activitySignUpAppLogoIv, ConstraintLayout activitySignUpChildCl,
      Button activitySignUpEnterBtn, EditText activitySignUpNameEt,
      ConstraintLayout activitySignUpParentCl, RoundImageView activitySignUpProfilePicIv,
      TextView activitySignUpTitleTv, ScrollView mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySignUpAppLogoIv = activitySignUpAppLogoIv;
    this.activitySignUpChildCl = activitySignUpChildCl;
    this.activitySignUpEnterBtn = activitySignUpEnterBtn;
    this.activitySignUpNameEt = activitySignUpNameEt;
    this.activitySignUpParentCl = activitySignUpParentCl;
    this.activitySignUpProfilePicIv = activitySignUpProfilePicIv;
    this.activitySignUpTitleTv = activitySignUpTitleTv;
    this.mainView = mainView;
  }

  @NonNull
  public static ActivitySignUpLudoBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set globally through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Deprecated Variant */
  @Deprecated
  @NonNull
  public static ActivitySignUpLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using this layout's id so the library creates the
    // binding class for it.
    return (ActivitySignUpLudoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up_ludo, null, false, component);
  }

  @NonNull
  public static ActivitySignUpLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload above, passes the caller's root and attach flag through, so attaching is
    // handled by the library call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up_ludo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpLudoBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating, using the default component as the other
    // no-component overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Deprecated Variant */
  @Deprecated
  public static ActivitySignUpLudoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create; the result is cast
    // to this abstract type.
    return (ActivitySignUpLudoBinding) ViewDataBinding.bind(component, view, R.layout.activity_sign_up_ludo);
  }
}
