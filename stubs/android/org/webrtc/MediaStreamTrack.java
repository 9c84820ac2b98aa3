// Stand-in for WebRTC (org.webrtc): base of audio and video tracks.
package org.webrtc;

public class MediaStreamTrack {
  public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

  private final String id;

  public MediaStreamTrack(String id) {
    this.id = id;
  }

  public void dispose() {}
}
