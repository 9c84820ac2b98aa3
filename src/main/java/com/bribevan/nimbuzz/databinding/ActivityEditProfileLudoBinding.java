/*
 * Declares the data-bound form of the Ludo profile editing layout, with typed fields for its views
 * plus one bound variable, a UserInfo profile. The static inflate and bind methods delegate to the
 * data binding library, which picks the concrete subclass for the layout id and fills the view
 * fields. That subclass writes the profile's name and image path into the views whenever
 * setProfile is called. Overloads without a component use the default component from
 * DataBindingUtil.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;

public abstract class ActivityEditProfileLudoBinding extends ViewDataBinding {
  public final ImageView activityEditProfileAppLogoIv;

  public final ConstraintLayout activityEditProfileChildCl;

  public final Button activityEditProfileEnterBtn;

  public final EditText activityEditProfileNameEt;

  public final ConstraintLayout activityEditProfileParentCl;

  public final ImageView activityEditProfileProfilePicIv;

  public final TextView activityEditProfileTitleTv;

  public final ScrollView mainView;

  /**
   * Current profile. It is written by the subclass's setProfile, read by getProfile, and null
   * until one is set.
   */
  protected UserInfo mProfile;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0.
   */
  protected ActivityEditProfileLudoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityEditProfileAppLogoIv, ConstraintLayout activityEditProfileChildCl,
      Button activityEditProfileEnterBtn, EditText activityEditProfileNameEt,
      ConstraintLayout activityEditProfileParentCl, ImageView activityEditProfileProfilePicIv,
      TextView activityEditProfileTitleTv, ScrollView mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditProfileAppLogoIv = activityEditProfileAppLogoIv;
    this.activityEditProfileChildCl = activityEditProfileChildCl;
    this.activityEditProfileEnterBtn = activityEditProfileEnterBtn;
    this.activityEditProfileNameEt = activityEditProfileNameEt;
    this.activityEditProfileParentCl = activityEditProfileParentCl;
    this.activityEditProfileProfilePicIv = activityEditProfileProfilePicIv;
    this.activityEditProfileTitleTv = activityEditProfileTitleTv;
    this.mainView = mainView;
  }

  /**
   * Implementations store the value and schedule a rebind so the views update.
   */
  public abstract void setProfile(UserInfo profile);

  public UserInfo getProfile() {
    return mProfile;
  }

  public static ActivityEditProfileLudoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileLudoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileLudoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns the binding the library maps to its layout
    // id.
    return ViewDataBinding.<ActivityEditProfileLudoBinding>inflateInternal(inflater, R.layout.activity_edit_profile_ludo, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityEditProfileLudoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityEditProfileLudoBinding>inflateInternal(inflater, R.layout.activity_edit_profile_ludo, null, false, component);
  }

  public static ActivityEditProfileLudoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileLudoBinding bind(View view, Object component) {
    // The library resolves the concrete binding from the view and this layout id, and the result
    // is cast to this abstract type.
    return (ActivityEditProfileLudoBinding)bind(component, view, R.layout.activity_edit_profile_ludo);
  }
}
