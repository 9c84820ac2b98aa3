// Stand-in for WebRTC (org.webrtc.audio): the audio device module the peer connection factory uses.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
