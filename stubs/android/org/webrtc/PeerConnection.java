// Stand-in for WebRTC (org.webrtc): the peer connection's ICE server description, and a peer connection without a media engine: it answers with plain SDP text, gives one loopback host candidate, and reports ICE connected once both descriptions and a remote candidate are set.
package org.webrtc;

import java.util.Collections;
import java.util.List;

public class PeerConnection {
  public static class IceServer {
    public final List<String> urls;
    public final String username;
    public final String password;

    public IceServer(String uri) {
      this(uri, "", "");
    }

    public IceServer(String uri, String username, String password) {
      this.urls = Collections.singletonList(uri);
      this.username = username;
      this.password = password;
    }
  }

  public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

  public interface Observer {
    void onIceCandidate(IceCandidate candidate);
    void onIceConnectionChange(IceConnectionState newState);

    default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
  }

  public static class RTCConfiguration {
    public final List<IceServer> iceServers;

    public RTCConfiguration(List<IceServer> iceServers) {
      this.iceServers = iceServers;
    }
  }

  private final Observer observer;
  private SessionDescription localDescription;
  private SessionDescription remoteDescription;
  private boolean remoteCandidate;
  private IceConnectionState state = IceConnectionState.NEW;

  PeerConnection(RTCConfiguration config, Observer observer) {
    this.observer = observer;
  }

  public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
    // Calls back at once on the caller's thread with fixed SDP and ignores the constraints,
    // whereas WebRTC creates the description asynchronously and reports it from its signaling
    // thread.
    sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
  }

  public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
    if (remoteDescription == null) {
      sdpObserver.onCreateFailure("No remote description");
      return;
    }
    sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
  }

  public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    localDescription = sdp;
    sdpObserver.onSetSuccess();
    // Hands over one loopback host candidate immediately, whereas WebRTC gathers candidates
    // asynchronously from the network and the configured ICE servers, which this stub ignores.
    observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
    checkConnected();
  }

  public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    remoteDescription = sdp;
    sdpObserver.onSetSuccess();
    checkConnected();
  }

  public SessionDescription getLocalDescription() {
    return localDescription;
  }

  public SessionDescription getRemoteDescription() {
    return remoteDescription;
  }

  public boolean addIceCandidate(IceCandidate candidate) {
    remoteCandidate = true;
    checkConnected();
    return true;
  }

  public boolean removeIceCandidates(IceCandidate[] candidates) {
    return true;
  }

  public void close() {
    state = IceConnectionState.CLOSED;
  }

  public void dispose() {
    close();
  }

  private void checkConnected() {
    if (state == IceConnectionState.NEW && localDescription != null && remoteDescription != null && remoteCandidate) {
      state = IceConnectionState.CONNECTED;
      observer.onIceConnectionChange(state);
    }
  }

  private static String sdp() {
    return "v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n";
  }
}
