/*
 * Declares typed view fields for the course detail layout on the data binding base class: labels
 * for organization, title, description, outcome and testimonials, three custom light-font labels,
 * two images, a progress bar and a container layout. The subclass casts each found view into these
 * fields through the protected constructor. All inflate overloads reach inflateInternal with the
 * cource_detail_layout id, and both bind overloads reach the base bind with the same id. Calls
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;

public abstract class CourceDetailLayoutBinding extends ViewDataBinding {
  /**
   * availability, pacedType and support are SourceSansProLightTextView fields, so the views at
   * those ids must be that class or a subclass, or the subclass casts throw ClassCastException.
   */
  @NonNull
  public final SourceSansProLightTextView availability;

  @NonNull
  public final LinearLayout courceRunLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView outcome;

  @NonNull
  public final TextView outcomeText;

  @NonNull
  public final SourceSansProLightTextView pacedType;

  @NonNull
  public final SourceSansProLightTextView support;

  @NonNull
  public final TextView testimonials;

  @NonNull
  public final TextView testimonialsText;

  @NonNull
  public final TextView title;

  /**
   * toolbar is typed ImageView here, so only ImageView methods can be called on it through this
   * field.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Fields are assigned in parameter order with no checks. A caller that swaps two same-typed
   * arguments, such as description and descriptionText, would silently bind the wrong views.
   */
  protected CourceDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SourceSansProLightTextView availability, LinearLayout courceRunLayout, TextView description,
      TextView descriptionText, ProgressBar imageProgressBar, TextView organization,
      TextView outcome, TextView outcomeText, SourceSansProLightTextView pacedType,
      SourceSansProLightTextView support, TextView testimonials, TextView testimonialsText,
      TextView title, ImageView toolbar, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.courceRunLayout = courceRunLayout;
    this.description = description;
    this.descriptionText = descriptionText;
    this.imageProgressBar = imageProgressBar;
    this.organization = organization;
    this.outcome = outcome;
    this.outcomeText = outcomeText;
    this.pacedType = pacedType;
    this.support = support;
    this.testimonials = testimonials;
    this.testimonialsText = testimonialsText;
    this.title = title;
    this.toolbar = toolbar;
    this.userPhoto = userPhoto;
  }

  /**
   * When attachToRoot is true, root must be non-null; the layout's root is then added to it and
   * this binding is still returned.
   */
  @NonNull
  public static CourceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument component form; component is
   * passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CourceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourceDetailLayoutBinding>inflateInternal(inflater, R.layout.cource_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourceDetailLayoutBinding>inflateInternal(inflater, R.layout.cource_detail_layout, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless one has been set through DataBindingUtil.
   */
  public static CourceDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourceDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourceDetailLayoutBinding)bind(component, view, R.layout.cource_detail_layout);
  }
}
