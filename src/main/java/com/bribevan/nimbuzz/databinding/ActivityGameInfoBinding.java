/*
 * Holds typed references to the views of the activity_game_info layout and offers static factories
 * that produce them. The views are a back button, title and body texts, a logo image, and nested
 * scroll, linear and constraint containers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_game_info, and every bind overload ends
 * in ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. The
 * abstract constructor only stores the views it is handed, so the concrete subclass decides which
 * found view lands in which field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button activityGameInfoBackBtn;

  @NonNull
  public final TextView activityGameInfoBodyText;

  @NonNull
  public final ConstraintLayout activityGameInfoChildCl;

  @NonNull
  public final ScrollView activityGameInfoChildSv;

  @NonNull
  public final ImageView activityGameInfoLogoIv;

  @NonNull
  public final ConstraintLayout activityGameInfoParentCl;

  @NonNull
  public final LinearLayout activityGameInfoParentLl;

  @NonNull
  public final TextView activityGameInfoTitleTv;

  /**
   * Stores views the subclass has already located, unchanged; _localFieldCount tells the
   * ViewDataBinding base how many observable local fields it tracks.
   */
  protected ActivityGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityGameInfoBackBtn, TextView activityGameInfoBodyText,
      ConstraintLayout activityGameInfoChildCl, ScrollView activityGameInfoChildSv,
      ImageView activityGameInfoLogoIv, ConstraintLayout activityGameInfoParentCl,
      LinearLayout activityGameInfoParentLl, TextView activityGameInfoTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGameInfoBackBtn = activityGameInfoBackBtn;
    this.activityGameInfoBodyText = activityGameInfoBodyText;
    this.activityGameInfoChildCl = activityGameInfoChildCl;
    this.activityGameInfoChildSv = activityGameInfoChildSv;
    this.activityGameInfoLogoIv = activityGameInfoLogoIv;
    this.activityGameInfoParentCl = activityGameInfoParentCl;
    this.activityGameInfoParentLl = activityGameInfoParentLl;
    this.activityGameInfoTitleTv = activityGameInfoTitleTv;
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attach, so the caller must add the
    // root view to a hierarchy itself.
    return ActivityGameInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ActivityGameInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path reaches this call, and the layout id fixes which view tree and binding
    // are produced.
    return ViewDataBinding.<ActivityGameInfoBinding>inflateInternal(inflater, R.layout.activity_game_info, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, like the one-argument inflate, but lets the caller choose
    // the component.
    return ViewDataBinding.<ActivityGameInfoBinding>inflateInternal(inflater, R.layout.activity_game_info, null, false, component);
  }

  @NonNull
  public static ActivityGameInfoBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return ActivityGameInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view; the component
    // is passed as a plain Object.
    return (ActivityGameInfoBinding) ViewDataBinding.<ActivityGameInfoBinding>bind(component, view, R.layout.activity_game_info);
  }
}
