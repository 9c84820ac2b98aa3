// Stand-in for WebRTC (org.webrtc): the software video decoder factory.
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
}
