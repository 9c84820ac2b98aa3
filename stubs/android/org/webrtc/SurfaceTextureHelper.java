// Stand-in for WebRTC (org.webrtc): the capture thread's texture helper; there is no GL texture without the native library.
package org.webrtc;

public class SurfaceTextureHelper {
  private final String threadName;

  private SurfaceTextureHelper(String threadName) {
    this.threadName = threadName;
  }

  public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
    return new SurfaceTextureHelper(threadName);
  }

  public void dispose() {}
}
