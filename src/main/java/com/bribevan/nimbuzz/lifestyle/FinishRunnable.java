/*
 * Runs on the UI thread when a video download finishes: it marks the dialog as complete and
 * records the "downloadVideo" action for the item through actionPost.
 */
package com.bribevan.nimbuzz.lifestyle;

class FinishRunnable implements Runnable {
    final VideoDownloadListener parent;

    FinishRunnable(VideoDownloadListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.dialog.fileDownloaded();
        parent.parent.activity.actionPost(parent.parent.lifeStyleItem, "downloadVideo");
    }
}
