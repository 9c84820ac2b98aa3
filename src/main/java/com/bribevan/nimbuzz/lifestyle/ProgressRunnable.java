/*
 * Carries one progress value from the download callbacks to the UI thread, where it sets the
 * DownloadFileDialog's current position.
 */
package com.bribevan.nimbuzz.lifestyle;

class ProgressRunnable implements Runnable {
    final VideoDownloadListener parent;
    final int current;

    ProgressRunnable(VideoDownloadListener parent, int current) {
        this.parent = parent;
        this.current = current;
    }

    @Override
    public void run() {
        parent.dialog.setCurrent(current);
    }
}
