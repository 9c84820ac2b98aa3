// Stand-in for WebRTC (org.webrtc): makes video sources and tracks; without the native library no peer connection is made.
package org.webrtc;

import org.webrtc.audio.AudioDeviceModule;

import java.util.Arrays;
import java.util.Collections;

public class PeerConnectionFactory {
  public static class Options {
  }

  public static class Builder {
    private Options options;
    private AudioDeviceModule audioDeviceModule;
    private VideoEncoderFactory videoEncoderFactory;
    private VideoDecoderFactory videoDecoderFactory;

    private Builder() {}

    public Builder setOptions(Options options) {
      this.options = options;
      return this;
    }

    public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
      this.audioDeviceModule = audioDeviceModule;
      return this;
    }

    public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
      this.videoEncoderFactory = videoEncoderFactory;
      return this;
    }

    public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
      this.videoDecoderFactory = videoDecoderFactory;
      return this;
    }

    /**
     * Only the options reach the factory; the audio device module and codec factories set on the
     * builder are dropped, while the library builds with them.
     */
    public PeerConnectionFactory createPeerConnectionFactory() {
      return new PeerConnectionFactory(options);
    }
  }

  private final Options options;

  private PeerConnectionFactory(Options options) {
    this.options = options;
  }

  public static Builder builder() {
    return new Builder();
  }

  public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
    return new PeerConnection(rtcConfig, observer);
  }

  public VideoSource createVideoSource(boolean isScreencast) {
    return new VideoSource();
  }

  public VideoTrack createVideoTrack(String id, VideoSource source) {
    VideoTrack track = new VideoTrack(id);
    source.tracks.add(track::deliver);
    return track;
  }

  public RtpCapabilities getRtpSenderCapabilities(MediaStreamTrack.MediaType mediaType) {
    // Fixed codec names, not the device's codec support that the library reports.
    return new RtpCapabilities(mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        ? Arrays.asList("VP8", "H264") : Collections.singletonList("opus"));
  }
}
