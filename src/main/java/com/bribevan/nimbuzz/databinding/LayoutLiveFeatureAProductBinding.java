package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base type exposing the four id'd views of layout_live_feature_a_product as final fields. Obtain
 * an instance through inflate or bind, not by constructing it.
 */
public abstract class LayoutLiveFeatureAProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomViews;

  @NonNull
  public final TextView selectAProduct;

  @NonNull
  public final ImageView selectedProductImage;

  @NonNull
  public final SwitchCompat switchBtn;

  protected LayoutLiveFeatureAProductBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomViews, TextView selectAProduct, ImageView selectedProductImage, SwitchCompat switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViews = bottomViews;
    this.selectAProduct = selectAProduct;
    this.selectedProductImage = selectedProductImage;
    this.switchBtn = switchBtn;
  }

  @NonNull
  public static LayoutLiveFeatureAProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_feature_a_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiveFeatureAProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller adds the view.
    return ViewDataBinding.<LayoutLiveFeatureAProductBinding>inflateInternal(inflater, R.layout.layout_live_feature_a_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveFeatureAProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_live_feature_a_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLiveFeatureAProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<LayoutLiveFeatureAProductBinding>inflateInternal(inflater, R.layout.layout_live_feature_a_product, null, false, component);
  }

  public static LayoutLiveFeatureAProductBinding bind(@NonNull View view) {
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
  public static LayoutLiveFeatureAProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_live_feature_a_product, because the result is cast to
    // this type.
    return (LayoutLiveFeatureAProductBinding)bind(component, view, R.layout.layout_live_feature_a_product);
  }
}
