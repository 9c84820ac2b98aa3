// Stand-in for WebRTC (org.webrtc): a video source fed by a capturer; captured frames go to the tracks made from it.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
  final CopyOnWriteArrayList<VideoSink> tracks = new CopyOnWriteArrayList<>();
  private boolean running;

  private final CapturerObserver capturerObserver = new CapturerObserver() {
    @Override public void onCapturerStarted(boolean success) { running = success; }
    @Override public void onCapturerStopped() { running = false; }
    @Override public void onFrameCaptured(VideoFrame frame) {
      if (running) for (VideoSink t : tracks) t.onFrame(frame);
    }
  };

  public CapturerObserver getCapturerObserver() {
    return capturerObserver;
  }

  public void dispose() {
    tracks.clear();
    running = false;
  }
}
