/*
 * Declares the eight views of the dialog_option_lifestyle_my layout on an abstract data-binding
 * class: six TextViews, one LinearLayout and one ImageView. Static factories inflate or bind the
 * layout through ViewDataBinding and cast the result to this type. The concrete subclass supplies
 * the views through the protected constructor, and overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class DialogOptionLifestyleMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView boostPost;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView nimbuzzIconPost;

  @NonNull
  public final LinearLayout nimbuzzIconView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView share;

  /**
   * Parameters follow the field names in alphabetical order; a subclass must pass each view in the
   * matching position, or a field ends up holding the wrong view.
   */
  protected DialogOptionLifestyleMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boostPost, TextView copyLink, TextView delete, TextView edit,
      TextView nimbuzzIconPost, LinearLayout nimbuzzIconView, ImageView remove, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostPost = boostPost;
    this.copyLink = copyLink;
    this.delete = delete;
    this.edit = edit;
    this.nimbuzzIconPost = nimbuzzIconPost;
    this.nimbuzzIconView = nimbuzzIconView;
    this.remove = remove;
    this.share = share;
  }

  @NonNull
  public static DialogOptionLifestyleMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionLifestyleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionLifestyleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding typed as ViewDataBinding, so
    // the cast narrows it.
    return (DialogOptionLifestyleMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option_lifestyle_my, root, attachToRoot, bindingComponent);
  }

  public static DialogOptionLifestyleMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionLifestyleMyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout; the layout id tells ViewDataBinding which
    // binding to build.
    return (DialogOptionLifestyleMyBinding)bind(bindingComponent, view, R.layout.dialog_option_lifestyle_my);
  }

  @NonNull
  @Deprecated
  public static DialogOptionLifestyleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same result as the four-argument overload called with root null and attachToRoot false.
    return (DialogOptionLifestyleMyBinding)inflateInternal(inflater, R.layout.dialog_option_lifestyle_my, null, false, bindingComponent);
  }
}
