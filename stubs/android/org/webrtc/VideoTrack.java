// Stand-in for WebRTC (org.webrtc): a video track that hands its frames to its sinks.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
  private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

  public VideoTrack(String id) {
    super(id);
  }

  public void addSink(VideoSink sink) {
    // A null sink is ignored here; WebRTC throws IllegalArgumentException.
    if (sink != null && !sinks.contains(sink)) sinks.add(sink);
  }

  public void removeSink(VideoSink sink) {
    sinks.remove(sink);
  }

  void deliver(VideoFrame frame) {
    for (VideoSink sink : sinks) sink.onFrame(frame);
  }

  @Override
  public void dispose() {
    sinks.clear();
  }
}
