/*
 * Abstract binding for the select-product list layout, holding its two text views, a LinearLayout
 * container and the product RecyclerView. Static factories inflate
 * R.layout.layout_select_product_list or bind a view that is already inflated. It declares no
 * bindable variables, so callers work with the views directly through these final fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public abstract class LayoutSelectProductListBinding extends ViewDataBinding {
  public final TextView clickToBecomeSeller;

  public final TextView closeBtn;

  public final LinearLayout noProductFound;

  public final RecyclerView showProduct;

  protected LayoutSelectProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickToBecomeSeller, TextView closeBtn,
      LinearLayout noProductFound, RecyclerView showProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToBecomeSeller = clickToBecomeSeller;
    this.closeBtn = closeBtn;
    this.noProductFound = noProductFound;
    this.showProduct = showProduct;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  public static LayoutSelectProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root, and root also supplies its layout
   * params.
   */
  public static LayoutSelectProductListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectProductListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSelectProductListBinding>inflateInternal(inflater, R.layout.layout_select_product_list, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutSelectProductListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutSelectProductListBinding>inflateInternal(inflater, R.layout.layout_select_product_list, null, false, component);
  }

  public static LayoutSelectProductListBinding bind(View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectProductListBinding bind(View view, Object component) {
    // Casts the base-class bind result to this binding type.
    return (LayoutSelectProductListBinding)bind(component, view, R.layout.layout_select_product_list);
  }
}
