// Stand-in for WebRTC (org.webrtc): the camera capturer both enumerators return; it reports its state and yields no frames.
package org.webrtc;

import android.content.Context;

class StandInCameraCapturer implements CameraVideoCapturer {
  private final String deviceName;
  private final CameraEventsHandler eventsHandler;
  private CapturerObserver observer;
  private boolean capturing;

  StandInCameraCapturer(String deviceName, CameraEventsHandler eventsHandler) {
    this.deviceName = deviceName;
    this.eventsHandler = eventsHandler;
  }

  @Override
  public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
    this.observer = capturerObserver;
  }

  /**
   * Size and rate are ignored; the start succeeds at once and no frames follow.
   */
  @Override
  public void startCapture(int width, int height, int framerate) {
    if (eventsHandler != null) eventsHandler.onCameraOpening(deviceName);
    capturing = true;
    if (observer != null) observer.onCapturerStarted(true);
  }

  @Override
  public void stopCapture() throws InterruptedException {
    if (!capturing) return;
    capturing = false;
    if (observer != null) observer.onCapturerStopped();
    if (eventsHandler != null) eventsHandler.onCameraClosed();
  }

  @Override
  public void switchCamera(CameraSwitchHandler switchEventsHandler) {
    // This always reports success, even with one camera, where the library reports a switch error.
    front = !front;
    if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(front);
  }

  private boolean front = true;

  @Override
  public void dispose() {
    observer = null;
  }
}
