// Stand-in for LiveKit Android (io.livekit.android.renderer): LiveKit's SurfaceView renderer, the WebRTC one (see org.webrtc stand-in).
package io.livekit.android.renderer;

import android.content.Context;
import android.util.AttributeSet;

public class SurfaceViewRenderer extends org.webrtc.SurfaceViewRenderer {
  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
