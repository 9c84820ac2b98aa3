// Stand-in for WebRTC (org.webrtc): the receiver of a remote track; no media engine makes one here.
package org.webrtc;

public class RtpReceiver {
  private final MediaStreamTrack track;

  /**
   * Wraps the given track directly, whereas WebRTC builds its RtpReceiver from a native receiver
   * handle.
   */
  public RtpReceiver(MediaStreamTrack track) {
    this.track = track;
  }

  public MediaStreamTrack track() {
    return track;
  }
}
