// Stand-in for WebRTC (org.webrtc): the software video encoder factory.
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
}
