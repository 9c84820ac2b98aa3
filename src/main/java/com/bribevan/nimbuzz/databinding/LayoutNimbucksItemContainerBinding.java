/*
 * Abstract binding for the nimbucks pricing item layout. It holds four views and a NimbucksPricing
 * model. Its factories pass DataBindingUtil's default component to overloads that resolve
 * R.layout.layout_nimbucks_item_container through ViewDataBinding and cast the result. setModel is
 * left to the concrete class, which stores mModel and schedules a rebind. getModel just reads the
 * field and returns null until a model has been set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing;

public abstract class LayoutNimbucksItemContainerBinding extends ViewDataBinding {

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView cost;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView name;

  /**
   * Protected so that the subclass's setModel can assign it. Null is allowed and clears the
   * displayed values.
   */
  protected NimbucksPricing mModel;

  protected LayoutNimbucksItemContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coin, TextView cost, LinearLayout mainContainer,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.cost = cost;
    this.mainContainer = mainContainer;
    this.name = name;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind along with storing
   * the model.
   */
  public abstract void setModel(@Nullable NimbucksPricing model);

  @Nullable
  public NimbucksPricing getModel() {
    return mModel;
  }

  public static LayoutNimbucksItemContainerBinding bind(@NonNull View view) {
    // The default component applies any globally registered binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNimbucksItemContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNimbucksItemContainerBinding bind(@NonNull View view,
      @NonNull Object component) {
    // Casts whatever the runtime builds for this layout id to this type.
    return (LayoutNimbucksItemContainerBinding)bind(component, view, R.layout.layout_nimbucks_item_container);
  }

  @NonNull
  public static LayoutNimbucksItemContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNimbucksItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root.
    return (LayoutNimbucksItemContainerBinding)inflateInternal(inflater, R.layout.layout_nimbucks_item_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNimbucksItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return (LayoutNimbucksItemContainerBinding)inflateInternal(inflater, R.layout.layout_nimbucks_item_container, null, false, component);
  }
}
