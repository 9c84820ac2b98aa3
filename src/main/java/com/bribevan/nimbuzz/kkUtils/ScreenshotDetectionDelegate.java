package com.bribevan.nimbuzz.kkUtils;

/**
 * Screenshot detection as screens take part in it: the callbacks a screen implements.
 */
public class ScreenshotDetectionDelegate {

    /**
     * Two outcomes of one capture: with the saved path, or with permission denied and no path.
     */
    public interface ScreenshotDetectionListener {
        void onScreenCaptured(String path);

        void onScreenCapturedWithDeniedPermission();
    }
}
