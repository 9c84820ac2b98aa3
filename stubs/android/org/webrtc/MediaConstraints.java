// Stand-in for WebRTC (org.webrtc): constraints passed to createOffer/createAnswer (the stand-in reads none).
package org.webrtc;

public class MediaConstraints {
}
