/*
 * Carries one progress value from VideoDownloadListener.onProgress onto the UI thread and passes
 * it to the download dialog's setCurrent.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

class ProgressRunnable implements Runnable {
    final int current;
    final VideoDownloadListener listener;

    ProgressRunnable(VideoDownloadListener videoDownloadListener, int i) {
        this.listener = videoDownloadListener;
        this.current = i;
    }

    public void run() {
        listener.dialog.setCurrent(current);
    }
}
