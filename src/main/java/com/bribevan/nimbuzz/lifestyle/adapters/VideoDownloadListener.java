/*
 * Receives the callbacks of one video download started by DownloadClickListener and turns them
 * into updates of its DownloadFileDialog. Every callback except the empty onStart goes through
 * runOnUiThread on the adapter's context. That call runs the task at once if already on the UI
 * thread and otherwise posts it there. The small Runnable classes hold the values each update
 * needs, reaching the adapter through clickListener.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.app.Activity;

import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;

class VideoDownloadListener extends DownloadFileManager.OnDownloadListenerAbstract {
    final DownloadFileDialog dialog;
    final DownloadClickListener clickListener;
    VideoDownloadListener(DownloadClickListener downloadClickListener, DownloadFileDialog dialog) {
        this.clickListener = downloadClickListener;
        this.dialog = dialog;
    }

    public void onSetMax(int max) {
        ((Activity) clickListener.adapter.context).runOnUiThread(new SetMaxRunnable(this, max));
    }

    /**
     * Nothing is shown at start; the dialog is already open from DownloadClickListener.
     */
    public void onStart() {
    }

    /**
     * Only a successful download reaches ResponseRunnable's toast; a failed one closes the dialog
     * and says so.
     */
    public void onResponse(boolean success, String path) {
        if (success) {
            ((Activity) clickListener.adapter.context).runOnUiThread(new ResponseRunnable(this, path));
        } else {
            ((Activity) clickListener.adapter.context).runOnUiThread(() -> {
                dialog.dismiss();
                clickListener.adapter.showToast("Video not Downloaded.");
            });
        }
    }

    public void onProgress(int current) {
        ((Activity) clickListener.adapter.context).runOnUiThread(new ProgressRunnable(this, current));
    }

    public void onFinishDownload() {
        ((Activity) clickListener.adapter.context).runOnUiThread(new FinishRunnable(this));
    }
}
