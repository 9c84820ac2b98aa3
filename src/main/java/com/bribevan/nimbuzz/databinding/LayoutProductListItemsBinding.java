/*
 * Abstract data-binding type for a product list item layout, exposing its container, image, name
 * text and price text. The non-deprecated entry points pass the default DataBindingUtil component
 * to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * layout_product_list_items, which hand back the concrete subclass with the four fields filled.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutProductListItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Subclasses pass already-resolved views. The local field count sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected LayoutProductListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainContainer, ImageView productImage, TextView productName,
      TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @NonNull
  public static LayoutProductListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true requires a non-null root, as the inflater attaches to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProductListItemsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the item layout and binds it in one call, so every field is set
    // when it returns.
    return ViewDataBinding.<LayoutProductListItemsBinding>inflateInternal(inflater, R.layout.layout_product_list_items, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductListItemsBinding>inflateInternal(inflater, R.layout.layout_product_list_items, null, false, component);
  }

  @Deprecated
  public static LayoutProductListItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_product_list_items. A view from another layout
    // fails here.
    return (LayoutProductListItemsBinding)bind(component, view, R.layout.layout_product_list_items);
  }
}
