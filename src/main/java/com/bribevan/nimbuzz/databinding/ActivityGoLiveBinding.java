/*
 * Declares typed handles for the go-live screen: an included action-buttons binding, a camera
 * preview, a Compose host, the main constraint container and a video surface renderer. Every
 * inflate overload funnels into the four-argument one, which hands the layout id to the
 * data-binding runtime; bind does the same for a view tree that already exists. The class is
 * abstract, and its final fields are filled only through a subclass constructor that the runtime
 * picks for this layout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

import io.livekit.android.renderer.SurfaceViewRenderer;

public abstract class ActivityGoLiveBinding extends ViewDataBinding {

  /**
   * Binding object of the included action-buttons layout, not a View; its root sits inside
   * mainContainer.
   */
  public final LayoutLiveActionButtonsBinding actionContainer;

  public final PreviewView cameraPreview;

  public final ComposeView composeView;

  public final ConstraintLayout mainContainer;

  public final SurfaceViewRenderer surfaceView;

  protected ActivityGoLiveBinding(

      final Object _bindingComponent,

      final View _root,

      final int _localFieldCount,

      final LayoutLiveActionButtonsBinding actionContainer,

      final PreviewView cameraPreview,

      final ComposeView composeView,

      final ConstraintLayout mainContainer,

      final SurfaceViewRenderer surfaceView

  ) {

    super(_bindingComponent, _root, _localFieldCount);

    this.actionContainer = actionContainer;

    this.cameraPreview = cameraPreview;

    this.composeView = composeView;

    this.mainContainer = mainContainer;

    this.surfaceView = surfaceView;

  }

  public static ActivityGoLiveBinding inflate(

      final LayoutInflater inflater

  ) {

    // Uses the process-wide default component; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ActivityGoLiveBinding inflate(

      final LayoutInflater inflater,

      final Object component

  ) {

    return inflate(inflater, null, false, component);

  }

  public static ActivityGoLiveBinding inflate(

      final LayoutInflater inflater,

      final ViewGroup parent,

      final boolean attachToParent

  ) {

    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ActivityGoLiveBinding inflate(

      final LayoutInflater inflater,

      final ViewGroup parent,

      final boolean attachToParent,

      final Object component

  ) {

    // Inflates R.layout.activity_go_live and lets the runtime create and cast the matching
    // binding; with attachToParent false the parent only supplies layout params.
    return ViewDataBinding.inflateInternal(

      inflater,

      R.layout.activity_go_live,

      parent,

      attachToParent,

      component

    );

  }

  public static ActivityGoLiveBinding bind(

      final View view

  ) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ActivityGoLiveBinding bind(

      final View view,

      final Object component

  ) {

    // Binds a view tree already inflated from this layout; the cast succeeds only when the runtime
    // maps this layout id to a subclass of this type.
    return (ActivityGoLiveBinding) ViewDataBinding.bind(

        component,

        view,

        R.layout.activity_go_live

    );

  }

}
