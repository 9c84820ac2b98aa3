// Stand-in for WebRTC (org.webrtc): enumerates cameras through android.hardware.Camera.
package org.webrtc;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public class Camera1Enumerator implements CameraEnumerator {
  public Camera1Enumerator(boolean captureToTexture) {}

  @Override
  public String[] getDeviceNames() {
    String[] names = new String[Camera.getNumberOfCameras()];
    // Names here are just "Camera <index>", shorter than WebRTC's, which add facing and
    // orientation.
    for (int i = 0; i < names.length; i++) names[i] = "Camera " + i;
    return names;
  }

  @Override
  public boolean isFrontFacing(String deviceName) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(Integer.parseInt(deviceName.substring("Camera ".length())), info);
    return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
  }

  @Override
  public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
    return new StandInCameraCapturer(deviceName, eventsHandler);
  }
}
