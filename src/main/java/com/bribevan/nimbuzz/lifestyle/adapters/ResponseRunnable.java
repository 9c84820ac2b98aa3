/*
 * Runs on the UI thread after a successful video download: closes the progress dialog and shows a
 * toast naming the saved path.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

class ResponseRunnable implements Runnable {
    final String path;
    final VideoDownloadListener listener;

    ResponseRunnable(VideoDownloadListener videoDownloadListener, String str) {
        this.listener = videoDownloadListener;
        this.path = str;
    }

    public void run() {
        listener.dialog.dismiss();
        listener.clickListener.adapter.showToast("Video Downloaded successfully on " + path);
    }
}
