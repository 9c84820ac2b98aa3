/*
 * On the UI thread after a video download finishes, records the downloadVideo post action and
 * tells the progress dialog the file arrived.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

class FinishRunnable implements Runnable {
    final VideoDownloadListener listener;

    FinishRunnable(VideoDownloadListener videoDownloadListener) {
        this.listener = videoDownloadListener;
    }

    public void run() {
        this.listener.clickListener.adapter.actionPost(this.listener.clickListener.lifeStyleItem, "downloadVideo");
        listener.dialog.fileDownloaded();
    }
}
