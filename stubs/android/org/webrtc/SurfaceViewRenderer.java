// Stand-in for WebRTC (org.webrtc): a SurfaceView that takes video frames; without the native library it keeps its settings and draws nothing.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
  private EglBase.Context eglContext;
  private RendererCommon.RendererEvents rendererEvents;
  private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
  private boolean mirror;
  private boolean firstFrame = true;

  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    this.eglContext = sharedContext;
    this.rendererEvents = rendererEvents;
    firstFrame = true;
  }

  public void release() {
    eglContext = null;
    rendererEvents = null;
  }

  public void setScalingType(RendererCommon.ScalingType scalingType) {
    this.scalingType = scalingType;
    requestLayout();
  }

  /**
   * This is empty here; the library applies the setting to the surface's hardware scaler.
   */
  public void setEnableHardwareScaler(boolean enabled) {}

  public void setMirror(boolean mirror) {
    this.mirror = mirror;
  }

  /**
   * Draws nothing and never reports a resolution change; only the first-frame event fires, unlike
   * the library, which renders each frame.
   */
  @Override
  public void onFrame(VideoFrame frame) {
    if (eglContext == null) return;
    if (firstFrame && rendererEvents != null) {
      firstFrame = false;
      rendererEvents.onFirstFrameRendered();
    }
  }
}
