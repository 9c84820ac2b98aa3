// Stand-in for WebRTC (org.webrtc): a video frame; no frames are produced without the native library.
package org.webrtc;

public class VideoFrame {
  public void release() {}
}
