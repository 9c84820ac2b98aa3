/*
 * Gives typed access to the fourteen views that have ids in the activity_upload_cv_document
 * layout: five CustomTextView entries, five TextView entries, a submit Button, a Toolbar, a plain
 * View and a ScrollView. Callers get an instance from inflate or bind, which pass that layout
 * resource to the data binding library. The library builds the concrete subclass, which finds each
 * view by id and hands it to the protected constructor. Every field is final, so the references
 * stay fixed for the life of the binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public abstract class ActivityUploadCvDocumentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addCertificates;

  @NonNull
  public final CustomTextView addCitizenShip;

  @NonNull
  public final CustomTextView addLicense;

  @NonNull
  public final CustomTextView addPassport;

  @NonNull
  public final CustomTextView addRecommendation;

  @NonNull
  public final Button btnSubmitKyc;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final TextView filePathCertificates;

  @NonNull
  public final TextView filePathCitizenShip;

  @NonNull
  public final TextView filePathLicense;

  @NonNull
  public final TextView filePathPassport;

  @NonNull
  public final TextView filePathRecommendation;

  @NonNull
  public final View firstView;

  @NonNull
  public final ScrollView settingsSV;

  /**
   * Only subclasses call this, after the views are found; it checks nothing and just stores each
   * reference, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityUploadCvDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addCertificates, CustomTextView addCitizenShip, CustomTextView addLicense,
      CustomTextView addPassport, CustomTextView addRecommendation, Button btnSubmitKyc,
      Toolbar feedbackToolbar, TextView filePathCertificates, TextView filePathCitizenShip,
      TextView filePathLicense, TextView filePathPassport, TextView filePathRecommendation,
      View firstView, ScrollView settingsSV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCertificates = addCertificates;
    this.addCitizenShip = addCitizenShip;
    this.addLicense = addLicense;
    this.addPassport = addPassport;
    this.addRecommendation = addRecommendation;
    this.btnSubmitKyc = btnSubmitKyc;
    this.feedbackToolbar = feedbackToolbar;
    this.filePathCertificates = filePathCertificates;
    this.filePathCitizenShip = filePathCitizenShip;
    this.filePathLicense = filePathLicense;
    this.filePathPassport = filePathPassport;
    this.filePathRecommendation = filePathRecommendation;
    this.firstView = firstView;
    this.settingsSV = settingsSV;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityUploadCvDocumentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a window or
   * container itself.
   */
  @NonNull
  public static ActivityUploadCvDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityUploadCvDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate form ends here: inflateInternal inflates R.layout.activity_upload_cv_document
   * and returns the binding the library creates for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCvDocumentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCvDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_cv_document, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCvDocumentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCvDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_cv_document, null, false, component);
  }

  /**
   * The library chooses the binding class by layout id, so the view must come from
   * activity_upload_cv_document for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCvDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadCvDocumentBinding)bind(component, view, R.layout.activity_upload_cv_document);
  }
}
