package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for layout_bottomsheet_live_actions. Each action is a TextView with an id and gets a
 * fixed field.
 */
public abstract class LayoutBottomsheetLiveActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteComment;

  @NonNull
  public final TextView inviteToJoin;

  @NonNull
  public final TextView muteUser;

  @NonNull
  public final TextView reportIssue;

  @NonNull
  public final TextView viewProfile;

  /**
   * All six parameters are TextViews, so swapping two still compiles but binds the wrong views.
   * Keep the order the subclass passes them.
   */
  protected LayoutBottomsheetLiveActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView deleteComment, TextView inviteToJoin, TextView muteUser, TextView reportIssue, TextView viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deleteComment = deleteComment;
    this.inviteToJoin = inviteToJoin;
    this.muteUser = muteUser;
    this.reportIssue = reportIssue;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static LayoutBottomsheetLiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the process-wide default component, so any adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_live_actions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetLiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view
    // without adding it.
    return ViewDataBinding.<LayoutBottomsheetLiveActionsBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_live_actions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetLiveActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_live_actions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomsheetLiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<LayoutBottomsheetLiveActionsBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_live_actions, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottomsheet_live_actions, because the lookup
   * keys on that layout id.
   */
  public static LayoutBottomsheetLiveActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomsheetLiveActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning this binding type.
    return (LayoutBottomsheetLiveActionsBinding)bind(component, view, R.layout.layout_bottomsheet_live_actions);
  }
}
