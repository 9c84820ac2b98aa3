/*
 * Runs on the UI thread after a successful video download: it closes the progress dialog and shows
 * the user the path of the saved file.
 */
package com.bribevan.nimbuzz.lifestyle;

class ResponseRunnable implements Runnable {
    final VideoDownloadListener parent;
    final String path;

    ResponseRunnable(VideoDownloadListener parent, String path) {
        this.parent = parent;
        this.path = path;
    }

    @Override
    public void run() {
        parent.dialog.dismiss();
        parent.parent.activity.showToast("Video Downloaded successfully on " + path);
    }
}
