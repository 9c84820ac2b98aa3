// Stand-in for WebRTC (org.webrtc): one entry of a stats report.
package org.webrtc;

import java.util.Map;

public class RTCStats {
  private final String id;
  private final Map<String, Object> members;

  public RTCStats(String id, Map<String, Object> members) {
    this.id = id;
    this.members = members;
  }

  public Map<String, Object> getMembers() {
    return members;
  }

  @Override
  public String toString() {
    return id + " " + members;
  }
}
