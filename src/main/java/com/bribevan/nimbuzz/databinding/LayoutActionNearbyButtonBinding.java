package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for layout_action_nearby_button. The layout has no views with ids and no variables, so
 * the root is the only handle.
 */
public abstract class LayoutActionNearbyButtonBinding extends ViewDataBinding {
  /**
   * No view arguments follow the count, because there are no fields to fill.
   */
  protected LayoutActionNearbyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutActionNearbyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the process-wide default component, so any adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_action_nearby_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutActionNearbyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view
    // without adding it.
    return ViewDataBinding.<LayoutActionNearbyButtonBinding>inflateInternal(inflater, R.layout.layout_action_nearby_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionNearbyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_action_nearby_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutActionNearbyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<LayoutActionNearbyButtonBinding>inflateInternal(inflater, R.layout.layout_action_nearby_button, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_action_nearby_button, because the lookup keys
   * on that layout id.
   */
  public static LayoutActionNearbyButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutActionNearbyButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning this binding type.
    return (LayoutActionNearbyButtonBinding)bind(component, view, R.layout.layout_action_nearby_button);
  }
}
