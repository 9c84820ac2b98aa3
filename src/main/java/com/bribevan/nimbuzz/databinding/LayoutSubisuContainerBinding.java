/*
 * Declares the typed fields for a form layout made of two LinearLayout sections and eleven
 * included sub-layouts. Each sub-layout is exposed as its own binding (LayoutFormItemViewBinding
 * or LayoutFormDropDownBinding) rather than as a raw view. The static inflate and bind overloads
 * all end on R.layout.layout_subisu_container; the non-deprecated ones add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Fields are final and
 * are set once by the constructor a subclass calls.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutSubisuContainerBinding extends ViewDataBinding {
  /**
   * Included sub-layouts are bindings in their own right, so callers reach their views through
   * these objects. The subclass forwards invalidation, the lifecycle owner and execution to each
   * of them.
   */
  public final LayoutFormItemViewBinding currentInternetPlan;

  public final LayoutFormItemViewBinding customAddress;

  public final LayoutFormItemViewBinding customIdentity;

  public final LayoutFormItemViewBinding customMobileNumber;

  /**
   * detailLayout and tvPaymentLayout are plain LinearLayouts that hold some of the included
   * sections.
   */
  public final LinearLayout detailLayout;

  public final LayoutFormItemViewBinding dueAmount;

  public final LayoutFormItemViewBinding mobileNumber;

  public final LayoutFormItemViewBinding packageDesp;

  public final LayoutFormDropDownBinding selectPaymentOpt;

  public final LayoutFormDropDownBinding stbId;

  public final LayoutFormDropDownBinding tvPackages;

  public final LinearLayout tvPaymentLayout;

  public final LayoutFormItemViewBinding validityCheck;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass passes its array slots
   * in that order. The subclass passes 11 as numViews, one per observed included binding.
   */
  protected LayoutSubisuContainerBinding(Object component, View view, int numViews,
      LayoutFormItemViewBinding currentInternetPlan, LayoutFormItemViewBinding customAddress,
      LayoutFormItemViewBinding customIdentity, LayoutFormItemViewBinding customMobileNumber,
      LinearLayout detailLayout, LayoutFormItemViewBinding dueAmount,
      LayoutFormItemViewBinding mobileNumber, LayoutFormItemViewBinding packageDesp,
      LayoutFormDropDownBinding selectPaymentOpt, LayoutFormDropDownBinding stbId,
      LayoutFormDropDownBinding tvPackages, LinearLayout tvPaymentLayout,
      LayoutFormItemViewBinding validityCheck) {
    super(component, view, numViews);
    this.currentInternetPlan = currentInternetPlan;
    this.customAddress = customAddress;
    this.customIdentity = customIdentity;
    this.customMobileNumber = customMobileNumber;
    this.detailLayout = detailLayout;
    this.dueAmount = dueAmount;
    this.mobileNumber = mobileNumber;
    this.packageDesp = packageDesp;
    this.selectPaymentOpt = selectPaymentOpt;
    this.stbId = stbId;
    this.tvPackages = tvPackages;
    this.tvPaymentLayout = tvPaymentLayout;
    this.validityCheck = validityCheck;
  }

  public static LayoutSubisuContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubisuContainerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return (LayoutSubisuContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_subisu_container, viewGroup, attachToRoot, component);
  }

  public static LayoutSubisuContainerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubisuContainerBinding bind(View view,
      Object component) {
    return (LayoutSubisuContainerBinding)bind(component, view, R.layout.layout_subisu_container);
  }

  public static LayoutSubisuContainerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubisuContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return (LayoutSubisuContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_subisu_container, null, false, component);
  }
}
