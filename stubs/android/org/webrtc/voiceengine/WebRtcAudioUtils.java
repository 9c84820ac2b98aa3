// Stand-in for WebRTC (org.webrtc.voiceengine): switches for WebRTC's own audio effects.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
  private static boolean useWebRtcBasedAcousticEchoCanceler;
  private static boolean useWebRtcBasedNoiseSuppressor;
  private static boolean useWebRtcBasedAutomaticGainControl;

  /**
   * Unlike the library, nothing here reads these flags.
   */
  public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
    useWebRtcBasedAcousticEchoCanceler = enable;
  }

  public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
    useWebRtcBasedNoiseSuppressor = enable;
  }

  public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
    useWebRtcBasedAutomaticGainControl = enable;
  }
}
