/*
 * Sets the total on the download progress dialog, on the UI thread, once the download reports it
 * through onSetMax.
 */
package com.bribevan.nimbuzz.lifestyle;

class SetMaxRunnable implements Runnable {
    final VideoDownloadListener parent;
    final int max;

    SetMaxRunnable(VideoDownloadListener parent, int max) {
        this.parent = parent;
        this.max = max;
    }

    @Override
    public void run() {
        parent.dialog.setMax(max);
    }
}
