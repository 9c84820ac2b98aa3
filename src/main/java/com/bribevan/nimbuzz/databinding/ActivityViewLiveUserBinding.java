/*
 * Declares the typed fields and static entry points of the data-binding class for
 * R.layout.activity_view_live_user. Two SurfaceViewRenderer fields hold render surfaces, and
 * composeViewMoreUsersLayout hosts Compose content inside the view tree. actionContainer is the
 * binding of an included layout rather than a view. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

import io.livekit.android.renderer.SurfaceViewRenderer;

public abstract class ActivityViewLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLiveActionButtonsBinding actionContainer;

  @NonNull
  public final SurfaceViewRenderer cameraView;

  @NonNull
  public final ComposeView composeViewMoreUsersLayout;

  @NonNull
  public final TextView leaveBtn;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView payToView;

  @NonNull
  public final SurfaceViewRenderer surfaceView;

  @NonNull
  public final LinearLayout viewLiveLayout;

  /**
   * Parameters come in alphabetical order of field name, which the subclass must match when it
   * reads its mapped array. _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityViewLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLiveActionButtonsBinding actionContainer, SurfaceViewRenderer cameraView,
      ComposeView composeViewMoreUsersLayout, TextView leaveBtn, ConstraintLayout mainContainer,
      TextView payToView, SurfaceViewRenderer surfaceView, LinearLayout viewLiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cameraView = cameraView;
    this.composeViewMoreUsersLayout = composeViewMoreUsersLayout;
    this.leaveBtn = leaveBtn;
    this.mainContainer = mainContainer;
    this.payToView = payToView;
    this.surfaceView = surfaceView;
    this.viewLiveLayout = viewLiveLayout;
  }

  @NonNull
  public static ActivityViewLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // Hands the layout ID to the base class, which creates the matching subclass and returns it
    // typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_live_user, viewGroup, attachToViewGroup, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_live_user, null, false, component);
  }

  public static ActivityViewLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the general binding to this
    // type.
    return (ActivityViewLiveUserBinding) ViewDataBinding.bind(component, view, R.layout.activity_view_live_user);
  }
}
