/*
 * Declares the typed binding for the activity_live_settings_ui layout, whose parts are five
 * included layouts exposed as child bindings in public final fields. The inflate and bind entry
 * points that take no component fetch DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads. Those overloads hand this layout's id to ViewDataBinding's inflateInternal
 * or bind. The class is abstract, so only a subclass calling the protected constructor fills the
 * fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityLiveSettingsUiBinding extends ViewDataBinding {
  public final LayoutLiveFeatureAProductBinding layoutFeatureProduct;

  public final LayoutLiveScheduleBinding layoutLiveSchedule;

  public final LayoutLiveToggleFeaturesBinding layoutToggleFeatures;

  public final LayoutLiveSettingsPaymentBinding layoutpaymentFeatures;

  public final LayoutCustomToolbarBinding toolbar;

  /**
   * _localFieldCount sizes the parent's table of observed local fields; the subclass in this
   * program passes 5, one per included binding.
   */
  protected ActivityLiveSettingsUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLiveFeatureAProductBinding layoutFeatureProduct,
      LayoutLiveScheduleBinding layoutLiveSchedule,
      LayoutLiveToggleFeaturesBinding layoutToggleFeatures,
      LayoutLiveSettingsPaymentBinding layoutpaymentFeatures,
      LayoutCustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFeatureProduct = layoutFeatureProduct;
    this.layoutLiveSchedule = layoutLiveSchedule;
    this.layoutToggleFeatures = layoutToggleFeatures;
    this.layoutpaymentFeatures = layoutpaymentFeatures;
    this.toolbar = toolbar;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated view is added to root, as
   * LayoutInflater does.
   */
  public static ActivityLiveSettingsUiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveSettingsUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveSettingsUiBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveSettingsUiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this binding
    // type without a cast.
    return ViewDataBinding.<ActivityLiveSettingsUiBinding>inflateInternal(inflater, R.layout.activity_live_settings_ui, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLiveSettingsUiBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLiveSettingsUiBinding>inflateInternal(inflater, R.layout.activity_live_settings_ui, null, false, component);
  }

  @Deprecated
  public static ActivityLiveSettingsUiBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so this cast depends on the layout
    // id mapping to this binding type.
    return (ActivityLiveSettingsUiBinding)bind(component, view, R.layout.activity_live_settings_ui);
  }
}
