/*
 * Declares the eleven views of the dialog_option_media layout as public final fields on an
 * abstract data-binding class: seven TextViews, two ImageViews and two LinearLayouts. Inflation
 * and binding go through ViewDataBinding, keyed by the layout id, and the result is cast to this
 * type. Overloads without a component argument fall back to DataBindingUtil's default component.
 * The fields are filled only through the protected constructor, so they never change after the
 * binding is built.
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

public abstract class DialogOptionMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView falseNews;

  @NonNull
  public final TextView harassment;

  @NonNull
  public final TextView offensive;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout reportSubView;

  @NonNull
  public final TextView sInappropriate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView violence;

  /**
   * Views arrive in alphabetical order of their field names; a subclass must keep that order when
   * passing them, or fields get swapped views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogOptionMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, ImageView expand, TextView falseNews, TextView harassment, TextView offensive,
      ImageView remove, LinearLayout report, LinearLayout reportSubView, TextView sInappropriate,
      TextView share, TextView violence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.expand = expand;
    this.falseNews = falseNews;
    this.harassment = harassment;
    this.offensive = offensive;
    this.remove = remove;
    this.report = report;
    this.reportSubView = reportSubView;
    this.sInappropriate = sInappropriate;
    this.share = share;
    this.violence = violence;
  }

  @NonNull
  public static DialogOptionMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload at the end, so the view is inflated with no root
    // and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; the returned object is still
    // the binding, cast from ViewDataBinding.
    return (DialogOptionMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option_media, root, attachToRoot, bindingComponent);
  }

  public static DialogOptionMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionMediaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from dialog_option_media, using the inherited static
    // bind with this layout's id.
    return (DialogOptionMediaBinding)bind(bindingComponent, view, R.layout.dialog_option_media);
  }

  @NonNull
  @Deprecated
  public static DialogOptionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return (DialogOptionMediaBinding)inflateInternal(inflater, R.layout.dialog_option_media, null, false, bindingComponent);
  }
}
