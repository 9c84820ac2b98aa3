// Stand-in for WebRTC (org.webrtc): the codecs a sender can use for one media type.
package org.webrtc;

import java.util.List;

public class RtpCapabilities {
  public final List<String> codecs;

  public RtpCapabilities(List<String> codecs) {
    this.codecs = codecs;
  }
}
