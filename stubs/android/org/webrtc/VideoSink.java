// Stand-in for WebRTC (org.webrtc): receiver of video frames.
package org.webrtc;

public interface VideoSink {
  void onFrame(VideoFrame frame);
}
