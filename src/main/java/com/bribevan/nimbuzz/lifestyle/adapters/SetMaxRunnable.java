/*
 * Carries the maximum value from onSetMax onto the UI thread and sets it on the download dialog.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

class SetMaxRunnable implements Runnable {
    final int max;
    final VideoDownloadListener listener;

    SetMaxRunnable(VideoDownloadListener videoDownloadListener, int i) {
        this.listener = videoDownloadListener;
        this.max = i;
    }

    public void run() {
        listener.dialog.setMax(max);
    }
}
