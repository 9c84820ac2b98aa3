/*
 * Binds the layout_bottomsheet_watch_together layout to an object that holds seven of its views as
 * public final fields, filled by a concrete subclass through the protected constructor. Every
 * inflate and bind overload reaches ViewDataBinding with this layout id. The overloads without a
 * component look up DataBindingUtil's default component and forward it to the deprecated
 * overloads. No variables or observable fields are declared here, so the binding only gives typed
 * access to the views.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomsheetWatchTogetherBinding extends ViewDataBinding {

  public final LinearLayout bodyLayout;

  public final ImageView closeBtn;

  public final ImageView imageView;

  public final TextView inviteButton;

  public final TextView titleText;

  public final TextView txtAmount;

  public final TextView txtTitle;

  /**
   * The parameters come in alphabetical order of field name, and several share a type. An
   * implementation that swaps two TextView arguments still compiles, but it wires the wrong view
   * to each field.
   */
  protected LayoutBottomsheetWatchTogetherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, ImageView closeBtn, ImageView imageView,
      TextView inviteButton, TextView titleText, TextView txtAmount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.closeBtn = closeBtn;
    this.imageView = imageView;
    this.inviteButton = inviteButton;
    this.titleText = titleText;
    this.txtAmount = txtAmount;
    this.txtTitle = txtTitle;
  }

  public static LayoutBottomsheetWatchTogetherBinding inflate(LayoutInflater inflater) {
    return LayoutBottomsheetWatchTogetherBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetWatchTogetherBinding inflate(LayoutInflater inflater,
      Object _component) {
    // A null parent means the root's own layout params are not resolved against any parent.
    return (LayoutBottomsheetWatchTogetherBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_bottomsheet_watch_together, null, false, _component);
  }

  public static LayoutBottomsheetWatchTogetherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return LayoutBottomsheetWatchTogetherBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetWatchTogetherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _component) {
    // root supplies the layout params for the inflated view. When attachToRoot is true, the view
    // is also added to root.
    return (LayoutBottomsheetWatchTogetherBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_bottomsheet_watch_together, root, attachToRoot, _component);
  }

  public static LayoutBottomsheetWatchTogetherBinding bind(View view) {
    return LayoutBottomsheetWatchTogetherBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetWatchTogetherBinding bind(View view,
      Object _component) {
    return (LayoutBottomsheetWatchTogetherBinding)ViewDataBinding.bind(_component, view, com.bribevan.nimbuzz.R.layout.layout_bottomsheet_watch_together);
  }
}
