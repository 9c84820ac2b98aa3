/*
 * Declares the 17 views of the dialog_option_lifestyle layout as public final fields on an
 * abstract data-binding class: eleven TextViews, two ImageViews, two LinearLayouts and two plain
 * Views. The static factories inflate or bind the layout through ViewDataBinding, which produces
 * the concrete subclass that fills these fields. Every overload without a component argument
 * passes DataBindingUtil's default component, and each inflate path ends in inflateInternal with
 * this layout's id.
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

public abstract class DialogOptionLifestyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView block;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView downloadImage;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView falseNews;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView harassment;

  @NonNull
  public final TextView mute;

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
  public final TextView sharePost;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView violence;

  /**
   * Subclasses must pass the views in this parameter order, which follows the field names
   * alphabetically rather than their position in the layout; _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected DialogOptionLifestyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView block, TextView copyLink, TextView downloadImage, ImageView expand,
      TextView falseNews, TextView follow, TextView harassment, TextView mute, TextView offensive,
      ImageView remove, LinearLayout report, LinearLayout reportSubView, TextView sInappropriate,
      TextView sharePost, View view12, View view2, TextView violence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.copyLink = copyLink;
    this.downloadImage = downloadImage;
    this.expand = expand;
    this.falseNews = falseNews;
    this.follow = follow;
    this.harassment = harassment;
    this.mute = mute;
    this.offensive = offensive;
    this.remove = remove;
    this.report = report;
    this.reportSubView = reportSubView;
    this.sInappropriate = sInappropriate;
    this.sharePost = sharePost;
    this.view12 = view12;
    this.view2 = view2;
    this.violence = violence;
  }

  @NonNull
  public static DialogOptionLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload at the end of the class, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns its binding as a
    // ViewDataBinding; the cast narrows it to this type.
    return (DialogOptionLifestyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option_lifestyle, root, attachToRoot, bindingComponent);
  }

  public static DialogOptionLifestyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionLifestyleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the inherited static ViewDataBinding.bind, keyed by the layout id, to wrap a view
    // already inflated from this layout.
    return (DialogOptionLifestyleBinding)bind(bindingComponent, view, R.layout.dialog_option_lifestyle);
  }

  @NonNull
  @Deprecated
  public static DialogOptionLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (DialogOptionLifestyleBinding)inflateInternal(inflater, R.layout.dialog_option_lifestyle, null, false, bindingComponent);
  }
}
