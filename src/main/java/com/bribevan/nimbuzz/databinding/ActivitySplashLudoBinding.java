/*
 * Declares the typed binding for the activity_splash_ludo layout on top of the data-binding
 * runtime rather than plain view binding. The static bind and inflate methods pass the layout id
 * to ViewDataBinding. ViewDataBinding creates the concrete binding for that layout and returns it
 * cast to this type. The subclass fills the two view fields through the protected constructor.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivitySplashLudoBinding extends ViewDataBinding {

  /**
   * Logo image from the layout, set once by the constructor.
   */
  public final ImageView activitySplashAppLogoIv;

  /**
   * Outer ConstraintLayout of the layout, passed in by the subclass as the root.
   */
  public final ConstraintLayout activitySplashParentCl;

  public static ActivitySplashLudoBinding bind(View view) {
    // Uses the default binding component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashLudoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashLudoBinding bind(View view, Object component) {
    // ViewDataBinding.bind checks the view against R.layout.activity_splash_ludo; the cast assumes
    // the binding it returns is of this type.
    return (ActivitySplashLudoBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash_ludo);
  }

  public static ActivitySplashLudoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashLudoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation and binding happen in one step; the result is attached to root only when
    // attachToRoot is true.
    return (ActivitySplashLudoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_ludo, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySplashLudoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return (ActivitySplashLudoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_ludo, null, false, component);
  }

  protected ActivitySplashLudoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activitySplashAppLogoIv,
      ConstraintLayout activitySplashParentCl) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashAppLogoIv = activitySplashAppLogoIv;
    this.activitySplashParentCl = activitySplashParentCl;
  }
}
