// Stand-in for WebRTC (org.webrtc): an EGL holder without native code; its context is a plain token.
package org.webrtc;

public interface EglBase {
  interface Context {
    long getNativeEglContext();
  }

  static EglBase create() {
    final Context context = () -> 0L;
    return new EglBase() {
      @Override public Context getEglBaseContext() { return context; }
      @Override public void release() {}
    };
  }

  Context getEglBaseContext();

  void release();
}
