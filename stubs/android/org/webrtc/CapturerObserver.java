// Stand-in for WebRTC (org.webrtc): receiver of a capturer's state and frames.
package org.webrtc;

public interface CapturerObserver {
  void onCapturerStarted(boolean success);

  void onCapturerStopped();

  void onFrameCaptured(VideoFrame frame);
}
