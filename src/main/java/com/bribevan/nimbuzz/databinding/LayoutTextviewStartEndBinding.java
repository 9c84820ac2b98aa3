/*
 * Holds the views of layout_textview_start_end for data binding: two TextViews and their
 * ConstraintLayout container, as final fields. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one. The class is abstract, so a concrete
 * subclass supplies the views through the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutTextviewStartEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView valueText;

  /**
   * Each field is assigned once, here, from views that the subclass has already resolved;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected LayoutTextviewStartEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ConstraintLayout mainContainer, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.mainContainer = mainContainer;
    this.valueText = valueText;
  }

  @NonNull
  public static LayoutTextviewStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextviewStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the layout id selects which
    // binding class inflateInternal returns.
    return ViewDataBinding.<LayoutTextviewStartEndBinding>inflateInternal(inflater, R.layout.layout_textview_start_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutTextviewStartEndBinding>inflateInternal(inflater, R.layout.layout_textview_start_end, null, false, component);
  }

  public static LayoutTextviewStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewStartEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_textview_start_end, the layout
    // id that selects the binding here.
    return (LayoutTextviewStartEndBinding)bind(component, view, R.layout.layout_textview_start_end);
  }
}
